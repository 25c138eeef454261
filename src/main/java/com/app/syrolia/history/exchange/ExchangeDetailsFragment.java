/*
 * Shows one exchange's details on a screen inflated from fragment_exchange_details. The view model
 * is built lazily through createViewModelLazy. FragmentOwnerProvider and ViewModelOwnerProvider
 * resolve the owner, and ViewModelStoreProvider, CreationExtrasProvider and
 * ViewModelFactoryProvider supply the store, the extras and the factory from it. onViewCreated
 * finds every required child view, builds the binding, wires the toolbar's navigation and observes
 * the view model's detailsState, handing updates to ResultDispatcher. The binding is set in
 * onViewCreated and cleared in onDestroyView.
 */
package com.app.syrolia.history.exchange;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.app.syrolia.R;

import databinding.ExchangeDetailsBinding;

import app.exchangelist.InjectableFragment;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import app.syrolia.ui.IndexedClickListener;
import app.syrolia.ui.ResultDispatcher;

import androidx.viewbinding.ViewBindings;

public final class ExchangeDetailsFragment extends InjectableFragment implements View.OnClickListener {

    public static final int STABLE;

    /**
     * Non-null only between a successful onViewCreated and onDestroyView.
     */
    public ExchangeDetailsBinding binding;

    /**
     * Resolves ExchangeDetailsViewModel on the first getValue(). Because the owner is this
     * fragment, the instance stays in the fragment's store across view recreation and is not
     * rebuilt each time.
     */
    public final ViewModelLazy viewModel;

    static {
        STABLE = 0;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed views while the fragment object itself may live on.
        this.binding = null;
    }

    @Override
    public final void onClick(View view) {
        if (view != null) {
            view.getId();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // i7 always holds the id being looked up, so the failure path can name the first missing
        // view.
        int i7;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Lookups run in sequence and stop at the first null. constraintLayout5 and textView10,
        // textView21, textView31, textView41, textView42 and textView43 must exist but are not
        // kept in the binding.
        i7 = R.id.constraintLayout5;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout5);
        if (constraintLayout != null) {
            i7 = R.id.textView10;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textView10);
            if (textView2 != null) {
                i7 = R.id.textView21;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.textView21);
                if (textView3 != null) {
                    i7 = R.id.textView31;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.textView31);
                    if (textView4 != null) {
                        i7 = R.id.textView38;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.textView38);
                        if (textView5 != null) {
                            i7 = R.id.textView40;
                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.textView40);
                            if (textView6 != null) {
                                i7 = R.id.textView41;
                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.textView41);
                                if (textView7 != null) {
                                    i7 = R.id.textView42;
                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.textView42);
                                    if (textView8 != null) {
                                        i7 = R.id.textView43;
                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.textView43);
                                        if (textView9 != null) {
                                            i7 = R.id.toolbar;
                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                            if (toolbar != null) {
                                                i7 = R.id.txtDate;
                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.txtDate);
                                                if (textView10 != null) {
                                                    i7 = R.id.txtFrom;
                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.txtFrom);
                                                    if (textView11 != null) {
                                                        i7 = R.id.txtFrom2;
                                                        TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.txtFrom2);
                                                        if (textView12 != null) {
                                                            i7 = R.id.txtFromPrice;
                                                            TextView textView13 = (TextView) ViewBindings.findChildViewById(view, R.id.txtFromPrice);
                                                            if (textView13 != null) {
                                                                i7 = R.id.txtFromTitle;
                                                                TextView textView14 = (TextView) ViewBindings.findChildViewById(view, R.id.txtFromTitle);
                                                                if (textView14 != null) {
                                                                    i7 = R.id.txtRatio;
                                                                    TextView textView15 = (TextView) ViewBindings.findChildViewById(view, R.id.txtRatio);
                                                                    if (textView15 != null) {
                                                                        i7 = R.id.txtStatus;
                                                                        TextView textView16 = (TextView) ViewBindings.findChildViewById(view, R.id.txtStatus);
                                                                        if (textView16 != null) {
                                                                            i7 = R.id.txtTo;
                                                                            TextView textView17 = (TextView) ViewBindings.findChildViewById(view, R.id.txtTo);
                                                                            if (textView17 != null) {
                                                                                i7 = R.id.txtTo2;
                                                                                TextView textView18 = (TextView) ViewBindings.findChildViewById(view, R.id.txtTo2);
                                                                                if (textView18 != null) {
                                                                                    i7 = R.id.txtToPrice;
                                                                                    TextView textView19 = (TextView) ViewBindings.findChildViewById(view, R.id.txtToPrice);
                                                                                    if (textView19 != null) {
                                                                                        i7 = R.id.txtToTitle;
                                                                                        TextView textView20 = (TextView) ViewBindings.findChildViewById(view, R.id.txtToTitle);
                                                                                        if (textView20 != null) {
                                                                                            // The binding keeps textView38, textView40, the
                                                                                            // toolbar and all the txt views. The root cast
                                                                                            // requires a CoordinatorLayout root.
                                                                                            this.binding = new ExchangeDetailsBinding((CoordinatorLayout) view, textView5, textView6, toolbar, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20);
                                                                                            // Navigation taps go to IndexedClickListener with
                                                                                            // the value 9. The next line's getValue() creates
                                                                                            // the view model on first use, which starts its
                                                                                            // fetch. Its observer is tied to the view's
                                                                                            // lifecycle owner, so it is removed when the view is
                                                                                            // destroyed and a recreated view does not add a
                                                                                            // second one.
                                                                                            toolbar.setNavigationOnClickListener(new IndexedClickListener(ExchangeDetailsFragment.this, 9));
                                                                                            ((ExchangeDetailsViewModel) this.viewModel.getValue()).detailsState.observe(getViewLifecycleOwner(), new ResultDispatcher(ExchangeDetailsFragment.this, 13));
                                                                                            // Reached only when every lookup succeeded, skipping
                                                                                            // the throw below.
                                                                                            return;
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
        // Turns the id of the first missing view into its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(i7);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ExchangeDetailsFragment() {
        // The layout id goes to InjectableFragment's constructor, which inflates the screen;
        // onViewCreated only binds to it.
        super(R.layout.fragment_exchange_details);
        // The view model is scoped to this fragment as its store owner
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        // Wrapping the owner in LazyKt.lazy resolves it once and shares it among the store, extras
        // and factory providers below.
        Lazy lazyOwner = LazyKt.lazy(new ViewModelOwnerProvider(ownerProvider));
        // Nothing is built yet. The view model is created on the first getValue(), from the store,
        // extras and factory these providers return at that moment.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ExchangeDetailsViewModel.class), new ViewModelStoreProvider(lazyOwner), new CreationExtrasProvider(lazyOwner), new ViewModelFactoryProvider(this, lazyOwner));
    }
}
