/*
 * Drives a withdrawal screen. The constructor sets up a lazily created WithdrawViewModel and
 * lazily parsed navigation arguments. onViewCreated checks for every required view, builds the
 * binding, wires click, menu and text listeners, and subscribes to view-model and
 * navigation-result live data. Taps in onClick submit the amount, address and tag through
 * withdrawCoroutine, fill fields from the clipboard or the available balance, or navigate to other
 * destinations. The binding is shared state: it is set in onViewCreated and cleared in
 * onDestroyView, so the handlers assume a live view.
 */
package com.app.syrolia.withdraw;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import app.withdraw.SelectedNetworkObserver;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.app.syrolia.R;
import com.google.android.material.button.MaterialButton;

import app.binding.AuthProfileBinding;
import app.ui.NavClickListener;
import app.di.ViewUtils;
import app.withdraw.ActionWithdrawToChangeNetwork;
import app.withdraw.ActionWithdrawToScanner;
import app.withdraw.WithdrawCoroutineKt;
import app.withdraw.WithdrawFragmentArgs;
import app.withdraw.WithdrawFragmentBase;
import app.withdraw.WithdrawObserver;
import app.withdraw.WithdrawResultObserver;
import app.withdraw.WithdrawStatusObserver;
import app.withdraw.WithdrawSubmitObserver;

import app.api.Resource;

import androidx.viewbinding.ViewBindings;

import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;

import kotlin.LazyKt;

import kotlinx.coroutines.BuildersKt;

import kotlin.Lazy;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public final class WithdrawFragment  extends WithdrawFragmentBase  implements View.OnClickListener, Toolbar.OnMenuItemClickListener, TextWatcher {
    public static final int DEFAULT_FLAG;
    /**
     * Holds the bound views from onViewCreated until onDestroyView and is null outside that
     * window. That is why each access goes through Intrinsics.checkNotNull.
     */
    public AuthProfileBinding binding;
    /**
     * Built in the constructor but resolved only on the first getViewModel call. Resolution goes
     * through the store, extras and factory providers, which share one owner lazy.
     */
    public final ViewModelLazy viewModel;
    /**
     * Parses WithdrawFragmentArgs from the fragment's arguments bundle on the first getArgs call.
     * If the bundle is missing at that point, the call throws an IllegalStateException.
     */
    public final NavArgsLazy args;

    static {
        DEFAULT_FLAG = 0;
    }

    public WithdrawFragment() {
        super(R.layout.fragment_withdraw);
        // The fragment passes itself as the owner, so the view model lives in this fragment's own
        // view-model store.
        WithdrawFragment$FragmentProvider fragmentProvider = new WithdrawFragment$FragmentProvider(this);
        // one owner delegate shared by the store, extras and factory providers
        Lazy owner = LazyKt.lazy(new WithdrawFragment$OwnerProvider(fragmentProvider));
        // None of the three providers runs here. createViewModelLazy calls them when getValue is
        // first read, after the fragment is attached.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WithdrawViewModel.class), new WithdrawFragment$ViewModelStoreProvider(owner), new WithdrawFragment$CreationExtrasProvider(owner), new WithdrawFragment$ViewModelFactoryProvider(this, owner));
        args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(WithdrawFragmentArgs.class), new WithdrawFragment$FragmentArgumentsProvider(this));
    }

    /**
     * Each call returns the same instance once the lazy has created it.
     */
    public final WithdrawViewModel getViewModel() {
        return (WithdrawViewModel) this.viewModel.getValue();
    }

    /**
     * Args are parsed once and then cached by the NavArgsLazy.
     */
    public final WithdrawFragmentArgs getArgs() {
        return (WithdrawFragmentArgs) this.args.getValue();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // missingId is set before each lookup. When a lookup returns null and control breaks out
        // of the labeled block, the exception at the end names the exact view the layout lacks.
        int missingId;
        bindViews:
        {
            missingId = R.id.btnAll;
            TextView btnAll = (TextView) ViewBindings.findChildViewById(view, R.id.btnAll);
            if (btnAll == null) {
                break bindViews;
            }
            missingId = R.id.btnPasteAddress;
            ImageView btnPasteAddress = (ImageView) ViewBindings.findChildViewById(view, R.id.btnPasteAddress);
            if (btnPasteAddress == null) {
                break bindViews;
            }
            missingId = R.id.btnPasteTag;
            ImageView btnPasteTag = (ImageView) ViewBindings.findChildViewById(view, R.id.btnPasteTag);
            if (btnPasteTag == null) {
                break bindViews;
            }
            missingId = R.id.btnQrAddress;
            ImageView btnQrAddress = (ImageView) ViewBindings.findChildViewById(view, R.id.btnQrAddress);
            if (btnQrAddress == null) {
                break bindViews;
            }
            missingId = R.id.btnQrTag;
            ImageView btnQrTag = (ImageView) ViewBindings.findChildViewById(view, R.id.btnQrTag);
            if (btnQrTag == null) {
                break bindViews;
            }
            missingId = R.id.btnSelectNetwork;
            TextView btnSelectNetwork = (TextView) ViewBindings.findChildViewById(view, R.id.btnSelectNetwork);
            if (btnSelectNetwork == null) {
                break bindViews;
            }
            missingId = R.id.btnSubmit;
            MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnSubmit);
            if (btnSubmit == null) {
                break bindViews;
            }
            missingId = R.id.editTextTextPersonName4;
            // This container and txtResult are only checked for presence; neither is passed to the
            // binding.
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.editTextTextPersonName4) == null) {
                break bindViews;
            }
            missingId = R.id.edtAddress;
            EditText edtAddress = (EditText) ViewBindings.findChildViewById(view, R.id.edtAddress);
            if (edtAddress == null) {
                break bindViews;
            }
            missingId = R.id.edtTag;
            EditText edtTag = (EditText) ViewBindings.findChildViewById(view, R.id.edtTag);
            if (edtTag == null) {
                break bindViews;
            }
            missingId = R.id.edtValue;
            EditText edtValue = (EditText) ViewBindings.findChildViewById(view, R.id.edtValue);
            if (edtValue == null) {
                break bindViews;
            }
            missingId = R.id.groupTag;
            Group groupTag = (Group) ViewBindings.findChildViewById(view, R.id.groupTag);
            if (groupTag == null) {
                break bindViews;
            }
            missingId = R.id.textView29;
            TextView textView29 = (TextView) ViewBindings.findChildViewById(view, R.id.textView29);
            if (textView29 == null) {
                break bindViews;
            }
            missingId = R.id.textView46;
            TextView textView46 = (TextView) ViewBindings.findChildViewById(view, R.id.textView46);
            if (textView46 == null) {
                break bindViews;
            }
            missingId = R.id.textView5;
            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.textView5);
            if (textView5 == null) {
                break bindViews;
            }
            missingId = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar == null) {
                break bindViews;
            }
            missingId = R.id.txtAddressError;
            TextView txtAddressError = (TextView) ViewBindings.findChildViewById(view, R.id.txtAddressError);
            if (txtAddressError == null) {
                break bindViews;
            }
            missingId = R.id.txtAddressTitle;
            TextView txtAddressTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtAddressTitle);
            if (txtAddressTitle == null) {
                break bindViews;
            }
            missingId = R.id.txtAvailable;
            TextView txtAvailable = (TextView) ViewBindings.findChildViewById(view, R.id.txtAvailable);
            if (txtAvailable == null) {
                break bindViews;
            }
            missingId = R.id.txtCurrency;
            TextView txtCurrency = (TextView) ViewBindings.findChildViewById(view, R.id.txtCurrency);
            if (txtCurrency == null) {
                break bindViews;
            }
            missingId = R.id.txtLimits;
            TextView txtLimits = (TextView) ViewBindings.findChildViewById(view, R.id.txtLimits);
            if (txtLimits == null) {
                break bindViews;
            }
            missingId = R.id.txtNetwork;
            TextView txtNetwork = (TextView) ViewBindings.findChildViewById(view, R.id.txtNetwork);
            if (txtNetwork == null) {
                break bindViews;
            }
            missingId = R.id.txtNetworkFee;
            TextView txtNetworkFee = (TextView) ViewBindings.findChildViewById(view, R.id.txtNetworkFee);
            if (txtNetworkFee == null) {
                break bindViews;
            }
            missingId = R.id.txtNote;
            TextView txtNote = (TextView) ViewBindings.findChildViewById(view, R.id.txtNote);
            if (txtNote == null) {
                break bindViews;
            }
            missingId = R.id.txtResult;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.txtResult) == null) {
                break bindViews;
            }
            missingId = R.id.txtTagError;
            TextView txtTagError = (TextView) ViewBindings.findChildViewById(view, R.id.txtTagError);
            if (txtTagError == null) {
                break bindViews;
            }
            // the layout root has to be a CoordinatorLayout
            CoordinatorLayout root = (CoordinatorLayout) view;
            // The binding takes its views by position, and many neighbours share the TextView or
            // ImageView type. Reordering these arguments would compile but silently swap fields.
            this.binding = new AuthProfileBinding(btnAll, btnPasteAddress, btnPasteTag, btnQrAddress,
                    btnQrTag, btnSelectNetwork, btnSubmit, edtAddress, edtTag,
                    edtValue, groupTag, textView29, textView46, textView5,
                    toolbar, txtAddressError, txtAddressTitle, txtAvailable, txtCurrency,
                    txtLimits, txtNetwork, txtNetworkFee, txtNote, txtTagError);
            toolbar.setNavigationOnClickListener(new NavClickListener(this, 16));
            // The fragment itself is the click listener for every tappable view, and onClick tells
            // them apart by view ID.
            AuthProfileBinding unbox2 = this.binding;
            Intrinsics.checkNotNull(unbox2);
            ((MaterialButton) unbox2.btnSubmit).setOnClickListener(this);
            AuthProfileBinding unbox_ = this.binding;
            Intrinsics.checkNotNull(unbox_);
            unbox_.btnAll.setOnClickListener(this);
            AuthProfileBinding unbox3 = this.binding;
            Intrinsics.checkNotNull(unbox3);
            unbox3.txtNetwork.setOnClickListener(this);
            AuthProfileBinding unbox4 = this.binding;
            Intrinsics.checkNotNull(unbox4);
            ((ImageView) unbox4.btnPasteAddress).setOnClickListener(this);
            AuthProfileBinding unbox5 = this.binding;
            Intrinsics.checkNotNull(unbox5);
            ((ImageView) unbox5.btnPasteTag).setOnClickListener(this);
            AuthProfileBinding unbox6 = this.binding;
            Intrinsics.checkNotNull(unbox6);
            unbox6.btnSelectNetwork.setOnClickListener(this);
            AuthProfileBinding unbox7 = this.binding;
            Intrinsics.checkNotNull(unbox7);
            unbox7.btnQrAddress.setOnClickListener(this);
            AuthProfileBinding unbox8 = this.binding;
            Intrinsics.checkNotNull(unbox8);
            unbox8.btnQrTag.setOnClickListener(this);
            // Registers the fragment as TextWatcher on the amount field, so afterTextChanged can
            // reformat the value while the user types.
            AuthProfileBinding unbox9 = this.binding;
            Intrinsics.checkNotNull(unbox9);
            ((EditText) unbox9.edtValue).addTextChangedListener(this);
            AuthProfileBinding unbox10 = this.binding;
            Intrinsics.checkNotNull(unbox10);
            unbox10.toolbar.setOnMenuItemClickListener(this);
            // getArgs throws an IllegalStateException here if the fragment has no arguments
            // bundle.
            final String symbol = getArgs().symbol;
            AuthProfileBinding unbox11 = this.binding;
            Intrinsics.checkNotNull(unbox11);
            Toolbar titleBar = unbox11.toolbar;
            // The title is a fixed prefix plus the symbol upper-cased with Locale.ROOT, so the
            // device locale's casing rules cannot change it. For example, symbol "btc" gives the
            // prefix followed by "BTC".
            StringBuilder builder = new StringBuilder("\u0628\u0631\u062f\u0627\u0634\u062a ");
            String upperSymbol = symbol.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperSymbol, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            titleBar.setTitle(builder.append(upperSymbol).toString());
            // Every observer is tied to the view lifecycle owner, so it stops receiving updates
            // when the view is destroyed.
            getViewModel().getSelectedNetwork().observe(getViewLifecycleOwner(), new SelectedNetworkObserver(this, symbol, 2));
            getViewModel().getWithdrawEnabled().observe(getViewLifecycleOwner(), new WithdrawResultObserver(this, 0));
            getViewModel().getLimitationsResult().observe(getViewLifecycleOwner(), new WithdrawObserver(this, 0));
            // These three read results posted back to this fragment under the keys address, tag
            // and network. onClick opens the scanner with the same address and tag keys.
            ViewUtils.getResultLiveData(this, "address").observe(getViewLifecycleOwner(), new WithdrawStatusObserver(this, 0));
            ViewUtils.getResultLiveData(this, "tag").observe(getViewLifecycleOwner(), new WithdrawSubmitObserver(this, 0));
            ViewUtils.getResultLiveData(this, "network").observe(getViewLifecycleOwner(), new WithdrawResultObserver(this, 1));
            getViewModel().getAvailableResult().observe(getViewLifecycleOwner(), new WithdrawObserver(this, 1));
            getViewModel().getTwoFactorRequired().observe(getViewLifecycleOwner(), new WithdrawStatusObserver(this, 1));
            getViewModel().getWithdrawResult().observe(getViewLifecycleOwner(), new WithdrawSubmitObserver(this, 1));
            return;
        }
        // Reached only when a lookup returned null. getResourceName turns the recorded ID into its
        // resource name for the exception message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menu) {
        // A null item gives a null id, which falls through to return false, so the click is not
        // consumed.
        Integer id;
        if(menu != null){
            id = menu.getItemId();
        }else{
            id = null;
        }
        // History is opened through action_withdraw_to_history with a bundle holding tabIndex 1
        // and a null id.
        if (id != null && id == (R.id.menu_history)) {
            NavController navController = NavHostFragment.findNavController(this);
            Bundle bundle = new Bundle();
            bundle.putInt("tabIndex", 1);
            bundle.putString("id", null);
            navController.navigate(R.id.action_withdraw_to_history, bundle, null);
            return true;
        } else if (id == null ||  id != (R.id.menu_help) ) {
            return false;
        } else {
            // Help opens a fixed knowledge-base page through ViewUtils.openUrl and consumes the
            // click.
            ViewUtils.openUrl(this, "https://help.exchange.example/knowledgebase/video-guide-crypto-withdraw-in-app/");
            return true;
        }
    }

    @Override
    public final void onClick(View clickSubmit) {
        // viewId is null only for a null view. Every branch tests for null first, so a null view
        // matches no branch and nothing happens.
        final Integer viewId;
        if(clickSubmit != null){
            viewId = clickSubmit.getId();
        }else{
            viewId = null;
        }
        // Submit reads the amount, address and tag fields as text, hides the keyboard, and passes
        // the three strings to withdrawCoroutine. No result is handled here; the screen reacts
        // only through the observers registered in onViewCreated.
        if (viewId != null && viewId.intValue() == R.id.btnSubmit) {
            AuthProfileBinding unbox4 = this.binding;
            Intrinsics.checkNotNull(unbox4);
            EditText editText2 = (EditText) unbox4.edtValue;
            Intrinsics.checkNotNullExpressionValue(editText2, "binding.edtValue");
            String amount2 = ViewUtils.getText(editText2);
            AuthProfileBinding unbox5 = this.binding;
            Intrinsics.checkNotNull(unbox5);
            EditText editText3 = (EditText) unbox5.edtAddress;
            Intrinsics.checkNotNullExpressionValue(editText3, "binding.edtAddress");
            String address2 = ViewUtils.getText(editText3);
            AuthProfileBinding unbox6 = this.binding;
            Intrinsics.checkNotNull(unbox6);
            EditText editText4 = (EditText) unbox6.edtTag;
            Intrinsics.checkNotNullExpressionValue(editText4, "binding.edtTag");
            String tag2 = ViewUtils.getText(editText4);
            ViewUtils.hideKeyboard(getView());
            WithdrawViewModel model = getViewModel();
            Objects.requireNonNull(model);
            Intrinsics.checkNotNullParameter(amount2, "amount");
            Intrinsics.checkNotNullParameter(address2, "address");
            Intrinsics.checkNotNullParameter(tag2, "tag");
            WithdrawCoroutineKt.withdrawCoroutine(model, amount2, address2, tag2);
        } else if (viewId != null && viewId.intValue() == R.id.txtNetwork) {
            // Tapping the network label opens the info destination through ViewUtils.navigate,
            // which also receives this screen's destination ID.
            ActionOnlyNavDirections d = new ActionOnlyNavDirections(R.id.action_withdraw_to_info);
            ViewUtils.navigate(NavHostFragment.findNavController(this), R.id.withdrawFragment, d);
        } else if (viewId != null && viewId.intValue() == R.id.btnSelectNetwork) {
            // navigateToConfirm opens the change-network destination, and only when the view model
            // holds withdraw data.
            navigateToConfirm();
        } else if (viewId != null && viewId.intValue() == R.id.btnQrAddress) {
            // The scanner gets a key that says which field the scan is for. The scanned value
            // comes back through the matching address or tag result observer.
            NavHostFragment.findNavController(this).navigate(new ActionWithdrawToScanner("address"));
        } else if (viewId != null && viewId.intValue() == R.id.btnQrTag) {
            NavHostFragment.findNavController(this).navigate(new ActionWithdrawToScanner("tag"));
        } else if (viewId != null && viewId.intValue() == R.id.btnPasteTag) {
            AuthProfileBinding unbox = this.binding;
            Intrinsics.checkNotNull(unbox);
            EditText editText = (EditText) unbox.edtTag;
            // Paste replaces the whole field content with the clipboard text; it does not insert
            // at the cursor.
            editText.setText(ViewUtils.getClipboardText(this));
        } else if (viewId != null && viewId.intValue() == R.id.btnPasteAddress) {
            AuthProfileBinding unbox = this.binding;
            Intrinsics.checkNotNull(unbox);
            EditText editText = (EditText) unbox.edtAddress;
            editText.setText(ViewUtils.getClipboardText(this));
        } else if (viewId != null && viewId.intValue() == R.id.btnAll && getViewModel().getSelectedNetwork().getValue() != null) {
            AuthProfileBinding unbox7 = this.binding;
            Intrinsics.checkNotNull(unbox7);
            EditText editText5 = (EditText) unbox7.edtValue;
            String available = null;
            // The available balance is the second element of the pair in the resource's data. If
            // the resource, the pair or the value is missing, the method returns and leaves the
            // field unchanged.
            Resource resource = getViewModel().getAvailableResult().getValue();
            if (resource != null) {
                Pair quote = (Pair) resource.data;
                if (quote != null) {
                    available = (String) quote.getSecond();
                }
            }
            if (available == null) {
                return;
            }
            BigDecimal bigDecimal = new BigDecimal(available);
            Map<String, AddWithdraw> value = getViewModel().getSelectedNetwork().getValue();
            Collection<AddWithdraw> collection;
            AddWithdraw withdraw;
            int integerMultiple;
            // The scale comes from the first entry in the map's value iteration order.
            if (value != null && (collection = value.values()) != null
                    && (withdraw = (AddWithdraw) CollectionsKt.toList(collection).get(0)) != null) {
                integerMultiple = withdraw.getIntegerMultiple();
            } else {
                integerMultiple = Integer.MAX_VALUE;
            }
            // RoundingMode.DOWN truncates, so the filled amount never exceeds the balance. For
            // example, "12.3456789" with a scale of 4 becomes 12.3456.
            BigDecimal scaled = bigDecimal.setScale(integerMultiple, RoundingMode.DOWN);
            Intrinsics.checkNotNullExpressionValue(scaled, "BigDecimal(viewModel.ava\u2026                        )");
            editText5.setText(ViewUtils.formatAmount(scaled));
        }
    }

    /**
     * Wraps the view model's withdraw data in a response with two empty strings for its other
     * fields. It then navigates to the change-network destination with the coin symbol, and does
     * nothing while that data is null or empty.
     */
    public final void navigateToConfirm() {
        Map<String, AddWithdraw> withdraws = getViewModel().getWithdrawData();
        if (withdraws != null && !withdraws.isEmpty()) {
            AddWithdrawResponse response = new AddWithdrawResponse("","", getViewModel().getWithdrawData());
            String symbol = getArgs().symbol;
            Intrinsics.checkNotNullParameter(symbol, "coin");
            ActionWithdrawToChangeNetwork action = new ActionWithdrawToChangeNetwork(response, symbol);
            ViewUtils.navigate(NavHostFragment.findNavController(this), R.id.withdrawFragment, action);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding drops the view references once the view is gone. Any later access
        // fails the checkNotNull guards.
        this.binding = null;
    }

    @Override
    public final void afterTextChanged(Editable input) {
        // Empty input is left as it is, so the user can clear the field without it being
        // reformatted.
        if (!(String.valueOf(input).length() == 0)) {
            // leave a trailing decimal point alone while the user is still typing
            if (StringsKt.last(StringsKt.trim(String.valueOf(input)).toString()) == '.') {
                return;
            }
            AuthProfileBinding unbox = this.binding;
            Intrinsics.checkNotNull(unbox);
            EditText editText = (EditText) unbox.edtValue;
            Intrinsics.checkNotNullExpressionValue(editText, "binding.edtValue");
            String lastChar = ViewUtils.getText(editText);
            // The double negation means this returns when ViewUtils.getText yields an empty
            // string.
            if (!(!Intrinsics.areEqual(lastChar, ""))) {
                return;
            }
            // The watcher is removed before setText and added back afterwards. Without that,
            // setText would trigger afterTextChanged again and recurse.
            AuthProfileBinding unbox2 = this.binding;
            Intrinsics.checkNotNull(unbox2);
            ((EditText) unbox2.edtValue).removeTextChangedListener(this);
            AuthProfileBinding unbox3 = this.binding;
            Intrinsics.checkNotNull(unbox3);
            EditText valueField = (EditText) unbox3.edtValue;
            Intrinsics.checkNotNullExpressionValue(valueField, "binding.edtValue");
            // The field text from ViewUtils.getString is parsed as a BigDecimal and written back
            // in the form ViewUtils.formatAmount produces.
            BigDecimal amount = new BigDecimal(ViewUtils.getString(valueField));
            AuthProfileBinding unbox4 = this.binding;
            Intrinsics.checkNotNull(unbox4);
            ((EditText) unbox4.edtValue).setText(ViewUtils.formatAmount(amount));
            AuthProfileBinding unbox5 = this.binding;
            Intrinsics.checkNotNull(unbox5);
            EditText selectionField = (EditText) unbox5.edtValue;
            AuthProfileBinding unbox6 = this.binding;
            Intrinsics.checkNotNull(unbox6);
            // setText moves the cursor, so it is placed after the last character to let typing
            // continue at the end of the reformatted value.
            selectionField.setSelection(((EditText) unbox6.edtValue).length());
            AuthProfileBinding unbox7 = this.binding;
            Intrinsics.checkNotNull(unbox7);
            ((EditText) unbox7.edtValue).addTextChangedListener(this);
        }
    }

    /**
     * Required by TextWatcher and left empty here and in onTextChanged; all reformatting happens
     * in afterTextChanged.
     */
    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
