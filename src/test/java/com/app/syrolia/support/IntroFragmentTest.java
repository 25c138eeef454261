/*
 * Checks what a first start of MainActivity launches, the paging of IntroFragment and the value
 * stored when it finishes, and what a later start opens. The started helper drains Robolectric's
 * queue of started intents into a list, so each call sees only the launches made since the
 * previous one. Across starts within one test, state is carried by the app's preference store and
 * the static fields on G. The second test sets a PIN through LockActivity, leaves the intro with
 * Back and then turns the PIN settings off again before it ends.
 */
package com.app.syrolia.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.viewpager2.widget.ViewPager2;

import app.di.AppComponentImpl;
import app.di.PrefDataStore;
import com.app.syrolia.IntroActivity;
import com.app.syrolia.R;
import com.app.syrolia.util.G;
import com.app.syrolia.MainActivity;
import com.app.syrolia.Screens;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.example.pincode.LockActivity;
import com.example.pincode.LockActivityTest;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * The first start offers the PIN pad and opens the intro; the intro pages through its five pages, and
 * finishing it closes it and records it as seen, so the next start opens the tabs with neither; a PIN set before the
 * intro was left with Back is not asked for again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IntroFragmentTest {
    /**
     * Both arguments null, so the app starts with no user against the stub server.
     */
    @Rule
    public final StakeServerRule stub = new StakeServerRule(null, null);

    /** The classes of the activities that activity started, in order. */
    private static List<String> started(Activity activity) {
        List<String> names = new ArrayList<>();
        // Pulls intents until the queue is empty; an intent with no component, such as the
        // permission request, is listed by its action instead of a class name.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) names.add(next.getComponent() == null ? next.getAction() : next.getComponent().getClassName());
        return names;
    }

    @Test
    public void theLastNextFinishesTheIntroAndRecordsIt() throws Exception {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> opened = started(first);
        // The list is the failure message, so a failure shows what was launched.
        assertTrue(opened.toString(), opened.contains(LockActivity.class.getName()) && opened.contains(IntroActivity.class.getName()));
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        IntroFragment intro = (IntroFragment) activity.getSupportFragmentManager().findFragmentById(R.id.introFragment);
        ViewPager2 pager = (ViewPager2) intro.binding.viewB;
        // The loop depends on this count: four Next taps move from page 0 to page 4, and a fifth
        // finishes.
        assertEquals(5, intro.getIntroAdapter().getItemCount());

        // Each tap is followed by idling the looper, so the pager has moved before its current
        // item is read; after the first tap it must be at page 1.
        for (int page = 1; page < 5; page++) {
            activity.findViewById(R.id.btnNext).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(page, pager.getCurrentItem());
        }
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.btnNext).performClick();
        // On the last page, Next finishes the activity instead of paging.
        assertTrue(activity.isFinishing());

        // The PrefDataStore instance of the running application's Hilt graph, the same one the app
        // writes to.
        PrefDataStore prefs = ((AppComponentImpl) ((G) RuntimeEnvironment.getApplication()).generatedComponent()).sessionRepositoryProvider.get();
        int seen = 0;
        // The write is asynchronous, so this polls up to 100 times, 20 ms apart (about 2 s),
        // idling the looper each time; the default 0 means nothing has been stored yet.
        for (int i = 0; i < 100 && seen != 53; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            seen = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> prefs.getInt(PrefDataStore.REFERRER_GOT, 0, c));
        }
        assertEquals(53, seen);

        // the second start: the tabs, with neither the pad nor the intro
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Gives the start's server answers time to arrive and their posted work time to run before
        // the launches are read.
        StakeTestSupport.settle();
        List<String> again = started(second);
        assertFalse(again.toString(), again.contains(LockActivity.class.getName()) || again.contains(IntroActivity.class.getName()));
        Screens.save(second, "second-start");
    }

    @Test
    public void aPinSetBeforeTheIntroWasLeftIsNotAskedForAgain() throws Exception {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Launches for a result are queued apart from plain starts; the loop skips entries until
        // one targets LockActivity.
        ShadowActivity.IntentForResult pad = shadowOf(first).getNextStartedActivityForResult();
        // past the intro and the notification permission's request
        while (pad.intent.getComponent() == null || !LockActivity.class.getName().equals(pad.intent.getComponent().getClassName())) pad = shadowOf(first).getNextStartedActivityForResult();
        // The pad must be opened in the mode that sets a new PIN.
        assertEquals("TYPE_ACTIVE", pad.intent.getStringExtra("TYPE"));
        LockActivity lock = Robolectric.buildActivity(LockActivity.class, pad.intent).setup().get();
        shadowOf(lock).setCallingActivity(first.getComponentName());   // opened for a result
        LockActivityTest.typePin(lock);
        LockActivityTest.typePin(lock);   // the repeat
        // The lock screen's result code and intent are handed back to first by hand, as if the pad
        // had returned.
        shadowOf(first).receiveResult(pad.intent, shadowOf(lock).getResultCode(), shadowOf(lock).getResultIntent());
        // Waits until handling the result has set the static G.selectedNetwork to the value this
        // test expects.
        StakeTestSupport.waitFor(() -> "1905".equals(G.selectedNetwork));
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Back leaves the intro without its last Next, so it is not recorded as seen and the next
        // start opens it again.
        intro.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(intro.isFinishing());
        // Only empties first's queue; the list is not checked.
        started(first);

        // the next start (past the gate's PIN): the intro again, but no new PIN
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        StakeTestSupport.settle();
        List<String> again = started(second);
        // The intro is shown again, but LockActivity is not, because the PIN set above is still
        // stored.
        assertTrue(again.toString(), again.contains(IntroActivity.class.getName()) && !again.contains(LockActivity.class.getName()));
        assertEquals("1905", G.selectedNetwork);
        Screens.save(second, "start-with-pin-after-intro-left");
        second.getViewModel().savePinCodeSettings(false, "");   // the app's settings outlive one test
        // The next test starts with no PIN only once this reset has cleared G.selectedNetwork.
        StakeTestSupport.waitFor(() -> G.selectedNetwork.isEmpty());
    }
}
