/*
 * Reacts to LiveData values for the home screen, using the type given once at construction to
 * decide how onChanged reads each value. Type 0 passes a NotificationResponse to
 * HomeFragment.showNotifications. Type 1 reads a Resource and logs out through the host activity
 * on success or shows its message on error. Any other type refreshes the visibility of the support
 * container.
 */
package app.syrolia.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.lifecycle.Observer;

import com.app.syrolia.HomeFragment;
import com.app.syrolia.api.Status;
import com.app.syrolia.notification.NotificationResponse;
import com.app.syrolia.util.G;

import app.api.Resource;
import app.di.ViewUtils;

public final class LiveDataObserver implements Observer {
    /**
     * 0 and 1 have their own branches; every other value uses the support-visibility branch.
     */
    public final int type;
    public final HomeFragment fragment;

    public LiveDataObserver(HomeFragment homeFragment, int type) {
        this.type = type;
        this.fragment = homeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                // showNotifications is static and takes the fragment as its first argument.
                HomeFragment.showNotifications(this.fragment, (NotificationResponse) obj);
                return;
            case 1: {
                HomeFragment homeFragment = this.fragment;
                Resource resource = (Resource) obj;
                int marker = HomeFragment.initMarker;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Status status = resource.status;
                // Only SUCCESS and ERROR act; any other status leaves the screen unchanged.
                switch (status) {
                    case SUCCESS: {
                        G.Companion companion = G.Companion;
                        // loggedOut is set before logout runs on the host. requireActivity throws
                        // if the fragment is not attached, and the cast needs the host to be
                        // MainActivity.
                        G.loggedOut = true;
                        ((com.app.syrolia.MainActivity) homeFragment.requireActivity()).logout();
                        break;
                    }
                    case ERROR:
                        // The resource's message goes straight into a toast.
                        ViewUtils.showToast(homeFragment, resource.message);
                        break;
                    default:
                        break;
                }
                return;
            }
            default: {
                HomeFragment homeFragment = this.fragment;
                // The delivered Boolean is not read. Visibility comes only from G.supportVisible:
                // VISIBLE when true and GONE otherwise, so a hidden container takes no layout
                // space.
                Boolean value = (Boolean) obj;
                int marker = HomeFragment.initMarker;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                View containerSupport = homeFragment.getContent().containerSupport;
                Intrinsics.checkNotNullExpressionValue(containerSupport, "content.containerSupport");
                G.Companion companion = G.Companion;
                containerSupport.setVisibility(G.supportVisible ? View.VISIBLE : View.GONE);
                return;
            }
        }
    }
}
