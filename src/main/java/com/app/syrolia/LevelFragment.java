/*
 * Shows the user's level screen and wires it to a view model that loads level limitations. The
 * constructor builds a chain of suppliers around one shared Lazy owner, which resolves to this
 * fragment itself. The view model is therefore created in this fragment's own store, and only when
 * it is first read. onViewCreated checks that every layout view exists and builds the binding from
 * them. It then attaches click handlers and marks five items with tick or cross icons from the
 * stored kycLevel. Last, it observes the limitations LiveData, which creates the view model.
 * onDestroyView clears the binding, so the binding is only valid between onViewCreated and
 * onDestroyView.
 */
package com.app.syrolia;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import app.binding.LevelBinding;
import app.di.ViewUtils;
import app.syrolia.ui.BaseFragment;
import app.syrolia.ui.ClickListenerWrapper;
import app.syrolia.ui.LiveDataObserver2;

import com.app.syrolia.util.G;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * LevelFragment is a fragment that shows all the limitation of the user based on their level.
 */
public final class LevelFragment extends BaseFragment implements View.OnClickListener {
    
    /**
     * Set in onViewCreated and reset to null in onDestroyView, so it is null whenever no view
     * exists; any code reading it must run inside the view lifecycle.
     */
    public LevelBinding binding;
    /**
     * Holds the view model lazily; the instance is created on the first getValue call, which is
     * the observe call at the end of onViewCreated.
     */
    public final ViewModelLazy viewModelLazy;
    public static final int ZERO = 0;
    
    public LevelFragment() {
        super(R.layout.fragment_level);
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // Wrapping the owner in a Lazy lets the store, extras and factory suppliers share one
        // owner that is resolved only once. Resolution is deferred until the view model is first
        // requested, so no owner work happens during construction.
        Lazy owner = LazyKt.lazy(new OwnerSupplier(fragmentSupplier));
        // The three suppliers are only invoked when the ViewModelLazy is first read, so creation
        // happens after the fragment is attached rather than in this constructor.
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(LevelViewModel.class),
                new ViewModelStoreSupplier(owner),
                new CreationExtrasSupplier(owner),
                new ViewModelFactorySupplier(this, owner)
        );
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The superclass runs first, before any views of the layout are looked up.
        super.onViewCreated(view, savedInstanceState);
        
        // Every view of the layout must be present, otherwise binding fails with the missing id
        if (ViewBindings.findChildViewById(view, R.id.appbar) == null) {
            // Some views, such as appbar, the dividers and the frame layouts, are only checked for
            // presence and are not passed into the binding.
            throw missingView(view, R.id.appbar);
        }
        TextView btnAllUserLevels = ViewBindings.findChildViewById(view, R.id.btnAllUserLevels);
        if (btnAllUserLevels == null) {
            throw missingView(view, R.id.btnAllUserLevels);
        }
        if (ViewBindings.findChildViewById(view, R.id.constraintLayout7) == null) {
            throw missingView(view, R.id.constraintLayout7);
        }
        if (ViewBindings.findChildViewById(view, R.id.divider2) == null) {
            throw missingView(view, R.id.divider2);
        }
        if (ViewBindings.findChildViewById(view, R.id.divider3) == null) {
            throw missingView(view, R.id.divider3);
        }
        if (ViewBindings.findChildViewById(view, R.id.frameLayout) == null) {
            throw missingView(view, R.id.frameLayout);
        }
        if (ViewBindings.findChildViewById(view, R.id.frameLayout2) == null) {
            throw missingView(view, R.id.frameLayout2);
        }
        ImageView item1 = ViewBindings.findChildViewById(view, R.id.item1);
        if (item1 == null) {
            throw missingView(view, R.id.item1);
        }
        ImageView item2 = ViewBindings.findChildViewById(view, R.id.item2);
        if (item2 == null) {
            throw missingView(view, R.id.item2);
        }
        ImageView item3 = ViewBindings.findChildViewById(view, R.id.item3);
        if (item3 == null) {
            throw missingView(view, R.id.item3);
        }
        ImageView item4 = ViewBindings.findChildViewById(view, R.id.item4);
        if (item4 == null) {
            throw missingView(view, R.id.item4);
        }
        ImageView item5 = ViewBindings.findChildViewById(view, R.id.item5);
        if (item5 == null) {
            throw missingView(view, R.id.item5);
        }
        ProgressBar progress24Hour = ViewBindings.findChildViewById(view, R.id.progress24Hour);
        if (progress24Hour == null) {
            throw missingView(view, R.id.progress24Hour);
        }
        ProgressBar progress30Day = ViewBindings.findChildViewById(view, R.id.progress30Day);
        if (progress30Day == null) {
            throw missingView(view, R.id.progress30Day);
        }
        if (ViewBindings.findChildViewById(view, R.id.textView26) == null) {
            throw missingView(view, R.id.textView26);
        }
        TextView textView4 = ViewBindings.findChildViewById(view, R.id.textView4);
        if (textView4 == null) {
            throw missingView(view, R.id.textView4);
        }
        TextView textView5 = ViewBindings.findChildViewById(view, R.id.textView5);
        if (textView5 == null) {
            throw missingView(view, R.id.textView5);
        }
        TextView textView6 = ViewBindings.findChildViewById(view, R.id.textView6);
        if (textView6 == null) {
            throw missingView(view, R.id.textView6);
        }
        TextView textView7 = ViewBindings.findChildViewById(view, R.id.textView7);
        if (textView7 == null) {
            throw missingView(view, R.id.textView7);
        }
        if (ViewBindings.findChildViewById(view, R.id.textView74) == null) {
            throw missingView(view, R.id.textView74);
        }
        TextView textView8 = ViewBindings.findChildViewById(view, R.id.textView8);
        if (textView8 == null) {
            throw missingView(view, R.id.textView8);
        }
        Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
        if (toolbar == null) {
            throw missingView(view, R.id.toolbar);
        }
        TextView txt24HourUpgrade = ViewBindings.findChildViewById(view, R.id.txt24HourUpgrade);
        if (txt24HourUpgrade == null) {
            throw missingView(view, R.id.txt24HourUpgrade);
        }
        TextView txt30DayUpgrade = ViewBindings.findChildViewById(view, R.id.txt30DayUpgrade);
        if (txt30DayUpgrade == null) {
            throw missingView(view, R.id.txt30DayUpgrade);
        }
        TextView txtDailyWithdrawOther = ViewBindings.findChildViewById(view, R.id.txtDailyWithdrawOther);
        if (txtDailyWithdrawOther == null) {
            throw missingView(view, R.id.txtDailyWithdrawOther);
        }
        TextView txtDailyWithdrawTmn = ViewBindings.findChildViewById(view, R.id.txtDailyWithdrawTmn);
        if (txtDailyWithdrawTmn == null) {
            throw missingView(view, R.id.txtDailyWithdrawTmn);
        }
        TextView txtLevel = ViewBindings.findChildViewById(view, R.id.txtLevel);
        if (txtLevel == null) {
            throw missingView(view, R.id.txtLevel);
        }
        if (ViewBindings.findChildViewById(view, R.id.txtLevel2) == null) {
            throw missingView(view, R.id.txtLevel2);
        }
        TextView txtMakerFee = ViewBindings.findChildViewById(view, R.id.txtMakerFee);
        if (txtMakerFee == null) {
            throw missingView(view, R.id.txtMakerFee);
        }
        TextView txtMonthlyCap = ViewBindings.findChildViewById(view, R.id.txtMonthlyCap);
        if (txtMonthlyCap == null) {
            throw missingView(view, R.id.txtMonthlyCap);
        }
        TextView txtTakerFee = ViewBindings.findChildViewById(view, R.id.txtTakerFee);
        if (txtTakerFee == null) {
            throw missingView(view, R.id.txtTakerFee);
        }
        TextView txtTotalDailyWithdraw = ViewBindings.findChildViewById(view, R.id.txtTotalDailyWithdraw);
        if (txtTotalDailyWithdraw == null) {
            throw missingView(view, R.id.txtTotalDailyWithdraw);
        }
        TextView txtTotalMonthlyWithdraw = ViewBindings.findChildViewById(view, R.id.txtTotalMonthlyWithdraw);
        if (txtTotalMonthlyWithdraw == null) {
            throw missingView(view, R.id.txtTotalMonthlyWithdraw);
        }
        // Arguments must match the LevelBinding constructor order exactly, because many share a
        // type. For example, swapping textView4 and textView5 would still compile but show text in
        // the wrong place.
        binding = new LevelBinding(btnAllUserLevels, item1, item2, item3, item4, item5,
                progress24Hour, progress30Day, textView4, textView5, textView6, textView7, textView8,
                toolbar, txt24HourUpgrade, txt30DayUpgrade, txtDailyWithdrawOther, txtDailyWithdrawTmn,
                txtLevel, txtMakerFee, txtMonthlyCap, txtTakerFee, txtTotalDailyWithdraw,
                txtTotalMonthlyWithdraw);
        // region Click Listeners
        toolbar.setNavigationOnClickListener(new ClickListenerWrapper(this, 2));
        // The fragment itself handles this click; onClick tells views apart by id, so any other
        // view given this listener is ignored.
        binding.btnAllUserLevels.setOnClickListener(this);
        // endregion
        
        ViewUtils.getHost(this).onChildViewCreated();
        
        // The null check is required because switching on a null String throws
        // NullPointerException.
        String kycLevel = G.kycLevel;
        if (kycLevel != null) {
            switch (kycLevel) {
                // NOT_VERIFIED ticks the first two items and crosses the last three.
                case "NOT_VERIFIED":
                    binding.item1.setImageResource(R.drawable.tick);
                    binding.item2.setImageResource(R.drawable.tick);
                    binding.item3.setImageResource(R.drawable.cross);
                    binding.item4.setImageResource(R.drawable.cross);
                    binding.item5.setImageResource(R.drawable.cross);
                    break;
                // BASIC ticks the first four items and crosses only the fifth.
                case "BASIC":
                    binding.item1.setImageResource(R.drawable.tick);
                    binding.item2.setImageResource(R.drawable.tick);
                    binding.item3.setImageResource(R.drawable.tick);
                    binding.item4.setImageResource(R.drawable.tick);
                    binding.item5.setImageResource(R.drawable.cross);
                    break;
                // ADVANCED ticks all five items. Any kycLevel value not listed here leaves the
                // icons as the layout defines them.
                case "ADVANCED":
                    binding.item1.setImageResource(R.drawable.tick);
                    binding.item2.setImageResource(R.drawable.tick);
                    binding.item3.setImageResource(R.drawable.tick);
                    binding.item4.setImageResource(R.drawable.tick);
                    binding.item5.setImageResource(R.drawable.tick);
                    break;
            }
        }
        ((LevelViewModel) viewModelLazy.getValue()).limitations
                .observe(getViewLifecycleOwner(), new LiveDataObserver2(this, 0));
    }

    /**
     * Names the missing view by its full resource name, for example
     * "com.app.syrolia:id/txtLevel".
     */
    private static NullPointerException missingView(View view, int id) {
        // getResourceName throws Resources.NotFoundException if the id is not a valid resource, so
        // the id passed in must come from R.id.
        String resourceName = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final void onClick(View view) {
        // A null view yields a null id, and the method then does nothing instead of failing.
        Integer id = view != null ? view.getId() : null;
        if (id != null && id == R.id.btnAllUserLevels) {
            String url = "https://help.exchange.example/knowledgebase/user-levels/";
            // The check only guards the ACTION_VIEW launch; if the URL failed validation, the
            // click would silently do nothing.
            if(URLUtil.isValidUrl(url)) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        }
    }
    
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view tree, since the fragment instance can
        // outlive its view.
        binding = null;
    }
}
