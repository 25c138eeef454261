package com.app.syrolia.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.viewpager2.widget.ViewPager2;

import app.di.AppComponentImpl;
import app.di.PrefDataStore;
import com.app.syrolia.IntroActivity;
import com.app.syrolia.R;
import com.app.syrolia.util.G;
import com.google.firebase.FirebaseApp;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Job 5: the intro pages through its five pages, and finishing it closes it and records it as seen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class IntroFragmentTest {

    @Test
    public void theLastNextFinishesTheIntroAndRecordsIt() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        IntroFragment intro = (IntroFragment) activity.getSupportFragmentManager().findFragmentById(R.id.introFragment);
        ViewPager2 pager = (ViewPager2) intro.binding.viewB;
        assertEquals(5, intro.getIntroAdapter().getItemCount());

        for (int page = 1; page < 5; page++) {
            activity.findViewById(R.id.btnNext).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(page, pager.getCurrentItem());
        }
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.btnNext).performClick();
        assertTrue(activity.isFinishing());

        PrefDataStore prefs = ((AppComponentImpl) ((G) RuntimeEnvironment.getApplication()).generatedComponent()).sessionRepositoryProvider.get();
        int seen = 0;
        for (int i = 0; i < 100 && seen != 53; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            seen = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> prefs.getInt(PrefDataStore.REFERRER_GOT, 0, c));
        }
        assertEquals(53, seen);
    }
}
