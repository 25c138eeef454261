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

/**
 * Maps tab positions to actions: 0 shows all depths, 1 shows buy depths, and 2 shows the sheet.
 */
public final class TradeTabSelectedListener implements com.google.android.material.tabs.TabLayout.d_2 {
        public final TradeMarketsFragment fragment;
        public final ArrayList<Depth> depths;

        public TradeTabSelectedListener(TradeMarketsFragment fragment, ArrayList<Depth> depths) {
            this.fragment = fragment;
            this.depths = depths;
        }

        @Override
        public void c(TabLayout.g_2 tab) {

            // A null tab stores page 2 but matches no branch below, so no action is launched.
            fragment.getViewModel().pageNumber = tab != null ? tab.d : 2;

            CoordinatorBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            TabLayout tabLayout = (TabLayout) binding.tabLayout;
            // The last argument is 1 here and 0 in b.
            ViewUtils.selectTab(tabLayout, tab != null ? tab.d : null, 1);
            Integer pos;
            if (tab == null) {
                pos = null;
            } else {
                pos = tab.d;
            }

            // Positions outside 0–2 only update pageNumber and call selectTab; nothing is
            // launched.
            if ((pos != null && pos == 0)) {
                TradeMarketsViewModel viewModel = fragment.getViewModel();
                // The depths list given at construction is passed by reference, so later changes
                // to it reach later actions.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new ShowAllDepthsAction(viewModel, depths, null));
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
         * Same steps as c, so any change to one must be copied to the other.
         */
        @Override
        public void a(TabLayout.g_2 tab) {

            fragment.getViewModel().pageNumber = tab != null ? tab.d : 2;

            CoordinatorBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            TabLayout tabLayout = (TabLayout) binding.tabLayout;
            ViewUtils.selectTab(tabLayout, tab != null ? tab.d : null, 1);
            Integer pos;
            if (tab == null) {
                pos = null;
            } else {
                pos = tab.d;
            }

            if ((pos != null && pos == 0)) {
                TradeMarketsViewModel viewModel = fragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new ShowAllDepthsAction(viewModel, depths, null));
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
         * Calls selectTab with 0 and leaves pageNumber unchanged. Unlike c and a, tab must be
         * non-null here, because tab.d is read directly.
         */
        @Override
        public void b(com.google.android.material.tabs.TabLayout.g_2 tab) {
            CoordinatorBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            TabLayout tabLayout = (TabLayout) binding.tabLayout;
            ViewUtils.selectTab(tabLayout, tab.d, 0);
        }

    }
