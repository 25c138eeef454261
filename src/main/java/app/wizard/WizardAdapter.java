/*
 * RecyclerView adapter that shows a list of Wizard steps. ListAdapter diffs each submitted list
 * using WizardDiffCallback. onCreateViewHolder inflates item_wizard and binds its four child
 * views, and it fails fast if any of them is absent. onBindViewHolder fills in a position counter,
 * the title, the text and an image loaded through Glide. Each holder installs a ClickDispatcher on
 * its root, built from the adapter and the holder. The listener given at construction is kept in a
 * public field.
 */
package app.wizard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.belvenor.WizardDiffCallback;
import app.codec.ItemWizardBinding;
import util.LayoutInflaterHelper;
import kotlin.jvm.internal.Intrinsics;
import app.syrolia.ui.ClickDispatcher;
import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;
import com.app.syrolia.deposite.wizard.Wizard;
import com.bumptech.glide.Glide;

public final class WizardAdapter extends ListAdapter {
    public final WizardActionListener listener;

    public WizardAdapter(WizardActionListener setOnWizardActionListener) {
        // WizardDiffCallback is built with the value 3 and decides item and content equality when
        // lists are diffed.
        super(new WizardDiffCallback(3));
        Intrinsics.checkNotNullParameter(setOnWizardActionListener, "setOnWizardActionListener");
        // Rejects a null listener through the parameter check above before storing it.
        this.listener = setOnWizardActionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflaterHelper.inflate(parent, "parent", R.layout.item_wizard, parent, false);
        // missingId follows the current lookup, so the exception names the first child view that
        // item_wizard lacks.
        int missingId = R.id.imgWizard;
        ImageView imgWizard = (ImageView) ViewBindings.findChildViewById(view, R.id.imgWizard);
        if (imgWizard != null) {
            missingId = R.id.txtCount;
            TextView txtCount = (TextView) ViewBindings.findChildViewById(view, R.id.txtCount);
            if (txtCount != null) {
                missingId = R.id.txtText;
                TextView txtText = (TextView) ViewBindings.findChildViewById(view, R.id.txtText);
                if (txtText != null) {
                    missingId = R.id.txtTitle;
                    TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
                    if (txtTitle != null) {
                        // The inflated root must be a ConstraintLayout; the value 6 is passed
                        // through to ItemWizardBinding as given.
                        ItemWizardBinding bind = new ItemWizardBinding((ConstraintLayout) view, imgWizard, txtCount, txtText, txtTitle, 6);
                        return new WizardViewHolder(bind);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WizardViewHolder wizardViewHolder = (WizardViewHolder) holder;
        Intrinsics.checkNotNullParameter(wizardViewHolder, "holder");
        // Reads the item from the list the ListAdapter currently holds; a null item fails the
        // check below.
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        // The counter is one-based over the size of the current list; for example, the third of
        // five items shows "3 / 5".
        Wizard wizard = (Wizard) item;
        ((TextView) wizardViewHolder.binding.txtCount).setText((wizardViewHolder.getAdapterPosition() + 1) + " / " + getCurrentList().size());
        ((TextView) wizardViewHolder.binding.txtTitle).setText(wizard.getTitle());
        ((TextView) wizardViewHolder.binding.txtText).setText(wizard.getText());
        // Glide ties the request to the root view's lifecycle and loads into the holder's
        // ImageView, which replaces any earlier request on a recycled view.
        Glide.with(wizardViewHolder.binding.getRoot()).load(wizard.getImage()).into((ImageView) wizardViewHolder.binding.imgWizard);
    }


    /**
     * Declared as an inner class so that each holder can hand its enclosing adapter to
     * ClickDispatcher.
     */
    public final class WizardViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;

        public final ItemWizardBinding binding;

        public WizardViewHolder(ItemWizardBinding itemWizardBinding) {
            super(itemWizardBinding.getRoot());
            this.binding = itemWizardBinding;
            // A click anywhere on the item goes to a ClickDispatcher built from this adapter, this
            // holder and the value 5.
            itemWizardBinding.getRoot().setOnClickListener(new ClickDispatcher(WizardAdapter.this, this, 5));
        }

    }
}
