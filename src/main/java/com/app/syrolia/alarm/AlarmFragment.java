/*
 * A dialog fragment that shows either an app update prompt or a server notice, chosen from the
 * parcelables that Factory stores under "UPDATE" and "NOTICE". The view binding lives from
 * onCreateView to onDestroyView. onViewCreated fills the title, content, buttons and icon from
 * whichever argument is present and wires the click handlers. The AlarmViewModel is created lazily
 * in this fragment's own store and is touched only when a notice is shown, to launch a coroutine
 * that marks the notice seen. If both arguments are present, the notice branch runs second and
 * overwrites the update texts and button visibility.
 */
package com.app.syrolia.alarm;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.binding.AlarmDialogBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.app.syrolia.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import java.util.Objects;

import kotlin.LazyKt;

import app.ui.AddToSeenCoroutine;
import app.ui.AlarmDismissListener;
import app.ui.AlarmSheetHiltBase;
import app.ui.NavClickListener;

import kotlin.Lazy;

import app.syrolia.ui.ClickHandler;
import app.syrolia.ui.ClickHandler4;
import app.syrolia.ui.ViewModelStoreHelper;

import app.di.ViewUtils;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class AlarmFragment extends AlarmSheetHiltBase implements View.OnClickListener {
    /**
     * A single shared factory instance; the static newInstance below only delegates to it.
     */
    public static final Factory factory = new Factory();
    public AlarmDialogBinding binding;
    public final ViewModelLazy viewModel;

    /** The factory's newInstance, as the Kotlin callers name it. */
    public static AlarmFragment newInstance(Update update, Notice notice) {
        return factory.newInstance(update, notice);
    }

    public static final class Factory {
        /**
         * Either argument may be null; the null is stored in the bundle, and onViewCreated then
         * skips that branch.
         */
        public final AlarmFragment newInstance(Update update, Notice notice) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("UPDATE", update);
            bundle.putParcelable("NOTICE", notice);
            AlarmFragment alarmFragment = new AlarmFragment();
            alarmFragment.setArguments(bundle);
            return alarmFragment;
        }
    }

    /**
     * Only a lazy holder is built here; the view model itself is created on the first
     * viewModel.getValue(), which happens in onViewCreated when a notice is present.
     */
    public AlarmFragment() {
        // The fragment itself owns the view model store
        final Function0<Fragment> ownerProducer = new Function0<Fragment>() {
            @Override
            public final Fragment invoke() {
                return AlarmFragment.this;
            }
        };
        // The owner is resolved lazily, and because the producer returns this fragment, the store,
        // the creation extras and the factory all come from the fragment.
        final Lazy lazy = LazyKt.lazy(new Function0<ViewModelStoreOwner>() {
            @Override
            public final ViewModelStoreOwner invoke() {
                return (ViewModelStoreOwner) ownerProducer.invoke();
            }
        });
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AlarmViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                return ViewModelStoreHelper.getViewModelStore(lazy, "owner.viewModelStore");
            }
        }, new Function0<CreationExtras>() {
            @Override
            public final CreationExtras invoke() {
                // The owner's default creation extras are used when it implements
                // HasDefaultViewModelProviderFactory; otherwise, or when it returns null,
                // CreationExtras.Empty is used.
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                }
                CreationExtras creationExtras = null;
                if (hasDefaultViewModelProviderFactory != null) {
                    creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
            }
        }, new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                }
                // With this fragment as the owner, both this branch and the fallback below end at
                // the fragment's own default factory.
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                return AlarmFragment.this.getDefaultViewModelProviderFactory();
            }
        });
    }

    @Override // androidx.fragment.app.Fragment
    public final void onActivityCreated(Bundle bundle) {
        Window window;
        WindowManager.LayoutParams attributes;
        super.onActivityCreated(bundle);
        // Each step may yield null, with no dialog or no window; in that case the animation style
        // is left unchanged.
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            attributes = window.getAttributes();
        } else {
            attributes = null;
        }
        if (attributes != null) {
            attributes.windowAnimations = R.style.MyBottomSheetAnimation;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Integer num;
        if (view != null) {
            num = Integer.valueOf(view.getId());
        } else {
            num = null;
        }
        if (num != null && num.intValue() == R.id.btnClose) {
            dismiss();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding is kept in a field, and every view access in onViewCreated goes through it,
        // so it must not be used after onDestroyView clears it.
        this.binding = AlarmDialogBinding.inflate(layoutInflater, viewGroup);
        ConstraintLayout root = this.binding.getRoot();
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        boolean z = false;
        super.onViewCreated(view, bundle);
        ((ImageView) this.binding.closeView).setOnClickListener(this);
        Bundle arguments = getArguments();
        // With no arguments bundle, both values are null, neither branch runs, and the layout
        // keeps its default content.
        Update parcelable = arguments != null ? (Update) arguments.getParcelable("UPDATE") : null;
        Bundle arguments2 = getArguments();
        final Notice parcelable2 = arguments2 != null ? (Notice) arguments2.getParcelable("NOTICE") : null;
        if (parcelable != null) {
            // A forced update can't be dismissed
            boolean areEqual = Objects.equals(parcelable.isForce(), "true");
            // isForce is a string; Objects.equals treats null, or any text other than exactly
            // "true", as not forced, so the dialog stays cancelable.
            setCancelable(!areEqual);
            ((TextView) this.binding.titleView).setText(getString(R.string.new_update));
            ((TextView) this.binding.contentView).setText(getString(R.string.update_message));
            ((Button) this.binding.cancelView).setText("بعدا");
            ((MaterialButton) this.binding.submitView).setText(getString(R.string.update));
            ((ImageView) this.binding.iconView).setBackgroundResource(R.drawable.ic_deposit);
            ImageView imageView = (ImageView) this.binding.closeView;
            // 8 is View.GONE and 0 is View.VISIBLE; a forced update hides both the close icon and
            // the cancel button, leaving only submit.
            imageView.setVisibility(areEqual ? 8 : 0);
            Button button = (Button) this.binding.cancelView;
            button.setVisibility(areEqual ? 8 : 0);
            ((MaterialButton) this.binding.submitView).setOnClickListener(new ClickHandler4(this, 1));
            ((Button) this.binding.cancelView).setOnClickListener(new AlarmDismissListener(areEqual, this));
        }
        if (parcelable2 != null) {
            // This first access creates the view model through the lazy holder built in the
            // constructor.
            final AlarmViewModel viewModel = (AlarmViewModel) this.viewModel.getValue();
            // The seen-marking coroutine runs on the IO dispatcher in a scope taken from the view
            // model and is not awaited, so the texts below are filled without waiting for it.
            BuildersKt.launch(ViewUtils.getViewModelCoroutineScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AddToSeenCoroutine(parcelable2, viewModel));
            // Only the first action is used; an empty actions list throws here, after the
            // coroutine above was launched but before any text is set.
            final Action action = parcelable2.getActions().get(0);
            ((TextView) this.binding.titleView).setText(parcelable2.getTitle());
            ((TextView) this.binding.contentView).setText(parcelable2.getContent());
            ((Button) this.binding.cancelView).setText(getString(R.string.cancel_2));
            ((MaterialButton) this.binding.submitView).setText(action.getTitle());
            // z becomes true for a null or empty image string. For example, an image of "" shows
            // the notification drawable, while a non-empty string is loaded by Glide with no
            // animation or transformation.
            if (parcelable2.getImage() == null || parcelable2.getImage().length() == 0) {
                z = true;
            }
            if (z) {
                ((ImageView) this.binding.iconView).setBackgroundResource(R.drawable.notification);
            } else {
                ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(parcelable2.getImage()).dontAnimate()).dontTransform()).into((ImageView) this.binding.iconView);
            }
            ImageView imageView2 = (ImageView) this.binding.closeView;
            // A notice always shows the close icon and the cancel button, even if an update branch
            // hid them. setCancelable is not reset here, so a forced update in the same arguments
            // keeps the dialog non-cancelable.
            imageView2.setVisibility(0);
            Button button2 = (Button) this.binding.cancelView;
            button2.setVisibility(0);
            ((MaterialButton) this.binding.submitView).setOnClickListener(new ClickHandler(this, action, 3));
            ((Button) this.binding.cancelView).setOnClickListener(new NavClickListener(this, 0));
        }
    }
}
