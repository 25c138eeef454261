package com.app.syrolia.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.google.firebase.FirebaseApp;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 71: the calendar chosen in the settings is kept for the next start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class SettingsViewModelTest {

    @Test
    public void theCalendarChoiceIsKept() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        SettingsViewModel first = StakeTestSupport.viewModel(SettingsViewModel.class);
        assertFalse(StakeTestSupport.await(first.liveData, v -> true));

        // SettingsFragment's calendar button
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> first.updateDefaultCalenderType("Miladi").join(c));

        SettingsViewModel next = StakeTestSupport.viewModel(SettingsViewModel.class);
        assertTrue(StakeTestSupport.await(next.liveData, v -> v));
    }
}
