/*
 * Touch handler shared by two fragments, with type choosing the behaviour: 0 for the deposit
 * screen, anything else for the exchange screen. The fragment passed in must be of the matching
 * class, or the cast in onTouch fails.
 */
package app.navigation3;

import kotlin.jvm.internal.Intrinsics;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.syrolia.bank.NumberType;
import com.app.syrolia.deposite.DepositTmnFragment;
import com.app.syrolia.exchange.ChartState;
import com.app.syrolia.exchange.ExchangeFragment;

public final class FragmentTouchListener implements View.OnTouchListener {

    public final int type;

    public final Fragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                DepositTmnFragment depositTmnFragment = (DepositTmnFragment) this.fragment;
                int marker = DepositTmnFragment.ZERO;
                Intrinsics.checkNotNullParameter(depositTmnFragment, "this$0");
                // Action 0 is MotionEvent.ACTION_DOWN, so navigation to the card form starts on
                // the press, not on move or up events.
                if (motionEvent.getAction() == 0) {
                    NumberType numberType = NumberType.CARD;
                    Intrinsics.checkNotNullParameter(numberType, "numberType");
                    ActionDepositTmnToAddCard actionDepositTmnToAddCard = new ActionDepositTmnToAddCard(numberType);
                    androidx.navigation.fragment.NavHostFragment.findNavController(depositTmnFragment).navigate(actionDepositTmnToAddCard);
                }
                // the spinner selection caused by this touch is ignored
                depositTmnFragment.getViewModel().profileLoaded = true;
                // Returning true consumes every event, so the view itself never handles the touch.
                return true;
            default:
                ExchangeFragment exchangeFragment = (ExchangeFragment) this.fragment;
                int exchangeMarker = ExchangeFragment.ZERO;
                Intrinsics.checkNotNullParameter(exchangeFragment, "this$0");
                // Consumes the touch unless the chart state is EXPANDED, so the view handles
                // touches only while the chart is expanded.
                return exchangeFragment.getViewModel().chartState.getValue() != ChartState.EXPANDED;
        }
    }

    public FragmentTouchListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
