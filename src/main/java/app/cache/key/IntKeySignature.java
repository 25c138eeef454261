/*
 * Pairs a wrapped Glide key with an int, so two keys that differ only in the int produce different
 * disk cache digests and compare unequal.
 */
package app.cache.key;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class IntKeySignature implements Key {
    public final Key key;
    public final int value;

    public IntKeySignature(int value, Key key) {
        this.value = value;
        this.key = key;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        this.key.updateDiskCacheKey(digest);
        // The wrapped key's bytes come first, then four big-endian bytes of value, e.g. value 1
        // appends 00 00 00 01.
        byte[] bytes = ByteBuffer.allocate(4).putInt(this.value).array();
        digest.update(bytes);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof IntKeySignature) {
            IntKeySignature other = (IntKeySignature) obj;
            // Both fields must match; key is dereferenced here and in the digest step.
            return this.value == other.value && this.key.equals(other.key);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Util.hashCode(this.key, this.value);
    }
}
