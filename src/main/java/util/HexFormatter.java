package util;

/**
 * A colour int as hex digits without '#', for example 0xFF121212 gives "ff121212".
 */
public final class HexFormatter {
    private HexFormatter() {
    }

    public static String toHex(int color) {
        return Integer.toHexString(color);
    }

    public static String toHexString(int color) {
        return Integer.toHexString(color);
    }
}
