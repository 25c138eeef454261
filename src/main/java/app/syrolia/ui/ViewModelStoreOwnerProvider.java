/*
 * Turns a producer into a ViewModelStoreOwner supplier by calling it and casting the result. A
 * result of another type throws ClassCastException. RankPageDialog wraps it in a lazy, so the
 * producer runs once.
 */
package app.syrolia.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public ViewModelStoreOwnerProvider(Function0 provider) {
        super(0);
        this.provider = provider;
   }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner)this.provider.invoke();
   }
}
