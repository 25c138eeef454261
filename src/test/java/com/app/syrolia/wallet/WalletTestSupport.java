package com.app.syrolia.wallet;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import app.di.AppComponentImpl;
import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.live.LivePriceFragmentTest;
import com.app.syrolia.util.G;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Test plumbing for the wallet, deposit and withdraw tests: a view model of a screen opened with arguments. */
public final class WalletTestSupport {
    private WalletTestSupport() { }

    /** The view model as the app's Hilt graph builds it for a screen opened with these arguments (key, value, ...). */
    @SuppressWarnings("unchecked")
    public static <T> T viewModel(Class<T> cls, Object... args) {
        Map<String, Object> state = new HashMap<>();
        for (int i = 0; i < args.length; i += 2) state.put((String) args[i], args[i + 1]);
        AppComponentImpl graph = (AppComponentImpl) ((G) RuntimeEnvironment.getApplication()).generatedComponent();
        AppComponentImpl.ViewModelCImpl vms = (AppComponentImpl.ViewModelCImpl) new AppComponentImpl.ViewModelCBuilder(graph, null)
                .savedStateHandle(new SavedStateHandle(state)).build();
        return (T) vms.getHiltViewModelMap().get(cls).get();
    }

    /** Taps a button of the started app's wallet tab; the screen of the given class that it opens. */
    public static <T extends Fragment> T openFromWallet(MainActivity main, int button, Class<T> screen) {
        main.getBinding().bottomNavigationView.setSelectedItemId(R.id.wallet_navigation);
        ShadowLooper.idleMainLooper();
        WalletFragment wallet = LivePriceFragmentTest.find(main.getSupportFragmentManager().getFragments(), WalletFragment.class);
        wallet.requireView().findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
        return LivePriceFragmentTest.find(main.getSupportFragmentManager().getFragments(), screen);
    }
}
