/*
 * Shows the new-password screen. It binds the layout views, checks the typed password against four
 * rules on every edit, and enables the submit button only when all four pass. The rule results
 * live in the ViewModel's validationResults array, which the text watcher writes and then reads
 * back. Submitting a non-empty password shows a loading dialog and launches SubmitNewPassCoroutine
 * on the IO dispatcher with the user and code from the navigation arguments. The outcome arrives
 * through the ViewModel's resultLiveData, which is observed for the life of the view.
 */
package com.app.syrolia.register;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBindings;

import app.binding.ChangeMobileBinding;
import app.syrolia.ui.LiveDataObserver2;
import app.syrolia.ui.BaseFragment;
import registration.NewPassArgs;
import registration.SubmitNewPassCoroutine;
import app.di.ViewUtils;

import com.app.syrolia.R;
import com.google.android.material.button.MaterialButton;

import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class NewPassFragment extends BaseFragment implements View.OnClickListener {
    public static final int INITIAL_STATE = 0;

    /**
     * Binding related to this fragment.
     */
    public ChangeMobileBinding binding;

    /**
     * ViewModel related to this fragment.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * The first call creates the ViewModel, or fetches it from the store, through viewModelLazy;
     * later calls return the cached instance.
     */
    public final NewPassViewModel getViewModel() {
        return (NewPassViewModel) viewModelLazy.getValue();
    }

    /**
     * Navigation args related to this fragment.
     */
    public final NavArgsLazy navArgsLazy;

    public NewPassFragment() {
        super(R.layout.fragment_new_pass);
        // The owner chain ends at this fragment itself, so the ViewModel is scoped to this
        // fragment. LazyKt.lazy computes the owner once and shares that single result among the
        // store, extras and factory providers below.
        final OwnerFragmentProvider ownerProvider = new OwnerFragmentProvider(this);
        final Lazy<ViewModelStoreOwner> ownerLazy =
                LazyKt.lazy(new StoreOwnerProvider(ownerProvider));
        // Nothing is created here. The ViewModel is built on the first getViewModel() call, which
        // needs the fragment attached, because the store and factory come from it.
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(NewPassViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy),
                new ViewModelFactoryProvider(this, ownerLazy
                ));
        // Arguments are read lazily through ArgumentsProvider, which throws IllegalStateException
        // when the fragment has no arguments bundle.
        navArgsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(NewPassArgs.class),
                new ArgumentsProvider(this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bind the views of the layout, failing on the first missing one
        int id;
        // Each lookup stores its ID in id before searching. Breaking out of this block therefore
        // leaves id at the first view that was not found, and the exception below reports that
        // view.
        missingId:
        {
            id = R.id.btnShowPass;
            ImageView btnShowPass = ViewBindings.findChildViewById(view, id);
            if (btnShowPass == null) {
                break missingId;
            }
            id = R.id.btnSubmit;
            MaterialButton btnSubmit = ViewBindings.findChildViewById(view, id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.edtPassword;
            EditText edtPassword = ViewBindings.findChildViewById(view, id);
            if (edtPassword == null) {
                break missingId;
            }
            id = R.id.groupValidators;
            Group groupValidators = ViewBindings.findChildViewById(view, id);
            if (groupValidators == null) {
                break missingId;
            }
            id = R.id.imageView5;
            ImageView imageView5 = ViewBindings.findChildViewById(view, id);
            if (imageView5 == null) {
                break missingId;
            }
            id = R.id.textView14;
            TextView textView14 = ViewBindings.findChildViewById(view, id);
            if (textView14 == null) {
                break missingId;
            }
            id = R.id.textView49;
            TextView textView49 = ViewBindings.findChildViewById(view, id);
            if (textView49 == null) {
                break missingId;
            }
            id = R.id.textView50;
            TextView textView50 = ViewBindings.findChildViewById(view, id);
            if (textView50 == null) {
                break missingId;
            }
            id = R.id.txtPass0;
            TextView txtPass0 = ViewBindings.findChildViewById(view, id);
            if (txtPass0 == null) {
                break missingId;
            }
            id = R.id.txtPass1;
            TextView txtPass1 = ViewBindings.findChildViewById(view, id);
            if (txtPass1 == null) {
                break missingId;
            }
            id = R.id.txtPass2;
            TextView txtPass2 = ViewBindings.findChildViewById(view, id);
            if (txtPass2 == null) {
                break missingId;
            }
            id = R.id.txtPass3;
            TextView txtPass3 = ViewBindings.findChildViewById(view, id);
            if (txtPass3 == null) {
                break missingId;
            }
            // Reached only when all twelve lookups succeeded. The root view is cast to ScrollView,
            // so a root of any other type throws ClassCastException.
            binding = new ChangeMobileBinding((ScrollView) view, btnShowPass, btnSubmit, edtPassword,
                    groupValidators, imageView5, textView14, textView49, textView50, txtPass0, txtPass1,
                    txtPass2, txtPass3);
            // The fragment itself handles clicks for both buttons, and onClick tells them apart by
            // view ID.
            btnSubmit.setOnClickListener(this);
            ((ImageView) binding.btnShowPass).setOnClickListener(this);
            // set listener
            EditText textTxt = (EditText) binding.edtPassword;
            // Only afterTextChanged does any work. It recomputes every rule from the whole current
            // text, so the results never depend on which characters changed.
            final TextWatcher textWatcher = new TextWatcher() {
                // the method will be called when the text is changed
                @Override
                public final void onTextChanged(CharSequence s, int st, int be, int c) {

                }

                @Override
                public final void beforeTextChanged(CharSequence s, int st, int be, int a) {

                }

                @Override
                public final void afterTextChanged(Editable editable) {
                    // password conditional checks
                    binding.groupValidators.setVisibility(editable != null && editable.length() > 0 ? View.VISIBLE : View.GONE);
                    // minimum password length 8 characters
                    TextView lengthRule = (TextView) binding.lengthRule;
                    // matches() requires the whole text to match, so .{8,} passes only with eight
                    // or more characters: "Abcdefg1" passes and "Abc1" fails. Each result goes
                    // into the ViewModel array at a fixed index and also sets the rule view's
                    // selected state.
                    boolean lengthPassed = editable != null && Pattern.compile(".{8,}").matcher(editable).matches();
                    getViewModel().validationResults[0] = lengthPassed;
                    lengthRule.setSelected(lengthPassed);
                    // has at least one upper case alphabet
                    TextView upperRule = (TextView) binding.upperRule;
                    // The .* on both sides lets the one required character sit anywhere in the
                    // text: "abc" fails this rule and "aBc" passes.
                    boolean upperPassed = editable != null && Pattern.compile("(.*[A-Z].*)").matcher(editable).matches();
                    getViewModel().validationResults[1] = upperPassed;
                    upperRule.setSelected(upperPassed);
                    // has at least one lower case alphabet
                    TextView lowerRule = binding.lowerRule;
                    boolean lowerPassed = editable != null && Pattern.compile("(.*[a-z].*)").matcher(editable).matches();
                    getViewModel().validationResults[2] = lowerPassed;
                    lowerRule.setSelected(lowerPassed);
                    // has at least one digit
                    TextView digitRule = binding.digitRule;
                    // Without flags, \d matches only 0-9, and [A-Z] and [a-z] above match only
                    // ASCII letters, so an accented capital does not satisfy the upper-case rule.
                    boolean digitPassed = editable != null && Pattern.compile("(.*\\d.*)").matcher(editable).matches();
                    getViewModel().validationResults[3] = digitPassed;
                    digitRule.setSelected(digitPassed);

                    // The array starts as four nulls, and Boolean.TRUE.equals never counts a null
                    // slot as a pass. For example, "Abcdefg1" sets all four results to true and
                    // enables the button, while "abcdefg1" fails the upper-case rule at index 1
                    // and disables it.
                    Boolean[] listOfConditionsResult = getViewModel().validationResults;
                    boolean isValid = true;
                    for (Boolean item : listOfConditionsResult) {
                        if (!Boolean.TRUE.equals(item)) {
                            isValid = false;
                            break;
                        }
                    }
                    binding.btnSubmit.setEnabled(isValid);
                }
            };
            textTxt.addTextChangedListener(textWatcher);
            // observe the result of the request.
            getViewModel().resultLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver2(this, 29));
            // Returning here skips the missing-view exception below. The observer registered above
            // is bound to the view lifecycle owner, so it is removed when this view is destroyed.
            return;
        }
        // id still holds the ID whose lookup failed, and getResourceName turns it into a readable
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onClick(View view) {
        // A null view gives a null id, which matches neither button, so the click does nothing.
        Integer id = view != null ? view.getId() : null;
        if (id != null && id == R.id.btnSubmit) {
            String text = ViewUtils.getTextValue((EditText) binding.edtPassword);
            String password;
            boolean isEmpty = false;
            // An empty field does nothing at all: no dialog is shown and no request is sent. The
            // four password rules are not rechecked here; they take effect only through the
            // button's enabled state, which the text watcher sets.
            if ((text.length() == 0)) {
                isEmpty = true;
            }
            if (!isEmpty) {
                ViewUtils.getLoadingDialog(this).show();
                password = text;
                NewPassViewModel newPassViewModel = getViewModel();
                // Both values come from the same cached navigation arguments. If the fragment has
                // no arguments, the first getValue throws through ArgumentsProvider.
                User user = ((NewPassArgs) navArgsLazy.getValue()).user;
                String code = ((NewPassArgs) navArgsLazy.getValue()).code;
                // The coroutine runs in the ViewModel's scope on the IO dispatcher, so it outlives
                // this view and is cancelled when the ViewModel is cleared. It receives user,
                // ViewModel, code and password in that order, with null as the final argument.
                BuildersKt.launch(ViewModelKt.getViewModelScope(newPassViewModel), Dispatchers.getIO(),
                        CoroutineStart.DEFAULT,
                        new SubmitNewPassCoroutine(user, newPassViewModel, code, password, null));
            }
            return;
        }
        if (id != null && id == R.id.btnShowPass) {
            EditText editText = (EditText) binding.edtPassword;
            View showPassButton = binding.btnShowPass;
            ViewUtils.togglePasswordVisibility(editText, (ImageView) showPassButton);
        }
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is gone; onViewCreated builds a fresh binding
        // when the view is recreated.
        binding = null;
    }
}
