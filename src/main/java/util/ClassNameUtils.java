/*
 * Appends a class's binary name and then a text to a caller's builder, and returns everything the
 * builder now holds. describe, withClassName, nameWithSuffix, appendClassName and
 * buildClassMessage all pass straight to buildMessage.
 */
package util;

/**
 * Builds the navigation argument classes' error messages: the class name followed by a text.
 */
public final class ClassNameUtils {
    private ClassNameUtils() {
    }

    /**
     * The builder is appended to and never cleared, so any text it already held stays in front.
     * For example, String.class, an empty builder and " is null" give "java.lang.String is null".
     */
    public static String buildMessage(Class<?> type, StringBuilder builder, String text) {
        builder.append(type.getName());
        builder.append(text);
        return builder.toString();
    }

    public static String describe(Class<?> type, StringBuilder builder, String text) {
        return buildMessage(type, builder, text);
    }

    public static String withClassName(Class<?> type, StringBuilder builder, String text) {
        return buildMessage(type, builder, text);
    }

    public static String nameWithSuffix(Class<?> type, StringBuilder builder, String text) {
        return buildMessage(type, builder, text);
    }

    public static String appendClassName(Class<?> type, StringBuilder builder, String text) {
        return buildMessage(type, builder, text);
    }

    public static String buildClassMessage(Class<?> type, StringBuilder builder, String text) {
        return buildMessage(type, builder, text);
    }
}
