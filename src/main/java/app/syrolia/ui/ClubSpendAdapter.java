/*
 * Shows club spend offers in a RecyclerView list that appears endless, repeating itemSize real
 * items by taking each position modulo itemSize. Items are compared with SpendDiffCallback type 0,
 * so a row counts as the same item when its caption matches. onCreateViewHolder inflates
 * item_spend, looks up each required child view by id and builds an ItemSpendBinding.
 * onBindViewHolder fills that binding from a ClubSpend, comparing the global user points in G with
 * the item's needed points to show either the action button or a progress bar. Clicks on the
 * action button go through ClickHandler with type 2.
 */
package app.syrolia.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ItemSpendBinding;
import app.di.ViewUtils;
import com.app.syrolia.R;
import com.app.syrolia.club.ClubSpend;
import com.app.syrolia.util.G;
import util.LayoutInflaterHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.bumptech.glide.request.RequestOptions;

public final class ClubSpendAdapter extends ListAdapter {
    /**
     * Number of real items used for the modulo in onBindViewHolder. It is fixed at construction,
     * so it must equal the size of the submitted list for each position to map to a real item.
     */
    public final int itemSize;
    public final ClubSpendCallback callback;

    public final class SpendViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ItemSpendBinding binding;

        public SpendViewHolder(ItemSpendBinding spendBinding) {
            super((CardView) spendBinding.rootGroup);
            binding = spendBinding;
            // The handler gets both the adapter and this holder, so the clicked row can be
            // resolved when the button is pressed.
            spendBinding.actionButton.setOnClickListener(new ClickHandler(ClubSpendAdapter.this, this, 2));
        }
    }
    public ClubSpendAdapter(int itemNumber, ClubSpendCallback callback) {
        // Type 0 selects the ClubSpend branch of SpendDiffCallback.
        super(new SpendDiffCallback(0));
        this.itemSize = itemNumber;
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, since RecyclerView attaches the row itself.
        View view = LayoutInflaterHelper.inflate(parent, "parent", R.layout.item_spend, parent, false);
        // Tracks the id of the child being looked up so a missing one can be reported
        int missingId = R.id.btnSubscribe;
        // Each lookup runs only if the previous child was found, so missingId always names the
        // first child that is absent.
        Button btnSubscribe = (Button) ViewBindings.findChildViewById(view, R.id.btnSubscribe);
        if (btnSubscribe != null) {
            missingId = R.id.clock;
            ImageView clock = (ImageView) ViewBindings.findChildViewById(view, R.id.clock);
            if (clock != null) {
                // The icon lookup takes its id from im.crisp.client.R, not from com.app.syrolia.R
                // like the other children.
                missingId = im.crisp.client.R.id.icon;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, im.crisp.client.R.id.icon);
                if (icon != null) {
                    missingId = R.id.imgItemSlider;
                    ImageView imgItemSlider = (ImageView) ViewBindings.findChildViewById(view, R.id.imgItemSlider);
                    if (imgItemSlider != null) {
                        missingId = R.id.linearLayoutPercent;
                        LinearLayout linearLayoutPercent = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayoutPercent);
                        if (linearLayoutPercent != null) {
                            missingId = R.id.txtCaption;
                            TextView txtCaption = (TextView) ViewBindings.findChildViewById(view, R.id.txtCaption);
                            if (txtCaption != null) {
                                missingId = R.id.txtDescription;
                                TextView txtDescription = (TextView) ViewBindings.findChildViewById(view, R.id.txtDescription);
                                if (txtDescription != null) {
                                    missingId = R.id.txtFinish;
                                    TextView txtFinish = (TextView) ViewBindings.findChildViewById(view, R.id.txtFinish);
                                    if (txtFinish != null) {
                                        missingId = R.id.txtPercent;
                                        TextView txtPercent = (TextView) ViewBindings.findChildViewById(view, R.id.txtPercent);
                                        if (txtPercent != null) {
                                            missingId = R.id.txtneedPoint;
                                            TextView txtneedPoint = (TextView) ViewBindings.findChildViewById(view, R.id.txtneedPoint);
                                            if (txtneedPoint != null) {
                                                missingId = R.id.viewEmpty;
                                                View viewEmpty = ViewBindings.findChildViewById(view, R.id.viewEmpty);
                                                if (viewEmpty != null) {
                                                    missingId = R.id.viewPercent;
                                                    View viewPercent = ViewBindings.findChildViewById(view, R.id.viewPercent);
                                                    if (viewPercent != null) {
                                                        missingId = R.id.viewZero;
                                                        View viewZero = ViewBindings.findChildViewById(view, R.id.viewZero);
                                                        if (viewZero != null) {
                                                            // Reached only when all thirteen children exist. The
                                                            // root is cast to CardView, so item_spend must have
                                                            // a CardView root.
                                                            ItemSpendBinding binding = new ItemSpendBinding((CardView) view, btnSubscribe, clock,
                                                                    icon, imgItemSlider, linearLayoutPercent, txtCaption, txtDescription, txtFinish, txtPercent,
                                                                    txtneedPoint, viewEmpty, viewPercent, viewZero);
                                                            return new SpendViewHolder(binding);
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
                }
            }
        }
        // Any missing child ends up here; getResourceName turns the stored id into its full
        // resource name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Integer.MAX_VALUE positions let the user scroll almost without end; the real data comes from
     * getItem with the wrapped index.
     */
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SpendViewHolder viewHolder = (SpendViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // With itemSize 0 the int modulo would throw ArithmeticException, so the holder is left
        // unbound instead.
        if (itemSize > 0) {
            // The list repeats endlessly, so positions wrap around the real items
            Object spend = getItem(position % itemSize);
            Intrinsics.checkNotNullExpressionValue(spend, "getItem(position % itemSize)");
            // For example, with itemSize 3, position 7 reads item 7 % 3 = 1, and position 9 reads
            // item 0.
            ClubSpend item = (ClubSpend) spend;
            ItemSpendBinding binding = viewHolder.binding;
            GlideRequests requestManager = androidx.activity.o_2.f(((CardView) binding.rootGroup).getContext());
            String icon = item.getIcon();
            // The icon URL is trimmed so surrounding spaces do not end up in the request; a null
            // icon is passed to load as null.
            String urlString = icon != null ? StringsKt.trim(icon).toString() : null;
            requestManager.load(urlString).apply(RequestOptions.circleCropTransform()).into(binding.iconImage);
            binding.subtitleText.setText(item.getDesc());
            // The button text is the raw needPoint string followed by a fixed suffix.
            binding.primaryButton.setText(item.getNeedPoint() + " \u0627\u0645\u062a\u06cc\u0627\u0632 ");
            String finish = item.getFinish();
            // A null or empty finish hides binding.logoImage and binding.helperText; otherwise
            // both are shown, with the date formatted by ViewUtils.formatFinishDate.
            if (finish == null || finish.length() == 0) {
                ViewUtils.hide(binding.logoImage);
                ViewUtils.hide(binding.helperText);
            } else {
                String updatedAt = ViewUtils.formatFinishDate(item.getFinish());
                ViewUtils.show(binding.logoImage);
                ViewUtils.show(binding.helperText);
                binding.helperText.setText(updatedAt);
            }
            G.Companion companion = G.Companion;
            Integer userPoints = G.userPoints;
            // G.userPoints must be set before any row is bound; a null value throws here.
            Intrinsics.checkNotNull(userPoints);
            int points = userPoints;
            String needPoint = item.getNeedPoint();
            Integer requiredPoints = null;
            if (needPoint != null) {
                // needPoint must be an integer string: a decimal such as "12.5" makes parseInt
                // throw, and null fails the check below.
                requiredPoints = Integer.parseInt(needPoint);
            }
            Intrinsics.checkNotNull(requiredPoints);
            // Both views are hidden first because holders are reused, and each branch below shows
            // again only what it needs.
            ViewUtils.hide(binding.passwordInput);
            ViewUtils.hide(binding.errorText);
            // When the user has enough points, binding.actionButton is shown and
            // binding.sectionLayout is hidden.
            if (points >= requiredPoints.intValue()) {
                ViewUtils.hide(binding.sectionLayout);
                ViewUtils.show(binding.actionButton);
            } else {
                ViewUtils.show(binding.sectionLayout);
                ViewUtils.hide(binding.actionButton);
                Integer currentPoints = G.userPoints;
                // With zero points, binding.sectionLayout is swapped for binding.passwordInput.
                if (currentPoints != null && currentPoints.intValue() == 0) {
                    ViewUtils.hide(binding.sectionLayout);
                    ViewUtils.show(binding.passwordInput);
                }
                // A required value of zero skips the percentage, avoiding a division by zero that
                // would make it infinite or NaN.
                boolean isZeroValue = Float.parseFloat(item.getNeedPoint()) == 0.0f;
                if (!isZeroValue) {
                    Integer pointsForPercent = G.userPoints;
                    Intrinsics.checkNotNull(pointsForPercent);
                    // Example: 30 points against a need of 120 gives 30 / 120 * 100 = 25, so the
                    // bar gets weight 25, the remainder gets 75 and the label shows 25%.
                    float percent = (pointsForPercent.intValue() / Float.parseFloat(item.getNeedPoint()))*100;
                    // A width of 0 with weights lets the two views split the row in proportion,
                    // and the two weights always add up to 100.
                    LinearLayout.LayoutParams bar = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT,percent);
                    LinearLayout.LayoutParams empty = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT,100-percent);
                    binding.emailInput.setLayoutParams(bar);
                    binding.dividerView.setLayoutParams(empty);
                    ViewUtils.show(binding.errorText);
                    // The cast truncates, so 33.3 shows as 33%.
                    binding.errorText.setText((int) percent+"%");
                }
            }
            // A null or empty caption hides binding.titleText with GONE, so it takes no space.
            boolean isEmptyCaption = item.getCaption() == null || item.getCaption().length() == 0;
            if (isEmptyCaption) {
                binding.titleText.setVisibility(View.GONE);
            } else {
                binding.titleText.setVisibility(View.VISIBLE);
                binding.titleText.setText(item.getCaption());
            }
        }
    }


}
