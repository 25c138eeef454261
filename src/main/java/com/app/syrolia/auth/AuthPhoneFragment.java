package com.app.syrolia.auth;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.FragmentKt;

import app.auth.fragments.BaseAuthPhoneFragment;
import app.binding.FragmentAuthPhoneBinding;
import app.di.ViewUtils;
import app.syrolia.ui.DispatchObserver;
import app.syrolia.ui.LiveDataObserver2;

import com.app.syrolia.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

/**
 * First step of the identity check: the user's mobile number, to which a verification code is
 * sent by SMS. The number is the field's +98 prefix followed by the ten digits typed. The outcome
 * (authResult) is handled by LiveDataObserver2, which moves on to the code screen; the code's result
 * (registerResult) by DispatchObserver, which shows the error or moves on to the identity form.
 */
public final class AuthPhoneFragment extends BaseAuthPhoneFragment implements View.OnClickListener {

    /** Set between onViewCreated and onDestroyView. */
    public FragmentAuthPhoneBinding binding;

    /** AuthViewModel shared by the screens of the identity graph (its back stack entry's store). */
    public final ViewModelLazy viewModelLazy;

    public AuthPhoneFragment() {
        super(R.layout.fragment_auth_phone);
        Lazy graphEntry = LazyKt.lazy(new NavControllerProvider(this));
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(AuthViewModel.class),
                new ViewModelStoreProvider(graphEntry),
                new CreationExtrasProvider(graphEntry),
                this::getDefaultViewModelProviderFactory);
    }

    public final AuthViewModel getViewModel() {
        return (AuthViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentAuthPhoneBinding.bind(view);
        binding.toolbar.setNavigationOnClickListener(v -> FragmentKt.findNavController(this).popBackStack());
        binding.btnSendCode.setOnClickListener(this);
        getViewModel().authResult.observe(getViewLifecycleOwner(), new LiveDataObserver2(this, 4));
        // The code screen pops back here before its code is checked, so its result lands on this step.
        getViewModel().registerResult.observe(getViewLifecycleOwner(), new DispatchObserver(this, 3));
    }

    @Override
    public void onClick(View v) {
        if (v == null || v.getId() != R.id.btnSendCode) {
            return;
        }
        String digits = ViewUtils.getRawText(binding.edtPhone);
        // A leading 0 (09...) is dropped, since the prefix already stands for it.
        if (digits.startsWith("0")) {
            digits = digits.substring(1);
        }
        if (digits.length() != 10) {
            binding.layoutPhone.setError(getString(R.string.acc_auth_phone_hint));
            return;
        }
        binding.layoutPhone.setError(null);
        ViewUtils.hideKeyboard(binding.edtPhone);
        ViewUtils.getHostActivity(this).showLoading();
        getViewModel().authenticate(String.valueOf(binding.layoutPhone.getPrefixText()) + digits);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
