/*
 * Recycler list adapter that lays out ticket messages as a chat. Messages whose side is "user" use
 * one layout, and all others use a second layout with an avatar. Each bind writes the message text
 * and a date-time, then installs a fresh click listener that carries that message and replaces
 * whatever a reused holder had before. Row views are created from the two layouts after checking
 * for every view each must contain.
 */
package app.ticket.ui;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemBinding;
import app.binding.ProfileBinding;

import app.syrolia.ui.ClickHandler;
import app.syrolia.ui.ClickHandler2;
import app.syrolia.ui.ItemDiffCallback;

import app.di.ViewUtils;

import com.app.syrolia.R;
import com.app.syrolia.ticket.TicketMessage;

public final class TicketMessageAdapter extends ListAdapter<TicketMessage, RecyclerView.ViewHolder> {
   /**
    * Receives message taps; the constructor rejects null through checkNotNullParameter.
    */
   public final TicketMessageClickListener listener;

   public TicketMessageAdapter(TicketMessageClickListener listener) {
      super(new ItemDiffCallback(7));
      Intrinsics.checkNotNullParameter(listener, "onTicketMessageClickListener");
      this.listener = listener;
   }

   // Messages sent by the user use view type 0, all others view type 1.
   @Override
   public int getItemViewType(int position) {
      int viewType;
      // areEqual tolerates a null side, which therefore falls to type 1 like any side other than
      // "user".
      if (Intrinsics.areEqual(this.getItem(position).getSide(), "user")) {
         viewType = 0;
      } else {
         viewType = 1;
      }

      return viewType;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      TicketMessage message;
      if (holder instanceof TicketMessageAdapter.MeMessageViewHolder) {
         TicketMessageAdapter.MeMessageViewHolder meHolder = (TicketMessageAdapter.MeMessageViewHolder)holder;
         Object item = this.getItem(position);
         Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
         // Once fetched, the message's text and its timestamp, formatted as Y/m/d H:i, fill the
         // two text views that follow.
         message = (TicketMessage)item;
         ((TextView)meHolder.binding.searchView).setText((CharSequence)message.getMsg());
         ((TextView)meHolder.binding.recyclerView).setText((CharSequence)ViewUtils.formatDate(message.getTimestamp(), "Y/m/d H:i"));
         // The listener is rebuilt on each bind because it captures this row's message. Setting it
         // once at creation would keep the first message for a reused holder.
         meHolder.binding.root.setOnClickListener(new ClickHandler(TicketMessageAdapter.this, message, 9));
      } else if (holder instanceof TicketMessageAdapter.OtherMessageViewHolder) {
         TicketMessageAdapter.OtherMessageViewHolder otherHolder = (TicketMessageAdapter.OtherMessageViewHolder)holder;
         Object item = this.getItem(position);
         Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
         // Rows from the other side fill txtContent and txtDate the same way, and the avatar view
         // keeps whatever the layout gives it.
         message = (TicketMessage)item;
         ((TextView)otherHolder.binding.txtContent).setText((CharSequence)message.getMsg());
         ((TextView)otherHolder.binding.txtDate).setText((CharSequence)ViewUtils.formatDate(message.getTimestamp(), "Y/m/d H:i"));
         ProfileBinding binding = otherHolder.binding;
         // Same per-bind listener rule as the user row, this time through ClickHandler2 on the
         // binding's root.
         binding.getRoot().setOnClickListener(new ClickHandler2(TicketMessageAdapter.this, message, 9));
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      View view = null;
      int missingId = 0;
      String resourceName;
      // Type 0, the user's own messages, inflates item_ticket_me; any other type inflates
      // item_ticket_other.
      if (viewType == 0) {
         view = inflater.inflate(R.layout.item_ticket_me, parent, false);
         TextView footerView = (TextView)ViewBindings.findChildViewById(view, R.id.footer);
         if (footerView != null) {
            // guideline2 and header must exist but are only checked, not kept, because ItemBinding
            // takes just the root, footer, content and date views.
            if ((Guideline)ViewBindings.findChildViewById(view, R.id.guideline2) != null) {
               if ((TextView)ViewBindings.findChildViewById(view, R.id.header) != null) {
                  TextView contentView = (TextView)ViewBindings.findChildViewById(view, R.id.txtContent);
                  if (contentView != null) {
                     TextView dateView = (TextView)ViewBindings.findChildViewById(view, R.id.txtDate);
                     if (dateView != null) {
                        ItemBinding meBinding = new ItemBinding((ConstraintLayout)view, footerView, contentView, dateView);
                        return new TicketMessageAdapter.MeMessageViewHolder(meBinding);
                     }

                     missingId = R.id.txtDate;
                  } else {
                     missingId = R.id.txtContent;
                  }
               } else {
                  missingId = R.id.header;
               }
            } else {
               missingId = R.id.guideline2;
            }
         } else {
            missingId = R.id.footer;
         }

         // The first missing id in lookup order, footer then guideline2, header, txtContent,
         // txtDate, is named by its full resource name in a NullPointerException.
         resourceName = view.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         view = inflater.inflate(R.layout.item_ticket_other, parent, false);
         TextView footerView = (TextView)ViewBindings.findChildViewById(view, R.id.footer);
         if (footerView != null) {
            // Unlike the user layout, every view found here, including imgAvatarMessage, is passed
            // into ProfileBinding.
            Guideline guideline = (Guideline)ViewBindings.findChildViewById(view, R.id.guideline2);
            if (guideline != null) {
               TextView headerView = (TextView)ViewBindings.findChildViewById(view, R.id.header);
               if (headerView != null) {
                  ImageView avatarView = (ImageView)ViewBindings.findChildViewById(view, R.id.imgAvatarMessage);
                  if (avatarView != null) {
                     TextView contentView = (TextView)ViewBindings.findChildViewById(view, R.id.txtContent);
                     if (contentView != null) {
                        TextView dateView = (TextView)ViewBindings.findChildViewById(view, R.id.txtDate);
                        if (dateView != null) {
                           ProfileBinding otherBinding = new ProfileBinding((ConstraintLayout)view, footerView, guideline, headerView, avatarView, contentView, dateView);
                           return new TicketMessageAdapter.OtherMessageViewHolder(otherBinding);
                        }

                        missingId = R.id.txtDate;
                     } else {
                        missingId = R.id.txtContent;
                     }
                  } else {
                     missingId = R.id.imgAvatarMessage;
                  }
               } else {
                  missingId = R.id.header;
               }
            } else {
               missingId = R.id.guideline2;
            }
         } else {
            missingId = R.id.footer;
         }

         // Same failure as the user branch, with imgAvatarMessage checked between header and
         // txtContent.
         resourceName = view.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   /**
    * Holder for user-side rows; it keeps the ItemBinding so binds can reach its text views and
    * root.
    */
   public final class MeMessageViewHolder extends RecyclerView.ViewHolder {
      public static final int viewType = 0;
      public final ItemBinding binding;

      public MeMessageViewHolder(ItemBinding itemBinding) {
         super(itemBinding.root);
         this.binding = itemBinding;
      }
   }

   /**
    * Holder for rows from any other side; it keeps the ProfileBinding for the same purpose.
    */
   public final class OtherMessageViewHolder extends RecyclerView.ViewHolder {
      public static final int viewType = 0;
      public final ProfileBinding binding;

      public OtherMessageViewHolder(ProfileBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
