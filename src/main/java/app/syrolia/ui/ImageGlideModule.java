package app.syrolia.ui;

import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module. Glide reaches it through com.bumptech.glide.GeneratedAppGlideModuleImpl,
 * whose request manager factory makes Glide.with(...) return GlideRequests.
 */
public final class ImageGlideModule extends AppGlideModule {
}
