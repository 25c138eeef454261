/*
 * Carries the two navigation arguments a chart price screen needs, a link string and a Coin, with
 * value equality and a parser that rebuilds them from a Bundle.
 */
package app.zone;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.syrolia.ui.BundleUtils;
import com.app.syrolia.wallet.Coin;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import util.ClassNameUtils;

public final class ChartPriceFragmentArgs implements NavArgs {
   public final String link;
   public final Coin coin;

   public ChartPriceFragmentArgs(@NotNull String link, @NotNull Coin coin) {
      super();
      this.link = link;
      this.coin = coin;
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof ChartPriceFragmentArgs) {
            ChartPriceFragmentArgs args = (ChartPriceFragmentArgs)other;
            // Intrinsics.areEqual is null-tolerant equality, so two args are equal exactly when
            // both link strings and both coins are equal.
            if (Intrinsics.areEqual(this.link, args.link) && Intrinsics.areEqual(this.coin, args.coin)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // For a link of "a" (hash 97) this gives 3007 plus the coin's hash, wrapping on int
      // overflow; a null field here throws NullPointerException.
      int linkHash = this.link.hashCode() * 31;
      return this.coin.hashCode() + linkHash;
   }

   @NotNull
   @Override
   public final String toString() {
      return new StringBuilder("ChartPriceFragmentArgs(link=").append(this.link).append(", coin=")
              .append(this.coin).append(')').toString();
   }

   @NotNull
   public static final ChartPriceFragmentArgs fromBundle(@NotNull Bundle bundle) {
      // Checks run in order: link present, link non-null, coin present, Coin type storable, coin
      // non-null; the first failure throws, and every failure except the type check throws
      // IllegalArgumentException.
      if (BundleUtils.hasKey(bundle, "bundle", ChartPriceFragmentArgs.class, "link")) {
         String link = bundle.getString("link");
         if (link == null) {
            throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
         } else if (bundle.containsKey("coin")) {
            // This depends only on the Coin class, so for a given build this branch either always
            // or never throws.
            if (!Parcelable.class.isAssignableFrom(Coin.class) && !Serializable.class.isAssignableFrom(Coin.class)) {
               throw new UnsupportedOperationException(ClassNameUtils.withClassName(Coin.class, new StringBuilder(),
                       " must implement Parcelable or Serializable or must be an Enum."));
            } else {
               // The raw get is cast to Coin, so a value of another type stored under this key
               // throws ClassCastException.
               Coin coin = (Coin)bundle.get("coin");
               if (coin == null) {
                  throw new IllegalArgumentException("Argument \"coin\" is marked as non-null but was passed a null value.");
               } else {
                  return new ChartPriceFragmentArgs(link, coin);
               }
            }
         } else {
            throw new IllegalArgumentException("Required argument \"coin\" is missing and does not have an android:defaultValue");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue");
      }
   }
}
