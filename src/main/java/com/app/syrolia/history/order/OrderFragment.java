/*
 * Shows one order's details and its trades, and lets the user copy the order number. The
 * constructor builds the view model lazily from several producers that all resolve to this
 * fragment. onViewCreated binds the layout by hand and wires listeners, the trade list adapter and
 * two LiveData observers. onClick reads the order info that the view model holds, and
 * onDestroyView drops the binding.
 */
package com.app.syrolia.history.order;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ViewUtils;

import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;
import com.google.android.material.appbar.AppBarLayout;

import app.syrolia.ui.DispatchObserver;
import app.syrolia.ui.LiveDataObserver2;

import kotlin.Lazy;

import databinding.FragmentOrderBinding;

import kotlin.jvm.functions.Function0;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import app.binding.EmptyStateBinding;

import app.ui.ScreenClickListener;

import app.order.ui.BaseHiltFragment;
import app.order.ui.TradeActionListener;
import app.order.ui.TradeAdapter;

import kotlin.jvm.internal.Reflection;

public final class OrderFragment extends BaseHiltFragment implements
        View.OnClickListener,
        TradeActionListener {
    public static final int NONE = 0;
    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    public FragmentOrderBinding binding;
    /**
     * Created in onViewCreated and attached to rvTrade there.
     */
    public TradeAdapter tradeAdapter;
    /**
     * Resolved on the first getOrderViewModel call, then reused.
     */
    public final ViewModelLazy orderViewModel;

    /**
     * Only a click on txtNumber does anything. It copies the loaded order's id and shows a
     * confirmation toast.
     */
    @Override
    public void onClick(View view) {
        String orderId = null;
        // A null view gives a null id, which fails the check below, so the click is ignored.
        Integer viewId = view != null ? view.getId() : null;
        if (viewId != null && viewId == R.id.txtNumber) {
            OrderInfo orderInfo = getOrderViewModel().orderInfo;
            if (orderInfo != null) {
                Order info = orderInfo.getInfo();
                if (info != null) {
                    orderId = info.getId();
                }
            }
            // orderId is still null here when the order info or its inner Order has not been
            // loaded. The copy and the toast run anyway.
            ViewUtils.copyToClipboard(this, orderId);
            ViewUtils.showToast(this, getString(R.string.information_copy));
        }
    }

    /**
     * The first call triggers creation through the producers set up in the constructor.
     */
    public final OrderViewModel getOrderViewModel() {
        return (OrderViewModel) this.orderViewModel.getValue();
    }

    /**
     * The layout id is passed to the base constructor. The view model lazy is wired from producers
     * that share one lazy owner.
     */
    public OrderFragment() {
        super(R.layout.fragment_order);
        // The fragment is its own view model owner: FragmentProducer returns this, and
        // OwnerStoreProducer passes it through unchanged.
        final Function0 npd = new FragmentProducer(this);
        // Store, extras and factory all come from this single owner lazy, so they stay consistent.
        final Lazy parentViewModel$delegate = LazyKt.lazy(new OwnerStoreProducer(npd));

        // Nothing is created here. createViewModelLazy only runs the producers when getValue is
        // first called.
        this.orderViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OrderViewModel.class),
                new ViewModelStoreProducer(parentViewModel$delegate),
                new CreationExtrasProducer(parentViewModel$delegate), new ViewModelFactoryProducer(this, parentViewModel$delegate));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Every view of the layout is looked up in turn; the first missing one ends in the exception below.
        int id;
        // On any missing view, break leaves the block with id still set to that view's id, and the
        // exception after the block reports it.
        bind:
        {
            id = R.id.appbar;
            // appbar, divider, textView82 and the title views are looked up only to confirm they
            // exist; they are not kept in the binding.
            if ((AppBarLayout) ViewBindings.findChildViewById(view, id) == null) {
                break bind;
            }
            id = R.id.btnCancel;
            Button btnCancel = (Button) ViewBindings.findChildViewById(view, id);
            if (btnCancel == null) {
                break bind;
            }
            // The root is assumed to be a CoordinatorLayout; a different root type throws
            // ClassCastException.
            CoordinatorLayout root = (CoordinatorLayout) view;
            id = R.id.divider;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break bind;
            }
            id = R.id.notFound;
            View notFound = ViewBindings.findChildViewById(view, id);
            if (notFound == null) {
                break bind;
            }
            // notFound is an included layout, so it is wrapped in its own EmptyStateBinding.
            EmptyStateBinding notFoundBinding = EmptyStateBinding.bind(notFound);
            id = R.id.rvTrade;
            RecyclerView rvTrade = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (rvTrade == null) {
                break bind;
            }
            id = R.id.textView82;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break bind;
            }
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break bind;
            }
            id = R.id.txtAmount;
            TextView txtAmount = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtAmount == null) {
                break bind;
            }
            id = R.id.txtAmountTitle;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break bind;
            }
            id = R.id.txtMarket;
            TextView txtMarket = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtMarket == null) {
                break bind;
            }
            id = R.id.txtNumber;
            TextView txtNumber = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtNumber == null) {
                break bind;
            }
            id = R.id.txtNumberTitle;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break bind;
            }
            id = R.id.txtPrice;
            TextView txtPrice = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtPrice == null) {
                break bind;
            }
            id = R.id.txtPrice2;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break bind;
            }
            id = R.id.txtPriceTitle;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break bind;
            }
            id = R.id.txtPriceTitle2;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break bind;
            }
            id = R.id.txtPriceTitle3;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break bind;
            }
            id = R.id.txtStatus;
            TextView txtStatus = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtStatus == null) {
                break bind;
            }
            id = R.id.txtTime;
            TextView txtTime = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtTime == null) {
                break bind;
            }
            id = R.id.txtType;
            TextView txtType = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtType == null) {
                break bind;
            }
            id = R.id.txtTypeTitle;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break bind;
            }

            // Built only after every lookup above has succeeded.
            this.binding = new FragmentOrderBinding(root, btnCancel, notFoundBinding, rvTrade, toolbar,
                    txtAmount, txtMarket, txtNumber, txtPrice, txtStatus, txtTime, txtType);

            final FragmentOrderBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);

            // Handles toolbar navigation clicks.
            toolbar.setNavigationOnClickListener(new ScreenClickListener(this, 10));
            // Routes number clicks to onClick above.
            binding.txtNumber.setOnClickListener(this);

            // Fails when the fragment is not attached to a context.
            requireContext();
            // Gives the trade list a vertical linear layout.
            binding.rvTrade.setLayoutManager(new LinearLayoutManager(requireContext()));
            tradeAdapter = new TradeAdapter(this);

            RecyclerView recyclerView = binding.rvTrade;
            TradeAdapter tradeAdapter = this.tradeAdapter;
            if (tradeAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tradeAdapter");
                throw null;
            }
            recyclerView.setAdapter(tradeAdapter);

            OrderViewModel orderViewModel = getOrderViewModel();

            // Both observers use the view lifecycle, so they stop receiving updates when the view
            // is destroyed and are not duplicated when it is recreated.
            orderViewModel.orderInfoResult.observe(getViewLifecycleOwner(), new DispatchObserver(this, 16));

            getOrderViewModel().cancelResult.observe(this.getViewLifecycleOwner(), new LiveDataObserver2(this, 19));
            return;
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


    @Override
    public void onTradeAction(Trade trade) {
    }

    /**
     * Clearing the binding stops the fragment from holding views after they are destroyed; it is
     * rebuilt in the next onViewCreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
