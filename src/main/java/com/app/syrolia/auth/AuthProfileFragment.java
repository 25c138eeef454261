/*
 * Shows a profile form with name, family, national code, gender, birth date, mobile and card
 * number fields, and hands it to AuthViewModel. onViewCreated binds every view, starts a profile
 * load on the view model and observes its profileResult, forgotResult and changeResult LiveData. A
 * submit tap reads every field and launches a submit coroutine on the same view model. The card
 * field reformats itself and loads a bank logo on every edit. The birth-date field opens a Persian
 * date picker whose callback writes back a slash-separated date, and the mobile field opens
 * ChangeMobileFragment depending on G.selectedMarket.
 */
package com.app.syrolia.auth;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import app.auth.fragments.BaseAuthProfileFragment;
import app.auth.fragments.ChangeMobileFragment;
import app.auth.fragments.LoadProfileBlock;
import app.auth.fragments.MessageListener;
import app.auth.fragments.PersianDatePickerListener;
import app.auth.fragments.ProfileEditorActionListener;
import app.auth.fragments.SubmitProfileBlock;
import app.binding.AuthProfileBinding;
import app.di.ViewUtils;
import app.ui.ScreenClickListener;
import app.syrolia.ui.DispatchObserver;
import app.syrolia.ui.LiveDataObserver2;
import app.syrolia.ui.ObserverDispatcher;
import util.HexFormatter;

import com.app.syrolia.R;
import com.app.syrolia.util.G;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;

import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

/**
 * Acts as its own click listener, card-field TextWatcher, message listener and four-argument date
 * callback, so every handler works on the same binding field.
 */
public final class AuthProfileFragment extends BaseAuthProfileFragment
        implements View.OnClickListener,
        MessageListener, TextWatcher,
        Function4<View, Integer, Integer, Integer, Unit> {

    /**
     * Holds the bound views from onViewCreated until onDestroyView and is null outside that
     * window, so every handler that reads it may only run while the view exists.
     */
    public AuthProfileBinding binding;
    /**
     * Builds only a lazy handle: no NavController lookup and no view model creation happen here,
     * so the fragment can be constructed before it is attached.
     */
    public AuthProfileFragment() {
        super(R.layout.fragment_auth_profile);
        // Supplies the factory used the first time AuthViewModel is created, asking this fragment
        // for its default factory only when invoked.
        final class DefaultFactoryProducer extends Lambda implements Function0 {
            DefaultFactoryProducer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return AuthProfileFragment.this.getDefaultViewModelProviderFactory();
            }
        }
        DefaultFactoryProducer factoryProducer = new DefaultFactoryProducer();
        // The view model is scoped to the auth navigation graph's back stack entry
        Lazy backStackEntry = LazyKt.lazy(new NavControllerProvider(this));
        // The one backStackEntry Lazy is shared by the store and extras providers, so the
        // authNavigation entry is looked up once and both values come from it; any fragment that
        // reads the same entry's store gets the same AuthViewModel instance.
        ViewModelLazy viewModelProvider = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(AuthViewModel.class),
                new ViewModelStoreProvider(backStackEntry),
                new CreationExtrasProvider(backStackEntry),
                factoryProducer
        );
        this.viewModelDelegate = viewModelProvider;
    }

    /**
     * ViewModelLazy resolves the view model on the first getValue and returns the cached instance
     * afterwards.
     */
    public final ViewModelLazy viewModelDelegate;

    /**
     * The first call looks up the authNavigation back stack entry, so this fragment must already
     * be inside a NavController graph by then.
     */
    public final AuthViewModel getViewModel() {
        return (AuthViewModel) viewModelDelegate.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so that the destroyed view hierarchy isn't held by the
        // fragment, which can outlive its view while it sits on the back stack.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bind the views; a missing one ends in an exception naming its id
        int id;
        // Each lookup assigns id before its null check, so a break leaves id on the first view
        // that wasn't found; with btnSubmit absent, for example, id is R.id.btnSubmit and the
        // message below names that resource.
        missingId:
        {
            id = R.id.bankLogo;
            ImageView bankLogo = ViewBindings.findChildViewById(view, id);
            if (bankLogo == null) {
                break missingId;
            }
            id = R.id.btnSubmit;
            Button btnSubmit = ViewBindings.findChildViewById(view, id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.chipFemale;
            Chip chipFemale = ViewBindings.findChildViewById(view, id);
            if (chipFemale == null) {
                break missingId;
            }
            id = R.id.chipGroup;
            ChipGroup chipGroup = ViewBindings.findChildViewById(view, id);
            if (chipGroup == null) {
                break missingId;
            }
            id = R.id.chipMale;
            Chip chipMale = ViewBindings.findChildViewById(view, id);
            if (chipMale == null) {
                break missingId;
            }
            id = R.id.edtBirthDate;
            TextInputLayout edtBirthDate = ViewBindings.findChildViewById(view, id);
            if (edtBirthDate == null) {
                break missingId;
            }
            id = R.id.edtBirthDateInput;
            TextInputEditText edtBirthDateInput = ViewBindings.findChildViewById(view, id);
            if (edtBirthDateInput == null) {
                break missingId;
            }
            id = R.id.edtCardNo;
            TextInputEditText edtCardNo = ViewBindings.findChildViewById(view, id);
            if (edtCardNo == null) {
                break missingId;
            }
            id = R.id.edtCardNoBox;
            TextInputLayout edtCardNoBox = ViewBindings.findChildViewById(view, id);
            if (edtCardNoBox == null) {
                break missingId;
            }
            id = R.id.edtFamily;
            TextInputLayout edtFamily = ViewBindings.findChildViewById(view, id);
            if (edtFamily == null) {
                break missingId;
            }
            id = R.id.edtFamilyInput;
            TextInputEditText edtFamilyInput = ViewBindings.findChildViewById(view, id);
            if (edtFamilyInput == null) {
                break missingId;
            }
            id = R.id.edtMobile;
            TextInputLayout edtMobile = ViewBindings.findChildViewById(view, id);
            if (edtMobile == null) {
                break missingId;
            }
            id = R.id.edtMobileInput;
            TextInputEditText edtMobileInput = ViewBindings.findChildViewById(view, id);
            if (edtMobileInput == null) {
                break missingId;
            }
            id = R.id.edtName;
            TextInputLayout edtName = ViewBindings.findChildViewById(view, id);
            if (edtName == null) {
                break missingId;
            }
            id = R.id.edtNameInput;
            TextInputEditText edtNameInput = ViewBindings.findChildViewById(view, id);
            if (edtNameInput == null) {
                break missingId;
            }
            id = R.id.edtNationalCode;
            TextInputLayout edtNationalCode = ViewBindings.findChildViewById(view, id);
            if (edtNationalCode == null) {
                break missingId;
            }
            id = R.id.edtNationalCodeInput;
            TextInputEditText edtNationalCodeInput = ViewBindings.findChildViewById(view, id);
            if (edtNationalCodeInput == null) {
                break missingId;
            }
            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(view, id);
            if (imageView3 == null) {
                break missingId;
            }
            // linearLayout1 and scrollView must exist but are not kept, because the binding takes
            // only the views passed to its constructor.
            id = R.id.linearLayout1;
            if (ViewBindings.<LinearLayout>findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, id);
            if (linearLayout2 == null) {
                break missingId;
            }
            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(view, id);
            if (linearLayout3 == null) {
                break missingId;
            }
            id = R.id.scrollView;
            if (ViewBindings.<NestedScrollView>findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.textView22;
            TextView textView22 = ViewBindings.findChildViewById(view, id);
            if (textView22 == null) {
                break missingId;
            }
            id = R.id.textView23;
            TextView textView23 = ViewBindings.findChildViewById(view, id);
            if (textView23 == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.view;
            View dividerView = ViewBindings.findChildViewById(view, id);
            if (dividerView == null) {
                break missingId;
            }
            // The cast requires the root view to be a CoordinatorLayout; any other root throws
            // ClassCastException here.
            CoordinatorLayout root = (CoordinatorLayout) view;
            binding = new AuthProfileBinding(bankLogo, btnSubmit, chipFemale, chipGroup,
                    chipMale, edtBirthDate, edtBirthDateInput, edtCardNo, edtCardNoBox,
                    edtFamily, edtFamilyInput, edtMobile, edtMobileInput, edtName,
                    edtNameInput, edtNationalCode, edtNationalCodeInput, imageView3, linearLayout2,
                    linearLayout3, textView22, textView23, toolbar, dividerView);

            // Load Profile Data on Start
            AuthViewModel model = getViewModel();
            // The load runs on the IO dispatcher inside viewModelScope, so it follows the view
            // model's lifetime and is not cancelled when this view is destroyed.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(),
                    CoroutineStart.DEFAULT, new LoadProfileBlock(model, null));

            // Setup Listeners
            binding.btnSubmit.setOnClickListener(this);
            // Both each layout and its inner edit text are registered for birth date and mobile,
            // so a tap on either one reaches the same branch in onClick.
            binding.edtBirthDate.setOnClickListener(this);
            binding.edtBirthDateInput.setOnClickListener(this);
            binding.edtMobile.setOnClickListener(this);
            binding.edtMobileInput.setOnClickListener(this);

            // Card Auto Format
            binding.edtCardNo.addTextChangedListener(this);

            // Prefills the mobile field from the shared G.searchQuery value.
            binding.edtMobileInput.setText(G.searchQuery);
            binding.edtCardNo.setOnEditorActionListener(new ProfileEditorActionListener(this));
            // Toolbar
            binding.toolbar.setNavigationOnClickListener(new ScreenClickListener(this, 3));

            // Observers are bound to getViewLifecycleOwner, so they stop when the view is
            // destroyed and are registered again on the next onViewCreated; they don't deliver
            // after binding is cleared.
            getViewModel().profileResult.observe(getViewLifecycleOwner(), new DispatchObserver(this, 4));
            getViewModel().forgotResult.observe(getViewLifecycleOwner(), new LiveDataObserver2(this, 5));
            getViewModel().changeResult.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 2));
            return;
        }
        // Reached only by a break from the block above; getResourceName turns the remembered id
        // into its resource name for the exception text.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Replaces the mobile text only with a non-empty message, then sets G.selectedMarket to "1";
     * from then on, mobile taps in onClick no longer open ChangeMobileFragment, because it opens
     * only for "2" or "0".
     */
    @Override
    public void onMessage(String message) {
        if (message != null && message.length() != 0) {
            binding.edtMobileInput.setText(message);
        }
        G.selectedMarket = "1";
        int i = R.color.colorInputFieldDisable;
        // The disabled-input color is resolved, written as hex behind a '#', and parsed back into
        // a color for the mobile field's suffix.
        binding.edtMobile.setSuffixTextColor(ColorStateList.valueOf(Color.parseColor("#" + HexFormatter.toHex(getResources().getColor(i)))));
        clearErrors();
    }

    /**
     * Dispatches on the tapped view's id. A null view gives a null id, which matches no branch,
     * and ids outside the three groups do nothing.
     */
    @Override
    public void onClick(View v) {
        Integer id = v != null ? v.getId() : null;
        final String CARD_NO;
        final String BIRTH_DATE;
        final String GENDER;
        final String NATIONAL_CODE;
        final String FAMILY;
        final String NAME;
        // Old field errors are cleared before the form is read, so marks from a previous submit
        // don't stay while the new request runs.
        if (id != null && id == R.id.btnSubmit) {
            clearErrors();
            TextInputLayout NAME_INPUT = binding.edtName;
            // getEditText is null for a TextInputLayout without an inner edit text; in that case
            // null is passed on for that field, not an empty string.
            EditText TEXT_INPUT_EDIT_TEXT = NAME_INPUT.getEditText();
            if (TEXT_INPUT_EDIT_TEXT != null) {
                NAME = ViewUtils.getText(TEXT_INPUT_EDIT_TEXT);
            } else {
                NAME = null;
            }
            TextInputLayout FAMILY_INPUT = binding.edtFamily;
            EditText TEXT_INPUT_EDIT_TEXT_FAMILY = FAMILY_INPUT.getEditText();
            if (TEXT_INPUT_EDIT_TEXT_FAMILY != null) {
                FAMILY = ViewUtils.getText(TEXT_INPUT_EDIT_TEXT_FAMILY);
            } else {
                FAMILY = null;
            }
            TextInputLayout NATIONAL_CODE_INPUT = binding.edtNationalCode;
            EditText TEXT_INPUT_EDIT_TEXT_NATIONAL_CODE = NATIONAL_CODE_INPUT.getEditText();
            if (TEXT_INPUT_EDIT_TEXT_NATIONAL_CODE != null) {
                NATIONAL_CODE = ViewUtils.getText(TEXT_INPUT_EDIT_TEXT_NATIONAL_CODE);
            } else {
                NATIONAL_CODE = null;
            }
            // Anything other than the male chip being checked is sent as "female", including no
            // chip at all, where getCheckedChipId returns View.NO_ID.
            boolean isMale = binding.chipGroup.getCheckedChipId() == R.id.chipMale;
            GENDER = isMale ? "male" : "female";
            TextInputLayout BIRTH_DATE_INPUT = binding.edtBirthDate;
            EditText TEXT_INPUT_EDIT_TEXT_BIRTH_DATE = BIRTH_DATE_INPUT.getEditText();
            if (TEXT_INPUT_EDIT_TEXT_BIRTH_DATE != null) {
                BIRTH_DATE = ViewUtils.getText(TEXT_INPUT_EDIT_TEXT_BIRTH_DATE);
            } else {
                BIRTH_DATE = null;
            }
            TextInputEditText TEXT_INPUT_EDIT_TEXT_CARD_NO = binding.edtCardNo;
            // The card field's text was last set by afterTextChanged, so it carries the
            // space-separated four-digit groups.
            CARD_NO = ViewUtils.getText(TEXT_INPUT_EDIT_TEXT_CARD_NO);
            // Like the load, the submit runs on IO in viewModelScope. The six values are captured
            // before launch, so edits made while it runs are not sent.
            AuthViewModel model = getViewModel();
            // The form stays while the request runs: its outcome moves on or marks the fields.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(),
                    CoroutineStart.DEFAULT, new SubmitProfileBlock(
                    model,
                    NAME,
                    FAMILY,
                    NATIONAL_CODE,
                    GENDER,
                    BIRTH_DATE,
                    CARD_NO,
                    null
            ));
            return;
        }

        if (id != null && id == R.id.edtMobileInput || id != null && id == R.id.edtMobile) {
            // Intrinsics.areEqual tolerates null, so any other G.selectedMarket value, null
            // included, leaves the tap without effect.
            if (Intrinsics.areEqual(G.selectedMarket, "2") || Intrinsics.areEqual(G.selectedMarket, "0")) {
                ChangeMobileFragment changeMobileFragment = new ChangeMobileFragment();
                // The target must be set before show so that the dialog can reach this fragment
                // through getTargetFragment once it is visible.
                changeMobileFragment.setTargetFragment(this, 1);
                changeMobileFragment.show(requireFragmentManager(), "ChangeMobileFragment");
            }
            return;
        }

        if (id != null && id == R.id.edtBirthDateInput || id != null && id == R.id.edtBirthDate) {
            FragmentActivity activity = requireActivity();

            TextInputEditText birthDateInput = binding.edtBirthDateInput;
            String date = ViewUtils.getText(birthDateInput);
            Log.d("DEVTAG", date);

            // The field is expected in the slash-separated shape written by invoke. For example,
            // "1372/5/9" splits into three parts and opens the picker on 1372, 5, 9, while any
            // text that doesn't split into exactly three parts uses the fixed default below.
            List<String> dateParts = StringsKt.split(date, new String[]{"/"}, false, 0);

            String YEAR;
            String MONTH;
            String DAY;
            if (dateParts.size() == 3) {
                YEAR = dateParts.get(0);
                MONTH = dateParts.get(1);
                DAY = dateParts.get(2);
            } else {
                YEAR = "1370";
                MONTH = "06";
                DAY = "01";
            }

            String str = "" + Integer.parseInt(YEAR) + Integer.parseInt(MONTH) + Integer.parseInt(DAY);
            Log.d("DEVTAG", str);

            Context context = getContext();
            Typeface typeface = context != null ? ResourcesCompat.getFont(context, R.font.iran_sans_en) : null;

            PersianDatePickerDialog datePicker = new PersianDatePickerDialog(getContext());
            datePicker.setPositiveButtonString("تایید");
            datePicker.setNegativeButton("لغو");
            // Offered years run from 1300 up to the picker's current year.
            datePicker.setMinYear(1300);
            datePicker.setMaxYear(PersianDatePickerDialog.THIS_YEAR);
            datePicker.setBackgroundColor(getResources().getColor(R.color.colorBackground));
            datePicker.setPickerBackgroundColor(getResources().getColor(R.color.colorBackground));

            // parseInt drops leading zeros, so the default "06" becomes month 6.
            int year = Integer.parseInt(YEAR);
            int month = Integer.parseInt(MONTH);
            int day = Integer.parseInt(DAY);
            datePicker.setInitDate(year, month, day);

            datePicker.setActionTextColor(getResources().getColor(R.color.colorPrimaryText));
            // The typeface is null when no context is attached.
            datePicker.setTypeFace(typeface);
            datePicker.setAllButtonsTextSize(15);
            datePicker.setShowInBottomSheet(true);
            // The listener is built around this fragment; invoke below turns a picked year, month
            // and day into the field's text.
            datePicker.setListener(new PersianDatePickerListener(this));
            datePicker.show();
        }
    }

    /**
     * Only afterTextChanged does work; this callback and onTextChanged are present because
     * TextWatcher requires them.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // empty
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Runs after every edit of the card field. It strips spaces and hyphens, picks a bank code
     * from the first six characters, loads that bank's logo, and then rewrites the field as groups
     * of four holding at most ALLOWED_CARD_NO characters.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // The watcher is removed while the field is rewritten, because setText below would
        // otherwise call afterTextChanged again and recurse; it is added back at the end.
        binding.edtCardNo.removeTextChangedListener(this);
        String bankCode = "";
        String result_text = s.toString();
        // Only spaces and hyphens are removed; any other character stays and counts toward the
        // length and the grouping.
        String ignoringSpaceHyphen = StringsKt.replace(StringsKt.replace(result_text, " ", "", false), "-", "", false);
        int strLength = ignoringSpaceHyphen.length();

        // Detect the issuing bank from the first six digits of the card number
        if (strLength >= 6) {
            // Needs at least six characters. Shorter input, or a prefix that isn't in the table,
            // leaves bankCode at its initial value.
            String startSubLength = ignoringSpaceHyphen.substring(0, 6);
            switch(startSubLength) {
                case "502229": {
                    bankCode = "bnk_pasargad";
                    break;
                }
                case "502908": {
                    bankCode = "bnk_tose_tavon";
                    break;
                }
                case "502938": {
                    bankCode = "bnk_day";
                    break;
                }
                case "504172": {
                    bankCode = "bnk_resalat";
                    break;
                }
                case "504706": {
                    bankCode = "bnk_shahr";
                    break;
                }
                case "505416": {
                    bankCode = "bnk_gardeshgari";
                    break;
                }
                case "505785": {
                    bankCode = "bnk_iranzamin";
                    break;
                }
                case "505801": {
                    bankCode = "mali_kosar";
                    break;
                }
                case "507677": {
                    bankCode = "mali_noor";
                    break;
                }
                case "525947": {
                    bankCode = "bnk_khavarmianeh";
                    break;
                }
                case "589210": {
                    bankCode = "bnk_sepah";
                    break;
                }
                case "589463": {
                    bankCode = "bnk_refah";
                    break;
                }
                case "603769": {
                    bankCode = "bnk_saderat";
                    break;
                }
                case "603770": {
                    bankCode = "bnk_keshavarzi";
                    break;
                }
                case "603799": {
                    bankCode = "bnk_melli";
                    break;
                }

                case "606256": {
                    bankCode = "mali_askarieh";
                    break;
                }
                case "606373": {
                    bankCode = "bnk_mehriran";
                    break;
                }
                case "610433": {
                    bankCode = "bnk_mellat";
                    break;
                }
                case "621986": {
                    bankCode = "bnk_saman";
                    break;
                }
                case "622106": {
                    bankCode = "bnk_parsian";
                    break;
                }
                case "627353": {
                    bankCode = "bnk_tejarat";
                    break;
                }
                case "627381": {
                    bankCode = "bnk_ansar";
                    break;
                }
                case "627412": {
                    bankCode = "bnk_eghtesadnovin";
                    break;
                }
                case "627488": {
                    bankCode = "bnk_karafarin";
                    break;
                }
                case "627648": {
                    bankCode = "bnk_tose_saderat";
                    break;
                }
                case "627760": {
                    bankCode = "bnk_postbank";
                    break;
                }
                case "627961": {
                    bankCode = "bnk_sanatmadan";
                    break;
                }
                case "628023": {
                    bankCode = "bnk_maskan";
                    break;
                }
                case "636214": {
                    bankCode = "bnk_ayandeh";
                    break;
                }
                case "636949": {
                    bankCode = "bnk_hekmat";
                    break;
                }
                case "639346": {
                    bankCode = "bnk_sina";
                    break;
                }
                case "639370": {
                    bankCode = "bnk_mehreghtesad";
                    break;
                }
                case "639599": {
                    bankCode = "bnk_ghavamin";
                    break;
                }
                case "639607": {
                    bankCode = "bnk_sarmayeh";
                    break;
                }

            }
        }

        // Runs on every edit, so any error shown on the card box is cleared as soon as the user
        // types.
        binding.edtCardNoBox.setError("");

        Context context = getContext();
        if (context != null) {
            // Glide is used only while a context is attached. The URL is the bank_logo string
            // resource formatted with the lower-cased bankCode, and a new load into bankLogo
            // replaces the earlier request for that view.
            RequestManager requestManager = Glide.with(context);

            Context context2 = getContext();
            String logoUrl = null;
            if (context2 != null) {
                // Locale.ROOT keeps the lower-casing independent of the device locale.
                String lowerCase = bankCode.toLowerCase(Locale.ROOT);
                String string2 = context2.getString(R.string.bank_logo, lowerCase);
                logoUrl = string2;
            }

            RequestBuilder<Drawable> code = requestManager.load(logoUrl);
            code.into(binding.bankLogo);
        }

        // Group the digits in blocks of four
        StringBuilder builder = new StringBuilder();
        String sepaterValue = builder.toString();
        // Copies at most ALLOWED_CARD_NO characters and puts a space before positions 4, 8 and 12.
        // For example, "1234-5678 90123456789" strips to 19 characters and becomes "1234 5678 9012
        // 3456", dropping the last three.
        for (int i = 0; (i < strLength && i < ALLOWED_CARD_NO); i = i + 1) {
            if (i % 4 == 0 && i != 0) {
                sepaterValue = sepaterValue + " ";
            }
            sepaterValue = new StringBuilder().append(sepaterValue).append(ignoringSpaceHyphen.charAt(i)).toString();
        }
        binding.edtCardNo.setText(sepaterValue);
        // setText moves the cursor, so it is put back after the last character and the next digit
        // lands at the end.
        binding.edtCardNo.setSelection(binding.edtCardNo.length());
        binding.edtCardNo.addTextChangedListener(this);
    }

    /**
     * Receives the picked year, month and day, with p1 unused. The month is treated as zero-based,
     * so p3 = 5 is stored as month 6. The result is formatted with the Y/m/d pattern, the
     * slash-separated shape that onClick splits when the picker is reopened.
     */
    @Override
    public Unit invoke(View p1, Integer p2, Integer p3, Integer p4) {

        PersianDate persianDate = new PersianDate();
        persianDate.setShYear(p2);
        persianDate.setShMonth(p3 + 1);
        persianDate.setShDay(p4);

        PersianDateFormat persianDateFormat = new PersianDateFormat("Y/m/d");
        persianDateFormat.format(persianDate);

        TextInputLayout BIRTH_DATE_INPUT = binding.edtBirthDate;
        EditText TEXT_INPUT_EDIT_TEXT = BIRTH_DATE_INPUT.getEditText();
        // Without an inner edit text the picked date is not shown anywhere.
        if (TEXT_INPUT_EDIT_TEXT != null) {
            TEXT_INPUT_EDIT_TEXT.setText(persianDateFormat.format(persianDate));
        }

        Unit PERSIAN_DATE = Unit.INSTANCE;
        return PERSIAN_DATE;

    }

    /**
     * Empties the error text of all six layouts and turns off the error display of five of them.
     * It is called before a submit reads the form and after onMessage updates the mobile field.
     */
    public final void clearErrors() {
        TextInputLayout BIRTH_DATE_INPUT = binding.edtBirthDate;
        BIRTH_DATE_INPUT.setError("");
        TextInputLayout NAME_INPUT = binding.edtName;
        NAME_INPUT.setError("");
        TextInputLayout FAMILY_INPUT = binding.edtFamily;
        FAMILY_INPUT.setError("");
        TextInputLayout NATIONAL_CODE_INPUT = binding.edtNationalCode;
        NATIONAL_CODE_INPUT.setError("");
        TextInputLayout CARD_NO_INPUT = binding.edtCardNoBox;
        CARD_NO_INPUT.setError("");
        TextInputLayout MOBILE_INPUT = binding.edtMobile;
        MOBILE_INPUT.setError("");

        binding.edtBirthDate.setErrorEnabled(false);
        binding.edtName.setErrorEnabled(false);
        binding.edtFamily.setErrorEnabled(false);
        binding.edtNationalCode.setErrorEnabled(false);
        binding.edtMobile.setErrorEnabled(false);
    }

    /**
     * Upper bound on the card characters kept by afterTextChanged; the three separating spaces
     * come on top, so the field shows at most 19 characters.
     */
    private static final int ALLOWED_CARD_NO = 16;

}
