/*
 * Shows a bottom-sheet confirmation whose content comes entirely from an argument bundle.
 * Companion.newInstance writes the bundle, and onViewCreated reads the same keys to set the title,
 * optional content and icon, both button labels and whether the cancel button is visible.
 * onCreateView binds the views by hand and throws if any is missing. Submit notifies the optional
 * listener and then dismisses, and cancel only dismisses. binding is valid only between
 * onCreateView and onDestroyView, which nulls it.
 */
package app.syrolia.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.syrolia.databinding.FragmentConfirmBinding;
import app.di.ViewUtils;
import com.app.syrolia.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;

public final class ConfirmDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    public FragmentConfirmBinding binding;
    /**
     * Optional and set directly by the caller; it is not in the bundle, so each instance needs it
     * set before submit is tapped. While null, submit just dismisses.
     */
    public ConfirmListener listener;
    public static final Companion Companion = new Companion();

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_confirm, container, false);
        // id always holds the view being looked up, so if a lookup fails, the exception below
        // names the first missing view.
        int id = R.id.btnCancel;
        MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(root, R.id.btnCancel);
        if (btnCancel != null) {
            id = R.id.btnSubmit;
            MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(root, R.id.btnSubmit);
            if (btnSubmit != null) {
                id = R.id.imgIcon;
                ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.imgIcon);
                if (imgIcon != null) {
                    id = R.id.txtContent;
                    TextView txtContent = (TextView) ViewBindings.findChildViewById(root, R.id.txtContent);
                    if (txtContent != null) {
                        id = R.id.txtTitle;
                        TextView txtTitle = (TextView) ViewBindings.findChildViewById(root, R.id.txtTitle);
                        if (txtTitle != null) {
                            this.binding = new FragmentConfirmBinding((ConstraintLayout) root, btnCancel, btnSubmit, imgIcon,
                                    txtContent, txtTitle);
                            // Runs only after binding is assigned, so the bottom-sheet setup sees
                            // a fully bound layout.
                            ViewUtils.setupBottomSheet(this);
                            FragmentConfirmBinding confirmBinding = this.binding;
                            return confirmBinding.getRoot();
                        }
                    }
                }
            }
        }

        // Reached only when one of the nested lookups returned null.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(
            View view,
            Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.setCancelable(true);

        final Bundle args = getArguments();
        final String content = args != null ? args.getString("CONTENT") : null;

        TextView txtContent = this.binding.txtContent;
        // Content is hidden when the CONTENT string is absent or null.
        txtContent.setVisibility(content != null ? View.VISIBLE : View.GONE);

        final Bundle iconArgs = getArguments();
        if (iconArgs != null) {
            // getInt yields 0 when the ICON key is absent, so the icon is applied as a background
            // resource only when arguments exist.
            final int iconId = iconArgs.getInt("ICON");
            this.binding.imgIcon.setBackgroundResource(iconId);
        }

        ImageView imgIcon = this.binding.imgIcon;
        Bundle arguments = getArguments();
        // The icon is hidden only when a zero icon resource was passed
        imgIcon.setVisibility(!(arguments != null && arguments.getInt("ICON") == 0) ? View.VISIBLE : View.GONE);

        TextView textView = this.binding.txtTitle;
        arguments = getArguments();
        textView.setText(arguments != null ? arguments.getString("TITLE") : null);
        this.binding.txtContent.setText(content);
        // textView is reused for the buttons because a MaterialButton is a TextView.
        textView = (MaterialButton) this.binding.btnSubmit;
        arguments = getArguments();
        textView.setText(arguments != null ? arguments.getString("POSITIVE_TEXT") : null);
        textView = (MaterialButton) this.binding.btnCancel;
        arguments = getArguments();
        textView.setText(arguments != null ? arguments.getString("NEGATIVE_TEXT") : null);
        ((MaterialButton) this.binding.btnSubmit).setOnClickListener(this);
        ((MaterialButton) this.binding.btnCancel).setOnClickListener(this);

        View btnCancel = (MaterialButton) this.binding.btnCancel;
        // Cancel stays visible by default only when there are no arguments at all. With arguments
        // but no NEGATIVE_SHOW key, getBoolean returns false and the button is hidden.
        boolean showNegative = true;
        Bundle negativeArgs = getArguments();
        if (negativeArgs != null) {
            showNegative = negativeArgs.getBoolean("NEGATIVE_SHOW");
        }

        btnCancel.setVisibility(showNegative ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // A null view gives a null id, which matches neither branch, so the click is ignored.
        Integer id = v != null ? v.getId() : null;
        ConfirmListener confirmListener;
        if (id != null && id == R.id.btnSubmit) {
            confirmListener = this.listener;
            if (confirmListener != null) {
                // The listener runs before dismiss, so it acts while the dialog is still attached.
                confirmListener.onConfirm();
            }

            this.dismiss();
        } else if (id != null && id == R.id.btnCancel) {
            this.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references once the view is gone; binding must not be touched after
        // this.
        this.binding = null;
    }

    public static final class Companion {

        // Bits of mask select the default for title (1), positive text (2), negative text (4)
        // and content (16); bit 32 shows the negative button
        public static ConfirmDialogFragment newInstance$default(
                String title, String positiveText, String negativeText, String content, int mask) {
            if ((mask & 1) != 0) {
                title = "آیا آیتم حذف شود؟";
            }

            if ((mask & 2) != 0) {
                positiveText = "بله";
            }

            if ((mask & 4) != 0) {
                negativeText = "خیر";
            }

            if ((mask & 16) != 0) {
                content = null;
            }

            // The icon id is always 0 on this path, so the icon is hidden. For example, mask 39
            // (1+2+4+32) fills the title and both labels with defaults and shows cancel, while
            // mask 7 does the same but leaves cancel hidden.
            return ConfirmDialogFragment.Companion.newInstance(title, positiveText, negativeText, 0, content,
                    (mask & 32) != 0);
        }

        /** newInstance$default under the name the Java callers use (the same mask bits). */
        public final ConfirmDialogFragment newInstanceDefaults(
                String title, String positiveText, String negativeText, String content, int mask) {
            return newInstance$default(title, positiveText, negativeText, content, mask);
        }

        public final ConfirmDialogFragment newInstance(String title, String positiveText, String negativeText,
                                                       int iconId, String content, boolean negative) {
            // These keys must match the ones onViewCreated reads, or the dialog shows empty
            // fields.
            final Bundle bundle = new Bundle();
            bundle.putString("TITLE", title);
            bundle.putInt("ICON", iconId);
            bundle.putString("CONTENT", content);
            bundle.putString("POSITIVE_TEXT", positiveText);
            bundle.putString("NEGATIVE_TEXT", negativeText);
            bundle.putBoolean("NEGATIVE_SHOW", negative);
            ConfirmDialogFragment fragment = new ConfirmDialogFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
