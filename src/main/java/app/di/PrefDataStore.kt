package app.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

/** One DataStore per process for the app's settings file. */
private val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/**
 * The app's settings, kept in a preferences DataStore (one file, kept across restarts). The
 * token getters return the value of the Authorization header: "Bearer " and the stored token.
 */
class PrefDataStore(val context: Context) {

    private val dataStore: DataStore<Preferences> get() = getDataStore(context)

    fun getDataStore(context: Context): DataStore<Preferences> = context.applicationContext.settingsDataStore

    suspend fun <T> read(key: Preferences.Key<T>): T? = dataStore.data.first()[key]

    suspend fun <T> read(key: Preferences.Key<T>, defaultValue: T): T = read(key) ?: defaultValue

    suspend operator fun <T> get(key: Preferences.Key<T>, defaultValue: T): T = read(key, defaultValue)

    /** A null value removes the key. */
    suspend fun <T> save(key: Preferences.Key<T>, value: T?) {
        dataStore.edit { if (value == null) it.remove(key) else it[key] = value }
    }

    suspend fun <T> putValue(key: Preferences.Key<T>, value: T) = save(key, value)

    suspend fun getString(key: Preferences.Key<String>, defaultValue: String): String = read(key, defaultValue)

    suspend fun putString(key: Preferences.Key<String>, value: String) = save(key, value)

    suspend fun getInt(key: Preferences.Key<Int>, defaultValue: Int): Int = read(key, defaultValue)

    suspend fun clear() {
        dataStore.edit { it.clear() }
    }

    /** "Bearer " followed by the stored token ("Bearer " alone when none is stored). */
    suspend fun getToken(): String = "Bearer " + read(TOKEN, "")

    suspend fun getAccessToken(): String = getToken()

    suspend fun getAuthToken(): String = getToken()

    suspend fun readToken(): String = getToken()

    /** Sent as the Authorization header by its callers. */
    suspend fun getMobile(): String = getToken()

    /** Sent as the Authorization header by its callers. */
    suspend fun readSettings(): String = getToken()

    companion object {
        @JvmField val TOKEN = stringPreferencesKey("token")
        @JvmField val KEY_TOKEN = stringPreferencesKey("token")
        @JvmField val KEY_LOGGED_IN = booleanPreferencesKey("logged_in")
        @JvmField val KEY_USER_ID = intPreferencesKey("user_id")
        @JvmField val USERNAME_KEY = stringPreferencesKey("username")
        @JvmField val FCM_TOKEN = stringPreferencesKey("fcm_token")
        @JvmField val FIRST_COIN = stringPreferencesKey("first_coin")
        @JvmField val SECOND_COIN = stringPreferencesKey("second_coin")
        @JvmField val LAST_PAIR = stringPreferencesKey("last_pair")
        @JvmField val SECRET_KEY = stringPreferencesKey("secret_key")
        @JvmField val SAVED_SECRET = stringPreferencesKey("saved_secret")
        /** The user name the profile load saves (USERNAME_KEY), shown on the two-step pages. */
        @JvmField val key = stringPreferencesKey("username")
        @JvmField val DEFAULT_CALENDER_TYPE = stringPreferencesKey("default_calender_type")
        @JvmField val DEPOSIT_START_FLAG = booleanPreferencesKey("deposit_start_flag")
        @JvmField val notificationCountKey = intPreferencesKey("notification_count")
        @JvmField val visibilityKey = booleanPreferencesKey("visibility")
        /** Written by the intro (53 once it was seen), read at start as the counter. */
        @JvmField val REFERRER_GOT = intPreferencesKey("counter")
        @JvmField val keyCounter = intPreferencesKey("counter")
        @JvmField val keyBiometric = booleanPreferencesKey("biometric")
        @JvmField val keyNetwork = stringPreferencesKey("network")
        @JvmField val keyCountry = stringPreferencesKey("country")
        @JvmField val keyCurrency = stringPreferencesKey("currency")
        /** The calendar the settings save (DEFAULT_CALENDER_TYPE), read at start. */
        @JvmField val keyCalendar = stringPreferencesKey("default_calender_type")
        @JvmField val keyNotifications = booleanPreferencesKey("notifications")
        @JvmField val keyPortfolioTab = intPreferencesKey("portfolio_tab")
        @JvmField val keyWalletTab = intPreferencesKey("wallet_tab")
        @JvmField val keyOrderTab = intPreferencesKey("order_tab")
    }
}
