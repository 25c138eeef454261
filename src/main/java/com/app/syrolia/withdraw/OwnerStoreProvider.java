/*
 * Turns an owner producer into a ViewModelStoreOwner by invoking the producer and casting the
 * result. A producer that returns something else fails with ClassCastException when invoked.
 */
package com.app.syrolia.withdraw;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerStoreProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
	public final Function0 ownerProducer;

	public OwnerStoreProvider(Function0 ownerProducer) {
		super(0);
		this.ownerProducer = ownerProducer;
	}

	@NonNull
	@Override
	public final ViewModelStoreOwner invoke() {
		return (ViewModelStoreOwner) this.ownerProducer.invoke();
	}
}
