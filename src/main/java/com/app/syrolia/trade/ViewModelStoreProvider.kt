/*
 * Delegates to ViewModelStoreHelper to fetch the view-model store of the lazily held owner.
 */
package com.app.syrolia.trade

import app.syrolia.ui.ViewModelStoreHelper.getViewModelStore as viewModelStoreOf
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(val owner: Lazy<*>) : Lambda<Any>(0),
    Function0<Any> {
    override fun invoke(): Any {
        return viewModelStoreOf(owner, "owner.viewModelStore")
    }
}
