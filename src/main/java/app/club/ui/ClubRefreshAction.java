/*
 * No-argument callback that turns off the club screen's pull-to-refresh spinner and returns Unit,
 * holding the fragment so that it can reach the fragment's binding.
 */
package app.club.ui;

import com.app.syrolia.club.ClubFragment;

import app.binding.ScreenBinding;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ClubRefreshAction extends Lambda implements Function0 {
    public final ClubFragment fragment;

    public ClubRefreshAction(ClubFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    // Stops the swipe-refresh indicator of the club screen
    @Override
    public final Object invoke() {
        ScreenBinding binding = fragment.binding;
        // Throws if the callback runs after the fragment's binding has been cleared.
        Intrinsics.checkNotNull(binding);
        binding.swipeRefresh.setRefreshing(false);
        return Unit.INSTANCE;
    }
}
