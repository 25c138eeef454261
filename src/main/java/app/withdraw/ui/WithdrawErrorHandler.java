/*
 * Posts a failed Resource<Withdraw> to the details view model's withdrawResult, for example when
 * StatusPollTask catches an exception during its status check.
 */
package app.withdraw.ui;

import androidx.lifecycle.MutableLiveData;

import app.api.Resource;
import app.di.ViewUtils;

import com.app.syrolia.api.Status;
import com.app.syrolia.history.withdraw.WithdrawDetailsViewModel;
import com.app.syrolia.withdraw.Withdraw;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WithdrawErrorHandler extends Lambda implements Function2 {


    public final WithdrawDetailsViewModel viewModel;

    public WithdrawErrorHandler(WithdrawDetailsViewModel viewModel) {
        super(2);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke( Object p1, Object p2 ) {
        ((Number) p1).intValue();
        String message = (String) p2;
        // Only the message matters: the numeric first argument is unboxed and discarded, and a
        // null message throws NullPointerException.
        Intrinsics.checkNotNullParameter(message, "message");
        MutableLiveData<Resource<Withdraw>> checkWithdrawResult = this.viewModel.withdrawResult;
        String handledMsg = ViewUtils.translateError(message);
        // A translated message equal to "timeout" is swapped for a fixed text; any other message
        // is posted as translated, always with null data.
        Resource<Withdraw> error =  Intrinsics.areEqual(handledMsg, "timeout")    ? new Resource<Withdraw>(Status.ERROR, null, "اتصال ناموفق") : new Resource<Withdraw>(Status.ERROR, null, handledMsg);
        checkWithdrawResult.postValue(error);
        return Unit.INSTANCE;
    }
}
