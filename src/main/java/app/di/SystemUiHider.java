/*
 * Listens for system UI visibility changes and re-applies the full-screen flags to the host
 * activity's window, so bars the user reveals get hidden again.
 */
package app.di;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class SystemUiHider implements View.OnSystemUiVisibilityChangeListener {
    public final Fragment fragment;

    public SystemUiHider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        Fragment hostFragment = this.fragment;
        Intrinsics.checkNotNullParameter(hostFragment, "$this_hideStatusBar");
        // requireActivity would throw once the fragment is detached.
        if (hostFragment.isAdded()) {
            // Immersive sticky full screen: hides the status and navigation bars again.
            hostFragment.requireActivity().getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }
}
