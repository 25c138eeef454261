package app.club.ui;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import com.google.android.gms.tasks.Task;
import app.syrolia.ui.ConfirmListener;
import app.di.ViewUtils;
import app.staking.ui.TaskDispatcher;

import com.app.syrolia.club.ClubFragment;
import com.app.syrolia.club.ClubSpend;
import com.app.syrolia.club.ClubViewModel;
import com.app.syrolia.history.filter.FilterFragment;
import com.app.syrolia.wallet.Coin;

import l9.o_2;

import p7.b0_2;
import p7.c0_2;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import java.util.Objects;

/**
 * Callback shared by several listeners; what the two captured values hold depends on the callback that runs.
 */
public final class ClubCallbackAdapter implements ConfirmListener, l9.k_2.b_2, ua.d_2, ua.a_2 {

    public final Object first;
    public final Object second;

    public ClubCallbackAdapter(Object code, Object intent) {
        this.first = code;
        this.second = intent;
    }

    /**
     * Here first must be a String tag and second the FilterFragment. Only "FROM" sets the first
     * coin, and any other tag sets the second.
     */
    public final void onCoinSelected(Coin coin) {
        String from = (String) first;
        FilterFragment fragment = (FilterFragment) second;
        if (from.equals("FROM")) {
            // set coin in filter
            fragment.binding.fromCoinText.setText(coin != null ? coin.getSymbol() : null);
            fragment.filter.setCoin(coin);
        } else {
            // Any tag other than "FROM" lands here. A null coin passes null to the label and to
            // setCoin2.
            fragment.binding.toCoinText.setText(coin != null ? coin.getSymbol() : null);
            fragment.filter.setCoin2(coin);
        }
    }

    @Override
    public final void onRedeemClicked() {
        // For this callback, first is the ClubFragment and second the ClubSpend to redeem.
        ClubFragment fragment = (ClubFragment) first;
        ClubSpend item = (ClubSpend) second;
        // Navigation happens first. The redeem work then runs through the view model, not through
        // the fragment.
        ViewUtils.findNavController(fragment).navigateUp();

        ClubViewModel viewModel = fragment.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RedeemCoroutine(viewModel, item.getId(), null));
    }

    @Override
    public final void g(Object stateElement, o_2 sparseState) {
        b0_2 thisAction = (b0_2) first;
        c0_2 stateAction = (c0_2) stateElement;
        c0_2.b_2 state = (c0_2.b_2) sparseState;
        SparseArray<c0_2.a_2> items = thisAction.h;

        // Rebuilds state.b from scratch. Each key in state.a is looked up in the action's items,
        // and a missing entry throws NullPointerException.
        state.b.clear();
        for (int i = 0; i < state.a.size(); i++) {
            l9.a_2.b(i >= 0 && i < state.a.size());
            int key = state.a.keyAt(i);
            state.b.append(key, Objects.requireNonNull(items.get(key)));
        }
        stateAction.l();
    }

    @Override
    public final Object i(Task result) {
        Context context = (Context) first;
        Intent intent = (Intent) second;
        final Object CREATE_ADD_ITEM = ad.m_2.b;
        // A result is replaced only when ca.f_2.a() holds and h() is 402. An h() that is null or
        // not an Integer throws here.
        return ca.f_2.a() && (Integer) result.h() == 402
                ? ad.m_2.a(context, intent)
                .e(ad.h_2.f,
                        TaskDispatcher.TASK_Q)
                : result;
    }

    @Override
    public final void j(Task result) {
        // first is the launcher and second the Intent handed to it. The result is ignored.
        ad.i_2 launcher = (ad.i_2) first;
        Intent intent = (Intent) second;
        launcher.a(intent);
    }
}
