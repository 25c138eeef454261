/*
 * Joins two strings, either into a new string or by appending them to a given builder.
 */
package util;

/**
 * Joins strings, optionally onto a given builder.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * Any earlier content of the builder stays at the front of the returned string.
     */
    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
