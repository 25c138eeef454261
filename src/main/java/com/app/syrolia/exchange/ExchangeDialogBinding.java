package com.app.syrolia.exchange;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_exchange_dialog (ExchangeDialogFragment): the search, the side title, the
 * coin now on the side being picked (symbol and icon), the side indicator and the coin list.
 */
public final class ExchangeDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final SearchView searchView;
    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final TextView txtSymbol;
    public final ImageView imgCoin;
    public final View indicator;

    public ExchangeDialogBinding(ConstraintLayout root, SearchView searchView, TextView titleText, RecyclerView recyclerView,
            TextView txtSymbol, ImageView imgCoin, View indicator) {
        this.root = root;
        this.searchView = searchView;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.txtSymbol = txtSymbol;
        this.imgCoin = imgCoin;
        this.indicator = indicator;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
