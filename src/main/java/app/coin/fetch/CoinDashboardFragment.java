/*
 * Fragment that lists one category of coins. The factory stores the category in the fragment's
 * arguments. onViewCreated binds the list views, starts the matching ViewModel load on the IO
 * dispatcher and observes the coins with the view's lifecycle. A tapped coin navigates with that
 * coin converted by ViewUtils.toCoin. The ViewModel is built lazily from providers that use this
 * fragment as owner, so it is created on first access in onViewCreated.
 */
package app.coin.fetch;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;
import com.app.syrolia.coin.CoinViewModel;
import com.app.syrolia.coin.HotCoin;
import com.facebook.shimmer.ShimmerFrameLayout;

import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import layouts.FragmentCoinBinding;

import app.syrolia.ui.ObserverDispatcher;

import app.di.ViewUtils;

public final class CoinDashboardFragment extends BaseHiltFragment implements HotCoinClickListener {
    public static final CoinDashboardFactory Companion = new CoinDashboardFactory();
    private static final String KEY_COIN_TYPE = "COIN_TYPE";

    /**
     * Static, so every instance shares one listener, and each newInstance call replaces it for all
     * of them.
     */
    public static LoadCompleteListener listener;
    public FragmentCoinBinding binding;
    public HotCoinAdapter adapter;
    public final ViewModelLazy viewModel$delegate;

    public static final class CoinDashboardFactory {
        public final CoinDashboardFragment newInstance(String type, LoadCompleteListener listener) {
            // The listener goes to the static field, not into the arguments, so it is not restored
            // with the fragment.
            CoinDashboardFragment.listener = listener;
            Bundle bundle = new Bundle();
            // Arguments survive fragment recreation, which is why onViewCreated reads the category
            // back from them.
            bundle.putString(KEY_COIN_TYPE, type);
            CoinDashboardFragment fragment = new CoinDashboardFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // i tracks the view being looked up, so the error at the end names the first missing one;
        // for example, it names rvDashboard when the list is absent.
        int i = R.id.rvDashboard;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvDashboard);
        if (recyclerView != null) {
            i = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmer_view_container);
            if (shimmerLayout != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                binding = new FragmentCoinBinding(constraintLayout, recyclerView, shimmerLayout, 1);
                recyclerView.setHasFixedSize(true);

                RecyclerView recyclerView2 = (RecyclerView) binding.recyclerView;
                requireContext();
                recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));

                HotCoinAdapter hotCoinAdapter = new HotCoinAdapter(this);
                adapter = hotCoinAdapter;

                ((RecyclerView) binding.recyclerView).setAdapter(hotCoinAdapter);

                final CoinViewModel viewModel = (CoinViewModel) viewModel$delegate.getValue();
                Bundle bundle = getArguments();
                // Reads the same key that KEY_COIN_TYPE holds. checkNotNull throws when the
                // arguments or the value are missing, so the fragment must come from newInstance
                // or carry that key.
                String string4 = bundle != null ? bundle.getString("COIN_TYPE") : null;
                Intrinsics.checkNotNull(string4);
                // Each known category launches its own loader in the ViewModel's scope on the IO
                // dispatcher; any other string, such as a mistyped one, starts no load.
                switch (string4) {
                    case "NEW_COIN":
                        BuildersKt.launch(ViewUtils.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadNewCoins(viewModel, null));
                        break;
                    case "LOSER_COIN":
                        BuildersKt.launch(ViewUtils.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadLoserCoins(viewModel, null));
                        break;
                    case "GAINER_COIN":
                        BuildersKt.launch(ViewUtils.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadGainerCoins(viewModel, null));
                        break;
                    case "HOT_COIN":
                        BuildersKt.launch(ViewUtils.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadHotCoins(viewModel, null));
                        break;
                    case "CAP_COIN":
                        BuildersKt.launch(ViewUtils.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadCapCoins(viewModel, null));
                        break;
                    default:
                        break;
                }

                ((CoinViewModel) viewModel$delegate.getValue()).hotCoins.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 7));

                // Reached only when both views were found; a missing view falls through to the
                // throw below.
                return;
            }
        }

        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public CoinDashboardFragment() {
        // The fragment itself is the ViewModel owner, so the ViewModel lives in this fragment's
        // store and uses its default factory and extras.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE mode skips synchronization, so the owner lazy must be read from one thread only.
        Lazy ownerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new OwnerStoreProvider(fragmentProvider));
        viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(CoinViewModel.class), new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
    }

    @Override
    public final void onHotCoinClick(HotCoin item) {
        ViewUtils.findNavController(this).navigate(new app.wallet.ui.ActionBalanceToChartPrice(ViewUtils.toCoin(item)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding after the view is destroyed keeps the fragment from holding views
        // it no longer shows.
        binding = null;
    }
}
