/*
 * Holds the six required children of the create ticket layout under its CoordinatorLayout root.
 * There is no inflate here: a caller inflates the layout and passes its root to bind, which checks
 * each child in turn and throws on the first missing one.
 */
package com.app.syrolia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;

/**
 * View binding of fragment_create_ticket (CreateTicketFragment): the section and priority spinners,
 * the subject and body fields, the send button and the toolbar.
 */
public final class FragmentCreateTicketBinding implements ViewBinding {
    /**
     * The root is kept private and reached through getRoot.
     */
    private final CoordinatorLayout rootView;
    public final Button btnSendTicket;
    public final EditText edtContent;
    public final EditText edtSubject;
    public final Spinner spinnerPriority;
    public final Spinner spinnerSection;
    public final Toolbar toolbar;

    /**
     * Private, so instances only come from bind, where each argument has already been checked for
     * null.
     */
    private FragmentCreateTicketBinding(CoordinatorLayout rootView, Button btnSendTicket, EditText edtContent,
            EditText edtSubject, Spinner spinnerPriority, Spinner spinnerSection, Toolbar toolbar) {
        this.rootView = rootView;
        this.btnSendTicket = btnSendTicket;
        this.edtContent = edtContent;
        this.edtSubject = edtSubject;
        this.spinnerPriority = spinnerPriority;
        this.spinnerSection = spinnerSection;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Children are checked as button, content, subject, priority spinner, section spinner,
     * toolbar; with both spinners missing the exception names spinnerPriority, since it is checked
     * first.
     */
    public static FragmentCreateTicketBinding bind(View rootView) {
        // id always holds the view being looked up, so the exception names the first one missing.
        int id = R.id.btnSendTicket;
        Button btnSendTicket = ViewBindings.findChildViewById(rootView, id);
        if (btnSendTicket != null) {
            id = R.id.edtContent;
            EditText edtContent = ViewBindings.findChildViewById(rootView, id);
            if (edtContent != null) {
                id = R.id.edtSubject;
                EditText edtSubject = ViewBindings.findChildViewById(rootView, id);
                if (edtSubject != null) {
                    id = R.id.spinnerPriority;
                    Spinner spinnerPriority = ViewBindings.findChildViewById(rootView, id);
                    if (spinnerPriority != null) {
                        id = R.id.spinnerSection;
                        Spinner spinnerSection = ViewBindings.findChildViewById(rootView, id);
                        if (spinnerSection != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {
                                // Casting the root throws ClassCastException when the layout's
                                // root is not a CoordinatorLayout.
                                return new FragmentCreateTicketBinding((CoordinatorLayout) rootView, btnSendTicket,
                                        edtContent, edtSubject, spinnerPriority, spinnerSection, toolbar);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed check; getResourceName turns the id into its full name, such
        // as com.app.syrolia:id/edtSubject, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
