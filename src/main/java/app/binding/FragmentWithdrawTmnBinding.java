/*
 * Keeps the views of one screen in final fields, each under its layout name. Seven of them also
 * have a second name that the constructor fixes to an existing reference. The constructor only
 * stores what it is given and looks nothing up. getRoot returns the SwipeRefreshLayout, which is
 * also exposed as swipeRefresh.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Binding of fragment_withdraw_tmn (WithdrawTmnFragment): the IBAN spinner, the amount with its
 * "all" button, the fee and received-amount lines with their progress spinners, and submit. The
 * second names (spinner, swipeRefresh, txtFee, txtReceivedAmount, amountView, txtAmountHint,
 * txtBalanceHint) are the same views as the screen's observers name them.
 */
public final class FragmentWithdrawTmnBinding {
    public final SwipeRefreshLayout rootView;
    public final TextView btnAll;
    public final Button btnSubmit;
    public final EditText edtAmount;
    public final SpinKitView progressRemain;
    public final SpinKitView progressTransaction;
    public final Spinner spinnerCards;
    public final Toolbar toolbar;
    public final TextView txtAvailable;
    public final TextView txtRemain;
    public final TextView txtSchedule;
    public final TextView txtTransaction;

    public final Spinner spinner;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView txtFee;
    public final TextView txtReceivedAmount;
    public final TextView amountView;
    public final View txtAmountHint;
    public final View txtBalanceHint;

    /**
     * The parameters come in a different order from the fields, with rootView sixth, so positional
     * calls must follow this signature and not the field list.
     */
    public FragmentWithdrawTmnBinding(TextView btnAll, Button btnSubmit, EditText edtAmount, SpinKitView progressRemain,
            SpinKitView progressTransaction, SwipeRefreshLayout rootView, Spinner spinnerCards, Toolbar toolbar,
            TextView txtAvailable, TextView txtRemain, TextView txtSchedule, TextView txtTransaction) {
        this.rootView = rootView;
        this.btnAll = btnAll;
        this.btnSubmit = btnSubmit;
        this.edtAmount = edtAmount;
        this.progressRemain = progressRemain;
        this.progressTransaction = progressTransaction;
        this.spinnerCards = spinnerCards;
        this.toolbar = toolbar;
        this.txtAvailable = txtAvailable;
        this.txtRemain = txtRemain;
        this.txtSchedule = txtSchedule;
        this.txtTransaction = txtTransaction;
        this.spinner = spinnerCards;
        this.swipeRefresh = rootView;
        // txtFee is the same view as txtTransaction, and txtReceivedAmount is the same view as
        // txtRemain; text written through either name shows in that one line.
        this.txtFee = txtTransaction;
        this.txtReceivedAmount = txtRemain;
        this.amountView = txtAvailable;
        // The two hint fields are the SpinKitView spinners, typed only as View: txtAmountHint is
        // progressTransaction and txtBalanceHint is progressRemain. Showing or hiding a hint
        // therefore toggles that spinner.
        this.txtAmountHint = progressTransaction;
        this.txtBalanceHint = progressRemain;
    }

    public SwipeRefreshLayout getRoot() {
        return rootView;
    }
}
