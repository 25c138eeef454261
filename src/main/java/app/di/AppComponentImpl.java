/*
 * Builds the app's dependency graph by hand. An application-level component owns twelve lazily
 * created, once-only dependencies: a Room database and its DAOs, a Gson instance, a Retrofit
 * client and its ApiService, a PrefDataStore and the default SharedPreferences. Nested builder and
 * component classes create activity-retained, activity, fragment and view model scopes beneath it,
 * and each keeps a reference to AppComponentImpl so it can read the provider fields when asked.
 * Two SwitchingProvider classes turn an integer id into an object through a switch, so each
 * provider field, its id and its switch case must stay in step. Activities and fragments find view
 * models by class name: ActivityCImpl supplies the set of 72 names, and ViewModelCImpl maps the
 * same names to providers that construct a new view model on each get().
 */
package app.di;

import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.app.syrolia.HomeViewModel;
import com.app.syrolia.IntroViewModel;
import com.app.syrolia.LevelViewModel;
import com.app.syrolia.MainActivity;
import com.app.syrolia.MainViewModel;
import com.app.syrolia.MarketListViewModel;
import com.app.syrolia.RankPageViewModel;
import com.app.syrolia.WithdrawTmnViewModel;
import com.app.syrolia.belveNor.NewsAgencyViewModel;
import com.app.syrolia.alarm.AlarmViewModel;
import com.app.syrolia.auth.AuthViewModel;
import com.app.syrolia.auth.ChangeMobileViewModel;
import com.app.syrolia.bank.AddCardViewModel;
import com.app.syrolia.bank.CardViewModel;
import com.app.syrolia.club.ClubViewModel;
import com.app.syrolia.coin.CoinViewModel;
import com.app.syrolia.db.AppDatabase;
import com.app.syrolia.deposite.CurrencyListViewModel;
import com.app.syrolia.deposite.DepositConfirmViewModel;
import com.app.syrolia.deposite.DepositStartViewModel;
import com.app.syrolia.deposite.DepositTmnViewModel;
import com.app.syrolia.deposite.NoNetworkViewModel;
import com.app.syrolia.deposite.SelectNetworkViewModel;
import com.app.syrolia.deposite.SharedViewModel;
import com.app.syrolia.deposite.wizard.WizardViewModel;
import com.app.syrolia.exchange.ExchangeSubmitViewModel;
import com.app.syrolia.exchange.ExchangeViewModel;
import com.app.syrolia.fingerprint.FingerprintViewModel;
import com.app.syrolia.fingerprint.SecurityViewModel;
import com.app.syrolia.history.HistoryViewModel;
import com.app.syrolia.history.deosit.DepositListViewModel;
import com.app.syrolia.history.exchange.ExchangeDetailsViewModel;
import com.app.syrolia.history.exchange.ExchangeListViewModel;
import com.app.syrolia.history.gift.GiftsViewModel;
import com.app.syrolia.history.order.OrderViewModel;
import com.app.syrolia.history.order.OrdersViewModel;
import com.app.syrolia.history.withdraw.WithdrawDetailsViewModel;
import com.app.syrolia.history.withdraw.WithdrawListViewModel;
import com.app.syrolia.live.syrolia.SyroliaViewModel;
import com.app.syrolia.live.syrolia.MarketViewModel;
import com.app.syrolia.live.favorite.FavoriteViewModel;
import com.app.syrolia.live.global.LiveViewModel;
import com.app.syrolia.live.zone.ZoneViewModel;
import com.app.syrolia.live.zone.ZonesViewModel;
import com.app.syrolia.notification.NotificationViewModel;
import com.app.syrolia.otp.ActivateOtpViewModel;
import com.app.syrolia.otp.DeactivateOtpViewModel;
import com.app.syrolia.otp.OtpViewModel;
import com.app.syrolia.referral.CreateReferralViewModel;
import com.app.syrolia.referral.ReferralViewModel;
import com.app.syrolia.register.CodeViewModel;
import com.app.syrolia.register.NewPassViewModel;
import com.app.syrolia.register.RegisterViewModel;
import com.app.syrolia.settings.SettingsViewModel;
import com.app.syrolia.small.SmallViewModel;
import com.app.syrolia.staking.CurrentStakedHistoryViewModel;
import com.app.syrolia.staking.FinishedStakedHistoryViewModel;
import com.app.syrolia.staking.StakeEarnsViewModel;
import com.app.syrolia.staking.StakeHistoryDetailsViewModel;
import com.app.syrolia.staking.StakeHistoryViewModel;
import com.app.syrolia.staking.StakeSubscribeViewModel;
import com.app.syrolia.staking.StakingViewModel;
import com.app.syrolia.support.AboutViewModel;
import com.app.syrolia.ticket.CreateTicketViewModel;
import com.app.syrolia.ticket.TicketViewModel;
import com.app.syrolia.ticket.TicketsViewModel;
import com.app.syrolia.trade.OpenOrderViewModel;
import com.app.syrolia.trade.TradeMarketsViewModel;
import com.app.syrolia.trade.TradeViewModel;
import com.app.syrolia.wallet.BalanceViewModel;
import com.app.syrolia.wallet.WalletViewModel;
import com.app.syrolia.withdraw.ChangeNetworkViewModel;
import com.app.syrolia.withdraw.WithdrawConfirmViewModel;
import com.app.syrolia.withdraw.WithdrawViewModel;

import api.ApiService;
import app.trade.AnnouncementDao;
import app.ui.NoticeDao;

import app.dao.BankNameResolver;
import app.dao.ErrorDao;
import app.dao.FavoriteDao;

import network.RequestInterceptor;
import network.ResponseInterceptor;

import prefs.PreferenceStore;

import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import app.syrolia.ui.NetworkInterceptor;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import androidx.preference.PreferenceManager;
import androidx.room.Room;
import com.google.gson.GsonBuilder;
import com.google.gson.Strictness;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

/**
 * Every app-level binding is cached per AppComponentImpl instance, so two instances would each
 * build their own database, Retrofit client, preferences and DAOs.
 */
public final class AppComponentImpl extends SingletonComponentBase {
  /**
   * The only external input. Cases 1, 3, 6 and 9 of the app-level SwitchingProvider derive a
   * Context from it. View model cases 11, 25, 31, 38, 48, 67 and 68 derive the Application from
   * it.
   */
  public final ApplicationContextModule applicationContextModule;

  /**
   * Self-reference handed to every builder and nested component so they can reach the provider
   * fields. Field initializers run before the constructor body, so it already equals this when the
   * providers below are created.
   */
  public final AppComponentImpl appComponentImpl = this;

  /**
   * Cached NoticeDao taken from the database by id 0. It is read by onMainReady for MainActivity
   * and by AlarmViewModel (view model id 3), so both share one instance.
   */
  public Provider<NoticeDao> userDaoProvider;

  /**
   * Cached Room database from id 1. Ids 0, 5, 7, 8, 10 and 11 each fetch one DAO from it, and
   * every view model that takes AppDatabase receives this same instance.
   */
  public Provider<AppDatabase> appDatabaseProvider;

  /**
   * Cached Retrofit from id 3. Only id 2 reads it, to create the ApiService, so nothing else holds
   * the client directly.
   */
  public Provider<Retrofit> retrofitProvider;

  /**
   * Cached Gson from id 4. Only id 3 reads it, to build the converter factory, so its lenient
   * setting governs how API responses are parsed.
   */
  public Provider<Gson> gsonProvider;

  /**
   * Cached ErrorDao from id 5. It is passed to fifteen view models, among them AuthViewModel, the
   * OTP view models and the withdraw view models.
   */
  public Provider<ErrorDao> tokenDaoProvider;

  /**
   * Cached PrefDataStore from id 6. Every view model except the five built by ids 0, 3, 30, 56 and
   * 61 receives this one instance.
   */
  public Provider<PrefDataStore> sessionRepositoryProvider;

  /**
   * Holds the cache DAO (app.cache.ApiService) built by case 7.
   */
  public Provider<app.cache.ApiService> walletDaoProvider;

  /**
   * Cached BankNameResolver, obtained from the database's coinDao() by id 8.
   */
  public Provider<BankNameResolver> marketDaoProvider;

  /**
   * Cached ApiService from id 2. It is passed to every view model except ids 3, 20, 30, 32, 51,
   * 56, 61 and 69, and all of them share one proxy and one HTTP client.
   */
  public Provider<ApiService> apiServiceProvider2;

  /**
   * Cached default SharedPreferences from id 9. It is read only through
   * provideSharedPreferencesRepository, which wraps it in a new PreferenceStore on each call.
   */
  public Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Cached FavoriteDao from id 10. It is given to FavoriteViewModel, LiveViewModel, MainViewModel,
   * MarketViewModel and TradeMarketsViewModel.
   */
  public Provider<FavoriteDao> marketDataDaoProvider;

  /**
   * Cached AnnouncementDao from id 11. TradeViewModel (view model id 62) is its only consumer
   * here.
   */
  public Provider<AnnouncementDao> depositDaoProvider;

  /**
   * applicationContextModule is the only input. Both the Context (ApplicationContextModule_ProvideContextFactory.provideContext) and the Application
   * (ApplicationContextModule_ProvideApplicationFactory.provideApplication) handed out below are derived from it.
   */
  public AppComponentImpl(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    // Each field gets a SwitchingProvider with its own id, wrapped by DoubleCheck.provider, which
    // runs the inner get() once and returns the stored result after that. The constructor builds
    // nothing itself: a provider reads the other fields only when first asked (id 0 reads
    // appDatabaseProvider at get() time). For that reason the assignment order here need not
    // follow the dependency order, as long as every field is set before the first get().
    this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(appComponentImpl, 1));
    this.userDaoProvider = DoubleCheck.provider(new SwitchingProvider<NoticeDao>(appComponentImpl, 0));
    this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(appComponentImpl, 4));
    this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(appComponentImpl, 3));
    this.apiServiceProvider2 = DoubleCheck.provider(new SwitchingProvider<ApiService>(appComponentImpl, 2));
    this.tokenDaoProvider = DoubleCheck.provider(new SwitchingProvider<ErrorDao>(appComponentImpl, 5));
    this.sessionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PrefDataStore>(appComponentImpl, 6));
    this.walletDaoProvider = DoubleCheck.provider(new SwitchingProvider<app.cache.ApiService>(appComponentImpl, 7));
    this.marketDaoProvider = DoubleCheck.provider(new SwitchingProvider<BankNameResolver>(appComponentImpl, 8));
    this.sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(appComponentImpl, 9));
    this.marketDataDaoProvider = DoubleCheck.provider(new SwitchingProvider<FavoriteDao>(appComponentImpl, 10));
    this.depositDaoProvider = DoubleCheck.provider(new SwitchingProvider<AnnouncementDao>(appComponentImpl, 11));
  }

  /**
   * Nothing is injected into the Application. App-level objects are reached only through the
   * provider fields.
   */
  @Override
  public final void injectApplication() {
  }

  @Override
  public final dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Returns a new builder on each call. Every retained component it builds shares this
    // AppComponentImpl, and with it the cached singletons.
    return new ActivityRetainedComponentBuilder(appComponentImpl);
  }

  /**
   * Collects the inputs for an ActivityRetainedComponentImpl. Only the app component is carried
   * into build().
   */
  public static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final AppComponentImpl appComponentImpl;

    public ActivityRetainedComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    // No binding here reads the activity's SavedStateHandle, so the holder is only checked.
    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public final ActivityRetainedComponent build() {
      // Returns a new retained component on each call, with its own lifecycle provider and
      // therefore its own RetainedLifecycleImpl.
      return new ActivityRetainedComponentImpl(appComponentImpl);
    }
  }

  /**
   * Collects the SavedStateHandle for one ViewModelCImpl. ActivityCImpl creates a new instance of
   * this builder each time it hands out a factory.
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    /**
     * Mutable, and null until savedStateHandle() is called. build() refuses to proceed while it is
     * still null.
     */
    public SavedStateHandle savedStateHandle;

    public final AppComponentImpl appComponentImpl;

    /**
     * Passed unchanged to the ViewModelCImpl, together with the app component.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public ViewModelCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public final ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // checkNotNull rejects a null handle at once with a NullPointerException, so the check in
      // build() only fires when this method was never called.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    // No view model here takes its lifecycle, so it is only checked.
    @Override
    public final ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public final ViewModelComponent build() {
      // Throws IllegalStateException if savedStateHandle() was skipped. Otherwise, every view
      // model built by the new component that takes a handle shares this one.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(appComponentImpl, activityRetainedComponentImpl, savedStateHandle);
    }
  }

  /**
   * Builder for FragmentComponentImpl. It requires a fragment before build(), but the resulting
   * component receives only the activity component.
   */
  public static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    public Fragment fragment;

    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * The only field that reaches the built FragmentComponentImpl, so all fragments of one
     * activity share the same activity component.
     */
    public final ActivityCImpl activityComponentImpl;

    public FragmentComponentBuilderImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityCImpl activityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public final FragmentComponentBuilderImpl fragment(Fragment fragment) {
      // Rejects null at once, so the check in build() fails only if fragment() was never called.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public final FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(activityComponentImpl);
    }
  }

  /**
   * Scope between the app and activity levels. One instance owns one cached RetainedLifecycleImpl
   * and is the parent given to the activity builders, and through them to the view model builders.
   */
  public static final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    /**
     * Declared with a raw Provider type, so the value from get() must be cast in
     * getActivityRetainedLifecycle.
     */
    public Provider lifecycleProvider;

    public ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      // lifecycleProvider is set once per ActivityRetainedComponentImpl. getActivityRetainedLifecycle() returns whatever it
      // yields, cast to ActivityRetainedLifecycle.
      this.lifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider<>());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
      // Each call yields a new ActivityCBuilder bound to this retained component. All activity
      // components built from it therefore share the same retained parent.
      return new ActivityCBuilder(appComponentImpl, activityRetainedComponentImpl);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Because lifecycleProvider is wrapped by DoubleCheck, the first call creates the
      // RetainedLifecycleImpl and every later call on this component returns that same object.
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    public static final class ActivityRetainedLifecycleProvider<T> implements Provider<T> {
      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        // Creates a new object on every call. getActivityRetainedLifecycle() goes through the wrapper set in the constructor
        // rather than calling this directly.
        return (T) new RetainedLifecycleImpl();
      }
    }
  }

  /**
   * Builder for ActivityCImpl. activity() must be called before build(), but only the app and
   * retained components are passed on.
   */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public Activity activity;

    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public ActivityCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public final ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public final ActivityComponent build() {
      // Throws IllegalStateException when activity() was never called; activity() itself already
      // rejects null.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(appComponentImpl, activityRetainedComponentImpl);
    }
  }

  /**
   * Activity-level component. It performs the MainActivity member injection and supplies the view
   * model key set, the view model builder and the fragment builders.
   */
  public static final class ActivityCImpl extends ActivityComponentBase {
    public final ActivityCImpl activityComponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public ActivityCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public final void onMainReady(MainActivity activity) {
      // This is the only member injection done here: MainActivity.kycState receives the NoticeDao
      // from userDaoProvider.
      activity.setKycState(appComponentImpl.userDaoProvider.get());
    }

    /**
     * Empty body: this injection target receives no members from this component.
     */
    @Override
    public final void inject() {
    }

    @Override
    public final void onDismiss() {
    }

    /**
     * The key array and the ViewModelCBuilder are created fresh on every call.
     * FragmentComponentImpl.getHiltInternalFactoryFactory() delegates here, so fragments get the same 72 keys and their own
     * builder each time.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // These 66 names, together with the six set directly below, must be the same 72 names that
      // ViewModelCImpl.getHiltViewModelMap() registers. Both lists are sorted by simple class name in character-code
      // order, which is why ChangeNetworkViewModel comes before SyroliaViewModel. Adding a view
      // model means adding its name here, adding it to that map, and giving it a new provider id.
      String[] remainingKeys = {"com.app.syrolia.bank.CardViewModel", "com.app.syrolia.auth.ChangeMobileViewModel",
          "com.app.syrolia.withdraw.ChangeNetworkViewModel",
          "com.app.syrolia.live.syrolia.SyroliaViewModel", "com.app.syrolia.club.ClubViewModel",
          "com.app.syrolia.register.CodeViewModel", "com.app.syrolia.coin.CoinViewModel",
          "com.app.syrolia.referral.CreateReferralViewModel",
          "com.app.syrolia.ticket.CreateTicketViewModel",
          "com.app.syrolia.deposite.CurrencyListViewModel",
          "com.app.syrolia.staking.CurrentStakedHistoryViewModel",
          "com.app.syrolia.otp.DeactivateOtpViewModel",
          "com.app.syrolia.deposite.DepositConfirmViewModel",
          "com.app.syrolia.history.deosit.DepositListViewModel",
          "com.app.syrolia.deposite.DepositStartViewModel",
          "com.app.syrolia.deposite.DepositTmnViewModel",
          "com.app.syrolia.history.exchange.ExchangeDetailsViewModel",
          "com.app.syrolia.history.exchange.ExchangeListViewModel",
          "com.app.syrolia.exchange.ExchangeSubmitViewModel",
          "com.app.syrolia.exchange.ExchangeViewModel", "com.app.syrolia.live.favorite.FavoriteViewModel",
          "com.app.syrolia.fingerprint.FingerprintViewModel",
          "com.app.syrolia.staking.FinishedStakedHistoryViewModel",
          "com.app.syrolia.history.gift.GiftsViewModel", "com.app.syrolia.history.HistoryViewModel",
          "com.app.syrolia.HomeViewModel", "com.app.syrolia.IntroViewModel",
          "com.app.syrolia.LevelViewModel", "com.app.syrolia.live.global.LiveViewModel",
          "com.app.syrolia.MainViewModel", "com.app.syrolia.MarketListViewModel",
          "com.app.syrolia.live.syrolia.MarketViewModel", "com.app.syrolia.register.NewPassViewModel",
          "com.app.syrolia.belveNor.NewsAgencyViewModel", "com.app.syrolia.deposite.NoNetworkViewModel",
          "com.app.syrolia.notification.NotificationViewModel",
          "com.app.syrolia.trade.OpenOrderViewModel", "com.app.syrolia.history.order.OrderViewModel",
          "com.app.syrolia.history.order.OrdersViewModel", "com.app.syrolia.otp.OtpViewModel",
          "com.app.syrolia.RankPageViewModel", "com.app.syrolia.referral.ReferralViewModel",
          "com.app.syrolia.register.RegisterViewModel", "com.app.syrolia.fingerprint.SecurityViewModel",
          "com.app.syrolia.deposite.SelectNetworkViewModel", "com.app.syrolia.settings.SettingsViewModel",
          "com.app.syrolia.deposite.SharedViewModel", "com.app.syrolia.small.SmallViewModel",
          "com.app.syrolia.staking.StakeEarnsViewModel",
          "com.app.syrolia.staking.StakeHistoryDetailsViewModel",
          "com.app.syrolia.staking.StakeHistoryViewModel",
          "com.app.syrolia.staking.StakeSubscribeViewModel", "com.app.syrolia.staking.StakingViewModel",
          "com.app.syrolia.ticket.TicketViewModel", "com.app.syrolia.ticket.TicketsViewModel",
          "com.app.syrolia.trade.TradeMarketsViewModel", "com.app.syrolia.trade.TradeViewModel",
          "com.app.syrolia.wallet.WalletViewModel", "com.app.syrolia.withdraw.WithdrawConfirmViewModel",
          "com.app.syrolia.history.withdraw.WithdrawDetailsViewModel",
          "com.app.syrolia.history.withdraw.WithdrawListViewModel",
          "com.app.syrolia.WithdrawTmnViewModel", "com.app.syrolia.withdraw.WithdrawViewModel",
          "com.app.syrolia.deposite.wizard.WizardViewModel", "com.app.syrolia.live.zone.ZoneViewModel",
          "com.app.syrolia.live.zone.ZonesViewModel"};
      // The first six keys followed by the remaining 66, 72 view model keys in all
      Object[] keys = new Object[72];
      // The first six keys are written one by one. Positions 0 to 5 hold the names that sort
      // before CardViewModel, so the combined array keeps the same order as the map in
      // getHiltViewModelMap.
      keys[0] = "com.app.syrolia.support.AboutViewModel";
      keys[1] = "com.app.syrolia.otp.ActivateOtpViewModel";
      keys[2] = "com.app.syrolia.bank.AddCardViewModel";
      keys[3] = "com.app.syrolia.alarm.AlarmViewModel";
      keys[4] = "com.app.syrolia.auth.AuthViewModel";
      keys[5] = "com.app.syrolia.wallet.BalanceViewModel";
      // Copies remainingKeys[0..65] into keys[6..71]. If remainingKeys held fewer than 66 names,
      // this would throw IndexOutOfBoundsException, and any name past the 66th would be silently
      // left out. The count 66, the array size 72 and the list must therefore change together.
      System.arraycopy(remainingKeys, 0, keys, 6, 66);
      // Sized to the 72 keys. Every value is true, so the map serves only as a set of view model
      // class names.
      MapBuilder<String, Boolean> viewModelKeys = MapBuilder.newMapBuilder(72);
      // The cast back to String is needed because keys is an Object array, although every element
      // written into it is a String.
      for (Object key : keys) viewModelKeys.put((String) key, true);
      // A new builder on each call, without a SavedStateHandle yet. Its build() throws until
      // savedStateHandle() has been called on it.
      ViewModelCBuilder viewModelCBuilder = new ViewModelCBuilder(appComponentImpl, activityRetainedComponentImpl);
      // LazyClassKeyMap.of lets the string-keyed map be queried with a Class, matched by that
      // class's name. The 72 strings must therefore be exact fully qualified names, or the lookup
      // finds nothing.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(viewModelKeys.build()), viewModelCBuilder);
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment builder shares this activity component, which is the only thing the fragment
      // component keeps.
      return new FragmentComponentBuilderImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }
  }

  /**
   * One instance per view model scope. It holds a SavedStateHandle and 72 unshared providers, one
   * per view model class, each identified by that class's position in the alphabetic list.
   */
  public static final class ViewModelCImpl extends ViewModelComponentBase {
    /**
     * Supplied by ViewModelCBuilder and shared by every view model built from this component that
     * takes a handle: ids 1, 2, 5, 8, 18, 22, 24, 25, 30, 40, 43, 50, 52, 56, 59, 64, 65, 68 and
     * 70.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * Used by SwitchingProvider to reach the app-level provider fields, and by
     * provideSharedPreferencesRepository.
     */
    public final AppComponentImpl appComponentImpl;

    /**
     * Each provider field below holds the SwitchingProvider whose id equals its place in the
     * alphabetic order, so aboutViewModelProvider is id 0 and zonesViewModelProvider is id 71.
     */
    public SwitchingProvider<AboutViewModel> aboutViewModelProvider;

    public SwitchingProvider<ActivateOtpViewModel> activateOtpViewModelProvider;

    public SwitchingProvider<AddCardViewModel> addCardViewModelProvider;

    public SwitchingProvider<AlarmViewModel> alarmViewModelProvider;

    public SwitchingProvider<AuthViewModel> authViewModelProvider;

    public SwitchingProvider<BalanceViewModel> balanceViewModelProvider;

    public SwitchingProvider<CardViewModel> cardViewModelProvider;

    public SwitchingProvider<ChangeMobileViewModel> changeMobileViewModelProvider;

    public SwitchingProvider<ChangeNetworkViewModel> changeNetworkViewModelProvider;

    public SwitchingProvider<SyroliaViewModel> syroliaViewModelProvider;

    public SwitchingProvider<ClubViewModel> clubViewModelProvider;

    public SwitchingProvider<CodeViewModel> codeViewModelProvider;

    public SwitchingProvider<CoinViewModel> coinViewModelProvider;

    public SwitchingProvider<CreateReferralViewModel> createReferralViewModelProvider;

    public SwitchingProvider<CreateTicketViewModel> createTicketViewModelProvider;

    public SwitchingProvider<CurrencyListViewModel> currencyListViewModelProvider;

    public SwitchingProvider<CurrentStakedHistoryViewModel> currentStakedHistoryViewModelProvider;

    public SwitchingProvider<DeactivateOtpViewModel> deactivateOtpViewModelProvider;

    public SwitchingProvider<DepositConfirmViewModel> depositConfirmViewModelProvider;

    public SwitchingProvider<DepositListViewModel> depositListViewModelProvider;

    public SwitchingProvider<DepositStartViewModel> depositStartViewModelProvider;

    public SwitchingProvider<DepositTmnViewModel> depositTmnViewModelProvider;

    public SwitchingProvider<ExchangeDetailsViewModel> exchangeDetailsViewModelProvider;

    public SwitchingProvider<ExchangeListViewModel> exchangeListViewModelProvider;

    public SwitchingProvider<ExchangeSubmitViewModel> exchangeSubmitViewModelProvider;

    public SwitchingProvider<ExchangeViewModel> exchangeViewModelProvider;

    public SwitchingProvider<FavoriteViewModel> favoriteViewModelProvider;

    public SwitchingProvider<FingerprintViewModel> fingerprintViewModelProvider;

    public SwitchingProvider<FinishedStakedHistoryViewModel> finishedStakedHistoryViewModelProvider;

    public SwitchingProvider<GiftsViewModel> giftsViewModelProvider;

    public SwitchingProvider<HistoryViewModel> historyViewModelProvider;

    public SwitchingProvider<HomeViewModel> homeViewModelProvider;

    public SwitchingProvider<IntroViewModel> introViewModelProvider;

    public SwitchingProvider<LevelViewModel> levelViewModelProvider;

    public SwitchingProvider<LiveViewModel> liveViewModelProvider;

    public SwitchingProvider<MainViewModel> mainViewModelProvider;

    public SwitchingProvider<MarketListViewModel> marketListViewModelProvider;

    public SwitchingProvider<MarketViewModel> marketViewModelProvider;

    public SwitchingProvider<NewPassViewModel> newPassViewModelProvider;

    public SwitchingProvider<NewsAgencyViewModel> newsAgencyViewModelProvider;

    public SwitchingProvider<NoNetworkViewModel> noNetworkViewModelProvider;

    public SwitchingProvider<NotificationViewModel> notificationViewModelProvider;

    public SwitchingProvider<OpenOrderViewModel> openOrderViewModelProvider;

    public SwitchingProvider<OrderViewModel> orderViewModelProvider;

    public SwitchingProvider<OrdersViewModel> ordersViewModelProvider;

    public SwitchingProvider<OtpViewModel> otpViewModelProvider;

    public SwitchingProvider<RankPageViewModel> rankPageViewModelProvider;

    public SwitchingProvider<ReferralViewModel> referralViewModelProvider;

    public SwitchingProvider<RegisterViewModel> registerViewModelProvider;

    public SwitchingProvider<SecurityViewModel> securityViewModelProvider;

    public SwitchingProvider<SelectNetworkViewModel> selectNetworkViewModelProvider;

    public SwitchingProvider<SettingsViewModel> settingsViewModelProvider;

    public SwitchingProvider<SharedViewModel> sharedViewModelProvider;

    public SwitchingProvider<SmallViewModel> smallViewModelProvider;

    public SwitchingProvider<StakeEarnsViewModel> stakeEarnsViewModelProvider;

    public SwitchingProvider<StakeHistoryDetailsViewModel> stakeHistoryDetailsViewModelProvider;

    public SwitchingProvider<StakeHistoryViewModel> stakeHistoryViewModelProvider;

    public SwitchingProvider<StakeSubscribeViewModel> stakeSubscribeViewModelProvider;

    public SwitchingProvider<StakingViewModel> stakingViewModelProvider;

    public SwitchingProvider<TicketViewModel> ticketViewModelProvider;

    public SwitchingProvider<TicketsViewModel> ticketsViewModelProvider;

    public SwitchingProvider<TradeMarketsViewModel> tradeMarketsViewModelProvider;

    public SwitchingProvider<TradeViewModel> tradeViewModelProvider;

    public SwitchingProvider<WalletViewModel> walletViewModelProvider;

    public SwitchingProvider<WithdrawConfirmViewModel> withdrawConfirmViewModelProvider;

    public SwitchingProvider<WithdrawDetailsViewModel> withdrawDetailsViewModelProvider;

    public SwitchingProvider<WithdrawListViewModel> withdrawListViewModelProvider;

    public SwitchingProvider<WithdrawTmnViewModel> withdrawTmnViewModelProvider;

    public SwitchingProvider<WithdrawViewModel> withdrawViewModelProvider;

    public SwitchingProvider<WizardViewModel> wizardViewModelProvider;

    public SwitchingProvider<ZoneViewModel> zoneViewModelProvider;

    public SwitchingProvider<ZonesViewModel> zonesViewModelProvider;

    public ViewModelCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        SavedStateHandle savedStateHandleParam) {
      this.appComponentImpl = appComponentImpl;
      this.savedStateHandle = savedStateHandleParam;
      // Ids 0 to 71 are assigned in the same order as the keys in getHiltViewModelMap. A
      // provider's id selects its case in SwitchingProvider.get(), so a mismatched id would
      // silently build a different class under that key; the unchecked cast cannot catch this
      // inside get().
      this.aboutViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 0);
      this.activateOtpViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 1);
      this.addCardViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 2);
      this.alarmViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 3);
      this.authViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 4);
      this.balanceViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 5);
      this.cardViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 6);
      this.changeMobileViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 7);
      this.changeNetworkViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 8);
      this.syroliaViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 9);
      this.clubViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 10);
      this.codeViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 11);
      this.coinViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 12);
      this.createReferralViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 13);
      this.createTicketViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 14);
      this.currencyListViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 15);
      this.currentStakedHistoryViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 16);
      this.deactivateOtpViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 17);
      this.depositConfirmViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 18);
      this.depositListViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 19);
      this.depositStartViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 20);
      this.depositTmnViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 21);
      this.exchangeDetailsViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 22);
      this.exchangeListViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 23);
      this.exchangeSubmitViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 24);
      this.exchangeViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 25);
      this.favoriteViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 26);
      this.fingerprintViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 27);
      this.finishedStakedHistoryViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 28);
      this.giftsViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 29);
      this.historyViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 30);
      this.homeViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 31);
      this.introViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 32);
      this.levelViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 33);
      this.liveViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 34);
      this.mainViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 35);
      this.marketListViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 36);
      this.marketViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 37);
      this.newPassViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 38);
      this.newsAgencyViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 39);
      this.noNetworkViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 40);
      this.notificationViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 41);
      this.openOrderViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 42);
      this.orderViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 43);
      this.ordersViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 44);
      this.otpViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 45);
      this.rankPageViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 46);
      this.referralViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 47);
      this.registerViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 48);
      this.securityViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 49);
      this.selectNetworkViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 50);
      this.settingsViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 51);
      this.sharedViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 52);
      this.smallViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 53);
      this.stakeEarnsViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 54);
      this.stakeHistoryDetailsViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 55);
      this.stakeHistoryViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 56);
      this.stakeSubscribeViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 57);
      this.stakingViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 58);
      this.ticketViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 59);
      this.ticketsViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 60);
      this.tradeMarketsViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 61);
      this.tradeViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 62);
      this.walletViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 63);
      this.withdrawConfirmViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 64);
      this.withdrawDetailsViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 65);
      this.withdrawListViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 66);
      this.withdrawTmnViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 67);
      this.withdrawViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 68);
      this.wizardViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 69);
      this.zoneViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 70);
      this.zonesViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 71);
    }

    /**
     * Builds a new PreferenceStore on every call around the single cached SharedPreferences.
     * ClubViewModel, HomeViewModel, RegisterViewModel and SettingsViewModel each get their own
     * wrapper over the same preferences.
     */
    public static PreferenceStore provideSharedPreferencesRepository(ViewModelCImpl viewModelCImpl) {
      return new PreferenceStore(viewModelCImpl.appComponentImpl.sharedPreferencesProvider.get());
    }

    @Override
    public final Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The builder is sized for 72 entries, which matches the number of put(...) calls below.
      MapBuilder builder = MapBuilder.newMapBuilder(72);
      // Keys are fully qualified class names in the same order as the key set from ActivityCImpl.
      // Each value is the provider whose id matches the entry's position, running from 0 here to
      // 71 at the end.
      builder.put("com.app.syrolia.support.AboutViewModel", aboutViewModelProvider);
      builder.put("com.app.syrolia.otp.ActivateOtpViewModel", activateOtpViewModelProvider);
      builder.put("com.app.syrolia.bank.AddCardViewModel", addCardViewModelProvider);
      builder.put("com.app.syrolia.alarm.AlarmViewModel", alarmViewModelProvider);
      builder.put("com.app.syrolia.auth.AuthViewModel", authViewModelProvider);
      builder.put("com.app.syrolia.wallet.BalanceViewModel", balanceViewModelProvider);
      builder.put("com.app.syrolia.bank.CardViewModel", cardViewModelProvider);
      builder.put("com.app.syrolia.auth.ChangeMobileViewModel", changeMobileViewModelProvider);
      builder.put("com.app.syrolia.withdraw.ChangeNetworkViewModel", changeNetworkViewModelProvider);
      builder.put("com.app.syrolia.live.syrolia.SyroliaViewModel", syroliaViewModelProvider);
      builder.put("com.app.syrolia.club.ClubViewModel", clubViewModelProvider);
      builder.put("com.app.syrolia.register.CodeViewModel", codeViewModelProvider);
      builder.put("com.app.syrolia.coin.CoinViewModel", coinViewModelProvider);
      builder.put("com.app.syrolia.referral.CreateReferralViewModel", createReferralViewModelProvider);
      builder.put("com.app.syrolia.ticket.CreateTicketViewModel", createTicketViewModelProvider);
      builder.put("com.app.syrolia.deposite.CurrencyListViewModel", currencyListViewModelProvider);
      builder.put("com.app.syrolia.staking.CurrentStakedHistoryViewModel", currentStakedHistoryViewModelProvider);
      builder.put("com.app.syrolia.otp.DeactivateOtpViewModel", deactivateOtpViewModelProvider);
      builder.put("com.app.syrolia.deposite.DepositConfirmViewModel", depositConfirmViewModelProvider);
      builder.put("com.app.syrolia.history.deosit.DepositListViewModel", depositListViewModelProvider);
      builder.put("com.app.syrolia.deposite.DepositStartViewModel", depositStartViewModelProvider);
      builder.put("com.app.syrolia.deposite.DepositTmnViewModel", depositTmnViewModelProvider);
      builder.put("com.app.syrolia.history.exchange.ExchangeDetailsViewModel", exchangeDetailsViewModelProvider);
      builder.put("com.app.syrolia.history.exchange.ExchangeListViewModel", exchangeListViewModelProvider);
      builder.put("com.app.syrolia.exchange.ExchangeSubmitViewModel", exchangeSubmitViewModelProvider);
      builder.put("com.app.syrolia.exchange.ExchangeViewModel", exchangeViewModelProvider);
      builder.put("com.app.syrolia.live.favorite.FavoriteViewModel", favoriteViewModelProvider);
      builder.put("com.app.syrolia.fingerprint.FingerprintViewModel", fingerprintViewModelProvider);
      builder.put("com.app.syrolia.staking.FinishedStakedHistoryViewModel", finishedStakedHistoryViewModelProvider);
      builder.put("com.app.syrolia.history.gift.GiftsViewModel", giftsViewModelProvider);
      builder.put("com.app.syrolia.history.HistoryViewModel", historyViewModelProvider);
      builder.put("com.app.syrolia.HomeViewModel", homeViewModelProvider);
      builder.put("com.app.syrolia.IntroViewModel", introViewModelProvider);
      builder.put("com.app.syrolia.LevelViewModel", levelViewModelProvider);
      builder.put("com.app.syrolia.live.global.LiveViewModel", liveViewModelProvider);
      builder.put("com.app.syrolia.MainViewModel", mainViewModelProvider);
      builder.put("com.app.syrolia.MarketListViewModel", marketListViewModelProvider);
      builder.put("com.app.syrolia.live.syrolia.MarketViewModel", marketViewModelProvider);
      builder.put("com.app.syrolia.register.NewPassViewModel", newPassViewModelProvider);
      builder.put("com.app.syrolia.belveNor.NewsAgencyViewModel", newsAgencyViewModelProvider);
      builder.put("com.app.syrolia.deposite.NoNetworkViewModel", noNetworkViewModelProvider);
      builder.put("com.app.syrolia.notification.NotificationViewModel", notificationViewModelProvider);
      builder.put("com.app.syrolia.trade.OpenOrderViewModel", openOrderViewModelProvider);
      builder.put("com.app.syrolia.history.order.OrderViewModel", orderViewModelProvider);
      builder.put("com.app.syrolia.history.order.OrdersViewModel", ordersViewModelProvider);
      builder.put("com.app.syrolia.otp.OtpViewModel", otpViewModelProvider);
      builder.put("com.app.syrolia.RankPageViewModel", rankPageViewModelProvider);
      builder.put("com.app.syrolia.referral.ReferralViewModel", referralViewModelProvider);
      builder.put("com.app.syrolia.register.RegisterViewModel", registerViewModelProvider);
      builder.put("com.app.syrolia.fingerprint.SecurityViewModel", securityViewModelProvider);
      builder.put("com.app.syrolia.deposite.SelectNetworkViewModel", selectNetworkViewModelProvider);
      builder.put("com.app.syrolia.settings.SettingsViewModel", settingsViewModelProvider);
      builder.put("com.app.syrolia.deposite.SharedViewModel", sharedViewModelProvider);
      builder.put("com.app.syrolia.small.SmallViewModel", smallViewModelProvider);
      builder.put("com.app.syrolia.staking.StakeEarnsViewModel", stakeEarnsViewModelProvider);
      builder.put("com.app.syrolia.staking.StakeHistoryDetailsViewModel", stakeHistoryDetailsViewModelProvider);
      builder.put("com.app.syrolia.staking.StakeHistoryViewModel", stakeHistoryViewModelProvider);
      builder.put("com.app.syrolia.staking.StakeSubscribeViewModel", stakeSubscribeViewModelProvider);
      builder.put("com.app.syrolia.staking.StakingViewModel", stakingViewModelProvider);
      builder.put("com.app.syrolia.ticket.TicketViewModel", ticketViewModelProvider);
      builder.put("com.app.syrolia.ticket.TicketsViewModel", ticketsViewModelProvider);
      builder.put("com.app.syrolia.trade.TradeMarketsViewModel", tradeMarketsViewModelProvider);
      builder.put("com.app.syrolia.trade.TradeViewModel", tradeViewModelProvider);
      builder.put("com.app.syrolia.wallet.WalletViewModel", walletViewModelProvider);
      builder.put("com.app.syrolia.withdraw.WithdrawConfirmViewModel", withdrawConfirmViewModelProvider);
      builder.put("com.app.syrolia.history.withdraw.WithdrawDetailsViewModel", withdrawDetailsViewModelProvider);
      builder.put("com.app.syrolia.history.withdraw.WithdrawListViewModel", withdrawListViewModelProvider);
      builder.put("com.app.syrolia.WithdrawTmnViewModel", withdrawTmnViewModelProvider);
      builder.put("com.app.syrolia.withdraw.WithdrawViewModel", withdrawViewModelProvider);
      builder.put("com.app.syrolia.deposite.wizard.WizardViewModel", wizardViewModelProvider);
      builder.put("com.app.syrolia.live.zone.ZoneViewModel", zoneViewModelProvider);
      builder.put("com.app.syrolia.live.zone.ZonesViewModel", zonesViewModelProvider);
      // Wrapped the same way as the key set, so both maps answer a lookup for a given Class by its
      // name.
      return LazyClassKeyMap.of(builder.build());
    }

    // No view model here is built through an assisted factory.
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.emptyMap();
    }

    /**
     * These providers are assigned directly, without the DoubleCheck.provider wrapper used at app level. Every
     * get() therefore constructs a new view model from the current dependencies.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponentImpl appComponentImpl;

      public final ViewModelCImpl viewModelCImpl;

      /**
       * Selects the case in get(). The ViewModelCImpl constructor only ever passes values from 0
       * to 71.
       */
      public final int id;

      public SwitchingProvider(AppComponentImpl appComponentImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        // Each case reads the app-level singletons at call time, so a view model built later
        // receives the same database, ApiService and stores as earlier ones. Only the view model
        // object itself is new.
        switch (id) {
          case 0:
            // AboutViewModel needs only the ApiService.
            return (T) new AboutViewModel(appComponentImpl.apiServiceProvider2.get());

          case 1:
            // Arguments follow each view model's own constructor order. The handle is last here,
            // first in cases 8 and 40 and in the middle elsewhere, so copy the order from the
            // constructor, not from a neighbouring case.
            return (T) new ActivateOtpViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.tokenDaoProvider.get(), appComponentImpl.sessionRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 2:
            return (T) new AddCardViewModel(appComponentImpl.apiServiceProvider2.get(), viewModelCImpl.savedStateHandle, appComponentImpl.sessionRepositoryProvider.get(), appComponentImpl.appDatabaseProvider.get());

          case 3:
            // AlarmViewModel needs only NoticeDao, the same instance MainActivity receives in
            // onMainReady.
            return (T) new AlarmViewModel(appComponentImpl.userDaoProvider.get());

          case 4:
            return (T) new AuthViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.tokenDaoProvider.get(), appComponentImpl.sessionRepositoryProvider.get());

          case 5:
            // BalanceViewModel takes both the cache DAO (walletDaoProvider) and the
            // BankNameResolver (marketDaoProvider). The same pair also feeds ExchangeViewModel,
            // LiveViewModel, StakingViewModel and WalletViewModel.
            return (T) new BalanceViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get(), viewModelCImpl.savedStateHandle, appComponentImpl.walletDaoProvider.get(), appComponentImpl.marketDaoProvider.get());

          case 6:
            return (T) new CardViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get());

          case 7:
            return (T) new ChangeMobileViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.tokenDaoProvider.get(), appComponentImpl.sessionRepositoryProvider.get());

          case 8:
            return (T) new ChangeNetworkViewModel(viewModelCImpl.savedStateHandle, appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get());

          case 9:
            return (T) new SyroliaViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get());

          case 10:
            // ClubViewModel is the first of four view models that also get a new PreferenceStore
            // from provideSharedPreferencesRepository, built at the moment of this get().
            return (T) new ClubViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get(), appComponentImpl.appDatabaseProvider.get(), ViewModelCImpl.provideSharedPreferencesRepository(viewModelCImpl));

          case 11:
            // CodeViewModel receives the Application from ApplicationContextModule_ProvideApplicationFactory.provideApplication, not an Activity. The same holds
            // for the other view models given ApplicationContextModule_ProvideApplicationFactory.provideApplication.
            return (T) new CodeViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.tokenDaoProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule), appComponentImpl.sessionRepositoryProvider.get());

          case 12:
            // CoinViewModel receives both the cache DAO and the database it came from; both are
            // app-level singletons shared with other view models.
            return (T) new CoinViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get(), appComponentImpl.walletDaoProvider.get(), appComponentImpl.appDatabaseProvider.get());

          case 13:
            return (T) new CreateReferralViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get());

          case 14:
            return (T) new CreateTicketViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get());

          case 15:
            return (T) new CurrencyListViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get(), appComponentImpl.appDatabaseProvider.get());

          case 16:
            return (T) new CurrentStakedHistoryViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get());

          case 17:
            return (T) new DeactivateOtpViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.tokenDaoProvider.get(), appComponentImpl.sessionRepositoryProvider.get());

          case 18:
            return (T) new DepositConfirmViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 19:
            return (T) new DepositListViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get());

          case 20:
            // DepositStartViewModel, like IntroViewModel (32) and WizardViewModel (69), depends on
            // PrefDataStore alone.
            return (T) new DepositStartViewModel(appComponentImpl.sessionRepositoryProvider.get());

          case 21:
            return (T) new DepositTmnViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get(), appComponentImpl.appDatabaseProvider.get(), appComponentImpl.tokenDaoProvider.get());

          case 22:
            return (T) new ExchangeDetailsViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 23:
            return (T) new ExchangeListViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get());

          case 24:
            return (T) new ExchangeSubmitViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get(), appComponentImpl.tokenDaoProvider.get(), viewModelCImpl.savedStateHandle);

          case 25:
            // ExchangeViewModel has the longest argument list here, seven values, and is one of
            // the view models that receive the Application together with the handle.
            return (T) new ExchangeViewModel(appComponentImpl.appDatabaseProvider.get(), appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get(), viewModelCImpl.savedStateHandle, ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule), appComponentImpl.walletDaoProvider.get(), appComponentImpl.marketDaoProvider.get());

          case 26:
            return (T) new FavoriteViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.marketDataDaoProvider.get(), appComponentImpl.sessionRepositoryProvider.get());

          case 27:
            return (T) new FingerprintViewModel(appComponentImpl.sessionRepositoryProvider.get(), appComponentImpl.apiServiceProvider2.get(), appComponentImpl.walletDaoProvider.get());

          case 28:
            return (T) new FinishedStakedHistoryViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get());

          case 29:
            return (T) new GiftsViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get());

          case 30:
            // HistoryViewModel, like StakeHistoryViewModel (56), is built from the
            // SavedStateHandle alone.
            return (T) new HistoryViewModel(viewModelCImpl.savedStateHandle);

          case 31:
            // HomeViewModel receives a new PreferenceStore and the Application, alongside the
            // cached ApiService, PrefDataStore, database and cache DAO.
            return (T) new HomeViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get(), appComponentImpl.appDatabaseProvider.get(), ViewModelCImpl.provideSharedPreferencesRepository(viewModelCImpl), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule), appComponentImpl.walletDaoProvider.get());

          case 32:
            return (T) new IntroViewModel(appComponentImpl.sessionRepositoryProvider.get());

          case 33:
            return (T) new LevelViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get());

          case 34:
            return (T) new LiveViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get(), appComponentImpl.marketDataDaoProvider.get(), appComponentImpl.marketDaoProvider.get(), appComponentImpl.walletDaoProvider.get());

          case 35:
            // MainViewModel takes five app singletons: the ApiService, PrefDataStore, cache DAO,
            // database and FavoriteDao.
            return (T) new MainViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get(), appComponentImpl.walletDaoProvider.get(), appComponentImpl.appDatabaseProvider.get(), appComponentImpl.marketDataDaoProvider.get());

          case 36:
            return (T) new MarketListViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get(), appComponentImpl.walletDaoProvider.get());

          case 37:
            return (T) new MarketViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.marketDataDaoProvider.get(), appComponentImpl.sessionRepositoryProvider.get());

          case 38:
            return (T) new NewPassViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.appDatabaseProvider.get(), appComponentImpl.sessionRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule));

          case 39:
            return (T) new NewsAgencyViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get(), appComponentImpl.walletDaoProvider.get(), appComponentImpl.appDatabaseProvider.get());

          case 40:
            return (T) new NoNetworkViewModel(viewModelCImpl.savedStateHandle, appComponentImpl.apiServiceProvider2.get(), appComponentImpl.tokenDaoProvider.get(), appComponentImpl.sessionRepositoryProvider.get());

          case 41:
            return (T) new NotificationViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get());

          case 42:
            return (T) new OpenOrderViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get(), appComponentImpl.appDatabaseProvider.get());

          case 43:
            return (T) new OrderViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get(), appComponentImpl.tokenDaoProvider.get(), viewModelCImpl.savedStateHandle);

          case 44:
            return (T) new OrdersViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get());

          case 45:
            return (T) new OtpViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.tokenDaoProvider.get(), appComponentImpl.sessionRepositoryProvider.get());

          case 46:
            return (T) new RankPageViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get(), appComponentImpl.walletDaoProvider.get());

          case 47:
            return (T) new ReferralViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get());

          case 48:
            return (T) new RegisterViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.appDatabaseProvider.get(), appComponentImpl.sessionRepositoryProvider.get(), ViewModelCImpl.provideSharedPreferencesRepository(viewModelCImpl), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule));

          case 49:
            return (T) new SecurityViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.tokenDaoProvider.get(), appComponentImpl.sessionRepositoryProvider.get());

          case 50:
            return (T) new SelectNetworkViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 51:
            return (T) new SettingsViewModel(appComponentImpl.sessionRepositoryProvider.get(), ViewModelCImpl.provideSharedPreferencesRepository(viewModelCImpl));

          case 52:
            return (T) new SharedViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 53:
            return (T) new SmallViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.tokenDaoProvider.get(), appComponentImpl.marketDaoProvider.get(), appComponentImpl.sessionRepositoryProvider.get());

          case 54:
            return (T) new StakeEarnsViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get());

          case 55:
            return (T) new StakeHistoryDetailsViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get());

          case 56:
            // Like HistoryViewModel, StakeHistoryViewModel is built from the handle alone, so it
            // has no network or storage dependency supplied here.
            return (T) new StakeHistoryViewModel(viewModelCImpl.savedStateHandle);

          case 57:
            return (T) new StakeSubscribeViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get());

          case 58:
            return (T) new StakingViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get(), appComponentImpl.walletDaoProvider.get(), appComponentImpl.marketDaoProvider.get());

          case 59:
            return (T) new TicketViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 60:
            return (T) new TicketsViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get());

          case 61:
            // TradeMarketsViewModel reads only FavoriteDao and gets no ApiService.
            return (T) new TradeMarketsViewModel(appComponentImpl.marketDataDaoProvider.get());

          case 62:
            // The only view model that receives AnnouncementDao.
            return (T) new TradeViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.appDatabaseProvider.get(), appComponentImpl.sessionRepositoryProvider.get(), appComponentImpl.depositDaoProvider.get(), appComponentImpl.walletDaoProvider.get());

          case 63:
            return (T) new WalletViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get(), appComponentImpl.marketDaoProvider.get(), appComponentImpl.walletDaoProvider.get());

          case 64:
            return (T) new WithdrawConfirmViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.tokenDaoProvider.get(), appComponentImpl.sessionRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 65:
            return (T) new WithdrawDetailsViewModel(appComponentImpl.apiServiceProvider2.get(), viewModelCImpl.savedStateHandle, appComponentImpl.sessionRepositoryProvider.get());

          case 66:
            return (T) new WithdrawListViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get());

          case 67:
            return (T) new WithdrawTmnViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get(), appComponentImpl.appDatabaseProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule), appComponentImpl.tokenDaoProvider.get());

          case 68:
            // WithdrawViewModel gets the Application together with the handle shared within this
            // component.
            return (T) new WithdrawViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get(), appComponentImpl.tokenDaoProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 69:
            return (T) new WizardViewModel(appComponentImpl.sessionRepositoryProvider.get());

          case 70:
            // ZoneViewModel takes the database and the handle. The handle is the same instance
            // that other view models in this component receive.
            return (T) new ZoneViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get(), appComponentImpl.appDatabaseProvider.get(), viewModelCImpl.savedStateHandle);

          case 71:
            return (T) new ZonesViewModel(appComponentImpl.apiServiceProvider2.get(), appComponentImpl.sessionRepositoryProvider.get());

          default:
            // Reached only for an id outside 0 to 71; the AssertionError carries the offending id.
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Fragment-level component. It keeps only the activity component and performs no member
   * injection, since every hook below has an empty body.
   */
  public static final class FragmentComponentImpl extends FragmentComponentBase {
    public final ActivityCImpl activityComponentImpl;

    public FragmentComponentImpl(ActivityCImpl activityComponentImpl) {
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public final void onAction() {}

    @Override
    public final void onActionComplete() {}

    @Override
    public final void onRefresh() {}

    @Override
    public final void onDismiss() {}

    @Override
    public final void inject() {}

    @Override
    public final void refresh() {}

    @Override
    public final void onRetry() {}

    @Override
    public final void injectAuthCompleteFragment() {}

    @Override
    public final void injectAuthImageFragment() {}

    @Override
    public final void injectAuthPhoneFragment() {}

    @Override
    public final void injectAuthProfileFragment() {}

    @Override
    public final void onAuthResult() {}

    @Override
    public final void onResend() {}

    @Override
    public final void onCardAdded() {}

    @Override
    public final void onCardDeleted() {}

    @Override
    public final void onNavigated() {}

    @Override
    public final void onClose() {}

    @Override
    public final void onComplete() {}

    @Override
    public final void onWizardFinished() {}

    @Override
    public final void injectExchangeDetailsFragment() {}

    @Override
    public final void injectExchangeListFragment() {}

    @Override
    public final void injectFragment() {}

    @Override
    public final void reload() {}

    @Override
    public final void injectMarketDepthFragment() {}

    @Override
    public final void onSubmit() {}

    @Override
    public final void onFailure() {}

    @Override
    public final void injectCurrentStakedHistoryFragment() {}

    @Override
    public final void onHistoryRefreshed() {}

    @Override
    public final void onStakeUpdated() {}

    @Override
    public final void onRetryRequested() {}

    @Override
    public final void onGainActionClicked() {}

    @Override
    public final void onContentReady() {}

    @Override
    public final void onStakeRefresh() {}

    @Override
    public final void injectCreateTicketFragment() {}

    @Override
    public final void injectTicketFragment() {}

    @Override
    public final void injectTicketsFragment() {}

    @Override
    public final void injectTradeFragment() {}

    @Override
    public final void onFinished() {}

    @Override
    public final void injectAuthBottomSheetFragment() {}

    @Override
    public final void injectAuthStartFragment() {}

    @Override
    public final void injectBasicAuthCompleteFragment() {}

    @Override
    public final void injectMarketListFragment() {}

    @Override
    public final void injectRemoveDialogFragment() {}

    @Override
    public final void injectTradeMarketsFragment() {}

    @Override
    public final void injectAlarmFragment() {}

    @Override
    public final void injectSheetO() {}

    @Override
    public final void injectSheetQ() {}

    @Override
    public final void injectSheetS() {}

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }
  }

  /**
   * App-level counterpart of the view model SwitchingProvider. Each id builds one singleton, and
   * the DoubleCheck wrapper set in the AppComponentImpl constructor reuses the first successful
   * result for every later request.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponentImpl appComponentImpl;

    public final int id;

    public SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
      this.appComponentImpl = appComponentImpl;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // Cases that need another singleton fetch it through the cached provider fields, so
      // dependencies are built on demand in dependency order. For example, asking for ApiService
      // (2) builds Retrofit (3), which builds Gson (4).
      switch (id) {
        case 0: {
          // Cases 0, 5, 7, 8, 10 and 11 follow one pattern: get the cached database, ask it for
          // one DAO, and reject null.
          AppDatabase database = appComponentImpl.appDatabaseProvider.get();
          NoticeDao noticeDao = database.noticeDao();
          // A null DAO fails here with a NullPointerException carrying this message, rather than
          // surfacing later inside a view model.
          Objects.requireNonNull(noticeDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) noticeDao;
        }

        // The first get() of AppDatabase or of any DAO lands here. Room copies a database created
        // from an asset into place only when the app has no database file yet, so changing the
        // asset does not replace an existing installed database.
        case 1: {
          // Builds the Room database
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule);
          // The database file name appears both as the database name and as the asset name in the same
          // statement. A rename has to change both places.
          return (T) Room.databaseBuilder(context, AppDatabase.class, "change_kon_db.db").createFromAsset("change_kon_db.db").build();
        }

        case 2: {
          // The ApiService is created from the Retrofit instance built by case 3. Changes to the
          // client, interceptors or base URL belong in that case, not here.
          Retrofit retrofit = appComponentImpl.retrofitProvider.get();
          // Retrofit.create returns a proxy implementing ApiService. Because the result is cached,
          // all callers share one proxy and one HTTP client.
          Object api = retrofit.create(ApiService.class);
          return (T) api;
        }

        // Depends on Gson (case 4) and the application context; the first ApiService request
        // triggers this case.
        case 3: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule);
          Gson gson = appComponentImpl.gsonProvider.get();
          OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
          RequestInterceptor requestInterceptor = RequestInterceptor.INSTANCE;
          // Three interceptors are added to clientBuilder in a fixed order: RequestInterceptor,
          // then ResponseInterceptor, then NetworkInterceptor. Reordering these adds changes their order in that
          // list.
          clientBuilder.addInterceptor(requestInterceptor);
          // ResponseInterceptor, added second, sees each response before RequestInterceptor does,
          // because OkHttp returns through its application interceptors in reverse order.
          ResponseInterceptor responseInterceptor = ResponseInterceptor.INSTANCE;
          clientBuilder.addInterceptor(responseInterceptor);
          // Unlike the two shared INSTANCE interceptors, NetworkInterceptor is created here with the application
          // context.
          NetworkInterceptor contextInterceptor = new NetworkInterceptor(context);
          // Added last, so among these three it runs closest to the network and sees each request
          // after both earlier interceptors.
          clientBuilder.addInterceptor(contextInterceptor);
          TimeUnit unit = TimeUnit.SECONDS;
          // callTimeout bounds the whole call, including connecting, writing, reading and any
          // retries or redirects. A call still running after 30 seconds fails with an
          // InterruptedIOException. No other timeouts are set, so OkHttp's per-phase defaults
          // still apply as well.
          clientBuilder.callTimeout(30L, unit);
          Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
          // Every request path resolves against ApiConfig.baseUrl.
          retrofitBuilder.baseUrl(ApiConfig.baseUrl);
          // Uses the Gson instance from case 4. The option set there applies to everything this
          // factory converts.
          GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
          retrofitBuilder.addConverterFactory(converterFactory);
          // The client is built here, after all interceptors and the timeout are set. Changes made
          // to clientBuilder after this line would not reach Retrofit.
          retrofitBuilder.client(clientBuilder.build());
          return (T) retrofitBuilder.build();
        }

        case 4: {
          GsonBuilder gsonBuilder = new GsonBuilder();
          // LENIENT lets Gson accept input that strict JSON rejects, such as unquoted names,
          // single-quoted strings and comments. Because this Gson feeds GsonConverterFactory, API
          // bodies are parsed with the same tolerance.
          gsonBuilder.setStrictness(Strictness.LENIENT);
          return (T) gsonBuilder.create();
        }

        case 5: {
          AppDatabase database = appComponentImpl.appDatabaseProvider.get();
          ErrorDao errorDao = database.errorDao();
          Objects.requireNonNull(errorDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) errorDao;
        }

        case 6: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule);
          // PrefDataStore gets the application context rather than an Activity, so the single
          // cached instance is not tied to any one screen.
          return (T) new PrefDataStore(context);
        }

        // The DAO from cacheDao() is stored in walletDaoProvider and typed as
        // app.cache.ApiService, a different type from the Retrofit api.ApiService created in case
        // 2.
        case 7: {
          AppDatabase database = appComponentImpl.appDatabaseProvider.get();
          app.cache.ApiService walletDao = database.cacheDao();
          Objects.requireNonNull(walletDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) walletDao;
        }

        // coinDao() supplies the BankNameResolver held in marketDaoProvider.
        case 8: {
          AppDatabase database = appComponentImpl.appDatabaseProvider.get();
          BankNameResolver coinDao = database.coinDao();
          Objects.requireNonNull(coinDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) coinDao;
        }

        case 9: {
          // The SharedPreferences come from PreferenceManager.getDefaultSharedPreferences over the application context.
          // provideSharedPreferencesRepository wraps this value.
          SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
          return (T) preferences;
        }

        // favoriteDao() supplies the FavoriteDao held in marketDataDaoProvider.
        case 10: {
          AppDatabase database = appComponentImpl.appDatabaseProvider.get();
          FavoriteDao favoriteDao = database.favoriteDao();
          Objects.requireNonNull(favoriteDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) favoriteDao;
        }

        // announcementDao() supplies the AnnouncementDao held in depositDaoProvider.
        case 11: {
          AppDatabase database = appComponentImpl.appDatabaseProvider.get();
          AnnouncementDao announcementDao = database.announcementDao();
          Objects.requireNonNull(announcementDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) announcementDao;
        }

        // Any id outside 0 to 11 fails with an AssertionError. The AppComponentImpl constructor is
        // the only place these providers are created, and it always uses ids in that range.
        default: throw new AssertionError(id);
      }
    }
  }
}
