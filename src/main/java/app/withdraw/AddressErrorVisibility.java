/*
 * Puts a given address into the address field, then shows or hides the address error label
 * depending on whether the address matches the selected network's address pattern. The pattern
 * comes from the first value of the view model's selected-network map. It returns Unit so it can
 * serve as a no-argument Kotlin function.
 */
package app.withdraw;

import android.widget.EditText;
import android.widget.TextView;

import app.binding.AuthProfileBinding;

import com.app.syrolia.withdraw.AddWithdraw;
import com.app.syrolia.withdraw.WithdrawFragment;

import java.util.Collection;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class AddressErrorVisibility extends Lambda implements Function0 {
    public final WithdrawFragment fragment;
    public final String address;

    @Override
    public Object invoke() {
        // The binding is checked before each use, so this throws if the fragment's view binding is
        // null rather than writing to a missing view.
        AuthProfileBinding binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((EditText) binding.addressInput).setText(this.address);

        AuthProfileBinding binding1 = this.fragment.binding;
        Intrinsics.checkNotNull(binding1);
        TextView textView = (TextView) binding1.addressError;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.txtAddressError");
        String str = this.address.toString();
        Map<String, AddWithdraw> d = this.fragment.getViewModel().getSelectedNetwork().getValue();
        // Falls back to an empty pattern when no network is selected yet
        Collection<AddWithdraw> collection;
        AddWithdraw addWithdraw;
        String regexAddress;
        if (d == null || d.isEmpty() || (collection = d.values()) == null
                || (addWithdraw = (AddWithdraw) CollectionsKt.toList(collection).get(0)) == null
                || (regexAddress = addWithdraw.getRegexAddress()) == null) {
            // With the empty pattern only an empty address matches, so any non-empty address shows
            // the error until a network is selected.
            regexAddress = "";
        }
        Pattern pattern = Pattern.compile(regexAddress);
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
        Intrinsics.checkNotNullParameter(str, "input");
        // 8 hides the label without keeping its space and 0 shows it, so a full match hides the
        // error.
        textView.setVisibility(pattern.matcher(str).matches() ? 8 : 0);
        return Unit.INSTANCE;
    }

    public AddressErrorVisibility(WithdrawFragment withdrawFragment, String str) {
        super(0);
        this.fragment = withdrawFragment;
        this.address = str;
    }
}
