package util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/**
 * The adapters' shared row inflation: checks the named parent argument, then inflates the layout
 * with the parent's context.
 */
public final class LayoutInflaterHelper {
    private LayoutInflaterHelper() {
    }

    public static View inflate(ViewGroup parent, String paramName, int layoutId, ViewGroup root, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(parent, paramName);
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }
}
