package nav;

/**
 * One step of a generated hashCode: (hash + value's hash) * multiplier, a null value counting 0.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(Object value, int hash, int multiplier) {
        return (hash + (value != null ? value.hashCode() : 0)) * multiplier;
    }
}
