/*
 * Result callback with empty success and failure handlers, so the result is dropped.
 */
package com.app.syrolia

import app.callback.ResultCallback

class NoOpListenerV : ResultCallback {
    override fun onSuccess() {
    }

    override fun onFailure() {
    }
}
