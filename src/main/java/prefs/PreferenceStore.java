package prefs;

import android.content.SharedPreferences;

/**
 * Thin wrapper over the app's default SharedPreferences (theme, new-user guide, deposit status,
 * KYC state). Writes are applied asynchronously.
 */
public final class PreferenceStore {
    private final SharedPreferences preferences;

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void save(String key, String value) {
        putString(key, value);
    }
}
