/*
 * Routes LiveData values to one of several screens from a single Observer class: the constructor
 * stores a target object and an integer type, and onChanged casts both the target and the
 * delivered value according to that type. Types 0 to 8 each handle one screen or view model. Any
 * other type falls through to the withdraw-confirm handling. The type chosen at construction must
 * therefore match both the object passed and the LiveData observed, or the casts throw
 * ClassCastException. Handlers write directly to fields, LiveData, adapters or bound views on the
 * target, and several read the shared globals in G for the display currency and the values-shown
 * flag.
 */
package app.staking.ui;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.collections.CollectionsKt;

import androidx.navigation.NavBackStackEntry;
import androidx.lifecycle.MutableLiveData;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import app.api.Resource;
import app.binding.MainBinding;
import app.binding.ScreenBinding;
import app.di.ViewUtils;
import app.trade.DepthAdapter;
import app.trade.MarketDepthFragment;
import com.app.syrolia.R;
import com.app.syrolia.alarm.Alarm;
import com.app.syrolia.alarm.AlarmFragment;
import com.app.syrolia.alarm.Update;
import com.app.syrolia.api.Response;
import com.app.syrolia.db.Favorite;
import com.app.syrolia.live.syrolia.Depth;
import com.app.syrolia.staking.StakingFragment;
import com.app.syrolia.staking.StakingViewModel;
import com.app.syrolia.support.AboutFragment;
import com.app.syrolia.ticket.CreateTicketFragment;
import com.app.syrolia.trade.OpenOrder;
import com.app.syrolia.trade.TradeViewModel;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.BalanceFragment;
import com.app.syrolia.wallet.BalanceItem;
import com.app.syrolia.wallet.WalletFragment;
import com.app.syrolia.withdraw.ChangeNetworkFragment;
import com.app.syrolia.withdraw.WithdrawConfirmFragment;
import com.app.syrolia.withdraw.WithdrawConfirmViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Observer shared by several screens; {@code type} selects which screen
 * the observed value is delivered to.
 */
public final class SwitchObserver implements Observer {

    /**
     * Selects the branch taken in onChanged and stays fixed for the observer's lifetime.
     */
    public final int type;
    /**
     * The screen or view model that receives the value; its runtime class must be the one that the
     * type's branch casts to.
     */
    public final Object object;

    public SwitchObserver(Object object, final int type) {
        this.type = type;
        this.object = object;
    }

    @Override
    public void onChanged(Object value) {
        // Each case first casts object and value to the types it expects, so a mismatch throws
        // ClassCastException before any work is done; checkNotNullParameter then throws
        // NullPointerException on a null target.
        switch (type) {
            case 0: {
                StakingFragment fragment = (StakingFragment) object;
                List it = (List) value;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Stores the new balance list on the fragment first, then schedules
                // StopRefreshAction2 through ViewUtils.runDelayed to run 2000 ms later rather than
                // immediately.
                fragment.balances = it;
                ViewUtils.runDelayed(fragment, 2000L, new StopRefreshAction2(fragment));
                break;
            }
            case 1: {
                StakingViewModel viewModel = (StakingViewModel) object;
                Boolean it = (Boolean) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Recomputes the filtered staking list from three inputs: the current search
                // query, the enabled flag and the delivered Boolean. Both stored LiveData values
                // must already be set, because checkNotNull throws if either is null.
                MutableLiveData mediatorLiveData = viewModel.mediatorLiveData;
                String str = (String) viewModel.searchQueryLiveData.getValue();
                Intrinsics.checkNotNull(str);
                Boolean isEnableProduct = (Boolean) viewModel.enabledFlag.getValue();
                Intrinsics.checkNotNull(isEnableProduct);
                Intrinsics.checkNotNullExpressionValue(it, "showJustEnableProduct");
                mediatorLiveData.setValue(viewModel.filterStakingInfo(str, isEnableProduct, it));
                break;
            }
            case 2: {
                AboutFragment fragment = (AboutFragment) object;
                Alarm alarm = (Alarm) value;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only the update part of the alarm is used; a null update fails
                // checkNotNullParameter.
                Update update = alarm.getUpdate();
                Intrinsics.checkNotNullParameter(update, "update");
                // The version string is parsed as a float and compared with the fixed threshold
                // 53.0. For example, "54.1" gives 54.1 > 53.0 and opens the dialog, while "53" or
                // "52.9" shows the toast instead. A version that is not a valid float throws
                // NumberFormatException.
                if (Float.parseFloat(update.getVersion()) > 53.0f) {
                    AlarmFragment newUpdateAlarm = new AlarmFragment();
                    Bundle bundle = new Bundle();
                    // The dialog receives the update under UPDATE and an explicit null under
                    // NOTICE.
                    bundle.putParcelable("UPDATE", update);
                    bundle.putParcelable("NOTICE", null);
                    newUpdateAlarm.setArguments(bundle);
                    // Shown through the child fragment manager, so the dialog is attached to this
                    // fragment rather than to the activity.
                    newUpdateAlarm.show(fragment.getChildFragmentManager(), "AlarmFragment");
                } else {
                    ViewUtils.showToast(fragment, "آخرین نسخه نصب است");
                }
                break;
            }
            case 3: {
                CreateTicketFragment fragment = (CreateTicketFragment) object;
                Resource resource = (Resource) value;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The loading indicator is hidden on every delivery, whatever the status, before
                // the status is checked.
                ViewUtils.mainActivity(fragment).hideLoading();
                // Only ERROR and SUCCESS act; any other status does nothing beyond hiding the
                // loader.
                switch (resource.status) {
                    case ERROR:
                        ViewUtils.showToast(fragment, resource.message);
                        break;
                    case SUCCESS:
                        Object id = resource.data;
                        // The result is written under the key "result" to the previous back-stack
                        // entry's SavedStateHandle before popping, so the screen underneath can
                        // read it when it is shown again. With no previous entry the value is
                        // dropped, but the pop still happens.
                        NavBackStackEntry previousBackStackEntry = NavHostFragment.findNavController(fragment).getPreviousBackStackEntry();
                        if (previousBackStackEntry != null) {
                            SavedStateHandle savedStateHandle = previousBackStackEntry.getSavedStateHandle();
                            if (savedStateHandle != null) {
                                savedStateHandle.set("result", id);
                            }
                        }
                        NavHostFragment.findNavController(fragment).popBackStack();
                        break;
                    default:
                        break;
                }
                break;
            }
            case 4: {
                MarketDepthFragment fragment = (MarketDepthFragment) object;
                // The event pairs a Favorite (first, may be null) with its new favourite state
                // (second). The second value is unboxed to boolean here, so a null second value
                // throws.
                Pair event = (Pair) value;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DepthAdapter depthAdapter = fragment.getDepthAdapter();
                Favorite favorite = (Favorite) event.getFirst();
                boolean isFavorite = (Boolean) event.getSecond();
                try {
                    Iterable<Depth> currentList = depthAdapter.getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
                    // Builds the pair keys of the adapter's current rows in row order, so indexOf
                    // on this list gives the row position; collectionSizeOrDefault only sets the
                    // ArrayList's initial capacity.
                    ArrayList<Object> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentList, 10));
                    Iterator<Depth> iterator = currentList.iterator();
                    for (;;) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        arrayList.add(iterator.next().getPair());
                    }
                    // A null favourite is looked up as null. If no row matches, index is -1, get
                    // throws, and the empty catch skips the update; the removal step below still
                    // runs.
                    int index = arrayList.indexOf(favorite != null ? favorite.getPair() : null);
                    Depth currentItem = (Depth) depthAdapter.getCurrentList().get(index);
                    // The Depth object is changed in place and only that row is rebound; no new
                    // list is submitted.
                    currentItem.setFavorite(isFavorite);
                    depthAdapter.notifyItemChanged(index);
                } catch (Exception ignore) { }
                // Removal happens only when the view model's selectedIndex is true and the event
                // turns the favourite off. Unboxing either Boolean throws if it is null.
                if ((Boolean) fragment.getViewModel().selectedIndex.getValue() && !(Boolean) event.getSecond()) {
                    ListAdapter adapter = fragment.getDepthAdapter();
                    Favorite favorite3 = (Favorite) event.getFirst();
                    List<Depth> currentItem = adapter.getCurrentList();
                    // A copy is edited because submitList needs a different list instance to
                    // compute a diff. The copy still shares the Depth objects, so
                    // setFavorite(false) also changes the row the adapter currently holds.
                    ArrayList<Depth> list = new ArrayList<>(currentItem);
                    Iterable<Depth> currentList = adapter.getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
                    ArrayList<Object> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentList, 10));
                    Iterator<Depth> iterator = currentList.iterator();
                    for (;;) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        arrayList.add(iterator.next().getPair());
                    }
                    int position = arrayList.indexOf(favorite3 != null ? favorite3.getPair() : null);
                    // A missing pair is checked here: with position -1, nothing is removed or
                    // submitted.
                    if (position >= 0) {
                        list.get(position).setFavorite(false);
                        list.remove(position);
                        adapter.submitList(list);
                    }
                }
                break;
            }
            case 5: {
                TradeViewModel viewModel = (TradeViewModel) object;
                List<OpenOrder> it = (List<OpenOrder>) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                MutableLiveData mediator = viewModel.openOrdersMediator;
                // needsRefresh is compared with Boolean.TRUE, so both null and false take the
                // filtering path.
                Object userDidTrading = viewModel.needsRefresh.getValue();
                List<OpenOrder> orders = it;
                // Example: with pair set to market M and orders for M, M and N, the mediator
                // receives the two M orders. When needsRefresh is TRUE, all three pass through
                // unfiltered. A null list stays null either way.
                if (!Intrinsics.areEqual(userDidTrading, Boolean.TRUE)) {
                    List<OpenOrder> list;
                    if (it != null) {
                        list = new ArrayList<>();
                        for (OpenOrder item : it) {
                            OpenOrder order = item;
                            // An order is kept when getMarket equals the current pair value under
                            // Intrinsics.areEqual, which also treats two nulls as equal.
                            if (Intrinsics.areEqual(order.getMarket(), viewModel.pair.getValue())) {
                                list.add(item);
                            }
                        }
                        orders = list;
                    }
                    else {
                        orders = null;
                    }
                }
                mediator.setValue(orders);
                break;
            }
            case 6: {
                BalanceFragment fragment = (BalanceFragment) object;
                BalanceItem balanceItem = (BalanceItem) value;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Every binding access goes through checkNotNull, which throws if the fragment's
                // binding has been cleared. The first text shows the delivered item's blocked
                // amount, with a null blocked string shown as zero.
                MainBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((TextView) binding.blockedText).setText(
                    ViewUtils.formatAmount(balanceItem.getBlocked() != null
                        ? new BigDecimal(balanceItem.getBlocked()) : BigDecimal.ZERO)
                );

                MainBinding binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                TextView textView = binding2.availableText;
                // Available is computed from two different sources: the amount of the view model's
                // selectedBalance minus the delivered item's blocked value. Example: amount 10.5
                // and blocked 2.25 give 8.25; a null blocked value counts as 0.
                BalanceItem selectedBalance = fragment.getViewModel().selectedBalance.getValue();
                String amount = null;
                if (selectedBalance != null) {
                    amount = selectedBalance.getAmount();
                }

                // BigDecimal parses the decimal strings exactly, so no rounding happens before
                // formatAmount.
                BigDecimal from_amount = new BigDecimal(amount);
                String blocked = balanceItem.getBlocked();
                BigDecimal from_blocked;
                if (blocked != null) {
                    from_blocked = new BigDecimal(blocked);
                } else {
                    from_blocked = BigDecimal.ZERO;
                }
                Intrinsics.checkNotNullExpressionValue(from_blocked, "balanceItem.blocked?.toB\u2026imal() ?: BigDecimal.ZERO");
                BigDecimal subtract = from_amount.subtract(from_blocked);
                Intrinsics.checkNotNullExpressionValue(subtract, "this.subtract(other)");
                textView.setText(ViewUtils.formatAmount(subtract));

                // The total amount comes from the delivered item, not from selectedBalance as the
                // available figure does.
                MainBinding binding3 = fragment.binding;
                Intrinsics.checkNotNull(binding3);
                ((TextView) binding3.amountText).setText(
                    ViewUtils.formatAmount(new BigDecimal(balanceItem.getAmount()))
                );
                MainBinding binding4 = fragment.binding;
                Intrinsics.checkNotNull(binding4);
                TextView textView2 = binding4.valueTitleText;
                // Both the value title and the total follow G.displayCurrency. TMN selects the
                // first label and getTotal_tmn; any other value, null included, selects the second
                // label and getTotal.
                textView2.setText(Intrinsics.areEqual(G.displayCurrency, "TMN") ?
                    "ارزش تقریبی (تومان)" : "ارزش تقریبی (تتر)");
                MainBinding binding5 = fragment.binding;
                Intrinsics.checkNotNull(binding5);
                ((TextView) binding5.totalValueText).setText(
                    ViewUtils.formatPrice(Intrinsics.areEqual(G.displayCurrency, "TMN") ? balanceItem.getTotal_tmn() : balanceItem.getTotal())
                );
                break;
            }
            case 7: {
                WalletFragment fragment = (WalletFragment) object;
                // The delivered string is written to emptyView unchanged. Every view access in
                // this case is guarded, so views are skipped when binding is null.
                String showZero = (String) value;

                Intrinsics.checkNotNullParameter(fragment, "this$0");

                ScreenBinding screenBinding2 = fragment.binding;
                if (screenBinding2 != null) {
                    TextView textView4 = (TextView) screenBinding2.emptyView;
                    if (textView4 != null) {
                        ViewUtils.setTextValue(textView4, showZero);
                    }
                }
                ScreenBinding screenBinding3 = fragment.binding;
                if (screenBinding3 != null) {
                    TextView textView5 = screenBinding3.labelSix;
                    if (textView5 != null) {
                        // The icon follows G.valuesShown as it is when the value arrives.
                        int icon = G.valuesShown ? R.drawable.ic_eye_small : R.drawable.ic_eye_off_small;
                        textView5.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icon, 0);
                    }
                }

                // TMN and USDT are checked separately. For TMN, the TMN button gets the #fbd333
                // tint and black text, while the USDT button gets a fully transparent tint and the
                // primary text colour. USDT does the mirror image, and any other currency leaves
                // both buttons as they were.
                if (Intrinsics.areEqual(G.displayCurrency, "TMN")) {
                    View view;

                    ScreenBinding screenBinding;
                    screenBinding = fragment.binding;
                    if (screenBinding != null) {
                        view = screenBinding.tmnButton;
                    }
                    else {
                        view = null;
                    }
                    if (view != null) {
                        view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#fbd333")));
                    }

                    ScreenBinding screenBinding21;
                    String hexadecimal_color_code2;
                    screenBinding21 = fragment.binding;
                    if (screenBinding21 != null) {
                        TextView textView22 = screenBinding21.tmnButton;
                        if (textView22 != null) {
                            hexadecimal_color_code2 = "#000000";
                            textView22.setTextColor(Color.parseColor(hexadecimal_color_code2));
                        }
                    }

                    ScreenBinding screenBinding12;
                    screenBinding12 = fragment.binding;
                    if (screenBinding12 != null) {
                        view = screenBinding12.usdtButton;
                    }
                    else {
                        view = null;
                    }
                    if (view != null) {
                        view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#00000000")));
                    }

                    ScreenBinding screenBinding13;
                    screenBinding13 = fragment.binding;
                    if (screenBinding13 != null) {
                        TextView textView32 = screenBinding13.usdtButton;
                        if(textView32!= null) {
                            // The colour int is converted to hex and prefixed with '#'. For
                            // example, 0xFF212121 gives "ff212121", which is parsed back as the
                            // ARGB colour #ff212121.
                            hexadecimal_color_code2 = Integer.toHexString(
                                fragment.getResources().getColor(R.color.colorPrimaryText)
                            );
                            StringBuilder append = new StringBuilder().append('#');
                            append = append.append(hexadecimal_color_code2);
                            textView32.setTextColor(Color.parseColor(append.toString()));
                        }
                    }
                }

                if (Intrinsics.areEqual(G.displayCurrency, "USDT")) {
                    View view;
                    String hexadecimal_color_code2;

                    ScreenBinding screenBinding;
                    screenBinding = fragment.binding;
                    if (screenBinding != null) {
                        view = screenBinding.usdtButton;
                    }
                    else {
                        view = null;
                    }
                    if (view != null) {
                        view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#fbd333")));
                    }

                    ScreenBinding screenBinding214;
                    String hexadecimal_color_code = "#000000";
                    screenBinding214 = fragment.binding;
                    if (screenBinding214 != null) {
                        TextView textView6 = screenBinding214.usdtButton;
                        if (textView6 != null) {
                            textView6.setTextColor(Color.parseColor(hexadecimal_color_code));
                        }
                    }

                    ScreenBinding screenBinding12;
                    screenBinding12 = fragment.binding;
                    if (screenBinding12 != null) {
                        view = screenBinding12.tmnButton;
                    }
                    else {
                        view = null;
                    }
                    if (view != null) {
                        view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#00000000")));
                    }

                    ScreenBinding screenBinding13;
                    screenBinding13 = fragment.binding;
                    if (screenBinding13 != null) {
                        TextView textView7 = screenBinding13.tmnButton;
                        if(textView7 != null) {
                            hexadecimal_color_code2 = Integer.toHexString(
                                    fragment.getResources().getColor(R.color.colorPrimaryText)
                            );
                            StringBuilder append = new StringBuilder().append('#');
                            append = append.append(hexadecimal_color_code2);
                            textView7.setTextColor(Color.parseColor(append.toString()));
                        }
                    }
                }
                // Resets the search query to an empty string after every delivery, whichever
                // currency is set.
                fragment.getViewModel().getSearchQuery().setValue("");
                break;
            }
            case 8: {
                ChangeNetworkFragment fragment = (ChangeNetworkFragment) object;
                Resource result = (Resource) value;

                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Only ERROR and SUCCESS show a toast: the error toast shows the resource's
                // message, and success shows a fixed message.
                switch (result.status) {
                    case ERROR: {
                        ViewUtils.showToast(fragment, result.message);
                        break;
                    }
                    case SUCCESS: {
                        ViewUtils.showToast(fragment, "با موفقیت ثبت شد");
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            default: {
                // Reached for every type other than 0 to 8, so the cast succeeds only if the
                // object is a WithdrawConfirmFragment.
                WithdrawConfirmFragment fragment = (WithdrawConfirmFragment) object;
                Resource resource = (Resource) value;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                switch (resource.status) {
                    case ERROR: {
                        ViewUtils.showToast(fragment, resource.message);
                        break;
                    }
                    case SUCCESS: {
                        // On success, the view model's secret key is set from the response's data
                        // converted with String.valueOf, and then the confirmation toast is shown.
                        WithdrawConfirmViewModel viewModel = fragment.getViewModel();
                        Response responseData = (Response) resource.data;
                        viewModel.setSecretKey(String.valueOf(
                            responseData != null ? responseData.getData() : null));
                        ViewUtils.showToast(fragment, "کد ارسال شد");
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
        }
    }
}
