/*
 * Shows the notification list with a chip filter. The constructor sets up a lazily created
 * NotificationViewModel whose store, extras and factory all come from the fragment itself.
 * onViewCreated binds the views, sets up the list and subscribes to filteredNotifications, and
 * chip changes write a filter value back into the view model. Each successful list update is shown
 * and then starts a coroutine that hands the view model to MarkAllAsReadKt.markAllAsRead. The
 * binding exists only between onViewCreated and onDestroyView.
 */
package com.app.syrolia.notification;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import app.binding.FragmentNotificationBinding;

import com.app.syrolia.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import androidx.navigation.fragment.FragmentKt;

import app.api.Resource;
import app.di.ViewUtils;

import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;

import app.syrolia.ui.BaseFragment;
import notifications.NotificationAdapter;
import notifications.NotificationItemListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

public final class NotificationFragment extends BaseFragment implements
        NotificationItemListener, ChipGroup.OnCheckedChangeListener {
    /**
     * This is the same value that onCheckedChanged writes for every chip other than chipAll, and
     * the value filterLiveData starts at.
     */
    public static final int DEFAULT_FILTER = 0;
    /**
     * Null before onViewCreated and again after onDestroyView.
     */
    public FragmentNotificationBinding binding;
    public final ViewModelLazy viewModelDelegate;
    public NotificationAdapter notificationAdapter;

    public NotificationFragment() {
        super(R.layout.fragment_notification);
        FragmentSelfSupplier fragmentSupplier = new FragmentSelfSupplier(this);
        // The owner is resolved once, on first use. This single lazy is shared by the three
        // suppliers below, so store, extras and factory come from the same owner.
        Lazy ownerLazy = LazyKt.lazy(new ViewModelOwnerSupplier(fragmentSupplier));
        // Only the delegate is built here; the view model itself is created or fetched on the
        // first getViewModel call.
        viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(NotificationViewModel.class),
                new ViewModelStoreSupplier(ownerLazy),
                new CreationExtrasSupplier(ownerLazy),
                new ViewModelFactorySupplier(this, ownerLazy)
        );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // missingId is moved forward before each lookup, so when a view is absent the exception
        // below names the first one that failed. For example, a layout without chipGroup reports
        // chipGroup.
        int missingId = R.id.chipAll;
        Chip chipAll = (Chip) ViewBindings.findChildViewById(view, R.id.chipAll);
        if (chipAll != null) {
            missingId = R.id.chipGroup;
            ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(view, R.id.chipGroup);
            if (chipGroup != null) {
                missingId = R.id.chipUnread;
                Chip chipUnread = (Chip) ViewBindings.findChildViewById(view, R.id.chipUnread);
                if (chipUnread != null) {
                    missingId = R.id.rvNotification;
                    RecyclerView rvNotification = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvNotification);
                    if (rvNotification != null) {
                        missingId = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbar != null) {
                            // The root is cast to CoordinatorLayout, so a layout with another root
                            // type fails here with ClassCastException.
                            FragmentNotificationBinding viewBinding = new FragmentNotificationBinding(
                                    (CoordinatorLayout) view, chipAll, chipGroup, chipUnread, rvNotification, toolbar);

                            binding = viewBinding;

                            rvNotification.setLayoutManager(
                                    new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                            );
                            // The fragment itself is passed as the adapter's item listener.
                            notificationAdapter = new NotificationAdapter(this);
                            ((RecyclerView) viewBinding.rvNotification).setAdapter(notificationAdapter);
                            ((RecyclerView) viewBinding.rvNotification).setHasFixedSize(true);

                            ((Toolbar) viewBinding.toolbar).setNavigationOnClickListener(
                                    v -> FragmentKt.findNavController(this).popBackStack()
                            );

                            // Observed with the view lifecycle owner, so delivery stops at
                            // onDestroyView. The switch acts only on SUCCESS and ERROR and ignores
                            // any other status.
                            getViewModel().filteredNotifications.observe(getViewLifecycleOwner(), value -> {
                                Resource<NotificationResponse> response = (Resource<NotificationResponse>) value;
                                switch (response.status) {
                                    case SUCCESS: {
                                        // A resource without a body passes null to submitList.
                                        notificationAdapter.submitList(response.data != null ? response.data.getNotifications() : null);
                                        NotificationViewModel model = getViewModel();
                                        // This runs in a new scope on the IO dispatcher, not in
                                        // the view model's or the view's scope, and a fresh
                                        // coroutine starts on every SUCCESS emission.
                                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                                (scope, cont) -> MarkAllAsReadKt.markAllAsRead(model, cont));
                                        break;
                                    }
                                    case ERROR:
                                        // Shows the resource's message text through ViewUtils.
                                        ViewUtils.showMessage(this, response.message);
                                        break;
                                    default:
                                        break;
                                }
                            });

                            ((ChipGroup) viewBinding.chipGroup).setOnCheckedChangeListener(this);
                            // Reached only when every view was found; falling out of any nested
                            // check leads to the exception below.
                            return;
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        // An absent view is reported as a NullPointerException carrying the resource name of
        // missingId.
        throw new NullPointerException(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops the view references so the fragment holds none once its view is gone.
        binding = null;

    }

    public final NotificationViewModel getViewModel() {
        // The first call creates or fetches the view model through the suppliers; later calls
        // return the cached instance.
        return (NotificationViewModel) viewModelDelegate.getValue();
    }


    @Override
    public void onNotificationClicked(Notification notification) {
    }

    @Override
    public void onCheckedChanged(ChipGroup group, int checkedId) {
        Intrinsics.checkNotNullParameter(group, "group");
        // Checking chipAll writes 1 and any other id writes 0. The switchMap in the view model
        // then derives filteredNotifications again from the new value.
        getViewModel().filterLiveData.setValue(checkedId == R.id.chipAll ? 1 : 0);
    }
}
