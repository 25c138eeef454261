/*
 * Returns the view model store of the lazily resolved owner by passing the shared lazy and an
 * "owner.viewModelStore" label to ViewModelStoreHelper. It is invoked when the fragment's view
 * model is first requested.
 */
package ui.deposit;

import app.syrolia.ui.ViewModelStoreHelper;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public ViewModelStoreProducer(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore($owner$delegate, "owner.viewModelStore");
    }
}
