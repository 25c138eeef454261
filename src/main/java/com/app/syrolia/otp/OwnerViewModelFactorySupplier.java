/*
 * Picks the view-model factory for an owner that comes from a shared Lazy. The owner's default
 * factory is preferred, and the fragment's own default factory is used when the owner has none. It
 * belongs with the store and extras suppliers that read the same Lazy in DeactivateOtpFragment.
 */
package com.app.syrolia.otp;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelFactorySupplier extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;
    /**
     * Shared with the store and extras suppliers, so all three work on one owner.
     */
    public final Lazy lazyOwner;

    public OwnerViewModelFactorySupplier(Fragment fragment, Lazy lazyOwner) {
        super(0);
        this.fragment = fragment;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        ViewModelStoreOwner parent = ((ViewModelStoreOwner) lazyOwner.getValue());
        // Owners that do not implement HasDefaultViewModelProviderFactory go straight to the
        // fragment fallback.
        if (parent instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) parent;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        // Two cases fall back to the fragment's factory: the owner has no default-factory support,
        // or it returns null. Short-circuiting skips the call when the cast gave null.
        if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
        }
        // Throws NullPointerException if even the fragment's factory is null, so callers never get
        // a null factory.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
