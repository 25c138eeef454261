package com.app.syrolia;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.syrolia.trade.OrderType;
import com.app.syrolia.util.G;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Job 39: the order-type help opens on the page of the order type the trade form shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class OrderTypeHelpFragmentTest {

    @Test
    public void theStopLimitHelpOpensOnItsOwnTab() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_SyroLia);
        AppCompatActivity activity = controller.setup().get();

        Bundle args = new Bundle();
        args.putSerializable("order_type", OrderType.STOP_LIMIT);
        OrderTypeHelpFragment sheet = new OrderTypeHelpFragment();
        sheet.setArguments(args);
        sheet.showNow(activity.getSupportFragmentManager(), "help");
        ShadowLooper.idleMainLooper();

        TabLayout tabs = sheet.requireView().findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals(1, tabs.getSelectedTabPosition());
    }
}
