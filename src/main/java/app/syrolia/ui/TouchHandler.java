package app.syrolia.ui;

import android.view.MotionEvent;
import android.view.View;

import com.app.syrolia.WithdrawTmnFragment;


import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 handles the WithdrawTmnFragment field. R8 also merged a Crisp chat-SDK gallery touch
 * handler here (every other kind); it reaches the SDK's internal UI, so it is left out and other
 * kinds consume nothing.
 */
public final class TouchHandler implements View.OnTouchListener {
    public final Object owner;
    public final int kind;


    public TouchHandler(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0: {
                WithdrawTmnFragment fragment = (WithdrawTmnFragment) owner;
                int initialIndex = WithdrawTmnFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Action 0 is ACTION_DOWN, so navigation starts once per gesture and not again on
                // move or up.
                if (event.getAction() == 0) {
                    fragment.navigateToSheba();
                }
                // The touched flag is set on every event. Returning true consumes the whole
                // gesture, so the view's own click handling never sees it.
                fragment.getViewModel().canSubmit = true;
                return true;
            }
            default:
                return false;
        }
    }
}
