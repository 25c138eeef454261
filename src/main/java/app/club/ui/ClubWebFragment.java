/*
 * Full-screen dialog that shows one club web page in a WebView. The TYPE argument ("how", "about",
 * "lottery", anything else meaning terms) chooses both the toolbar title and the page URL.
 * onViewCreated builds the binding by hand from the layout, configures the WebView, and installs
 * ClubWebViewClient before loading, so the client can style the page once it finishes. The client
 * reads this fragment's type and binding, which are shared state between the two classes.
 */
package app.club.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.binding.AlarmDialogBinding;
import app.di.ViewUtils;
import app.ui.NavClickListener;
import util.HexFormatter;
import strings.StringBuilders;

import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;
import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ClubWebFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Set to zero by the static initializer at the end of the class.
     */
    public static final int defaultFlag;
    /**
     * Its fields are used by position, not by name: submitButton is cast to the toolbar and
     * contentText to the web view, following the constructor's argument order.
     */
    public AlarmDialogBinding binding;
    /**
     * Set from the TYPE argument in onViewCreated; ClubWebViewClient also reads it to pick its
     * script format.
     */
    public String type;

    public ClubWebFragment() {
        super(R.layout.fragment_web_club);
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewUtils.applyFragmentTheme(this);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Turns the backgroundForeground color into a '#'-prefixed hex string and parses it
            // back to an int for the status bar.
            ViewUtils.setStatusBarColor(activity, Color.parseColor(StringBuilders.withPrefix('#').append(HexFormatter.toHexString(getResources().getColor(R.color.backgroundForeground))).toString()));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        String str;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        String str2 = null;
        if (arguments != null) {
            str2 = arguments.getString("TYPE");
        }
        // A missing TYPE argument fails here with NullPointerException, before any view is looked
        // up.
        Intrinsics.checkNotNull(str2);
        this.type = str2;
        // i always holds the ID of the latest lookup, so the exception at the end can name the
        // view that was missing.
        int i = R.id.appbar;
        AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(view, i);
        if (appbar != null) {
            i = R.id.btnOK;
            Button button = (Button) ViewBindings.findChildViewById(view, i);
            if (button != null) {
                i = R.id.constraintLayout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                if (constraintLayout != null) {
                    i = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, i);
                    if (toolbar != null) {
                        i = R.id.webView;
                        WebView webView = (WebView) ViewBindings.findChildViewById(view, i);
                        if (webView != null) {
                            this.binding = new AlarmDialogBinding((ConstraintLayout) view, appbar, button, constraintLayout, toolbar, webView, (ConstraintLayout) view);
                            // Only the OK button is wired to onClick; the toolbar's navigation
                            // click goes through NavClickListener instead.
                            button.setOnClickListener(this);
                            AlarmDialogBinding alarmDialogBinding = this.binding;
                            Intrinsics.checkNotNull(alarmDialogBinding);
                            ((Toolbar) alarmDialogBinding.submitButton).setNavigationOnClickListener(new NavClickListener(this, 6));
                            // Colour 0 is fully transparent, so the dialog window's white
                            // background shows behind the page.
                            AlarmDialogBinding alarmDialogBinding2 = this.binding;
                            Intrinsics.checkNotNull(alarmDialogBinding2);
                            ((WebView) alarmDialogBinding2.contentText).setBackgroundColor(0);
                            AlarmDialogBinding alarmDialogBinding3 = this.binding;
                            Intrinsics.checkNotNull(alarmDialogBinding3);
                            WebSettings settings = ((WebView) alarmDialogBinding3.contentText).getSettings();
                            settings.setJavaScriptEnabled(true);
                            settings.setJavaScriptCanOpenWindowsAutomatically(true);
                            settings.setAllowContentAccess(true);
                            // -1 is WebSettings.LOAD_DEFAULT, the normal cache behaviour.
                            settings.setCacheMode(-1);
                            settings.setAllowFileAccessFromFileURLs(true);
                            // A zoom of 100 keeps the page text unscaled by the system font
                            // setting; the text size is passed to the page by the client instead.
                            settings.setTextZoom(100);
                            AlarmDialogBinding alarmDialogBinding4 = this.binding;
                            Intrinsics.checkNotNull(alarmDialogBinding4);
                            Toolbar toolbar2 = (Toolbar) alarmDialogBinding4.submitButton;
                            String str3 = this.type;
                            // type was just assigned a checked non-null value, so these
                            // uninitialized-property branches cannot fire here.
                            if (str3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("type");
                                throw null;
                            }
                            // The title comes from fixed strings per type; for example "terms"
                            // from the info sheet matches none of the first three branches and
                            // gets the last title.
                            if (Intrinsics.areEqual(str3, "how")) {
                                str = "راهنمای کسب امتیاز";
                            } else {
                                String str4 = this.type;
                                if (str4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("type");
                                    throw null;
                                }
                                if (Intrinsics.areEqual(str4, "about")) {
                                    str = "درباره کوین‌هاب کلاب";
                                } else {
                                    String str5 = this.type;
                                    if (str5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("type");
                                        throw null;
                                    }
                                    if (Intrinsics.areEqual(str5, "lottery")) {
                                        str = "راهنمای قرعه کشی";
                                    } else {
                                        str = "قوانین و مقررات";
                                    }
                                }
                            }
                            toolbar2.setTitle(str);

                            // The page to load depends on the TYPE argument
                            String urlPrefix;
                            String str6 = this.type;
                            if (str6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("type");
                                throw null;
                            }
                            // The URL is chosen with the same branches as the title, and the same
                            // string becomes the client's prefix for matching finished pages.
                            if (Intrinsics.areEqual(str6, "how")) {
                                urlPrefix = "https://coinhub.example/app/club_how.html";
                            } else {
                                String str7 = this.type;
                                if (str7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("type");
                                    throw null;
                                }
                                if (Intrinsics.areEqual(str7, "about")) {
                                    urlPrefix = "https://coinhub.example/app/club_about.html";
                                } else {
                                    String str8 = this.type;
                                    if (str8 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("type");
                                        throw null;
                                    }
                                    if (Intrinsics.areEqual(str8, "lottery")) {
                                        urlPrefix = "https://coinhub.example/app/lottery.html";
                                    } else {
                                        urlPrefix = "https://coinhub.example/app/club_terms.html";
                                    }
                                }
                            }

                            // This static call switches off remote debugging of web contents for
                            // every WebView in the app process, not just this one.
                            WebView.setWebContentsDebuggingEnabled(false);

                            final WebSettings regularSettings = ((WebView) binding.contentText).getSettings();
                            regularSettings.setAllowFileAccess(true);
                            regularSettings.setAllowFileAccessFromFileURLs(true);
                            regularSettings.setAllowUniversalAccessFromFileURLs(true);
                            regularSettings.setDomStorageEnabled(true);

                            ((WebView) binding.contentText).setWebViewClient(new ClubWebViewClient(urlPrefix, this));
                            ((WebView) binding.contentText).loadUrl(urlPrefix);
                            // The success path ends here; falling out of the nested checks means a
                            // required view was missing.
                            return;
                        }
                    }
                }
            }
        }
        // For example, if webView is missing, i still holds R.id.webView and the message names
        // that resource.
        String resName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public void onDestroyView() {
        // Cleared before super; a late page finish that reaches the client then throws inside its
        // try block and is swallowed there.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        // btnOK is the only view that has this fragment as its click listener.
        if (v != null && v.getId() == R.id.btnOK) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // -1 is MATCH_PARENT for both width and height.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(-1, -1);
        RelativeLayout rl = new RelativeLayout(requireContext());
        rl.setLayoutParams(lp);

        Dialog dialog = new Dialog(requireActivity());
        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
        dialog.requestWindowFeature(1);
        dialog.setContentView(rl);

        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        Window window1 = dialog.getWindow();
        Intrinsics.checkNotNull(window1);
        // Stretches the window to the full screen in both directions.
        window1.setLayout(-1, -1);

        Window window2 = dialog.getWindow();
        Intrinsics.checkNotNull(window2);
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, which hides the status bar while the
        // dialog shows.
        window2.setFlags(1024, 1024);

        Window window3 = dialog.getWindow();
        Intrinsics.checkNotNull(window3);
        // 2 is FLAG_DIM_BEHIND; clearing it keeps the content behind the dialog undimmed.
        window3.clearFlags(2);

        return dialog;
    }

    static {
        // The only assignment to defaultFlag.
        defaultFlag = 0;
    }
}
