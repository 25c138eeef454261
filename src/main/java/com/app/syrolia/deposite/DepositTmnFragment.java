/*
 * Runs a deposit form where the user enters an amount, sees the network fee and the net amount
 * update as they type, picks a card and submits. The constructor only wires lazies for the view
 * model and the navigation arguments. onViewCreated reads the Network from the arguments and
 * builds the binding. It then shows either the identity-check prompt or the form, depending on
 * G.kycState, and registers the listeners and LiveData observers. Typing goes through
 * afterTextChanged, which recomputes the fee and reformats the field. Clicks go to onClick, which
 * validates and launches the deposit coroutine, starts the profile-driven auth flow, or opens the
 * fee dialog.
 */
package com.app.syrolia.deposite;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.MenuItem;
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
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.syrolia.R;
import com.app.syrolia.alarm.Text;
import com.app.syrolia.util.G;
import com.google.android.material.appbar.AppBarLayout;

import kotlinx.coroutines.BuildersKt;

import databinding.FragmentDepositTmnBinding;

import kotlin.LazyKt;

import app.navigation3.ActionDepositTmnFragmentToAuthNavigation;
import app.navigation3.AddTmnDepositCoroutineKt;
import app.navigation3.DepositTmnFragmentArgs;
import app.navigation3.GetProfileCoroutineKt;
import app.navigation3.HiltDepositTmnFragment;

import kotlinx.coroutines.Dispatchers;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Reflection;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Lazy;

import callbacks.FilterFragmentRef;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;

import kotlin.text.StringsKt;

import app.syrolia.ui.DispatchObserver;
import app.syrolia.ui.ObserverDispatcher;

import app.ui.InfoDialogFragment;
import app.ui.NavClickListener;

import app.di.DecimalInputFilter;
import app.di.ViewUtils;

import androidx.viewbinding.ViewBindings;

/**
 * The fragment is its own click, text and menu listener, so each handler below has to dispatch on
 * the view or item id.
 */
public final class DepositTmnFragment extends HiltDepositTmnFragment implements View.OnClickListener, TextWatcher, Toolbar.OnMenuItemClickListener {

    public static final int ZERO = 0;
    /**
     * Set in onViewCreated only after every required view is found, and cleared in onDestroyView.
     * Handlers that touch it rely on running while the view exists.
     */
    public FragmentDepositTmnBinding binding;

    /**
     * Indexed by the spinner's selected item id at submit. It starts as a one-element list holding
     * an empty string, so it is not empty until some other list replaces it.
     */
    public List<String> cardList = kotlin.collections.CollectionsKt.listOf("");


    /**
     * Copied from the navigation arguments in onViewCreated. The fee math and the fee dialog read
     * it through getNetwork, which returns null before that point.
     */
    public Network network;
    public final ViewModelLazy viewModelDelegate;

    /**
     * Parses DepositTmnFragmentArgs from the fragment's arguments on the first getValue call.
     * ArgumentsProvider throws if the fragment has no arguments.
     */
    public final NavArgsLazy networkDelegate;

    public final Network getNetwork() {
        return this.network;
    }

    /**
     * The first call goes through the lazy to create the view model, or fetch it from the owner's
     * store. Later calls return that same instance.
     */
    public final DepositTmnViewModel getViewModel() {
        return (DepositTmnViewModel) viewModelDelegate.getValue();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // An empty field resets both the fee and the net view to zero and stops there.
        boolean isEmpty = String.valueOf(editable).length() == 0;
        if (isEmpty) {
            this.binding.shaparakFee.setText("0 تومان ");
            this.binding.amountReceive.setText("0 تومان ");
            return;
        }
        String amount = String.valueOf(editable);
        // Caps the text at 17 characters, the same limit that the field's LengthFilter sets.
        if (String.valueOf(editable).length() > 17) {
            amount = amount.substring(0, 17);
        }

        char last = StringsKt.last(StringsKt.trim((CharSequence) amount).toString());
        BigInteger shaparakFee = BigInteger.valueOf(0L);
        // A trailing decimal point returns before any parsing or rewriting, so the user can keep
        // typing decimals; the fee views keep their previous values.
        if (last == '.') {
            return;
        }
        if (!amount.equals("")) {
            // The watcher is detached while the field is rewritten below; otherwise setText would
            // call afterTextChanged again from inside itself. It is reattached at the end.
            this.binding.edtAmount.removeTextChangedListener(this);
            BigDecimal amountDecimal = new BigDecimal(ViewUtils.normalizeDigits(amount));
            // The fee is a percentage of the amount, clamped to the network's minimum and maximum.
            String feeRate = this.getNetwork().getFeeRate();
            if (feeRate != null && feeRate.length() != 0) {
                float input = Float.parseFloat(ViewUtils.normalizeDigits(amount));
                String rate = this.getNetwork().getFeeRate();
                // The rate is a percent. For example, amount 200000 with rate "1" gives (long)(1 *
                // 200000 / 100) = 2000, and the long cast drops any fraction.
                shaparakFee = BigInteger.valueOf((long) (Float.parseFloat(rate) * input / 100));
                String feeMin = this.getNetwork().getFeeMin();
                if (feeMin != null && feeMin.length() != 0) {
                    // For example, with a minimum of "120", an amount of 5000 at rate 1 gives 50,
                    // which is raised to 120. A null or empty bound leaves that side unclamped.
                    if (shaparakFee.compareTo(BigInteger.valueOf(Long.parseLong(this.getNetwork().getFeeMin()))) < 0) {
                        shaparakFee = BigInteger.valueOf(Long.parseLong(this.getNetwork().getFeeMin()));
                    }
                }
                String feeMax = this.getNetwork().getFeeMax();
                if (feeMax != null && feeMax.length() != 0) {
                    if (shaparakFee.compareTo(BigInteger.valueOf(Long.parseLong(this.getNetwork().getFeeMax()))) > 0) {
                        shaparakFee = BigInteger.valueOf(Long.parseLong(this.getNetwork().getFeeMax()));
                    }
                }
            }

            // The amount's fraction is dropped before the fee is subtracted. For example, 5000
            // less a fee of 120 gives 4880.
            BigInteger amountReceive = amountDecimal.toBigInteger().subtract(shaparakFee);
            // A fee above the amount would give a negative net. In that case the net is shown as
            // zero while the fee is still shown in full.
            if (amountReceive.compareTo(BigInteger.valueOf(0L)) < 0) {
                TextView feeView = this.binding.shaparakFee;
                feeView.setText(ViewUtils.formatAmount(new BigDecimal(shaparakFee.toString())) + " تومان ");
                this.binding.amountReceive.setText("0 تومان ");
            } else {
                TextView feeView = this.binding.shaparakFee;
                feeView.setText(ViewUtils.formatAmount(new BigDecimal(shaparakFee.toString())) + " تومان ");
                TextView receiveView = this.binding.amountReceive;
                receiveView.setText(ViewUtils.formatAmount(new BigDecimal(amountReceive.toString())) + " تومان ");
            }

            // The field is rewritten from the parsed amount, and the caret is moved to the end so
            // typing continues after the last digit.
            this.binding.edtAmount.setText(ViewUtils.formatAmount(amountDecimal));
            EditText amountField = this.binding.edtAmount;
            amountField.setSelection(this.binding.edtAmount.length());
            this.binding.edtAmount.addTextChangedListener(this);
        }
    }

    /**
     * Returns true for the two items it acts on, and false for any other item or a null one.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Integer itemId = item != null ? item.getItemId() : null;
        if (itemId != null && itemId == R.id.menu_history) {
            this.getViewModel().profileLoaded = true;
            NavController navController = NavHostFragment.findNavController(this);
            Bundle bundle = new Bundle();
            bundle.putInt("tabIndex", 0);
            bundle.putString("id", null);
            navController.navigate(R.id.action_depositTmn_to_history, bundle, null);
            return true;
        } else {
            if (itemId != null && itemId == R.id.menu_help) {
                // The help item opens an external guide page in place of navigating.
                ViewUtils.openUrl(this, "https://help.exchange.example/knowledgebase/video-guide-rial-deposit/");
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reading the args lazy here is what parses them; it throws if the fragment was created
        // without arguments.
        Network argsNetwork = ((DepositTmnFragmentArgs) this.networkDelegate.getValue()).network;
        this.network = argsNetwork;
        // Every required view of the layout is looked up; the first missing one is reported by its resource name.
        int missingId = R.id.AuthHint;
        bind:
        {
            LinearLayout authHint = (LinearLayout) ViewBindings.findChildViewById(view, R.id.AuthHint);
            if (authHint == null) {
                break bind;
            }
            missingId = R.id.amountReceive;
            TextView amountReceive = (TextView) ViewBindings.findChildViewById(view, R.id.amountReceive);
            if (amountReceive == null) {
                break bind;
            }
            missingId = R.id.amountReceiveTitle;
            TextView amountReceiveTitle = (TextView) ViewBindings.findChildViewById(view, R.id.amountReceiveTitle);
            if (amountReceiveTitle == null) {
                break bind;
            }
            missingId = R.id.appbar;
            AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
            if (appbar == null) {
                break bind;
            }
            missingId = R.id.authContain;
            ConstraintLayout authContain = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.authContain);
            if (authContain == null) {
                break bind;
            }
            missingId = R.id.btnAddCard2;
            Button btnAddCard2 = (Button) ViewBindings.findChildViewById(view, R.id.btnAddCard2);
            if (btnAddCard2 == null) {
                break bind;
            }
            missingId = R.id.btnHistory;
            ImageView btnHistory = (ImageView) ViewBindings.findChildViewById(view, R.id.btnHistory);
            if (btnHistory == null) {
                break bind;
            }
            missingId = R.id.btnOpenAuthPage;
            TextView btnOpenAuthPage = (TextView) ViewBindings.findChildViewById(view, R.id.btnOpenAuthPage);
            if (btnOpenAuthPage == null) {
                break bind;
            }
            missingId = R.id.btnSubmit;
            Button btnSubmit = (Button) ViewBindings.findChildViewById(view, R.id.btnSubmit);
            if (btnSubmit == null) {
                break bind;
            }
            missingId = R.id.coordinatorLayout;
            // This view, textView18 and textView35 must exist, but they are not passed to the
            // binding constructor.
            if ((CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.coordinatorLayout) == null) {
                break bind;
            }
            missingId = R.id.edtAmount;
            EditText edtAmount = (EditText) ViewBindings.findChildViewById(view, R.id.edtAmount);
            if (edtAmount == null) {
                break bind;
            }
            missingId = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.refreshLayout);
            if (refreshLayout == null) {
                break bind;
            }
            missingId = R.id.shaparakContain;
            ConstraintLayout shaparakContain = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.shaparakContain);
            if (shaparakContain == null) {
                break bind;
            }
            missingId = R.id.shaparakFee;
            TextView shaparakFee = (TextView) ViewBindings.findChildViewById(view, R.id.shaparakFee);
            if (shaparakFee == null) {
                break bind;
            }
            missingId = R.id.shaparakFeeTitle;
            TextView shaparakFeeTitle = (TextView) ViewBindings.findChildViewById(view, R.id.shaparakFeeTitle);
            if (shaparakFeeTitle == null) {
                break bind;
            }
            missingId = R.id.spinnerCards;
            Spinner spinnerCards = (Spinner) ViewBindings.findChildViewById(view, R.id.spinnerCards);
            if (spinnerCards == null) {
                break bind;
            }
            missingId = R.id.textView18;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView18) == null) {
                break bind;
            }
            missingId = R.id.textView35;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView35) == null) {
                break bind;
            }
            missingId = R.id.textView8;
            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.textView8);
            if (textView8 == null) {
                break bind;
            }
            missingId = R.id.textView9;
            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.textView9);
            if (textView9 == null) {
                break bind;
            }
            missingId = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar == null) {
                break bind;
            }
            missingId = R.id.txtTitle;
            TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
            if (txtTitle == null) {
                break bind;
            }
            missingId = R.id.warning;
            LinearLayout warning = (LinearLayout) ViewBindings.findChildViewById(view, R.id.warning);
            if (warning == null) {
                break bind;
            }
            missingId = R.id.warningMsg;
            TextView warningMsg = (TextView) ViewBindings.findChildViewById(view, R.id.warningMsg);
            if (warningMsg == null) {
                break bind;
            }
            // The root view itself is cast to CoordinatorLayout, so the layout's root must be one.
            this.binding = new FragmentDepositTmnBinding((CoordinatorLayout) view, authHint, amountReceive,
                    amountReceiveTitle, appbar, authContain, btnAddCard2, btnHistory, btnOpenAuthPage, btnSubmit,
                    edtAmount, refreshLayout, shaparakContain, shaparakFee, shaparakFeeTitle, spinnerCards,
                    textView8, textView9, toolbar, txtTitle, warning, warningMsg);
            // The 17-character cap here matches the LengthFilter set below and the cut in
            // afterTextChanged.
            ViewUtils.setMaxLength(edtAmount, 17);
            // The equals call is made on the constant, so a null G.kycState takes the else branch
            // and shows the form. Only NOT_VERIFIED hides the fee views and the submit button and
            // leaves the auth prompt.
            if ("NOT_VERIFIED".equals(G.kycState)) {
                ViewUtils.hostActivity(this).showNeedKycDialog();
                ViewUtils.show(this.binding.authContain);
                ViewUtils.hide(this.binding.shaparakContain);
                ViewUtils.show(this.binding.authHint);
                ViewUtils.hide(this.binding.btnSubmit);
                ViewUtils.hide(this.binding.shaparakFee);
                ViewUtils.hide(this.binding.shaparakFeeTitle);
                ViewUtils.hide(this.binding.amountReceive);
                ViewUtils.hide(this.binding.amountReceiveTitle);
            } else {
                ViewUtils.hide(this.binding.authHint);
                ViewUtils.hide(this.binding.authContain);
                ViewUtils.show(this.binding.shaparakContain);
                ViewUtils.show(this.binding.btnSubmit);
            }

            this.binding.toolbar.setNavigationOnClickListener(new NavClickListener(this, 7));
            this.binding.btnSubmit.setOnClickListener(this);
            this.binding.btnOpenAuthPage.setOnClickListener(this);
            this.binding.shaparakFeeTitle.setOnClickListener(this);
            // Observers are bound to the view's lifecycle owner, so they stop with this view and
            // are added again for the next one.
            this.getViewModel().tmnResult.observe(this.getViewLifecycleOwner(), new ObserverDispatcher(this, 9));
            this.binding.toolbar.setOnMenuItemClickListener(this);
            // A pull to refresh goes to FilterFragmentRef, the same handler that is called
            // directly just below.
            this.binding.refreshLayout.setOnRefreshListener(new FilterFragmentRef(this, 5));
            this.getViewModel().cards.observe(this.getViewLifecycleOwner(), new DispatchObserver(this, 10));
            // Back on the page (from the add-card page), the list is loaded again as a pull does.
            if (this.getViewModel().cards.getValue() != null) new FilterFragmentRef(this, 5).onRefresh();
            // The watcher is added only after the binding and the network are set, because
            // afterTextChanged reads both.
            this.binding.edtAmount.addTextChangedListener(this);
            // setFilters installs both filters at once; the LengthFilter repeats the 17-character
            // cap.
            this.binding.edtAmount.setFilters(new InputFilter[]{new DecimalInputFilter(Integer.MAX_VALUE), new InputFilter.LengthFilter(17)});
            return;
        }
        // Reached only through a break, when a required view is missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * A tap on the fee title opens the fee description, btnSubmit validates and submits, and
     * btnOpenAuthPage starts the auth flow. A null view or any other id does nothing.
     */
    @Override
    public final void onClick(View view) {
        Integer id = view != null ? view.getId() : null;
        if (id == null || id != R.id.shaparakFeeTitle) {
            if (id != null && id == R.id.btnSubmit) {
                String text = ViewUtils.getTextValue(this.binding.edtAmount);
                Pattern pattern = Pattern.compile(",");
                // Commas are removed before parsing, so "1,500" becomes "1500".
                String amount = pattern.matcher(text).replaceAll("");
                // The selected item id is used as an index into cardList, so spinner ids must
                // match list positions.
                int selectedCard = (int) this.binding.spinnerCards.getSelectedItemId();
                boolean isEmpty = amount.length() == 0;
                String message;
                // The checks run in order and the first failure picks the message: empty input,
                // then an amount below 1000, then no cards. For example, "999" fails the second
                // check and "1500" passes it.
                if (isEmpty) {
                    message = "مقدار را وارد نمایید";
                } else if (Float.parseFloat(amount) < 1000.0F) {
                    message = "حداقل مبلغ واریز 1,000 تومان است";
                } else if (this.cardList.isEmpty()) {
                    message = "کارت را انتخاب نمایید";
                } else {
                    // The loader stays on after the launch, because this method does not hide it.
                    // The request runs on the IO dispatcher in the view model's scope, so it
                    // outlives this view and ends only with the view model.
                    ViewUtils.getLoader(this).showLoading();
                    DepositTmnViewModel viewModel = this.getViewModel();
                    String card = this.cardList.get(selectedCard);
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> AddTmnDepositCoroutineKt.addTmnDeposit(viewModel, amount, card, continuation));
                    return;
                }

                // Every validation failure ends here, with a message and no request.
                ViewUtils.showMessage(this, message);
            } else {
                if (id != null && id == R.id.btnOpenAuthPage) {
                    ViewUtils.getLoader(this).showLoading();
                    ViewUtils.hostActivity(this).setResizeInputMode();
                    DepositTmnViewModel viewModel = this.getViewModel();
                    // The profile loads without holding the main thread; the loader goes and the G
                    // values below are read only after it completes.
                    GetProfileCoroutineKt.loadProfile(this.getViewLifecycleOwner(), viewModel, () -> {
                        ViewUtils.getLoader(this).hideLoading();
                        // The auth start step is COMPLETE first, then PROFILE when G.mobileVerified is
                        // set, and otherwise MOBILE.
                        if ("PENDING".equals(G.kycStatus)) {
                            String kycMessage = G.kycMessage;
                            ActionDepositTmnFragmentToAuthNavigation directions = new ActionDepositTmnFragmentToAuthNavigation("COMPLETE", kycMessage);
                            // Each branch passes this fragment's own destination id together with
                            // the directions, and all of them carry G.kycMessage.
                            ViewUtils.navigate(NavHostFragment.findNavController(this), R.id.depositTmnFragment, directions);
                        } else if (G.mobileVerified) {
                            String kycMessage = G.kycMessage;
                            ActionDepositTmnFragmentToAuthNavigation directions = new ActionDepositTmnFragmentToAuthNavigation("PROFILE", kycMessage);
                            ViewUtils.navigate(NavHostFragment.findNavController(this), R.id.depositTmnFragment, directions);
                        } else {
                            String kycMessage = G.kycMessage;
                            ActionDepositTmnFragmentToAuthNavigation directions = new ActionDepositTmnFragmentToAuthNavigation("MOBILE", kycMessage);
                            ViewUtils.navigate(NavHostFragment.findNavController(this), R.id.depositTmnFragment, directions);
                        }
                    });
                }
            }
        } else {
            // The dialog opens only when the network has a non-empty fee description; otherwise
            // the tap does nothing.
            String feeDescription = this.getNetwork().getFeeDescription();
            if (feeDescription != null && feeDescription.length() != 0) {
                Text text = new Text(this.getNetwork().getFeeDescription());
                FragmentActivity activity = ViewUtils.findActivity(this);
                Bundle bundle = new Bundle();
                bundle.putParcelable("TEXT", text);
                InfoDialogFragment dialog = new InfoDialogFragment();
                dialog.setArguments(bundle);
                // The dialog is shown through the host activity's fragment manager under the tag
                // ShaparakFee.
                dialog.show(activity.getSupportFragmentManager(), "ShaparakFee");
            }
        }

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view tree; any handler that reads binding after this
        // point would hit null.
        this.binding = null;
    }

    /**
     * Builds one owner chain. FragmentProvider returns this fragment, ViewModelStoreOwnerProvider
     * casts it, and LazyKt.lazy caches it, so the store, extras and factory providers share one
     * owner. Because that owner is this fragment, FactoryProvider ends up with the fragment's
     * default factory either way. Nothing is resolved until first use.
     */
    public DepositTmnFragment() {
        super(R.layout.fragment_deposit_tmn);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy owner = LazyKt.lazy(new ViewModelStoreOwnerProvider(fragmentProvider));
        this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DepositTmnViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner), new FactoryProvider(this, owner));
        this.networkDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(DepositTmnFragmentArgs.class), new ArgumentsProvider(this));
    }
}
