package app.binding;

/**
 * View holder of the slider item (item_slider): the root card, the slider image and the title
 * text.
 */
public final class ResourceTransformation {
  public final Object bitmapContext;

  public final Object bitmapConverter;

  public final Object otherConverter;

  /**
   * Arguments are untyped; callers cast each field back to the view type they passed in.
   */
  public ResourceTransformation(Object bitmapContext, Object bitmapConverter,
      Object otherConverter) {
    this.bitmapContext = bitmapContext;
    this.bitmapConverter = bitmapConverter;
    this.otherConverter = otherConverter;
  }
}
