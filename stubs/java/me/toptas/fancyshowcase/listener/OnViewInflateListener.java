// Stand-in for FancyShowCaseView's inflate listener, which no registry here serves: told the custom view a showcase step inflated.
package me.toptas.fancyshowcase.listener;

import android.view.View;

/** Lets the caller wire up the views of a step's custom layout (e.g. its "next" button). */
public interface OnViewInflateListener {
    void onViewInflated(View view);
}
