/*
 * Lists cards of one kind in a pull-to-refresh list, with an empty-state image and text chosen by
 * that kind. The kind is read from the "TYPE" argument in onViewCreated. getType, getCardType and
 * showDeleteDialog throw until then, so onViewCreated must run first. The view model is built
 * lazily from the constructor and scoped to this fragment. onViewCreated asks it for cards and
 * attaches observers tied to the view lifecycle, and onDestroyView drops the views again.
 */
package app.bank.addcard;

import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ListBinding;
import callbacks.FilterFragmentRef;
import app.syrolia.ui.ConfirmDialogFragment;
import app.syrolia.ui.LiveDataObserver2;
import app.syrolia.ui.ObserverDispatcher;

import com.app.syrolia.R;
import com.app.syrolia.bank.Card;
import com.app.syrolia.bank.CardViewModel;

public final class CardListFragment extends CardListFragmentBase implements CardActionListener {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Non-null only from onViewCreated until onDestroyView; reads outside that window fail their
     * checkNotNull.
     */
    public ListBinding binding;
    public CardAdapter cardAdapter;
    public String type;
    /**
     * Resolves the CardViewModel on first getValue and caches it. The store, extras and factory
     * producers all read one shared owner Lazy whose value is this fragment, so the model lives in
     * this fragment's ViewModelStore.
     */
    public final ViewModelLazy viewModel$delegate;

    public CardListFragment() {
        OwnerFragmentProducer ownerProducer = new OwnerFragmentProducer(this);
        // LazyThreadSafetyMode.NONE skips locking, so this owner Lazy must be read from a single
        // thread.
        Lazy lazy = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelOwnerProducer(ownerProducer));

        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(CardViewModel.class),
                new ViewModelStoreProducer(lazy),
                new CreationExtrasProducer(lazy),
                new ViewModelFactoryProducer(this, lazy)
        );
    }

    public final CardViewModel getViewModel() {
        return (CardViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Binds the four required child views, then wires the list, adapter, empty-state views and
     * observers, and returns. If any view is missing, control falls through to the throw at the
     * end, where i still holds the id that failed. For example, with imgEmptyList found but rvCard
     * absent, i is R.id.rvCard and the message names that resource.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View view2 = view;
        int i = R.id.imgEmptyList;
        ImageView imgEmptyList = (ImageView) ViewBindings.findChildViewById(view2, i);
        if (imgEmptyList != null) {
            i = R.id.rvCard;
            RecyclerView rvCard = (RecyclerView) ViewBindings.findChildViewById(view2, i);
            if (rvCard != null) {
                i = R.id.swipeLayout;
                SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view2, i);
                if (swipeLayout != null) {
                    i = R.id.txtEmptyList;
                    TextView txtEmptyList = (TextView) ViewBindings.findChildViewById(view2, i);
                    if (txtEmptyList != null) {
                        this.binding = new ListBinding((ConstraintLayout) view2, imgEmptyList, rvCard, swipeLayout, txtEmptyList);
                        rvCard.setHasFixedSize(true);
                        ListBinding listBinding = this.binding;
                        Intrinsics.checkNotNull(listBinding);
                        // The casts here and below read ListBinding by the order its constructor
                        // got the views: bodyView is the RecyclerView, headerView the image,
                        // footerView the refresh layout, innerBinding the text.
                        RecyclerView list = (RecyclerView) listBinding.bodyView;
                        requireContext();
                        // Orientation 1 is vertical, and false keeps items in normal, not
                        // reversed, order.
                        list.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
                        this.cardAdapter = new CardAdapter(this);
                        ListBinding listBinding2 = this.binding;
                        Intrinsics.checkNotNull(listBinding2);
                        RecyclerView recyclerView = (RecyclerView) listBinding2.bodyView;
                        CardAdapter cardAdapter = this.cardAdapter;
                        if (cardAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cardAdapter");
                            throw null;
                        }
                        recyclerView.setAdapter(cardAdapter);
                        // Cards are requested before the observers attach. LiveData gives a new
                        // observer its latest value, so a result set in between is still
                        // delivered.
                        getViewModel().getCards();
                        Bundle bundle = getArguments();
                        // A missing bundle or "TYPE" entry leaves string null, and checkNotNull
                        // then throws NullPointerException, so every caller must pass TYPE.
                        String string = bundle != null ? bundle.getString("TYPE") : null;
                        Intrinsics.checkNotNull(string);
                        this.type = string;
                        // Only an exact "card" picks the card helper text and credit card icon;
                        // any other TYPE value picks the shaba text and transfer icon.
                        ListBinding listBinding3 = this.binding;
                        Intrinsics.checkNotNull(listBinding3);
                        ((TextView) listBinding3.innerBinding).setText(getString(Intrinsics.areEqual(getType(), "card") ? R.string.empty_card_helper : R.string.empty_shaba_helper));
                        ListBinding listBinding4 = this.binding;
                        Intrinsics.checkNotNull(listBinding4);
                        ((ImageView) listBinding4.headerView).setImageResource(Intrinsics.areEqual(getType(), "card") ? R.drawable.ic_credit_card_color : R.drawable.ic_transfer);
                        // Both observers use the view lifecycle owner, so they are removed when
                        // the view is destroyed and a recreated view does not stack duplicates.
                        getViewModel().getCardsLiveData().observe(getViewLifecycleOwner(), new LiveDataObserver2(this, 7));
                        getViewModel().getResultLiveData().observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 5));
                        ListBinding listBinding5 = this.binding;
                        Intrinsics.checkNotNull(listBinding5);
                        ((SwipeRefreshLayout) listBinding5.footerView).setOnRefreshListener(new FilterFragmentRef(this, 3));
                        return;
                    }
                }
            }
        }
        // getResourceName turns the failing id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i)));
    }

    @Override
    public final void onCardSelected(Card card) {
    }

    /**
     * Asks for confirmation before deleting card, with a message chosen by whether type is "card".
     * DeleteCardDialogAction gets this fragment and the card as the dialog's listener. Needs type,
     * so it works only after onViewCreated.
     */
    @Override
    public final void showDeleteDialog(Card card) {
        ConfirmDialogFragment dialog = ConfirmDialogFragment.Companion.newInstance$default(
                Intrinsics.areEqual(getType(), "card")
                        ? "\u0622\u06cc\u0627 \u06a9\u0627\u0631\u062a \u062d\u0630\u0641 \u0634\u0648\u062f\u061f"
                        : "\u0622\u06cc\u0627 \u0634\u0645\u0627\u0631\u0647 \u0634\u0628\u0627 \u062d\u0630\u0641 \u0634\u0648\u062f\u061f",
                null, null, null, 62
        );
        dialog.listener = new DeleteCardDialogAction(this, card, 0);
        dialog.show(getChildFragmentManager(), "");
    }

    @Override
    public final void onDestroyView() {
        // The adapter is detached first so cardAdapter, which outlives the view, no longer points
        // at the old RecyclerView.
        super.onDestroyView();
        if (this.binding != null) {
            ((RecyclerView) this.binding.bodyView).setAdapter(null);
        }
        this.binding = null;
    }

    /**
     * Throws kotlin's UninitializedPropertyAccessException if called before onViewCreated has
     * stored the TYPE argument.
     */
    public final String getType() {
        String str = this.type;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("type");
            throw null;
        }
        return str;
    }

    /** The card kind this list shows ("card" or the IBAN kind), as Card.type holds it. */
    public final String getCardType() {
        // Delegates to getType, so it throws in the same case.
        return getType();
    }
}
