/*
 * Routes each LiveData emission to one of eleven screen updates, chosen by the integer kind fixed
 * at construction. Each branch first casts target and the emitted value to the types it expects,
 * so pairing a kind with the wrong target or value fails with ClassCastException. The branches
 * cover delayed filter and search reloads, a staking subscribe result, the staking and ticket
 * lists, a ticket's title and messages, the wallet's markets, balances and pie chart, filtering in
 * two view models, and PIN confirmation. The observer keeps no state of its own between calls; all
 * state it reads or changes lives in the target's bindings, adapters and view-model LiveData.
 */
package app.staking.ui;
import kotlin.collections.CollectionsKt;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.Resource;
import app.binding.FragmentWithdrawConfirmBinding;
import binding.FragmentTicketBinding;
import app.binding.ScreenBinding;
import app.syrolia.ui.UiAction;
import databinding.ActivityLockBinding;
import lock.LockViewModel;
import app.ui.popup.TaskRunner;
import app.di.ViewUtils;
import app.wallet.ui.MarketAdapter;

import com.app.syrolia.api.Response;
import com.app.syrolia.api.Status;
import com.app.syrolia.history.filter.Filter;
import com.app.syrolia.staking.StakingFragment;
import com.app.syrolia.staking.StakingViewModel;
import com.app.syrolia.ticket.Ticket;
import com.app.syrolia.ticket.TicketDetails;
import com.app.syrolia.ticket.TicketFragment;
import com.app.syrolia.ticket.TicketsFragment;
import com.app.syrolia.wallet.BalanceFragment;
import com.app.syrolia.wallet.Finance;
import com.app.syrolia.wallet.WalletFragment;
import com.app.syrolia.wallet.WalletViewModel;
import com.example.pincode.LockActivity;
import com.github.mikephil.charting.charts.PieChart;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One Observer class serves every screen; the caller chooses the behaviour by passing a kind, and
 * LiveData delivers each emission to onChanged on the main thread.
 */
public final class LiveDataObserver implements Observer {
    /**
     * Branch selector: 0 FinishedStakedHistoryFragment with a Filter, 1 StakeEarnsFragment with a
     * String, 2 StakeSubscribeFragment with a Resource, 3 StakingFragment with a Map, 4
     * StakingViewModel with a String, 5 TicketFragment with a Resource, 6 TicketsFragment with a
     * List, 7 BalanceFragment with a List, 8 WalletFragment with a Resource, 9 WalletViewModel
     * with a String, and any other value, negatives included, LockActivity with an Integer.
     */
    public final int kind;
    /**
     * Receiver of the update; its required type depends entirely on kind, and every branch rejects
     * a null target through checkNotNullParameter before using it.
     */
    public final Object target;

    public LiveDataObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each case ends with return, so exactly one branch runs per emission and nothing falls
     * through.
     */
    @Override
    public final void onChanged(Object obj) {
        // Stays null unless a branch fills it; branches 3 and 5 may then hand null to submitList,
        // which ListAdapter treats as an empty list and clears the rows.
        List list = null;
        Class<?> cls = null;
        switch (this.kind) {
            // Filter emission: applying it is deferred through FilterApplyAction rather than done
            // inline.
            case 0:
                FinishedStakedHistoryFragment finishedStakedHistoryFragment = (FinishedStakedHistoryFragment) this.target;
                Filter filter = (Filter) obj;
                int defaultTab = FinishedStakedHistoryFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(finishedStakedHistoryFragment, "this$0");
                // 300L is the same value branch 1 passes to ViewUtils.runDelayed, so filter and
                // search reloads are scheduled alike.
                ViewUtils.runDelayed(finishedStakedHistoryFragment, 300L, new FilterApplyAction(finishedStakedHistoryFragment, filter));
                return;
            // String emission from a search box; the query is captured into EarnsRefreshOnFlag
            // together with the fragment.
            case 1:
                StakeEarnsFragment buyPriceLessAction = (StakeEarnsFragment) this.target;
                String query = (String) obj;
                int buyInitFlag = StakeEarnsFragment.START_POSITION;
                Intrinsics.checkNotNullParameter(buyPriceLessAction, "this$0");
                // The reload runs 300 ms after the emission, with the flag captured now.
                ViewUtils.runDelayed(buyPriceLessAction, 300L, new EarnsRefreshOnFlag(query, buyPriceLessAction));
                return;
            // Resource emission for a subscribe request; only SUCCESS and ERROR do anything, and
            // any other status, such as one still in progress, is ignored.
            case 2:
                StakeSubscribeFragment stakeSubscribeFragment = (StakeSubscribeFragment) this.target;
                Resource resource = (Resource) obj;
                int defaultValue = StakeSubscribeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(stakeSubscribeFragment, "this$0");
                Status status = resource.status;
                switch (status) {
                    case SUCCESS:
                        // The response payload is only logged; a null payload logs the text null
                        // and does not stop the success path.
                        Response response = (Response) resource.data;
                        Log.d("DEBUG_TAG", String.valueOf(response != null ? response.getData() : null));
                        ViewUtils.showMessage(stakeSubscribeFragment, "باموفقیت ثبت شد");
                        // The target fragment is told to refresh only if it implements
                        // DataChangeListener; no target, or one of another type, is skipped
                        // without error.
                        Fragment targetFragment = stakeSubscribeFragment.getTargetFragment();
                        DataChangeListener dataChangeListener = targetFragment instanceof DataChangeListener ? (DataChangeListener) targetFragment : null;
                        if (dataChangeListener != null) {
                            dataChangeListener.onDataChanged();
                        }
                        // Dismissed last, after the message and the listener call, so the caller
                        // has already refreshed when this dialog closes.
                        stakeSubscribeFragment.dismiss();
                        break;
                    case ERROR:
                        // String.valueOf turns a null error message into the text null instead of
                        // throwing.
                        ViewUtils.showMessage(stakeSubscribeFragment, String.valueOf(resource.message));
                        break;
                    default:
                        break;
                }
                return;
            // Map emission for staking options: the two toggle views mirror the view model's
            // flags, then the map's values become the list.
            case 3:
                StakingFragment stakingFragment = (StakingFragment) this.target;
                Map map = (Map) obj;
                int stakingInitFlag = StakingFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(stakingFragment, "this$0");
                FragmentWithdrawConfirmBinding stakingBinding = stakingFragment.binding;
                Intrinsics.checkNotNull(stakingBinding);
                TextView enabledToggle = stakingBinding.enabledToggle;
                if (enabledToggle != null) {
                    // Both enabledFlag and loadingFlag must already hold non-null values, or
                    // checkNotNull throws, so the view model has to set them before this map is
                    // emitted.
                    Boolean enabled = stakingFragment.getViewModel().enabledFlag.getValue();
                    Intrinsics.checkNotNull(enabled);
                    enabledToggle.setSelected(enabled.booleanValue());
                }
                FragmentWithdrawConfirmBinding stakingBinding2 = stakingFragment.binding;
                Intrinsics.checkNotNull(stakingBinding2);
                TextView loadingToggle = stakingBinding2.loadingToggle;
                if (loadingToggle != null) {
                    Boolean loading = stakingFragment.getViewModel().loadingFlag.getValue();
                    Intrinsics.checkNotNull(loading);
                    loadingToggle.setSelected(loading.booleanValue());
                }
                // stakingAdapter must be assigned before the first emission; if it is not, an
                // UninitializedPropertyAccessException naming StakingInfoAdapter is thrown.
                ListAdapter stakingInfoAdapter = stakingFragment.stakingAdapter;
                if (stakingInfoAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("StakingInfoAdapter");
                    throw null;
                }
                // A null map leaves list null and clears the adapter; otherwise the values are
                // copied in the map's iteration order, e.g. an insertion-ordered map {a=x, b=y}
                // gives [x, y].
                if (map != null) {
                    Collection values = map.values();
                    if (values != null) {
                        list = CollectionsKt.toList(values);
                    }
                }
                // UiAction with code 7 gets the fragment and the same map and runs as the commit
                // callback, after ListAdapter has applied the new list.
                stakingInfoAdapter.submitList(list, new UiAction(stakingFragment, map, 7));
                return;
            // String emission: recomputes the filtered staking items from the query and both flags
            // and publishes them on mediatorLiveData.
            case 4:
                StakingViewModel stakingViewModel = (StakingViewModel) this.target;
                String stakingQuery = (String) obj;
                Intrinsics.checkNotNullParameter(stakingViewModel, "this$0");
                MutableLiveData filteredStakingItems = stakingViewModel.mediatorLiveData;
                Intrinsics.checkNotNullExpressionValue(stakingQuery, "query");
                Boolean enabledValue = stakingViewModel.enabledFlag.getValue();
                Intrinsics.checkNotNull(enabledValue);
                boolean booleanValue = enabledValue.booleanValue();
                Boolean loadingValue = stakingViewModel.loadingFlag.getValue();
                Intrinsics.checkNotNull(loadingValue);
                // Argument order matters: the loading value goes second and the enabled value
                // third; both flags must be non-null or checkNotNull throws first.
                filteredStakingItems.setValue(stakingViewModel.filterStakingInfo(stakingQuery, loadingValue.booleanValue(), booleanValue));
                return;
            // Resource emission for one ticket; only SUCCESS updates the screen and every other
            // status is ignored.
            case 5:
                TicketFragment ticketFragment = (TicketFragment) this.target;
                Resource ticketResource = (Resource) obj;
                int ticketInitFlag = TicketFragment.REQUEST_CODE_NONE;
                Intrinsics.checkNotNullParameter(ticketFragment, "this$0");
                Status ticketStatus = ticketResource.status;
                switch (ticketStatus) {
                    case SUCCESS:
                        FragmentTicketBinding ticketBinding = ticketFragment.binding;
                        Intrinsics.checkNotNull(ticketBinding);
                        Toolbar toolbar = (Toolbar) ticketBinding.toolbar;
                        // Title layout is the fixed prefix, the view model's ticketId, two spaces
                        // and an opening parenthesis, the state label, then ')'; e.g. ticketId 42
                        // in state answered gives the prefix, 42, and that state's label in
                        // parentheses.
                        StringBuilder title = new StringBuilder(" تیکت شماره ");
                        title.append(ticketFragment.getViewModel().ticketId);
                        title.append("  (");
                        TicketDetails ticketDetails = (TicketDetails) ticketResource.data;
                        Ticket details = ticketDetails != null ? ticketDetails.getDetails() : null;
                        String state = details != null ? details.getState() : null;
                        String stateLabel;
                        // Known states are closed, answered, replyed and waiting, each mapped to
                        // its own fixed label; missing details, a null state or any other string
                        // give an empty label and leave the title ending in ().
                        if (state != null) {
                            switch (state) {
                                case "closed":
                                    stateLabel = "بسته شده";
                                    break;
                                case "answered":
                                    stateLabel = "پاسخ داده شده";
                                    break;
                                case "replyed":
                                    stateLabel = "پاسخ کاربر";
                                    break;
                                case "waiting":
                                    stateLabel = "در انتظار پاسخ";
                                    break;
                                default:
                                    stateLabel = "";
                                    break;
                            }
                        } else {
                            stateLabel = "";
                        }
                        title.append(stateLabel);
                        title.append(')');
                        toolbar.setTitle(title.toString());
                        TicketDetails ticketDetails2 = (TicketDetails) ticketResource.data;
                        Ticket details2 = ticketDetails2 != null ? ticketDetails2.getDetails() : null;
                        String state2 = details2 != null ? details2.getState() : null;
                        // The state is read again from the resource; only exactly closed hides
                        // sendMsgContainer and shows statusClosedContainer, and nothing here
                        // reverses that for any other state.
                        if (Intrinsics.areEqual(state2, "closed")) {
                            FragmentTicketBinding ticketBinding2 = ticketFragment.binding;
                            Intrinsics.checkNotNull(ticketBinding2);
                            ViewUtils.gone((ConstraintLayout) ticketBinding2.sendMsgContainer);
                            FragmentTicketBinding ticketBinding3 = ticketFragment.binding;
                            Intrinsics.checkNotNull(ticketBinding3);
                            ViewUtils.show((ConstraintLayout) ticketBinding3.statusClosedContainer);
                        }
                        FragmentTicketBinding ticketBinding4 = ticketFragment.binding;
                        Intrinsics.checkNotNull(ticketBinding4);
                        ((EditText) ticketBinding4.messageInput).getText().clear();
                        // messageAdapter must be assigned before the first successful load, or an
                        // UninitializedPropertyAccessException is thrown.
                        ListAdapter messageAdapter = ticketFragment.messageAdapter;
                        if (messageAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("messageAdapter");
                            throw null;
                        }
                        TicketDetails ticketDetails3 = (TicketDetails) ticketResource.data;
                        if (ticketDetails3 != null) {
                            list = ticketDetails3.getMessages();
                        }
                        // Null ticket data submits null and clears the messages; after the list
                        // commits, the callback scrolls rvMessage to the last item, and skips
                        // scrolling if the binding has been released by then.
                        messageAdapter.submitList(list, () -> { if (ticketFragment.binding != null) ticketFragment.binding.rvMessage.scrollToPosition(ticketFragment.messageAdapter.getItemCount() - 1); });
                        break;
                    default:
                        break;
                }
                return;
            // List emission of tickets; a null or empty list returns without touching the adapter,
            // so the rows already shown stay.
            case 6:
                TicketsFragment ticketsFragment = (TicketsFragment) this.target;
                List tickets = (List) obj;
                int ticketsInitFlag = TicketsFragment.REQUEST_CODE_NONE;
                Intrinsics.checkNotNullParameter(ticketsFragment, "this$0");
                List mutableTickets = tickets != null ? CollectionsKt.toMutableList(tickets) : null;
                if ((mutableTickets == null || mutableTickets.isEmpty() ? 0 : 1) != 0) {
                    // A Ticket with all six fields null is inserted at index 0 of a mutable copy,
                    // so the adapter gets one row more than was emitted, e.g. three tickets become
                    // four items with the empty one first; the emitted list itself is not changed.
                    mutableTickets.add(0, new Ticket(null, null, null, null, null, null));
                    ListAdapter ticketAdapter = ticketsFragment.ticketAdapter;
                    if (ticketAdapter != null) {
                        ticketAdapter.submitList(mutableTickets);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("ticketAdapter");
                        throw null;
                    }
                } else {
                    return;
                }
            // List emission of markets, passed unchanged to marketsAdapter; TaskRunner with code 8
            // receives the fragment and the same list and runs after the commit.
            case 7:
                BalanceFragment balanceFragment = (BalanceFragment) this.target;
                List markets = (List) obj;
                int balanceInitFlag = BalanceFragment.INIT_FLAG;
                Intrinsics.checkNotNullParameter(balanceFragment, "this$0");
                MarketAdapter marketAdapter = balanceFragment.marketsAdapter;
                if (marketAdapter != null) {
                    marketAdapter.submitList(markets, new TaskRunner(balanceFragment, markets, 8));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("marketsAdapter");
                    throw null;
                }
            // Resource emission for wallet balances; the refresh spinner is stopped for every
            // status before the status is checked, and a null binding only skips that view work.
            case 8:
                WalletFragment walletFragment = (WalletFragment) this.target;
                Resource walletResource = (Resource) obj;
                int walletInitFlag = WalletFragment.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(walletFragment, "this$0");
                ScreenBinding walletBinding = walletFragment.binding;
                SwipeRefreshLayout swipeRefreshLayout = walletBinding != null ? walletBinding.swipeRefresh : null;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                Status walletStatus = walletResource.status;
                switch (walletStatus) {
                    case SUCCESS:
                        // On SUCCESS the list goes to the finance adapter with a UiAction code 9
                        // commit callback, then the pie chart is cleared and redrawn empty before
                        // any new data is set.
                        List<Finance> finances = (List) walletResource.data;
                        walletFragment.getFinanceAdapter().submitList(finances, new UiAction(walletFragment, finances, 9));
                        ScreenBinding walletBinding2 = walletFragment.binding;
                        PieChart pieChart = walletBinding2 != null ? (PieChart) walletBinding2.pieChart : null;
                        if (pieChart != null) {
                            pieChart.clear();
                            pieChart.invalidate();
                        }
                        // A null or empty list stops here and leaves the chart cleared.
                        if (!(finances == null || finances.isEmpty())) {
                            ArrayList entries = new ArrayList();
                            ArrayList colors = new ArrayList();
                            // One slice per Finance, in list order, using its percent as the
                            // value; the colors list stays index-aligned with the entries, e.g.
                            // the third Finance's color paints the third slice.
                            for (Finance finance : finances) {
                                entries.add(new PieEntry(finance.getPercent()));
                                // Color.parseColor throws IllegalArgumentException for a string it
                                // cannot parse, which ends the whole update; a value such as
                                // #00FF00 parses to an ARGB int.
                                colors.add(Integer.valueOf(Color.parseColor(finance.getColor())));
                            }
                            PieDataSet dataSet = new PieDataSet(entries, "");
                            dataSet.setColors(colors);
                            ScreenBinding walletBinding3 = walletFragment.binding;
                            PieChart descriptionChart;
                            ComponentBase description = (walletBinding3 == null || (descriptionChart = (PieChart) walletBinding3.pieChart) == null) ? null : descriptionChart.getDescription();
                            if (description != null) {
                                description.setEnabled(false);
                            }
                            // Slice values are not drawn, and the description, touch handling and
                            // legend are turned off; each setter reads binding.pieChart again, so
                            // a released binding is skipped rather than dereferenced.
                            dataSet.setDrawValues(false);
                            ScreenBinding walletBinding4 = walletFragment.binding;
                            PieChart touchChart;
                            if (!(walletBinding4 == null || (touchChart = (PieChart) walletBinding4.pieChart) == null)) {
                                touchChart.setTouchEnabled(false);
                            }
                            ScreenBinding walletBinding5 = walletFragment.binding;
                            PieChart legendChart;
                            ComponentBase legend = (walletBinding5 == null || (legendChart = (PieChart) walletBinding5.pieChart) == null) ? null : legendChart.getLegend();
                            if (legend != null) {
                                legend.setEnabled(false);
                            }
                            ScreenBinding walletBinding6 = walletFragment.binding;
                            PieChart dataChart = walletBinding6 != null ? (PieChart) walletBinding6.pieChart : null;
                            if (dataChart != null) {
                                dataChart.setData(new PieData(dataSet));
                            }
                            ScreenBinding walletBinding7 = walletFragment.binding;
                            PieChart radiusChart = walletBinding7 != null ? (PieChart) walletBinding7.pieChart : null;
                            if (radiusChart != null) {
                                // Data is attached before the hole settings; setHoleColor(0) makes
                                // the hole fully transparent, because 0 is the ARGB value with
                                // zero alpha.
                                radiusChart.setHoleRadius(64.0f);
                            }
                            ScreenBinding walletBinding8 = walletFragment.binding;
                            PieChart holeChart = walletBinding8 != null ? (PieChart) walletBinding8.pieChart : null;
                            if (holeChart != null) {
                                holeChart.setHoleColor(0);
                            }
                        }
                        break;
                    default:
                        break;
                }
                return;
            // String emission: refilters balances using the query and the current
            // getHideZeroBalances value, which must be non-null, and publishes the result on
            // balances.
            case 9:
                WalletViewModel walletViewModel = (WalletViewModel) this.target;
                String walletQuery = (String) obj;
                Intrinsics.checkNotNullParameter(walletViewModel, "this$0");
                MutableLiveData filteredFinances = walletViewModel.balances;
                Intrinsics.checkNotNullExpressionValue(walletQuery, "query");
                Boolean showZero = walletViewModel.getHideZeroBalances().getValue();
                Intrinsics.checkNotNull(showZero);
                filteredFinances.setValue(walletViewModel.filterBalances(walletQuery, showZero.booleanValue()));
                return;
            // Integer emission for the PIN screen; it appends to the entries and updates the title
            // on every emission, and runs the comparison only when the count equals pinLength.
            default:
                LockActivity lockActivity = (LockActivity) this.target;
                Integer num = (Integer) obj;
                int lockInitFlag = LockActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(lockActivity, "this$0");
                LockViewModel lockViewModel = lockActivity.viewModel;
                if (lockViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // getPin must hold a non-null value here or checkNotNull throws; viewModel and
                // binding must be assigned, as every read below checks.
                ArrayList pinEntries = lockViewModel.getEntries();
                Object currentPin = lockViewModel.getPin().getValue();
                Intrinsics.checkNotNull(currentPin);
                pinEntries.add(currentPin);
                LockViewModel lockViewModel2 = lockActivity.viewModel;
                if (lockViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Integer currentStep = lockViewModel2.getStep().getValue();
                // Step 0 and step 1 each set their own title; a null step or any other number
                // leaves the title unchanged.
                if (currentStep != null && currentStep.intValue() == 0) {
                    ActivityLockBinding activityLockBinding = lockActivity.binding;
                    if (activityLockBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityLockBinding.pinTitle.setText(" پین کد خود را وارد نمایید");
                }
                LockViewModel lockViewModel3 = lockActivity.viewModel;
                if (lockViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Integer currentStep2 = lockViewModel3.getStep().getValue();
                if (currentStep2 != null && currentStep2.intValue() == 1) {
                    ActivityLockBinding activityLockBinding2 = lockActivity.binding;
                    if (activityLockBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityLockBinding2.pinTitle.setText("تکرار پین کد را وارد نمایید");
                }
                int pinLength = 4; // the PIN has four digits (LockActivity)
                // Any other count, including null, returns after the append and the title update,
                // without comparing.
                if (num != null && num.intValue() == pinLength) {
                    LockViewModel lockViewModel4 = lockActivity.viewModel;
                    if (lockViewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // the last entries, as many as the observed count
                    ArrayList enteredPins = lockViewModel4.getEntries();
                    int count = num;
                    Intrinsics.checkNotNullParameter(enteredPins, "<this>");
                    // A negative count throws, zero gives an empty list, a count at least the size
                    // copies every entry, one keeps only the last, and otherwise the tail is
                    // copied; e.g. five entries and count 4 copy indexes 1 to 4.
                    if (count < 0) {
                        throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
                    }
                    List lastPins;
                    if (count == 0) {
                        lastPins = CollectionsKt.emptyList();
                    } else {
                        int size = enteredPins.size();
                        if (count >= size) {
                            lastPins = CollectionsKt.toList(enteredPins);
                        } else if (count == 1) {
                            lastPins = CollectionsKt.listOf(CollectionsKt.last(enteredPins));
                        } else {
                            ArrayList taken = new ArrayList(count);
                            for (int index = size - count; index < size; index++) {
                                taken.add(enteredPins.get(index));
                            }
                            lastPins = taken;
                        }
                    }
                    // Confirmation succeeds only when every taken entry equals the last one:
                    // ["1111","1111","1111","1111"] gives frequency 4 == size 4, while
                    // ["1111","2222","1111","1111"] gives 3 != 4 and fails.
                    if (Collections.frequency(lastPins, CollectionsKt.last(lastPins)) == lastPins.size()) {
                        ComponentName callingActivity = lockActivity.getCallingActivity();
                        Intent intent = callingActivity != null ? new Intent().setComponent(callingActivity) : new Intent();
                        intent.putExtra("PIN", (String) CollectionsKt.last(lastPins));
                        // -1 is Activity.RESULT_OK; the intent targets the calling activity when
                        // there is one and carries the matched value under the PIN extra, and then
                        // the activity finishes.
                        lockActivity.setResult(-1, intent);
                        lockActivity.finish();
                        return;
                    } else {
                        // On a mismatch a long toast (duration 1) is shown, the title is reset,
                        // all entries are cleared and step is set back to 0, so entry starts again
                        // from the beginning.
                        Toast.makeText(lockActivity, "پین کد وارد شده با تکرار آن مطابقت ندارد", 1).show();
                        ActivityLockBinding activityLockBinding3 = lockActivity.binding;
                        if (activityLockBinding3 != null) {
                            activityLockBinding3.pinTitle.setText("پین کد خود را وارد نمایید");
                            LockViewModel lockViewModel5 = lockActivity.viewModel;
                            if (lockViewModel5 != null) {
                                lockViewModel5.getEntries().clear();
                                LockViewModel lockViewModel6 = lockActivity.viewModel;
                                if (lockViewModel6 != null) {
                                    lockViewModel6.getStep().setValue(0);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    return;
                }
        }
    }
}
