/*
 * Supplies the DataManager for activity-level injection by forwarding each request to the app
 * component captured from the builder.
 */
package com.gardavan.engagements.di;

import com.gardavan.engagements.model.DataManager;

import dagger.internal.Factory;

class AppDataManagerProvider implements Factory<DataManager> {
  private final AppComponent appComponent;
  final DaggerActivityComponent.Builder builder;
  final DaggerActivityComponent component;

  AppDataManagerProvider(DaggerActivityComponent component,
                         DaggerActivityComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    // Read only once, here, so the builder's app component must already be set when this provider
    // is created.
    appComponent = builder.appComponent;
  }

  @Override
  public DataManager get() {
    DataManager dataManager = appComponent.getDataManager();
    if (dataManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return dataManager;
  }
}
