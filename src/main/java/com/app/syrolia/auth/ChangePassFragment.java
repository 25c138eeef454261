package com.app.syrolia.auth;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBindings;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.q0_2;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.p_2;
import androidx.lifecycle.x0_2;
import androidx.lifecycle.y0_2;

import app.auth.fragments.ChangePassCoroutine;
import app.auth.fragments.HiltBaseFragment;
import app.binding.ToolbarBinding;
import app.syrolia.ui.ClickHandler4;
import app.syrolia.ui.ResultDispatcher;
import app.syrolia.ui.ViewModelStoreHelper;
import app.di.ViewUtils;

import com.app.syrolia.R;

import app.ui.utils.b_2;

import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Change-password screen. It passes the three password fields to AuthViewModel and reacts to
 * resendResult.
 */
public final class ChangePassFragment extends HiltBaseFragment implements View.OnClickListener {

    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    public ToolbarBinding binding;

    public final x0_2 viewModelDelegate;

    public ChangePassFragment() {
        super(R.layout.fragment_change_pass);
        // The fragment itself is the owner handed to the store, extras and factory providers; it
        // is resolved lazily on first use.
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        Lazy ownerLazy = jg.b_2.b(new StoreOwnerProvider(ownerProvider));
        viewModelDelegate = (x0_2) q0_2.c(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class),
                new ViewModelStoreGetter(ownerLazy),
                new CreationExtrasProvider(ownerLazy),
                new ViewModelFactoryProvider(this, ownerLazy));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, bundle);

        // i always holds the ID being looked up, so the exception at the end names the first
        // missing view.
        int i = R.id.btnChangePass;
        Button btnChangePass = (Button) ViewBindings.findChildViewById(view, R.id.btnChangePass);
        if (btnChangePass != null) {
            i = R.id.btnShowPass1;
            ImageView btnShowPass1 = (ImageView) ViewBindings.findChildViewById(view, R.id.btnShowPass1);
            if (btnShowPass1 != null) {
                i = R.id.btnShowPass2;
                ImageView btnShowPass2 = (ImageView) ViewBindings.findChildViewById(view, R.id.btnShowPass2);
                if (btnShowPass2 != null) {
                    i = R.id.edtNewPass;
                    EditText edtNewPass = (EditText) ViewBindings.findChildViewById(view, R.id.edtNewPass);
                    if (edtNewPass != null) {
                        i = R.id.edtNewPass2;
                        EditText edtNewPass2 = (EditText) ViewBindings.findChildViewById(view, R.id.edtNewPass2);
                        if (edtNewPass2 != null) {
                            i = R.id.edtOldPass;
                            EditText edtOldPass = (EditText) ViewBindings.findChildViewById(view, R.id.edtOldPass);
                            if (edtOldPass != null) {
                                i = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                if (toolbar != null) {
                                    i = R.id.warning;
                                    TextView warning = (TextView) ViewBindings.findChildViewById(view, R.id.warning);
                                    if (warning != null) {

                                        binding = new ToolbarBinding((CoordinatorLayout) view, btnChangePass,
                                                btnShowPass1, btnShowPass2, edtNewPass, edtNewPass2, edtOldPass,
                                                toolbar, warning);

                                        // The observer is bound to the view lifecycle, so it stops
                                        // with the view and is registered again when the view is
                                        // recreated.
                                        toolbar.setNavigationOnClickListener(new ClickHandler4(this, 6));
                                        binding.btnChangePass.setOnClickListener(this);
                                        binding.btnShowPass1.setOnClickListener(this);
                                        binding.btnShowPass2.setOnClickListener(this);

                                        ((AuthViewModel) viewModelDelegate.getValue()).resendResult.f(getViewLifecycleOwner(),
                                                new ResultDispatcher(this, 4));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onClick(View v) {

        var id = v == null ? null : v.getId();

        if (id != null && id == R.id.btnChangePass) {

            ViewUtils.getNavController(this).y();

            // No emptiness or match test here; the three strings go to ChangePassCoroutine as
            // entered.
            String oldPass = ViewUtils.getText(binding.edtOldPass);
            String newPass = ViewUtils.getText(binding.edtNewPass);
            String newPass2 = ViewUtils.getText(binding.edtNewPass2);


            AuthViewModel viewModel = (AuthViewModel) viewModelDelegate.getValue();
            ke.b_2.n(b_2.c(viewModel), Dispatchers.c, 0,
                    new ChangePassCoroutine(viewModel, oldPass, newPass, newPass2, null), 2);
        } else if (id != null && id == R.id.btnShowPass1) {

            // Each eye icon toggles only its own new-password field; the old-password field has no
            // toggle.
            ViewUtils.togglePasswordVisibility(binding.edtNewPass, binding.btnShowPass1);

        } else if (id != null && id == R.id.btnShowPass2) {

            ViewUtils.togglePasswordVisibility(binding.edtNewPass2, binding.btnShowPass2);

        }
    }


    @Override
    public final void onDestroyView() {

        super.onDestroyView();

        binding = null;
    }

    /**
     * Returns this fragment as the owner object for the ViewModel lookup.
     */
    public static final class FragmentOwnerProvider extends Lambda implements Function0 {

        public final Fragment fragment;

        @Override
        public final Object p() {
            return fragment;
        }

        public FragmentOwnerProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }


    /**
     * Casts the provided owner to ViewModelStoreOwner; a value of another type throws ClassCastException.
     */
    public static final class StoreOwnerProvider extends Lambda implements Function0 {

        public final Function0 provider;

        @Override
        public final Object p() {
            return (ViewModelStoreOwner) provider.p();
        }

        public StoreOwnerProvider(Function0 provider) {
            super(0);
            this.provider = provider;
        }
    }


    /**
     * Reads the store from the lazily resolved owner.
     */
    public static final class ViewModelStoreGetter extends Lambda implements Function0 {
        public final Lazy owner;

        @Override
        public final Object p() {
            return ViewModelStoreHelper.getViewModelStore2(owner, "owner.viewModelStore");
        }

        public ViewModelStoreGetter(Lazy owner) {
            super(0);
            this.owner = owner;
        }
    }


    /**
     * Uses the owner's default creation extras when the owner is a p_2 and they are non-null;
     * otherwise it falls back to CreationExtras.Empty.INSTANCE.
     */
    public static final class CreationExtrasProvider extends Lambda implements Function0 {
        public final Lazy owner;

        @Override
        public final Object p() {
            ViewModelStoreOwner viewModelStoreOwner = q0_2.b(owner);
            p_2 hasDefaultViewModelProviderFactory = null;
            if (viewModelStoreOwner instanceof p_2)
                hasDefaultViewModelProviderFactory = (p_2) viewModelStoreOwner;

            k1.a_2 defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory == null ? null : hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();

            return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
        }

        public CreationExtrasProvider(Lazy owner) {
            super(0);
            this.owner = owner;
        }
    }


    /**
     * Prefers the owner's default factory. If the owner is not a p_2 or gives null, it falls back
     * to this fragment's own default factory.
     */
    public static final class ViewModelFactoryProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public final Lazy owner;

        @Override
        public final Object p() {
            ViewModelStoreOwner owner = q0_2.b(this.owner);

            var hasDefaultFactory = owner instanceof p_2 ? (p_2) owner : null;

            y0_2.b_2 factory = hasDefaultFactory == null ? null : hasDefaultFactory.getDefaultViewModelProviderFactory();

            return factory == null ? fragment.getDefaultViewModelProviderFactory() : factory;
        }

        public ViewModelFactoryProvider(Fragment fragment, Lazy owner) {
            super(0);
            this.fragment = fragment;
            this.owner = owner;
        }
    }

    public static final int DEFAULT_VALUE = 0;
}
