package withdrawhistory;

import com.app.syrolia.history.withdraw.WithdrawDetailsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine block behind the details screen's cancel button: cancels the shown withdrawal
 * (CancelWithdraw.kt) and posts the outcome to the view model's cancelResult.
 */
public final class CancelWithdrawBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final WithdrawDetailsViewModel model;

    /** completion is the R8 lambda's continuation slot; a new block always gets null. */
    public CancelWithdrawBlock(WithdrawDetailsViewModel model, Continuation<?> completion) {
        this.model = model;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return CancelWithdrawKt.cancelWithdraw(model, continuation);
    }
}
