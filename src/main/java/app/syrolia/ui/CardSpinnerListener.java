/*
 * Handles selections on the withdraw screen's card spinner through flags on the fragment's view
 * model. An event is either consumed, or recorded as the index in retryCount, or, for the trailing
 * adapter row, answered by navigating away and scheduling a restore of the recorded index.
 */
package app.syrolia.ui;

import android.view.View;
import android.widget.AdapterView;

import unnamed.CardSpinnerAdapter;
import app.di.ViewUtils;
import com.app.syrolia.WithdrawTmnFragment;

public final class CardSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final CardSpinnerAdapter adapter;
    public final WithdrawTmnFragment fragment;

    public CardSpinnerListener(WithdrawTmnFragment withdrawTmnFragment, CardSpinnerAdapter cardSpinnerAdapter) {
        this.fragment = withdrawTmnFragment;
        this.adapter = cardSpinnerAdapter;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        WithdrawTmnFragment withdrawTmnFragment = this.fragment;
        int i2 = WithdrawTmnFragment.INITIAL_INDEX;
        // While canSubmit is set, exactly one selection event is consumed and the flag cleared,
        // and nothing is recorded.
        if (withdrawTmnFragment.getViewModel().canSubmit) {
            this.fragment.getViewModel().canSubmit = false;
        } else if (i != this.adapter.getCount() - 1 || !this.fragment.getViewModel().canWithdraw) {
            this.fragment.getViewModel().retryCount = i;
            this.fragment.getViewModel().canWithdraw = true;
        } else {
            // The last entry opens the "add new" screen; the previous selection is restored afterwards.
            this.fragment.navigateToSheba();
            WithdrawTmnFragment withdrawTmnFragment2 = this.fragment;
            ViewUtils.doOnReturn(withdrawTmnFragment2, new SpinnerRestoreAction(withdrawTmnFragment2));
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
