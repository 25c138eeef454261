/*
 * Shows a selectable list of small balances and submits the chosen ones. The ViewModel is obtained
 * lazily through this package's provider classes. onViewCreated binds the layout views, wires the
 * RecyclerView to a SmallAdapter and observes the ViewModel's three LiveData streams, and
 * onDestroyView drops the binding. The select-all switch and the submit button both go through
 * onClick: the switch rebuilds the adapter's selection and passes it to submitSmalls, which starts
 * an UpdateSelectionTask, while submit joins the selected symbols with commas and starts a
 * SubmitSmallsTask.
 */
package com.app.syrolia.small;

import kotlinx.coroutines.CoroutineStart;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import binding.FragmentSmallBinding;

import androidx.viewbinding.ViewBindings;

import kotlinx.coroutines.BuildersKt;

import app.syrolia.ui.ClickListenerWrapper;
import app.syrolia.ui.ObserverDispatcher;
import app.syrolia.ui.ResultDispatcher;

import util.HexFormatter;

import com.app.syrolia.R;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;

import kotlinx.coroutines.Dispatchers;

import app.binding.EmptyStateBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;

import app.navigation2.LiveDataObserver;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import smallui.SmallAdapter;
import smallui.SmallFragmentBase;
import smallui.SmallListener;
import smallui.SubmitSmallsTask;
import smallui.UpdateSelectionTask;

import utils.DividerDecoration;
import app.di.ViewUtils;

public final class SmallFragment extends SmallFragmentBase implements SmallListener, View.OnClickListener {
    public static final int INITIAL_POSITION = 0;
    /**
     * Resolved on the first getViewModel call. The store, extras and factory all come from one
     * owner lazy, which here is the fragment itself.
     */
    public final ViewModelLazy viewModel;
    /**
     * Set in onViewCreated and read by onClick, which assumes it is already set.
     */
    public SmallAdapter adapter;
    /**
     * Non-null only between onViewCreated and onDestroyView, so code that can run outside that
     * window checks it for null, as onSmallsLoaded does.
     */
    public FragmentSmallBinding binding;

    public SmallFragment() {
        // Passes the layout resource to the base class. onViewCreated expects that layout's root
        // to be a CoordinatorLayout holding every view it looks up.
        super(R.layout.fragment_small);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // One lazy owner is shared by the three providers below, so the store, extras and factory
        // all come from the same owner, which is resolved at most once.
        Lazy ownerLazy = LazyKt.lazy(new ViewModelStoreOwnerProvider(fragmentProvider));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SmallViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy),
                new ViewModelFactoryProvider(this, ownerLazy)
        );
    }

    public final SmallViewModel getViewModel() {
        // The first call fetches or creates the ViewModel in the owner's store; later calls return
        // the cached instance.
        return (SmallViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The colour int is formatted by HexFormatter and parsed back after a '#'. That output
            // must be a form Color.parseColor accepts, or onResume throws
            // IllegalArgumentException. This runs on every resume, but only while the fragment is
            // attached to an activity.
            ViewUtils.setStatusBarColor(activity, Color.parseColor("#" + HexFormatter.toHexString(getResources().getColor(R.color.colorBackground))));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // look up each view of the layout; the id of the first missing one is reported below
        int missingId = R.id.btnSubmit;
        Button btnSubmit = (Button) ViewBindings.findChildViewById(view, R.id.btnSubmit);
        if (btnSubmit != null) {
            missingId = R.id.notFound;
            View notFoundView = ViewBindings.findChildViewById(view, R.id.notFound);
            if (notFoundView != null) {
                EmptyStateBinding notFound = EmptyStateBinding.bind(notFoundView);
                missingId = R.id.rvSmall;
                RecyclerView rvSmall = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvSmall);
                if (rvSmall != null) {
                    missingId = R.id.switchSelectAll;
                    SwitchCompat switchSelectAll = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.switchSelectAll);
                    if (switchSelectAll != null) {
                        missingId = R.id.textView33;
                        TextView textView33 = (TextView) ViewBindings.findChildViewById(view, R.id.textView33);
                        if (textView33 != null) {
                            missingId = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (toolbar != null) {
                                missingId = R.id.txtTotal;
                                TextView txtTotal = (TextView) ViewBindings.findChildViewById(view, R.id.txtTotal);
                                if (txtTotal != null) {
                                    missingId = R.id.view13;
                                    View view13 = ViewBindings.findChildViewById(view, R.id.view13);
                                    if (view13 != null) {
                                        // The root view itself is cast, so the layout's top
                                        // element must be a CoordinatorLayout or this throws
                                        // ClassCastException.
                                        CoordinatorLayout root = (CoordinatorLayout) view;
                                        this.binding = new FragmentSmallBinding(root, btnSubmit, notFound, rvSmall,
                                                switchSelectAll, textView33, toolbar, txtTotal, view13);
                                        // onClick reads this.binding, so the binding is stored
                                        // before any listener is attached.
                                        toolbar.setNavigationOnClickListener(new ClickListenerWrapper(this, 16));

                                        FragmentSmallBinding binding1 = this.binding;
                                        Intrinsics.checkNotNull(binding1);
                                        RecyclerView recyclerView = binding1.rvSmall;
                                        requireContext();
                                        // Orientation 1 is LinearLayoutManager.VERTICAL, and false
                                        // means the items are not laid out in reverse.
                                        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));

                                        Context context = requireContext();
                                        Drawable divider = ContextCompat.getDrawable(context, R.drawable.divider);
                                        // The divider drawable is required; a missing resource
                                        // fails here with a NullPointerException rather than later
                                        // inside the decoration.
                                        Intrinsics.checkNotNull(divider);
                                        DividerDecoration decoration = new DividerDecoration(divider);
                                        FragmentSmallBinding binding2 = this.binding;
                                        Intrinsics.checkNotNull(binding2);
                                        binding2.rvSmall.addItemDecoration(decoration);

                                        // The fragment is passed to the adapter as its
                                        // SmallListener. onClick later calls submitSmalls through
                                        // adapter.listener.
                                        SmallAdapter smallAdapter = new SmallAdapter(this);
                                        this.adapter = smallAdapter;

                                        FragmentSmallBinding binding3 = this.binding;
                                        Intrinsics.checkNotNull(binding3);
                                        binding3.rvSmall.setAdapter(smallAdapter);

                                        FragmentSmallBinding binding4 = this.binding;
                                        Intrinsics.checkNotNull(binding4);
                                        binding4.btnSubmit.setOnClickListener(this);

                                        // The observers are bound to the view lifecycle owner, so
                                        // they stop with the view and do not pile up when
                                        // onViewCreated runs again for a new view.
                                        getViewModel().totalLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 1));
                                        getViewModel().smallsLiveData.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 29));
                                        getViewModel().messageLiveData.observe(getViewLifecycleOwner(), new ResultDispatcher(this, 23));

                                        FragmentSmallBinding binding5 = this.binding;
                                        Intrinsics.checkNotNull(binding5);
                                        binding5.switchSelectAll.setOnClickListener(this);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Execution reaches this point only when one lookup returned null. missingId holds the id
        // assigned just before that lookup; for example, if rvSmall is absent the message names
        // R.id.rvSmall.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view hierarchy is not kept while the fragment lives on. After
        // this, onSmallsLoaded returns early.
        this.binding = null;
    }

    @Override
    public final void onSmallClick(Small small) {
    }

    /**
     * Runs once a loaded list of small balances is committed to the adapter: an empty list shows
     * the not-found view and disables submit.
     */
    public final void onSmallsLoaded(app.api.Resource<?> response) {
        FragmentSmallBinding currentBinding = this.binding;
        if (currentBinding == null) {
            return;
        }
        List<?> smalls = (List<?>) response.data;
        // For example, null data or an empty list both show notFound and disable submit, while a
        // list of three items hides notFound and enables submit.
        boolean empty = smalls == null || smalls.isEmpty();
        currentBinding.notFound.getRoot().setVisibility(empty ? View.VISIBLE : View.GONE);
        currentBinding.btnSubmit.setEnabled(!empty);
    }

    @Override
    public final void submitSmalls(ArrayList<Small> smalls) {
        Intrinsics.checkNotNullParameter(smalls, "smalls");
        SmallViewModel viewModel = getViewModel();
        Objects.requireNonNull(viewModel);
        // Runs on the IO dispatcher in the ViewModel scope, so it outlives this view but ends when
        // the ViewModel is cleared. The list passed in may be the adapter's own selection list,
        // so the task gets a copy taken here, on the main thread.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpdateSelectionTask(new ArrayList<Small>(smalls), viewModel, null));
    }


    @Override
    public final void onClick(View v) {
        Integer id;
        // A null view gives a null id, which matches neither branch, so the click is ignored.
        if (v != null) {
            id = v.getId();
        } else {
            id = null;
        }
        if (id != null && id == R.id.switchSelectAll) {
            SmallAdapter smallAdapter = this.adapter;
            FragmentSmallBinding currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            // The switch state after the click decides the whole selection: checked selects every
            // listed item, and unchecked deselects them all.
            boolean isChecked = currentBinding.switchSelectAll.isChecked();
            List currentList = smallAdapter.getCurrentList();
            Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
            Iterator it = currentList.iterator();
            // Each item is changed in place while the list object stays the same, so
            // notifyDataSetChanged redraws every row to show the new flags.
            while (it.hasNext()) {
                ((Small) it.next()).setSelected(isChecked);
            }
            smallAdapter.notifyDataSetChanged();
            if (isChecked) {
                // The copy is presized to the list's size; collectionSizeOrDefault falls back to
                // 10 only for iterables of unknown size.
                ArrayList copy = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentList, 10));
                Iterator copyIt = currentList.iterator();
                while (copyIt.hasNext()) {
                    copy.add((Small) copyIt.next());
                }
                smallAdapter.selectedSmalls.addAll(copy);
            } else {
                smallAdapter.selectedSmalls.clear();
            }
            // the selection is rebuilt from the current list
            smallAdapter.selectedSmalls.clear();
            ArrayList arrayList = smallAdapter.selectedSmalls;
            if (isChecked) {
                arrayList.addAll(smallAdapter.getCurrentList());
            }
            // For example, with four listed items and the switch checked, four items are passed;
            // with the switch unchecked, an empty list is passed.
            smallAdapter.listener.submitSmalls(smallAdapter.selectedSmalls);
        } else if (id != null && id == R.id.btnSubmit) {
            SmallViewModel viewModel = getViewModel();
            SmallAdapter selectedAdapter = this.adapter;
            // The submit payload is the symbol of each selected item, taken from the adapter's
            // selection as it stands at the moment of the click.
            ArrayList items = selectedAdapter.selectedSmalls;
            List itemList = items;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemList, 10));
            Iterator it = itemList.iterator();
            while (it.hasNext()) {
                arrayList.add(((Small) it.next()).getSymbol());
            }
            // For example, symbols A, B and C give "A,B,C". A limit of -1 means no truncation, so
            // the "..." marker is never applied. An empty selection still starts the task, with
            // empty text.
            String coins = CollectionsKt.joinToString(arrayList, ",", "", "", -1, "...", null);
            Objects.requireNonNull(viewModel);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SubmitSmallsTask(coins, viewModel, null));
        }
    }


}
