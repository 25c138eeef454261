/*
 * Shows the user's referral screen. It binds the layout's views, routes the share, SMS, copy,
 * create-link and help buttons to onClick, and fills a RecyclerView of invite codes whose row
 * actions come back through the InviteCodeActionListener methods. The ReferralViewModel is
 * obtained lazily through a chain of provider objects that all resolve the same owner, which is
 * this fragment. Views exist only between onViewCreated and onDestroyView, so board and binding
 * are non-null only in that window. LiveData observers are tied to the view lifecycle and are
 * registered only after the binding and adapter are ready.
 */
package com.app.syrolia.referral;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.app.syrolia.R;

import app.di.ViewUtils;

import app.binding.MainBinding;

import app.ktx.KtxExtensions;

import androidx.viewbinding.ViewBindings;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.Lazy;

import androidx.navigation.ActionOnlyNavDirections;

import app.referral.coroutine.HiltFragment;
import app.referral.coroutine.InviteCodeActionListener;
import app.referral.coroutine.InviteCodeAdapter;

import kotlin.jvm.internal.Reflection;

import app.syrolia.ui.DispatchObserver;
import app.syrolia.ui.LiveDataObserver2;
import app.syrolia.ui.ResultDispatcher;
import app.syrolia.ui.ClickHandler4;

/**
 * The fragment is its own click listener for the five screen buttons, and it is also the listener
 * the invite code adapter calls for row actions.
 */
public final class ReferralFragment extends HiltFragment implements View.OnClickListener, InviteCodeActionListener {
    /**
     * Because it is assigned in the static block below rather than inline, this is not a
     * compile-time constant; its value, 0, is set when the class initializes.
     */
    public static final int DEFAULT_VALUE;
    /** The same 0 under the name AddInviteCodeAction reads. */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Binding for the current view. It is set in onViewCreated and cleared in onDestroyView. Code
     * that reads it through Intrinsics.checkNotNull throws NullPointerException if that code runs
     * outside that window.
     */
    public MainBinding board;
    /** The same binding as board, under the name the dispatchers read; cleared with it. */
    public MainBinding binding;
    /**
     * Created anew in each onViewCreated with this fragment as its action listener, so row copy,
     * share and SMS taps reach the matching methods below.
     */
    public InviteCodeAdapter inviteCodeAdapter;
    /**
     * Resolves the ReferralViewModel on the first getViewModel call and caches it. The providers
     * built in the constructor are invoked only then, not while the fragment is being constructed.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * onClick takes the code from the first entry of this list. The list starts empty, and while
     * it is empty those actions use an empty code.
     */
    public ArrayList<InviteCode> inviteCodes = new ArrayList();

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Passes the layout id to the superclass so the view is inflated from it. It then builds the
     * view model lazily, so no view model exists until getViewModel is called.
     */
    public ReferralFragment() {
        super(R.layout.fragment_referral);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // LazyKt.lazy caches the owner after its first invoke, so the store, extras and factory
        // providers below all resolve the same fragment.
        Lazy lazy = LazyKt.lazy(new ViewModelStoreOwnerProvider(fragmentProvider));
        // The arguments are the view model class, then the store, creation-extras and factory
        // producers, in the order createViewModelLazy expects.
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ReferralViewModel.class), new ViewModelStoreProvider(lazy), new CreationExtrasProvider(lazy), new ViewModelFactoryProvider(this, lazy));
    }

    /**
     * The first call looks up or creates the view model in this fragment's store. Later calls
     * return the cached instance, which outlives view recreation.
     */
    public final ReferralViewModel getViewModel() {
        return (ReferralViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onCopyClicked(InviteCode inviteCode) {
        StringBuilder link = new StringBuilder("https://app.example/?ref=");
        link.append(inviteCode.getCode());
        String clipLabel = link.toString();
        ViewUtils.copyToClipboard(this, clipLabel);
        ViewUtils.showToast(this, getString(R.string.information_copy));
    }

    @Override
    public void onShareClicked(InviteCode inviteCode) {
        // The row's code fills the single format argument of share_code_text.
        String string = getString(R.string.share_code_text, new Object[]{inviteCode.getCode()});
        // getString does not return null here; the check only asserts that, and the message is the
        // text reported if it ever failed.
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.share…de_text, inviteCode.code)");
        ViewUtils.sendSms(this, string);
    }

    @Override
    public void onSmsClicked(InviteCode inviteCode) {
        String string = getString(R.string.share_code_text, new Object[]{inviteCode.getCode()});
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.share…de_text, inviteCode.code)");
        ViewUtils.shareText(this, string);
    }

    @Override
    public void onCodeClicked(InviteCode inviteCode) {
    }

    /**
     * Handles clicks from the five buttons wired in onViewCreated, telling them apart by view id.
     * A null view, or any other id, matches no branch and does nothing. Share, SMS and copy all
     * use the one code read before the id is checked: with codes AB12 and CD34, every action uses
     * AB12.
     */
    @Override
    public void onClick(View v) {
        // Code of the first invite code, or empty when there is none.
        String str = "";
        ArrayList<InviteCode> codes = this.inviteCodes;
        if (codes != null && !codes.isEmpty()) {
            InviteCode first = codes.get(0);
            str = first != null ? first.getCode() : null;
        }
        // Boxing the id lets a null view fall through every comparison instead of throwing.
        Integer valueOf = v != null ? Integer.valueOf(v.getId()) : null;
        if (valueOf != null && valueOf.intValue() == R.id.btnShare) {
            String string = getString(R.string.share_code_text, new Object[]{str});
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.share\u2026es?.get(0)?.code else \"\")");
            ViewUtils.shareText(this, string);
        } else if (valueOf != null && valueOf.intValue() == R.id.btnSms) {
            String string2 = getString(R.string.share_code_text, new Object[]{str});
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.share\u2026es?.get(0)?.code else \"\")");
            ViewUtils.sendSms(this, string2);
        } else if (valueOf != null && valueOf.intValue() == R.id.btnCopy) {
            // Copy builds the link from the fixed prefix plus the code, the same shape as
            // onCopyClicked, while share and SMS send the formatted share_code_text.
            StringBuilder link = new StringBuilder("https://app.example/?ref=");
            link.append(str);
            ViewUtils.copyToClipboard(this, link.toString());
            ViewUtils.showToast(this, getString(R.string.information_copy));
        } else if (valueOf != null && valueOf.intValue() == R.id.btnCreateLink) {
            // Navigates to the create-referral screen by action id; ViewUtils.navigateSafe
            // receives the nav controller, the referralFragment id and these directions.
            ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_referral_to_createReferral);
            ViewUtils.navigateSafe(KtxExtensions.findNavController(this), R.id.referralFragment, directions);
        } else if (valueOf != null && valueOf.intValue() == R.id.btnHelp) {
            // Opens the fixed referral help page.
            ViewUtils.openUrl(this, "https://app.example/referral");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Look up each required child view; the first missing one is reported below.
        int missingId = R.id.btnCopy;
        ImageView btnCopy = (ImageView) ViewBindings.findChildViewById(view, R.id.btnCopy);
        if (btnCopy != null) {
            missingId = R.id.btnCreateLink;
            Button btnCreateLink = (Button) ViewBindings.findChildViewById(view, R.id.btnCreateLink);
            if (btnCreateLink != null) {
                missingId = R.id.btnHelp;
                TextView btnHelp = (TextView) ViewBindings.findChildViewById(view, R.id.btnHelp);
                if (btnHelp != null) {
                    missingId = R.id.btnShare;
                    ImageView btnShare = (ImageView) ViewBindings.findChildViewById(view, R.id.btnShare);
                    if (btnShare != null) {
                        missingId = R.id.btnSms;
                        ImageView btnSms = (ImageView) ViewBindings.findChildViewById(view, R.id.btnSms);
                        if (btnSms != null) {
                            missingId = R.id.cardView;
                            // cardView is only checked for presence and is not passed to
                            // MainBinding; the same holds for textView62 and textView64 further
                            // down.
                            if ((CardView) ViewBindings.findChildViewById(view, R.id.cardView) != null) {
                                missingId = R.id.cardView2;
                                CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, R.id.cardView2);
                                if (cardView2 != null) {
                                    missingId = R.id.cardView3;
                                    CardView cardView3 = (CardView) ViewBindings.findChildViewById(view, R.id.cardView3);
                                    if (cardView3 != null) {
                                        missingId = R.id.imgLink;
                                        ImageView imgLink = (ImageView) ViewBindings.findChildViewById(view, R.id.imgLink);
                                        if (imgLink != null) {
                                            missingId = R.id.rvInviteCode;
                                            RecyclerView rvInviteCode = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvInviteCode);
                                            if (rvInviteCode != null) {
                                                missingId = R.id.textView32;
                                                TextView textView32 = (TextView) ViewBindings.findChildViewById(view, R.id.textView32);
                                                if (textView32 != null) {
                                                    missingId = R.id.textView57;
                                                    TextView textView57 = (TextView) ViewBindings.findChildViewById(view, R.id.textView57);
                                                    if (textView57 != null) {
                                                        missingId = R.id.textView60;
                                                        TextView textView60 = (TextView) ViewBindings.findChildViewById(view, R.id.textView60);
                                                        if (textView60 != null) {
                                                            missingId = R.id.textView61;
                                                            TextView textView61 = (TextView) ViewBindings.findChildViewById(view, R.id.textView61);
                                                            if (textView61 != null) {
                                                                missingId = R.id.textView62;
                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.textView62) != null) {
                                                                    missingId = R.id.textView64;
                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.textView64) != null) {
                                                                        missingId = R.id.textView66;
                                                                        TextView textView66 = (TextView) ViewBindings.findChildViewById(view, R.id.textView66);
                                                                        if (textView66 != null) {
                                                                            missingId = R.id.textView68;
                                                                            TextView textView68 = (TextView) ViewBindings.findChildViewById(view, R.id.textView68);
                                                                            if (textView68 != null) {
                                                                                missingId = R.id.toolbar;
                                                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                                if (toolbar != null) {
                                                                                    missingId = R.id.txtLink;
                                                                                    TextView txtLink = (TextView) ViewBindings.findChildViewById(view, R.id.txtLink);
                                                                                    if (txtLink != null) {
                                                                                        missingId = R.id.txtTotalKickback;
                                                                                        TextView txtTotalKickback = (TextView) ViewBindings.findChildViewById(view, R.id.txtTotalKickback);
                                                                                        if (txtTotalKickback != null) {
                                                                                            missingId = R.id.txtTotalReferral;
                                                                                            TextView txtTotalReferral = (TextView) ViewBindings.findChildViewById(view, R.id.txtTotalReferral);
                                                                                            if (txtTotalReferral != null) {
                                                                                                missingId = R.id.txtUserCount;
                                                                                                TextView txtUserCount = (TextView) ViewBindings.findChildViewById(view, R.id.txtUserCount);
                                                                                                if (txtUserCount != null) {
                                                                                                    missingId = R.id.view5;
                                                                                                    View view5 = ViewBindings.findChildViewById(view, R.id.view5);
                                                                                                    if (view5 != null) {
                                                                                                        // The root view itself must be a CoordinatorLayout,
                                                                                                        // or this cast throws ClassCastException.
                                                                                                        CoordinatorLayout layout = (CoordinatorLayout) view;
                                                                                                        // The argument order must match MainBinding's
                                                                                                        // constructor. The views follow the lookup order,
                                                                                                        // with the presence-only views left out.
                                                                                                        this.board = new MainBinding(layout, btnCopy, btnCreateLink, btnHelp,
                                                                                                                btnShare, btnSms, cardView2, cardView3, imgLink,
                                                                                                                rvInviteCode, textView32, textView57, textView60, textView61,
                                                                                                                textView66, textView68, toolbar, txtLink, txtTotalKickback,
                                                                                                                txtTotalReferral, txtUserCount, view5);
                                                                                                        // binding refers to the same object as board, so
                                                                                                        // code reading either name sees the same views;
                                                                                                        // onDestroyView clears both.
                                                                                                        this.binding = this.board;
                                                                                                        // The toolbar's navigation icon is handled by a
                                                                                                        // ClickHandler4 built with this fragment and 13.
                                                                                                        toolbar.setNavigationOnClickListener(new ClickHandler4(this, 13));
                                                                                                        MainBinding mainBinding = this.board;
                                                                                                        // Each button set below routes to onClick, which
                                                                                                        // separates them by id, so adding a button needs
                                                                                                        // both a listener here and a branch there.
                                                                                                        Intrinsics.checkNotNull(mainBinding);
                                                                                                        ((ImageView) mainBinding.btnShare).setOnClickListener(this);
                                                                                                        MainBinding mainBinding2 = this.board;
                                                                                                        Intrinsics.checkNotNull(mainBinding2);
                                                                                                        ((ImageView) mainBinding2.btnSms).setOnClickListener(this);
                                                                                                        MainBinding mainBinding3 = this.board;
                                                                                                        Intrinsics.checkNotNull(mainBinding3);
                                                                                                        mainBinding3.btnCopy.setOnClickListener(this);
                                                                                                        MainBinding mainBinding4 = this.board;
                                                                                                        Intrinsics.checkNotNull(mainBinding4);
                                                                                                        ((Button) mainBinding4.btnCreateLink).setOnClickListener(this);
                                                                                                        MainBinding mainBinding5 = this.board;
                                                                                                        Intrinsics.checkNotNull(mainBinding5);
                                                                                                        mainBinding5.btnHelp.setOnClickListener(this);
                                                                                                        MainBinding mainBinding6 = this.board;
                                                                                                        Intrinsics.checkNotNull(mainBinding6);
                                                                                                        RecyclerView recyclerView = (RecyclerView) mainBinding6.rvInviteCode;
                                                                                                        requireContext();
                                                                                                        // A LinearLayoutManager with its default vertical
                                                                                                        // orientation lists the invite codes one per row.
                                                                                                        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
                                                                                                        // The adapter must exist before the check below,
                                                                                                        // which throws UninitializedPropertyAccessException
                                                                                                        // if it is still null when the adapter is attached.
                                                                                                        this.inviteCodeAdapter = new InviteCodeAdapter(this);
                                                                                                        MainBinding mainBinding7 = this.board;
                                                                                                        // Adds a vertical divider between rows. The
                                                                                                        // RecyclerView is newly inflated with each view, so
                                                                                                        // dividers do not pile up across view recreations.
                                                                                                        Intrinsics.checkNotNull(mainBinding7);
                                                                                                        ((RecyclerView) mainBinding7.rvInviteCode).addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
                                                                                                        MainBinding mainBinding8 = this.board;
                                                                                                        Intrinsics.checkNotNull(mainBinding8);
                                                                                                        RecyclerView recyclerView2 = (RecyclerView) mainBinding8.rvInviteCode;
                                                                                                        InviteCodeAdapter inviteCodeAdapter = this.inviteCodeAdapter;
                                                                                                        if (inviteCodeAdapter == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("inviteCodeAdapter");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        recyclerView2.setAdapter(inviteCodeAdapter);
                                                                                                        // Observes the navigation result stored under the
                                                                                                        // key "result", scoped to the view lifecycle. The
                                                                                                        // observer is removed when the view is destroyed and
                                                                                                        // added again on the next onViewCreated.
                                                                                                        ViewUtils.getNavigationResult(this, "result").observe(getViewLifecycleOwner(), new ResultDispatcher(this, 21));
                                                                                                        // This first getViewModel call in the view's setup
                                                                                                        // creates the view model, which starts its load in
                                                                                                        // its constructor; a recreated view reuses the same
                                                                                                        // instance.
                                                                                                        getViewModel().referralResponse.observe(getViewLifecycleOwner(), new DispatchObserver(this, 24));
                                                                                                        // Registered after the adapter is attached. LiveData
                                                                                                        // delivers any value it already holds once the view
                                                                                                        // lifecycle becomes active, so a list loaded earlier
                                                                                                        // still reaches this observer.
                                                                                                        getViewModel().inviteCodes.observe(getViewLifecycleOwner(), new LiveDataObserver2(this, 26));
                                                                                                        return;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into the
        // view's resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.board = null;
        this.binding = null;
    }
}
