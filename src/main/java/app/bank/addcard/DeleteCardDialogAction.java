package app.bank.addcard;

import kotlinx.coroutines.CoroutineStart;
import android.os.Bundle;

import app.syrolia.ui.ConfirmBottomSheet;
import app.common.ConfirmListener;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import com.google.android.datatransport.runtime.TransportContext;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import app.ui.utils.KtxUtils;
import com.google.firebase.messaging.RequestDeduplicator;

import com.app.syrolia.R;
import com.app.syrolia.bank.Card;
import com.app.syrolia.bank.CardViewModel;
import com.app.syrolia.fingerprint.SecurityFragment;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * One class serves several callbacks. action picks the behaviour, and target and argument are cast
 * to whatever types that action expects.
 */
public final class DeleteCardDialogAction implements ConfirmListener, SynchronizationGuard.CriticalSection, Continuation {

    public final int action;
    public final Object target;
    public final Object argument;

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
            // Action 0 deletes the card through the view model on the IO dispatcher. The dialog
            // itself does not wait for the deletion.
            case 0: {
                CardListFragment cardListFragment = (CardListFragment) obj;
                Card card = (Card) obj2;
                Intrinsics.checkNotNullParameter(cardListFragment, "this$0");
                Intrinsics.checkNotNullParameter(card, "$card");
                CardViewModel model = cardListFragment.getViewModel();
                Objects.requireNonNull(model);
                BuildersKt.launch(KtxUtils.viewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new DeleteCardBlock(model, card, null));
                return;
            }
            // Any other action in onConfirm navigates to OTP deactivation and then dismisses the
            // dialog.
            default: {
                SecurityFragment securityFragment = (SecurityFragment) obj;
                com.google.android.material.bottomsheet.b_2 dialog = (ConfirmBottomSheet) obj2;
                int noFlags = SecurityFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(securityFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Bundle bundle = new Bundle();
                KtxUtils.findNavController(securityFragment).navigate(R.id.action_security_to_deactivateOtp, bundle, null);
                dialog.dismiss();
                return;
            }
        }
    }

    @Override
    public final Object execute() {
        int i = this.action;
        Object obj = this.target;
        Object obj2 = this.argument;
        switch (i) {
            // Action 2 loads the stored events for the given context.
            case 2: {
                Uploader uploader = (Uploader) obj;
                TransportContext context = (TransportContext) obj2;
                return uploader.store.loadEvents(context);
            }
            // Any other action records each map entry as dropped with INVALID_PAYLOD, passing the
            // entry's Integer value and String key.
            default: {
                Uploader uploader = (Uploader) obj;
                Map map = (Map) obj2;
                Objects.requireNonNull(uploader);
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    uploader.recorder.recordDropped(((Integer) entry.getValue()).intValue(),
                            LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
            }
        }
    }

    @Override
    public final Object then(Task task) {
        RequestDeduplicator pendingRequests = (RequestDeduplicator) this.target;
        String key = (String) this.argument;
        // The removal locks on pendingRequests itself. Any other access to its requests should
        // hold the same lock.
        synchronized (pendingRequests) {
            pendingRequests.requests.remove(key);
        }
        // Returns the task unchanged so the chain continues with the original result.
        return task;
    }
}
