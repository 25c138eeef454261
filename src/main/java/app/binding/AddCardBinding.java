/*
 * Holds the views of the add-card layout found under one root. bind looks up each child by id in a
 * fixed order and builds the binding only when all six are found. The constructor only stores what
 * it is given, and getRoot hands back the same root, so the fields and the root always come from
 * one bind call.
 */
package app.binding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of fragment_add_card (AddCardFragment): the bank spinner, the number field with its
 * layout (which shows the "IR" prefix for an IBAN), the caption above it and the submit button.
 */
public final class AddCardBinding implements ViewBinding {
    /**
     * The view passed to bind, returned unchanged by getRoot; this class never inflates or
     * attaches it.
     */
    public final View rootView;
    public final MaterialButton btnAddCard;
    public final TextInputEditText edtNumber;
    public final Spinner spinnerCards;
    public final TextView textView9;
    public final TextInputLayout tilNumber;
    public final Toolbar toolbar;

    /**
     * Stores the views without checks; bind passes only views it has found, while a direct call
     * could pass null.
     */
    public AddCardBinding(View rootView, MaterialButton btnAddCard, TextInputEditText edtNumber, Spinner spinnerCards,
            TextView textView9, TextInputLayout tilNumber, Toolbar toolbar) {
        this.rootView = rootView;
        this.btnAddCard = btnAddCard;
        this.edtNumber = edtNumber;
        this.spinnerCards = spinnerCards;
        this.textView9 = textView9;
        this.tilNumber = tilNumber;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static AddCardBinding bind(View rootView) {
        // id is set before each lookup, so when a lookup fails the throw below names exactly that
        // id. The order is btnAddCard, edtNumber, spinnerCards, textView9, tilNumber, toolbar: if
        // both edtNumber and toolbar are absent, edtNumber is the one reported.
        int id = R.id.btnAddCard;
        MaterialButton btnAddCard = ViewBindings.findChildViewById(rootView, id);
        if (btnAddCard != null) {
            id = R.id.edtNumber;
            TextInputEditText edtNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtNumber != null) {
                id = R.id.spinnerCards;
                Spinner spinnerCards = ViewBindings.findChildViewById(rootView, id);
                if (spinnerCards != null) {
                    id = R.id.textView9;
                    TextView textView9 = ViewBindings.findChildViewById(rootView, id);
                    if (textView9 != null) {
                        id = R.id.tilNumber;
                        TextInputLayout tilNumber = ViewBindings.findChildViewById(rootView, id);
                        if (tilNumber != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {
                                return new AddCardBinding(rootView, btnAddCard, edtNumber, spinnerCards, textView9, tilNumber, toolbar);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns the stored id into
        // its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
