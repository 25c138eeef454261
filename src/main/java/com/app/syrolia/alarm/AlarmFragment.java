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
import ui.FragmentClickListener;
import app.syrolia.ui.ViewModelStoreHelper;

import app.di.ViewUtils;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * A dialog that shows an update prompt, a notice, or both, depending on which arguments are set.
 */
public final class AlarmFragment extends AlarmSheetHiltBase implements View.OnClickListener {
    public static final Factory factory = new Factory();
    public AlarmDialogBinding binding;
    public final ViewModelLazy viewModel;

    public static final class Factory {
        /**
         * Either argument may be null. If both are given, the notice branch runs last and its
         * texts, visibility and listeners replace the update ones.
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
     * The view model is scoped to this fragment and created lazily, on the first getValue call.
     */
    public AlarmFragment() {
        // The fragment itself owns the view model store
        final Function0<Fragment> ownerProducer = new Function0<Fragment>() {
            @Override
            public final Fragment invoke() {
                return AlarmFragment.this;
            }
        };
        final Lazy lazy = LazyKt.create(new Function0<ViewModelStoreOwner>() {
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
                ViewModelStoreOwner viewModelStoreOwner = FragmentViewModelLazyKt.b(lazy);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                }
                CreationExtras creationExtras = null;
                if (hasDefaultViewModelProviderFactory != null) {
                    creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                // When the owner supplies no default extras, empty extras are used instead of
                // null.
                return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
            }
        }, new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                ViewModelStoreOwner viewModelStoreOwner = FragmentViewModelLazyKt.b(lazy);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                }
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // When the owner has no default factory, this fragment's own default factory is
                // used.
                return AlarmFragment.this.getDefaultViewModelProviderFactory();
            }
        });
    }

    @Override // androidx.fragment.app.Fragment
    public final void onActivityCreated(Bundle bundle) {
        Window window;
        WindowManager.LayoutParams attributes;
        super.onActivityCreated(bundle);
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
        this.binding = AlarmDialogBinding.inflate(layoutInflater, viewGroup);
        ConstraintLayout root = this.binding.getRoot();
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding lives only between onCreateView and onDestroyView, so any use after this
        // point fails on null.
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        boolean z = false;
        super.onViewCreated(view, bundle);
        ((ImageView) this.binding.btnClose).setOnClickListener(this);
        Bundle arguments = getArguments();
        // With no arguments, or a missing key, the value is null and that branch leaves the layout
        // unchanged.
        Update parcelable = arguments != null ? (Update) arguments.getParcelable("UPDATE") : null;
        Bundle arguments2 = getArguments();
        final Notice parcelable2 = arguments2 != null ? (Notice) arguments2.getParcelable("NOTICE") : null;
        if (parcelable != null) {
            // A forced update can't be dismissed
            boolean areEqual = Objects.equals(parcelable.isForce(), "true");
            setCancelable(!areEqual);
            ((TextView) this.binding.bodyText).setText(getString(R.string.new_update));
            ((TextView) this.binding.messageText).setText(getString(R.string.update_message));
            ((Button) this.binding.btnCancel).setText("بعدا");
            ((MaterialButton) this.binding.submitButton).setText(getString(R.string.update));
            ((ImageView) this.binding.headerImage).setBackgroundResource(R.drawable.ic_deposit);
            ImageView imageView = (ImageView) this.binding.btnClose;
            // Here 8 is GONE and 0 is VISIBLE. A forced update hides both close and cancel, so the
            // submit button is the only control left.
            imageView.setVisibility(areEqual ? 8 : 0);
            Button button = (Button) this.binding.btnCancel;
            button.setVisibility(areEqual ? 8 : 0);
            ((MaterialButton) this.binding.submitButton).setOnClickListener(new FragmentClickListener(this, 1));
            ((Button) this.binding.btnCancel).setOnClickListener(new AlarmDismissListener(areEqual, this));
        }
        if (parcelable2 != null) {
            final AlarmViewModel viewModel = (AlarmViewModel) this.viewModel.getValue();
            // Marking the notice as seen runs on the view model scope, so it isn't cancelled when
            // the view is destroyed.
            BuildersKt.launch(ViewUtils.getViewModelCoroutineScope(viewModel), Dispatchers.c, 0, new AddToSeenCoroutine(parcelable2, viewModel, null), 2);
            // At least one action is required, and an empty list throws here. Only the first
            // action is ever used.
            final Action action = parcelable2.getActions().get(0);
            ((TextView) this.binding.bodyText).setText(parcelable2.getTitle());
            ((TextView) this.binding.messageText).setText(parcelable2.getContent());
            ((Button) this.binding.btnCancel).setText(getString(R.string.cancel_2));
            ((MaterialButton) this.binding.submitButton).setText(action.getTitle());
            // A null or empty image URL falls back to the bundled notification drawable.
            if (parcelable2.getImage() == null || parcelable2.getImage().length() == 0) {
                z = true;
            }
            if (z) {
                ((ImageView) this.binding.headerImage).setBackgroundResource(R.drawable.notification);
            } else {
                ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(parcelable2.getImage()).j()).k()).into((ImageView) this.binding.headerImage);
            }
            ImageView imageView2 = (ImageView) this.binding.btnClose;
            // For a notice, close and cancel are always shown, which undoes any hiding done by a
            // forced update.
            imageView2.setVisibility(0);
            Button button2 = (Button) this.binding.btnCancel;
            button2.setVisibility(0);
            ((MaterialButton) this.binding.submitButton).setOnClickListener(new ClickHandler(this, action, 3));
            ((Button) this.binding.btnCancel).setOnClickListener(new NavClickListener(this, 0));
        }
    }
}
