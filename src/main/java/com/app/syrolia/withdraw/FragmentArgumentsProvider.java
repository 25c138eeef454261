/*
 * Supplies the fragment's arguments bundle to NavArgsLazy. When no arguments were set, it throws
 * an IllegalStateException naming the fragment instead of returning null.
 */
package com.app.syrolia.withdraw;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
	public final Fragment fragment;

	public FragmentArgumentsProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@NonNull
	@Override
	public final Bundle invoke() {
		final Bundle arguments = this.fragment.getArguments();
		if (arguments != null) {
			return arguments;
		}
		else {
			throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
		}
	}
}
