/*
 * Result callback whose success and failure handlers both do nothing, for callers that ignore the
 * outcome.
 */
package com.app.syrolia

import app.callback.ResultCallback

class NoOpListenerR : ResultCallback {
    override fun onSuccess() {
    }

    override fun onFailure() {
    }
}
