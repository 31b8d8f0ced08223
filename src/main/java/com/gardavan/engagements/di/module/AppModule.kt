/*
 * Supplies the application-level bindings for AppComponent: the App it was built with, and a
 * DataManager assembled from the HTTP and preference helpers. HttpHelper and PreferencesHelper are
 * bound to RetrofitHelper and ImplPreferencesHelper, so anything that asks for either interface
 * receives those implementations.
 */
package com.gardavan.engagements.di.module

import com.gardavan.engagements.app.App
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.http.HttpHelper
import com.gardavan.engagements.model.http.RetrofitHelper
import com.gardavan.engagements.model.prefs.ImplPreferencesHelper
import com.gardavan.engagements.model.prefs.PreferencesHelper
import dagger.Module
import dagger.Provides

@Module
class AppModule(private val application: App) {

    @Provides
    fun provideApplicationContext(): App {
        return application
    }

    /**
     * No scope is declared, so each request for DataManager calls this method again and builds a
     * new instance.
     */
    @Provides
    fun provideDataManager(httpHelper: HttpHelper,
                           preferencesHelper: PreferencesHelper): DataManager {
        return DataManager(httpHelper, preferencesHelper)
    }

    @Provides
    fun provideHttpHelper(retrofitHelper: RetrofitHelper): HttpHelper {
        return retrofitHelper
    }

    @Provides
    fun providePreferencesHelper(implPreferencesHelper: ImplPreferencesHelper): PreferencesHelper {
        return implPreferencesHelper
    }
}
