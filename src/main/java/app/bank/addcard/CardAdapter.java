/*
 * Shows Card items in a RecyclerView as a header row followed by card rows. onCreateViewHolder
 * inflates the header layout for view type 0 and the card layout otherwise, checking that every
 * required child view exists. onBindViewHolder fills card rows with a bank logo, a row number, a
 * masked number and a status icon, and attaches click handlers. Because getItemViewType returns
 * the position itself, only position 0 gets the header. The listener given to the constructor is
 * kept in onCardActionListener.
 */
package app.bank.addcard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentNotificationBinding;
import app.binding.LinearBinding;
import app.syrolia.ui.ClickHandler3;
import app.syrolia.ui.ClickDispatcher;
import app.syrolia.ui.ClickHandler2;
import app.syrolia.ui.ItemDiffCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;
import com.app.syrolia.R;
import com.app.syrolia.bank.Card;
import com.app.syrolia.bank.Status;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;

public final class CardAdapter extends ListAdapter<Card, RecyclerView.ViewHolder> {
    /**
     * Never null: the constructor rejects null before storing it.
     */
    public final CardActionListener onCardActionListener;

    public final class CardViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_POSITION = 0;
        public final FragmentNotificationBinding binding;

        public CardViewHolder(FragmentNotificationBinding fragmentNotificationBinding) {
            super((LinearLayout) fragmentNotificationBinding.root);
            this.binding = fragmentNotificationBinding;
            ((LinearLayout) fragmentNotificationBinding.root).setOnClickListener(
                    new ClickDispatcher(CardAdapter.this, this, 3));
        }
    }

    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(LinearBinding linearBinding) {
            super(linearBinding.rootView);
        }
    }

    public CardAdapter(CardActionListener cardActionListener) {
        super(new ItemDiffCallback(9));
        Intrinsics.checkNotNullParameter(cardActionListener, "setOnCardActionListener");
        this.onCardActionListener = cardActionListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Position 0 holds a header holder, so the list item at index 0 is never drawn and card
        // rows show items from index 1 on.
        if (holder instanceof CardViewHolder) {
            CardViewHolder cardViewHolder = (CardViewHolder) holder;
            Object item = getItem(i);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
            Card card = (Card) item;
            // The logo address is the bank_logo string resource formatted with the card's bank,
            // loaded by Glide into imgBank.
            Glide.with(((LinearLayout) cardViewHolder.binding.root).getContext())
                    .load(((LinearLayout) cardViewHolder.binding.root)
                            .getContext()
                            .getString(R.string.bank_logo, card.getBank()))
                    .into((ImageView) cardViewHolder.binding.imgBank);
            ((TextView) cardViewHolder.binding.txtRow).setText(String.valueOf(cardViewHolder.getAdapterPosition()));
            TextView textView = (TextView) cardViewHolder.binding.txtNumber;
            // Card numbers are masked up to index 10, other numbers up to index 20.
            boolean isCard = Intrinsics.areEqual(card.getType(), "card");
            String number = card.getNumber();
            // replaceRange swaps indices 4 up to the end index, exclusive, for seven asterisks.
            // For example, "1234567812345678" becomes "1234*******345678". A number shorter than
            // the end index throws IndexOutOfBoundsException.
            textView.setText(StringsKt.replaceRange(number, 4, isCard ? 10 : 20, "*******").toString());
            ((LinearLayout) cardViewHolder.binding.root).setOnClickListener(
                    new ClickHandler2(this, cardViewHolder, 1));
            ((MaterialButton) cardViewHolder.binding.btnDelete).setOnClickListener(
                    new ClickHandler3(this, cardViewHolder, 2));
            // The status picks the icon: CONFIRMED's title gives the green check, REJECTED's title
            // the clear icon, and any other value the pending icon.
            Glide.with((LinearLayout) cardViewHolder.binding.root)
                    .load(Intrinsics.areEqual(card.getStatus(), Status.CONFIRMED.getTitle())
                            ? R.drawable.ic_check_small_green
                            : (Intrinsics.areEqual(card.getStatus(), Status.REJECTED.getTitle())
                            ? R.drawable.ic_clear
                            : R.drawable.ic_pending))
                    .into((ImageView) cardViewHolder.binding.imgStatus);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Only position 0 yields view type 0, since getItemViewType returns the position.
        if (i == 0) {
            View inflate = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_card_header, viewGroup, false);
            // i2 is set before each lookup, so the thrown message names the first required view
            // missing from the header layout. The views found are only checked, not kept.
            int i2 = R.id.btnDelete;
            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.btnDelete)) != null) {
                i2 = R.id.imgStatus;
                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.imgStatus)) != null) {
                    i2 = R.id.txtBank;
                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txtBank)) != null) {
                        i2 = R.id.txtNumber;
                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txtNumber)) != null) {
                            i2 = R.id.txtRow;
                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txtRow)) != null) {
                                return new HeaderViewHolder(new LinearBinding((LinearLayout) inflate));
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources()
                    .getResourceName(i2)));
        }
        View inflate2 = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_card, viewGroup, false);
        // Same pattern as the header: i3 is updated before each lookup for the error message, and
        // the views found are passed to the binding in order.
        int i3 = R.id.btnDelete;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate2, R.id.btnDelete);
        if (materialButton != null) {
            i3 = R.id.imgBank;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.imgBank);
            if (imageView != null) {
                i3 = R.id.imgStatus;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.imgStatus);
                if (imageView2 != null) {
                    i3 = R.id.txtNumber;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate2, R.id.txtNumber);
                    if (textView != null) {
                        i3 = R.id.txtRow;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.txtRow);
                        if (textView2 != null) {
                            return new CardViewHolder(new FragmentNotificationBinding((LinearLayout) inflate2,
                                    materialButton, imageView, imageView2, textView, textView2));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources()
                .getResourceName(i3)));
    }

    @Override
    public final int getItemViewType(int i) {
        // Each position becomes its own view type, so a recycled holder is reused only at the same
        // position.
        return i;
    }
}
