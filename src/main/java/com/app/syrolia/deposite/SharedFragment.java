/*
 * Screen where the user types an amount for a deposit on the network passed in its arguments and
 * submits it to SharedViewModel. The constructor sets up two lazies: the view model, built from
 * store, creation-extras and factory providers that share one owner lazy, and the navigation
 * arguments parsed from the fragment's Bundle. onViewCreated binds the views, registers this
 * fragment as click listener and text watcher, fills the labels from the arguments and observes
 * depositResult, and onDestroyView clears the binding. onClick either opens network selection or
 * launches DepositAdder on the IO dispatcher, while afterTextChanged reformats the amount in
 * place.
 */
package com.app.syrolia.deposite;

import kotlinx.coroutines.Dispatchers;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.app.syrolia.R;

import app.di.ViewUtils;

import databinding.FragmentSharedBinding;

import java.math.BigDecimal;

import kotlin.Lazy;

import app.navigation3.ActionSharedToSelectNetworkArgs;
import app.navigation3.DepositAdder;
import app.navigation3.HiltBaseFragment;
import app.navigation3.SharedFragmentArgs;

import app.syrolia.ui.ClickListenerWrapper;
import app.syrolia.ui.LiveDataObserver2;

import kotlin.jvm.internal.Reflection;

public final class SharedFragment extends HiltBaseFragment implements View.OnClickListener, TextWatcher {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Non-null only between onViewCreated and onDestroyView; each use re-reads the field and
     * passes it through checkNotNull, which throws if the view is gone.
     */
    public FragmentSharedBinding binding;
    /**
     * Created in the constructor, but the SharedViewModel itself is only built on the first
     * getViewModel() call.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Parses SharedFragmentArgs from the fragment's arguments on first access; ArgumentsProvider
     * throws if the fragment has none.
     */
    public final NavArgsLazy argsLazy;

    public final SharedFragmentArgs getArgs() {
        return (SharedFragmentArgs) argsLazy.getValue();
    }

    public final SharedViewModel getViewModel() {
        return (SharedViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the old view hierarchy; anything that reads binding after
        // this fails in checkNotNull.
        this.binding = null;
    }

    public SharedFragment() {
        super(R.layout.fragment_shared);
        // The store, creation-extras and factory providers all share this one lazy, so the owner
        // is resolved once and all three describe the same owner.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy lazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new OwnerStoreProvider(fragmentProvider));
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SharedViewModel.class),
                new ViewModelStoreProvider(lazy),
                new CreationExtrasProvider(lazy),
                new ViewModelFactoryProvider(this, lazy));
        this.argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(SharedFragmentArgs.class), new ArgumentsProvider(this));
    }

    @Override
    public final void onClick(View view) {
        // A null view is handled like an unknown id and ignored.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (valueOf == null || valueOf.intValue() != R.id.btnSubmit) {
            // Tapping the network name opens network selection, passing the coin and the network
            // list from this screen's own arguments.
            if (valueOf != null && valueOf.intValue() == R.id.txtNetworkName) {
                ActionSharedToSelectNetworkArgs action = new ActionSharedToSelectNetworkArgs(getArgs().coin, getArgs().networks);
                androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(action);
                return;
            }
            return;
        }
        FragmentSharedBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        EditText edtValue = (EditText) binding.edtValue;
        String amount = ViewUtils.textOf(edtValue);
        // An empty field submits nothing and shows no progress dialog.
        if (amount.length() == 0) {
            return;
        }
        ViewUtils.progressDialog(this).show();
        SharedViewModel viewModel = getViewModel();
        // The request runs on the IO dispatcher in the view model's scope, so it outlives the view
        // and is cancelled only when the view model is cleared; the fragment learns the outcome
        // through depositResult.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new DepositAdder(viewModel, amount).invoke(continuation));
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Empty text is left untouched, so the user can clear the field.
        if (String.valueOf(editable).length() == 0) {
            return;
        }
        // leave the text alone while a decimal point is being typed
        if (kotlin.text.StringsKt.last(kotlin.text.StringsKt.trim((CharSequence) String.valueOf(editable)).toString()) == '.') {
            return;
        }
        FragmentSharedBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        EditText edtValue = (EditText) binding.edtValue;
        if (Intrinsics.areEqual(ViewUtils.textOf(edtValue), "")) {
            return;
        }
        // reformat the amount without triggering this watcher again
        FragmentSharedBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((EditText) binding2.edtValue).removeTextChangedListener(this);
        FragmentSharedBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        EditText edtValue2 = (EditText) binding3.edtValue;

        // new BigDecimal below throws NumberFormatException if the text from numericTextOf isn't a
        // plain decimal number.
        String amount = ViewUtils.numericTextOf(edtValue2);
        BigDecimal decimal = new BigDecimal(amount);

        // setText replaces the whole content, so the cursor is moved back to the end right after.
        FragmentSharedBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        ((EditText) binding4.edtValue).setText(ViewUtils.formatNumber(decimal));

        FragmentSharedBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        EditText editText = (EditText) binding5.edtValue;

        FragmentSharedBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);

        // Putting the cursor after the last character lets typing continue at the end of the
        // reformatted number.
        editText.setSelection(((EditText) binding6.edtValue).length());

        FragmentSharedBinding binding7 = this.binding;
        Intrinsics.checkNotNull(binding7);
        ((EditText) binding7.edtValue).addTextChangedListener(this);
    }

    /**
     * Unused TextWatcher callback; only afterTextChanged reacts to edits.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Unused TextWatcher callback; only afterTextChanged reacts to edits.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.btnSubmit;
        // Views are looked up one by one, and missingId is updated before each lookup, so the
        // first absent view is the one named in the exception at the end.
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btnSubmit);
        if (button != null) {
            missingId = R.id.divider2;
            View view2 = ViewBindings.findChildViewById(view, R.id.divider2);
            if (view2 != null) {
                missingId = R.id.edtValue;
                EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.edtValue);
                if (editText != null) {
                    missingId = R.id.textView14;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView14);
                    if (textView != null) {
                        missingId = R.id.textView16;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textView16);
                        if (textView2 != null) {
                            missingId = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (toolbar != null) {
                                missingId = R.id.txt1;
                                // txt1 must be present but is not kept in the binding.
                                if (ViewBindings.findChildViewById(view, R.id.txt1) != null) {
                                    missingId = R.id.txtNetworkName;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.txtNetworkName);
                                    if (textView3 != null) {
                                        missingId = R.id.txtTitle;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
                                        if (textView4 != null) {
                                            CoordinatorLayout root = (CoordinatorLayout) view;
                                            this.binding = new FragmentSharedBinding(button, view2, editText, textView,
                                                    textView2, toolbar, textView3, textView4);
                                            // This fragment's onClick handles both the submit
                                            // button and the network name, telling them apart by
                                            // view id.
                                            button.setOnClickListener(this);
                                            FragmentSharedBinding binding = this.binding;
                                            Intrinsics.checkNotNull(binding);
                                            ((TextView) binding.txtNetworkName).setOnClickListener(this);
                                            FragmentSharedBinding binding2 = this.binding;
                                            Intrinsics.checkNotNull(binding2);
                                            ((Toolbar) binding2.toolbar).setNavigationOnClickListener(new ClickListenerWrapper(this, 10));
                                            FragmentSharedBinding binding3 = this.binding;
                                            Intrinsics.checkNotNull(binding3);
                                            ((TextView) binding3.txtNetworkName).setText(getArgs().network.getName());
                                            FragmentSharedBinding binding4 = this.binding;
                                            Intrinsics.checkNotNull(binding4);
                                            ((TextView) binding4.txtTitle).setText("واریز " + getArgs().coin);
                                            FragmentSharedBinding binding5 = this.binding;
                                            Intrinsics.checkNotNull(binding5);
                                            ((EditText) binding5.edtValue).addTextChangedListener(this);
                                            // Observing with the view lifecycle owner stops
                                            // updates once the view is destroyed, which is when
                                            // binding becomes null.
                                            getViewModel().depositResult.observe(getViewLifecycleOwner(), new LiveDataObserver2(this, 10));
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
        // Reached when any lookup returned null; getResourceName turns missingId into a resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
