/*
 * Supplies the ViewModelStore for the fragment's view model by passing the owner lazy, unread, to
 * ViewModelStoreHelper with the label owner.viewModelStore. The owner is not resolved when the
 * provider is built.
 */
package com.app.syrolia.withdraw;

import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
	public final Lazy ownerLazy;

	public ViewModelStoreProvider(Lazy ownerLazy) {
		super(0);
		this.ownerLazy = ownerLazy;
	}

	@Override
	public final ViewModelStore invoke() {
		return app.syrolia.ui.ViewModelStoreHelper.getViewModelStore(ownerLazy, "owner.viewModelStore");
	}
}
