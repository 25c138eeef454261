package app.syrolia.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * Looks up the view model store of a lazily provided owner.
 */
public final class ViewModelStoreHelper {
    /**
     * Forces the lazy on first use; str is the message of the null check on the store.
     */
    public static ViewModelStore getViewModelStore(Lazy lazy, String str) {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, str);
        return viewModelStore;
    }

    public static ViewModelStore getViewModelStore2(Lazy lazy, String str) {
        return getViewModelStore(lazy, str);
    }
}
