/*
 * Binds a list of ClubGain items to rows inflated from item_gain. onCreateViewHolder looks up each
 * required child view, builds an ItemClubGainBinding and wraps it in a ClubGainViewHolder, which
 * attaches the subscribe-button click handler once per holder. onBindViewHolder then fills the
 * caption, the circle-cropped icon, the optional input field, the optional button, the optional
 * finish date and the description for the item at a position. Each optional part is shown or
 * hidden on every bind, so a recycled row never keeps the visibility left by an earlier item. The
 * list and its diffing come from the ListAdapter base with a ClubGainDiffCallback.
 */
package app.staking.ui;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.R;
import com.app.syrolia.club.ClubBtn;
import com.app.syrolia.club.ClubGain;
import com.app.syrolia.club.ClubInput;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.ItemClubGainBinding;
import app.common.ButtonClickListener;
import app.common.ClubGainDiffCallback;
import app.syrolia.ui.GlideRequests;
import app.di.ViewUtils;

import com.bumptech.glide.request.RequestOptions;

import kotlin.text.StringsKt;

public final class ClubGainAdapter extends ListAdapter {
    /**
     * Supplied at construction and never reassigned, since the field is final.
     */
    public final ClubGainBinder listener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClubGainViewHolder viewHolder = (ClubGainViewHolder) holder;
        // getItem comes from ListAdapter and returns the element at this position in the current
        // list, so the cast holds only when the submitted list contains ClubGain objects.
        ClubGain gain = (ClubGain) getItem(position);
        ItemClubGainBinding binding = viewHolder.binding;
        binding.caption.setText(gain.getCaption());
        GlideRequests requests = androidx.activity.o_2.f(((ConstraintLayout) binding.root).getContext());
        String icon = gain.getIcon();
        String noValue = null;
        // The icon string is trimmed before loading so leading or trailing whitespace is not part
        // of the requested address, and a null icon is passed through as null rather than trimmed.
        requests.load(icon != null ? StringsKt.trim((CharSequence) icon).toString() : null)
                .apply(RequestOptions.circleCropTransform())
                .into((ImageView) binding.image);

        ClubInput input = gain.getInput();
        String name;
        if (input != null) {
            name = input.getName();
        } else {
            name = null;
        }
        // The input field is shown only when the item has an input with a non-empty name: a
        // missing input, a null name and an empty name all hide it. The hint and default text are
        // read again from getInput and fall back to null.
        if (name == null || name.length() == 0) {
            ViewUtils.hide((TextInputLayout) binding.inputLayout);
        } else {
            TextInputLayout inputLayout = (TextInputLayout) binding.inputLayout;
            ViewUtils.show(inputLayout);
            ClubInput hintInput = gain.getInput();
            inputLayout.setHint(hintInput != null ? hintInput.getHint() : null);
            TextView editText = ((TextInputLayout) binding.inputLayout).getEditText();
            // getEditText can return null when the layout holds no edit text, so the default value
            // is set only when one exists.
            if (editText != null) {
                ClubInput defaultInput = gain.getInput();
                editText.setText(defaultInput != null ? defaultInput.getDefault() : null);
            }
        }

        ClubBtn btn = gain.getBtn();
        String caption;
        if (btn != null) {
            caption = btn.getCaption();
        } else {
            caption = null;
        }
        // The button follows the same rule as the input: a caption of "" or null hides it, while
        // "Join" shows it with that text.
        if (caption == null || caption.length() == 0) {
            ViewUtils.hide((Button) binding.subscribeButton);
        } else {
            TextView button = (Button) binding.subscribeButton;
            ViewUtils.show(button);
            ClubBtn captionBtn = gain.getBtn();
            button.setText(captionBtn != null ? captionBtn.getCaption() : null);
        }
        // The enabled state is set even when the button is hidden, so a reused row never keeps an
        // earlier item's disabled state.
        ClubBtn enableBtn = gain.getBtn();
        // Only the exact string "false" disables the button. Any other value, or a missing button,
        // enables it.
        ((Button) binding.subscribeButton).setEnabled(
                !"false".equals(enableBtn != null ? enableBtn.getEnable() : noValue));

        String finish = gain.getFinish();
        // The clock icon and the finish text move together: both hide for a null or empty finish,
        // and both show when a finish value exists, with the text formatted by
        // ViewUtils.formatFinishDate.
        if (finish == null || finish.length() == 0) {
            ViewUtils.hide((ImageView) binding.clock);
            ViewUtils.hide(binding.finishText);
        } else {
            String finishDate = ViewUtils.formatFinishDate(gain.getFinish());
            ViewUtils.show((ImageView) binding.clock);
            ViewUtils.show(binding.finishText);
            binding.finishText.setText(finishDate);
        }

        // The description is set unconditionally, so a null description clears any text left from
        // a recycled row.
        binding.description.setText(gain.getDesc());
    }

    /**
     * ListAdapter uses the ClubGainDiffCallback to compare the old and new lists whenever a list
     * is submitted.
     */
    public ClubGainAdapter(ClubGainBinder listener) {
        super(new ClubGainDiffCallback(8));
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view to the list itself later.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gain, parent, false);
        // missingId is advanced before each lookup, so when a lookup returns null it names the
        // view that was not found, and the nested checks stop at the first missing one.
        int missingId = R.id.btnSubscribe;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btnSubscribe);
        if (button != null) {
            missingId = R.id.clock;
            ImageView clockView = (ImageView) ViewBindings.findChildViewById(view, R.id.clock);
            if (clockView != null) {
                missingId = R.id.edtFamilyInput;
                TextInputEditText familyInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.edtFamilyInput);
                if (familyInput != null) {
                    // This id comes from another package's R class rather than the app's, so the
                    // layout's icon view must carry that id.
                    missingId = im.crisp.client.R.id.icon;
                    ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, im.crisp.client.R.id.icon);
                    if (iconView != null) {
                        missingId = R.id.icon2;
                        ImageView secondIconView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon2);
                        if (secondIconView != null) {
                            missingId = R.id.imgItemSlider;
                            ImageView sliderImage = (ImageView) ViewBindings.findChildViewById(view, R.id.imgItemSlider);
                            if (sliderImage != null) {
                                missingId = R.id.input;
                                TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.input);
                                if (inputLayout != null) {
                                    missingId = R.id.txtCaption;
                                    TextView captionView = (TextView) ViewBindings.findChildViewById(view, R.id.txtCaption);
                                    if (captionView != null) {
                                        missingId = R.id.txtDescription;
                                        TextView descriptionView = (TextView) ViewBindings.findChildViewById(view, R.id.txtDescription);
                                        if (descriptionView != null) {
                                            missingId = R.id.txtFinish;
                                            TextView finishView = (TextView) ViewBindings.findChildViewById(view, R.id.txtFinish);
                                            if (finishView != null) {
                                                // All ten children were found, so the binding
                                                // receives the root cast to ConstraintLayout plus
                                                // each view in the order its constructor expects.
                                                ItemClubGainBinding binding = new ItemClubGainBinding((ConstraintLayout) view, button, clockView,
                                                        familyInput, iconView, secondIconView, sliderImage, inputLayout, captionView,
                                                        descriptionView, finishView);
                                                return new ClubGainViewHolder(binding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. getResourceName turns the recorded id into its full
        // resource name for the message, for example a name ending in id/txtFinish.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach the child views without searching the
     * view tree again.
     */
    public final class ClubGainViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VIEW_TYPE = 0;
        public final ItemClubGainBinding binding;

        public ClubGainViewHolder(ItemClubGainBinding binding) {
            // The binding's root becomes the holder's itemView, which RecyclerView places in the
            // list.
            super((ConstraintLayout) binding.root);
            // The click listener is set in the constructor, once per holder, rather than in
            // onBindViewHolder, so rebinding never adds another listener; it receives both this
            // adapter and this holder.
            this.binding = binding;
            ((Button) binding.subscribeButton).setOnClickListener(new ButtonClickListener(ClubGainAdapter.this, this, 13));
        }
    }
}
