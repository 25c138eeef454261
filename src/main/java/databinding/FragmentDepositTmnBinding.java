/*
 * Holds the views of the Toman deposit screen. These are the amount entry, a card spinner with an
 * add-card button, the shaparak fee and received amount rows, submit and history buttons, and
 * pull-to-refresh. There is also an identity verification hint with a link to its page, plus a
 * warning strip. It implements ViewBinding with the CoordinatorLayout as root. The constructor
 * stores twenty-two views in order and looks nothing up itself, so the caller must already have
 * found every view.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding of fragment_deposit_tmn (DepositTmnFragment): the Toman deposit amount, card, gateway
 * fee and received amount, and the identity-verification hint.
 */
public final class FragmentDepositTmnBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final LinearLayout authHint;
    public final TextView amountReceive;
    public final TextView amountReceiveTitle;
    public final AppBarLayout appbar;
    public final ConstraintLayout authContain;
    public final Button btnAddCard2;
    public final ImageView btnHistory;
    public final TextView btnOpenAuthPage;
    public final Button btnSubmit;
    public final EditText edtAmount;
    /**
     * refreshLayout is the pull-to-refresh container; this class holds it but sets no refresh
     * listener, so refresh behaviour belongs to whoever holds the binding.
     */
    public final SwipeRefreshLayout refreshLayout;
    /**
     * shaparakContain and authContain are ConstraintLayouts, so changing their visibility shows or
     * hides everything inside them at once.
     */
    public final ConstraintLayout shaparakContain;
    public final TextView shaparakFee;
    public final TextView shaparakFeeTitle;
    public final Spinner spinnerCards;
    public final TextView textView8;
    public final TextView textView9;
    public final Toolbar toolbar;
    public final TextView txtTitle;
    public final LinearLayout warning;
    public final TextView warningMsg;

    /**
     * Arguments are stored one to one in declared order. With many TextView and ConstraintLayout
     * neighbours, a misplaced argument still compiles and only shows up as wrong content on
     * screen.
     */
    public FragmentDepositTmnBinding(CoordinatorLayout rootView, LinearLayout authHint, TextView amountReceive, TextView amountReceiveTitle, AppBarLayout appbar, ConstraintLayout authContain, Button btnAddCard2, ImageView btnHistory, TextView btnOpenAuthPage, Button btnSubmit, EditText edtAmount, SwipeRefreshLayout refreshLayout, ConstraintLayout shaparakContain, TextView shaparakFee, TextView shaparakFeeTitle, Spinner spinnerCards, TextView textView8, TextView textView9, Toolbar toolbar, TextView txtTitle, LinearLayout warning, TextView warningMsg) {
        this.rootView = rootView;
        this.authHint = authHint;
        this.amountReceive = amountReceive;
        this.amountReceiveTitle = amountReceiveTitle;
        this.appbar = appbar;
        this.authContain = authContain;
        this.btnAddCard2 = btnAddCard2;
        this.btnHistory = btnHistory;
        this.btnOpenAuthPage = btnOpenAuthPage;
        this.btnSubmit = btnSubmit;
        this.edtAmount = edtAmount;
        this.refreshLayout = refreshLayout;
        this.shaparakContain = shaparakContain;
        this.shaparakFee = shaparakFee;
        this.shaparakFeeTitle = shaparakFeeTitle;
        this.spinnerCards = spinnerCards;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
        this.warning = warning;
        this.warningMsg = warningMsg;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
