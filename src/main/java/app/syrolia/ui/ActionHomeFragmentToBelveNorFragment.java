package app.syrolia.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.syrolia.R;
import com.app.syrolia.belveNor.BelveNor;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Navigation action that carries one BelveNor under the key "news". The destination must read
 * that same key.
 */
public final class ActionHomeFragmentToBelveNorFragment implements NavDirections {
    public final BelveNor news;
    public final int actionId;

    @Override // o1.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    public ActionHomeFragmentToBelveNorFragment(BelveNor belveNor) {
        this.news = belveNor;
        this.actionId = R.id.action_homeFragment_to_belveNorFragment;
    }

    @Override // o1.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The storage method is chosen by BelveNor's runtime type. If BelveNor is neither
        // Parcelable nor Serializable, this throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(BelveNor.class)) {
            bundle.putParcelable("news", this.news);
        } else if (Serializable.class.isAssignableFrom(BelveNor.class)) {
            bundle.putSerializable("news", (Serializable) (Object) this.news);
        } else {
            throw new UnsupportedOperationException(BelveNor.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two actions match when their news values pass Intrinsics.b, so equality depends on
        // BelveNor.
        if (!(obj instanceof ActionHomeFragmentToBelveNorFragment) || !Intrinsics.areEqual(this.news, ((ActionHomeFragmentToBelveNorFragment) obj).news)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when news is null.
        return this.news.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionHomeFragmentToBelveNorFragment(news=");
        sb.append(this.news);
        sb.append(')');
        return sb.toString();
    }
}
