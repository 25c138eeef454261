/*
 * Holds views for two different screens in one class, chosen by which constructor runs. One is the
 * withdraw confirmation form, with its code fields, paste and send buttons and message lines. The
 * other is the staking list, with its refresh container, two toggle texts, search view, shimmer
 * placeholder, nested empty-state binding and list. Many fields are typed only as View, and each
 * constructor writes only its own layout's fields and their aliases. Nothing here inflates or
 * looks up views, and there is no getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * One view-binding class for more than one layout (R8 merged them). This constructor binds
 * fragment_withdraw_confirm (WithdrawConfirmFragment); fields another layout does not have stay
 * null. sendCodeText is the send-code button under the name the countdown observer uses.
 */
public final class FragmentWithdrawConfirmBinding {
    /**
     * Only the staking constructor sets this, to the SwipeRefreshLayout; after the confirmation
     * constructor it stays null.
     */
    public View rootView;
    /**
     * Both constructors write this field. The staking one copies appBar into it, so code reading
     * appbar finds the app bar after either constructor.
     */
    public AppBarLayout appbar;
    public View btnPaste;
    public View btnSendEmail;
    public View btnSubmit;
    public View constraintLayout2;
    public View edtEmailCode;
    public View edtGoogleCode;
    public Toolbar toolbar;
    public View txtMessage;
    public View txtUsername;
    public TextView sendCodeText;

    /** fragment_withdraw_confirm. */
    public FragmentWithdrawConfirmBinding(AppBarLayout appbar, TextView btnPaste, TextView btnSendEmail, Button btnSubmit,
            ConstraintLayout constraintLayout2, EditText edtEmailCode, EditText edtGoogleCode, Toolbar toolbar,
            TextView txtMessage, TextView txtUsername) {
        this.appbar = appbar;
        this.btnPaste = btnPaste;
        this.btnSendEmail = btnSendEmail;
        this.btnSubmit = btnSubmit;
        this.constraintLayout2 = constraintLayout2;
        this.edtEmailCode = edtEmailCode;
        this.edtGoogleCode = edtGoogleCode;
        this.toolbar = toolbar;
        this.txtMessage = txtMessage;
        this.txtUsername = txtUsername;
        // Holds the same view as btnSendEmail, but btnSendEmail is typed View while this field is
        // a TextView, so setText works on it without a cast.
        this.sendCodeText = btnSendEmail;
    }

    // fragment_staking (com.app.syrolia.staking.StakingFragment): the root is the SwipeRefreshLayout itself.
    // The staking dispatchers and actions read some views under a second name (aliases below).
    public AppBarLayout appBar;
    public TextView btnJustMyAsset;
    public TextView btnToggleEnableProduct;
    public EmptyStateBinding notFound;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView rvStaking;
    public SearchView searchView;
    public ShimmerFrameLayout shimmer;
    public SwipeRefreshLayout swipeRefreshView;
    public TextView enabledToggle;
    public TextView cardsTab;
    public TextView loadingToggle;
    public TextView cashTab;
    public EmptyStateBinding emptyState;
    public RecyclerView recyclerView;

    /** fragment_staking. */
    public FragmentWithdrawConfirmBinding(SwipeRefreshLayout rootView, AppBarLayout appBar, TextView btnJustMyAsset,
            TextView btnToggleEnableProduct, EmptyStateBinding notFound, SwipeRefreshLayout swipeRefresh,
            RecyclerView rvStaking, SearchView searchView, ShimmerFrameLayout shimmer, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.appbar = appBar;
        this.btnJustMyAsset = btnJustMyAsset;
        this.btnToggleEnableProduct = btnToggleEnableProduct;
        this.notFound = notFound;
        this.swipeRefresh = swipeRefresh;
        this.rvStaking = rvStaking;
        this.searchView = searchView;
        this.shimmer = shimmer;
        this.toolbar = toolbar;
        this.swipeRefreshView = swipeRefresh;
        // Each toggle text gets two more names. btnJustMyAsset is also enabledToggle and cardsTab,
        // and btnToggleEnableProduct is also loadingToggle and cashTab, so all three names act on
        // one view.
        this.enabledToggle = btnJustMyAsset;
        this.cardsTab = btnJustMyAsset;
        this.loadingToggle = btnToggleEnableProduct;
        this.cashTab = btnToggleEnableProduct;
        this.emptyState = notFound;
        this.recyclerView = rvStaking;
    }
}
