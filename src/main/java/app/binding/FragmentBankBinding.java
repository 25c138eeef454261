/*
 * Holds the bank screen's root and four child views; bind builds this set from an inflated view.
 * The lookups are nested, and each one runs only if the one before it found its view. When a
 * lookup fails, control falls out of the nesting to a single throw whose message names that id.
 * The root is not cast, so any View can serve as the root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.syrolia.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_bank (BankFragment): the two tabs (IBANs, cards) over their pager, the
 * toolbar and the add button.
 */
public final class FragmentBankBinding implements ViewBinding {
    public final View rootView;
    public final View btnOpenAddCard;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;

    public FragmentBankBinding(View rootView, View btnOpenAddCard, TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnOpenAddCard = btnOpenAddCard;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static FragmentBankBinding bind(View rootView) {
        // id is updated before each lookup, so at the throw it holds the id that returned null.
        // For example, if btnOpenAddCard and tabLayout are found but there is no toolbar, id is
        // R.id.toolbar when the throw runs.
        int id = R.id.btnOpenAddCard;
        View btnOpenAddCard = ViewBindings.findChildViewById(rootView, id);
        if (btnOpenAddCard != null) {
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout != null) {
                id = R.id.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    id = R.id.viewPager;
                    ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                    if (viewPager != null) {
                        return new FragmentBankBinding(rootView, btnOpenAddCard, tabLayout, toolbar, viewPager);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
