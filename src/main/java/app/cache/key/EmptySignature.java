/*
 * Glide cache key that adds no bytes to the disk cache digest; equals is not overridden, so
 * instances compare by identity and INSTANCE is the shared one.
 */
package app.cache.key;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {

    public static final EmptySignature INSTANCE = new EmptySignature();

    public EmptySignature() {
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }

    /**
     * Writes nothing, so the digest stays exactly as the caller left it.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
