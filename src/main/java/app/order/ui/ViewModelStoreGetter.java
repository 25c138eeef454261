/*
 * Returns the ViewModelStore of the owner held in the shared Lazy through ViewModelStoreHelper,
 * passing a label string along; the owner is resolved only when invoke runs.
 */
package app.order.ui;

import app.syrolia.ui.ViewModelStoreHelper;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final Lazy owner;

    public ViewModelStoreGetter(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore(this.owner, "owner.viewModelStore");
    }
}
