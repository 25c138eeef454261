/*
 * One LiveData observer class serves two roles on a withdraw confirm fragment, chosen by the kind
 * given to the constructor. Kind 0 takes a username string, masks it, and writes it into a fixed
 * message in the binding's username text view. Any other kind takes a request Resource. It always
 * dismisses the loading dialog first, then navigates to the history destination with the returned
 * data on SUCCESS, shows the error message on ERROR, and ignores any other status.
 */
package app.withdraw;

import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.api.Resource;
import app.binding.FragmentWithdrawConfirmBinding;
import com.app.syrolia.R;
import com.app.syrolia.api.Response;
import com.app.syrolia.withdraw.WithdrawConfirmFragment;
import app.di.ViewUtils;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import androidx.navigation.fragment.NavHostFragment;

public final class WithdrawConfirmObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 for username masking, and any other value for handling
     * the request result.
     */
    public final int kind;
    public final WithdrawConfirmFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        int flag;
        NavController navController;
        Bundle bundle;
        switch (kind) {
            case 0:
                flag = WithdrawConfirmFragment.DEFAULT_VALUE;
                WithdrawConfirmFragment fragment = this.fragment;
                String username = (String) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(username, "username");
                StringBuilder sb3 = new StringBuilder();
                StringBuilder sb4 = new StringBuilder();
                String str = "";
                // Masks the e-mail or phone number the code was sent to.
                try {
                    // For a username with '@', the result keeps the first and last characters of
                    // the local part around "...". For example, local part "abcd" with domain "x"
                    // gives "a...d@x".
                    if (StringsKt.contains(username, "@", false)) {
                        // Split with limit 0 keeps every part, but only parts 0 and 1 are used, so
                        // text after a second '@' is dropped. An empty local part makes
                        // charArray[0] throw, and the catch below swallows it.
                        List strings = StringsKt.split(username, new String[]{"@"}, false, 0);
                        char[] charArray = ((String) strings.get(0)).toCharArray();
                        Intrinsics.checkNotNullExpressionValue(charArray, "this as java.lang.String).toCharArray()");
                        sb4.append(charArray[0]);
                        sb4.append("...");
                        char[] charArray3 = ((String) strings.get(0)).toCharArray();
                        Intrinsics.checkNotNullExpressionValue(charArray3, "this as java.lang.String).toCharArray()");
                        sb4.append(ArraysKt.last(charArray3));
                        sb4.append('@');
                        sb3.append((Object) sb4);
                        sb3.append((String) strings.get(1));
                    } else {
                        // Without '@', the result keeps the first four characters, then "...",
                        // then everything from index 9. An 11-character input "01234567890" gives
                        // "0123...90". Inputs shorter than 9 characters throw here and are caught.
                        String substring = username.substring(0, 4);
                        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        sb3.append(substring);
                        sb3.append("...");
                        String substring2 = username.substring(9);
                        Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
                        sb3.append(substring2);
                    }
                    // str is replaced only when the whole masking succeeds; any exception leaves
                    // it empty, and the message is shown with an empty insert.
                    str = sb3.toString();
                } catch (Exception unused) {
                }
                // checkNotNull throws if the fragment's binding is null when a username value
                // arrives.
                FragmentWithdrawConfirmBinding fragmentWithdrawConfirmBinding = fragment.binding;
                Intrinsics.checkNotNull(fragmentWithdrawConfirmBinding);
                ((TextView) fragmentWithdrawConfirmBinding.txtUsername)
                        .setText("\u06a9\u062f \u0628\u0647 " + str
                        + " \u0627\u0631\u0633\u0627\u0644 \u0634\u062f\u0647 \u0627\u0633\u062a.");
                return;
            default:
                flag = WithdrawConfirmFragment.DEFAULT_VALUE;
                WithdrawConfirmFragment fragment2 = this.fragment;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // The dialog is dismissed before the status is examined, so this happens for every
                // status, LOADING included.
                ViewUtils.getLoadingDialog(fragment2).dismiss();
                switch (resource.status) {
                    case SUCCESS:
                        Response response = (Response) resource.data;
                        // Null response data leads to a null "id" in the bundle rather than an
                        // early return.
                        if (response == null) {
                            str = null;
                        } else {
                            str = response.getData();
                        }
                        navController = NavHostFragment.findNavController(fragment2);
                        bundle = new Bundle();
                        // The history destination receives tab index 1 and the id taken from the
                        // response data.
                        bundle.putInt("tabIndex", 1);
                        bundle.putString("id", str);
                        break;
                    case ERROR:
                        ViewUtils.showError(fragment2, resource.message);
                        return;
                    default:
                        return;
                }
                // Only SUCCESS reaches this line, since ERROR and other statuses return early;
                // navController and bundle are assigned only on that path.
                navController.navigate(R.id.action_withdrawConfirm_to_history, bundle, null);
                return;
        }
    }

    public WithdrawConfirmObserver(WithdrawConfirmFragment withdrawConfirmFragment, int i4) {
        this.kind = i4;
        this.fragment = withdrawConfirmFragment;
    }
}
