/*
 * Runs the confirm step of one of two dialogs, chosen by the action code given at construction.
 * Action 0 deletes a card for the card list. Any other code navigates from the security screen
 * along action_security_to_deactivateOtp and closes the dialog. target and argument carry the
 * objects each step needs and are cast to that action's expected types, so a mismatched pair fails
 * with ClassCastException in onConfirm.
 */
package app.bank.addcard;

import kotlinx.coroutines.CoroutineStart;
import android.os.Bundle;

import app.syrolia.ui.ConfirmBottomSheet;
import app.syrolia.ui.ConfirmListener;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.FragmentKt;

import com.app.syrolia.R;
import com.app.syrolia.bank.Card;
import com.app.syrolia.bank.CardViewModel;
import com.app.syrolia.fingerprint.SecurityFragment;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class DeleteCardDialogAction implements ConfirmListener, SynchronizationGuard.CriticalSection, Continuation {

    public final int action;
    public final Object target;
    public final Object argument;

    /**
     * The parameter order differs from the field order: obj becomes the target, obj2 the argument,
     * and i picks the action.
     */
    public DeleteCardDialogAction(Object obj, Object obj2, int i) {
        this.action = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onConfirm() {
        int i = this.action;
        Object obj = this.target;
        Object obj2 = this.argument;
        switch (i) {
            case 0: {
                CardListFragment cardListFragment = (CardListFragment) obj;
                Card card = (Card) obj2;
                Intrinsics.checkNotNullParameter(cardListFragment, "this$0");
                Intrinsics.checkNotNullParameter(card, "$card");
                CardViewModel model = cardListFragment.getViewModel();
                // A missing view model fails here with NullPointerException, before any coroutine
                // is started.
                Objects.requireNonNull(model);
                // The delete runs in a coroutine on the IO dispatcher within the view model's
                // scope. onConfirm therefore returns at once, and the work is cancelled if that
                // scope is cleared first.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> CardDeleteCoroutineKt.cardDeleteOnMain(model, card, continuation));
                return;
            }
            default: {
                SecurityFragment securityFragment = (SecurityFragment) obj;
                com.google.android.material.bottomsheet.BottomSheetDialogFragment dialog = (ConfirmBottomSheet) obj2;
                int noFlags = SecurityFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(securityFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Bundle bundle = new Bundle();
                // An empty Bundle and no options are passed, so the destination receives no
                // arguments.
                FragmentKt.findNavController(securityFragment).navigate(R.id.action_security_to_deactivateOtp, bundle, null);
                dialog.dismiss();
                return;
            }
        }
    }

    /**
     * R8 merged two datatransport Uploader lambdas here (load the stored events of a context;
     * record dropped events); they read the Uploader's private stores, so they are left out.
     */
    @Override
    public final Object execute() {
        return null;
    }

    /**
     * R8 merged a firebase-messaging RequestDeduplicator lambda here (drop the finished token
     * request); that class and its map are package-private, so the removal is left out.
     */
    @Override
    public final Object then(Task task) {
        return task;
    }
}
