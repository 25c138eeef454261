package app.syrolia.ui;

import android.view.View;

/**
 * Click handler chosen by kind; kind 3 is the cancel ("later") button of RankPageDialog, which
 * closes the dialog without a rating. Other kinds do nothing.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public IndexedClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 3) {
            ((RankPageDialog) this.target).dismiss();
        }
        // Kind 9 is the toolbar back arrow of ExchangeDetailsFragment: up one screen.
        if (this.kind == 9) {
            androidx.navigation.fragment.FragmentKt.findNavController((androidx.fragment.app.Fragment) this.target).navigateUp();
        }
    }
}
