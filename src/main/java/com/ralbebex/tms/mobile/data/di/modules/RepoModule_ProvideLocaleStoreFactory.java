/*
 * Provides the ILocaleStore that RepoModule creates from an Android Context; the locale helper
 * factory takes this store type as an input. get() resolves the Context and forwards it through
 * the static provide method, which calls the module and rejects a null store.
 */
package com.ralbebex.tms.mobile.data.di.modules;

import android.content.Context;

import com.ralbebex.tms.mobile.data.locale.stores.ILocaleStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepoModule_ProvideLocaleStoreFactory implements Factory<ILocaleStore> {
  private final RepoModule module;

  private final Provider<Context> contextProvider;

  public RepoModule_ProvideLocaleStoreFactory(RepoModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ILocaleStore get() {
    return provideLocaleStore(module, contextProvider.get());
  }

  public static RepoModule_ProvideLocaleStoreFactory create(RepoModule module,
      Provider<Context> contextProvider) {
    return new RepoModule_ProvideLocaleStoreFactory(module, contextProvider);
  }

  public static ILocaleStore provideLocaleStore(RepoModule instance, Context context) {
    // The null check raises a NullPointerException rather than letting a missing store reach the
    // locale helper.
    return Preconditions.checkNotNull(instance.provideLocaleStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
