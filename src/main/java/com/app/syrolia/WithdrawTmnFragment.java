/*
 * Runs the toman withdraw form, driven by a lazily created WithdrawTmnViewModel. onViewCreated
 * looks up every required view, builds the binding, registers this fragment as a click, menu and
 * text listener, and subscribes observers to five LiveData fields for the view's lifetime. Typing
 * reaches two watchers: one schedules an AmountValidator a second later on mainHandler, and this
 * fragment reformats the number. Submitting strips commas, picks the card at the spinner position
 * among the CONFIRMED cards and launches addTmnWithdrawCoroutine. onDestroyView cancels pending
 * validation before dropping the binding.
 */
package com.app.syrolia;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import app.api.Resource;

import com.app.syrolia.bank.Card;
import com.app.syrolia.bank.NumberType;
import com.app.syrolia.bank.Status;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;

import app.binding.FragmentWithdrawTmnBinding;

import kotlin.LazyKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Pair;

import app.syrolia.ui.ActionWithdrawTmnToAddCard;
import app.syrolia.ui.AddTmnWithdrawCoroutineKt;
import app.syrolia.ui.CallbackDispatcher;
import app.syrolia.ui.ClickListenerWrapper;
import app.syrolia.ui.DispatchObserver;
import app.syrolia.ui.BaseWithdrawTmnFragment;
import app.syrolia.ui.LiveDataObserver2;
import app.syrolia.ui.ResultDispatcher;
import app.syrolia.ui.WithdrawTmnObserver;

import app.di.DecimalInputFilter;
import app.di.ViewUtils;

public final class WithdrawTmnFragment extends BaseWithdrawTmnFragment implements View.OnClickListener, TextWatcher, Toolbar.OnMenuItemClickListener {
    public static final int INITIAL_INDEX = 0;
    /**
     * Non-null only between onViewCreated and onDestroyView; every listener and the delayed
     * validator read it, so none of them may run after the view is destroyed.
     */
    public FragmentWithdrawTmnBinding binding;
    /**
     * Created on the first text change and then reused, so removeCallbacks always finds the very
     * instance that was posted.
     */
    public Runnable amountCheckTask;
    /**
     * Built in the constructor; the view model is created or fetched only on the first
     * getViewModel call.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Bound to the main looper, so the delayed validation runs on the UI thread, where it may
     * touch views.
     */
    public final Handler mainHandler;

    /**
     * Navigates from the withdrawTmnFragment destination through ViewUtils.navigate, using an
     * action that carries NumberType.SHEBA.
     */
    public final void navigateToSheba() {
        NumberType numberType = NumberType.SHEBA;
        ActionWithdrawTmnToAddCard sheba = new ActionWithdrawTmnToAddCard(numberType);
        ViewUtils.navigate(NavHostFragment.findNavController(this), R.id.withdrawTmnFragment, sheba);
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Deleting the last character leaves an empty field, which is not reformatted.
        if (String.valueOf(s).length() == 0) {
            return;
        }
        // Leave the text alone while the user is typing a decimal point.
        char lastChar = StringsKt.last(StringsKt.trim((CharSequence) String.valueOf(s)).toString());
        if (lastChar == '.') {
            return;
        }
        EditText edtAmount = binding.edtAmount;
        String text = ViewUtils.getText(edtAmount);
        boolean isEmpty = Objects.equals(text, "");
        if (!isEmpty) {
            // Detached while the text is rewritten, since setText would otherwise call this method
            // again from inside itself. Only this watcher is removed, so the debouncing watcher
            // still sees the new text and restarts its delay.
            binding.edtAmount.removeTextChangedListener(this);
            EditText edtAmount2 = binding.edtAmount;
            String rawText = ViewUtils.getRawText(edtAmount2);
            BigDecimal bigDecimal = new BigDecimal(rawText);
            binding.edtAmount.setText(ViewUtils.formatAmount(bigDecimal));
            EditText edtAmount3 = binding.edtAmount;
            // setText resets the selection, so the caret is moved to the end and typing continues
            // after the last digit.
            int len = binding.edtAmount.length();
            edtAmount3.setSelection(len);
            // Re-attached last so that later edits are formatted again.
            binding.edtAmount.addTextChangedListener(this);
        }
    }

    @Override
    public final void onClick(View v) {
        // A null view yields a null id, which matches no branch, so nothing happens.
        Integer id;
        if (v != null) {
            id = Integer.valueOf(v.getId());
        } else {
            id = null;
        }
        if (id == null || id.intValue() != R.id.btnSubmit) {
            if (id == null || id.intValue() != R.id.btnAll) {
                if (id != null && id.intValue() == R.id.txtSchedule) {
                    // Opens a fixed pricing page through ViewUtils.openUrl.
                    ViewUtils.openUrl(this, "https://wallet.example/pricing");
                }
            } else {
                // Fills the field with the second element of pairResult, the same bound
                // AmountValidator checks. Setting the text triggers both watchers, so the value is
                // formatted and validated. Without a result, setText(null) leaves the field empty.
                TextView tv = binding.edtAmount;
                Resource resource = getViewModel().pairResult.getValue();
                String result = null;
                if (resource != null) {
                    Pair pair = (Pair) resource.data;
                    if (pair != null) {
                        result = (String) pair.getSecond();
                    }
                }
                tv.setText(result);
            }
        } else {
            EditText edtAmount = binding.edtAmount;
            String text = ViewUtils.getText(edtAmount);
            // Commas are removed before sending: "1,250,000" becomes "1250000".
            Pattern compile = Pattern.compile(",");
            String amount = compile.matcher(text).replaceAll("");
            // An empty amount sends nothing and shows no message.
            if (amount.length() == 0) {
                return;
            }
            // At least one card must be loaded; otherwise a toast asks the user to select a Sheba
            // number and no request is made.
            Collection cards = (List<Card>) getViewModel().cards.getValue();
            if (cards != null && !cards.isEmpty()) {
                // The loader is shown before the coroutine starts; onViewCreated hides it again
                // whenever the view is rebuilt.
                ViewUtils.getLoader(this).showLoading();
                List<Card> cardList = (List<Card>) getViewModel().cards.getValue();
                String cardId = null;
                if (cardList != null) {
                    // The spinner lists only the CONFIRMED cards, so its position indexes those.
                    ArrayList<Card> confirmedCards = new ArrayList<>();
                    for (Card c : cardList) {
                        if (Objects.equals(c.getStatus(), Status.CONFIRMED.getTitle())) {
                            confirmedCards.add(c);
                        }
                    }
                    // For example, with cards [A pending, B confirmed, C confirmed], the filtered
                    // list is [B, C], so spinner position 1 picks C.
                    int index = binding.spinnerCards.getSelectedItemPosition();
                    Card card = confirmedCards.get(index);
                    // A null entry leaves cardId null, and the request is then launched with a
                    // null card id.
                    if (card != null) {
                        cardId = card.getId();
                    } else {
                        cardId = null;
                    }
                }
                WithdrawTmnViewModel viewModel = getViewModel();
                // An effectively final copy, so the lambda can capture it.
                final String selectedCardId = cardId;
                // Runs on the main dispatcher (it sets LiveData values) in the view model's scope, so the request outlives
                // this fragment's view.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> AddTmnWithdrawCoroutineKt.addTmnWithdrawCoroutine(viewModel, amount, selectedCardId, continuation));
            } else {
                ViewUtils.showToast(this, "لطفا شماره شبا را انتخاب کنید");
            }
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Integer id;
        if (item != null) {
            // A null item yields a null id, and the method returns false.
            id = Integer.valueOf(item.getItemId());
        } else {
            id = null;
        }
        if (id == null || id.intValue() != R.id.menu_history) {
            if (id == null || id.intValue() != R.id.menu_help) {
                // Returning false leaves the item to other handlers; the two handled items return
                // true to consume the click.
                return false;
            }
            // Opens a fixed video guide page through ViewUtils.openUrl.
            ViewUtils.openUrl(this, "https://help.wallet.example/knowledgebase/video-guide-rial-withdraw-in-app/");
            return true;
        } else {
            // Set before navigating; the view model, scoped to this fragment, keeps the flag while
            // the fragment stays on the back stack.
            getViewModel().canSubmit = true;
            NavController navController = NavHostFragment.findNavController(this);
            Bundle bundle = new Bundle();
            int key_tab_index = 1;
            // History opens on tab index 1, with a null id in its arguments.
            bundle.putInt("tabIndex", key_tab_index);
            bundle.putString("id", null);
            navController.navigate(R.id.action_withdrawTmn_to_history, bundle, null);
            return true;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        int id;
        super.onViewCreated(view, savedInstanceState);
        // Each required view is looked up in turn. The first missing one sets id and falls through
        // to the exception at the end, so the binding is built only when all of them are present.
        AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
        if (appbar != null) {
            Button btnAddCard2 = (Button) ViewBindings.findChildViewById(view, R.id.btnAddCard2);
            if (btnAddCard2 != null) {
                TextView btnAll = (TextView) ViewBindings.findChildViewById(view, R.id.btnAll);
                if (btnAll != null) {
                    Button btnSubmit = (Button) ViewBindings.findChildViewById(view, R.id.btnSubmit);
                    if (btnSubmit != null) {
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.coordinatorLayout);
                        if (coordinatorLayout != null) {
                            EditText edtAmount = (EditText) ViewBindings.findChildViewById(view, R.id.edtAmount);
                            if (edtAmount != null) {
                                SpinKitView progressRemain = (SpinKitView) ViewBindings.findChildViewById(view, R.id.progressRemain);
                                if (progressRemain != null) {
                                    SpinKitView progressTransaction = (SpinKitView) ViewBindings.findChildViewById(view, R.id.progressTransaction);
                                    if (progressTransaction != null) {
                                        // The root view itself must be a SwipeRefreshLayout; any
                                        // other root fails this cast with ClassCastException.
                                        SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) view;
                                        Spinner spinnerCards = (Spinner) ViewBindings.findChildViewById(view, R.id.spinnerCards);
                                        if (spinnerCards != null) {
                                            TextView textView14 = (TextView) ViewBindings.findChildViewById(view, R.id.textView14);
                                            if (textView14 != null) {
                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.textView8);
                                                if (textView8 != null) {
                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.textView9);
                                                    if (textView9 != null) {
                                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                        if (toolbar != null) {
                                                            TextView txtAvailable = (TextView) ViewBindings.findChildViewById(view, R.id.txtAvailable);
                                                            if (txtAvailable != null) {
                                                                TextView txtRemain = (TextView) ViewBindings.findChildViewById(view, R.id.txtRemain);
                                                                if (txtRemain != null) {
                                                                    TextView txtSchedule = (TextView) ViewBindings.findChildViewById(view, R.id.txtSchedule);
                                                                    if (txtSchedule != null) {
                                                                        TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
                                                                        if (txtTitle != null) {
                                                                            TextView txtTransaction = (TextView) ViewBindings.findChildViewById(view, R.id.txtTransaction);
                                                                            if (txtTransaction != null) {
                                                                                // appbar, btnAddCard2, coordinatorLayout, the three
                                                                                // numbered text views and txtTitle are checked for
                                                                                // presence but not kept in the binding.
                                                                                binding = new FragmentWithdrawTmnBinding(btnAll, btnSubmit, edtAmount, progressRemain, progressTransaction, swipeLayout, spinnerCards, toolbar, txtAvailable, txtRemain, txtSchedule, txtTransaction);
                                                                                // Hides the loader that a submit shows, in case the
                                                                                // view is rebuilt while it is still visible.
                                                                                ViewUtils.getLoader(this).hideLoading();
                                                                                binding.toolbar.setNavigationOnClickListener(new ClickListenerWrapper(this, 4));
                                                                                binding.btnSubmit.setOnClickListener(this);
                                                                                binding.txtSchedule.setOnClickListener(this);
                                                                                binding.btnAll.setOnClickListener(this);
                                                                                TextView scheduleView = binding.txtSchedule;
                                                                                // The OR keeps the existing paint flags and only
                                                                                // adds the underline.
                                                                                scheduleView.setPaintFlags(binding.txtSchedule.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                                                                // Pull-to-refresh uses the same
                                                                                // CallbackDispatcher(this, 1) that is invoked
                                                                                // directly when cards are already loaded.
                                                                                binding.rootView.setOnRefreshListener(new CallbackDispatcher(this, 1));
                                                                                binding.toolbar.setOnMenuItemClickListener(this);
                                                                                TextView edtAmount2 = binding.edtAmount;
                                                                                // Debounce: each change cancels the pending
                                                                                // validation and posts it again. Typing 1, 2, 3 at
                                                                                // 300 ms intervals therefore runs AmountValidator
                                                                                // once, about 1000 ms after the 3.
                                                                                edtAmount2.addTextChangedListener(new TextWatcher() {
                                                                                    @Override
                                                                                    public void afterTextChanged(Editable s) {
                                                                                        WithdrawTmnFragment withdrawTmnFragment = WithdrawTmnFragment.this;
                                                                                        if (withdrawTmnFragment.amountCheckTask == null) {
                                                                                            withdrawTmnFragment.amountCheckTask = new AmountValidator(withdrawTmnFragment);
                                                                                        }
                                                                                        // Validate the amount one second after the user stops typing.
                                                                                        Handler handler = withdrawTmnFragment.mainHandler;
                                                                                        Runnable task = withdrawTmnFragment.amountCheckTask;
                                                                                        handler.removeCallbacks(task);
                                                                                        WithdrawTmnFragment.this.mainHandler.postDelayed(WithdrawTmnFragment.this.amountCheckTask, 1000L);
                                                                                        FragmentWithdrawTmnBinding currentBinding = WithdrawTmnFragment.this.binding;
                                                                                        // Both result texts are hidden on every change, so
                                                                                        // no figure computed for an earlier amount stays on
                                                                                        // screen.
                                                                                        ViewUtils.hideView(currentBinding.txtTransaction);
                                                                                        FragmentWithdrawTmnBinding currentBinding2 = WithdrawTmnFragment.this.binding;
                                                                                        ViewUtils.hideView(currentBinding2.txtRemain);
                                                                                    }

                                                                                    @Override
                                                                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                                                                    }

                                                                                    @Override
                                                                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                                                    }
                                                                                });
                                                                                // Observers tied to the view lifecycle are removed
                                                                                // when the view is destroyed, so a recreated view
                                                                                // does not stack duplicate observers.
                                                                                getViewModel().cards.observe(getViewLifecycleOwner(), new WithdrawTmnObserver(this, 0));
                                                                                // Back on the page (from the add page), the IBANs are loaded again as a pull does.
                                                                                if (getViewModel().cards.getValue() != null) new CallbackDispatcher(this, 1).onRefresh();
                                                                                // Registered after the debouncing watcher, so on
                                                                                // each change that watcher runs first and this
                                                                                // fragment's reformatting runs second.
                                                                                binding.edtAmount.addTextChangedListener(this);
                                                                                InputFilter[] decimalFilter = {new DecimalInputFilter(Integer.MAX_VALUE)};
                                                                                // setFilters replaces any filters set by the layout,
                                                                                // leaving DecimalInputFilter as the only one.
                                                                                binding.edtAmount.setFilters(decimalFilter);
                                                                                ResultDispatcher intObserver = new ResultDispatcher(this, 1);
                                                                                getViewModel().intResult.observe(getViewLifecycleOwner(), intObserver);
                                                                                DispatchObserver dispObserver = new DispatchObserver(this, 2);
                                                                                // pairResult also feeds AmountValidator and the
                                                                                // btnAll button, which read its current value
                                                                                // directly.
                                                                                getViewModel().pairResult.observe(getViewLifecycleOwner(), dispObserver);
                                                                                LiveDataObserver2 isBusyObserver = new LiveDataObserver2(this, 2);
                                                                                getViewModel().isBusy.observe(getViewLifecycleOwner(), isBusyObserver);
                                                                                WithdrawTmnObserver resultObserver = new WithdrawTmnObserver(this, 1);
                                                                                getViewModel().responseResult.observe(getViewLifecycleOwner(), resultObserver);
                                                                                // Returning here skips the exception below, which is
                                                                                // reached only when a required view is missing.
                                                                                return;
                                                                            }
                                                                            id = R.id.txtTransaction;
                                                                        } else {
                                                                            id = R.id.txtTitle;
                                                                        }
                                                                    } else {
                                                                        id = R.id.txtSchedule;
                                                                    }
                                                                } else {
                                                                    id = R.id.txtRemain;
                                                                }
                                                            } else {
                                                                id = R.id.txtAvailable;
                                                            }
                                                        } else {
                                                            id = R.id.toolbar;
                                                        }
                                                    } else {
                                                        id = R.id.textView9;
                                                    }
                                                } else {
                                                    id = R.id.textView8;
                                                }
                                            } else {
                                                id = R.id.textView14;
                                            }
                                        } else {
                                            id = R.id.spinnerCards;
                                        }
                                    } else {
                                        id = R.id.progressTransaction;
                                    }
                                } else {
                                    id = R.id.progressRemain;
                                }
                            } else {
                                id = R.id.edtAmount;
                            }
                        } else {
                            id = R.id.coordinatorLayout;
                        }
                    } else {
                        id = R.id.btnSubmit;
                    }
                } else {
                    id = R.id.btnAll;
                }
            } else {
                id = R.id.btnAddCard2;
            }
        } else {
            id = R.id.appbar;
        }
        // A missing spinner, for example, gives "Missing required view with ID: " followed by its
        // full resource name in the form package:id/spinnerCards.
        String resourceName = view.getResources().getResourceName(id);
        NullPointerException nullPointer = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw nullPointer;
    }

    public WithdrawTmnFragment() {
        super(R.layout.fragment_withdraw_tmn);
        // Provider chain: this fragment is the owner, wrapped, cast-checked and made lazy. The
        // single Lazy is shared by the store, extras and factory providers, so the owner is
        // resolved only once.
        FragmentProvider ownerProducer = new FragmentProvider(this);
        ViewModelStoreOwnerProvider viewModelStoreOwnerProvider = new ViewModelStoreOwnerProvider(ownerProducer);
        Lazy lazy = LazyKt.lazy(viewModelStoreOwnerProvider);
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(lazy);
        CreationExtrasProvider creationExtrasProvider = new CreationExtrasProvider(lazy);
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(this, lazy);
        // Nothing is created yet; the view model is built from these providers on the first
        // getValue.
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WithdrawTmnViewModel.class), viewModelStoreProvider, creationExtrasProvider, viewModelFactoryProvider);
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Every call after the first returns the same instance that the lazy holds.
     */
    public final WithdrawTmnViewModel getViewModel() {
        return (WithdrawTmnViewModel) viewModelLazy.getValue();
    }

    /**
     * Required by TextWatcher; the reformatting happens in afterTextChanged.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onDestroyView() {
        // The pending validator must be removed first: it reads binding, which is set to null at
        // the end of this method.
        Runnable task = amountCheckTask;
        if (task != null) {
            mainHandler.removeCallbacks(task);
        }
        super.onDestroyView();
        // Released so this fragment does not keep the destroyed view hierarchy alive.
        this.binding = null;
    }

    /**
     * Nothing to do here; all text handling happens after the change.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
