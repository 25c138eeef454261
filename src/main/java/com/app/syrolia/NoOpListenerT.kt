/*
 * Result callback that ignores both success and failure, for calls whose outcome needs no
 * handling.
 */
package com.app.syrolia

import app.callback.ResultCallback

class NoOpListenerT : ResultCallback {
    override fun onSuccess() {
    }

    override fun onFailure() {
    }
}
