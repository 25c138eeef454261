/*
 * Each constructor fills the fields of one layout and leaves the other layout's fields null; root
 * is the only final field and both constructors set it. The static inflate builds only the wizard
 * variant. It looks up each required child in a fixed order and stops at the first one that is
 * missing.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.syrolia.R;

/**
 * One view-binding class for two layouts (R8 merged them): fragment_wizard, the deposit guide
 * sheet (WizardFragment: inflate), and item_hot_coin, a hot-coin row (HotCoinAdapter). Fields the
 * other layout has stay null.
 */
public final class FragmentWizardBinding implements ViewBinding {
    public final View root;
    /**
     * These fields are not final, so each constructor can leave the other layout's fields unset;
     * know which layout a binding came from before reading them.
     */
    public View btnClose;
    public TextView btnFinish;
    public View btnNext;
    public View imgNext;
    public View imgPrev;
    public ViewPager2 viewPager;
    /**
     * From here down the fields belong to item_hot_coin and are null on a binding made by inflate.
     */
    public ImageView imgLogo;
    public TextView txtName;
    public TextView txtPercent;
    public TextView txtPrice;
    public TextView txtPriceE;
    public TextView txtRow;
    public TextView txtSymbol;

    /** fragment_wizard. */
    public FragmentWizardBinding(View root, View btnClose, TextView btnFinish, View btnNext, View imgNext, View imgPrev,
            ViewPager2 viewPager) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnFinish = btnFinish;
        this.btnNext = btnNext;
        this.imgNext = imgNext;
        this.imgPrev = imgPrev;
        this.viewPager = viewPager;
    }

    /** item_hot_coin. */
    public FragmentWizardBinding(ConstraintLayout root, ImageView imgLogo, TextView txtName, TextView txtPercent,
            TextView txtPrice, TextView txtPriceE, TextView txtRow, TextView txtSymbol) {
        // The root comes in as a ConstraintLayout but is stored as a plain View, like the wizard
        // root.
        this.root = root;
        this.imgLogo = imgLogo;
        this.txtName = txtName;
        this.txtPercent = txtPercent;
        this.txtPrice = txtPrice;
        this.txtPriceE = txtPriceE;
        this.txtRow = txtRow;
        this.txtSymbol = txtSymbol;
    }

    /**
     * Returns root for either layout; the field types do not tell the two apart.
     */
    @Override
    public View getRoot() {
        return root;
    }

    /** fragment_wizard; throws NullPointerException naming the first view the layout lacks. */
    public static FragmentWizardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand below, so the lookups always run on
        // this root.
        View root = inflater.inflate(R.layout.fragment_wizard, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // id is set before each lookup, so when a lookup returns null it still names the view that
        // was missing.
        int id = R.id.btnClose;
        View btnClose = ViewBindings.findChildViewById(root, id);
        if (btnClose != null) {
            id = R.id.btnFinish;
            TextView btnFinish = ViewBindings.findChildViewById(root, id);
            if (btnFinish != null) {
                id = R.id.btnNext;
                View btnNext = ViewBindings.findChildViewById(root, id);
                if (btnNext != null) {
                    id = R.id.imgNext;
                    View imgNext = ViewBindings.findChildViewById(root, id);
                    if (imgNext != null) {
                        id = R.id.imgPrev;
                        View imgPrev = ViewBindings.findChildViewById(root, id);
                        if (imgPrev != null) {
                            id = R.id.viewPager;
                            ViewPager2 viewPager = ViewBindings.findChildViewById(root, id);
                            if (viewPager != null) {
                                // Reached only when all six views were found.
                                return new FragmentWizardBinding(root, btnClose, btnFinish, btnNext, imgNext, imgPrev, viewPager);
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout without imgNext leaves id at R.id.imgNext, and the message names
        // that resource. With attachToParent true, the root was already added to parent before
        // this throw.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
