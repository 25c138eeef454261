// Stand-in for FancyShowCaseView's queue, which no registry here serves: shows the tour's steps one after another and can cancel the rest.
package me.toptas.fancyshowcase;

import java.util.LinkedList;
import java.util.Queue;

/** A tour: each step shows when the one before it is hidden. */
public class FancyShowCaseQueue {
    private final Queue<FancyShowCaseView> queue = new LinkedList<>();
    private FancyShowCaseView current;

    public FancyShowCaseQueue add(FancyShowCaseView view) {
        queue.add(view);
        return this;
    }

    /** Shows the next step, if any is left. */
    public void show() {
        current = queue.poll();
        if (current != null) {
            current.setOnHidden(this::show);
            current.show();
        }
    }

    /** Drops the steps not shown yet, and hides the one showing if asked. */
    public void cancel(boolean hideCurrent) {
        queue.clear();
        if (hideCurrent && current != null) {
            current.hide();
        }
    }
}
