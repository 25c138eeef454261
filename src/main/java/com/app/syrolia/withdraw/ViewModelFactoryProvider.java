/*
 * Chooses the ViewModelProvider.Factory for the fragment's view model. It uses the owner's default
 * factory when the owner implements HasDefaultViewModelProviderFactory and returns one. Otherwise
 * it uses the fragment's own default factory. In ChangeNetworkFragment the owner is the fragment,
 * so both paths reach the same factory.
 */
package com.app.syrolia.withdraw;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
	public final Fragment fragment;
	public final Lazy ownerLazy;

	public ViewModelFactoryProvider(Fragment fragment, Lazy ownerLazy) {
		super(0);
		this.fragment = fragment;
		this.ownerLazy = ownerLazy;
	}

	@NonNull
	@Override
	public final ViewModelProvider.Factory invoke() {
		final ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
		final ViewModelProvider.Factory ownerFactory;
		HasDefaultViewModelProviderFactory factoryOwner;
		boolean hasFactory = owner instanceof HasDefaultViewModelProviderFactory;
		if (hasFactory) {
			factoryOwner = (HasDefaultViewModelProviderFactory) owner;
		}
		else {
			factoryOwner = null;
		}
		if (factoryOwner != null) {
			ownerFactory = factoryOwner.getDefaultViewModelProviderFactory();
		}
		else {
			ownerFactory = null;
		}
		ViewModelProvider.Factory factory;
		if (ownerFactory != null) {
			factory = ownerFactory;
		}
		else {
			// Fallback for an owner that does not implement HasDefaultViewModelProviderFactory or
			// returned a null factory.
			factory = this.fragment.getDefaultViewModelProviderFactory();
		}
		// Throws if the chosen factory is still null, so callers always receive a factory.
		Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
		return factory;
	}
}
