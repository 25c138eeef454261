/*
 * Handles the keyboard's editor action for the add-card input. On the done action it hides the
 * soft keyboard through ViewUtils and then calls submitCard, so a card can be submitted straight
 * from the keyboard.
 */
package app.bank.addcard;

import android.view.KeyEvent;
import android.widget.TextView;

import app.di.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import com.app.syrolia.bank.AddCardFragment;

public final class AddCardEditorActionListener implements TextView.OnEditorActionListener {
    public final AddCardFragment fragment;

    public AddCardEditorActionListener(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        AddCardFragment addCardFragment = this.fragment;
        int defaultValue = AddCardFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(addCardFragment, "this$0");
        // 6 is the IME "done" action.
        if (actionId == 6) {
            ViewUtils.from(addCardFragment).hideKeyboard();
            addCardFragment.submitCard();
        }
        // Returns true for every action id, so the event counts as handled even when nothing was
        // done.
        return true;
    }
}
