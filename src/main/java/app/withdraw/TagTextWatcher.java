/*
 * Validates the tag field as the user types against the tag pattern of the withdraw option given
 * at construction and updates the tag error label. Only afterTextChanged does work. An empty field
 * shows a fixed advisory message, a matching tag hides the label, and any other tag shows a fixed
 * invalid-tag message.
 */
package app.withdraw;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.binding.AuthProfileBinding;

import com.app.syrolia.withdraw.AddWithdraw;
import com.app.syrolia.withdraw.WithdrawFragment;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class TagTextWatcher implements TextWatcher {
    public final WithdrawFragment fragment;
    public final AddWithdraw withdraw;

    @Override
    public void afterTextChanged(Editable editable) {
        if (Intrinsics.areEqual(String.valueOf(editable), (Object) "")) {
            AuthProfileBinding binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((TextView) binding.tagError).setText("برخی از والت‌ها نیازمند تگ هستند، اگر مطمئن هستید ادامه دهید");
        } else {
            String text = String.valueOf(editable);
            String regexTag = this.withdraw.getRegexTag();
            Intrinsics.checkNotNullParameter(regexTag, "pattern");
            Pattern pattern = Pattern.compile(regexTag);
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
            // Matching uses the whole text; on a match the method returns at once, so the label
            // stays hidden.
            if (pattern.matcher(text).matches()) {
                AuthProfileBinding binding2 = this.fragment.binding;
                Intrinsics.checkNotNull(binding2);
                TextView textView = (TextView) binding2.tagError;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.txtTagError");
                textView.setVisibility(8);
                return;
            }
            AuthProfileBinding binding3 = this.fragment.binding;
            Intrinsics.checkNotNull(binding3);
            ((TextView) binding3.tagError).setText("تگ معتبر نیست!");
        }
        // Reached from both the empty case and the no-match case, so in either case the label ends
        // up visible.
        AuthProfileBinding binding4 = this.fragment.binding;
        Intrinsics.checkNotNull(binding4);
        TextView textView2 = (TextView) binding4.tagError;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.txtTagError");
        textView2.setVisibility(0);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public TagTextWatcher(WithdrawFragment withdrawFragment, AddWithdraw addWithdraw) {
        this.fragment = withdrawFragment;
        this.withdraw = addWithdraw;
    }
}
