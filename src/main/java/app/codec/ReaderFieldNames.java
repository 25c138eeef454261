package app.codec;

/**
 * The three names are matched by position, so their order matters.
 */
public final class ReaderFieldNames {

    // Field names the reader matches by position.
    public static final k3.c_2.a_2 KEYS = k3.c_2.a_2.a("nm", "mm", "hd");
}
