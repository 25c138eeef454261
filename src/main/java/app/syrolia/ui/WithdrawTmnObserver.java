/*
 * One observer class serves two LiveData streams of the withdraw screen, and kind picks the
 * branch: 0 handles the card list, and any other value handles the withdraw request result. For
 * cards, it keeps only CONFIRMED ones, builds parallel name, masked-number and bank lists plus one
 * trailing label entry, and installs the spinner's adapter and selection listener. For results, it
 * dismisses the loading dialog. On SUCCESS it navigates to the confirm screen with the selected
 * card's number and the typed amount, and on ERROR it shows the message. In both cases it then
 * puts a LOADING value back into the result stream.
 */
package app.syrolia.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import unnamed.CardSpinnerAdapter;
import app.api.Resource;
import app.binding.FragmentWithdrawTmnBinding;
import app.di.ViewUtils;
import com.app.syrolia.R;
import com.app.syrolia.WithdrawTmnFragment;
import com.app.syrolia.api.Response;
import com.app.syrolia.bank.Card;
import com.app.syrolia.bank.Status;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.navigation.fragment.NavHostFragment;

public final class WithdrawTmnObserver implements Observer {
    public final int kind;
    public final WithdrawTmnFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                WithdrawTmnFragment withdrawTmnFragment = this.fragment;
                List<Card> list = (List) obj;
                int i = WithdrawTmnFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(withdrawTmnFragment, "this$0");
                FragmentWithdrawTmnBinding fragmentWithdrawTmnBinding = withdrawTmnFragment.binding;
                Intrinsics.checkNotNull(fragmentWithdrawTmnBinding);
                // The pull-to-refresh indicator is stopped as soon as a card list arrives, even an
                // empty one.
                fragmentWithdrawTmnBinding.swipeRefresh.setRefreshing(false);
                Intrinsics.checkNotNullExpressionValue(list, "cards");
                ArrayList arrayList = new ArrayList();
                // A card is kept only when its status string equals CONFIRMED's title, so spinner
                // indices count confirmed cards only.
                for (Object obj2 : list) {
                    if (Intrinsics.areEqual(((Card) obj2).getStatus(), Status.CONFIRMED.getTitle())) {
                        arrayList.add(obj2);
                    }
                }
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    String name = ((Card) it.next()).getName();
                    // Each confirmed card must have a non-null name; a null one throws here, and
                    // no adapter is installed.
                    Intrinsics.checkNotNull(name);
                    arrayList2.add(name);
                }
                List names = CollectionsKt.toMutableList((java.util.Collection) arrayList2);
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    // replaceRange swaps characters 8 through 21 for four asterisks, so each
                    // number needs at least 22 characters. A 26-character number becomes its first
                    // 8 characters, "****" and its last 4, which is 16 characters in all.
                    arrayList3.add(StringsKt.replaceRange(((Card) it2.next()).getNumber(), 8, 22, "****").toString());
                }
                List numbers = CollectionsKt.toMutableList((java.util.Collection) arrayList3);
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it3 = arrayList.iterator();
                while (it3.hasNext()) {
                    arrayList4.add(((Card) it3.next()).getBank());
                }
                // The three lists stay index-aligned: entry k in each one describes the k-th
                // confirmed card.
                List banks = CollectionsKt.toMutableList((java.util.Collection) arrayList4);
                ((ArrayList) names).add("\u0627\u0641\u0632\u0648\u062f\u0646 \u0634\u0628\u0627\u06cc \u062c\u062f\u06cc\u062f");
                ((ArrayList) numbers).add("");
                ((ArrayList) banks).add("");
                // Each list has just received one extra trailing entry, a fixed label with an
                // empty number and bank. The adapter therefore holds one row more than the
                // confirmed cards, and its last row is not a card; for example, 2 cards give 3
                // rows.
                Context requireContext = withdrawTmnFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                CardSpinnerAdapter cardSpinnerAdapter = new CardSpinnerAdapter(requireContext, names, numbers, banks);
                // With no confirmed cards, the spinner holds only the label row, and an extra
                // touch handler is attached in that case only.
                if (arrayList.isEmpty()) {
                    FragmentWithdrawTmnBinding fragmentWithdrawTmnBinding2 = withdrawTmnFragment.binding;
                    Intrinsics.checkNotNull(fragmentWithdrawTmnBinding2);
                    fragmentWithdrawTmnBinding2.spinner.setOnTouchListener(new TouchHandler(withdrawTmnFragment, 0));
                }
                FragmentWithdrawTmnBinding fragmentWithdrawTmnBinding3 = withdrawTmnFragment.binding;
                Intrinsics.checkNotNull(fragmentWithdrawTmnBinding3);
                // The listener gets this same adapter so that it can recognise the trailing label
                // row as getCount() - 1.
                fragmentWithdrawTmnBinding3.spinner.setOnItemSelectedListener(new CardSpinnerListener(withdrawTmnFragment, cardSpinnerAdapter));
                FragmentWithdrawTmnBinding fragmentWithdrawTmnBinding4 = withdrawTmnFragment.binding;
                Intrinsics.checkNotNull(fragmentWithdrawTmnBinding4);
                fragmentWithdrawTmnBinding4.spinner.setAdapter(cardSpinnerAdapter);
                return;
            default:
                WithdrawTmnFragment withdrawTmnFragment2 = this.fragment;
                Resource resource = (Resource) obj;
                int i2 = WithdrawTmnFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(withdrawTmnFragment2, "this$0");
                // The loading dialog is dismissed on every emission, including null and LOADING
                // values, before the status is looked at.
                ViewUtils.loadingDialog(withdrawTmnFragment2).dismiss();
                if (resource != null) {
                    MutableLiveData<Resource<Response>> mutableLiveData;
                    Resource nextResource;
                    // SUCCESS and ERROR both end by posting a new LOADING resource; any other
                    // status returns and leaves the stream as it is.
                    switch (resource.status) {
                        case SUCCESS: {
                            Card card = null;
                            String str2 = null;
                            // The card is looked up among the CONFIRMED cards of the cards value at
                            // the spinner position. A null list leaves card null, and the check
                            // after this fails.
                            List<Card> list2 = withdrawTmnFragment2.getViewModel().cards.getValue();
                            if (list2 != null) {
                                ArrayList<Card> confirmedCards = new ArrayList<>();
                                for (Card c : list2) {
                                    if (Intrinsics.areEqual(c.getStatus(), Status.CONFIRMED.getTitle())) {
                                        confirmedCards.add(c);
                                    }
                                }
                                FragmentWithdrawTmnBinding fragmentWithdrawTmnBinding5 = withdrawTmnFragment2.binding;
                                Intrinsics.checkNotNull(fragmentWithdrawTmnBinding5);
                                // The spinner position indexes the confirmed list directly,
                                // because case 0 built the rows from the same filter in the same
                                // order; for example, position 1 is the second confirmed card.
                                card = confirmedCards.get(fragmentWithdrawTmnBinding5.spinner.getSelectedItemPosition());
                            }
                            Intrinsics.checkNotNull(card);
                            String number = card.getNumber();
                            // The response's data string becomes the "secretKey" argument; a null
                            // response or null data fails the check before navigation.
                            Response response = (Response) resource.data;
                            if (response != null) {
                                str2 = response.getData();
                            }
                            FragmentWithdrawTmnBinding fragmentWithdrawTmnBinding6 = withdrawTmnFragment2.binding;
                            Intrinsics.checkNotNull(fragmentWithdrawTmnBinding6);
                            EditText editText = fragmentWithdrawTmnBinding6.edtAmount;
                            Intrinsics.checkNotNullExpressionValue(editText, "binding.edtAmount");
                            String amountText = ViewUtils.textOf(editText);
                            Pattern pattern = Pattern.compile(",");
                            Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
                            Intrinsics.checkNotNullParameter(amountText, "input");
                            // Every comma is stripped from the typed amount, so "1,250,000"
                            // becomes "1250000".
                            String replace = pattern.matcher(amountText).replaceAll("");
                            Intrinsics.checkNotNullExpressionValue(replace, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                            Intrinsics.checkNotNull(str2);
                            Intrinsics.checkNotNullParameter(number, "address");
                            NavController navController = NavHostFragment.findNavController(withdrawTmnFragment2);
                            Bundle bundle = new Bundle();
                            // These keys must match what the confirm destination reads; coin is
                            // fixed to "TMN", and network and tag are left empty.
                            bundle.putString("secretKey", str2);
                            bundle.putString("address", number);
                            bundle.putString("amount", replace);
                            bundle.putString("coin", "TMN");
                            bundle.putString("network", "");
                            bundle.putString("tag", "");
                            navController.navigate(R.id.action_withdrawTmn_to_withdrawConfirm, bundle, null);
                            // Clearing the value and then setting LOADING means the SUCCESS value
                            // is not delivered again when the stream is observed anew, so
                            // navigation happens once per result.
                            withdrawTmnFragment2.getViewModel().responseResult.setValue(null);
                            mutableLiveData = withdrawTmnFragment2.getViewModel().responseResult;
                            nextResource = new Resource<>(com.app.syrolia.api.Status.LOADING, null, null);
                            break;
                        }
                        case ERROR: {
                            // The resource's own message is shown, and then the stream gets the
                            // same LOADING reset as on SUCCESS.
                            ViewUtils.showError(withdrawTmnFragment2, resource.message);
                            mutableLiveData = withdrawTmnFragment2.getViewModel().responseResult;
                            nextResource = new Resource<>(com.app.syrolia.api.Status.LOADING, null, null);
                            break;
                        }
                        default:
                            return;
                    }
                    mutableLiveData.setValue(nextResource);
                }
                return;
        }
    }

    public WithdrawTmnObserver(WithdrawTmnFragment withdrawTmnFragment, int i) {
        this.kind = i;
        this.fragment = withdrawTmnFragment;
    }
}
