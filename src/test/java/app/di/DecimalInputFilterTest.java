/*
 * Types single characters into a DecimalInputFilter. A returned "" means the keystroke is
 * rejected, and null means it is kept as typed.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DecimalInputFilterTest {
    /**
     * Inserts typed at position at of text with an empty selection (dstart equals dend), as one
     * keystroke would.
     */
    private static CharSequence type(DecimalInputFilter filter, String typed, String text, int at) {
        return filter.filter(typed, 0, typed.length(), new SpannedString(text), at, at);
    }

    @Test
    public void limitsFractionDigitsAndRejectsSigns() {
        DecimalInputFilter filter = new DecimalInputFilter(2);
        assertEquals("", type(filter, "-", "12", 2));
        assertNull(type(filter, "5", "1.2", 3));
        assertEquals("", type(filter, "5", "1.23", 4));
        // The same 5 is kept when typed before the point, even though two fraction digits already
        // follow it.
        assertNull(type(filter, "5", "1.23", 0));
        assertEquals("", type(filter, ".", "1.2", 3));
        // a point that would leave three digits behind it
        assertEquals("", type(filter, ".", "12345", 2));
        assertEquals("", type(new DecimalInputFilter(0), ".", "12", 2));
    }
}
