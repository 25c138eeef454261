/*
 * Keeps the views of the app download screen in final fields: three store buttons, a next-step
 * button, a toolbar and a warning text. It does not implement ViewBinding, although it offers a
 * getRoot of the same shape, so it cannot be passed where a ViewBinding is required. Nothing is
 * looked up here; the caller supplies every view.
 */
package databinding;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * View binding of fragment_download_app (DownloadAppFragment): the three store buttons
 * (btnDownloadBazaar, btnDownloadMyket, btnDownloadPlayStore) and btnNextStep.
 */
public final class DownloadAppBinding {
    public final CoordinatorLayout rootView;

    /**
     * These fields are filled purely by constructor position, in the order bazaar, myket, play
     * store, so a reordered call attaches the wrong button to each name.
     */
    public final ImageView bazaarButton;
    public final ImageView myketButton;
    public final ImageView playStoreButton;
    public final ExtendedFloatingActionButton nextStepButton;
    public final ConstraintLayout constraintLayout;
    public final ImageView imageView6;
    public final Toolbar toolbar;
    public final TextView warning2;

    /** Root: the CoordinatorLayout of fragment_download_app. */
    public DownloadAppBinding(CoordinatorLayout root, ImageView bazaarButton, ImageView myketButton, ImageView playStoreButton, ExtendedFloatingActionButton nextStepButton, ConstraintLayout constraintLayout, ImageView imageView6, Toolbar toolbar, TextView warning2) {
        this.rootView = root;
        this.bazaarButton = bazaarButton;
        this.myketButton = myketButton;
        this.playStoreButton = playStoreButton;
        this.nextStepButton = nextStepButton;
        this.constraintLayout = constraintLayout;
        this.imageView6 = imageView6;
        this.toolbar = toolbar;
        this.warning2 = warning2;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
