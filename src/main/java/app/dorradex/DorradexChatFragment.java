/*
 * Hosts a chat page inside a WebView. The fragment's constructor registers an activity-result
 * launcher. onCreateView inflates the layout. onViewCreated then runs in order: it looks up the
 * three required child views, builds the binding, applies the WebView settings, attaches touch,
 * chrome, download and page clients, loads the fixed widget address and schedules ChatStartAction.
 * onDestroyView destroys the WebView and sets binding back to null. Because of that, any code that
 * reads binding must run between view creation and view destruction.
 */
package app.dorradex;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.binding.DialogBinding;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import app.di.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;

public final class DorradexChatFragment extends Fragment {
    public static final DorradexCompanion Companion = new DorradexCompanion();

    /**
     * Set in the constructor because AndroidX requires registerForActivityResult to be called
     * before the fragment is created.
     */
    public final ActivityResultLauncher<Intent> fileChooserLauncher;
    /**
     * Null before onViewCreated succeeds and again after onDestroyView; every reader in this class
     * asserts non-null first.
     */
    public DialogBinding binding;
    public ValueCallback<Uri[]> filePathCallback;

    public DorradexChatFragment() {
        // Activity results from this launcher go to ResultCallback, which is built with this
        // fragment and the value 12.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new StartActivityForResult(), new ResultCallback(this, 12));
        // Throws if registration returned null; the message text only serves diagnostics.
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul\u2026th = null\n        }\n    }");
        this.fileChooserLauncher = registerForActivityResult;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DorradexViewModel dorradexViewModel = (DorradexViewModel) new ViewModelProvider(this).get(DorradexViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; attaching here would give the view a parent twice.
        View inflate = layoutInflater.inflate(R.layout.fragment_goftiino, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026ftiino, container, false)");
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // missingId always holds the id currently being looked up, so the exception at the end
        // names the first absent view; for example, if goftiino is found but textView55 is not,
        // the message names textView55.
        int missingId = R.id.goftiino;
        ConstraintLayout goftiino = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.goftiino);
        if (goftiino != null) {
            // The inflated root itself must be a RelativeLayout, or this cast throws
            // ClassCastException.
            RelativeLayout root = (RelativeLayout) view;
            missingId = R.id.textView55;
            TextView textView55 = (TextView) ViewBindings.findChildViewById(view, R.id.textView55);
            if (textView55 != null) {
                missingId = R.id.webView;
                WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webView);
                if (webView != null) {
                    // The root is passed twice, once as the binding's root and once as one of its
                    // view fields.
                    this.binding = new DialogBinding(root, goftiino, root, textView55, webView);
                    // Color 0 is fully transparent, so the fragment's background shows through
                    // until the page paints.
                    webView.setBackgroundColor(0);
                    // The binding exposes the WebView through its subtitle field, so each access
                    // below casts it back to WebView.
                    DialogBinding dialogBinding2 = this.binding;
                    Intrinsics.checkNotNull(dialogBinding2);
                    ((WebView) dialogBinding2.subtitle).getSettings().setJavaScriptEnabled(true);
                    DialogBinding dialogBinding3 = this.binding;
                    Intrinsics.checkNotNull(dialogBinding3);
                    ((WebView) dialogBinding3.subtitle).getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

                    DialogBinding dialogBinding4 = this.binding;
                    Intrinsics.checkNotNull(dialogBinding4);
                    ((WebView) dialogBinding4.subtitle).getSettings().setAllowContentAccess(true);

                    // -1 is WebSettings.LOAD_DEFAULT, so cached content is used or refetched
                    // according to normal HTTP cache rules.
                    DialogBinding dialogBinding5 = this.binding;
                    Intrinsics.checkNotNull(dialogBinding5);
                    ((WebView) dialogBinding5.subtitle).getSettings().setCacheMode(-1);

                    DialogBinding dialogBinding6 = this.binding;
                    Intrinsics.checkNotNull(dialogBinding6);
                    ((WebView) dialogBinding6.subtitle).getSettings().setAllowFileAccessFromFileURLs(false);

                    DialogBinding dialogBinding7 = this.binding;
                    Intrinsics.checkNotNull(dialogBinding7);
                    ((WebView) dialogBinding7.subtitle).getSettings().setDomStorageEnabled(true);

                    DialogBinding dialogBinding8 = this.binding;
                    Intrinsics.checkNotNull(dialogBinding8);
                    ((WebView) dialogBinding8.subtitle).getSettings().setDatabaseEnabled(true);

                    // Fixes page text at 100 percent scaling.
                    DialogBinding dialogBinding9 = this.binding;
                    Intrinsics.checkNotNull(dialogBinding9);
                    ((WebView) dialogBinding9.subtitle).getSettings().setTextZoom(100);

                    // This is a static, process-wide switch, so it affects every WebView in the
                    // app, not only this one.
                    WebView.setWebContentsDebuggingEnabled(false);

                    // File access is turned on here, while the two settings after it stop pages
                    // loaded from file URLs from reading other files or other origins.
                    DialogBinding dialogBinding10 = this.binding;
                    Intrinsics.checkNotNull(dialogBinding10);
                    ((WebView) dialogBinding10.subtitle).getSettings().setAllowFileAccess(true);
                    DialogBinding dialogBinding11 = this.binding;
                    Intrinsics.checkNotNull(dialogBinding11);
                    ((WebView) dialogBinding11.subtitle).getSettings().setAllowFileAccessFromFileURLs(false);
                    DialogBinding dialogBinding12 = this.binding;
                    Intrinsics.checkNotNull(dialogBinding12);
                    ((WebView) dialogBinding12.subtitle).getSettings().setAllowUniversalAccessFromFileURLs(false);
                    DialogBinding dialogBinding13 = this.binding;
                    Intrinsics.checkNotNull(dialogBinding13);
                    ((WebView) dialogBinding13.subtitle).getSettings().setDomStorageEnabled(true);
                    // One shared listener instance receives each touch on the WebView before the
                    // WebView handles it.
                    DialogBinding dialogBinding14 = this.binding;
                    Intrinsics.checkNotNull(dialogBinding14);
                    ((WebView) dialogBinding14.subtitle).setOnTouchListener(WebViewTouchListener.INSTANCE);
                    // The chrome client receives this fragment, and so does the download listener
                    // below, which launches a viewer activity through it.
                    DialogBinding dialogBinding15 = this.binding;
                    Intrinsics.checkNotNull(dialogBinding15);
                    ((WebView) dialogBinding15.subtitle).setWebChromeClient(new DorradexChromeClient(this));
                    DialogBinding dialogBinding16 = this.binding;
                    Intrinsics.checkNotNull(dialogBinding16);
                    ((WebView) dialogBinding16.subtitle).setDownloadListener(new DorradexDownloadListener(this));
                    // The page client is installed before loadUrl so that events from the first
                    // page already reach it.
                    DialogBinding dialogBinding17 = this.binding;
                    Intrinsics.checkNotNull(dialogBinding17);
                    ((WebView) dialogBinding17.subtitle).setWebViewClient(new DorradexWebViewClient());
                    // Loading comes last, after every setting and client is in place, so the first
                    // page runs under all of them.
                    DialogBinding dialogBinding18 = this.binding;
                    Intrinsics.checkNotNull(dialogBinding18);
                    ((WebView) dialogBinding18.subtitle).loadUrl("https://www.dorradex.com/c/WIDGET_ID");

                    // Asks ViewUtils to run ChatStartAction after a 300 ms delay, passing this
                    // fragment as the scope.
                    ViewUtils.runDelayed(this, 300L, new ChatStartAction(this));
                    return;
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into a
        // readable name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Destroys the WebView to release its resources, then clears binding so no reference to
        // the dead view hierarchy outlives the view.
        DialogBinding dialogBinding = this.binding;
        if (dialogBinding != null) {
            ((WebView) dialogBinding.subtitle).destroy();
        }
        this.binding = null;
        super.onDestroyView();
    }


    public static final class DorradexCompanion {
    }
}
