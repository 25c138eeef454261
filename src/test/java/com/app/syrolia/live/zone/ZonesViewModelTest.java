/*
 * Robolectric tests for the coin zones from v2/core/coins/zone/list, first through ZonesViewModel
 * alone and then through the live tab's zones page in MainActivity. The view-model test awaits the
 * first Resource the view model publishes and checks that the stablecoin zone holds USDT. The page
 * test takes the server's zone object as the reference and compares each row's upper-cased name
 * with it in order. It then taps the first zone and compares the coin symbols listed in the opened
 * ZoneFragment with that zone's array.
 */
package com.app.syrolia.live.zone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.Resource;
import app.zone.ZonesFragment;
import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.Screens;
import com.app.syrolia.live.LivePriceFragment;
import com.app.syrolia.live.LivePriceFragmentTest;
import com.app.syrolia.api.Status;
import com.app.syrolia.coin.HotCoin;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The coin zones of the live tab, each with its coins (v2/core/coins/zone/list). */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZonesViewModelTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule(null, null);

    @Test
    public void theZonesArriveWithTheirCoins() throws Exception {
        // The view model starts its request on its own; no load call comes before the await.
        ZonesViewModel vm = StakeTestSupport.viewModel(ZonesViewModel.class);
        Resource<ZonesResponse> result = StakeTestSupport.await(vm.zonesLiveData, r -> true);
        // The resource's message is the failure text, so a failed call reports the server's
        // reason.
        assertEquals(result.message, Status.SUCCESS, result.status);
        List<HotCoin> stablecoins = result.data.getZones().get("Stablecoins");
        assertTrue(stablecoins.stream().anyMatch(c -> c.getSymbol().equals("USDT")));
    }

    /** From the start: the live tab's zones page lists the server's zones, and a tap on a zone lists its coins. */
    @Test
    public void theZonesPageListsTheServersZonesAndATapListsTheZonesCoins() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Page index 3 of the live tab is the zones page.
        LivePriceFragment live = LivePriceFragmentTest.openPage(activity, 3);
        ZonesFragment page = LivePriceFragmentTest.find(live.getChildFragmentManager().getFragments(), ZonesFragment.class);
        RecyclerView rows = page.getView().findViewById(R.id.rvZones);

        JsonObject zones = StakeTestSupport.get(stub.server, "v2/core/coins/zone/list", null).getAsJsonObject("data");
        // Gson's JsonObject keeps its keys in insertion order, so names follow the server's order,
        // which the rows must match.
        List<String> names = new ArrayList<>(zones.keySet());
        StakeTestSupport.waitFor(() -> rows.getAdapter().getItemCount() == names.size());
        Screens.save(activity, "live_zones");
        for (int i = 0; i < names.size(); i++) {
            // findViewHolderForAdapterPosition returns null for a row that is not laid out, so
            // this loop needs every zone row on screen.
            TextView zone = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txtZone);
            // Locale.ROOT keeps the upper-casing the same whatever the device locale is.
            assertEquals(names.get(i).toUpperCase(Locale.ROOT), zone.getText().toString());
        }

        String tapped = names.get(0);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Idling runs the click's navigation before the coins screen is looked up.
        ShadowLooper.idleMainLooper();
        // The coins screen is searched in the activity's fragment manager, not in the live tab's
        // child manager.
        ZoneFragment coins = LivePriceFragmentTest.find(activity.getSupportFragmentManager().getFragments(), ZoneFragment.class);
        RecyclerView coinRows = coins.getView().findViewById(R.id.rvZone);
        Set<String> expected = new TreeSet<>();
        for (JsonElement c : zones.getAsJsonArray(tapped)) expected.add(c.getAsJsonObject().get("symbol").getAsString());
        StakeTestSupport.waitFor(() -> coinRows.getAdapter().getItemCount() == expected.size());
        Screens.save(activity, "live_zone_coins");
        Set<String> shown = new TreeSet<>();
        // Only laid-out children are read, and the comparison uses sets, so row order is not
        // checked but every symbol must appear once.
        for (int i = 0; i < coinRows.getChildCount(); i++) shown.add(((TextView) coinRows.getChildAt(i).findViewById(R.id.txtSymbol)).getText().toString());
        assertEquals(expected, shown);
    }
}
