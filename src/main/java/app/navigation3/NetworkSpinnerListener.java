/*
 * Reacts to card spinner selections on the deposit screen, using three view-model fields as shared
 * state: profileLoaded skips one selection, cardsLoaded enables the add-card entry, and retryCount
 * keeps the last accepted position. FragmentTouchListener sets profileLoaded on touch, so the
 * selection that follows is dropped here.
 */
package app.navigation3;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.app.syrolia.bank.NumberType;
import com.app.syrolia.deposite.DepositTmnFragment;

import java.util.Objects;

import databinding.FragmentDepositTmnBinding;
import unnamed.CardSpinnerAdapter;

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
        int marker = DepositTmnFragment.ZERO;
        // One-shot skip: the flag is cleared at once, so only the next selection after it was set
        // is ignored.
        if (depositTmnFragment.getViewModel().profileLoaded) {
            this.fragment.getViewModel().profileLoaded = false;
            return;
        }
        // the last entry opens the add-card screen and restores the previous selection
        if (position == this.adapter.getCount() - 1 && this.fragment.getViewModel().cardsLoaded) {
            DepositTmnFragment depositTmnFragment2 = this.fragment;
            Objects.requireNonNull(depositTmnFragment2);
            NumberType numberType = NumberType.CARD;
            Intrinsics.checkNotNullParameter(numberType, "numberType");
            ActionDepositTmnToAddCard actionDepositTmnToAddCard = new ActionDepositTmnToAddCard(numberType);
            androidx.navigation.fragment.NavHostFragment.findNavController(depositTmnFragment2).navigate(actionDepositTmnToAddCard);
            FragmentDepositTmnBinding mainBinding = this.fragment.binding;
            Intrinsics.checkNotNull(mainBinding);
            Spinner spinner = (Spinner) mainBinding.spinnerCards;
            // Puts the spinner back on the last accepted position so the add-card entry does not
            // stay selected; needs the fragment's binding to be non-null.
            spinner.setSelection(this.fragment.getViewModel().retryCount);
            return;
        }
        // Any other selection is accepted: choosing position 2 sets cardsLoaded and makes
        // retryCount 2 for a later restore.
        this.fragment.getViewModel().cardsLoaded = true;
        this.fragment.getViewModel().retryCount = position;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
