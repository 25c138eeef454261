/*
 * Collects the views of the trading screen under a DrawerLayout root and offers many of them again
 * under the names the trade observers use. bind looks up each required child in a fixed order,
 * stops with an exception naming the first one missing, and hands the found views to the
 * constructor. The constructor stores them, fills the alias fields by copying references, and
 * looks up five more views with findViewById, which bind never checks and which are null when
 * absent. Because an alias is the same object, a change made through one name shows through every
 * other name for that view.
 */
package com.app.syrolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.EmptyStateBinding;
import com.app.syrolia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;

/**
 * View binding of the spot trading screen (layout fragment_trade, com.app.syrolia.trade.TradeFragment).
 */
public final class FragmentTradeBinding implements ViewBinding {
    /**
     * Built through bind this is also drawer and root: one DrawerLayout under three names.
     */
    private final DrawerLayout rootView;
    public final AppBarLayout appbar;
    /**
     * Not a view but the binding of the included chart layout; chartLayout refers to the same
     * binding object.
     */
    public final LayoutTradeChartBinding bottomSheetLayout;
    /**
     * btnAvailable is also held as totalText, tvPrice and availableBalance, so text set through
     * any of those names replaces what the others show.
     */
    public final TextView btnAvailable;
    public final TextView btnCancelAll;
    public final ImageView btnDecAmount;
    public final ImageView btnDecPrice;
    public final ImageView btnDecPrice2;
    public final ImageView btnDecPrice3;
    public final TextView btnHide;
    public final ImageView btnHistory;
    public final ImageView btnIncAmount;
    public final ImageView btnIncPrice;
    public final ImageView btnIncPrice2;
    public final ImageView btnIncPrice3;
    public final ImageView btnInfo;
    public final ImageView btnOpenOrdersHistory;
    public final ImageView btnShowChart;
    public final MaterialButton btnSubmit;
    public final TextView btnTypeAll;
    public final TextView btnTypeBuy;
    public final TextView btnTypeSell;
    public final FrameLayout container;
    public final ConstraintLayout containerPercents;
    /**
     * Taken as its own constructor argument; bind passes the root itself, so it differs from
     * rootView only when the constructor is called directly.
     */
    public final DrawerLayout drawer;
    public final EditText edtAmount;
    /**
     * edtPrice is also firstLabel and priceInput; edtPrice2 is secondLabel and stopPriceInput;
     * edtPrice3 is quantityInput and unitPriceInput.
     */
    public final EditText edtPrice;
    public final EditText edtPrice2;
    public final EditText edtPrice3;
    public final EditText edtTotal;
    /**
     * groupPrice is also priceLayout and limitPriceLayout; groupPrice2 is stopPriceLayout and
     * groupPrice3 is extraPriceLayout.
     */
    public final LinearLayout groupPrice;
    public final LinearLayout groupPrice2;
    public final LinearLayout groupPrice3;
    public final LinearLayout historyBtnGroup;
    public final TextView historyText;
    public final NavigationView navigationView;
    /**
     * The binding of the included empty state layout, made by EmptyStateBinding.bind from the view
     * found under notFound.
     */
    public final EmptyStateBinding notFound;
    /**
     * rvBuy is also secondTable and rvSale is firstTable, so code written against the alias names
     * meets the sale table first.
     */
    public final RecyclerView rvBuy;
    public final RecyclerView rvOpenOrder;
    public final RecyclerView rvSale;
    public final Spinner spinnerType;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView txt100;
    public final TextView txt25;
    public final TextView txt50;
    public final TextView txt75;
    public final TextView txtBase;
    /**
     * txtBuy and txtSale double as buyTab and sellTab.
     */
    public final TextView txtBuy;
    public final TextView txtFee;
    public final TextView txtFirstCoin;
    public final TextView txtMarket;
    public final TextView txtPercent;
    public final TextView txtSale;
    public final TextView txtSecondCoin;
    public final TextView txtSymbol;
    /**
     * Looked up by id: the open orders count label (UiAction 8) and the container of the
     * announcement rows (TradeObserver adds them, NetworkClickListener removes a closed one).
     */
    public TextView openOrdersCount;
    /**
     * Not final and filled by findViewById, so it is null when the layout has no such id;
     * announcements copies it once in the constructor, so a later assignment here leaves
     * announcements unchanged.
     */
    public LinearLayout announcementsLayout;
    public final View view100;
    public final View view25;
    public final View view50;
    public final View view75;
    /**
     * The names the trade observers (app/trade/TradeFragmentObserver and the TradeTable and
     * TradeLabel stylers) give the same views: the order book's sell and buy tables, the price and
     * stop price fields, the form's other fields, the buy/sell tabs, the submit button that heads
     * the side and the available balance line.
     */
    public final RecyclerView firstTable;
    public final RecyclerView secondTable;
    public final EditText firstLabel;
    public final EditText secondLabel;
    public final EditText priceInput;
    public final EditText stopPriceInput;
    /**
     * amountInput holds edtAmount, while quantityInput and unitPriceInput both hold edtPrice3; the
     * names differ but the objects do not.
     */
    public final EditText quantityInput;
    public final EditText amountInput;
    public final EditText totalInput;
    public final TextView buyTab;
    public final TextView sellTab;
    /**
     * btnSubmit is held three times: btnSubmit, sideHeader and submitButton.
     */
    public final MaterialButton sideHeader;
    public final TextView totalText;
    /**
     * Another name for rootView; getRoot returns the private field, and root exposes the same
     * object publicly.
     */
    public final DrawerLayout root;
    /** TradeObserver2's names: the price rows, the balance line, and the market order's notice. */
    public final LinearLayout priceLayout;
    public final LinearLayout stopPriceLayout;
    public final LinearLayout extraPriceLayout;
    public final TextView tvPrice;
    /**
     * Found by findViewById and unchecked, so null when the layout lacks it; marketPriceNote is
     * the same view, or the same null.
     */
    public final TextView marketNotice;
    /** Titles over the price rows that this layout does not have (the fields' hints name them). */
    public TextView priceTitle;
    /**
     * priceTitle, stopPriceTitle and extraPriceTitle are never assigned in this class and stay
     * null unless a caller sets them, so code reading them must allow for null.
     */
    public TextView stopPriceTitle;
    public TextView extraPriceTitle;
    /** TradeObserver3's names: the market header, the book's last price, the units and the chart sheet. */
    public final MaterialButton submitButton;
    public final TextView availableBalance;
    public final LayoutTradeChartBinding chartLayout;
    public final EditText unitPriceInput;
    /**
     * marketName, marketSymbol and changePercent are txtBase, txtSymbol and txtPercent; amountUnit
     * and priceUnit are txtFirstCoin and txtSecondCoin.
     */
    public final TextView marketName;
    public final TextView marketSymbol;
    public final TextView changePercent;
    /**
     * lastPrice and quoteUnit come only from findViewById and may be null.
     */
    public final TextView lastPrice;
    public final TextView quoteUnit;
    public final TextView amountUnit;
    public final TextView priceUnit;
    public final TextView marketPriceNote;
    public final LinearLayout limitPriceLayout;
    /** The total's row that this layout does not have (the total field is shown by itself). */
    public View totalLayout;
    /** TradeObserver's names: the open orders title (openOrdersCount) and the announcements' container. */
    public final TextView openOrdersTitle;
    /**
     * A copy of announcementsLayout taken when the constructor ran.
     */
    public final LinearLayout announcements;

    /**
     * Public, so it can be called without bind; it stores the given views unchecked, and rootView
     * must not be null because the constructor calls findViewById on it.
     */
    public FragmentTradeBinding(DrawerLayout rootView, AppBarLayout appbar, LayoutTradeChartBinding bottomSheetLayout, TextView btnAvailable, TextView btnCancelAll, ImageView btnDecAmount, ImageView btnDecPrice, ImageView btnDecPrice2, ImageView btnDecPrice3, TextView btnHide, ImageView btnHistory, ImageView btnIncAmount, ImageView btnIncPrice, ImageView btnIncPrice2, ImageView btnIncPrice3, ImageView btnInfo, ImageView btnOpenOrdersHistory, ImageView btnShowChart, MaterialButton btnSubmit, TextView btnTypeAll, TextView btnTypeBuy, TextView btnTypeSell, FrameLayout container, ConstraintLayout containerPercents, DrawerLayout drawer, EditText edtAmount, EditText edtPrice, EditText edtPrice2, EditText edtPrice3, EditText edtTotal, LinearLayout groupPrice, LinearLayout groupPrice2, LinearLayout groupPrice3, LinearLayout historyBtnGroup, TextView historyText, NavigationView navigationView, EmptyStateBinding notFound, RecyclerView rvBuy, RecyclerView rvOpenOrder, RecyclerView rvSale, Spinner spinnerType, SwipeRefreshLayout swipeRefresh, TextView txt100, TextView txt25, TextView txt50, TextView txt75, TextView txtBase, TextView txtBuy, TextView txtFee, TextView txtFirstCoin, TextView txtMarket, TextView txtPercent, TextView txtSale, TextView txtSecondCoin, TextView txtSymbol, View view100, View view25, View view50, View view75) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.bottomSheetLayout = bottomSheetLayout;
        this.btnAvailable = btnAvailable;
        this.btnCancelAll = btnCancelAll;
        this.btnDecAmount = btnDecAmount;
        this.btnDecPrice = btnDecPrice;
        this.btnDecPrice2 = btnDecPrice2;
        this.btnDecPrice3 = btnDecPrice3;
        this.btnHide = btnHide;
        this.btnHistory = btnHistory;
        this.btnIncAmount = btnIncAmount;
        this.btnIncPrice = btnIncPrice;
        this.btnIncPrice2 = btnIncPrice2;
        this.btnIncPrice3 = btnIncPrice3;
        this.btnInfo = btnInfo;
        this.btnOpenOrdersHistory = btnOpenOrdersHistory;
        this.btnShowChart = btnShowChart;
        this.btnSubmit = btnSubmit;
        this.btnTypeAll = btnTypeAll;
        this.btnTypeBuy = btnTypeBuy;
        this.btnTypeSell = btnTypeSell;
        this.container = container;
        this.containerPercents = containerPercents;
        this.drawer = drawer;
        this.edtAmount = edtAmount;
        this.edtPrice = edtPrice;
        this.edtPrice2 = edtPrice2;
        this.edtPrice3 = edtPrice3;
        this.edtTotal = edtTotal;
        this.groupPrice = groupPrice;
        this.groupPrice2 = groupPrice2;
        this.groupPrice3 = groupPrice3;
        this.historyBtnGroup = historyBtnGroup;
        this.historyText = historyText;
        this.navigationView = navigationView;
        this.notFound = notFound;
        this.rvBuy = rvBuy;
        this.rvOpenOrder = rvOpenOrder;
        this.rvSale = rvSale;
        this.spinnerType = spinnerType;
        this.swipeRefresh = swipeRefresh;
        this.txt100 = txt100;
        this.txt25 = txt25;
        this.txt50 = txt50;
        this.txt75 = txt75;
        this.txtBase = txtBase;
        this.txtBuy = txtBuy;
        this.txtFee = txtFee;
        this.txtFirstCoin = txtFirstCoin;
        this.txtMarket = txtMarket;
        this.txtPercent = txtPercent;
        this.txtSale = txtSale;
        this.txtSecondCoin = txtSecondCoin;
        this.txtSymbol = txtSymbol;
        this.view100 = view100;
        this.view25 = view25;
        this.view50 = view50;
        this.view75 = view75;
        // From here on the fields are aliases: each copies a reference already passed in, so no
        // new views are created.
        this.firstTable = rvSale;
        this.secondTable = rvBuy;
        this.firstLabel = edtPrice;
        this.secondLabel = edtPrice2;
        this.priceInput = edtPrice;
        this.stopPriceInput = edtPrice2;
        this.quantityInput = edtPrice3;
        this.amountInput = edtAmount;
        this.totalInput = edtTotal;
        this.buyTab = txtBuy;
        this.sellTab = txtSale;
        this.sideHeader = btnSubmit;
        this.totalText = btnAvailable;
        this.root = rootView;
        this.priceLayout = groupPrice;
        this.stopPriceLayout = groupPrice2;
        this.extraPriceLayout = groupPrice3;
        this.tvPrice = btnAvailable;
        // findViewById searches the whole tree under the root and returns the first view with that
        // id, or null.
        this.marketNotice = rootView.findViewById(R.id.marketNotice);
        // openOrdersCount is not final, so openOrdersTitle, which copies it further down, must
        // stay after this line or it would copy null.
        this.openOrdersCount = rootView.findViewById(R.id.openOrdersCount);
        this.submitButton = btnSubmit;
        this.availableBalance = btnAvailable;
        this.chartLayout = bottomSheetLayout;
        this.unitPriceInput = edtPrice3;
        this.marketName = txtBase;
        this.marketSymbol = txtSymbol;
        this.changePercent = txtPercent;
        this.lastPrice = rootView.findViewById(R.id.lastPrice);
        this.quoteUnit = rootView.findViewById(R.id.quoteUnit);
        this.amountUnit = txtFirstCoin;
        this.priceUnit = txtSecondCoin;
        // Reads the final marketNotice set above; Java does not allow reading a blank final field
        // before it is assigned, so this line cannot move above that one.
        this.marketPriceNote = marketNotice;
        this.limitPriceLayout = groupPrice;
        this.openOrdersTitle = openOrdersCount;
        // Set before announcements copies it on the next line; swapping the two would leave
        // announcements null.
        this.announcementsLayout = rootView.findViewById(R.id.announcementsLayout);
        this.announcements = announcementsLayout;
    }

    /**
     * Returns the DrawerLayout root, the same object as drawer and root when the binding came from
     * bind.
     */
    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, then adds the root to the parent when attachToParent is true, which needs
     * a non-null parent; the parent still supplies the root's layout parameters during inflation.
     */
    public static FragmentTradeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_trade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the children in alphabetical order of their ids, starting with appbar; the first null
     * ends the method through missing and the views after it are not looked up, so with btnHide
     * and txtFee both absent the message names btnHide.
     */
    public static FragmentTradeBinding bind(View rootView) {
        // id always holds the view being looked up, so the exception names the first one missing.
        int id;
        id = R.id.appbar;
        AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
        if (appbar == null) {
            return missing(rootView, id);
        }
        id = R.id.bottomSheetLayout;
        View bottomSheetLayoutView = ViewBindings.findChildViewById(rootView, id);
        if (bottomSheetLayoutView == null) {
            return missing(rootView, id);
        }
        // The included chart layout is bound right after it is found, before btnAvailable is
        // looked up, so LayoutTradeChartBinding.bind runs at that point in the order.
        LayoutTradeChartBinding bottomSheetLayout = LayoutTradeChartBinding.bind(bottomSheetLayoutView);
        id = R.id.btnAvailable;
        TextView btnAvailable = ViewBindings.findChildViewById(rootView, id);
        if (btnAvailable == null) {
            return missing(rootView, id);
        }
        id = R.id.btnCancelAll;
        TextView btnCancelAll = ViewBindings.findChildViewById(rootView, id);
        if (btnCancelAll == null) {
            return missing(rootView, id);
        }
        id = R.id.btnDecAmount;
        ImageView btnDecAmount = ViewBindings.findChildViewById(rootView, id);
        if (btnDecAmount == null) {
            return missing(rootView, id);
        }
        id = R.id.btnDecPrice;
        ImageView btnDecPrice = ViewBindings.findChildViewById(rootView, id);
        if (btnDecPrice == null) {
            return missing(rootView, id);
        }
        id = R.id.btnDecPrice2;
        ImageView btnDecPrice2 = ViewBindings.findChildViewById(rootView, id);
        if (btnDecPrice2 == null) {
            return missing(rootView, id);
        }
        id = R.id.btnDecPrice3;
        ImageView btnDecPrice3 = ViewBindings.findChildViewById(rootView, id);
        if (btnDecPrice3 == null) {
            return missing(rootView, id);
        }
        id = R.id.btnHide;
        TextView btnHide = ViewBindings.findChildViewById(rootView, id);
        if (btnHide == null) {
            return missing(rootView, id);
        }
        id = R.id.btnHistory;
        ImageView btnHistory = ViewBindings.findChildViewById(rootView, id);
        if (btnHistory == null) {
            return missing(rootView, id);
        }
        id = R.id.btnIncAmount;
        ImageView btnIncAmount = ViewBindings.findChildViewById(rootView, id);
        if (btnIncAmount == null) {
            return missing(rootView, id);
        }
        id = R.id.btnIncPrice;
        ImageView btnIncPrice = ViewBindings.findChildViewById(rootView, id);
        if (btnIncPrice == null) {
            return missing(rootView, id);
        }
        id = R.id.btnIncPrice2;
        ImageView btnIncPrice2 = ViewBindings.findChildViewById(rootView, id);
        if (btnIncPrice2 == null) {
            return missing(rootView, id);
        }
        id = R.id.btnIncPrice3;
        ImageView btnIncPrice3 = ViewBindings.findChildViewById(rootView, id);
        if (btnIncPrice3 == null) {
            return missing(rootView, id);
        }
        id = R.id.btnInfo;
        ImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
        if (btnInfo == null) {
            return missing(rootView, id);
        }
        id = R.id.btnOpenOrdersHistory;
        ImageView btnOpenOrdersHistory = ViewBindings.findChildViewById(rootView, id);
        if (btnOpenOrdersHistory == null) {
            return missing(rootView, id);
        }
        id = R.id.btnShowChart;
        ImageView btnShowChart = ViewBindings.findChildViewById(rootView, id);
        if (btnShowChart == null) {
            return missing(rootView, id);
        }
        // The result is assigned to a MaterialButton variable, so a view of another button class
        // under this id fails with ClassCastException here rather than reaching the null check.
        id = R.id.btnSubmit;
        MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
        if (btnSubmit == null) {
            return missing(rootView, id);
        }
        id = R.id.btnTypeAll;
        TextView btnTypeAll = ViewBindings.findChildViewById(rootView, id);
        if (btnTypeAll == null) {
            return missing(rootView, id);
        }
        id = R.id.btnTypeBuy;
        TextView btnTypeBuy = ViewBindings.findChildViewById(rootView, id);
        if (btnTypeBuy == null) {
            return missing(rootView, id);
        }
        id = R.id.btnTypeSell;
        TextView btnTypeSell = ViewBindings.findChildViewById(rootView, id);
        if (btnTypeSell == null) {
            return missing(rootView, id);
        }
        id = R.id.container;
        FrameLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
            return missing(rootView, id);
        }
        id = R.id.containerPercents;
        ConstraintLayout containerPercents = ViewBindings.findChildViewById(rootView, id);
        if (containerPercents == null) {
            return missing(rootView, id);
        }
        id = R.id.edtAmount;
        EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
        if (edtAmount == null) {
            return missing(rootView, id);
        }
        id = R.id.edtPrice;
        EditText edtPrice = ViewBindings.findChildViewById(rootView, id);
        if (edtPrice == null) {
            return missing(rootView, id);
        }
        id = R.id.edtPrice2;
        EditText edtPrice2 = ViewBindings.findChildViewById(rootView, id);
        if (edtPrice2 == null) {
            return missing(rootView, id);
        }
        id = R.id.edtPrice3;
        EditText edtPrice3 = ViewBindings.findChildViewById(rootView, id);
        if (edtPrice3 == null) {
            return missing(rootView, id);
        }
        id = R.id.edtTotal;
        EditText edtTotal = ViewBindings.findChildViewById(rootView, id);
        if (edtTotal == null) {
            return missing(rootView, id);
        }
        id = R.id.groupPrice;
        LinearLayout groupPrice = ViewBindings.findChildViewById(rootView, id);
        if (groupPrice == null) {
            return missing(rootView, id);
        }
        id = R.id.groupPrice2;
        LinearLayout groupPrice2 = ViewBindings.findChildViewById(rootView, id);
        if (groupPrice2 == null) {
            return missing(rootView, id);
        }
        id = R.id.groupPrice3;
        LinearLayout groupPrice3 = ViewBindings.findChildViewById(rootView, id);
        if (groupPrice3 == null) {
            return missing(rootView, id);
        }
        id = R.id.historyBtnGroup;
        LinearLayout historyBtnGroup = ViewBindings.findChildViewById(rootView, id);
        if (historyBtnGroup == null) {
            return missing(rootView, id);
        }
        id = R.id.historyText;
        TextView historyText = ViewBindings.findChildViewById(rootView, id);
        if (historyText == null) {
            return missing(rootView, id);
        }
        id = R.id.navigationView;
        NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
        if (navigationView == null) {
            return missing(rootView, id);
        }
        // notFound is looked up as a plain View and then bound as an included layout, the same way
        // as bottomSheetLayout.
        id = R.id.notFound;
        View notFoundView = ViewBindings.findChildViewById(rootView, id);
        if (notFoundView == null) {
            return missing(rootView, id);
        }
        EmptyStateBinding notFound = EmptyStateBinding.bind(notFoundView);
        id = R.id.rvBuy;
        RecyclerView rvBuy = ViewBindings.findChildViewById(rootView, id);
        if (rvBuy == null) {
            return missing(rootView, id);
        }
        id = R.id.rvOpenOrder;
        RecyclerView rvOpenOrder = ViewBindings.findChildViewById(rootView, id);
        if (rvOpenOrder == null) {
            return missing(rootView, id);
        }
        id = R.id.rvSale;
        RecyclerView rvSale = ViewBindings.findChildViewById(rootView, id);
        if (rvSale == null) {
            return missing(rootView, id);
        }
        id = R.id.spinnerType;
        Spinner spinnerType = ViewBindings.findChildViewById(rootView, id);
        if (spinnerType == null) {
            return missing(rootView, id);
        }
        id = R.id.swipeRefresh;
        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
        if (swipeRefresh == null) {
            return missing(rootView, id);
        }
        // The percent labels are checked as txt100, txt25, txt50, txt75: string order of the ids,
        // not numeric order.
        id = R.id.txt100;
        TextView txt100 = ViewBindings.findChildViewById(rootView, id);
        if (txt100 == null) {
            return missing(rootView, id);
        }
        id = R.id.txt25;
        TextView txt25 = ViewBindings.findChildViewById(rootView, id);
        if (txt25 == null) {
            return missing(rootView, id);
        }
        id = R.id.txt50;
        TextView txt50 = ViewBindings.findChildViewById(rootView, id);
        if (txt50 == null) {
            return missing(rootView, id);
        }
        id = R.id.txt75;
        TextView txt75 = ViewBindings.findChildViewById(rootView, id);
        if (txt75 == null) {
            return missing(rootView, id);
        }
        id = R.id.txtBase;
        TextView txtBase = ViewBindings.findChildViewById(rootView, id);
        if (txtBase == null) {
            return missing(rootView, id);
        }
        id = R.id.txtBuy;
        TextView txtBuy = ViewBindings.findChildViewById(rootView, id);
        if (txtBuy == null) {
            return missing(rootView, id);
        }
        id = R.id.txtFee;
        TextView txtFee = ViewBindings.findChildViewById(rootView, id);
        if (txtFee == null) {
            return missing(rootView, id);
        }
        id = R.id.txtFirstCoin;
        TextView txtFirstCoin = ViewBindings.findChildViewById(rootView, id);
        if (txtFirstCoin == null) {
            return missing(rootView, id);
        }
        id = R.id.txtMarket;
        TextView txtMarket = ViewBindings.findChildViewById(rootView, id);
        if (txtMarket == null) {
            return missing(rootView, id);
        }
        id = R.id.txtPercent;
        TextView txtPercent = ViewBindings.findChildViewById(rootView, id);
        if (txtPercent == null) {
            return missing(rootView, id);
        }
        id = R.id.txtSale;
        TextView txtSale = ViewBindings.findChildViewById(rootView, id);
        if (txtSale == null) {
            return missing(rootView, id);
        }
        id = R.id.txtSecondCoin;
        TextView txtSecondCoin = ViewBindings.findChildViewById(rootView, id);
        if (txtSecondCoin == null) {
            return missing(rootView, id);
        }
        id = R.id.txtSymbol;
        TextView txtSymbol = ViewBindings.findChildViewById(rootView, id);
        if (txtSymbol == null) {
            return missing(rootView, id);
        }
        // The marker views follow the same string order, view100 before view25.
        id = R.id.view100;
        View view100 = ViewBindings.findChildViewById(rootView, id);
        if (view100 == null) {
            return missing(rootView, id);
        }
        id = R.id.view25;
        View view25 = ViewBindings.findChildViewById(rootView, id);
        if (view25 == null) {
            return missing(rootView, id);
        }
        id = R.id.view50;
        View view50 = ViewBindings.findChildViewById(rootView, id);
        if (view50 == null) {
            return missing(rootView, id);
        }
        // view75 is the last required child; once it is found, every view passed to the
        // constructor has been found.
        id = R.id.view75;
        View view75 = ViewBindings.findChildViewById(rootView, id);
        if (view75 == null) {
            return missing(rootView, id);
        }
        // rootView is passed twice, as the root and as drawer, and cast to DrawerLayout each time;
        // a root of another type fails with ClassCastException.
        return new FragmentTradeBinding((DrawerLayout) rootView, appbar, bottomSheetLayout, btnAvailable, btnCancelAll, btnDecAmount, btnDecPrice, btnDecPrice2, btnDecPrice3, btnHide, btnHistory, btnIncAmount, btnIncPrice, btnIncPrice2, btnIncPrice3, btnInfo, btnOpenOrdersHistory, btnShowChart, btnSubmit, btnTypeAll, btnTypeBuy, btnTypeSell, container, containerPercents, (DrawerLayout) rootView, edtAmount, edtPrice, edtPrice2, edtPrice3, edtTotal, groupPrice, groupPrice2, groupPrice3, historyBtnGroup, historyText, navigationView, notFound, rvBuy, rvOpenOrder, rvSale, spinnerType, swipeRefresh, txt100, txt25, txt50, txt75, txtBase, txtBuy, txtFee, txtFirstCoin, txtMarket, txtPercent, txtSale, txtSecondCoin, txtSymbol, view100, view25, view50, view75);
    }

    /**
     * Always throws and never returns; its return type lets each failed check in bind end with
     * return missing(...).
     */
    private static FragmentTradeBinding missing(View rootView, int id) {
        // getResourceName gives the full name, for example com.app.syrolia:id/rvBuy, so the
        // message reads Missing required view with ID: com.app.syrolia:id/rvBuy.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
