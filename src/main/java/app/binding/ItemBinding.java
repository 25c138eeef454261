/*
 * Holds the views of one of two item layouts, with fields typed View where the layouts differ.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemBinding {
    public final ConstraintLayout root;
    public final View searchView;
    public final TextView titleText;
    public final View recyclerView;

    /**
     * Text-only form: searchView and recyclerView hold plain TextViews, so code that casts them to
     * SearchView or RecyclerView needs the other constructor.
     */
    public ItemBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3) {
        this.root = constraintLayout;
        this.titleText = textView;
        this.searchView = textView2;
        this.recyclerView = textView3;
    }

    /**
     * Search-list form, with the title text passed last.
     */
    public ItemBinding(ConstraintLayout constraintLayout, SearchView searchView, RecyclerView recyclerView, TextView textView) {
        this.root = constraintLayout;
        this.searchView = searchView;
        this.recyclerView = recyclerView;
        this.titleText = textView;
    }
}
