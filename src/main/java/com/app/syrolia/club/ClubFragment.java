/*
 * Runs the club screen. onViewCreated binds every layout view into a ScreenBinding, routes taps to
 * onClick, starts view-model polling and subscribes observers to the view model's LiveData.
 * ClubGain items reach bindClubGain and ClubSpend items reach onClubSpendSelected; these either
 * launch coroutines on the view model's scope or open confirmation dialogs. The lottery chance
 * editor is driven by increment, decrement, add, cancel and apply buttons, and the apply step
 * prices chances at chancePrice. The binding field must be set by onViewCreated before any click
 * handler runs, because the handlers use it without null checks.
 */
package com.app.syrolia.club;

import kotlinx.coroutines.CoroutineStart;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.di.ViewUtils;

import util.HexFormatter;

import com.airbnb.lottie.LottieAnimationView;
import com.app.syrolia.R;
import com.app.syrolia.util.G;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import confirm.ConfirmCallback;

import kotlinx.coroutines.BuildersKt;

import app.binding.EmptyStateBinding;

import extensions.KtxExtensions;

import kotlinx.coroutines.Dispatchers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Timer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.syrolia.ui.ClubSpendAdapter;
import app.syrolia.ui.ClubSpendCallback;
import app.syrolia.ui.ConfirmDialogFragment;
import app.syrolia.ui.DispatchObserver;
import app.syrolia.ui.LiveDataObserver2;
import app.syrolia.ui.ObserverDispatcher;
import app.syrolia.ui.ResultDispatcher;

import app.club.ui.ChanceEditorActionListener;
import app.club.ui.ClubCallbackAdapter;
import app.club.ui.ClubHiltFragment;
import app.club.ui.ClubInfoSheet;
import app.club.ui.ClubWebFragment;
import app.club.ui.SubmitGainAction;
import app.club.ui.SubmitInputAction;

import app.staking.ui.ClubGainAdapter;
import app.staking.ui.ClubGainBinder;

import app.binding.ScreenBinding;

import callbacks.FilterFragmentRef;

public final class ClubFragment extends ClubHiltFragment
        implements ClubSpendCallback, ClubGainBinder, View.OnClickListener {

    /**
     * Assigned 0 in the static block, and used as the starting value of chancePrice.
     */
    public static final int DEFAULT_ZERO;

    /**
     * Price of one lottery chance. The apply branch of onClick multiplies the entered count by it,
     * so a null here makes the unboxing throw, and the catch in that branch then shows the generic
     * error message.
     */
    public Integer chancePrice = DEFAULT_ZERO;
    /**
     * Created in onViewCreated. The click handlers and delayed actions dereference it directly, so
     * they depend on the view having been created first.
     */
    public ScreenBinding binding;
    /**
     * Built in the instance initializer, but the view model itself is only created on the first
     * getViewModel call.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Created in onViewCreated around the shared main-looper Handler and the polling restart
     * runnable; that method stores it in this field.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    public ClubGainAdapter gainAdapter;
    public ClubSpendAdapter spendAdapter;
    /**
     * Toggled by taps on the points views. False means the label shows the ViewUtils.formatShort
     * form, and true means it shows the grouped %,d form.
     */
    public boolean pointsFormatted;

    {
        // All the providers below read the same ownerLazy, so the owner is this fragment and it is
        // resolved only once.
        FragmentOwnerProvider fragmentOwner = new FragmentOwnerProvider(this);
        Lazy ownerLazy = LazyKt.lazy(new ViewModelStoreOwnerProvider(fragmentOwner));
        ViewModelStoreProvider viewModelStore = new ViewModelStoreProvider(ownerLazy);
        CreationExtrasProvider extras = new CreationExtrasProvider(ownerLazy);
        ViewModelFactoryProvider factory = new ViewModelFactoryProvider(this, ownerLazy);

        // createViewModelLazy does not create anything here. The store, extras and factory
        // providers are invoked on the first getValue, which then builds the ClubViewModel.
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(ClubViewModel.class),
                viewModelStore,
                extras,
                factory
        );
    }

    public ClubFragment() {
        super(R.layout.fragment_club);
    }

    /**
     * Every call goes through the same lazy, so the first call creates the view model and later
     * calls return that instance.
     */
    public final ClubViewModel getViewModel() {
        return (ClubViewModel) viewModelLazy.getValue();
    }


    /**
     * Handles a tapped ClubGain. An entry whose input has a non-empty name is submitted with the
     * typed text. Otherwise its button action either opens the referral flow or submits the entry
     * id.
     */
    @Override
    public final void bindClubGain(ClubGain binder, TextInputLayout textInputLayout) {
        ClubInput input = binder.getInput();
        String inputName = input != null ? input.getName() : null;

        // Both a missing input and an empty name mean the entry has no text field to fill in.
        boolean isCheckMode = (inputName == null || inputName.length() == 0);

        if (!isCheckMode) {
            EditText editText = textInputLayout.getEditText();
            String inputText = editText != null ? ViewUtils.textOf(editText) : null;

            boolean isEmpty = (inputText == null || inputText.length() == 0);

            // A single-space error gives the field an error state with no visible message. The
            // branch below turns that state on when the text is empty and off when it is not.
            textInputLayout.setError(" ");

            if (isEmpty) {
                textInputLayout.setErrorEnabled(true);
                textInputLayout.requestFocus();
            } else {
                textInputLayout.setErrorEnabled(false);

                // The loading indicator is shown before the request is launched. The request runs
                // on Dispatchers.IO in the view model's scope and gets the input name, the current
                // text and a null last argument.
                ViewUtils.hostActivity(this).showLoading();

                ClubViewModel vm = getViewModel();
                ClubInput inputModel = binder.getInput();

                String name = inputModel != null ? inputModel.getName() : null;
                EditText editText2 = textInputLayout.getEditText();
                String inputValue = editText2 != null ? ViewUtils.textOf(editText2) : null;

                BuildersKt.launch(KtxExtensions.viewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new SubmitInputAction(vm, name, inputValue, null));
            }
        }
        else {
            ClubBtn btn = binder.getBtn();
            String action = btn != null ? btn.getAction() : null;

            // Only the exact action string referral takes this path. A null button, a null action
            // or any other action falls through to submitting the entry id.
            if (Intrinsics.areEqual(action, "referral")) {
                // Guests are passed to the host activity's handleReferral instead of navigating to
                // the referral screen.
                if (G.isGuest) {
                    ViewUtils.hostActivity(this).handleReferral();
                } else {
                    KtxExtensions.findNavController(this)
                            .navigate(R.id.action_clubFragment_to_referralFragment, new Bundle(), null);
                }
            }
            else {
                ViewUtils.hostActivity(this).showLoading();

                ClubViewModel vm = getViewModel();
                // Only the entry id is sent to SubmitGainAction on this path; no text is read.
                String id = binder.getId();

                BuildersKt.launch(KtxExtensions.viewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new SubmitGainAction(vm, id, null));
            }
        }
    }


    /**
     * Dispatches on the tapped view's id. A null view gives a null id, so no branch matches and
     * the method returns without doing anything.
     */
    @Override
    public final void onClick(View view) {
        Integer id = view != null ? view.getId() : null;

        // The club image, the point label and the group image all share the format toggle below.
        boolean isClubImage = (id != null && id == R.id.imgClub)
                || (id != null && id == R.id.point);

        if (isClubImage || (id != null && id == R.id.imgClubGroup)) {

            // Each tap flips the format. With 12345, the grouped form reads 12,345 in an English
            // default locale.
            if (pointsFormatted) {
                pointsFormatted = false;

                TextView textView = binding.labelSix;
                Integer count = G.unreadCount;
                // checkNotNull throws if G.unreadCount is null at the time of the tap.
                Intrinsics.checkNotNull(count);

                int value = count;
                String formatted = ViewUtils.formatShort(value);
                textView.setText(formatted + " امتیاز ");
            } else {
                pointsFormatted = true;

                TextView textView = binding.labelSix;

                Integer count = G.unreadCount;
                Intrinsics.checkNotNull(count);

                int value = count;
                // %,d takes its grouping separator from the default locale.
                String formatted = String.format("%,d", value);
                formatted = formatted + " امتیاز ";

                textView.setText(formatted);
            }

            return;
        }

        boolean isSeeMore = (id != null && id == R.id.lotterySeeMore);
        if (isSeeMore) {
            Bundle args = new Bundle();
            args.putString("TYPE", "lottery");

            ClubWebFragment fragment = new ClubWebFragment();
            fragment.setArguments(args);

            fragment.show(getChildFragmentManager(), "ClubWebFragment");
            return;
        }

        // The increment and decrement branches enlarge the editor text to 15, and a delayed action
        // sets it back to 14 after 300 ms.
        float fontSize = 15f;
        boolean isIncMode = false;

        boolean isIncChance = (id != null && id == R.id.btnIncChance);
        if (isIncChance) {
            isIncMode = true;

            EditText editText = (EditText) binding.lotteryChanceEditor;
            editText.requestFocus();
            ((EditText) binding.lotteryChanceEditor).setTextSize(fontSize);

            EditText target = (EditText) binding.lotteryChanceEditor;
            String text = ViewUtils.rawText(target);

            // An empty editor counts as 0, so the first increment shows 1. Text that is not a
            // number makes the BigDecimal constructor throw here.
            BigDecimal value = (text == null || text.length() == 0)
                    ? BigDecimal.ZERO
                    : new BigDecimal(text);

            // 10 raised to -0 is 1.0, so delta is 1 at scale 0 and each tap adds exactly one: 4
            // becomes 5.
            double step = Math.pow(10, 0 * -1d);
            BigDecimal delta = new BigDecimal(step)
                    .setScale(0, RoundingMode.HALF_UP);

            BigDecimal sum = value.add(delta);
            String sumText = sum.toPlainString();

            target.setText(sumText);
        }

        boolean isDecChance = (id != null && id == R.id.btnDecChance);
        if (isDecChance) {
            isIncMode = true;

            EditText editText = (EditText) binding.lotteryChanceEditor;
            editText.requestFocus();
            ((EditText) binding.lotteryChanceEditor).setTextSize(fontSize);

            EditText target = (EditText) binding.lotteryChanceEditor;
            String text = ViewUtils.rawText(target);

            // An empty editor is set to 0 instead of being decremented.
            if (text == null || text.length() == 0) {
                text = new BigDecimal(0)
                        .setScale(0, RoundingMode.HALF_UP)
                        .toString();
                target.setText(text);
            } else {
                BigDecimal value = new BigDecimal(text);
                BigDecimal zero = BigDecimal.ZERO;

                // Only positive values are decremented: 1 becomes 0, and a further tap leaves 0
                // unchanged.
                if (value.compareTo(zero) > 0) {
                    // text is non-empty on this path, so base parses the same text as value.
                    BigDecimal base = (text == null || text.length() == 0)
                            ? BigDecimal.ZERO
                            : new BigDecimal(text);

                    double step = Math.pow(10, 0 * -1d);
                    BigDecimal delta = new BigDecimal(step)
                            .setScale(0, RoundingMode.HALF_UP);

                    BigDecimal diff = base.subtract(delta);
                    text = diff.toPlainString();

                    target.setText(text);
                }
            }
        }

        // Reached only after the increment or decrement branch. It schedules the text-size reset
        // and returns, so the branches after it are skipped.
        if (isIncMode) {
            // When ViewUtils.runDelayed invokes this action, it restores the chance editor's text
            // size to 14.
            final class IncChanceResetAction extends Lambda implements Function0 {
                IncChanceResetAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    ((EditText) binding.lotteryChanceEditor).setTextSize(14f);
                    return Unit.INSTANCE;
                }
            }

            Function0 resetAction = new IncChanceResetAction();
            ViewUtils.runDelayed(this, 300L, resetAction);
            return;
        }


        // Opening the chance editor clears any earlier count, hides the header button and shows
        // the editor with its controls.
        boolean isAddLottery = (id != null && id == R.id.btnAddLotteryChance);
        if (isAddLottery) {
            EditText editor = (EditText) binding.lotteryChanceEditor;
            editor.setText("");

            Button applyBtn = (Button) binding.headerView;
            ViewUtils.hide(applyBtn);

            ImageView btnInfo = binding.iconThree;
            ViewUtils.show(btnInfo);

            ImageView btnSee = binding.iconTwo;
            ViewUtils.show(btnSee);

            EditText editText = (EditText) binding.lotteryChanceEditor;
            ViewUtils.show(editText);

            Button btnMax = (Button) binding.pieChart;
            ViewUtils.show(btnMax);

            Button btnInc = (Button) binding.barrier;
            ViewUtils.show(btnInc);

            EditText editText2 = (EditText) binding.lotteryChanceEditor;
            editText2.requestFocus();
            return;
        }

        // Reverses the add branch. It hides the editor and its controls and shows the header
        // button again, but leaves the editor text as it is.
        boolean isCancelChance = (id != null && id == R.id.btnCancelChance);
        if (isCancelChance) {
            ImageView btnInfo = binding.iconThree;
            ViewUtils.hide(btnInfo);

            ImageView iconOne = binding.iconTwo;
            ViewUtils.hide(iconOne);

            EditText input = (EditText) binding.lotteryChanceEditor;
            ViewUtils.hide(input);

            Button btnMax = (Button) binding.pieChart;
            ViewUtils.hide(btnMax);

            Button btnMid = (Button) binding.barrier;
            ViewUtils.hide(btnMid);

            Button btnLords = (Button) binding.headerView;
            ViewUtils.show(btnLords);

            return;
        }

        // Asks for confirmation before applying chances. An empty, zero or negative count shows a
        // prompt to raise the count. Any exception, such as non-numeric text or a null
        // chancePrice, shows the generic error message instead.
        boolean isRegisterLottery = (id != null && id == R.id.btnApplyChance);
        if (isRegisterLottery) {
            try {
                EditText editText = (EditText) binding.lotteryChanceEditor;
                String text = ViewUtils.textOf(editText);

                boolean isEmpty = (text == null || text.length() == 0);

                if (!isEmpty) {
                    EditText countField = (EditText) binding.lotteryChanceEditor;
                    String countText = ViewUtils.textOf(countField);

                    // The editor text is parsed again at each step below. Every read sees the same
                    // text, because nothing changes the editor in between.
                    int count = Integer.parseInt(countText);

                    if (count > 0) {
                        EditText countField2 = (EditText) binding.lotteryChanceEditor;
                        String countText2 = ViewUtils.textOf(countField2);

                        int chanceCount = Integer.parseInt(countText2);

                        String message = "با افزایش تعداد " + chanceCount +
                                " شانس و کسر امتیاز موافقید؟";

                        EditText countField3 = (EditText) binding.lotteryChanceEditor;
                        String countText3 = ViewUtils.textOf(countField3);

                        // The cost is the count times chancePrice in int arithmetic: 3 chances at
                        // a price of 50 need 150. A product beyond Integer.MAX_VALUE wraps around
                        // instead of throwing.
                        int needAmount = Integer.parseInt(countText3) * chancePrice;

                        String description = "امتیاز مورد نیاز: " + needAmount + " امتیاز";

                        ConfirmDialogFragment dialog = ConfirmDialogFragment.Companion
                                .newInstanceDefaults(message, "بله", "خیر", description, 40);

                        // The dialog's listener is a ConfirmCallback on this fragment with the
                        // constant 6, and the dialog is shown on the child fragment manager with
                        // an empty tag.
                        dialog.listener = new ConfirmCallback(this, 6);

                        dialog.show(getChildFragmentManager(), "");
                        return;
                    }
                }

                String warning = "شانس خود را افزایش دهید";
                ViewUtils.showMessage(this, warning);

            } catch (Exception e) {
                String warning = "خطایی رخ داده است";
                ViewUtils.showMessage(this, warning);
            }

            return;
        }

        boolean isInfo = (id != null && id == R.id.btnInfo);
        if (isInfo) {
            // The info sheet goes on the activity's support fragment manager, not on the child
            // manager that the other dialogs use.
            ClubInfoSheet sheet = new ClubInfoSheet();
            FragmentActivity activity = ViewUtils.hostActivity(this);

            sheet.show(activity.getSupportFragmentManager(), "ClubInfoFragment");

            return;
        }

        boolean isBack = (id != null && id == R.id.btnBack);
        if (isBack) {
            KtxExtensions.findNavController(this).popBackStack();
        }
    }

    /**
     * Builds a yes/no confirmation from the spend's caption and needed points. The listener is a
     * ClubCallbackAdapter that receives the selected spend along with this fragment.
     */
    @Override
    public final void onClubSpendSelected(ClubSpend spend) {
        String caption =
                "آیا " + spend.getCaption() + " برای شما فعال شود؟ ";

        String description = "امتیاز مورد نیاز: " + spend.getNeedPoint() + " امتیاز";

        ConfirmDialogFragment dialog =
                ConfirmDialogFragment.Companion.newInstanceDefaults(
                        caption,
                        "بله",
                        "خیر",
                        description,
                        40
                );

        dialog.listener = new ClubCallbackAdapter(this, spend);

        dialog.show(getChildFragmentManager(), "");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        TextView title = requireChild(view, R.id.Title);
        AppBarLayout appbar = requireChild(view, R.id.appbar);
        Button btnAddLotteryChance = requireChild(view, R.id.btnAddLotteryChance);
        Button btnApplyChance = requireChild(view, R.id.btnApplyChance);
        ImageView btnBack = requireChild(view, R.id.btnBack);
        Button btnCancelChance = requireChild(view, R.id.btnCancelChance);
        ImageView btnDecChance = requireChild(view, R.id.btnDecChance);
        ImageView btnIncChance = requireChild(view, R.id.btnIncChance);
        ImageView btnInfo = requireChild(view, R.id.btnInfo);
        TextView clubGainDesc = requireChild(view, R.id.clubGainDesc);
        TextView clubGainTitle = requireChild(view, R.id.clubGainTitle);
        TextView clubSpendDesc = requireChild(view, R.id.clubSpendDesc);
        // Looked up only to require that the view exists; the result is not kept.
        requireChild(view, R.id.clubSpendTitle);
        requireChild(view, R.id.coordinatorLayout);
        FrameLayout frameLayoutSpend = requireChild(view, R.id.frameLayoutSpend);
        ImageView imgClub = requireChild(view, R.id.imgClub);
        ImageView imgClubGroup = requireChild(view, R.id.imgClubGroup);
        ConstraintLayout lottery = requireChild(view, R.id.lottery);
        TextView lotteryChance = requireChild(view, R.id.lotteryChance);
        EditText lotteryChanceEditor = requireChild(view, R.id.lotteryChanceEditor);
        TextView lotteryChancePoint = requireChild(view, R.id.lotteryChancePoint);
        LottieAnimationView lotteryIcon = requireChild(view, R.id.lotteryIcon);
        TextView lotteryMaxChance = requireChild(view, R.id.lotteryMaxChance);
        TextView lotterySeeMore = requireChild(view, R.id.lotterySeeMore);
        TextView lotteryTitle = requireChild(view, R.id.lotteryTitle);
        NestedScrollView mainScrollView = requireChild(view, R.id.mainScrollView);
        EmptyStateBinding notFound = EmptyStateBinding.bind(requireChild(view, R.id.notFound));
        TextView point = requireChild(view, R.id.point);
        // The root view must itself be a SwipeRefreshLayout, or this cast throws. It is passed to
        // ScreenBinding in two positions.
        SwipeRefreshLayout root = (SwipeRefreshLayout) view;
        RecyclerView rvGain = requireChild(view, R.id.rvGain);
        NestedScrollView scrollView = requireChild(view, R.id.scrollView);
        ShimmerFrameLayout shimmer = requireChild(view, R.id.shimmer_view_container);
        ShimmerFrameLayout shimmerSpend = requireChild(view, R.id.shimmer_view_container_spend);
        requireChild(view, R.id.tabLayoutSliderSpend);
        ViewPager2 viewPagerSliderSpend = requireChild(view, R.id.viewPagerSliderSpend);

        // Views are passed by position, so the argument order must match ScreenBinding's
        // constructor.
        binding = new ScreenBinding(root, title, appbar, btnAddLotteryChance,
                btnApplyChance, btnBack, btnCancelChance, btnDecChance, btnIncChance,
                btnInfo, clubGainDesc, clubGainTitle, clubSpendDesc, frameLayoutSpend,
                imgClub, imgClubGroup, lottery, lotteryChance, lotteryChanceEditor,
                lotteryChancePoint, lotteryIcon, lotteryMaxChance, lotterySeeMore, lotteryTitle,
                mainScrollView, notFound, point, root, rvGain,
                scrollView, shimmer, shimmerSpend, viewPagerSliderSpend);

        // The points label starts in the ViewUtils.formatShort form, which matches pointsFormatted
        // starting as false.
        TextView textView = point;

        Integer value = G.unreadCount;
        Intrinsics.checkNotNull(value);

        String formatted = ViewUtils.formatShort(value);
        textView.setText(formatted + " امتیاز ");

        ScreenBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        // Each listener registered below sends its taps to onClick, which dispatches on the view
        // id.
        binding2.iconOne.setOnClickListener(this);

        ScreenBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        binding3.labelFour.setOnClickListener(this);

        ScreenBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        Button button = (Button) binding4.headerView;
        button.setOnClickListener(this);

        ScreenBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        binding5.iconThree.setOnClickListener(this);

        ScreenBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        binding6.iconTwo.setOnClickListener(this);

        ScreenBinding binding7 = this.binding;
        Intrinsics.checkNotNull(binding7);
        Button button2 = (Button) binding7.barrier;
        button2.setOnClickListener(this);

        ScreenBinding binding8 = this.binding;
        Intrinsics.checkNotNull(binding8);
        Button button3 = (Button) binding8.pieChart;
        button3.setOnClickListener(this);

        ScreenBinding binding9 = this.binding;
        Intrinsics.checkNotNull(binding9);
        EditText editText = (EditText) binding9.lotteryChanceEditor;
        // The chance editor's IME action goes to a ChanceEditorActionListener built on this
        // fragment.
        editText.setOnEditorActionListener(new ChanceEditorActionListener(this));

        // Main-looper handler shared with the page callback, which uses it to post the delayed
        // polling restart.
        Handler handler = new Handler(Looper.getMainLooper());

        ClubViewModel vm = getViewModel();
        // Polling starts once per view creation. resetRunnable calls startPolling again after a
        // page is selected.
        vm.startPolling();

        Runnable resetRunnable = () -> getViewModel().startPolling();

        ScreenBinding binding10 = this.binding;
        Intrinsics.checkNotNull(binding10);
        SwipeRefreshLayout swipe = binding10.swipeRefresh;
        // Pull-to-refresh is handled by a FilterFragmentRef on this fragment with the constant 4.
        swipe.setOnRefreshListener(new FilterFragmentRef(this, 4));

        // Stores the selected slide, stops the running timer and restarts the delayed reset.
        this.pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageSelected(int position) {
                getViewModel().tickCounter.setValue(position);
                ClubViewModel model = getViewModel();
                Timer timer = model.timer;
                if (timer != null) {
                    timer.cancel();
                }
                Timer timer1 = model.timer;
                if (timer1 != null) {
                    timer1.purge();
                }
                model.timer = null;
                // Removing the pending runnable before posting a new one debounces fast swipes.
                // Polling restarts 1000 ms after the last page selection, so three swipes 400 ms
                // apart restart it once, 1 s after the third.
                handler.removeCallbacks(resetRunnable);
                handler.postDelayed(resetRunnable, 1000L);
            }
        };

        ScreenBinding binding11 = this.binding;
        Intrinsics.checkNotNull(binding11);
        binding11.infoButton.setOnClickListener(this);
        ScreenBinding binding12 = this.binding;
        Intrinsics.checkNotNull(binding12);
        ImageView imgClubGroupView = (ImageView) binding12.groupOne;

        imgClubGroupView.setOnClickListener(this);
        ScreenBinding binding13 = this.binding;
        Intrinsics.checkNotNull(binding13);
        binding13.iconFour.setOnClickListener(this);
        ScreenBinding binding14 = this.binding;
        Intrinsics.checkNotNull(binding14);
        binding14.labelSix.setOnClickListener(this);

        ClubViewModel viewModel = getViewModel();
        // The observers are bound to the view lifecycle owner, so they are removed when the view
        // is destroyed and are not stacked up when the view is recreated.
        viewModel.tickCounter.observe(getViewLifecycleOwner(), new DispatchObserver(this, 6));

        ClubViewModel viewModel2 = getViewModel();
        viewModel2.redeemResult.observe(getViewLifecycleOwner(), new LiveDataObserver2(this, 8));

        ClubViewModel viewModel3 = getViewModel();
        viewModel3.actionResult.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 6));

        ClubViewModel viewModel4 = getViewModel();
        viewModel4.clubResult.observe(getViewLifecycleOwner(), new ResultDispatcher(this, 6));
    }

    @Override
    public final void onResume() {
        super.onResume();

        ViewUtils.hostActivity(this).onPageResumed();

        FragmentActivity activity = getActivity();
        if (activity != null) {
            int color = getResources().getColor(R.color.backgroundForeground);
            // Color.parseColor accepts only 6 or 8 hex digits after the #, so any other output
            // from the converter makes it throw IllegalArgumentException.
            String hex = HexFormatter.toHex(color);

            String fullHex = "#" + hex;
            ViewUtils.setStatusBarColor(activity, Color.parseColor(fullHex));
        }
    }

    // Looks up a required child of the layout and fails with the resource name when it is missing.
    private static <T extends View> T requireChild(View root, int id) {
        T child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            // The resource name is looked up only on the failing path, so the exception message
            // names the missing id.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    static {
        // Runs at class load, before any instance initializer reads DEFAULT_ZERO for chancePrice.
        DEFAULT_ZERO = 0;
    }
}
