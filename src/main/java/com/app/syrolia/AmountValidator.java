/*
 * Validates the typed withdraw amount when the fragment's delayed run fires on its main handler.
 * It checks the typed text against two bounds: the second element of the view model's pairResult
 * pair as the upper bound, and the view model's amount field as the lower bound. From these it
 * enables or disables the submit button and sets or clears an error on the amount field. For
 * amounts at or above the lower bound, it also shows two spinners and launches
 * getWithdrawTransactionCoroutine with the typed text.
 */
package com.app.syrolia;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.api.Resource;

import com.github.ybq.android.spinkit.SpinKitView;

import app.binding.FragmentWithdrawTmnBinding;

import java.math.BigDecimal;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.ViewModelKt;

import kotlin.Pair;

import app.syrolia.ui.GetWithdrawTransactionCoroutineKt;

import app.di.ViewUtils;

public final class AmountValidator implements Runnable {
    /**
     * Held so every run reads the fragment's current binding and view model rather than a
     * snapshot; the fragment removes pending runs before it nulls its binding.
     */
    public final WithdrawTmnFragment fragment;

    @Override
    public final void run() {
        FragmentWithdrawTmnBinding binding = fragment.binding;
        EditText edtAmount = binding.edtAmount;
        String text = ViewUtils.getRawText(edtAmount);
        // The bound is read from LiveData on each run, so a quote that arrived while the user was
        // typing is used.
        Resource pair = fragment.getViewModel().pairResult.getValue();
        String price = null;
        if (pair != null) {
            Pair quote = (Pair) pair.data;
            if (quote != null) {
                price = (String) quote.getSecond();
            } else {
                price = null;
            }
        }
        // Without a bound nothing changes: the button and any error keep their previous state.
        if (price == null || price.length() == 0) {
            return;
        }
        FragmentWithdrawTmnBinding binding2 = fragment.binding;
        View btnSubmit = binding2.btnSubmit;
        // Submitting is allowed only for amounts between the minimum and the balance.
        boolean canSubmit = false;
        if (text.length() > 0) {
            BigDecimal bigDecimal = new BigDecimal(text);
            Resource pair2 = fragment.getViewModel().pairResult.getValue();
            String price2 = null;
            if (pair2 != null) {
                Pair quote2 = (Pair) pair2.data;
                if (quote2 != null) {
                    price2 = (String) quote2.getSecond();
                } else {
                    price2 = null;
                }
            }
            boolean aboveMinimum = false;
            // The upper bound is inclusive: with a bound of "500000", an amount of 500000 passes
            // and 500001 leaves canSubmit false.
            if (bigDecimal.compareTo(new BigDecimal(price2)) <= 0) {
                BigDecimal bigDecimal2 = new BigDecimal(text);
                WithdrawTmnViewModel viewModel2 = fragment.getViewModel();
                double minAmount = viewModel2.amount;
                // The lower bound is inclusive too, so with amount 100000, typing 100000 enables
                // the button when it is also within the upper bound.
                if (bigDecimal2.compareTo(new BigDecimal(minAmount)) >= 0) {
                    aboveMinimum = true;
                }
                canSubmit = aboveMinimum;
            }
        }
        btnSubmit.setEnabled(canSubmit);
        // An empty field only disables the button; no error is set and no request is made.
        if (text.length() == 0) {
            return;
        }
        WithdrawTmnViewModel viewModel = fragment.getViewModel();
        double targetAmmount = viewModel.amount;
        // Chooses between requesting the transaction and showing the minimum error; with amount
        // 100000, the text "50000" takes the else branch and nothing is requested.
        if (Double.parseDouble(text) >= targetAmmount) {
            BigDecimal bigDecimal3 = new BigDecimal(text);
            Resource pair3 = fragment.getViewModel().pairResult.getValue();
            String price3 = null;
            if (pair3 != null) {
                Pair quote3 = (Pair) pair3.data;
                if (quote3 != null) {
                    price3 = (String) quote3.getSecond();
                } else {
                    price3 = null;
                }
            }
            // Above the bound the field shows the insufficient-balance error, otherwise any
            // earlier error is cleared; the request below is launched in both cases.
            if (bigDecimal3.compareTo(new BigDecimal(price3)) > 0) {
                FragmentWithdrawTmnBinding binding3 = fragment.binding;
                binding3.edtAmount.setError("موجودی کافی نیست.");
            } else {
                FragmentWithdrawTmnBinding binding3 = fragment.binding;
                binding3.edtAmount.setError(null);
            }
            FragmentWithdrawTmnBinding binding4 = fragment.binding;
            SpinKitView progressRemain = binding4.progressRemain;
            // Both spinners are shown before the request starts; nothing in this class hides them
            // again.
            ViewUtils.showView(progressRemain);
            FragmentWithdrawTmnBinding binding5 = fragment.binding;
            SpinKitView progressTransaction = binding5.progressTransaction;
            ViewUtils.showView(progressTransaction);
            WithdrawTmnViewModel viewModel3 = fragment.getViewModel();
            // Runs on the main dispatcher in the view model's scope, with the same text that was
            // just validated.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> GetWithdrawTransactionCoroutineKt.getWithdrawTransactionCoroutine(viewModel3, text, continuation));
        } else {
            // The error reads "Minimum withdrawal amount: " followed by the formatted lower bound
            // and " toman".
            FragmentWithdrawTmnBinding binding4 = fragment.binding;
            TextView editText = binding4.edtAmount;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("حداقل مقدار برداشت: ");
            double minAmount = fragment.getViewModel().amount;
            String strAmount = ViewUtils.formatAmount(new BigDecimal(minAmount));
            stringBuilder.append(strAmount);
            stringBuilder.append(" تومان");
            editText.setError(stringBuilder.toString());
        }
    }

    public AmountValidator(WithdrawTmnFragment withdrawTmnFragment) {
        this.fragment = withdrawTmnFragment;
    }
}
