package com.app.syrolia.history;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.navigation.fragment.NavHostFragment;

import app.di.AppComponentImpl;
import app.di.PrefDataStore;
import com.app.syrolia.MainActivity;
import com.app.syrolia.live.LivePriceFragmentTest;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.WalletFragment;
import com.app.syrolia.wallet.WalletFragmentTest;

import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A history view model as the app's Hilt graph builds it, with the navigation arguments it reads; the wallet tab's way to the history screens. */
public final class HistoryTestSupport {
    private HistoryTestSupport() { }

    @SuppressWarnings("unchecked")
    public static <T extends ViewModel> T viewModel(Class<T> cls, Map<String, Object> args) {
        AppComponentImpl graph = (AppComponentImpl) ((G) RuntimeEnvironment.getApplication()).generatedComponent();
        AppComponentImpl.ViewModelCImpl vms = (AppComponentImpl.ViewModelCImpl)
                new AppComponentImpl.ViewModelCBuilder(graph, null).savedStateHandle(new SavedStateHandle(args)).build();
        return (T) vms.getHiltViewModelMap().get(cls).get();
    }

    /** Starts MainActivity (with no new-user tour) and opens the wallet tab from its bottom bar. */
    public static WalletFragment walletTab() throws Exception {
        G.showNewUserGuide = false;
        return WalletFragmentTest.openWallet(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /** The screen of the class, once the wallet tab's graph shows it. */
    public static <T extends Fragment> T shown(WalletFragment wallet, Class<T> cls) throws InterruptedException {
        FragmentManager screens = ((NavHostFragment) wallet.getParentFragment()).getChildFragmentManager();
        StakeTestSupport.waitFor(() -> cls.isInstance(screens.getPrimaryNavigationFragment()));
        return cls.cast(screens.getPrimaryNavigationFragment());
    }

    /** The child fragment of the class (a pager's page, a sheet), once the parent holds it. */
    public static <T extends Fragment> T child(Fragment parent, Class<T> cls) throws InterruptedException {
        StakeTestSupport.waitFor(() -> LivePriceFragmentTest.find(parent.getChildFragmentManager().getFragments(), cls) != null);
        return LivePriceFragmentTest.find(parent.getChildFragmentManager().getFragments(), cls);
    }

    /** Saves the token as the app's session, as a login does. */
    public static void saveToken(String token) throws InterruptedException {
        AppComponentImpl graph = (AppComponentImpl) ((G) RuntimeEnvironment.getApplication()).generatedComponent();
        PrefDataStore prefs = graph.sessionRepositoryProvider.get();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> prefs.save(PrefDataStore.TOKEN, token, c));
    }
}
