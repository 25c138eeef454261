/*
 * A zero-argument function that returns the fragment it was built with. ChangeNetworkFragment uses
 * it as its owner producer, so its view model is scoped to the fragment itself.
 */
package com.app.syrolia.withdraw;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
	public final Fragment fragment;

	public FragmentProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@NonNull
	@Override
	public final Fragment invoke() {
		return this.fragment;
	}
}
