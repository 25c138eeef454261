package app.navigation3;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.app.syrolia.bank.NumberType;
import com.app.syrolia.deposite.DepositTmnFragment;

import java.util.Objects;

import app.binding.MainBinding;
import unnamed.CardSpinnerAdapter;

/**
 * Card spinner listener. It keeps the view model's selectedPosition on real cards and treats the
 * last entry as add-card.
 */
public final class NetworkSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final DepositTmnFragment fragment;

    public final CardSpinnerAdapter adapter;

    public NetworkSpinnerListener(DepositTmnFragment depositTmnFragment, CardSpinnerAdapter cardSpinnerAdapter) {
        this.fragment = depositTmnFragment;
        this.adapter = cardSpinnerAdapter;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        DepositTmnFragment depositTmnFragment = this.fragment;
        int marker = DepositTmnFragment.INIT_MARKER;
        // The flag set by the touch listener skips exactly one selection and is cleared here.
        if (depositTmnFragment.getViewModel().skipSelection) {
            this.fragment.getViewModel().skipSelection = false;
            return;
        }
        // the last entry opens the add-card screen and restores the previous selection
        if (position == this.adapter.getCount() - 1 && this.fragment.getViewModel().cardSelected) {
            // The last entry navigates only after a real card was chosen once. Before that, it is
            // stored like any other position.
            DepositTmnFragment depositTmnFragment2 = this.fragment;
            Objects.requireNonNull(depositTmnFragment2);
            NumberType numberType = NumberType.CARD;
            Intrinsics.checkNotNullParameter(numberType, "numberType");
            ActionDepositTmnToAddCard actionDepositTmnToAddCard = new ActionDepositTmnToAddCard(numberType);
            ga.b_2.a(depositTmnFragment2).o(actionDepositTmnToAddCard);
            MainBinding mainBinding = this.fragment.binding;
            Intrinsics.checkNotNull(mainBinding);
            Spinner spinner = (Spinner) mainBinding.cardSpinner;
            // Restoring selectedPosition keeps the spinner on the last chosen card instead of the
            // add-card entry.
            spinner.setSelection(this.fragment.getViewModel().selectedPosition);
            return;
        }
        // Only selections that reach this point update cardSelected and selectedPosition.
        this.fragment.getViewModel().cardSelected = true;
        this.fragment.getViewModel().selectedPosition = position;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
