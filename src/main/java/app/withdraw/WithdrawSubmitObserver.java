/*
 * Observer for WithdrawFragment whose kind selects the behaviour. Kind 0 posts TagErrorVisibility
 * with the given string after 300 ms. Any other kind handles a submit Resource; it first dismisses
 * the loading dialog and returns on null. On SUCCESS it gathers the response data, the address,
 * amount and tag fields, the args symbol and the first selected network key, then navigates to
 * withdraw confirm with them. On ERROR it shows the message. Both outcomes then store a LOADING
 * Resource in withdrawResult.
 */
package app.withdraw;

import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import app.api.Resource;
import app.binding.AuthProfileBinding;
import com.app.syrolia.R;
import com.app.syrolia.api.Response;
import com.app.syrolia.api.Status;
import com.app.syrolia.withdraw.AddWithdraw;
import com.app.syrolia.withdraw.WithdrawFragment;
import app.di.ViewUtils;

import java.util.Map;
import kotlin.collections.CollectionsKt;
import androidx.navigation.fragment.NavHostFragment;
import java.util.Set;

public final class WithdrawSubmitObserver implements Observer {
    public final int kind;
    public final WithdrawFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        int flag;
        String str;
        switch (kind) {
            case 0:
                flag = WithdrawFragment.DEFAULT_FLAG;
                WithdrawFragment fragment = this.fragment;
                String address = (String) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewUtils.runDelayed(fragment, 300L, new TagErrorVisibility(fragment, address));
                return;
            default:
                flag = WithdrawFragment.DEFAULT_FLAG;
                WithdrawFragment fragment2 = this.fragment;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                ViewUtils.getLoadingDialog(fragment2).dismiss();
                // A null resource stops right after the dismiss, with no navigation and no error
                // shown.
                if (resource == null) {
                    return;
                }
                switch (resource.status) {
                    case SUCCESS:
                        AuthProfileBinding authProfileBinding = fragment2.binding;
                        String str2 = null;
                        Intrinsics.checkNotNull(authProfileBinding);
                        String text = ViewUtils.getText((EditText) authProfileBinding.edtAddress);
                        Response response = (Response) resource.data;
                        if (response == null) {
                            str = null;
                        } else {
                            str = response.getData();
                        }
                        AuthProfileBinding authProfileBinding2 = fragment2.binding;
                        Intrinsics.checkNotNull(authProfileBinding2);
                        String text4 = ViewUtils.getText((EditText) authProfileBinding2.edtValue);
                        String str3 = fragment2.getArgs().symbol;
                        AuthProfileBinding authProfileBinding3 = fragment2.binding;
                        Intrinsics.checkNotNull(authProfileBinding3);
                        String text5 = ViewUtils.getText((EditText) authProfileBinding3.edtTag);
                        Map<String, AddWithdraw> map = fragment2.getViewModel().getSelectedNetwork().getValue();
                        Set<String> keys;
                        // The network is the first key of the selected-network map; an empty map
                        // makes get(0) throw IndexOutOfBoundsException.
                        if (map != null && (keys = map.keySet()) != null) {
                            str2 = (String) CollectionsKt.toList(keys).get(0);
                        }
                        // Null response data or no selected network throws here, before any
                        // navigation happens.
                        Intrinsics.checkNotNull(str);
                        Intrinsics.checkNotNull(str2);
                        Intrinsics.checkNotNullParameter(text, "address");
                        Intrinsics.checkNotNullParameter(text4, "amount");
                        Intrinsics.checkNotNullParameter(str3, "coin");
                        Intrinsics.checkNotNullParameter(text5, "tag");
                        NavController navController = NavHostFragment.findNavController(fragment2);
                        Bundle bundle = new Bundle();
                        // These six keys match the ones WithdrawConfirmFragmentArgs.fromBundle
                        // requires, and each value here is non-null.
                        bundle.putString("secretKey", str);
                        bundle.putString("address", text);
                        bundle.putString("amount", text4);
                        bundle.putString("coin", str3);
                        bundle.putString("network", str2);
                        bundle.putString("tag", text5);
                        navController.navigate(R.id.action_withdraw_to_withdrawConfirm, bundle, null);
                        // Each setValue dispatches separately, so observers see null and then
                        // LOADING in that order. The value left stored is LOADING rather than the
                        // SUCCESS just handled.
                        fragment2.getViewModel().getWithdrawResult().setValue(null);
                        fragment2.getViewModel().getWithdrawResult().setValue(new Resource<>(Status.LOADING, null, null));
                        return;
                    case ERROR:
                        ViewUtils.showError(fragment2, resource.message);
                        // On ERROR only LOADING is stored, which replaces the ERROR value just
                        // handled.
                        fragment2.getViewModel().getWithdrawResult().setValue(new Resource<>(Status.LOADING, null, null));
                        return;
                    default:
                        return;
                }
        }
    }

    public WithdrawSubmitObserver(WithdrawFragment withdrawFragment, int i4) {
        this.kind = i4;
        this.fragment = withdrawFragment;
    }
}
