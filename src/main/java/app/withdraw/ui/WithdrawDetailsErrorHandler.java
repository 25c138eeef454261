/*
 * Error callback for the withdraw details view model that posts a failed Resource<Boolean> to
 * cancelResult. The message is run through ViewUtils.translateError, and a translated "timeout" is
 * replaced by a fixed message.
 */
package app.withdraw.ui;

import androidx.lifecycle.MutableLiveData;

import app.api.Resource;
import app.di.ViewUtils;

import com.app.syrolia.api.Status;
import com.app.syrolia.history.withdraw.WithdrawDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WithdrawDetailsErrorHandler extends Lambda implements Function2 {
    public final WithdrawDetailsViewModel viewModel;

    public WithdrawDetailsErrorHandler(WithdrawDetailsViewModel viewModel) {
        super(2);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke( Object p1, Object p2 ) {
        ((Number) p1).intValue();
        // The first argument must be a Number, but its value does not affect the posted error.
        String message = (String) p2;
        Intrinsics.checkNotNullParameter(message, "message");

        MutableLiveData<Resource<Boolean>> checkWithdrawResult = this.viewModel.cancelResult;
        String handledMsg = ViewUtils.translateError(message);
        Resource<Boolean> error =  Intrinsics.areEqual(handledMsg, "timeout")  ? new Resource<Boolean>( Status.ERROR, null, "اتصال ناموفق") : new Resource<Boolean>(Status.ERROR, null, handledMsg);
        // postValue lets this run from background threads; observers see the error on the main
        // thread.
        checkWithdrawResult.postValue(error);
        return Unit.INSTANCE;
    }
}
