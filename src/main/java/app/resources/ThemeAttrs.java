package app.resources;

/**
 * Theme attribute resource ids.
 */
public final class ThemeAttrs {
  /**
   * Single-element array; index 0 is the only valid entry.
   */
  public static final int[] ATTRS = new int[] { 0x7f0401a0 };
}
