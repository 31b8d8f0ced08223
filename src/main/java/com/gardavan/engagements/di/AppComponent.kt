/*
 * This is the root singleton Dagger graph, built from AppModule and NetworkModule. Its three
 * accessors are the only bindings that dependent components such as ActivityComponent and
 * FragmentComponent can take from it.
 */
package com.gardavan.engagements.di

import com.gardavan.engagements.app.App
import com.gardavan.engagements.di.module.AppModule
import com.gardavan.engagements.di.module.NetworkModule
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.http.RetrofitHelper
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [(AppModule::class), (NetworkModule::class)])
interface AppComponent {
    fun getRetrofitHelper(): RetrofitHelper
    val dataManager: DataManager
    fun getContext(): App
}
