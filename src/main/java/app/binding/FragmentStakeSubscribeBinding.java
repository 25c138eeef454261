/*
 * Connects the staking subscribe sheet's layout to typed fields. inflate creates the layout and
 * passes its root to bind. bind looks up thirty-five child views by id in a fixed order and stops
 * at the first one it cannot find, throwing an exception that names that id. Only when every
 * lookup succeeds does bind call the constructor. The constructor stores each view under its
 * layout name and then again under one or two alias names, so each alias is the same object as its
 * source field and never a separate view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import com.google.android.material.chip.ChipGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;

/**
 * Binding of layout fragment_stake_subscribe (StakeSubscribeFragment): the subscribe sheet of one staking
 * plan. item1..item5 are the detail rows that "see more" opens and closes one by one; the dispatchers and the
 * expand/collapse steps read some views under a second name (the aliases below).
 */
public final class FragmentStakeSubscribeBinding implements ViewBinding {
    /**
     * bind casts the view it is given to this type, so that view must be a LinearLayout; getRoot
     * returns this same object.
     */
    public final LinearLayout rootView;
    public final TextView apy;
    public final ImageView ar4;
    public final ImageView ar5;
    public final TextView autoRenew;
    public final TextView btnAll;
    public final Button btnCancel;
    public final ImageView btnClose;
    public final Button btnSubmit;
    public final TextView capacity;
    /**
     * This is the only ChipGroup in the sheet; like every other child, bind treats it as required
     * and fails the whole bind if it is absent.
     */
    public final ChipGroup chipGroupDuration;
    public final TextView data1;
    public final TextView data2;
    public final TextView data3;
    public final TextView data4;
    public final TextView data5;
    public final TextView duration;
    public final EditText edtAmount;
    public final ImageView imgCoin;
    /**
     * Stored once here and again as expandButton and expandArrow, so hiding or rotating the view
     * through any of the three names acts on this one ImageView.
     */
    public final ImageView imgSeeMore;
    /**
     * These are the five detail rows. The aliases rename them with an offset: item1 becomes the
     * expand and details layout, and item2 onward become the numbered rows.
     */
    public final LinearLayout item1;
    public final LinearLayout item2;
    public final LinearLayout item3;
    public final LinearLayout item4;
    public final LinearLayout item5;
    public final LinearLayout seeMore;
    public final SeekBar seekBar;
    public final TextView symbol;
    public final TextView title4;
    public final TextView title5;
    public final TextView txtAvailable;
    public final TextView txtCoinValue;
    public final TextView txtMinimum;
    public final TextView txtName;
    /**
     * This view is also reachable as detailsLabel and detailsToggleText; text set through any of
     * the three names shows on this one view.
     */
    public final TextView txtSeeMore;
    public final TextView type;
    /** The same view as data1. */
    public final TextView startDateText;
    /** The same view as data2. */
    public final TextView subscribeStartText;
    /** The same view as data3. */
    public final TextView endTimeText;
    /** The same view as ar4. */
    public final ImageView startDateLabel;
    /** The same view as title4. */
    public final TextView subscribeStartLabel;
    /** The same view as data4. */
    public final TextView endDateText;
    /** The same view as ar5. */
    public final ImageView endDateLabel;
    /** The same view as title5. */
    public final TextView subscribeEndLabel;
    /** The same view as data5. */
    public final TextView subscribeEndText;
    /** The same view as apy. */
    public final TextView apyText;
    /** The same view as duration. */
    public final TextView durationText;
    /** The same view as txtMinimum. */
    public final TextView minimumText;
    /** The same view as autoRenew. */
    public final TextView renewText;
    /** The same view as type. */
    public final TextView statusText;
    /** The same view as capacity. */
    public final TextView limitText;
    /** The same view as item1. */
    public final LinearLayout expandLayout;
    /** The same view as item1. */
    public final LinearLayout detailsLayout;
    /** The same view as item2. */
    public final LinearLayout firstDetailsRow;
    /** The same view as item3. */
    public final LinearLayout secondDetailsRow;
    /** The same view as item4. */
    public final LinearLayout thirdDetailsRow;
    /** The same view as item5. */
    public final LinearLayout fourthDetailsRow;
    /** The same view as imgSeeMore. */
    public final ImageView expandButton;
    /** The same view as imgSeeMore. */
    public final ImageView expandArrow;
    /** The same view as txtSeeMore. */
    public final TextView detailsLabel;
    /** The same view as txtSeeMore. */
    public final TextView detailsToggleText;

    /**
     * Takes its arguments in exactly the order bind looks the views up, with the root first. Many
     * neighbouring parameters share a type, such as data1 to data5, so swapping two of them still
     * compiles but binds the wrong views.
     */
    public FragmentStakeSubscribeBinding(LinearLayout rootView, TextView apy, ImageView ar4, ImageView ar5, TextView autoRenew, TextView btnAll, Button btnCancel, ImageView btnClose, Button btnSubmit, TextView capacity, ChipGroup chipGroupDuration, TextView data1, TextView data2, TextView data3, TextView data4, TextView data5, TextView duration, EditText edtAmount, ImageView imgCoin, ImageView imgSeeMore, LinearLayout item1, LinearLayout item2, LinearLayout item3, LinearLayout item4, LinearLayout item5, LinearLayout seeMore, SeekBar seekBar, TextView symbol, TextView title4, TextView title5, TextView txtAvailable, TextView txtCoinValue, TextView txtMinimum, TextView txtName, TextView txtSeeMore, TextView type) {
        this.rootView = rootView;
        this.apy = apy;
        this.ar4 = ar4;
        this.ar5 = ar5;
        this.autoRenew = autoRenew;
        this.btnAll = btnAll;
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnSubmit = btnSubmit;
        this.capacity = capacity;
        this.chipGroupDuration = chipGroupDuration;
        this.data1 = data1;
        this.data2 = data2;
        this.data3 = data3;
        this.data4 = data4;
        this.data5 = data5;
        this.duration = duration;
        this.edtAmount = edtAmount;
        this.imgCoin = imgCoin;
        this.imgSeeMore = imgSeeMore;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.seeMore = seeMore;
        this.seekBar = seekBar;
        this.symbol = symbol;
        this.title4 = title4;
        this.title5 = title5;
        this.txtAvailable = txtAvailable;
        this.txtCoinValue = txtCoinValue;
        this.txtMinimum = txtMinimum;
        this.txtName = txtName;
        this.txtSeeMore = txtSeeMore;
        this.type = type;
        // Only aliases are assigned from here on. Each gets a reference already stored above, so
        // startDateText and data1 are the same TextView, and text set through one is read back
        // through the other.
        this.startDateText = data1;
        this.subscribeStartText = data2;
        this.endTimeText = data3;
        // Not every Label alias is a TextView: startDateLabel and endDateLabel are the ImageViews
        // ar4 and ar5, while subscribeStartLabel and subscribeEndLabel are the TextViews title4
        // and title5.
        this.startDateLabel = ar4;
        this.subscribeStartLabel = title4;
        this.endDateText = data4;
        this.endDateLabel = ar5;
        this.subscribeEndLabel = title5;
        this.subscribeEndText = data5;
        this.apyText = apy;
        this.durationText = duration;
        this.minimumText = txtMinimum;
        this.renewText = autoRenew;
        // Alias names do not follow the layout ids: statusText is the view with id type, and
        // limitText is the one with id capacity.
        this.statusText = type;
        this.limitText = capacity;
        // item1 gets two aliases, expandLayout and detailsLayout, so setting visibility through
        // either name changes the same row.
        this.expandLayout = item1;
        this.detailsLayout = item1;
        // The numbered rows run one behind the ids: firstDetailsRow is item2, secondDetailsRow is
        // item3, and so on up to fourthDetailsRow as item5.
        this.firstDetailsRow = item2;
        this.secondDetailsRow = item3;
        this.thirdDetailsRow = item4;
        this.fourthDetailsRow = item5;
        this.expandButton = imgSeeMore;
        this.expandArrow = imgSeeMore;
        this.detailsLabel = txtSeeMore;
        this.detailsToggleText = txtSeeMore;
    }

    /**
     * Returns the LinearLayout that bind cast from its argument; after inflate, this is the newly
     * inflated view.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Creates and binds a fresh sheet; the returned binding's root is the inflated view, whether
     * or not it was attached to parent.
     */
    public static FragmentStakeSubscribeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view yet.
        View root = inflater.inflate(R.layout.fragment_stake_subscribe, parent, false);
        // When this is true, parent must be non-null, because addView is called on it directly.
        // The view is added before bind runs, so if a lookup fails the view stays attached.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the inflated root itself, not on parent, so the lookups stay inside this
        // sheet's views.
        return bind(root);
    }

    /**
     * Finds every required child under rootView by id and builds the binding only when all are
     * present. The labeled block lets a missing view jump straight past the constructor to the
     * throw.
     */
    public static FragmentStakeSubscribeBinding bind(View rootView) {
        // Declared outside the block so the throw can still read it. Each step overwrites it
        // before its lookup, so after a break it holds the id that returned null.
        int id = R.id.apy;
        missingId: {
            id = R.id.apy;
            // findChildViewById returns the typed view, or null when no child with this id exists
            // under rootView.
            TextView apy = ViewBindings.findChildViewById(rootView, id);
            if (apy == null) {
                // Leaves the labeled block at once, skipping every remaining lookup and the
                // constructor call.
                break missingId;
            }
            id = R.id.ar4;
            ImageView ar4 = ViewBindings.findChildViewById(rootView, id);
            if (ar4 == null) {
                break missingId;
            }
            id = R.id.ar5;
            ImageView ar5 = ViewBindings.findChildViewById(rootView, id);
            if (ar5 == null) {
                break missingId;
            }
            id = R.id.autoRenew;
            TextView autoRenew = ViewBindings.findChildViewById(rootView, id);
            if (autoRenew == null) {
                break missingId;
            }
            id = R.id.btnAll;
            TextView btnAll = ViewBindings.findChildViewById(rootView, id);
            if (btnAll == null) {
                break missingId;
            }
            id = R.id.btnCancel;
            // The generic result is cast to the local's type at this assignment. A view with this
            // id that is not a Button throws ClassCastException here instead of reaching the null
            // check.
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.btnSubmit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.capacity;
            TextView capacity = ViewBindings.findChildViewById(rootView, id);
            if (capacity == null) {
                break missingId;
            }
            id = R.id.chipGroupDuration;
            ChipGroup chipGroupDuration = ViewBindings.findChildViewById(rootView, id);
            if (chipGroupDuration == null) {
                break missingId;
            }
            id = R.id.data1;
            TextView data1 = ViewBindings.findChildViewById(rootView, id);
            if (data1 == null) {
                break missingId;
            }
            id = R.id.data2;
            TextView data2 = ViewBindings.findChildViewById(rootView, id);
            if (data2 == null) {
                break missingId;
            }
            id = R.id.data3;
            TextView data3 = ViewBindings.findChildViewById(rootView, id);
            if (data3 == null) {
                break missingId;
            }
            id = R.id.data4;
            TextView data4 = ViewBindings.findChildViewById(rootView, id);
            if (data4 == null) {
                break missingId;
            }
            id = R.id.data5;
            TextView data5 = ViewBindings.findChildViewById(rootView, id);
            if (data5 == null) {
                break missingId;
            }
            id = R.id.duration;
            TextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }
            id = R.id.edtAmount;
            EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
            if (edtAmount == null) {
                break missingId;
            }
            id = R.id.imgCoin;
            ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
            if (imgCoin == null) {
                break missingId;
            }
            id = R.id.imgSeeMore;
            // imgSeeMore and txtSeeMore are each looked up only once; their four aliases need no
            // further lookups because the constructor copies these references.
            ImageView imgSeeMore = ViewBindings.findChildViewById(rootView, id);
            if (imgSeeMore == null) {
                break missingId;
            }
            id = R.id.item1;
            // The rows are checked in order. If item3 were absent, item1 and item2 would already
            // have been found and then dropped, and the message would name item3.
            LinearLayout item1 = ViewBindings.findChildViewById(rootView, id);
            if (item1 == null) {
                break missingId;
            }
            id = R.id.item2;
            LinearLayout item2 = ViewBindings.findChildViewById(rootView, id);
            if (item2 == null) {
                break missingId;
            }
            id = R.id.item3;
            LinearLayout item3 = ViewBindings.findChildViewById(rootView, id);
            if (item3 == null) {
                break missingId;
            }
            id = R.id.item4;
            LinearLayout item4 = ViewBindings.findChildViewById(rootView, id);
            if (item4 == null) {
                break missingId;
            }
            id = R.id.item5;
            LinearLayout item5 = ViewBindings.findChildViewById(rootView, id);
            if (item5 == null) {
                break missingId;
            }
            id = R.id.seeMore;
            // seeMore is a LinearLayout separate from item1 to item5, and none of the aliases
            // refer to it.
            LinearLayout seeMore = ViewBindings.findChildViewById(rootView, id);
            if (seeMore == null) {
                break missingId;
            }
            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }
            id = R.id.symbol;
            TextView symbol = ViewBindings.findChildViewById(rootView, id);
            if (symbol == null) {
                break missingId;
            }
            id = R.id.title4;
            TextView title4 = ViewBindings.findChildViewById(rootView, id);
            if (title4 == null) {
                break missingId;
            }
            id = R.id.title5;
            TextView title5 = ViewBindings.findChildViewById(rootView, id);
            if (title5 == null) {
                break missingId;
            }
            id = R.id.txtAvailable;
            TextView txtAvailable = ViewBindings.findChildViewById(rootView, id);
            if (txtAvailable == null) {
                break missingId;
            }
            id = R.id.txtCoinValue;
            TextView txtCoinValue = ViewBindings.findChildViewById(rootView, id);
            if (txtCoinValue == null) {
                break missingId;
            }
            id = R.id.txtMinimum;
            TextView txtMinimum = ViewBindings.findChildViewById(rootView, id);
            if (txtMinimum == null) {
                break missingId;
            }
            id = R.id.txtName;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }
            id = R.id.txtSeeMore;
            TextView txtSeeMore = ViewBindings.findChildViewById(rootView, id);
            if (txtSeeMore == null) {
                break missingId;
            }
            id = R.id.type;
            // This is the last lookup; passing this check means all thirty-five children were
            // found.
            TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }
            // Reached only when every lookup has succeeded. Casting rootView to LinearLayout is
            // the last step that can fail, with ClassCastException if the root is some other type.
            return new FragmentStakeSubscribeBinding((LinearLayout) rootView, apy, ar4, ar5, autoRenew, btnAll, btnCancel, btnClose, btnSubmit, capacity, chipGroupDuration, data1, data2, data3, data4, data5, duration, edtAmount, imgCoin, imgSeeMore, item1, item2, item3, item4, item5, seeMore, seekBar, symbol, title4, title5, txtAvailable, txtCoinValue, txtMinimum, txtName, txtSeeMore, type);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name for the message, and throwing here means a caller never gets a binding
        // with a null field.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
