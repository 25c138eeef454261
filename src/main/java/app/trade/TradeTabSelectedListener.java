/*
 * Handles tab changes for TradeMarketsFragment. On select and reselect it stores the page number
 * in the fragment's view model and marks the tab through ViewUtils.selectTab with flag 1. It then
 * launches one coroutine in the view model's scope on the IO dispatcher, chosen by tab position: 0
 * runs UsdtItemsFilter, 1 runs ShowBuyDepthsAction, and 2 runs ShowSheetAction, each over the
 * shared depths list. On unselect it only calls selectTab with flag 0. Every handler requires the
 * fragment's binding to be non-null.
 */
package app.trade;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import com.app.syrolia.live.syrolia.Depth;
import com.app.syrolia.trade.TradeMarketsViewModel;
import com.google.android.material.tabs.TabLayout;

import app.binding.CoordinatorBinding;
import app.di.ViewUtils;

import java.util.ArrayList;

public final class TradeTabSelectedListener implements TabLayout.OnTabSelectedListener {
        public final TradeMarketsFragment fragment;
        /**
         * Passed in at construction and handed to every launched block. Changes made to this list
         * elsewhere are seen by blocks launched after them.
         */
        public final ArrayList<Depth> depths;

        public TradeTabSelectedListener(TradeMarketsFragment fragment, ArrayList<Depth> depths) {
            this.fragment = fragment;
            this.depths = depths;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {

            // A null tab stores page 2 but launches nothing below, because its position is treated
            // as null.
            fragment.getViewModel().setPageNumber(tab != null ? tab.getPosition() : 2);

            CoordinatorBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            TabLayout tabLayout = (TabLayout) binding.thirdTextView;
            // The last argument is 1 here and 0 in onTabUnselected.
            ViewUtils.selectTab(tabLayout, tab != null ? tab.getPosition() : null, 1);
            Integer pos;
            if (tab == null) {
                pos = null;
            } else {
                pos = tab.getPosition();
            }

            // Positions outside 0 to 2 change the page number and the tab marking but start no
            // work.
            if ((pos != null && pos == 0)) {
                TradeMarketsViewModel viewModel = fragment.getViewModel();
                // Each selection starts a new coroutine without cancelling earlier ones. A quick
                // switch can therefore leave two blocks running over the same depths.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new UsdtItemsFilter(viewModel, depths, null));
            } else if ((pos != null && pos == 1)) {
                TradeMarketsViewModel viewModel = fragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new ShowBuyDepthsAction(viewModel, depths, null));
            } else if ((pos != null && pos == 2)) {
                TradeMarketsViewModel viewModel = fragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new ShowSheetAction(viewModel, depths, null));
            }

        }

        /**
         * Same steps as onTabSelected, so any change to one must be copied to the other.
         */
        @Override
        public void onTabReselected(TabLayout.Tab tab) {

            // Page number 2 is stored when tab is null.
            fragment.getViewModel().setPageNumber(tab != null ? tab.getPosition() : 2);

            CoordinatorBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            TabLayout tabLayout = (TabLayout) binding.thirdTextView;
            ViewUtils.selectTab(tabLayout, tab != null ? tab.getPosition() : null, 1);
            Integer pos;
            if (tab == null) {
                pos = null;
            } else {
                pos = tab.getPosition();
            }

            // Same dispatch as onTabSelected: 0, 1 and 2 each launch their own block, and any
            // other position launches none.
            if ((pos != null && pos == 0)) {
                TradeMarketsViewModel viewModel = fragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new UsdtItemsFilter(viewModel, depths, null));
            } else if ((pos != null && pos == 1)) {
                TradeMarketsViewModel viewModel = fragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new ShowBuyDepthsAction(viewModel, depths, null));
            } else if ((pos != null && pos == 2)) {
                TradeMarketsViewModel viewModel = fragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new ShowSheetAction(viewModel, depths, null));
            }

        }

        /**
         * Calls selectTab with 0 and leaves pageNumber unchanged. Unlike the other two, tab must be
         * non-null here, because its position is read directly.
         */
        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            // Throws if the fragment's view binding is gone.
            CoordinatorBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            TabLayout tabLayout = (TabLayout) binding.thirdTextView;
            ViewUtils.selectTab(tabLayout, tab.getPosition(), 0);
        }

    }
