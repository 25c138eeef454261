/*
 * Each factory returns a new StringBuilder holding exactly one character. Every other name only
 * delegates to of, so all of them give the same result.
 */
package strings;

/**
 * A new StringBuilder that starts with the given character.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(char first) {
        StringBuilder builder = new StringBuilder();
        // append(char) adds the character itself, while new StringBuilder(char) would widen it to
        // an int capacity and leave the builder empty.
        builder.append(first);
        return builder;
    }

    public static StringBuilder startWith(char first) {
        return of(first);
    }

    public static StringBuilder startingWith(char first) {
        return of(first);
    }

    public static StringBuilder start(char first) {
        return of(first);
    }

    public static StringBuilder withPrefix(char first) {
        return of(first);
    }

    public static StringBuilder fromChar(char first) {
        return of(first);
    }
}
