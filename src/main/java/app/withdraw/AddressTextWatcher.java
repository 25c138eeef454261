/*
 * Validates the recipient address as the user types and keeps the address error label's text and
 * visibility in step with the result. Only afterTextChanged does work; it checks the text against
 * the pattern of the withdraw option given at construction. Whether the first key of the networks
 * map equals one literal key decides which of two messages is shown in each case.
 */
package app.withdraw;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.binding.AuthProfileBinding;

import com.app.syrolia.R;
import com.app.syrolia.withdraw.AddWithdraw;
import com.app.syrolia.withdraw.WithdrawFragment;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class AddressTextWatcher implements TextWatcher {
    public final WithdrawFragment fragment;
    public final Map networks;
    public final AddWithdraw withdraw;

    @Override
    public void afterTextChanged(Editable editable) {
        // An empty field only changes the label's text; its visibility is left as it was.
        if (Intrinsics.areEqual(String.valueOf(editable), (Object) "")) {
            AuthProfileBinding binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            TextView textView = (TextView) binding.addressError;
            // The first key is taken in the map's iteration order, so with a map that has no fixed
            // order the chosen message can vary.
            textView.setText(Intrinsics.areEqual(((ArrayList) CollectionsKt.toMutableList((java.util.Collection) this.networks.keySet())).get(0), (Object) "syrolia") ? "شناسه گیرنده را وارد کنید" : "آدرس گیرنده را وارد کنید");
        } else {
            // Always true in this branch, since the empty case was handled above.
            if (!Intrinsics.areEqual(String.valueOf(editable), (Object) "")) {
                String text = String.valueOf(editable);
                String regexAddress = this.withdraw.getRegexAddress();
                Intrinsics.checkNotNullParameter(regexAddress, "pattern");
                // The pattern is compiled on every edit, and matches requires the whole text to
                // fit it; for example, a pattern of three digits accepts "123" but not "1234".
                Pattern pattern = Pattern.compile(regexAddress);
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
                if (pattern.matcher(text).matches()) {
                    AuthProfileBinding binding2 = this.fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    TextView textView2 = (TextView) binding2.addressError;
                    Intrinsics.checkNotNullExpressionValue(textView2, "binding.txtAddressError");
                    textView2.setVisibility(8);
                    return;
                }
            }
            AuthProfileBinding binding3 = this.fragment.binding;
            Intrinsics.checkNotNull(binding3);
            ((TextView) binding3.addressError).setText(Intrinsics.areEqual(((ArrayList) CollectionsKt.toMutableList((java.util.Collection) this.networks.keySet())).get(0), (Object) "syrolia") ? "شناسه گیرنده وارد شده اشتباه است." : this.fragment.getString(R.string.enter_recipient_address));

            AuthProfileBinding binding4 = this.fragment.binding;
            Intrinsics.checkNotNull(binding4);
            TextView textView3 = (TextView) binding4.addressError;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.txtAddressError");
            textView3.setVisibility(0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public AddressTextWatcher(WithdrawFragment withdrawFragment, Map map, AddWithdraw addWithdraw) {
        this.fragment = withdrawFragment;
        this.networks = map;
        this.withdraw = addWithdraw;
    }
}
