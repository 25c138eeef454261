/*
 * Groups unrelated static helpers: argument and state precondition checks that throw on failure,
 * packing a byte buffer with derived timing values, mapping biometric error codes to message
 * strings, tagging a view with its ViewModelStoreOwner, and a runtime permission check that also
 * consults app ops. The helpers share no state; d is a single shared instance and e is a fixed
 * attribute array.
 */
package androidx.activity;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Process;
import android.util.Log;
import android.view.View;

import androidx.core.app.AppOpsManagerCompat;
import androidx.lifecycle.ViewModelStoreOwner;

import im.crisp.client.R;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import androidx.core.util.ObjectsCompat;

public final class n_2 {

    public static final n_2 d = new n_2();

    /**
     * Returns three arrays: the input unchanged, then the derived timestamp, then the constant
     * 80000000, the last two as 8 bytes each from c. The input must hold at least 12 bytes, or
     * indexing throws.
     */
    public static List b(final byte[] bytes) {

        // Little-endian 16-bit value at offset 10, scaled to nanoseconds at 48 kHz
        final long lt = (bytes[10] & 0xff) | ((bytes[11] & 0xff) << 8);
        // Example: bytes 10 and 11 of 0x80 and 0xBB give 48000, and 48000 * 1000000000 / 48000 is
        // 1000000000 ns, one second; the 16-bit range keeps the product well within a long.
        final long timestamp = lt * 1000000000L / 48000L;

        final int N = 3;
        List frames = new ArrayList<byte[]>(N);
        frames.add(bytes);
        frames.add(c(timestamp));
        frames.add(c(80000000));

        return frames;

    }

    /**
     * Encodes a long as 8 bytes in the device's native byte order, not a fixed little-endian
     * layout.
     */
    public static byte[] c(final long value) {
        return ByteBuffer.allocate(Long.SIZE / Byte.SIZE)
                         .order(ByteOrder.nativeOrder())
                         .putLong(value).array();
    }

    /**
     * Throws IllegalArgumentException with the message's string form when condition is false; a
     * null message becomes "null".
     */
    public static void d(boolean condition, Object errorMessage) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * Zero passes; only negative values throw, and the exception carries no message.
     */
    public static int e(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        } else {
            return value;
        }
    }

    public static int f(int value, String errorMessage) {
        if (value < 0) {
            throw new IllegalArgumentException(errorMessage);
        } else {
            return value;
        }
    }

    /**
     * Returns reference unchanged when it is non-null, so the check can be used inline in an
     * assignment.
     */
    public static Object g(Object reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        } else {
            return reference;
        }
    }

    /**
     * Unlike d, a failure here throws IllegalStateException.
     */
    public static void i(boolean condition, String errorMessage) {
        if (!condition) {
            throw new IllegalStateException(errorMessage);
        }
    }

    public static void k(View view, ViewModelStoreOwner viewModelStoreOwner) {
        view.setTag(R.id.view_tree_view_model_store_owner, viewModelStoreOwner);
    }

    public static String j(Context context, int errorCode) {
        // A null context yields an empty string rather than throwing.
        if (context == null) return "";
        int message = com.app.syrolia.R.string.default_error_msg;

        switch (errorCode) {
            case 1:
                message = com.app.syrolia.R.string.fingerprint_error_hw_not_available;
                break;
            case 7:
                message = com.app.syrolia.R.string.fingerprint_error_lockout;
                break;
            // Codes 7 and 9 share the lockout message.
            case 9:
                message = com.app.syrolia.R.string.fingerprint_error_lockout;
                break;
            case 10:
                message = com.app.syrolia.R.string.fingerprint_error_user_canceled;
                break;
            case 11:
                message = com.app.syrolia.R.string.fingerprint_error_no_fingerprints;
                break;
            case 12:
                message = com.app.syrolia.R.string.fingerprint_error_hw_not_present;
                break;
            default:
                // Unknown codes are logged and keep the default message.
                Log.e("BiometricUtils", "Unknown error code: " + errorCode);
        }

        return context.getString(message);
    }

    /**
     * Attribute ids in a fixed order; a TypedArray obtained with this array holds its values by
     * position, so reordering would shift every index.
     */
    public static final int[] e = {
            android.R.attr.orientation,
            android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability,
            R.attr.fastScrollEnabled,
            R.attr.fastScrollHorizontalThumbDrawable,
            R.attr.fastScrollHorizontalTrackDrawable,
            R.attr.fastScrollVerticalThumbDrawable,
            R.attr.fastScrollVerticalTrackDrawable,
            R.attr.layoutManager,
            R.attr.reverseLayout,
            R.attr.spanCount,
            R.attr.stackFromEnd
    };

    /**
     * Returns PERMISSION_GRANTED (0), PERMISSION_DENIED (-1), or -2 when the permission is held
     * but its app op is not allowed. A permission with no matching op is granted on the permission
     * alone.
     */
    public static int h(Context context, String permission) {
        int pid = Process.myPid();
        int uid = Process.myUid();
        String packageName = context.getPackageName();
        int mode = context.checkPermission(permission, pid, uid);

        if (mode == PackageManager.PERMISSION_DENIED) {
            return PackageManager.PERMISSION_DENIED;
        }

        String op;
        // Below API 23 no op is looked up, so a held permission is always granted there.
        if (Build.VERSION.SDK_INT >= 23) {
            op = AppOpsManagerCompat.permissionToOp(permission);
        } else {
            op = null;
        }

        if (op == null) {
            return PackageManager.PERMISSION_GRANTED;
        }

        // With no context package name, the first package of this uid is used; a uid with no
        // packages is denied.
        if (packageName == null) {
            String[] packages = context.getPackageManager().getPackagesForUid(uid);
            if (packages == null || packages.length <= 0) {
                return PackageManager.PERMISSION_DENIED;
            }
            packageName = packages[0];
        }

        int myUid = Process.myUid();
        String contextPkgName = context.getPackageName();
        // True when the resolved package is the context's own; uid always equals myUid here
        // because both come from Process.myUid().
        boolean isNamespaced = myUid == uid && ObjectsCompat.equals(contextPkgName, packageName) == true;

        if (isNamespaced) {
            // On Q and later, the op is checked for the calling uid first. Only if that result is
            // 0 is it checked again for this uid and the package from context.getOpPackageName().
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
                int fOpCheck = appOpsManager.checkOpNoThrow(op, Binder.getCallingUid(), packageName);
                mode = (fOpCheck == 0) ? appOpsManager.checkOpNoThrow(op, uid, context.getOpPackageName()) : fOpCheck;
            } else {
                // Before Q, and for any other package, the op is noted as a proxy op.
                mode = AppOpsManagerCompat.noteProxyOpNoThrow(context, op, packageName);
            }
        } else {
            mode = AppOpsManagerCompat.noteProxyOpNoThrow(context, op, packageName);
        }

        // -2: denied by the app op
        return mode == AppOpsManager.MODE_ALLOWED ? PackageManager.PERMISSION_GRANTED : -2;
    }
}
