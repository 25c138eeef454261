/*
 * Enables a screen's pull-to-refresh only while its app bar sits at offset 0, by listening to
 * AppBarLayout offset changes. The kind value picks how the SwipeRefreshLayout is found: kind 0
 * looks it up by id in the fragment's view, and any other kind reads it from a WalletFragment's
 * binding.
 */
package app.trade;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ScreenBinding;
import android.view.View;

import com.app.syrolia.R;
import com.app.syrolia.wallet.WalletFragment;
import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final Fragment fragment;
    public final int kind;

    public AppBarOffsetListener(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        SwipeRefreshLayout swipeRefreshLayout;
        switch (this.kind) {
            case 0:
                // requireView throws IllegalStateException when the fragment has no view, so this
                // kind must only receive offsets while the view exists.
                View tradeView = this.fragment.requireView();
                SwipeRefreshLayout tradeRefresh = tradeView.findViewById(R.id.swipeRefresh);
                // Offset 0 is the only value that enables refresh; any other offset disables it.
                tradeRefresh.setEnabled(i == 0);
                return;
            default:
                // Any kind other than 0 requires the fragment to be a WalletFragment, or the cast
                // fails; a null binding makes the call a no-op.
                WalletFragment walletFragment = (WalletFragment) this.fragment;
                ScreenBinding screenBinding = walletFragment.binding;
                if (screenBinding != null) {
                    swipeRefreshLayout = screenBinding.swipeRefresh;
                } else {
                    swipeRefreshLayout = null;
                }
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setEnabled(i == 0);
                }
                return;
        }
    }
}
