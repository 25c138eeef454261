/*
 * Routes LiveData emissions from many screens through one Observer class. The constructor fixes an
 * integer kind and a target object, and each onChanged call casts both the target and the emitted
 * value to the types that kind expects before updating that screen. Most kinds receive a Resource
 * and branch on its status: they dismiss or hide a loading indicator, show the message on ERROR,
 * and bind views or navigate on SUCCESS, while LOADING usually does nothing. Several kinds reset
 * the LiveData they observe to null or to LOADING after handling a value, so the same result is
 * not acted on twice. Any kind outside 0 through 28 is treated as the staking earnings screen.
 */
package app.syrolia.ui;

import androidx.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.ListAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import actions.ActionCallback;
import util.HexFormatter;
import app.binding.AuthProfileBinding;
import app.binding.FragmentActivateOtpBinding;
import app.binding.FragmentWithdrawTmnBinding;
import app.navigation3.NetworkSpinnerListener;
import deposit.FetchPipCoroutine;
import app.navigation3.FragmentTouchListener;
import ui.deposit.ApplyFilterAction;
import ui.deposit.DepositListFragment;
import app.exchangelist.ExchangeListFragment;
import app.live.GlobalCoinsFragment;
import app.util.ListUtils;
import market.MarketFragment;
import app.order.ui.OrdersFragment;
import app.currencylist.CurrencyListDialog;
import registernav.AuthNavAction;
import app.api.Resource;
import app.staking.ui.CurrentFilterApplyAction;
import app.staking.ui.CurrentStakedHistoryFragment;
import app.staking.ui.StakeEarnsFragment;
import app.ui.popup.TaskRunner;
import unnamed.CardSpinnerAdapter;
import app.di.ViewUtils;
import values.ValueCallback;
import app.withdraw.ui.WithdrawListFragment;
import app.zone.ZonesFragment;

import com.app.syrolia.LoginActivity;
import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.WithdrawTmnFragment;
import com.app.syrolia.alarm.Alarm;
import com.app.syrolia.api.Status;
import com.app.syrolia.auth.AuthCodeFragment;
import com.app.syrolia.auth.AuthProfileFragment;
import com.app.syrolia.auth.ImageUploadFragment;
import com.app.syrolia.auth.Profile;
import com.app.syrolia.auth.ProfileResponse;
import com.app.syrolia.bank.Card;
import com.app.syrolia.club.ClubFragment;
import com.app.syrolia.coin.HotCoin;
import com.app.syrolia.deposite.CurrencyListFragment;
import com.app.syrolia.deposite.DedicatedFragment;
import com.app.syrolia.deposite.DepositConfirmFragment;
import com.app.syrolia.deposite.DepositTmnFragment;
import com.app.syrolia.deposite.NoNetworkFragment;
import com.app.syrolia.deposite.NoNetworkViewModel;
import com.app.syrolia.deposite.PIPDetails;
import com.app.syrolia.exchange.ExchangeSubmitFragment;
import com.app.syrolia.history.exchange.Exchange;
import com.app.syrolia.history.exchange.ExchangeResponse;
import com.app.syrolia.history.filter.Filter;
import com.app.syrolia.history.order.Order;
import com.app.syrolia.history.order.OrderFragment;
import com.app.syrolia.history.order.OrderInfo;
import com.app.syrolia.history.order.OrderInfoResponse;
import com.app.syrolia.history.order.OrderStatus;
import com.app.syrolia.live.SortMode;
import com.app.syrolia.live.SortType;
import com.app.syrolia.live.zone.ZoneItem;
import com.app.syrolia.otp.ActivateOtpFragment;
import com.app.syrolia.otp.SubmitOtpFragment;
import com.app.syrolia.referral.InviteCode;
import com.app.syrolia.referral.Referral;
import com.app.syrolia.referral.ReferralFragment;
import com.app.syrolia.referral.ReferralItem;
import com.app.syrolia.referral.ReferralResponse;
import com.app.syrolia.register.CodeFragment;
import com.app.syrolia.register.LoginFragment;
import com.app.syrolia.register.RegisterFragment;
import com.app.syrolia.register.User;
import com.app.syrolia.staking.EarnsResponse;
import com.app.syrolia.trade.OrderType;
import com.app.syrolia.util.G;
import com.app.syrolia.withdraw.WithdrawsResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.transition.BitmapTransitionFactory;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.chaos.view.PinView;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

// Shared LiveData observer: `kind` selects which screen handles the update, `target` is that screen.
public final class DispatchObserver implements Observer {

    /**
     * The kind must match the target's type exactly as onChanged casts it. Nothing checks the
     * pairing here, so a wrong pair fails with a ClassCastException only when the first value
     * arrives. For example, kind 9 needs a DepositConfirmFragment target and String values.
     */
    public DispatchObserver(Object fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    /**
     * LiveData delivers each emission on the main thread, so every branch may touch views
     * directly. Each case returns on its own. The default branch catches every kind not listed,
     * including negative values.
     */
    @Override
    public final void onChanged(Object newItem) {
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity) target;
                Alarm alarm = (Alarm) newItem;
                // The lifecycle scope cancels the launched alarm work when the activity is
                // destroyed. The IO dispatcher keeps that work off the main thread that delivered
                // the value.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AlarmCoroutine(activity, alarm, null));
                return;
            }
            case 1: {
                MarketPickerDialog fragment = (MarketPickerDialog) target;
                List items = (List) newItem;
                ListAdapter adapter = fragment.marketAdapter;
                // The callback runs after the adapter has diffed and committed the new list, so
                // any follow-up work it does sees the updated rows rather than the old ones.
                adapter.submitList(items, new CommitCallback(fragment, null, 6));
                return;
            }
            case 2: {
                WithdrawTmnFragment fragment = (WithdrawTmnFragment) target;
                Resource<Pair> result = (Resource<Pair>) newItem;
                switch (result.status) {
                    case SUCCESS: {
                        FragmentWithdrawTmnBinding binding = fragment.binding;
                        TextView textView = binding.amountView;
                        Pair data = result.data;
                        // Only the second element of the Pair is displayed. A SUCCESS with no data
                        // passes null to the BigDecimal constructor, which throws, so a successful
                        // result must carry a numeric string in that slot.
                        String price = data != null ? (String) data.getSecond() : null;
                        textView.setText(ViewUtils.formatAmount(new BigDecimal(price)));
                        break;
                    }
                    case ERROR:
                        ViewUtils.showMessage(fragment, result.message);
                        break;
                    default:
                        break;
                }
                return;
            }
            case 3: {
                // The phone step that the code screen pops back to handles the result.
                Fragment fragment = (Fragment) target;
                Resource<String> result = (Resource<String>) newItem;
                // The dialog is dismissed before the status is read, so it closes for LOADING as
                // well as for SUCCESS and ERROR.
                ViewUtils.getProgressDialog(fragment).dismiss();
                switch (result.status) {
                    case SUCCESS: {
                        // The destination depends on the global G.kycState rather than on the
                        // result string. A state of PENDING leads to the completion screen with a
                        // null message. Any other state, null included, leads to the profile form
                        // with an empty bundle.
                        if (Objects.equals(G.kycState, "PENDING")) {
                            NavController navController = FragmentKt.findNavController(fragment);
                            Bundle bundle = new Bundle();
                            bundle.putString("message", null);
                            navController.navigate(R.id.action_authCode_to_authComplete, bundle, (NavOptions) null);
                            break;
                        }
                        Bundle bundle = new Bundle();
                        FragmentKt.findNavController(fragment).navigate(R.id.action_authCode_to_authProfile, bundle, (NavOptions) null);
                        break;
                    }
                    case ERROR:
                        ViewUtils.showMessage(fragment, result.message);
                        break;
                    default:
                        break;
                }
                return;
            }
            case 4: {
                AuthProfileFragment fragment = (AuthProfileFragment) target;
                Resource<ProfileResponse> response = (Resource<ProfileResponse>) newItem;
                switch (response.status) {
                    case SUCCESS: {
                        ProfileResponse data = response.data;
                        if (data != null) {
                            Profile profile = data.getProfile();
                            if (profile != null) {
                                AuthProfileBinding binding = fragment.binding;
                                // getEditText can return null for a layout with no child field, so
                                // each fill is guarded. The mobile field is bound directly as a
                                // TextInputEditText and needs no check.
                                EditText editText = ((TextInputLayout) binding.firstNameLayout).getEditText();
                                if (editText != null) {
                                    editText.setText(profile.getFirstName());
                                }
                                AuthProfileBinding binding2 = fragment.binding;
                                EditText editText2 = ((TextInputLayout) binding2.lastNameLayout).getEditText();
                                if (editText2 != null) {
                                    editText2.setText(profile.getLastName());
                                }
                                AuthProfileBinding binding3 = fragment.binding;
                                ((TextInputEditText) binding3.mobileEdit).setText(profile.getMobile());
                                AuthProfileBinding binding4 = fragment.binding;
                                EditText editText3 = ((TextInputLayout) binding4.birthdateLayout).getEditText();
                                if (editText3 != null) {
                                    editText3.setText(profile.getBirthdate());
                                }
                                AuthProfileBinding binding5 = fragment.binding;
                                EditText editText4 = ((TextInputLayout) binding5.nationalCodeLayout).getEditText();
                                if (editText4 != null) {
                                    editText4.setText(profile.getNationalCode());
                                }
                                // Identity fields are locked once KYC has started
                                if (!Objects.equals(profile.getKYCState(), "NOT_VERIFIED")) {
                                    // A null KYC state also counts as started, because
                                    // Objects.equals with null is false. So every state except
                                    // NOT_VERIFIED disables the four identity layouts and both KYC
                                    // chips.
                                    AuthProfileBinding binding6 = fragment.binding;
                                    ((TextInputLayout) binding6.firstNameLayout).setEnabled(false);
                                    AuthProfileBinding binding7 = fragment.binding;
                                    ((TextInputLayout) binding7.lastNameLayout).setEnabled(false);
                                    AuthProfileBinding binding8 = fragment.binding;
                                    ((TextInputLayout) binding8.birthdateLayout).setEnabled(false);
                                    AuthProfileBinding binding9 = fragment.binding;
                                    ((TextInputLayout) binding9.nationalCodeLayout).setEnabled(false);
                                    AuthProfileBinding binding10 = fragment.binding;
                                    ((Chip) binding10.kycChipPrimary).setEnabled(false);
                                    AuthProfileBinding binding11 = fragment.binding;
                                    ((Chip) binding11.kycChipSecondary).setEnabled(false);
                                }
                                // Mobile state 1 or 3 greys the mobile suffix, and state 3 also
                                // disables the national code field below. For example, state 3
                                // runs both blocks, state 1 runs only this one, and state 2 runs
                                // neither.
                                if (Objects.equals(profile.getMobileState(), "1") || Objects.equals(profile.getMobileState(), "3")) {
                                    // The disable color resource goes through HexFormatter.toHex
                                    // and back through Color.parseColor so that it can be wrapped
                                    // in a ColorStateList for the suffix text.
                                    AuthProfileBinding binding12 = fragment.binding;
                                    ((TextInputLayout) binding12.mobileLayout).setSuffixTextColor(ColorStateList.valueOf(Color.parseColor("#" + HexFormatter.toHex(fragment.getResources().getColor(R.color.colorInputFieldDisable)))));
                                }
                                if (Objects.equals(profile.getMobileState(), "3")) {
                                    AuthProfileBinding binding13 = fragment.binding;
                                    ((TextInputLayout) binding13.nationalCodeLayout).setEnabled(false);
                                }
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            case 5: {
                ImageUploadFragment fragment = (ImageUploadFragment) target;
                Resource<Boolean> result = (Resource<Boolean>) newItem;
                // The loading frame is hidden for every status before branching, so a LOADING
                // emission also hides it.
                ViewUtils.hideLoading((FrameLayout) fragment.binding.loadingFrame);
                switch (result.status) {
                    case SUCCESS: {
                        NavController navController = FragmentKt.findNavController(fragment);
                        Bundle bundle = new Bundle();
                        bundle.putString("message", null);
                        // Only SUCCESS navigates, and it goes to the completion screen with a null
                        // message. An ERROR shows the message and leaves the user on the upload
                        // screen.
                        navController.navigate(R.id.action_imageUpload_to_authComplete, bundle, (NavOptions) null);
                        break;
                    }
                    case ERROR:
                        ViewUtils.showMessage(fragment, result.message);
                        break;
                    default:
                        break;
                }
                return;
            }
            case 6: {
                ClubFragment fragment = (ClubFragment) target;
                Integer currentPosition = (Integer) newItem;
                // The ternary yields Integer.MAX_VALUE when spendAdapter is set and 0 otherwise,
                // so this test only checks that the adapter exists before the pager is moved.
                if ((fragment.spendAdapter != null ? Integer.MAX_VALUE : 0) > 0) {
                    ViewPager2 viewPager = (ViewPager2) fragment.binding.viewPager;
                    int intValue = currentPosition;
                    // Taking the position modulo Integer.MAX_VALUE leaves every non-negative value
                    // below it unchanged. For example, position 7 pages to item 7, and only
                    // Integer.MAX_VALUE itself wraps to 0.
                    viewPager.setCurrentItem(intValue % Integer.MAX_VALUE);
                }
                return;
            }
            case 7: {
                CurrencyListFragment fragment = (CurrencyListFragment) target;
                List markets = (List) newItem;
                ListAdapter adapter = fragment.popularCoinAdapter;
                // The adapter receives the display form of the list produced by ListUtils, while
                // the commit callback is given the original markets list.
                adapter.submitList(ListUtils.toDisplayList(markets), new TaskRunner(fragment, markets, 2));
                return;
            }
            case 8: {
                DedicatedFragment fragment = (DedicatedFragment) target;
                Resource<PIPDetails> result = (Resource<PIPDetails>) newItem;
                // The progress dialog is dismissed before the guard below, so it closes even when
                // this emission is skipped.
                ViewUtils.getProgressDialog(fragment).dismiss();
                // The guard reads the LiveData's current value, not newItem. SUCCESS sets that
                // value back to null at its end, and the null emission that follows is then
                // skipped here instead of reaching result.status on a null result.
                if (fragment.getViewModel().pipDetailsResult.getValue() != null) {
                    switch (result.status) {
                        case SUCCESS: {
                            NoNetworkViewModel viewModel = fragment.getViewModel();
                            String symbol = fragment.getNavArgs().coin;
                            Objects.requireNonNull(viewModel);
                            // FetchPipCoroutine is launched in the view model's scope on the IO
                            // dispatcher with the coin symbol from the navigation arguments. That
                            // scope is tied to the view model, not to this screen's view.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FetchPipCoroutine(viewModel, symbol, null));
                            ViewUtils.hideLoading(fragment.binding.progress);
                            String address;
                            // Only the single network abbreviation compared here shows the PIP
                            // address. Every other network shows the deposit number in the same
                            // text view, and that value also becomes the stored address.
                            if (Objects.equals(fragment.getNavArgs().network.getAbbreviation(), "jibit_ACH")) {
                                TextView textView = fragment.binding.addressText;
                                PIPDetails data = result.data;
                                textView.setText(data != null ? data.getAddress() : null);
                                PIPDetails data1 = result.data;
                                address = data1 != null ? data1.getAddress() : null;
                            } else {
                                TextView textView = fragment.binding.addressText;
                                PIPDetails data2 = result.data;
                                textView.setText(data2 != null ? data2.getDepositNumber() : null);
                                PIPDetails data3 = result.data;
                                address = data3 != null ? data3.getDepositNumber() : null;
                            }
                            // String.valueOf turns a missing value into the four-letter text null,
                            // so networkAddress never holds a null reference.
                            fragment.networkAddress = String.valueOf(address);
                            PIPDetails data4 = result.data;
                            String owner_name = data4 != null ? data4.getOwner_name() : null;
                            // The owner block appears only for a non-empty owner name. A null or
                            // empty name leaves these views in their layout state. A visibility of
                            // 0 is View.VISIBLE.
                            if (!(owner_name == null || owner_name.length() == 0)) {
                                TextView textView2 = fragment.binding.ownerNameText;
                                PIPDetails data5 = result.data;
                                textView2.setText(data5 != null ? data5.getOwner_name() : null);
                                View view = fragment.binding.OwnerName;
                                view.setVisibility(0);
                                View view2 = fragment.binding.btnReminder;
                                view2.setVisibility(0);
                                View view3 = fragment.binding.txtAddressTitle;
                                view3.setVisibility(0);
                                View view4 = fragment.binding.OwnerName;
                                view4.setVisibility(0);
                            }
                            PIPDetails data6 = result.data;
                            String payId = data6 != null ? data6.getPayId() : null;
                            // The memo views likewise appear only for a non-empty payId.
                            // networkMemo is written only in that case, so otherwise it keeps
                            // whatever value it held before.
                            if (!(payId == null || payId.length() == 0)) {
                                TextView textView3 = fragment.binding.txtMemo;
                                PIPDetails data7 = result.data;
                                textView3.setText(data7 != null ? data7.getPayId() : null);
                                PIPDetails data8 = result.data;
                                fragment.networkMemo = String.valueOf(data8 != null ? data8.getPayId() : null);
                                View view5 = fragment.binding.txtMemo;
                                view5.setVisibility(0);
                                View view6 = fragment.binding.txtMemoTitle;
                                view6.setVisibility(0);
                                View view7 = fragment.binding.memo;
                                view7.setVisibility(0);
                                View view8 = fragment.binding.MemoWarn;
                                view8.setVisibility(0);
                            }
                            // Clearing the value here is what makes the guard above skip the next
                            // emission. An ERROR result is not cleared this way.
                            fragment.getViewModel().pipDetailsResult.setValue(null);
                            break;
                        }
                        case ERROR:
                            ViewUtils.showMessage(fragment, result.message);
                            break;
                        default:
                            break;
                    }
                }
                return;
            }
            case 9: {
                DepositConfirmFragment fragment = (DepositConfirmFragment) target;
                String string = (String) newItem;
                // Each emitted string replaces the timer text as it arrives. No formatting is done
                // here.
                fragment.binding.txtTimer.setText(string);
                return;
            }
            case 10: {
                DepositTmnFragment fragment = (DepositTmnFragment) target;
                Iterable cards = (List) newItem;
                ((SwipeRefreshLayout) fragment.binding.refreshLayout).setRefreshing(false);
                // Only cards whose status equals the CONFIRMED title are offered. Every list built
                // next follows this filtered order, so index i in each list refers to the same
                // card.
                ArrayList confirmedCards = new ArrayList<>();
                for (Object element : cards) {
                    if (Objects.equals(((Card) element).getStatus(), com.app.syrolia.bank.Status.CONFIRMED.getTitle())) {
                        confirmedCards.add(element);
                    }
                }
                // collectionSizeOrDefault returns the filtered list's size here, so each list is
                // sized to the confirmed card count. requireNonNull throws if a confirmed card has
                // no name.
                ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(confirmedCards, 10));
                for (Card card : (ArrayList<Card>) confirmedCards) {
                    String name = card.getName();
                    Objects.requireNonNull(name);
                    names.add(name);
                }
                List cardNames = CollectionsKt.toMutableList(names);
                ArrayList numbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(confirmedCards, 10));
                // replaceRange swaps characters 4 through 11 for five asterisks. A 16-character
                // number keeps its first four and last four characters and ends up 13 characters
                // long. A number shorter than 12 characters makes replaceRange throw.
                for (Card card : (ArrayList<Card>) confirmedCards) {
                    // Mask the middle digits of the card number
                    numbers.add(StringsKt.replaceRange(card.getNumber(), 4, 12, "*****").toString());
                }
                List cardNumbers = CollectionsKt.toMutableList(numbers);
                // This trailing name, paired with the empty logo added below, gives the spinner
                // one extra row after the cards. cardNumbers and cardList receive no entry for
                // that row.
                cardNames.add("افزودن کارت جدید");
                ArrayList banks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(confirmedCards, 10));
                for (Card card : (ArrayList<Card>) confirmedCards) {
                    banks.add(card.getBank());
                }
                List cardLogos = CollectionsKt.toMutableList(banks);
                ArrayList<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(confirmedCards, 10));
                for (Card card : (ArrayList<Card>) confirmedCards) {
                    String id = card.getId();
                    // requireNonNull throws if any confirmed card lacks an id, so every card
                    // offered in the spinner has an id to map back to.
                    Objects.requireNonNull(id);
                    ids.add(id);
                }
                // cardList holds one id per confirmed card, in spinner row order, so a selected
                // card position indexes straight into it.
                fragment.cardList = ids;
                cardLogos.add("");
                Context requireContext = fragment.requireContext();
                CardSpinnerAdapter adapter2 = new CardSpinnerAdapter(requireContext, cardNames, cardNumbers, cardLogos);
                ((Spinner) fragment.binding.spinnerCards).setAdapter(adapter2);
                // With no confirmed cards, the spinner holds only the extra trailing row, and a
                // touch listener from this fragment is attached in addition to the selection
                // listener.
                if (confirmedCards.isEmpty()) {
                    ((Spinner) fragment.binding.spinnerCards).setOnTouchListener(new FragmentTouchListener(fragment, 0));
                }
                ((Spinner) fragment.binding.spinnerCards).setOnItemSelectedListener(new NetworkSpinnerListener(fragment, adapter2));
                return;
            }
            case 11: {
                NoNetworkFragment fragment = (NoNetworkFragment) target;
                Resource<String> result = (Resource<String>) newItem;
                switch (result.status) {
                    case SUCCESS:
                        // Only SUCCESS gives feedback, a fixed success message. ERROR and LOADING
                        // show nothing on this screen.
                        ViewUtils.showMessage(fragment, "با موفقیت ثبت شد");
                        break;
                    default:
                        break;
                }
                return;
            }
            case 12: {
                ExchangeSubmitFragment fragment = (ExchangeSubmitFragment) target;
                Resource<String> result = (Resource<String>) newItem;
                // The loading frame is hidden for every status. On SUCCESS the success message is
                // shown first, and then the back stack is popped to leave the submit screen.
                ViewUtils.hideLoading((FrameLayout) fragment.binding.loadingFrame);
                switch (result.status) {
                    case SUCCESS: {
                        ViewUtils.showMessage(fragment, "تبدیل با موفقیت انجام شد");
                        FragmentKt.findNavController(fragment).popBackStack();
                        break;
                    }
                    case ERROR:
                        ViewUtils.showMessage(fragment, result.message);
                        break;
                    default:
                        break;
                }
                return;
            }
            case 13: {
                DepositListFragment fragment = (DepositListFragment) target;
                Filter filter = (Filter) newItem;
                // The filter is not applied inside this callback. ViewUtils.postDelayed runs
                // ApplyFilterAction 300 ms later with the fragment and the filter.
                ViewUtils.postDelayed(fragment, 300L, new ApplyFilterAction(fragment, filter));
                return;
            }
            case 14: {
                ExchangeListFragment fragment = (ExchangeListFragment) target;
                Resource<ExchangeResponse> response = (Resource<ExchangeResponse>) newItem;
                // The pull-to-refresh indicator stops for every status, LOADING included, before
                // the result is examined.
                fragment.binding.swipeRefresh.setRefreshing(false);
                switch (response.status) {
                    case ERROR:
                        ViewUtils.showMessage(fragment, response.message);
                        break;
                    case SUCCESS: {
                        ExchangeResponse data2 = response.data;
                        List<Exchange> exchanges;
                        List exchangeItems;
                        // A missing response or exchange list leaves exchangeItems null, and
                        // submitList with null empties the adapter. An empty list gets no header
                        // row, so it stays empty.
                        if (data2 != null && (exchanges = data2.getExchanges()) != null) {
                            exchangeItems = CollectionsKt.toMutableList(exchanges);
                        } else {
                            exchangeItems = null;
                        }
                        // An empty Exchange at the top of a non-empty list serves as the header row
                        if (exchangeItems != null && !exchangeItems.isEmpty()) {
                            exchangeItems.add(0, new Exchange());
                        }
                        ListAdapter adapter3 = fragment.exchangeListAdapter;
                        // The callback receives the whole response and runs once the new list has
                        // been committed.
                        adapter3.submitList(exchangeItems, new ActionCallback(fragment, response, 4));
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            case 15: {
                CurrencyListDialog fragment = (CurrencyListDialog) target;
                List items = (List) newItem;
                ListAdapter adapter4 = fragment.recentCoinAdapter;
                // The same list is handed both to the adapter and to the commit callback.
                adapter4.submitList(items, new ValueCallback(fragment, items, 4));
                return;
            }
            case 16: {
                OrderFragment fragment = (OrderFragment) target;
                Resource<OrderInfoResponse> response = (Resource<OrderInfoResponse>) newItem;
                MutableLiveData<Boolean> reloadEvents;
                Boolean loaded;
                switch (response.status) {
                    case SUCCESS: {
                        OrderInfoResponse data9 = response.data;
                        OrderInfo data10 = data9 != null ? data9.getData() : null;
                        // orderInfo on the view model is written on every SUCCESS, null included,
                        // so it always reflects the most recent fetch.
                        fragment.getOrderViewModel().orderInfo = data10;
                        if (data10 != null) {
                            Order info = data10.getInfo();
                            if (info != null) {
                                View cancelButton = fragment.binding.btnCancel;
                                // The cancel button is shown only when the status is exactly open.
                                // A value of 8 is View.GONE and 0 is View.VISIBLE.
                                cancelButton.setVisibility(!Objects.equals(info.getStatus(), "open") ? 8 : 0);
                                // The click handler gets the order captured at bind time, so a
                                // cancel acts on the order shown by this emission.
                                fragment.binding.btnCancel.setOnClickListener(new ClickHandler3(fragment, info, 5));
                                fragment.binding.idText.setText(info.getId());
                                fragment.binding.marketText.setText(info.getMarket());
                                fragment.binding.statusText.setText(OrderStatus.Companion.getTitleForValue(info.getStatus()));
                                View textView7 = fragment.binding.statusText;
                                String status = info.getStatus();
                                // The hash comparison narrows the status to one candidate, and the
                                // equals call confirms it, so any unmatched status falls to the
                                // default. filled and trigged share one tint, cancelled gets its
                                // own, and every other status, open included, gets the default.
                                int rawHashCode = status.hashCode();
                                String color = null;
                                if (rawHashCode != -1274499742) {
                                    if (rawHashCode != -1059891798) {
                                        if (rawHashCode == 476588369 && status.equals("cancelled")) {
                                            color = "#10757575";
                                        } else {
                                            color = "#10f2bb08";
                                        }
                                    } else if (status.equals("trigged")) {
                                        color = "#1007c38b";
                                    } else {
                                        color = "#10f2bb08";
                                    }
                                } else if (status.equals("filled")) {
                                    color = "#1007c38b";
                                } else {
                                    color = "#10f2bb08";
                                }
                                // Each background color puts an alpha byte of 10 in front of the
                                // same RGB digits used for the text below, so the badge behind the
                                // label is a faint tint of the text color.
                                textView7.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(color)));
                                TextView textView8 = fragment.binding.statusText;
                                String status2 = info.getStatus();
                                int rawHashCode2 = status2.hashCode();
                                // This repeats the same status mapping for the text color, without
                                // the alpha byte. The two chains must change together when a
                                // status is added.
                                if (rawHashCode2 != -1274499742) {
                                    if (rawHashCode2 != -1059891798) {
                                        if (rawHashCode2 == 476588369 && status2.equals("cancelled")) {
                                            color = "#757575";
                                        } else {
                                            color = "#f2bb08";
                                        }
                                    } else if (status2.equals("trigged")) {
                                        color = "#07c38b";
                                    } else {
                                        color = "#f2bb08";
                                    }
                                } else if (status2.equals("filled")) {
                                    color = "#07c38b";
                                } else {
                                    color = "#f2bb08";
                                }
                                textView8.setTextColor(Color.parseColor(color));
                                fragment.binding.timeText.setText(ViewUtils.formatDate(info.getTimestamp(), "Y/m/d - H:i:s"));
                                String type = info.getType();
                                Locale ROOT = Locale.ROOT;
                                // Lowercasing with Locale.ROOT keeps the type and side comparisons
                                // independent of the device language.
                                String lowerCase = type.toLowerCase(ROOT);
                                // MARKET is the default. Only limit and stoplimit change it, so
                                // market and any unrecognised type both end as MARKET, and the
                                // equals call in the market branch does not affect the result.
                                OrderType orderType = OrderType.MARKET;
                                int rawHashCode3 = lowerCase.hashCode();
                                String str = "";
                                if (rawHashCode3 != -1081306052) {
                                    if (rawHashCode3 != 102976443) {
                                        if (rawHashCode3 == 1641805049 && lowerCase.equals("stoplimit")) {
                                            orderType = OrderType.STOP_LIMIT;
                                        }
                                    } else if (lowerCase.equals("limit")) {
                                        orderType = OrderType.LIMIT;
                                    }
                                } else {
                                    lowerCase.equals("market");
                                }
                                String orderType2 = orderType.toString();
                                String lowerCase2 = info.getSide().toLowerCase(ROOT);
                                // The side label stays empty for any side other than sell or buy.
                                // The same lowercased side chooses the text color a few lines
                                // below.
                                if (Objects.equals(lowerCase2, "sell")) {
                                    str = "فروش";
                                } else if (Objects.equals(lowerCase2, "buy")) {
                                    str = "خرید";
                                }
                                // For example, type StopLimit with side BUY shows the STOP_LIMIT
                                // type's text, a slash and the buy word.
                                fragment.binding.typeText.setText(orderType2 + "/" + str);
                                // The amount is shown as filled amount over total amount, both
                                // taken as the raw values from the order.
                                fragment.binding.amountText.setText(info.getFilledAmount() + "/" + info.getAmount());
                                // new BigDecimal throws a NumberFormatException for a price that
                                // is not a plain decimal string.
                                fragment.binding.priceText.setText(ViewUtils.formatAmount(new BigDecimal(info.getPrice())));
                                // This check compares the lowercased side, like the label, against
                                // "sell". Every other value selects R.color.green.
                                fragment.binding.typeText.setTextColor(ContextCompat.getColor(fragment.binding.rootView.getContext(), Objects.equals(lowerCase2, "sell") ? R.color.red : R.color.green));
                                ListAdapter adapter5 = fragment.tradeAdapter;
                                // The trades list goes to the trade adapter, and the callback
                                // receives the full order info after the commit.
                                adapter5.submitList(data10.getTrades(), new ActionCallback(fragment, data10, 5));
                            }
                        }
                        // OrdersFragment.reloadEvents is a static LiveData, so this detail screen
                        // signals the orders list directly: TRUE after SUCCESS and FALSE after
                        // ERROR.
                        reloadEvents = OrdersFragment.reloadEvents;
                        loaded = Boolean.TRUE;
                        break;
                    }
                    case ERROR: {
                        ViewUtils.showMessage(fragment, response.message);
                        reloadEvents = OrdersFragment.reloadEvents;
                        loaded = Boolean.FALSE;
                        break;
                    }
                    default:
                        // LOADING returns here and skips both the reload signal and the dialog
                        // dismissal, so the progress dialog stays up until a final status arrives.
                        return;
                }
                reloadEvents.setValue(loaded);
                ViewUtils.getProgressDialog(fragment).dismiss();
                return;
            }
            case 17: {
                OrdersFragment fragment = (OrdersFragment) target;
                Filter filter2 = (Filter) newItem;
                // The filter is applied the same delayed way as the deposit list's, but through
                // the order screen's own action class.
                ViewUtils.postDelayed(fragment, 300L, new app.order.ui.ApplyFilterAction(fragment, filter2));
                return;
            }
            case 18: {
                WithdrawListFragment fragment = (WithdrawListFragment) target;
                Resource<WithdrawsResponse> result = (Resource<WithdrawsResponse>) newItem;
                // The refresh indicator stops for every status before branching.
                fragment.binding.swipeRefresh.setRefreshing(false);
                switch (result.status) {
                    case SUCCESS: {
                        ListAdapter adapter6 = fragment.adapter;
                        WithdrawsResponse data11 = result.data;
                        // Missing data submits null, which clears the withdraw list instead of
                        // keeping old rows.
                        adapter6.submitList(data11 != null ? data11.getWithdraws() : null, new ActionCallback(fragment, result, 6));
                        break;
                    }
                    case ERROR:
                        ViewUtils.showMessage(fragment, result.message);
                        break;
                    default:
                        break;
                }
                return;
            }
            case 19: {
                MarketFragment fragment = (MarketFragment) target;
                List markets2 = (List) newItem;
                // Highlight the active sort button with the arrow for the current direction
                if (fragment.getViewModel().getPercentSortType().getValue() == SortType.DESC) {
                    // The arrow direction comes from the percent sort type: DESC gives the down
                    // arrow, and any other value, null included, gives the up arrow. The sort mode
                    // must be set, since a switch on a null enum throws a NullPointerException.
                    SortMode value = (SortMode) fragment.getViewModel().getPercentSortMode().getValue();
                    // Only the active button's icon is replaced. The other two keep whatever icon
                    // they showed before and are merely deselected.
                    int iconRes = R.drawable.bg_arrow_down;
                    switch (value) {
                        case NAME: {
                            ((MaterialButton) fragment.binding.nameButton).setIconResource(iconRes);
                            ((MaterialButton) fragment.binding.nameButton).setSelected(true);
                            ((MaterialButton) fragment.binding.priceButton).setSelected(false);
                            ((MaterialButton) fragment.binding.percentButton).setSelected(false);
                            break;
                        }
                        case PRICE: {
                            ((MaterialButton) fragment.binding.priceButton).setIconResource(iconRes);
                            ((MaterialButton) fragment.binding.priceButton).setSelected(true);
                            ((MaterialButton) fragment.binding.nameButton).setSelected(false);
                            ((MaterialButton) fragment.binding.percentButton).setSelected(false);
                            break;
                        }
                        case PERCENT: {
                            ((MaterialButton) fragment.binding.percentButton).setIconResource(iconRes);
                            ((MaterialButton) fragment.binding.percentButton).setSelected(true);
                            ((MaterialButton) fragment.binding.nameButton).setSelected(false);
                            ((MaterialButton) fragment.binding.priceButton).setSelected(false);
                            break;
                        }
                        default:
                            break;
                    }
                } else {
                    // This branch mirrors the one above, with the up arrow. Each mode selects one
                    // button and deselects the remaining two.
                    SortMode value2 = (SortMode) fragment.getViewModel().getPercentSortMode().getValue();
                    int iconRes2 = R.drawable.bg_arrow_up;
                    switch (value2) {
                        case NAME: {
                            ((MaterialButton) fragment.binding.nameButton).setIconResource(iconRes2);
                            ((MaterialButton) fragment.binding.nameButton).setSelected(true);
                            ((MaterialButton) fragment.binding.priceButton).setSelected(false);
                            ((MaterialButton) fragment.binding.percentButton).setSelected(false);
                            break;
                        }
                        case PRICE: {
                            ((MaterialButton) fragment.binding.priceButton).setIconResource(iconRes2);
                            ((MaterialButton) fragment.binding.priceButton).setSelected(true);
                            ((MaterialButton) fragment.binding.nameButton).setSelected(false);
                            ((MaterialButton) fragment.binding.percentButton).setSelected(false);
                            break;
                        }
                        case PERCENT: {
                            ((MaterialButton) fragment.binding.percentButton).setIconResource(iconRes2);
                            ((MaterialButton) fragment.binding.percentButton).setSelected(true);
                            ((MaterialButton) fragment.binding.nameButton).setSelected(false);
                            ((MaterialButton) fragment.binding.priceButton).setSelected(false);
                            break;
                        }
                        default:
                            break;
                    }
                }
                // The market list is submitted on every emission, after the buttons are updated,
                // whatever the sort state.
                fragment.getMarketAdapter().submitList(markets2, new CommitCallback(fragment, null, 11));
                return;
            }
            case 20: {
                GlobalCoinsFragment fragment = (GlobalCoinsFragment) target;
                // Any emitted value, true or false, stops the refresh spinner. The value itself is
                // not consulted.
                Boolean isLoading = (Boolean) newItem;
                ((SwipeRefreshLayout) fragment.binding.swipeRefresh).setRefreshing(false);
                return;
            }
            case 21: {
                ZonesFragment fragment = (ZonesFragment) target;
                Map<String, List<HotCoin>> zones = (Map<String, List<HotCoin>>) newItem;
                // Each zone becomes one row built from the map key and the first coin of its list.
                // A zone with an empty list makes get(0) throw, and row order follows the map's
                // iteration order.
                ArrayList items2 = new ArrayList<>();
                for (Map.Entry<String, List<HotCoin>> entry : zones.entrySet()) {
                    String key = entry.getKey();
                    HotCoin coin = entry.getValue().get(0);
                    items2.add(new ZoneItem(key, coin));
                }
                ListAdapter adapter7 = fragment.zonesdAdapter;
                // This list is submitted without a commit callback, so nothing runs after the diff
                // completes.
                adapter7.submitList(items2);
                return;
            }
            case 22: {
                ActivateOtpFragment fragment = (ActivateOtpFragment) target;
                Resource<Void> result = (Resource<Void>) newItem;
                switch (result.status) {
                    case ERROR: {
                        ViewUtils.showMessage(fragment, result.message);
                        FragmentActivateOtpBinding fragmentActivateOtpBinding = fragment.binding;
                        // Clicks are re-enabled only on ERROR, so the user can retry. After
                        // SUCCESS the button keeps whatever clickable state it had.
                        fragmentActivateOtpBinding.submitButton.setClickable(true);
                        break;
                    }
                    case SUCCESS:
                        ViewUtils.showMessage(fragment, fragment.getString(R.string.code_has_been_sent));
                        break;
                    default:
                        break;
                }
                return;
            }
            case 23: {
                SubmitOtpFragment fragment = (SubmitOtpFragment) target;
                Resource result = (Resource) newItem;
                // A null value is skipped because this branch itself sets loginResult to null
                // after handling, and that emission can reach this observer.
                if (result != null) {
                    ViewUtils.hideLoading((FrameLayout) fragment.binding.progressbar);
                    switch (result.status) {
                        case SUCCESS: {
                            fragment.getRegisterViewModel().setLoggedIn(true);
                            ViewUtils.getLoadingDialog(fragment).show();
                            // The login ends as a password login does: the host restarts signed in.
                            ((LoginActivity) fragment.requireActivity()).finishWithRestart();
                            break;
                        }
                        case ERROR:
                            ViewUtils.showMessage(fragment, result.message);
                            break;
                        default:
                            break;
                    }
                    // The reset runs for every non-null status, LOADING included, so each result
                    // is handled at most once.
                    fragment.getRegisterViewModel().loginResult.setValue(null);
                }
                return;
            }
            case 24: {
                ReferralFragment fragment = (ReferralFragment) target;
                Resource<ReferralResponse> response = (Resource<ReferralResponse>) newItem;
                // The progress dialog closes for every status before the referral data is read.
                ViewUtils.getProgressDialog(fragment).dismiss();
                switch (response.status) {
                    case SUCCESS: {
                        ReferralResponse data12 = response.data;
                        if (data12 != null) {
                            Referral referral = data12.getData();
                            if (referral != null) {
                                // inviteCodes is replaced with a mutable copy of the response's
                                // codes. The same list is pushed to the view model at the end of
                                // this branch.
                                fragment.inviteCodes = (ArrayList) CollectionsKt.toMutableList(referral.getCodes().getInviteCodes());
                                Map<String, ReferralItem> earnings = referral.getEarnings();
                                // A missing earnings key yields null, and the earnings text for
                                // that line then reads null, a space and null.
                                ReferralItem referralEarn = earnings.get("referral");
                                ReferralItem kickbackEarn = earnings.get("kickback");
                                StringBuilder append = new StringBuilder().append("https://app.example/?ref=");
                                ArrayList list2 = fragment.inviteCodes;
                                String code;
                                // The link uses the first invite code. With no codes it ends after
                                // the ref parameter name, and a null first entry appends the text
                                // null.
                                if (list2 != null && !list2.isEmpty()) {
                                    ArrayList codes = fragment.inviteCodes;
                                    if (codes != null) {
                                        InviteCode inviteCode = (InviteCode) codes.get(0);
                                        code = inviteCode != null ? inviteCode.getCode() : null;
                                    } else {
                                        code = null;
                                    }
                                } else {
                                    code = "";
                                }
                                String link = append.append(code).toString();
                                // The QR bitmap encodes the full link at 160 by 160 pixels, and
                                // the same link text is shown below it.
                                Bitmap bitmap = ViewUtils.createQrCode(link, 160, 160);
                                ((TextView) fragment.binding.usersCountText).setText(referral.getUsersCount() + " نفر");
                                fragment.binding.linkText.setText(link);
                                // The request loads the generated bitmap with dontAnimate. A 300
                                // ms cross-fade is then added through BitmapTransitionOptions,
                                // which wraps the drawable fade factory for bitmaps.
                                TypedGlideRequest request = ((TypedGlideRequest) ((GlideRequests) Glide.with(fragment)).asBitmap().dontAnimate()).load(bitmap);
                                TransitionOptions transitionOptions = new BitmapTransitionOptions();
                                DrawableCrossFadeFactory crossFadeFactory = new DrawableCrossFadeFactory.Builder(300).build();
                                transitionOptions.transition(new BitmapTransitionFactory(crossFadeFactory));
                                RequestBuilder requestBuilder = request.transition(transitionOptions);
                                requestBuilder.into((ImageView) fragment.binding.contentView);
                                ((TextView) fragment.binding.referralEarnText).setText(new StringBuilder().append(referralEarn != null ? referralEarn.getAmount() : null)
                                        .append(' ').append(referralEarn != null ? referralEarn.getUnit() : null).toString());
                                fragment.binding.kickbackEarnText.setText(new StringBuilder().append(kickbackEarn != null ? kickbackEarn.getAmount() : null)
                                        .append(' ').append(kickbackEarn != null ? kickbackEarn.getUnit() : null).toString());
                                // Publishing the list to the view model lets other parts of the
                                // screen read the same invite codes held on the fragment.
                                fragment.getViewModel().inviteCodes.setValue(fragment.inviteCodes);
                            }
                        }
                        break;
                    }
                    case ERROR:
                        ViewUtils.showMessage(fragment, response.message);
                        break;
                    default:
                        break;
                }
                return;
            }
            case 25: {
                CodeFragment fragment = (CodeFragment) target;
                Resource<Triple> response = (Resource<Triple>) newItem;
                // The loading dialog closes for every status, LOADING included.
                ViewUtils.getLoadingDialog(fragment).dismiss();
                switch (response.status) {
                    case ERROR:
                        ViewUtils.showMessage(fragment, response.message);
                        break;
                    case SUCCESS: {
                        Triple data13 = response.data;
                        // The Triple carries a user first, a token second and a message third. The
                        // message is shown on every SUCCESS, even when the token is missing and
                        // the flow stops there.
                        ViewUtils.showMessage(fragment, data13 != null ? (String) data13.getThird() : null);
                        Triple data14 = response.data;
                        // Without a token the screen stays in place after showing the message, and
                        // the keyboard is left open.
                        if ((data14 != null ? (String) data14.getSecond() : null) == null) {
                            break;
                        }
                        PinView pinView = fragment.binding.edtCode;
                        ViewUtils.hideKeyboard(pinView);
                        Triple data15 = response.data;
                        User user = (User) data15.getFirst();
                        Object second = data15.getSecond();
                        Objects.requireNonNull(second);
                        String token = (String) second;
                        AuthNavAction action = new AuthNavAction(user, token);
                        FragmentKt.findNavController(fragment).navigate(action);
                        // Setting the result back to LOADING after navigating means a later
                        // redelivery of this LiveData, such as on returning to this screen, lands
                        // in the default branch instead of navigating again.
                        fragment.getViewModel().getResultLiveData().setValue(new Resource<>(Status.LOADING, null, null));
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            case 26: {
                LoginFragment fragment = (LoginFragment) target;
                Resource response = (Resource) newItem;
                if (response != null) {
                    // A null value is skipped, so the reset at the end of this branch does nothing
                    // more than clear the stored response.
                    ViewUtils.getLoadingDialog(fragment).dismiss();
                    switch (response.status) {
                        case SUCCESS: {
                            fragment.getViewModel().setLoggedIn(true);
                            // On SUCCESS this screen records the logged-in flag and shows a
                            // loading dialog, but it does not ask the host activity to restart.
                            ViewUtils.getLoadingDialog(fragment).show();
                            break;
                        }
                        case ERROR:
                            ViewUtils.showMessage(fragment, response.message);
                            break;
                        default:
                            break;
                    }
                    // The reset targets registerResponse, and a null emission from it is stopped
                    // by the null check above if it reaches this observer.
                    fragment.getViewModel().registerResponse.setValue(null);
                }
                return;
            }
            case 27: {
                RegisterFragment fragment = (RegisterFragment) target;
                Resource response = (Resource) newItem;
                if (response != null) {
                    GoogleSignInClient googleSignInClient = fragment.googleSignInClient;
                    // signOut runs on each non-null result, before the status is read, so the
                    // Google client is signed out after every attempt, whether it succeeded or
                    // failed.
                    googleSignInClient.signOut();
                    ViewUtils.getLoadingDialog(fragment).dismiss();
                    switch (response.status) {
                        case SUCCESS: {
                            fragment.getViewModel().setLoggedIn(true);
                            ViewUtils.getLoadingDialog(fragment).show();
                            // The sign-in ends as the login screen's does: the host restarts signed in.
                            ((LoginActivity) fragment.requireActivity()).finishWithRestart();
                            break;
                        }
                        case ERROR:
                            ViewUtils.showMessage(fragment, response.message);
                            break;
                        default:
                            break;
                    }
                    // The reset runs for every non-null status, and the resulting null emission is
                    // skipped by the check at the top of this branch.
                    fragment.getViewModel().loginResult.setValue(null);
                }
                return;
            }
            case 28: {
                CurrentStakedHistoryFragment fragment = (CurrentStakedHistoryFragment) target;
                Filter filter3 = (Filter) newItem;
                // The filter is applied 300 ms later through the staking screen's own action
                // class.
                ViewUtils.postDelayed(fragment, 300L, new CurrentFilterApplyAction(fragment, filter3));
                return;
            }
            default: {
                // Every kind without its own case arrives here, so this cast is where a mismatched
                // kind and target fail.
                StakeEarnsFragment fragment = (StakeEarnsFragment) target;
                Resource<EarnsResponse> response = (Resource<EarnsResponse>) newItem;
                // The refresh indicator stops for every status.
                fragment.binding.swipeRefresh.setRefreshing(false);
                switch (response.status) {
                    case ERROR:
                        ViewUtils.showMessage(fragment, response.message);
                        break;
                    case SUCCESS: {
                        ListAdapter adapter8 = fragment.adapter;
                        EarnsResponse data15 = response.data;
                        // Missing data submits null and clears the list. The callback receives the
                        // full response after the commit.
                        adapter8.submitList(data15 != null ? data15.getData() : null, new ValueCallback(fragment, response, 8));
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
        }
    }

    /**
     * Fixed at construction, this selects the case in onChanged. Values 0 to 28 each have their
     * own case, and every other value falls to the staking earnings branch.
     */
    public final int kind;
    /**
     * Held as a plain Object reference and cast afresh on every call to the type the kind expects.
     */
    public final Object target;
}
