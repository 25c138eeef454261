/*
 * Handles three more trade-screen LiveData streams for TradeFragment, with the constructor's int
 * choosing the handler in onChanged. Handler 0 takes a Resource whose data is an Integer position.
 * On success it reloads market data, redraws side highlights and removes that row from the
 * open-orders adapter. It then updates the empty view, the cancel-all button and the title count.
 * Handler 1 toasts when the market-empty flag turns true and sets it back. Any other value
 * rebuilds the announcement rows from a list Resource.
 */
package app.trade;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.syrolia.R;
import com.app.syrolia.api.Status;
import com.app.syrolia.trade.Announcement;
import com.app.syrolia.trade.TradeFragment;
import com.app.syrolia.util.G;

import java.util.Collection;
import java.util.List;

import app.api.Resource;
import com.app.syrolia.databinding.FragmentTradeBinding;
import app.di.ViewUtils;
import app.navigation3.NetworkClickListener;
import androidx.recyclerview.widget.ListAdapter;
import com.app.syrolia.databinding.LayoutAnnouncementBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A raw Observer, so onChanged takes Object and each handler casts it to its own type; a value of
 * the wrong type throws ClassCastException.
 */
public final class TradeObserver implements androidx.lifecycle.Observer {
    /**
     * Fixed at construction: 0 and 1 pick the first two handlers, and any other value picks the
     * announcement handler.
     */
    public final int $r8$classId;
    public final TradeFragment this$0;

    public TradeObserver(TradeFragment tradeFragment, int classId) {
        this.$r8$classId = classId;
        this.this$0 = tradeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                TradeFragment fragment = this.this$0;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Status status = resource.status;
                switch (status) {
                    case SUCCESS: {
                        // The selected market is copied from the main activity before loadData, so
                        // the reload targets the current selection.
                        fragment.getViewModel().selectedMarket = ViewUtils.mainActivity(fragment).getSelectedMarket();
                        fragment.getViewModel().loadData();
                        if (!G.isGuest) {
                            fragment.getViewModel().startLiveUpdates();
                        }
                        // Highlights are redrawn from the side LiveData's current value, which can
                        // be null.
                        fragment.updateSideHighlights((TradeSide) fragment.getViewModel().getSide().getValue());
                        ListAdapter openOrderAdapter = fragment.openOrderAdapter;
                        if (openOrderAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("openOrderAdapter");
                            throw null;
                        }
                        Integer num = (Integer) resource.data;
                        // A null position becomes -1, so the remove below throws, the catch
                        // swallows it, and the list stays as it was.
                        int intValue = num != null ? num.intValue() : -1;
                        // itemCount starts as the adapter's current count and is replaced by the
                        // new size only after the removal and submit succeed.
                        int itemCount = openOrderAdapter.getItemCount();
                        try {
                            List currentList = openOrderAdapter.getCurrentList();
                            Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
                            // A mutable copy is needed because getCurrentList is read-only, and a
                            // new instance lets ListAdapter diff it against the old one.
                            List copy = CollectionsKt.toMutableList(currentList);
                            // With an int argument this removes by position, not by value.
                            // Example: five rows at positions 0 to 4 and data 2 leave four rows,
                            // so itemCount becomes 4.
                            copy.remove(intValue);
                            openOrderAdapter.submitList(copy);
                            itemCount = copy.size();
                        } catch (Exception ignored) {
                            // an invalid position leaves the list unchanged
                        }
                        // 8 and 0 are View.GONE and View.VISIBLE. When G.isGuest is
                        // false, the not-found view shows only for an empty list and cancel-all
                        // only for a non-empty one. When it is true, not-found is always shown and
                        // cancel-all stays hidden.
                        int cancelAllVisibility = 8;
                        View cancelAllButton;
                        if (!G.isGuest) {
                            FragmentTradeBinding binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            View notFoundView = (ConstraintLayout) binding.notFound.notFound;
                            Intrinsics.checkNotNullExpressionValue(notFoundView, "binding.notFound.notFound");
                            ListAdapter adapter = fragment.openOrderAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("openOrderAdapter");
                                throw null;
                            }
                            notFoundView.setVisibility(itemCount == 0 ? 0 : 8);
                            binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            cancelAllButton = binding.btnCancelAll;
                            Intrinsics.checkNotNullExpressionValue(cancelAllButton, "binding.btnCancelAll");
                            adapter = fragment.openOrderAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("openOrderAdapter");
                                throw null;
                            }
                            if (itemCount != 0) {
                                cancelAllVisibility = 0;
                            }
                        } else {
                            FragmentTradeBinding binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            View notFoundView = (ConstraintLayout) binding.notFound.notFound;
                            Intrinsics.checkNotNullExpressionValue(notFoundView, "binding.notFound.notFound");
                            notFoundView.setVisibility(0);
                            binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            cancelAllButton = binding.btnCancelAll;
                            Intrinsics.checkNotNullExpressionValue(cancelAllButton, "binding.btnCancelAll");
                        }
                        // Example: with G.isGuest false, itemCount 0 shows not-found and hides
                        // cancel-all, while itemCount 3 hides not-found and shows cancel-all.
                        cancelAllButton.setVisibility(cancelAllVisibility);
                        FragmentTradeBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        TextView textView = binding.openOrdersTitle;
                        Object[] objArr = new Object[1];
                        ListAdapter adapter = fragment.openOrderAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("openOrderAdapter");
                            throw null;
                        }
                        // The title count is taken from the list that the removal submitted.
                        objArr[0] = itemCount;
                        // open_orders_n is a format string that takes the count as its single
                        // argument.
                        textView.setText(fragment.getString(R.string.open_orders_n, objArr));
                        break;
                    }
                    case ERROR:
                        ViewUtils.showToast(fragment, resource.message);
                        break;
                    default:
                        break;
                }
                return;
            }
            case 1: {
                TradeFragment fragment = this.this$0;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // areEqual treats null and FALSE alike, so only an explicit TRUE shows the toast.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    ViewUtils.showToast(fragment, "market is empty");
                    // Setting the flag back to FALSE makes the next delivery a no-op, so the toast
                    // does not repeat for the same empty state.
                    fragment.getViewModel().marketEmpty.setValue(Boolean.FALSE);
                }
                return;
            }
            default: {
                TradeFragment fragment = this.this$0;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Status status = resource.status;
                switch (status) {
                    case SUCCESS: {
                        Collection collection = (Collection) resource.data;
                        // A null or empty list leaves the existing announcement rows in place;
                        // only a non-empty list clears and rebuilds them.
                        if (!(collection == null || collection.isEmpty())) {
                            List<Announcement> list = (List<Announcement>) resource.data;
                            FragmentTradeBinding binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            binding.announcements.removeAllViews();
                            for (Announcement announcement : list) {
                                LayoutInflater layoutInflater = fragment.getLayoutInflater();
                                binding = fragment.binding;
                                Intrinsics.checkNotNull(binding);
                                // Each row is inflated with attachToRoot false and added to the
                                // container explicitly, once both required child views are found.
                                View inflate = layoutInflater.inflate(R.layout.layout_announcement, binding.announcements, false);
                                int missingId = R.id.btnClose;
                                // The row binding is built by hand: btnClose is looked up first,
                                // then txtAnnouncement. missingId records which one was absent,
                                // for the error message.
                                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.btnClose);
                                if (imageView != null) {
                                    LinearLayout linearLayout = (LinearLayout) inflate;
                                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.txtAnnouncement);
                                    if (textView != null) {
                                        LayoutAnnouncementBinding announcementBinding = new LayoutAnnouncementBinding(linearLayout, imageView, linearLayout, textView);
                                        binding = fragment.binding;
                                        Intrinsics.checkNotNull(binding);
                                        binding.announcements.addView(linearLayout);
                                        textView.setText(announcement.getContent());
                                        // The close listener receives the row binding and the
                                        // announcement, with 3 as its selector value.
                                        imageView.setOnClickListener(new NetworkClickListener(fragment, announcementBinding, announcement, 3));
                                        continue;
                                    }
                                    missingId = R.id.txtAnnouncement;
                                }
                                String resourceName = inflate.getResources().getResourceName(missingId);
                                // A row missing either view aborts the whole loop with this
                                // exception, and rows added before it stay in the container.
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            }
                        }
                        break;
                    }
                    case ERROR:
                        ViewUtils.showToast(fragment, resource.message);
                        break;
                    default:
                        break;
                }
                return;
            }
        }
    }
}
