/*
 * Shows a dialog that previews a chosen image and uploads it when the button is pressed. The image
 * path comes from the navigation arguments, and Glide draws it into the preview. The upload runs
 * as a coroutine in an AuthViewModel scoped to the authNavigation back stack entry, so fragments
 * in that graph that scope it the same way share one instance. Upload results arrive through the
 * view model's verifyResult LiveData, observed for the life of the dialog's view.
 */
package com.app.syrolia.auth;

import kotlin.LazyKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.o_2;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.auth.fragments.ImageUploadCoroutine;
import app.auth.fragments.ImageUploadFragmentArgs;
import app.syrolia.ui.DispatchObserver;
import app.core.ItemBalanceMarketBinding;
import app.di.ViewUtils;

import com.app.syrolia.R;
import com.bumptech.glide.Glide;


import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ImageUploadFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Built in onCreateView and cleared in onDestroyView; onClick and onViewCreated assume it is
     * set.
     */
    public ItemBalanceMarketBinding binding;

    public final ViewModelLazy viewModelDelegate;

    public final NavArgsLazy navArgsDelegate;


    public ImageUploadFragment() {

        final class DefaultFactoryProvider extends Lambda implements Function0 {

            DefaultFactoryProvider() {
                super(0);
            }


            @Override
            public final Object invoke() {
                // The factory comes from this fragment, while the store and extras come from the
                // back stack entry; checkNotNullExpressionValue throws if the fragment returns
                // null.
                ViewModelProvider.Factory factory = ImageUploadFragment.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");

                return factory;
            }

        }

        DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider();

        // The back stack entry is looked up lazily because findNavController works only once the
        // fragment is attached, and the constructor runs before that. The default lazy mode is
        // synchronized.
        Lazy navControllerLazy = LazyKt.lazy(new NavControllerProvider(this));

        viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt
                .createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class),
                        new ViewModelStoreGetter(navControllerLazy),
                        new CreationExtrasGetter(navControllerLazy),
                        factoryProvider);


        navArgsDelegate = new NavArgsLazy<>(
                Reflection.getOrCreateKotlinClass(ImageUploadFragmentArgs.class), new ArgumentsProvider(this));

    }

    @Override
    public final void onClick(View v) {

        var id = v == null ? null : v.getId();

        if (id != null && id == R.id.btnUploadImage) {

            // The progress overlay is shown before the upload starts, and this method does not
            // hide it.
            ViewUtils.showLoader(binding.progressbar);

            AuthViewModel viewModel = (AuthViewModel) viewModelDelegate.getValue();
            // The path is read from the args at click time and passed as a plain string to the IO
            // coroutine.
            String path = ((ImageUploadFragmentArgs) navArgsDelegate.getValue()).path;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ImageUploadCoroutine(path, viewModel, null));


        }

    }


    @Override
    public final View onCreateView(LayoutInflater inflator, ViewGroup root, Bundle icicle) {

        Intrinsics.checkNotNullParameter(inflator, "inflater");

        // attachToRoot is false because the fragment manager adds the returned view itself.
        View view = inflator.inflate(R.layout.fragment_image_upload, root, false);

        int i = R.id.btnUploadImage;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btnUploadImage);
        if (button != null) {
            i = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView);
            if (imageView != null) {
                i = R.id.progressbar;
                FrameLayout progressbar = (FrameLayout) ViewBindings.findChildViewById(view, R.id.progressbar);
                if (progressbar != null) {

                    // The inflated root must be a CardView, since both this cast and the returned
                    // binding.root use that type.
                    binding = new ItemBalanceMarketBinding((CardView) view, button, imageView, progressbar, 1);

                    ViewUtils.initFragment(this);

                    var container = (CardView) binding.root;

                    Intrinsics.checkNotNullExpressionValue(container, "binding.root");

                    return container;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // Glide.with(this) ties the image request to this fragment's lifecycle.
        Glide.with(this).load(((ImageUploadFragmentArgs) navArgsDelegate.getValue()).path)
                .into(binding.imageView);

        binding.button.setOnClickListener(this);


        ((AuthViewModel) viewModelDelegate.getValue()).verifyResult.observe(getViewLifecycleOwner(),
                new DispatchObserver(this, 5));
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the views so the dialog keeps no references to them after its view is gone.
        binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Runs in onStart because a DialogFragment's dialog window exists by then; 0.8f is passed
        // as the width value.
        ViewUtils.setDialogWidth(this, 0.8f);
    }

    public static final class ArgumentsProvider extends Lambda implements Function0 {

        public final Fragment fragment;

        @Override

        public final Object invoke() {
            // Missing arguments fail here with IllegalStateException, before NavArgsLazy tries to
            // read the path.
            Bundle arguments = fragment.getArguments();
            if (arguments == null)
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            return arguments;
        }

        public ArgumentsProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    public static final class NavControllerProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public final Object invoke() {
            // getBackStackEntry throws IllegalArgumentException if the authNavigation graph is not
            // on the back stack, so this dialog must be opened from inside that graph.
            return FragmentKt.findNavController(this.fragment).getBackStackEntry(R.id.authNavigation);
        }

        public NavControllerProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }


    }


    public static final class ViewModelStoreGetter extends Lambda implements Function0 {
        public final Lazy owner;

        @Override
        public final Object invoke() {
            // Forces the Lazy, so the back stack entry is resolved only when the view model is
            // first requested.
            return ((NavBackStackEntry) owner.getValue()).getViewModelStore();
        }

        public ViewModelStoreGetter(Lazy owner) {
            super(0);
            this.owner = owner;
        }
    }

    public static final class CreationExtrasGetter extends Lambda implements Function0 {
        public final Lazy owner;

        @Override
        public final Object invoke() {
            // Hands the entry's default creation extras to the factory, matching the store taken
            // from the same entry.
            return ((NavBackStackEntry) owner.getValue()).getDefaultViewModelCreationExtras();
        }

        public CreationExtrasGetter(Lazy owner) {
            super(0);
            this.owner = owner;
        }
    }


    public static final int DEFAULT_VALUE = 0;

}
