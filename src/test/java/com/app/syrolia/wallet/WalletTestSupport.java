package com.app.syrolia.wallet;

import static com.app.syrolia.staking.StakeTestSupport.settle;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.AppComponentImpl;
import app.di.PrefDataStore;
import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.Screens;
import com.app.syrolia.deposite.CurrencyListFragment;
import com.app.syrolia.deposite.SelectNetworkFragment;
import com.app.syrolia.live.LivePriceFragmentTest;
import com.app.syrolia.util.G;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Test plumbing for the wallet, deposit and withdraw tests: a view model of a screen opened with arguments; the screens reached by clicks. */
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

    /** Stores whether the deposit guide was seen (null: never shown, as for a new user); the app's settings outlive one test. */
    public static void guideSeen(Boolean seen) throws InterruptedException {
        PrefDataStore prefs = new PrefDataStore(RuntimeEnvironment.getApplication());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> prefs.save(PrefDataStore.DEPOSIT_START_FLAG, seen, c));
    }

    /** Starts the app and opens the wallet tab with its bottom navigation item. */
    public static MainActivity openWallet() throws InterruptedException {
        G.showNewUserGuide = false;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        activity.findViewById(R.id.wallet_navigation).performClick();
        settle();
        return activity;
    }

    /** Starts the app and picks, after the wallet tab's deposit button, the coin and then the network (by the texts of their rows); the network sheet is saved as shot. */
    public static MainActivity openDeposit(String coin, String network, String shot) throws Exception {
        MainActivity activity = openWallet();
        click(shown(activity, WalletFragment.class), R.id.btnOPenDeposits);
        clickRow(shown(activity, CurrencyListFragment.class).requireView().findViewById(R.id.rvCoins), coin);
        SelectNetworkFragment networks = shown(activity, SelectNetworkFragment.class);
        save(activity, networks, shot);
        clickRow(networks.requireView().findViewById(R.id.rvNetwork), network);
        return activity;
    }

    /** Starts the app and picks, after the wallet tab's withdraw button, the coin (by the text of its row). */
    public static MainActivity openWithdraw(String coin) throws Exception {
        MainActivity activity = openWallet();
        click(shown(activity, WalletFragment.class), R.id.btnOpenWithdraws);
        clickRow(shown(activity, CurrencyListFragment.class).requireView().findViewById(R.id.rvCoins), coin);
        return activity;
    }

    /** Back to the wallet tab's first page: another tab, then the wallet tab again (which pops its pages). */
    public static WalletFragment backToWallet(MainActivity activity) throws InterruptedException {
        activity.findViewById(R.id.home_navigation).performClick();
        settle();
        activity.findViewById(R.id.wallet_navigation).performClick();
        settle();
        return shown(activity, WalletFragment.class);
    }

    /** The screen of this class once it shows (resumed with its view). */
    public static <T extends Fragment> T shown(MainActivity activity, Class<T> cls) throws InterruptedException {
        try {
            waitFor(() -> {
                T f = LivePriceFragmentTest.find(activity.getSupportFragmentManager().getFragments(), cls);
                return f != null && f.isResumed() && f.getView() != null;
            });
        } catch (AssertionError e) {
            throw new AssertionError(cls.getSimpleName() + " does not show; shown:" + resumed(activity.getSupportFragmentManager().getFragments()));
        }
        return LivePriceFragmentTest.find(activity.getSupportFragmentManager().getFragments(), cls);
    }

    /** The resumed screens, nested as the fragment managers hold them. */
    private static String resumed(java.util.List<Fragment> fragments) {
        StringBuilder out = new StringBuilder();
        for (Fragment f : fragments) {
            if (f.isResumed()) out.append(' ').append(f.getClass().getSimpleName()).append(resumed(f.getChildFragmentManager().getFragments()));
        }
        return out.toString();
    }

    /** Clicks the screen's view of this id and lets the app run (with half a second for its delayed work). */
    public static void click(Fragment screen, int id) throws InterruptedException {
        screen.requireView().findViewById(id).performClick();
        ran();
    }

    private static void ran() throws InterruptedException {
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        settle();
    }

    /** Presses on the screen's view of this id (a touch, for views that act on touch). */
    public static void press(Fragment screen, int id) throws InterruptedException {
        screen.requireView().findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        ran();
    }

    /**
     * Pulls the list down from its top (SwipeRefreshLayout's refresh gesture). The
     * gesture sets the layout refreshing; the end of its spinner animation, which calls the refresh
     * listener, needs drawn frames that Robolectric does not run, so the listener is called here.
     */
    public static void pull(SwipeRefreshLayout layout) throws Exception {
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 40; y <= 1200; y += 40) layout.dispatchTouchEvent(MotionEvent.obtain(0, y, MotionEvent.ACTION_MOVE, 100, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 1300, MotionEvent.ACTION_UP, 100, 1200, 0));
        if (!layout.isRefreshing()) throw new AssertionError("the pull did not start a refresh");
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        ran();
    }

    /** Types the text into the screen's field of this id. */
    public static void type(Fragment screen, int id, String text) {
        EditText field = screen.requireView().findViewById(id);
        field.setText(text);
    }

    /** Clicks the row of the list that shows this text (the list laid out first). */
    public static void clickRow(RecyclerView list, String text) throws InterruptedException {
        waitFor(() -> row(list, text) != null);
        row(list, text).performClick();
        ran();
    }

    /** The row of the list (laid out first) that shows this text, or null. */
    public static View row(RecyclerView list, String text) {
        list.requestLayout();   // measured anew: a list of fixed size takes new items without asking for a layout
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    /** Clicks the clickable view that holds the text shown under root (a drawer item, a tab) and lets the app run. */
    public static void clickText(View root, String text) throws InterruptedException {
        View view = withText(root, text);
        if (view == null) throw new AssertionError("nothing shows " + text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        ran();
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Whether the view or one of its children shows this text. */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Saves the screen as target/screens/name.png: a dialog's own window, else the activity's. */
    public static void save(MainActivity activity, Fragment screen, String name) throws IOException {
        if (screen instanceof DialogFragment && ((DialogFragment) screen).getDialog() != null) {
            Screens.save(((DialogFragment) screen).getDialog(), name);
        } else {
            Screens.save(activity, name);
        }
    }
}
