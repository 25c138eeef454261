/*
 * Shows a dialog card from the fragment_info layout, binding its three text views by hand and
 * throwing as soon as one is missing. onCreateView builds the binding that onViewCreated uses to
 * attach the click listener, and onDestroyView clears it, so binding is only non-null between
 * those calls. A click on the view with id btnSubmit pops the navigation back stack.
 * onActivityCreated sets the window's animation style, and onStart sets its dim and width.
 */
package com.app.syrolia.info;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import app.binding.CardBinding;

import app.di.ViewUtils;

import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;

import androidx.navigation.fragment.NavHostFragment;

public final class InfoFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so reading it outside that span gives
     * null.
     */
    public CardBinding binding;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_info, container, false);
        // missingId is set before each lookup so the exception names the first view not found;
        // with btnSubmit present and txtDescription absent, for example, the message ends with
        // txtDescription's resource name.
        int missingId = R.id.btnSubmit;
        final TextView btnSubmit = (TextView) ViewBindings.findChildViewById(view, R.id.btnSubmit);
        if (btnSubmit != null) {
            missingId = R.id.txtDescription;
            final TextView txtDescription = (TextView) ViewBindings.findChildViewById(view, R.id.txtDescription);
            if (txtDescription != null) {
                missingId = R.id.txtTitle;
                final TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
                if (txtTitle != null) {
                    this.binding = new CardBinding((ConstraintLayout) view, btnSubmit, txtDescription, txtTitle, 0);
                    ViewUtils.initFragment(this);
                    final CardBinding cardBinding = this.binding;
                    ConstraintLayout root = cardBinding.getRoot();
                    return root;
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final CardBinding cardBinding = this.binding;
        cardBinding.primaryText.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Dialog dialog = this.getDialog();
        final Window window;
        // Each step is null-checked, so with no dialog or no window yet the animation style is
        // simply not set.
        WindowManager.LayoutParams attributes = (window = dialog != null ? dialog.getWindow() : null) != null ? window.getAttributes() : null;
        if (attributes != null) {
            attributes.windowAnimations = R.style.MyDialogAnimation;
        }

    }

    @Override
    public void onClick(final View v) {
        // A null view gives a null id and the click is ignored; otherwise the boxed id is unboxed
        // for the comparison.
        final Integer clickedId = v != null ? v.getId() : null;
        if (clickedId != null && clickedId == R.id.btnSubmit) {
            NavHostFragment.findNavController(this).popBackStack();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        ViewUtils.setDimAmount(this, 0.8F);
        // The dialog theme gives no minimum width: the window is sized as InfoDialogFragment's is.
        ViewUtils.setDialogWidth(this, 0.9F);
    }
}
