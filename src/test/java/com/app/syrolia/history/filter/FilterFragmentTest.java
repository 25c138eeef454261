package com.app.syrolia.history.filter;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import app.binding.FilterBinding;
import com.app.syrolia.util.G;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 64: a Shamsi date picked in the history filter becomes the same day's start, in seconds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class FilterFragmentTest {
    @Test
    public void farvardinFirst1403IsTheTwentiethOfMarch2024() {
        FilterFragment sheet = new FilterFragment();
        sheet.filter = new Filter();
        TextView from = new TextView(RuntimeEnvironment.getApplication());
        sheet.binding = new FilterBinding(null, null, null, null, from, null, null, null, null, null, null, null, null, null, null, null);
        sheet.pickerType = "START";

        sheet.onShamsiDateSet(1403, 1, 1);

        Calendar picked = Calendar.getInstance();
        picked.setTimeInMillis(sheet.filter.getStart() * 1000);
        assertEquals(2024, picked.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, picked.get(Calendar.MONTH));
        assertEquals(20, picked.get(Calendar.DAY_OF_MONTH));
    }
}
