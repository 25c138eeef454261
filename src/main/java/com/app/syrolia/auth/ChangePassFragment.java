/*
 * Lets a user change the password. The view binds three text fields, two show-password icons, a
 * button, a toolbar and a warning text, and the submit button hands the entered values to
 * AuthViewModel in a coroutine. The view model is obtained lazily through a chain of small
 * Function0 classes. FragmentOwnerProvider yields this fragment, StoreOwnerProvider casts it to a
 * ViewModelStoreOwner inside an unsynchronized Lazy, and the store, creation extras and factory
 * are all read from that one owner. Results come back through the view model's resendResult
 * LiveData, observed with the view's lifecycle.
 */
package com.app.syrolia.auth;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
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
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.auth.fragments.ChangePassCoroutine;
import app.auth.fragments.HiltBaseFragment;
import app.binding.ToolbarBinding;
import app.syrolia.ui.ClickHandler4;
import app.syrolia.ui.ResultDispatcher;
import app.syrolia.ui.ViewModelStoreHelper;
import app.di.ViewUtils;

import com.app.syrolia.R;


import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ChangePassFragment extends HiltBaseFragment implements View.OnClickListener {

    /**
     * Set in onViewCreated and cleared in onDestroyView; onClick reads it, so clicks are handled
     * only while the view exists.
     */
    public ToolbarBinding binding;

    /**
     * Resolves AuthViewModel on the first getValue and then keeps returning the same instance for
     * this fragment.
     */
    public final ViewModelLazy viewModelDelegate;

    public ChangePassFragment() {
        super(R.layout.fragment_change_pass);
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        // LazyThreadSafetyMode.NONE skips locking, so the owner must be resolved from one thread
        // only, here the main thread where fragment callbacks run.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProvider));
        // Because the owner is the fragment itself, the view model is scoped to this fragment and
        // is cleared with it rather than shared with other screens.
        viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class),
                new ViewModelStoreGetter(ownerLazy),
                new CreationExtrasProvider(ownerLazy),
                new ViewModelFactoryProvider(this, ownerLazy));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, bundle);

        // i records the id currently being looked up, so the exception after the nested checks
        // names the first missing view; if edtNewPass2 is absent, for example, the message names
        // edtNewPass2.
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

                                        // The root is cast to CoordinatorLayout, so the layout's
                                        // root must be of that type.
                                        binding = new ToolbarBinding((CoordinatorLayout) view, btnChangePass,
                                                btnShowPass1, btnShowPass2, edtNewPass, edtNewPass2, edtOldPass,
                                                toolbar, warning);

                                        toolbar.setNavigationOnClickListener(new ClickHandler4(this, 6));
                                        binding.buttonView.setOnClickListener(this);
                                        binding.imageView.setOnClickListener(this);
                                        binding.secondImage.setOnClickListener(this);

                                        ((AuthViewModel) viewModelDelegate.getValue()).resendResult.observe(getViewLifecycleOwner(),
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

            // The loading dialog is shown before the request starts, and nothing in this method
            // dismisses it.
            ViewUtils.loadingDialog(this).show();

            // The three strings are read on the main thread before launching, so the IO coroutine
            // gets plain values and never touches views.
            String oldPass = ViewUtils.getText(binding.inputThree);
            String newPass = ViewUtils.getText(binding.inputOne);
            String newPass2 = ViewUtils.getText(binding.inputTwo);


            AuthViewModel viewModel = (AuthViewModel) viewModelDelegate.getValue();
            // Runs on Dispatchers.IO in the view model's scope, so the work continues if the view
            // goes away and is cancelled when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ChangePassCoroutine(viewModel, oldPass, newPass, newPass2, null));
        } else if (id != null && id == R.id.btnShowPass1) {

            ViewUtils.togglePasswordVisibility((EditText) binding.inputOne, binding.imageView);

        } else if (id != null && id == R.id.btnShowPass2) {

            ViewUtils.togglePasswordVisibility((EditText) binding.inputTwo, (ImageView) binding.secondImage);

        }
    }


    @Override
    public final void onDestroyView() {

        super.onDestroyView();

        // Drops the views after destruction; a click arriving later would find binding null.
        binding = null;
    }

    public static final class FragmentOwnerProvider extends Lambda implements Function0 {

        public final Fragment fragment;

        @Override
        public final Object invoke() {
            // Returns the fragment unchanged; StoreOwnerProvider does the cast.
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

        /**
         * Function0 that yields the owner; it is invoked once, when the surrounding Lazy is first
         * read.
         */
        public final Function0 provider;

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) provider.invoke();
        }

        public StoreOwnerProvider(Function0 provider) {
            super(0);
            this.provider = provider;
        }
    }


    public static final class ViewModelStoreGetter extends Lambda implements Function0 {
        public final Lazy owner;

        @Override
        public final Object invoke() {
            // Reading owner here forces the Lazy, so the fragment is cast to ViewModelStoreOwner
            // only when the view model is first requested.
            return ViewModelStoreHelper.getViewModelStore(owner, "owner.viewModelStore");
        }

        public ViewModelStoreGetter(Lazy owner) {
            super(0);
            this.owner = owner;
        }
    }


    /**
     * Uses the owner's default creation extras when the owner is a HasDefaultViewModelProviderFactory and they are non-null;
     * otherwise it falls back to CreationExtras.Empty.INSTANCE.
     */
    public static final class CreationExtrasProvider extends Lambda implements Function0 {
        public final Lazy owner;

        @Override
        public final Object invoke() {
            // owner.getValue returns the same resolved fragment the store getter used, so store,
            // extras and factory all come from one owner.
            ViewModelStoreOwner viewModelStoreOwner = ((ViewModelStoreOwner) owner.getValue());
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
            if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory)
                hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;

            CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory == null ? null : hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();

            return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
        }

        public CreationExtrasProvider(Lazy owner) {
            super(0);
            this.owner = owner;
        }
    }


    /**
     * Prefers the owner's default factory. If the owner is not a HasDefaultViewModelProviderFactory or gives null, it falls back
     * to this fragment's own default factory.
     */
    public static final class ViewModelFactoryProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public final Lazy owner;

        @Override
        public final Object invoke() {
            // Here the owner is this same fragment, so either branch ends up asking this fragment
            // for its default factory.
            ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.owner.getValue());

            var hasDefaultFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;

            ViewModelProvider.Factory factory = hasDefaultFactory == null ? null : hasDefaultFactory.getDefaultViewModelProviderFactory();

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
