/*
 * Supplies the CreationExtras for the fragment's view model from the lazily resolved owner. An
 * owner that implements HasDefaultViewModelProviderFactory gives its default extras. Any other
 * owner, or a null result, falls back to CreationExtras.Empty, so the factory always gets a
 * non-null value.
 */
package com.app.syrolia.withdraw;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
	public final Lazy ownerLazy;

	public ViewModelExtrasProvider(Lazy ownerLazy) {
		super(0);
		this.ownerLazy = ownerLazy;
	}

	@NonNull
	@Override
	public final CreationExtras invoke() {
		// Reading the lazy resolves the owner the first time any provider asks for it.
		final ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
		final boolean hasFactory = owner instanceof HasDefaultViewModelProviderFactory;
		final HasDefaultViewModelProviderFactory factoryOwner;
		if (hasFactory) {
			factoryOwner = (HasDefaultViewModelProviderFactory) owner;
		}
		else {
			factoryOwner = null;
		}

		CreationExtras extras;
		if (factoryOwner != null) {
			extras = factoryOwner.getDefaultViewModelCreationExtras();
		}
		else {
			extras = null;
		}
		if (extras == null) {
			extras = CreationExtras.Empty.INSTANCE;
		}
		return extras;
	}
}
