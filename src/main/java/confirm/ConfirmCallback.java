package confirm;

import android.widget.EditText;

import androidx.lifecycle.ViewModelKt;

import com.app.syrolia.club.ClubFragment;
import com.app.syrolia.club.ClubViewModel;

import app.club.ui.SubmitChanceAction;
import app.di.ViewUtils;
import app.syrolia.ui.ConfirmListener;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Confirm action of a confirmation dialog, chosen by kind. 6: the club's lottery confirmation:
 * buys the number of chances typed in the chance editor (the answer arrives through the club view
 * model's actionResult).
 */
public final class ConfirmCallback implements ConfirmListener {
    public final Object target;
    public final int kind;

    public ConfirmCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onConfirm() {
        switch (kind) {
            case 6:
            default: {
                ClubFragment fragment = (ClubFragment) target;
                String count = ViewUtils.textOf((EditText) fragment.binding.lotteryChanceEditor);
                ClubViewModel viewModel = fragment.getViewModel();
                ViewUtils.hostActivity(fragment).showLoading();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new SubmitChanceAction(viewModel, count, null));
                return;
            }
        }
    }
}
