/*
 * Shows invite codes in a RecyclerView through a ListAdapter that diffs each submitted list.
 * onCreateViewHolder inflates the row layout, checks that every child it needs exists, and builds
 * a binding. The view holder then gives the row and its copy, share and SMS buttons their own
 * click handlers, each built from this adapter and the holder. onBindViewHolder fills a row's
 * texts from the InviteCode at that position.
 */
package app.referral.coroutine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import binding.ItemInviteCodeBinding;

import kotlin.jvm.internal.Intrinsics;

import com.app.syrolia.R;
import com.app.syrolia.referral.InviteCode;

import util.LayoutInflaterHelper;

import app.syrolia.ui.ClickDispatcher;
import app.syrolia.ui.ClickHandler;
import app.syrolia.ui.ClickHandler2;
import app.syrolia.ui.ClickHandler3;
import app.syrolia.ui.SpendDiffCallback;

import androidx.viewbinding.ViewBindings;

public final class InviteCodeAdapter extends ListAdapter {
    /**
     * Null is rejected by the constructor, so this is always set.
     */
    public final InviteCodeActionListener listener;

    /**
     * Not static, so it can pass the enclosing adapter to each click handler.
     */
    public final class InviteCodeViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE_CODE = 0;
        public final ItemInviteCodeBinding binding;

        public InviteCodeViewHolder(ItemInviteCodeBinding itemInviteCodeBinding) {
            // The root ConstraintLayout becomes itemView, the view that RecyclerView recycles.
            super((ConstraintLayout) itemInviteCodeBinding.root);
            this.binding = itemInviteCodeBinding;
            ((ConstraintLayout) itemInviteCodeBinding.root).setOnClickListener(new ClickHandler2(InviteCodeAdapter.this, this, 5));
            ((ImageView) itemInviteCodeBinding.copyButton).setOnClickListener(new ClickHandler3(InviteCodeAdapter.this, this, 12));
            ((ImageView) itemInviteCodeBinding.shareButton).setOnClickListener(new ClickDispatcher(InviteCodeAdapter.this, this, 12));
            ((ImageView) itemInviteCodeBinding.smsButton).setOnClickListener(new ClickHandler(InviteCodeAdapter.this, this, 7));
        }
    }

    public InviteCodeAdapter(InviteCodeActionListener inviteCodeActionListener) {
        // When a new list is submitted, this callback decides which items are the same and whether
        // their contents changed.
        super(new SpendDiffCallback(5));
        // Fails at construction on a null listener rather than later, during a click.
        Intrinsics.checkNotNullParameter(inviteCodeActionListener, "setOnInviteCodeActionListener");
        this.listener = inviteCodeActionListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        InviteCodeViewHolder inviteCodeViewHolder = (InviteCodeViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(inviteCodeViewHolder, "holder");
        // Reads from the list most recently submitted to the adapter.
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        // The row label uses getAdapterPosition() + 1, so the first row reads 1 after the fixed
        // label text.
        InviteCode inviteCode = (InviteCode) item;
        ((TextView) inviteCodeViewHolder.binding.txtRow).setText(new StringBuilder("کد دعوت ")
                .append(inviteCodeViewHolder.getAdapterPosition() + 1).toString());
        // The two rate lines that follow append % to the raw values, so a kickback rate of 10
        // shows as 10%.
        inviteCodeViewHolder.binding.txtCode.setText(inviteCode.getCode());
        ((TextView) inviteCodeViewHolder.binding.txtKickRate).setText(inviteCode.getKickbackRate() + "%");
        ((TextView) inviteCodeViewHolder.binding.txtRefRate).setText(inviteCode.getReferralRate() + "%");
        TextView userCountView = inviteCodeViewHolder.binding.txtUserCount;
        StringBuilder builder = new StringBuilder();
        // A null hit count shows as 0. Otherwise the hit string, for example "12", is shown
        // followed by the fixed suffix.
        String hit = inviteCode.getHit();
        userCountView.setText(builder.append(hit == null ? "0" : hit).append(" نفر").toString());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflaterHelper.inflate(viewGroup, "parent", R.layout.item_invite_code, viewGroup, false);
        // Every required child must exist; otherwise the id of the first missing one is reported.
        int missingId = R.id.btnCopy;
        ImageView copyButton = (ImageView) ViewBindings.findChildViewById(view, R.id.btnCopy);
        if (copyButton != null) {
            missingId = R.id.btnShare;
            ImageView shareButton = (ImageView) ViewBindings.findChildViewById(view, R.id.btnShare);
            if (shareButton != null) {
                missingId = R.id.btnSms;
                ImageView smsButton = (ImageView) ViewBindings.findChildViewById(view, R.id.btnSms);
                if (smsButton != null) {
                    // textView63, textView65 and textView67 are only checked for presence. They
                    // are not kept in the binding.
                    missingId = R.id.textView63;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.textView63) != null) {
                        missingId = R.id.textView65;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.textView65) != null) {
                            missingId = R.id.textView67;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView67) != null) {
                                missingId = R.id.txtCode;
                                TextView txtCode = (TextView) ViewBindings.findChildViewById(view, R.id.txtCode);
                                if (txtCode != null) {
                                    missingId = R.id.txtKickRate;
                                    TextView txtKickRate = (TextView) ViewBindings.findChildViewById(view, R.id.txtKickRate);
                                    if (txtKickRate != null) {
                                        missingId = R.id.txtRefRate;
                                        TextView txtRefRate = (TextView) ViewBindings.findChildViewById(view, R.id.txtRefRate);
                                        if (txtRefRate != null) {
                                            missingId = R.id.txtRow;
                                            TextView txtRow = (TextView) ViewBindings.findChildViewById(view, R.id.txtRow);
                                            if (txtRow != null) {
                                                missingId = R.id.txtUserCount;
                                                TextView txtUserCount = (TextView) ViewBindings.findChildViewById(view, R.id.txtUserCount);
                                                if (txtUserCount != null) {
                                                    // Casting the root fails if the layout's root is not
                                                    // a ConstraintLayout.
                                                    ItemInviteCodeBinding itemInviteCodeBinding = new ItemInviteCodeBinding((ConstraintLayout) view,
                                                            copyButton, shareButton, smsButton, txtCode, txtKickRate, txtRefRate, txtRow,
                                                            txtUserCount);
                                                    return new InviteCodeViewHolder(itemInviteCodeBinding);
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
        // Reached only when a lookup returned null. missingId then holds that view's id; for
        // example, txtCode when it is absent. Its resource name goes into the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
