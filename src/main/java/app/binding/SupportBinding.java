/*
 * Holds the views of one of two layouts for its screen, so callers read fields instead of looking
 * views up; rootView is typed ViewGroup because one layout's root is a CoordinatorLayout and the
 * other's a ConstraintLayout. The class does not implement ViewBinding, so getRoot here is a plain
 * method and the binding can't be passed where a ViewBinding is expected.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding shared by two layouts: fragment_support (SupportFragment: the menu buttons and the
 * toolbar) and item_order (OrderListAdapter: the order row texts). Each constructor fills the
 * fields of its layout; the other layout's fields stay null.
 */
public final class SupportBinding {
    public final ViewGroup rootView;

    // fragment_support
    public final AppBarLayout appbar;
    public final TextView btnAboutUs;
    /**
     * btnIntro, toolbar and the last four item_order fields are declared as View though the
     * constructors take TextView or Toolbar, so a caller must cast them back before using text or
     * toolbar methods.
     */
    public final View btnIntro;
    public final TextView btnOnlineSupport;
    public final TextView btnTickets;
    public final TextView btnWages;
    public final CoordinatorLayout rootLayout;
    public final View toolbar;

    // item_order
    public final TextView textView85;
    public final TextView textView86;
    public final TextView txtAmount;
    public final TextView txtMarket;
    public final View txtPrice;
    public final View txtStatus;
    public final View txtTime;
    public final View txtType;

    /**
     * Used for fragment_support; every item_order field is set to null here, so row code reading
     * them on this instance gets null.
     */
    public SupportBinding(CoordinatorLayout rootView, AppBarLayout appbar, TextView btnAboutUs, TextView btnIntro,
            TextView btnOnlineSupport, TextView btnTickets, TextView btnWages, CoordinatorLayout rootLayout,
            Toolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.btnAboutUs = btnAboutUs;
        this.btnIntro = btnIntro;
        this.btnOnlineSupport = btnOnlineSupport;
        this.btnTickets = btnTickets;
        this.btnWages = btnWages;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.textView85 = null;
        this.textView86 = null;
        this.txtAmount = null;
        this.txtMarket = null;
        this.txtPrice = null;
        this.txtStatus = null;
        this.txtTime = null;
        this.txtType = null;
    }

    /**
     * Used for item_order; code that reads a menu button, appbar or toolbar from a row binding
     * gets null.
     */
    public SupportBinding(ConstraintLayout rootView, TextView textView85, TextView textView86, TextView txtAmount,
            TextView txtMarket, TextView txtPrice, TextView txtStatus, TextView txtTime, TextView txtType) {
        this.rootView = rootView;
        this.textView85 = textView85;
        this.textView86 = textView86;
        this.txtAmount = txtAmount;
        this.txtMarket = txtMarket;
        this.txtPrice = txtPrice;
        this.txtStatus = txtStatus;
        this.txtTime = txtTime;
        this.txtType = txtType;
        this.appbar = null;
        this.btnAboutUs = null;
        this.btnIntro = null;
        this.btnOnlineSupport = null;
        this.btnTickets = null;
        this.btnWages = null;
        this.rootLayout = null;
        this.toolbar = null;
    }

    public ViewGroup getRoot() {
        return rootView;
    }
}
