/*
 * Recycler list adapter for tickets. Position 0 shows a header row, and each later position shows
 * a ticket with its subject, a state label, a date and its row number. ListAdapter diffs each
 * submitted list itself, and afterwards onCurrentListChanged marks every row changed so the
 * numbers match positions. Both row layouts are checked for the same four text views when created.
 * Taps on a ticket row go through a click dispatcher that is set once per holder.
 */
package app.ticket.ui;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.belvenor.DiffCallback;

import app.binding.ListBinding;
import app.binding.TabPagerBinding;

import app.syrolia.ui.ClickDispatcher;

import app.di.ViewUtils;

import com.app.syrolia.R;
import com.app.syrolia.ticket.Ticket;

public final class TicketAdapter extends ListAdapter<Ticket, RecyclerView.ViewHolder> {
   /**
    * Receives ticket-row actions; the constructor rejects null with a NullPointerException from
    * checkNotNullParameter.
    */
   public final TicketActionListener listener;

   public TicketAdapter(TicketActionListener listener) {
      super(new DiffCallback(10));
      Intrinsics.checkNotNullParameter(listener, "setOnTicketActionListener");
      this.listener = listener;
   }

   // A row that only moves is not bound again, so after each new list every row takes its number anew
   // (the payload keeps the row's view in place).
   @Override
   public void onCurrentListChanged(List<Ticket> previousList, List<Ticket> currentList) {
      notifyItemRangeChanged(0, currentList.size(), "number");
   }

   // Position 0 is the header row, every other position a ticket row.
   @Override
   public int getItemViewType(int position) {
      return position == 0 ? 0 : 1;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      int adapterPosition;
      TextView textView;
      if (holder instanceof TicketAdapter.TicketViewHolder) {
         TicketAdapter.TicketViewHolder ticketHolder = (TicketAdapter.TicketViewHolder)holder;
         Object item = this.getItem(position);
         Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
         Ticket ticket = (Ticket)item;
         ((TextView)ticketHolder.binding.footerView).setText((CharSequence)ticket.getSubject());
         textView = (TextView)ticketHolder.binding.bodyView;
         String state = ticket.getState();
         // Each known state maps to a fixed display label. An unknown or null state gives an empty
         // label, which clears any text left from the row this holder showed before.
         String stateLabel;
         if (state != null) {
            switch(state) {
            case "closed":
               stateLabel = "بسته شده";
               break;
            case "answered":
               stateLabel = "پاسخ داده شده";
               break;
            case "replyed":
               stateLabel = "پاسخ کاربر";
               break;
            case "waiting":
               stateLabel = "در انتظار پاسخ";
               break;
            default:
               stateLabel = "";
               break;
            }
         } else {
            stateLabel = "";
         }

         textView.setText((CharSequence)stateLabel);
         textView = (TextView)ticketHolder.binding.innerBinding;
         String timestamp = ticket.getTimestamp();
         String date;
         if (timestamp != null) {
            // Formatted with the pattern Y/m/d. A null timestamp sets null text, which clears the
            // date view.
            date = ViewUtils.formatDate(timestamp, "Y/m/d");
         } else {
            date = null;
         }

         textView.setText((CharSequence)date);
         textView = (TextView)ticketHolder.binding.headerView;
         // The number shown is the holder's current adapter position, so the row at position 3
         // reads 3; this is why a list change rebinds every row.
         adapterPosition = ticketHolder.getAdapterPosition();
         textView.setText((CharSequence)String.valueOf(adapterPosition));
      } else {
         // Header rows carry no per-item data, so nothing is bound for them.
         boolean isHeader = holder instanceof TicketAdapter.TicketHeaderViewHolder;
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      int missingId = 0;
      String resourceName;
      View view;
      // Type 0 from getItemViewType gets the header layout; any other value gets the ticket
      // layout.
      if (viewType == 0) {
         view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticket_header, parent, false);
         // Required views are looked up in a fixed order, txtDate, txtRow, txtStatus, txtSubject,
         // and the first one absent decides the error.
         TextView dateView = (TextView)ViewBindings.findChildViewById(view, R.id.txtDate);
         if (dateView != null) {
            TextView rowView = (TextView)ViewBindings.findChildViewById(view, R.id.txtRow);
            if (rowView != null) {
               TextView statusView = (TextView)ViewBindings.findChildViewById(view, R.id.txtStatus);
               if (statusView != null) {
                  TextView subjectView = (TextView)ViewBindings.findChildViewById(view, R.id.txtSubject);
                  if (subjectView != null) {
                     TabPagerBinding headerBinding = new TabPagerBinding((LinearLayout)view, dateView, rowView, statusView, subjectView);
                     return new TicketAdapter.TicketHeaderViewHolder(headerBinding);
                  }

                  missingId = R.id.txtSubject;
               } else {
                  missingId = R.id.txtStatus;
               }
            } else {
               missingId = R.id.txtRow;
            }
         } else {
            missingId = R.id.txtDate;
         }

         // getResourceName gives the full package:id/name form, so a layout lacking txtRow fails
         // with a message ending in id/txtRow. The NullPointerException is thrown when the holder
         // is created, not on bind.
         resourceName = view.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         // Same four lookups as the header, but run against the ticket row layout and collected
         // into a ListBinding.
         view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticket, parent, false);
         TextView dateView = (TextView)ViewBindings.findChildViewById(view, R.id.txtDate);
         if (dateView != null) {
            TextView rowView = (TextView)ViewBindings.findChildViewById(view, R.id.txtRow);
            if (rowView != null) {
               TextView statusView = (TextView)ViewBindings.findChildViewById(view, R.id.txtStatus);
               if (statusView != null) {
                  TextView subjectView = (TextView)ViewBindings.findChildViewById(view, R.id.txtSubject);
                  if (subjectView != null) {
                     ListBinding ticketBinding = new ListBinding((LinearLayout)view, dateView, rowView, statusView, subjectView);
                     return new TicketAdapter.TicketViewHolder(ticketBinding);
                  }

                  missingId = R.id.txtSubject;
               } else {
                  missingId = R.id.txtStatus;
               }
            } else {
               missingId = R.id.txtRow;
            }
         } else {
            missingId = R.id.txtDate;
         }

         resourceName = view.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   /**
    * Holds only the header's root view; no binding is kept because nothing is updated on bind.
    */
   public final class TicketHeaderViewHolder extends RecyclerView.ViewHolder {

      public TicketHeaderViewHolder(TabPagerBinding binding) {
         super((LinearLayout)binding.rootGroup);
      }
   }

   /**
    * Ticket row holder that keeps the binding whose text views onBindViewHolder fills.
    */
   public final class TicketViewHolder extends RecyclerView.ViewHolder {
      public static final int viewType = 0;
      public final ListBinding binding;

      public TicketViewHolder(ListBinding binding) {
         // The click listener is attached once here and given the adapter and this holder rather
         // than a ticket, so binding the holder to other rows never replaces it.
         super((LinearLayout)binding.container);
         this.binding = binding;
         ((LinearLayout)binding.container).setOnClickListener(new ClickDispatcher(TicketAdapter.this, this, 15));
      }
   }
}
