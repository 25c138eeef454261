/*
 * Wraps any non-null object as a Glide key whose equality and hash are the object's own, and whose
 * disk cache digest is its toString text.
 */
package app.cache.key;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;
import java.util.Objects;

public final class ObjectKey implements Key {

  public final Object object;

  public ObjectKey(Object object) {
    // Null is rejected when the key is built, so the later methods can dereference object without
    // checks.
    this.object = Objects.requireNonNull(object, "Argument must not be null");
  }

  @NonNull
  @Override
  public String toString() {
    return "ObjectKey{object=" + this.object + '}';
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // CHARSET comes from the Key interface; two unequal objects with the same toString text write
    // the same bytes.
    messageDigest.update(this.object.toString().getBytes(CHARSET));
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) obj;
      return this.object.equals(other.object);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return this.object.hashCode();
  }
}
