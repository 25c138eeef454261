/*
 * Settings screen that builds its binding by hand, handles clicks for calendar type, theme, the
 * support switch and security navigation, and keeps its view model lazily scoped to itself. The
 * view model is made on the first getViewModel call through ViewModelLazy, fed by store, extras
 * and factory suppliers that share one lazily resolved owner. onViewCreated must run first, since
 * onClick and onResume read the binding it sets, and onDestroyView clears it. Toggles update G,
 * persist through the view model and mostly restart the host activity so every label is redrawn.
 */
package com.app.syrolia.settings;

import androidx.navigation.fragment.FragmentKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;
import com.app.syrolia.util.G;

import databinding.SettingsBinding;

import app.di.ViewUtils;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.NavClickListener;

import app.syrolia.ui.BaseFragment;
import screens.SupportToggleCoroutine;
import screens.ThemeToggleCoroutine;

import app.syrolia.ui.ObserverDispatcher;

public final class SettingsFragment extends BaseFragment implements View.OnClickListener {

    public static final int INITIAL_VALUE = 0;
    /**
     * Creates SettingsViewModel on its first getValue call and caches it for the fragment's life.
     */
    public final ViewModelLazy viewModel;
    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    public SettingsBinding binding;

    public SettingsFragment() {
        super(R.layout.fragment_settings);
        final FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // FragmentSupplier wrapped by OwnerSupplier resolves to this fragment, so the view model
        // is scoped to it; NONE skips locking, so this Lazy must be read from one thread only.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerSupplier(fragmentSupplier));
        // All three suppliers share the same owner Lazy, so the owner is resolved once whichever
        // supplier runs first.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
                new ViewModelStoreSupplier(owner),
                new CreationExtrasSupplier(owner),
                new FactorySupplier(this, owner)
        );
    }

    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) viewModel.getValue();
    }

    @Override
    public void onClick(View view) {
        // A null view gives id 0, which matches no branch below; btnLanguage and any unlisted id
        // fall through the nested tests without action.
        int id = (view != null) ? view.getId() : 0;
        if (id != R.id.btnLanguage) {
            if (id != R.id.btnSecurity) {
                if (id != R.id.switchSupport) {
                    if (id != R.id.btnDarkMode) {
                        if (id == R.id.btnCalenderType) {
                            // areEqual is null-safe, so any value other than Shamsi, including
                            // null, switches to Shamsi; for example Miladi becomes Shamsi and
                            // Shamsi becomes Miladi.
                            if (Intrinsics.areEqual(G.calendarType, "Shamsi")) {
                                G.calendarType = "Miladi";
                                getViewModel().updateDefaultCalenderType("Miladi");
                            } else {
                                G.calendarType = "Shamsi";
                                getViewModel().updateDefaultCalenderType("Shamsi");
                            }
                            // Restarting redraws the screen, so labels set in onViewCreated from
                            // G.calendarType, such as the calendar button text, show the new
                            // value.
                            ViewUtils.getHostActivity(this).restartActivity();
                        }
                    } else {
                        if (G.isDarkTheme) {
                            AppCompatDelegate.setDefaultNightMode(1);  // Switch to light theme
                        } else {
                            AppCompatDelegate.setDefaultNightMode(2);  // Switch to dark theme
                        }

                        SettingsViewModel viewModel = getViewModel();
                        // G.isDarkTheme is not changed in this branch, so its negation is the
                        // state being switched to, captured before the coroutine starts.
                        boolean newTheme = !G.isDarkTheme;

                        // Persisting runs on the IO dispatcher in the view model's scope, so the
                        // click handler does not block the main thread while storing it.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                                new ThemeToggleCoroutine(newTheme, viewModel));

                        ViewUtils.refreshView(this);
                        ViewUtils.updateTheme(this);
                        ViewUtils.getHostActivity(this).restartActivity();
                    }
                } else {
                    SettingsViewModel supportViewModel = getViewModel();
                    SettingsBinding _binding = binding;
                    // A SwitchCompat flips its checked state before its click listener runs, so
                    // this is the value the user just chose.
                    boolean isChecked = _binding.switchSupport.isChecked();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(supportViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                            new SupportToggleCoroutine(isChecked, supportViewModel));
                }
            } else {
                ActionOnlyNavDirections securityDirection = new ActionOnlyNavDirections(R.id.action_settings_to_security);
                ViewUtils.navigate(
                        FragmentKt.findNavController(this),
                        R.id.settingsFragment,
                        securityDirection
                );
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        boolean isDarkTheme = G.isDarkTheme;
        final Drawable drawable;
        // The icon reflects the current theme and is set again on every resume, so it matches
        // after the activity restarts from a theme toggle.
        if (isDarkTheme) {
            drawable = requireContext().getResources().getDrawable(R.drawable.ic_night);
            // setCompoundDrawables uses the drawable's own bounds, unlike the intrinsic-bounds
            // variant, so without this 60 by 60 pixel box the icon would draw with zero size.
            drawable.setBounds(0, 0, 60, 60);
        } else {
            drawable = requireContext().getResources().getDrawable(R.drawable.ic_sun);
            drawable.setBounds(0, 0, 60, 60);
        }
        SettingsBinding _binding = binding;
        _binding.btnDarkMode.setCompoundDrawables(drawable, null, null, null);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // View binding setup
        super.onViewCreated(view, savedInstanceState);
        // id always holds the view currently being looked up, so when a lookup fails the exception
        // below names that first missing view; for example a missing divider2 leaves id at
        // divider2.
        int id = R.id.appbar;
        // appbar and the three dividers are only checked for presence and are not kept in the
        // binding.
        if (ViewBindings.findChildViewById(view, R.id.appbar) != null) {
            id = R.id.btnCalenderType;
            TextView calenderType = (TextView) ViewBindings.findChildViewById(view, R.id.btnCalenderType);
            if (calenderType != null) {
                id = R.id.btnDarkMode;
                TextView darkMode = (TextView) ViewBindings.findChildViewById(view, R.id.btnDarkMode);
                if (darkMode != null) {
                    id = R.id.btnLanguage;
                    TextView language = (TextView) ViewBindings.findChildViewById(view, R.id.btnLanguage);
                    if (language != null) {
                        id = R.id.btnSecurity;
                        TextView security = (TextView) ViewBindings.findChildViewById(view, R.id.btnSecurity);
                        if (security != null) {
                            CoordinatorLayout root = (CoordinatorLayout) view;
                            id = R.id.divider;
                            if (ViewBindings.findChildViewById(view, R.id.divider) != null) {
                                id = R.id.divider2;
                                if (ViewBindings.findChildViewById(view, R.id.divider2) != null) {
                                    id = R.id.divider3;
                                    if (ViewBindings.findChildViewById(view, R.id.divider3) != null) {
                                        id = R.id.switchSupport;
                                        SwitchCompat switchSupport = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.switchSupport);
                                        if (switchSupport != null) {
                                            id = R.id.toolbar;
                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                            if (toolbar != null) {
                                                id = R.id.txtLanguage;
                                                TextView txtLanguage = (TextView) ViewBindings.findChildViewById(view, R.id.txtLanguage);
                                                if (txtLanguage != null) {
                                                    final SettingsBinding binding = new SettingsBinding(
                                                            calenderType,
                                                            darkMode,
                                                            language,
                                                            security,
                                                            switchSupport,
                                                            toolbar,
                                                            txtLanguage
                                                    );
                                                    this.binding = binding;
                                                    toolbar.setNavigationOnClickListener(new NavClickListener(this, 13));

                                                    // The four text buttons share this fragment as click
                                                    // listener and onClick tells them apart by id; the
                                                    // support switch is registered separately at the
                                                    // end.
                                                    for (TextView btn : new TextView[]{binding.btnLanguage, binding.btnSecurity, binding.btnDarkMode, binding.btnCalenderType}) {
                                                        btn.setOnClickListener(this);
                                                    }

                                                    View securityView = binding.btnSecurity;
                                                    // 8 is View.GONE and 0 is View.VISIBLE, so the
                                                    // security button is hidden while G.isGuest
                                                    // is true.
                                                    securityView.setVisibility(G.isGuest ? 8 : 0);

                                                    SettingsBinding _binding = this.binding;
                                                    // The text depends on G.calendarType: one label
                                                    // while it equals Shamsi, the other for any other
                                                    // value, including null.
                                                    _binding.btnCalenderType.setText(Intrinsics.areEqual(G.calendarType, "Shamsi")
                                                            ? "تغییر نوع تقویم به میلادی"
                                                            : "تغییر نوع تقویم به شمسی");

                                                    _binding = this.binding;
                                                    // Only the locale code fa gets the first label;
                                                    // every other locale, including null, shows English.
                                                    _binding.txtLanguage.setText(Intrinsics.areEqual(G.appLocale, "fa") ? "فارسی" : "English");

                                                    // Observing with the view lifecycle owner removes
                                                    // the observer when the view is destroyed, so
                                                    // updates do not reach a cleared binding.
                                                    getViewModel().liveData.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 28));

                                                    _binding = this.binding;
                                                    _binding.switchSupport.setOnClickListener(this);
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

        // Reached only when a required view is missing; getResourceName turns the recorded id into
        // its resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed views while the fragment instance lives on;
        // any access before the next onViewCreated throws NullPointerException.
        binding = null;
    }
}
