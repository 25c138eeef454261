/*
 * Shows a bottom-sheet filter for one history list and hands the user's choice back as a new
 * Filter. The history type and starting Filter come from navigation arguments, which
 * viewModelDelegate parses lazily. onCreateView builds the binding, onViewCreated wires the
 * buttons and fills the labels and status chips, and onResume re-selects a chip only when none is
 * checked. The date and coin buttons open pickers whose callbacks write into the shared filter
 * field; the date callbacks depend on pickerType, which showDatePicker sets just before a dialog
 * opens. Submit and reset store a Filter in the previous back-stack entry's SavedStateHandle under
 * the type key, then pop this destination.
 */
package com.app.syrolia.history.filter;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.SavedStateHandle;

import com.app.syrolia.R;
import com.app.syrolia.bank.Status;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.Coin;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.currencylist.CurrencyListDialog;
import app.currencylist.CurrencyListDialogArgs;
import app.currencylist.HiltBottomSheetFragment;

import app.syrolia.ui.MarketPickerDialog;

import app.club.ui.ClubCallbackAdapter;

import app.binding.FilterBinding;

import app.di.ViewUtils;

import callbacks.FilterFragmentRef;

import androidx.viewbinding.ViewBindings;

import java.util.Calendar;
import java.util.Locale;

import persiandatepicker.PersianDatePickerDialog;
import persiandatepicker.PickerView;

import saman.zamani.persiandate.PersianDate;


import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;

import androidx.navigation.fragment.FragmentKt;

import kotlin.jvm.internal.Reflection;

public final class FilterFragment extends HiltBottomSheetFragment
        implements View.OnClickListener, DatePickerDialog.OnDateSetListener, PersianDatePickerDialog.OnDateSetListener {
    /**
     * View binding built in onCreateView and cleared in onDestroyView. Every method that
     * dereferences it must run between those two calls, or it throws NullPointerException.
     */
    public FilterBinding binding;
    /**
     * Working filter taken from the navigation arguments in onViewCreated. The date callbacks
     * write start and end into it, and submit copies its coin, coin2, market, start and end into
     * the result.
     */
    public Filter filter;
    /**
     * Parses the fragment's arguments into CurrencyListDialogArgs on the first getValue call.
     * FragmentArgumentsProvider supplies the Bundle and throws if the fragment has none.
     */
    public final NavArgsLazy viewModelDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(CurrencyListDialogArgs.class),
            new FragmentArgumentsProvider(this));
    /**
     * Set to START or END by showDatePicker before a dialog opens, and read by both date
     * callbacks. Any other value, including the initial empty string, is handled as an end date.
     */
    public String pickerType = "";
    /**
     * Last picked date for each bound. The Gregorian callback stores a zero-based month, as
     * DatePicker reports it, and the Shamsi callback writes its own picked values here too. A zero
     * year or day means nothing has been picked yet.
     */
    public int startYear;
    public int startMonth;
    public int startDay;
    public int endYear;
    public int endMonth;
    public int endDay;
    /**
     * Zero, the same value the picked-date fields hold when nothing has been picked.
     */
    public static final int NO_SELECTION = 0;
    /**
     * Raised to reset the filter to a new Filter(); ObserverDispatcher 16 resets it and lowers the
     * flag again.
     */
    public static final androidx.lifecycle.MutableLiveData<Boolean> resetFilter = new androidx.lifecycle.MutableLiveData<>(false);

    /**
     * Returns the lazily parsed arguments. type selects which labels, groups and status mapping
     * apply, and filter seeds the working filter.
     */
    public final CurrencyListDialogArgs getNavArgs() {
        return (CurrencyListDialogArgs) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        String str;
        super.onViewCreated(view, savedInstanceState);
        ViewUtils.from(this).setup();
        FilterBinding filterBinding = this.binding;
        // Every button routes to onClick, which dispatches on the view id.
        filterBinding.btnClose.setOnClickListener(this);
        FilterBinding filterBinding2 = this.binding;
        filterBinding2.btnSubmit.setOnClickListener(this);
        FilterBinding filterBinding3 = this.binding;
        filterBinding3.btnReset.setOnClickListener(this);
        FilterBinding filterBinding4 = this.binding;
        filterBinding4.btnFrom.setOnClickListener(this);
        FilterBinding filterBinding5 = this.binding;
        filterBinding5.btnTo.setOnClickListener(this);
        FilterBinding filterBinding6 = this.binding;
        filterBinding6.btnCurrency.setOnClickListener(this);
        FilterBinding filterBinding7 = this.binding;
        filterBinding7.btnCurrency2.setOnClickListener(this);
        FilterBinding filterBinding8 = this.binding;
        filterBinding8.btnMarket.setOnClickListener(this);
        // Must come before the label code below, which reads this.filter.
        this.filter = getNavArgs().filter;
        FilterBinding filterBinding9 = this.binding;
        TextView textView = filterBinding9.btnCurrency2;
        // 0 is View.VISIBLE and 8 is View.GONE. For EXCHANGE the second coin button shows and the
        // status group hides; every other type shows the status group instead.
        textView.setVisibility("EXCHANGE".equals(getNavArgs().type) ? 0 : 8);
        FilterBinding filterBinding10 = this.binding;
        Group group = filterBinding10.groupStatus;
        group.setVisibility(!"EXCHANGE".equals(getNavArgs().type) ? 0 : 8);
        FilterBinding filterBinding11 = this.binding;
        Group group2 = filterBinding11.groupMarket;
        // ORDER shows the market picker and hides the coin group; every other type shows the coins
        // and hides the market picker.
        group2.setVisibility("ORDER".equals(getNavArgs().type) ? 0 : 8);
        FilterBinding filterBinding12 = this.binding;
        Group group3 = filterBinding12.groupCoins;
        group3.setVisibility(!"ORDER".equals(getNavArgs().type) ? 0 : 8);
        FilterBinding filterBinding13 = this.binding;
        TextView textView2 = filterBinding13.btnFrom;
        // A null start shows a dash. Otherwise the value, which the date callbacks store in
        // seconds, is formatted in Shamsi or Gregorian style according to G.calendarType.
        Filter filter = this.filter;
        Long start = filter.getStart();
        if (start != null) {
            if ("Shamsi".equals(G.calendarType)) {
                Filter filter2 = this.filter;
                str = ViewUtils.formatShamsiDate(String.valueOf(filter2.getStart()), "Y/m/d");
            } else {
                Filter filter3 = this.filter;
                str = ViewUtils.formatDate(filter3.getStart());
            }
        } else {
            str = "-";
        }
        textView2.setText(str);
        // The end date follows the same rule, with a dash when it is null.
        FilterBinding filterBinding14 = this.binding;
        TextView textView3 = filterBinding14.btnTo;
        Filter filter4 = this.filter;
        if (filter4.getEnd() != null) {
            if ("Shamsi".equals(G.calendarType)) {
                Filter filter5 = this.filter;
                str = ViewUtils.formatShamsiDate(String.valueOf(filter5.getEnd()), "Y/m/d");
            } else {
                Filter filter6 = this.filter;
                str = ViewUtils.formatDate(filter6.getEnd());
            }
        } else {
            str = "-";
        }
        textView3.setText(str);
        String str2 = getNavArgs().type;
        // chip3 is the starting default, and the else-if branches fall back to chip1. Example for
        // DEPOSIT: PENDING selects chip2, OK keeps chip3, and ALL or null selects chip1. Any type
        // not listed always gets chip1.
        int chipId = R.id.chip3;
        Status status;
        // Pre-select the chip that matches the current status for this history type
        switch (str2) {
            case "DEPOSIT":
                status = this.filter.getStatus();
                if (status == Status.PENDING) {
                    chipId = R.id.chip2;
                } else if (status != Status.OK) {
                    chipId = R.id.chip1;
                }
                break;
            case "FinishedSTAKE":
                status = this.filter.getStatus();
                if (status == Status.CANCELLED) {
                    chipId = R.id.chip2;
                } else if (status != Status.FINISHED) {
                    chipId = R.id.chip1;
                }
                break;
            case "WITHDRAW":
                status = this.filter.getStatus();
                if (status == Status.PROCESSING) {
                    chipId = R.id.chip2;
                } else if (status != Status.DONE) {
                    chipId = R.id.chip1;
                }
                break;
            case "EARNS":
                status = this.filter.getStatus();
                if (status == Status.OK) {
                    chipId = R.id.chip2;
                } else if (status != Status.REJECTED) {
                    chipId = R.id.chip1;
                }
                break;
            case "ORDER":
                status = this.filter.getStatus();
                if (status == Status.OPEN) {
                    chipId = R.id.chip2;
                } else if (status != Status.FILLED) {
                    chipId = R.id.chip1;
                }
                break;
            case "CurrentSTAKE":
                status = this.filter.getStatus();
                if (status == Status.PENDING) {
                    chipId = R.id.chip2;
                } else if (status != Status.CANCELLING) {
                    chipId = R.id.chip1;
                }
                break;
            default:
                chipId = R.id.chip1;
                break;
        }
        FilterBinding filterBinding15 = this.binding;
        // Checks the chosen chip. On submit, onClick reads the checked id back to rebuild the
        // status.
        filterBinding15.chipGroup.check(chipId);
        FilterBinding filterBinding18 = this.binding;
        TextView textView4 = filterBinding18.btnMarket;
        Filter filter9 = this.filter;
        // A null market, coin or second coin shows the localized all label instead of a value.
        if (filter9.getMarket() == null) {
            str2 = getString(R.string.all);
        } else {
            Filter filter10 = this.filter;
            str2 = filter10.getMarket();
        }
        textView4.setText(str2);
        FilterBinding filterBinding19 = this.binding;
        TextView textView5 = filterBinding19.btnCurrency;
        Filter filter11 = this.filter;
        if (filter11.getCoin() == null) {
            str2 = getString(R.string.all);
        } else {
            Filter filter12 = this.filter;
            Coin coin = filter12.getCoin();
            str2 = coin == null ? null : coin.getSymbol();
        }
        textView5.setText(str2);
        FilterBinding filterBinding20 = this.binding;
        TextView textView6 = filterBinding20.btnCurrency2;
        Filter filter13 = this.filter;
        if (filter13.getCoin2() == null) {
            str = getString(R.string.all);
        } else {
            Filter filter14 = this.filter;
            Coin coin2 = filter14.getCoin2();
            str = coin2 == null ? null : coin2.getSymbol();
        }
        textView6.setText(str);
        // Writes the three chip labels for the type so that chip2 and chip3 match the statuses in
        // the mapping above; chip1 gets the same text in every case. Each case returns, and any
        // other type leaves the chip text unchanged.
        String str3 = getNavArgs().type;
        switch (str3) {
            case "DEPOSIT": {
                FilterBinding filterBinding37 = this.binding;
                filterBinding37.chip1.setText("همه");
                FilterBinding filterBinding38 = this.binding;
                filterBinding38.chip2.setText("در حال تایید");
                FilterBinding filterBinding39 = this.binding;
                filterBinding39.chip3.setText("تایید شده");
                return;
            }
            case "FinishedSTAKE": {
                FilterBinding filterBinding21 = this.binding;
                filterBinding21.chip1.setText("همه");
                FilterBinding filterBinding22 = this.binding;
                filterBinding22.chip2.setText("لغو شده");
                FilterBinding filterBinding23 = this.binding;
                filterBinding23.chip3.setText("پایان یافته");
                return;
            }
            case "WITHDRAW": {
                FilterBinding filterBinding34 = this.binding;
                filterBinding34.chip1.setText("همه");
                FilterBinding filterBinding35 = this.binding;
                filterBinding35.chip2.setText("در حال انجام");
                FilterBinding filterBinding36 = this.binding;
                filterBinding36.chip3.setText("انجام شده");
                return;
            }
            case "EARNS": {
                FilterBinding filterBinding25 = this.binding;
                filterBinding25.chip1.setText("همه");
                FilterBinding filterBinding26 = this.binding;
                filterBinding26.chip2.setText("واریز شده");
                FilterBinding filterBinding27 = this.binding;
                filterBinding27.chip3.setText("رد شده");
                return;
            }
            case "ORDER": {
                FilterBinding filterBinding28 = this.binding;
                filterBinding28.chip1.setText("همه");
                FilterBinding filterBinding29 = this.binding;
                filterBinding29.chip2.setText("سفارش باز");
                FilterBinding filterBinding30 = this.binding;
                filterBinding30.chip3.setText("سفارش پر شده");
                return;
            }
            case "CurrentSTAKE": {
                FilterBinding filterBinding31 = this.binding;
                filterBinding31.chip1.setText("همه");
                FilterBinding filterBinding32 = this.binding;
                filterBinding32.chip2.setText("جاری");
                FilterBinding filterBinding33 = this.binding;
                filterBinding33.chip3.setText("در حال آزادسازی");
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        Window window;
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        WindowManager.LayoutParams attributes;
        // When either getDialog or getWindow returns null, no animation style is set.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            attributes = window.getAttributes();
        } else {
            attributes = null;
        }
        if (attributes != null) {
            // Sets the enter and exit animation style on the window's layout attributes.
            attributes.windowAnimations = R.style.MyBottomSheetAnimation;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment instance does not keep the destroyed view hierarchy
        // alive.
        this.binding = null;
    }

    @Override
    public final void onClick(View view) {
        // Boxed so that a null view yields null and ends the handler before any id comparison.
        Integer id;
        if (view != null) {
            id = view.getId();
        } else {
            id = null;
        }
        if (id == null) {
            return;
        }
        if (id == R.id.btnClose) {
            FragmentKt.findNavController(this).popBackStack();
        } else if (id == R.id.btnSubmit) {
            // Start and end are taken as the date callbacks left them; only the status is rebuilt
            // from the chips.
            Long start = this.filter.getStart();
            Long end = this.filter.getEnd();
            Status status;
            // Reverses the pre-selection in onViewCreated. chip2 and chip3 map to the type's two
            // statuses, and anything else, including View.NO_ID when no chip is checked, maps to
            // Status.ALL. Types not named in the chain, ORDER among them, use OPEN and FILLED.
            int checkedChipId = this.binding.chipGroup.getCheckedChipId();
            // Map the checked chip back to a status for this history type
            if ("DEPOSIT".equals(getNavArgs().type)) {
                if (checkedChipId == R.id.chip2) {
                    status = Status.PENDING;
                } else if (checkedChipId == R.id.chip3) {
                    status = Status.OK;
                } else {
                    status = Status.ALL;
                }
            } else if ("WITHDRAW".equals(getNavArgs().type)) {
                if (checkedChipId == R.id.chip2) {
                    status = Status.PROCESSING;
                } else if (checkedChipId == R.id.chip3) {
                    status = Status.DONE;
                } else {
                    status = Status.ALL;
                }
            } else if ("CurrentSTAKE".equals(getNavArgs().type)) {
                if (checkedChipId == R.id.chip2) {
                    status = Status.PENDING;
                } else if (checkedChipId == R.id.chip3) {
                    status = Status.CANCELLING;
                } else {
                    status = Status.ALL;
                }
            } else if ("FinishedSTAKE".equals(getNavArgs().type)) {
                if (checkedChipId == R.id.chip2) {
                    status = Status.CANCELLED;
                } else if (checkedChipId == R.id.chip3) {
                    status = Status.FINISHED;
                } else {
                    status = Status.ALL;
                }
            } else if ("EARNS".equals(getNavArgs().type)) {
                if (checkedChipId == R.id.chip2) {
                    status = Status.OK;
                } else if (checkedChipId == R.id.chip3) {
                    status = Status.REJECTED;
                } else {
                    status = Status.ALL;
                }
            } else {
                if (checkedChipId == R.id.chip2) {
                    status = Status.OPEN;
                } else if (checkedChipId == R.id.chip3) {
                    status = Status.FILLED;
                } else {
                    status = Status.ALL;
                }
            }
            Coin coin = this.filter.getCoin();
            Coin coin2 = this.filter.getCoin2();
            String market = this.filter.getMarket();
            // Builds a new Filter that pairs the chip status with the coins, market and dates
            // already chosen.
            Filter newFilter = new Filter(status, coin, coin2, start, end, market);
            // The history type doubles as the SavedStateHandle key, so a receiver reads the result
            // under that same key.
            String key = getNavArgs().type;
            // Hand the result back to the previous destination
            NavBackStackEntry entry = FragmentKt.findNavController(this).getPreviousBackStackEntry();
            // With no previous entry or no handle, the result is dropped and the dialog still
            // closes.
            if (entry != null) {
                SavedStateHandle handle = entry.getSavedStateHandle();
                if (handle != null) {
                    handle.set(key, newFilter);
                }
            }
            FragmentKt.findNavController(this).popBackStack();
        } else if (id == R.id.btnReset) {
            // Reset publishes filter.reset() under the same key as submit, ignores the chip state,
            // then closes.
            Filter resetFilter = this.filter.reset();
            String key = getNavArgs().type;
            NavBackStackEntry entry = FragmentKt.findNavController(this).getPreviousBackStackEntry();
            if (entry != null) {
                SavedStateHandle handle = entry.getSavedStateHandle();
                if (handle != null) {
                    handle.set(key, resetFilter);
                }
            }
            FragmentKt.findNavController(this).popBackStack();
        } else if (id == R.id.btnFrom) {
            // START and END tell the shared date callbacks which bound to write.
            showDatePicker("START");
        } else if (id == R.id.btnTo) {
            showDatePicker("END");
        } else if (id == R.id.btnCurrency) {
            // FROM goes with the first coin button and TO with the second, which is visible only
            // for EXCHANGE.
            showCoinPicker("FROM");
        } else if (id == R.id.btnCurrency2) {
            showCoinPicker("TO");
        } else if (id == R.id.btnMarket) {
            // Opened on the child fragment manager, with a FilterFragmentRef wrapping this
            // fragment.
            MarketPickerDialog marketPickerDialog = new MarketPickerDialog();
            marketPickerDialog.filterRef = new FilterFragmentRef(this, 8);
            marketPickerDialog.show(getChildFragmentManager(), "");
        }
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, and 11, 12 and 13 are
        // HOUR_OF_DAY, MINUTE and SECOND. A start takes the first second of the picked date, an
        // end the last.
        Calendar calendar = Calendar.getInstance();
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, dayOfMonth);
        boolean atStart = "START".equals(this.pickerType);
        calendar.set(11, atStart ? 0 : 23);
        calendar.set(12, atStart ? 0 : 59);
        calendar.set(13, atStart ? 0 : 59);
        // Despite the name, this holds seconds: integer division drops the milliseconds, including
        // the current millisecond that the Calendar keeps because it is never set. Example: an end
        // date becomes 23:59:59 of that day in the default time zone, expressed in epoch seconds.
        long timeInMillis = calendar.getTimeInMillis() / 1000;
        TextView textView;
        // Keeps the picked fields, month still zero-based, so showDatePicker can reopen on them.
        if ("START".equals(this.pickerType)) {
            this.startYear = year;
            this.startMonth = month;
            this.startDay = dayOfMonth;
            Filter filter = this.filter;
            // Boxed as Long so the label code's null check can tell "no date" apart from a set
            // date.
            filter.setStart(Long.valueOf(timeInMillis));
            FilterBinding filterBinding = this.binding;
            textView = filterBinding.btnFrom;
        } else {
            this.endYear = year;
            this.endMonth = month;
            this.endDay = dayOfMonth;
            Filter filter2 = this.filter;
            filter2.setEnd(Long.valueOf(timeInMillis));
            FilterBinding filterBinding2 = this.binding;
            textView = filterBinding2.btnTo;
        }
        // This label always uses Gregorian formatting, to match this Gregorian picker.
        textView.setText(ViewUtils.formatDate(Long.valueOf(timeInMillis)));
    }

    @Override
    public final void onResume() {
        Status status;
        super.onResume();
        String str = getNavArgs().type;
        // Uses the same status-to-chip mapping as onViewCreated; for example, WITHDRAW with
        // PROCESSING selects chip2.
        int chipId = R.id.chip3;
        switch (str) {
            case "DEPOSIT":
                status = this.filter.getStatus();
                if (status == Status.PENDING) {
                    chipId = R.id.chip2;
                } else if (status != Status.OK) {
                    chipId = R.id.chip1;
                }
                break;
            case "FinishedSTAKE":
                status = this.filter.getStatus();
                if (status == Status.CANCELLED) {
                    chipId = R.id.chip2;
                } else if (status != Status.FINISHED) {
                    chipId = R.id.chip1;
                }
                break;
            case "WITHDRAW":
                status = this.filter.getStatus();
                if (status == Status.PROCESSING) {
                    chipId = R.id.chip2;
                } else if (status != Status.DONE) {
                    chipId = R.id.chip1;
                }
                break;
            case "EARNS":
                status = this.filter.getStatus();
                if (status == Status.OK) {
                    chipId = R.id.chip2;
                } else if (status != Status.REJECTED) {
                    chipId = R.id.chip1;
                }
                break;
            case "ORDER":
                status = this.filter.getStatus();
                if (status == Status.OPEN) {
                    chipId = R.id.chip2;
                } else if (status != Status.FILLED) {
                    chipId = R.id.chip1;
                }
                break;
            case "CurrentSTAKE":
                status = this.filter.getStatus();
                if (status == Status.PENDING) {
                    chipId = R.id.chip2;
                } else if (status != Status.CANCELLING) {
                    chipId = R.id.chip1;
                }
                break;
            default:
                chipId = R.id.chip1;
                break;
        }
        FilterBinding filterBinding = this.binding;
        // Fills the group only when nothing is checked, so a chip the user picked survives a pause
        // and resume.
        if (filterBinding.chipGroup.getCheckedChipId() == View.NO_ID) {
            filterBinding.chipGroup.check(chipId);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself.
        View inflate = inflater.inflate(R.layout.fragment_filter, container, false);
        // i always holds the id being checked, so when a lookup fails the exception below names
        // the missing view.
        int i = R.id.btnClose;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            i = R.id.btnCurrency;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (textView != null) {
                i = R.id.btnCurrency2;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                if (textView2 != null) {
                    i = R.id.btnFrom;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                    if (textView3 != null) {
                        i = R.id.btnMarket;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i);
                        if (textView4 != null) {
                            i = R.id.btnReset;
                            Button button = (Button) ViewBindings.findChildViewById(inflate, i);
                            if (button != null) {
                                i = R.id.btnSubmit;
                                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, i);
                                if (materialButton != null) {
                                    i = R.id.btnTo;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                    if (textView5 != null) {
                                        i = R.id.chip1;
                                        Chip chip = (Chip) ViewBindings.findChildViewById(inflate, i);
                                        if (chip != null) {
                                            i = R.id.chip2;
                                            Chip chip2 = (Chip) ViewBindings.findChildViewById(inflate, i);
                                            if (chip2 != null) {
                                                i = R.id.chip3;
                                                Chip chip3 = (Chip) ViewBindings.findChildViewById(inflate, i);
                                                if (chip3 != null) {
                                                    i = R.id.chipGroup;
                                                    ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(inflate, i);
                                                    if (chipGroup != null) {
                                                        i = R.id.divider1;
                                                        // The dividers and plain text views are checked for
                                                        // presence but are not kept in the binding.
                                                        if (ViewBindings.findChildViewById(inflate, i) != null) {
                                                            i = R.id.divider4;
                                                            if (ViewBindings.findChildViewById(inflate, i) != null) {
                                                                i = R.id.divider5;
                                                                if (ViewBindings.findChildViewById(inflate, i) != null) {
                                                                    i = R.id.divider6;
                                                                    if (ViewBindings.findChildViewById(inflate, i) != null) {
                                                                        i = R.id.groupCoins;
                                                                        Group group = (Group) ViewBindings.findChildViewById(inflate, i);
                                                                        if (group != null) {
                                                                            i = R.id.groupMarket;
                                                                            Group group2 = (Group) ViewBindings.findChildViewById(inflate, i);
                                                                            if (group2 != null) {
                                                                                i = R.id.groupStatus;
                                                                                Group group3 = (Group) ViewBindings.findChildViewById(inflate, i);
                                                                                if (group3 != null) {
                                                                                    i = R.id.textView36;
                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                                        i = R.id.textView6;
                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                                            i = R.id.textView75;
                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                                                i = R.id.textView76;
                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                                                    i = R.id.textView78;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                                                        i = R.id.textView80;
                                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                                                            // The root must be a ConstraintLayout, or this cast
                                                                                                            // throws ClassCastException.
                                                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                                            this.binding = new FilterBinding(constraintLayout, imageView, textView, textView2, textView3, textView4, button, materialButton, textView5, chip, chip2, chip3, chipGroup, group, group2, group3);
                                                                                                            return constraintLayout;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id in i into a
        // readable name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Called by the Shamsi date picker; converts the picked date to Gregorian before storing it
    @Override
    public final void onShamsiDateSet(int year, int monthOfYear, int dayOfMonth) {
        // The converter returns year, month and day. The month is lowered by one because Calendar
        // months start at zero; for example, a converted month of 3 becomes Calendar month 2.
        int[] gregorian = new PersianDate().toGregorian(year, monthOfYear, dayOfMonth);
        int gregorianYear = gregorian[0];
        int gregorianMonth = gregorian[1] - 1;
        int gregorianDay = gregorian[2];
        // Same Calendar fields and seconds conversion as onDateSet. The time of day is again set
        // to the first second of the day for a start and the last for an end.
        Calendar calendar = Calendar.getInstance();
        calendar.set(1, gregorianYear);
        calendar.set(2, gregorianMonth);
        calendar.set(5, gregorianDay);
        boolean atStart = "START".equals(this.pickerType);
        calendar.set(11, atStart ? 0 : 23);
        calendar.set(12, atStart ? 0 : 59);
        calendar.set(13, atStart ? 0 : 59);
        // Seconds, as in onDateSet. The value and the picker type also go to the debug log.
        long timeInMillis = calendar.getTimeInMillis() / 1000;
        Log.d("FILTERLOG", "time: " + timeInMillis);
        Log.d("FILTERLOG", "Type:" + this.pickerType);
        TextView textView;
        if ("START".equals(this.pickerType)) {
            // Keeps the Shamsi year, month and day as picked, not the converted Gregorian values.
            this.startYear = year;
            this.startMonth = monthOfYear;
            this.startDay = dayOfMonth;
            Filter filter = this.filter;
            filter.setStart(Long.valueOf(timeInMillis));
            FilterBinding filterBinding = this.binding;
            textView = filterBinding.btnFrom;
        } else {
            this.endYear = year;
            this.endMonth = monthOfYear;
            this.endDay = dayOfMonth;
            Filter filter2 = this.filter;
            filter2.setEnd(Long.valueOf(timeInMillis));
            FilterBinding filterBinding2 = this.binding;
            textView = filterBinding2.btnTo;
        }
        // Renders the label back in Shamsi form from the stored seconds.
        textView.setText(ViewUtils.formatShamsiDate(String.valueOf(timeInMillis), "Y/m/d"));
    }

    /**
     * Each call builds a new dialog, and its listener is an adapter given the direction and this
     * fragment.
     */
    public final void showCoinPicker(String type) {
        CurrencyListDialog currencyListDialog = new CurrencyListDialog();
        currencyListDialog.listener = new ClubCallbackAdapter(type, this);
        currencyListDialog.show(getChildFragmentManager(), "");
    }

    public final void showDatePicker(String type) {
        // Set first, because whichever picker opens reports back through onDateSet or
        // onShamsiDateSet, and both of them read it.
        this.pickerType = type;
        if ("Shamsi".equals(G.calendarType)) {
            // The Shamsi picker always opens on today's Shamsi date; this branch does not read the
            // stored start and end fields.
            PersianDate persianDate = new PersianDate();
            int year = persianDate.getShYear();
            int month = persianDate.getShMonth();
            int day = persianDate.getShDay();
            PersianDatePickerDialog dialog = new PersianDatePickerDialog();
            dialog.listener = this;
            dialog.calendar.setDate(year, month, day);
            dialog.vibrate = false;
            // Selectable Shamsi years run from 1300 to 1500.
            dialog.minYear = 1300;
            dialog.maxYear = 1500;
            PickerView pickerView = dialog.pickerView;
            // refresh is called only when the picker view already exists.
            if (pickerView != null) {
                pickerView.refresh();
            }
            Activity activity = getActivity();
            // This dialog is shown with the activity's platform android.app FragmentManager, not
            // the fragment's child manager, so getActivity must not return null here.
            android.app.FragmentManager fragmentManager = activity.getFragmentManager();
            dialog.show(fragmentManager, "DATE_PICKER_DIALOG_TAG");
            return;
        }
        // Fields 1, 2 and 5 give today's year, zero-based month and day as the fallback.
        Calendar instance = Calendar.getInstance(Locale.getDefault());
        int year = instance.get(1);
        int month = instance.get(2);
        int day = instance.get(5);
        // Reopen on the previously picked date, if any
        if (this.startYear != 0 && this.startDay != 0 && "START".equals(type)) {
            year = this.startYear;
            month = this.startMonth;
            day = this.startDay;
        }
        // The month is not tested because zero is a valid January. Year and day are nonzero for
        // any real pick, so together they mark that a date was chosen.
        if (this.endYear != 0 && this.endDay != 0 && "END".equals(type)) {
            year = this.endYear;
            month = this.endMonth;
            day = this.endDay;
        }
        // Takes the zero-based month as stored and reports back through onDateSet on this
        // fragment.
        DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(), this, year, month, day);
        datePickerDialog.show();
    }
}
