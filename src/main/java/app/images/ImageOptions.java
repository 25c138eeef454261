package app.images;

import com.bumptech.glide.request.RequestOptions;

/** Glide request options the screens share. */
public final class ImageOptions {
    private ImageOptions() {
    }

    /** Plain options: no transformation or placeholder. */
    public static RequestOptions defaults() {
        return new RequestOptions();
    }
}
