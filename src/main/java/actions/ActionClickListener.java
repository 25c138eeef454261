package actions;

import android.view.View;

import app.ui.SuccessBottomSheet;

/**
 * Click handler chosen by kind; kind 5 is the submit ("OK") button of SuccessBottomSheet, which
 * closes the sheet. Other kinds do nothing.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 5) {
            ((SuccessBottomSheet) this.target).dismiss();
        }
    }
}
