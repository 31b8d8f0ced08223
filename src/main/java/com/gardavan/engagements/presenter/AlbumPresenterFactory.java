/*
 * Creates a new AlbumPresenter on every get(): it pulls a DataManager from its provider, passes it
 * to the constructor, then runs the members injector on the built object before returning it.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumPresenterFactory implements Factory<AlbumPresenter> {
  private final MembersInjector<AlbumPresenter> albumPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public AlbumPresenterFactory(MembersInjector<AlbumPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.albumPresenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AlbumPresenter get() {
    AlbumPresenter presenter = new AlbumPresenter(dataManagerProvider.get());
    // Member injection has to follow construction because it needs the object, so anything it
    // fills is still unset while the constructor runs.
    albumPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<AlbumPresenter> create(
      MembersInjector<AlbumPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new AlbumPresenterFactory(membersInjector, dataManagerProvider);
  }
}
