package numbers;

import java.math.BigDecimal;

import kotlin.text.StringsKt;

/** Lenient decimal parsing for balance texts. */
public final class DecimalParser {
    private DecimalParser() {
    }

    /** The text as a BigDecimal, or null when it is not a number. */
    public static BigDecimal parseOrNull(String text) {
        return StringsKt.toBigDecimalOrNull(text);
    }
}
