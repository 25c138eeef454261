/*
 * Sort field choices that can be passed in a Parcel. Each constant is written as its name and read
 * back through ParcelCreator with Enum.valueOf, so reading a name that matches no constant throws
 * IllegalArgumentException. @Keep stops code shrinking from renaming the constants.
 */
package com.app.syrolia.live;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public enum SortMode implements Parcelable {
    PERCENT,
    PRICE,
    NAME,
    RATE;

    public static final Creator<SortMode> CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeString(this.name());
    }

    static {
        CREATOR = (Creator) (new ParcelCreator());
    }

    public static final class ParcelCreator implements Creator {
        @Override
        public Object createFromParcel(final Parcel parcel) {
            return Enum.valueOf(SortMode.class, parcel.readString());
        }

        @Override
        public Object[] newArray(final int size) {
            return (Object[]) (new SortMode[size]);
        }
    }

}
