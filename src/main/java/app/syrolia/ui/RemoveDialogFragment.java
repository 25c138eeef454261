/*
 * A confirmation sheet built from the fragment_remove layout, with a cancel button and a remove
 * button that both route to onClick. Remove hides the home screen's recent container and starts
 * HomeRemoveJob through the HomeTabConfigurator stored in home; cancel only dismisses. The view
 * binding is created in onCreateView, used in onViewCreated to attach the listeners, and cleared
 * in onDestroyView, so it is valid only between those calls.
 */
package app.syrolia.ui;

import kotlinx.coroutines.Dispatchers;
import androidx.viewbinding.ViewBindings;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.syrolia.HomeFragment;
import com.app.syrolia.HomeViewModel;
import com.app.syrolia.R;
import com.google.android.material.button.MaterialButton;

import app.binding.DialogBinding;
import app.di.ViewUtils;

public final class RemoveDialogFragment extends SheetBase implements View.OnClickListener {
    /**
     * Must be set by the caller before remove is pressed; while it is null, remove just dismisses
     * the sheet.
     */
    public HomeTabConfigurator home;
    public DialogBinding binding;

    @Override
    public void onClick(View view) {
        Integer num;
        if (view != null) {
            num = Integer.valueOf(view.getId());
        } else {
            num = null;
        }
        // Traced by id: cancel skips both checks and dismisses; remove runs the removal, then
        // dismisses; a null view or any other id returns without dismissing.
        if (num == null || num.intValue() != R.id.btnCancel) {
            if (num == null || num.intValue() != R.id.btnRemove) {
                return;
            }
            HomeTabConfigurator home2 = this.home;
            if (home2 != null) {
                HomeFragment fragment = home2.fragment;
                ViewUtils.hide(fragment.getContentBinding().recentContainer);
                HomeViewModel viewModel = fragment.getViewModel();
                // The job runs in a new standalone IO scope, so it keeps going after this sheet is
                // dismissed.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HomeRemoveJob(viewModel, null));
            }
        }
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_remove, viewGroup, false);
        // missingId always holds the id being looked up, so the exception names the first view
        // that was not found.
        int missingId = R.id.btnCancel;
        Button button = (Button) ViewBindings.findChildViewById(inflate, missingId);
        if (button != null) {
            missingId = R.id.btnRemove;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, missingId);
            if (materialButton != null) {
                missingId = R.id.textView6;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                if (textView != null) {
                    missingId = R.id.viewPager;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                    if (textView2 != null) {
                        ConstraintLayout root = (ConstraintLayout) inflate;
                        this.binding = new DialogBinding(root, button, materialButton, textView, textView2);
                        return root;
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so creation fails at once instead of returning
        // a partial view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Relies on onCreateView having set binding; both buttons share this listener and are told
        // apart by id.
        DialogBinding getView = this.binding;
        ((Button) getView.container).setOnClickListener(this);
        DialogBinding getView2 = this.binding;
        ((MaterialButton) getView2.content).setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        WindowManager.LayoutParams layoutParams;
        Window window;
        super.onActivityCreated(bundle);
        // Each step can yield null; the animation style is applied only when the dialog, its
        // window and its attributes all exist.
        Dialog dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }
        if (window == null) {
            layoutParams = null;
        } else {
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            layoutParams.windowAnimations = R.style.MyBottomSheetAnimation;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references after the views are torn down; binding must not be used again
        // until the next onCreateView.
        this.binding = null;
    }
}
