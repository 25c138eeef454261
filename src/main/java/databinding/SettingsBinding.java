package databinding;

import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

/**
 * View binding of fragment_settings (SettingsFragment); the constructor takes the views only.
 * settingSwitch is the support switch switchSupport.
 */
public final class SettingsBinding {
    public final ViewGroup rootView;

    public final TextView btnCalenderType;
    public final TextView btnDarkMode;
    public final TextView btnLanguage;
    public final TextView btnSecurity;
    public final SwitchCompat switchSupport;
    public final Toolbar toolbar;
    public final TextView txtLanguage;

    // The same views under the names other callers use.
    public final SwitchCompat settingSwitch;

    /** The views of fragment_settings. */
    public SettingsBinding(TextView btnCalenderType, TextView btnDarkMode, TextView btnLanguage, TextView btnSecurity, SwitchCompat switchSupport, Toolbar toolbar, TextView txtLanguage) {
        this.rootView = null;
        this.btnCalenderType = btnCalenderType;
        this.btnDarkMode = btnDarkMode;
        this.btnLanguage = btnLanguage;
        this.btnSecurity = btnSecurity;
        this.switchSupport = switchSupport;
        this.toolbar = toolbar;
        this.txtLanguage = txtLanguage;
        this.settingSwitch = switchSupport;
    }
}
