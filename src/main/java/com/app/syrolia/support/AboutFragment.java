/*
 * Shows a screen of link buttons and a version label, binding each required child view by id and
 * sending every button click through one onClick handler. The constructor sets up a lazily created
 * AboutViewModel whose store, creation extras and factory all come from the fragment itself,
 * because the owner producer returns this. onViewCreated fills binding and registers the
 * listeners, and onDestroyView clears binding, so binding is non-null only between those two
 * calls. The check-update button launches a coroutine in the view model's scope, and the view
 * model's alarms LiveData is observed with the view lifecycle owner.
 */
package com.app.syrolia.support;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.syrolia.ui.BaseFragment;
import app.support.coroutine.CheckVersionCoroutine;

import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;
import com.google.android.material.appbar.AppBarLayout;

import databinding.AboutBinding;

import kotlinx.coroutines.Dispatchers;

import app.ui.ScreenClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.syrolia.ui.ViewModelStoreHelper;

import app.staking.ui.SwitchObserver;

import app.di.ViewUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

public final class AboutFragment extends BaseFragment implements View.OnClickListener {
    public static final int DEFAULT_FLAGS;
    /**
     * Set in onViewCreated and reset to null in onDestroyView, so it must not be read outside the
     * view's lifetime.
     */
    public AboutBinding binding;
    /**
     * Resolves the AboutViewModel on its first getValue call; the three lambdas passed below run
     * only then, not while the fragment is being constructed.
     */
    public final ViewModelLazy viewModel;

    static {
        DEFAULT_FLAGS = 0;
    }

    public AboutFragment() {
        super(R.layout.fragment_about);
        // The producer returns this fragment, so the owner resolved through ownerLazy is the
        // fragment itself.
        Function0 fragmentProducer = () -> this;
        // Wrapping the owner in a lazy defers the cast and lookup until the view model is first
        // requested, and does it at most once.
        Lazy ownerLazy = LazyKt.lazy(() -> (ViewModelStoreOwner) fragmentProducer.invoke());
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AboutViewModel.class),
                // store of the lazily resolved owner
                () -> ViewModelStoreHelper.getViewModelStore(ownerLazy, "owner.viewModelStore"),
                // creation extras of the owner, or the empty extras
                () -> {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    CreationExtras extras = null;
                    if (factoryOwner != null) {
                        extras = factoryOwner.getDefaultViewModelCreationExtras();
                    }
                    return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                },
                // factory of the owner, falling back to this fragment's factory
                () -> {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    ViewModelProvider.Factory factory;
                    // The assignment inside the condition stores the owner's factory; if the owner
                    // is not a factory owner or returns null, the fragment's own default factory
                    // is used instead. With this fragment as owner, both paths reach the same
                    // method.
                    if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                        factory = getDefaultViewModelProviderFactory();
                    }
                    return factory;
                });
    }

    @Override
    public final void onClick(View view) {
        // Boxing the id lets a null view pass through every comparison as a non-match, so it
        // reaches the final branch and returns with no effect.
        Integer siteId;
        if (view != null) {
            siteId = view.getId();
        } else {
            siteId = null;
        }
        String url;
        // Each link button maps to one fixed address; the chosen url is opened after the chain, at
        // the end of the method.
        if (siteId != null && siteId.intValue() == R.id.btnInstagram) {
            url = "https://www.instagram.com/exampleexchange";
        } else if (siteId != null && siteId.intValue() == R.id.btnLinkdin) {
            url = "https://www.linkedin.com/in/exampleexchange";
        } else if (siteId != null && siteId.intValue() == R.id.btnTwitter) {
            url = "https://twitter.com/exampleexchange";
        } else if (siteId != null && siteId.intValue() == R.id.btnFacebook) {
            url = "https://www.facebook.com/exampleexchange";
        } else if (siteId != null && siteId.intValue() == R.id.btnTelegram) {
            url = "https://t.me/exampleexchange";
        } else if (siteId != null && siteId.intValue() == R.id.btnPrivacy) {
            url = "https://exchange.example/privacy-policy";
        } else if (siteId != null && siteId.intValue() == R.id.btnRules) {
            url = "https://exchange.example/terms";
        } else {
            // An id that matches none of the buttons, or a null view, returns here without opening
            // anything.
            if (siteId == null || siteId.intValue() != R.id.btnCheckUpdate) {
                return;
            }
            // getValue creates the view model on first use through the lazy set up in the
            // constructor.
            AboutViewModel model = (AboutViewModel) viewModel.getValue();
            // The job runs on the IO dispatcher in the view model's scope, so it is tied to the
            // view model's lifetime rather than the view's and is cancelled when the view model is
            // cleared; the return then skips openUrl.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CheckVersionCoroutine(model, null));
            return;
        }
        // Reached only through the seven link branches, each of which assigns url.
        ViewUtils.openUrl(this, url);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance itself lives on.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int index;
        // index holds the id of the view being looked up, reported if it is missing
        bind:
        {
            // Every lookup below must succeed in order; the first missing view breaks out with
            // index naming it, for example a missing toolbar leaves index equal to R.id.toolbar.
            index = R.id.appbar;
            // Some views are only checked for presence and are not kept in the binding.
            if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar) == null) {
                break bind;
            }
            index = R.id.btnCheckUpdate;
            Button btnCheckUpdate = (Button) ViewBindings.findChildViewById(view, R.id.btnCheckUpdate);
            if (btnCheckUpdate == null) {
                break bind;
            }
            index = R.id.btnFacebook;
            ImageButton btnFacebook = (ImageButton) ViewBindings.findChildViewById(view, R.id.btnFacebook);
            if (btnFacebook == null) {
                break bind;
            }
            index = R.id.btnInstagram;
            ImageButton btnInstagram = (ImageButton) ViewBindings.findChildViewById(view, R.id.btnInstagram);
            if (btnInstagram == null) {
                break bind;
            }
            index = R.id.btnLinkdin;
            ImageButton btnLinkdin = (ImageButton) ViewBindings.findChildViewById(view, R.id.btnLinkdin);
            if (btnLinkdin == null) {
                break bind;
            }
            index = R.id.btnPrivacy;
            Button btnPrivacy = (Button) ViewBindings.findChildViewById(view, R.id.btnPrivacy);
            if (btnPrivacy == null) {
                break bind;
            }
            index = R.id.btnRules;
            Button btnRules = (Button) ViewBindings.findChildViewById(view, R.id.btnRules);
            if (btnRules == null) {
                break bind;
            }
            index = R.id.btnTelegram;
            ImageButton btnTelegram = (ImageButton) ViewBindings.findChildViewById(view, R.id.btnTelegram);
            if (btnTelegram == null) {
                break bind;
            }
            index = R.id.btnTwitter;
            ImageView btnTwitter = (ImageView) ViewBindings.findChildViewById(view, R.id.btnTwitter);
            if (btnTwitter == null) {
                break bind;
            }
            // The cast throws ClassCastException if the layout root is not a CoordinatorLayout;
            // root is not used after this.
            CoordinatorLayout root = (CoordinatorLayout) view;
            index = R.id.imageView4;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView4) == null) {
                break bind;
            }
            index = R.id.textView19;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView19) == null) {
                break bind;
            }
            index = R.id.textView96;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView96) == null) {
                break bind;
            }
            index = R.id.textView97;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView97) == null) {
                break bind;
            }
            index = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar == null) {
                break bind;
            }
            index = R.id.txtVersion;
            TextView txtVersion = (TextView) ViewBindings.findChildViewById(view, R.id.txtVersion);
            if (txtVersion == null) {
                break bind;
            }
            // Built only once every required view has been found, so none of the fields passed
            // here is null.
            binding = new AboutBinding(btnCheckUpdate, btnFacebook, btnInstagram, btnLinkdin, btnPrivacy, btnRules,
                    btnTelegram, btnTwitter, toolbar, txtVersion);
            // Navigation clicks are handled by a ScreenClickListener given this fragment and a
            // fixed argument.
            toolbar.setNavigationOnClickListener(new ScreenClickListener(this, 14));
            // All eight buttons share this fragment as their listener; onClick tells them apart by
            // view id.
            binding.btnCheckUpdate.setOnClickListener(this);
            binding.btnTwitter.setOnClickListener(this);
            binding.btnLinkdin.setOnClickListener(this);
            binding.btnTelegram.setOnClickListener(this);
            binding.btnInstagram.setOnClickListener(this);
            binding.btnFacebook.setOnClickListener(this);
            binding.btnRules.setOnClickListener(this);
            binding.btnPrivacy.setOnClickListener(this);
            // The label is a fixed string ending in a version number; it is not read from the
            // installed package.
            binding.txtVersion.setText("\u0646\u0633\u062e\u0647 1.0.7.4");
            ((AboutViewModel) viewModel.getValue()).alarms.observe(getViewLifecycleOwner(), new SwitchObserver(this, 2));
            return;
        }
        // Reached only after a break; getResourceName turns the recorded id into its resource name
        // for the message.
        String resourceName = view.getResources().getResourceName(index);
        // Throwing here fails view creation outright instead of leaving binding null with no
        // listeners set.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
