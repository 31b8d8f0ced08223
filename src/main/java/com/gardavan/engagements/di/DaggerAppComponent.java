/*
 * Builds the application-wide object graph. A builder takes a required app module and an optional
 * network module, then initialize wires providers from the HTTP client up to the DataManager. Most
 * providers are wrapped in DoubleCheck, so each yields one shared instance for the component's
 * lifetime. The getters only delegate to these providers. Providers must be created in dependency
 * order because each factory receives the providers it needs at creation time.
 */
package com.gardavan.engagements.di;

import com.gardavan.engagements.app.App;
import com.gardavan.engagements.di.module.AppModule;
import com.gardavan.engagements.di.module.AppProviderFactory;
import com.gardavan.engagements.di.module.BaseApiFactory;
import com.gardavan.engagements.di.module.ConfigApiFactory;
import com.gardavan.engagements.di.module.DataManagerFactory;
import com.gardavan.engagements.di.module.HttpHelperFactory;
import com.gardavan.engagements.di.module.NetworkModule;
import com.gardavan.engagements.di.module.OkHttpClientBuilderFactory;
import com.gardavan.engagements.di.module.OkHttpClientFactory;
import com.gardavan.engagements.di.module.PreferencesHelperFactory;
import com.gardavan.engagements.di.module.RetrofitBuilderFactory;
import com.gardavan.engagements.di.module.RetrofitFactory;
import com.gardavan.engagements.di.module.SecondaryRetrofitFactory;
import com.gardavan.engagements.model.DataManager;
import com.gardavan.engagements.model.http.HttpHelper;
import com.gardavan.engagements.model.http.RetrofitHelper;
import com.gardavan.engagements.model.http.RetrofitHelper_Factory;
import com.gardavan.engagements.model.http.api.BaseApi;
import com.gardavan.engagements.model.http.api.ConfigApi;
import com.gardavan.engagements.model.prefs.ImplPreferencesHelper_Factory;
import com.gardavan.engagements.model.prefs.PreferencesHelper;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Every provider field is assigned once in initialize and afterwards only read by the getters.
   */
  private Provider<DataManager> dataManagerProvider;

  private Provider<HttpHelper> httpHelperProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<PreferencesHelper> preferencesHelperProvider;

  private Provider<App> appProvider;

  private Provider<ConfigApi> configApiProvider;

  private Provider<BaseApi> baseApiProvider;

  /**
   * There are two Retrofit instances: this one backs ConfigApi and baseRetrofitProvider backs
   * BaseApi, and both are built from the same builder and client providers.
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<Retrofit> baseRetrofitProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit.Builder> retrofitBuilderProvider;

  private Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  private DaggerAppComponent(AppComponentBuilder builder) {
    initialize(builder);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponentBuilder builder) {
    this.appProvider = DoubleCheck.provider(AppProviderFactory.create(builder.appModule));
    this.retrofitBuilderProvider = DoubleCheck.provider(RetrofitBuilderFactory.create(builder.httpModule));
    this.okHttpBuilderProvider = DoubleCheck.provider(OkHttpClientBuilderFactory.create(builder.httpModule));
    // Runs after okHttpBuilderProvider is assigned because the factory receives that provider now;
    // the same ordering rule holds for every following line.
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(builder.httpModule, okHttpBuilderProvider));
    this.retrofitProvider = DoubleCheck.provider(SecondaryRetrofitFactory.create(builder.httpModule, retrofitBuilderProvider, okHttpClientProvider));
    this.configApiProvider = DoubleCheck.provider(ConfigApiFactory.create(builder.httpModule, retrofitProvider));
    this.baseRetrofitProvider = DoubleCheck.provider(RetrofitFactory.create(builder.httpModule, retrofitBuilderProvider, okHttpClientProvider));
    this.baseApiProvider = DoubleCheck.provider(BaseApiFactory.create(builder.httpModule, baseRetrofitProvider));
    // Not wrapped in DoubleCheck, so any caching of RetrofitHelper is left to its factory; the
    // scoped httpHelperProvider keeps whatever helper it first receives.
    this.retrofitHelperProvider = RetrofitHelper_Factory.create(configApiProvider, baseApiProvider);
    this.httpHelperProvider = DoubleCheck.provider(HttpHelperFactory.create(builder.appModule, retrofitHelperProvider));
    // The preferences implementation factory takes no dependencies, so it is created inline.
    this.preferencesHelperProvider = DoubleCheck.provider(PreferencesHelperFactory.create(builder.appModule, ImplPreferencesHelper_Factory.create()));
    // Created last because it needs both the HTTP helper and the preferences helper.
    this.dataManagerProvider = DoubleCheck.provider(DataManagerFactory.create(builder.appModule, httpHelperProvider, preferencesHelperProvider));
  }

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  @Override
  public DataManager getDataManager() {
    // The first call builds the whole chain down to the HTTP client, and later calls return the
    // same instance.
    return dataManagerProvider.get();
  }

  @Override
  public App getContext() {
    return appProvider.get();
  }

  @Override
  public RetrofitHelper getRetrofitHelper() {
    // Reads through the unscoped helper provider, not through the scoped HTTP helper.
    return retrofitHelperProvider.get();
  }

  /**
   * Collects the modules before construction; the private constructor means builder() is the only
   * entry point.
   */
  public static final class AppComponentBuilder {
    private AppModule appModule;

    private NetworkModule httpModule;

    private AppComponentBuilder() {
    }

    public AppComponent build() {
      // The app module has no default and is required, while a missing network module is replaced
      // by a new NetworkModule.
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      if (httpModule == null) {
        this.httpModule = new NetworkModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Null is rejected immediately, so the check in build only catches a setter that was never
     * called.
     */
    public AppComponentBuilder setAppModule(AppModule appModule) {
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }

    public AppComponentBuilder setHttpModule(NetworkModule httpModule) {
      if (httpModule == null) {
        throw new NullPointerException("httpModule");
      }
      this.httpModule = httpModule;
      return this;
    }
  }
}
