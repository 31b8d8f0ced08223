/*
 * Supplies the DataManager for fragment-level injection by forwarding every get to the app
 * component taken from the fragment builder.
 */
package com.gardavan.engagements.di;

import com.gardavan.engagements.model.DataManager;

import dagger.internal.Factory;

class FragmentDataManagerProvider implements Factory<DataManager> {
  private final AppComponent appComponent;
  final DaggerFragmentComponent.FragmentComponentBuilder builder;
  final DaggerFragmentComponent component;

  FragmentDataManagerProvider(DaggerFragmentComponent component,
                              DaggerFragmentComponent.FragmentComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // Read at construction, inside initialize, after build has confirmed that appComponent is
    // non-null.
    appComponent = builder.appComponent;
  }

  @Override
  public DataManager get() {
    DataManager dataManager = appComponent.getDataManager();
    // A null from the app component fails here instead of reaching the presenters.
    if (dataManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return dataManager;
  }
}
