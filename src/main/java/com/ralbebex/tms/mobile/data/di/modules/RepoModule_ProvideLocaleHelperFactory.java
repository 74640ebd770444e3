/*
 * Provides the ILocaleHelper that RepoModule builds from an Android Context and an ILocaleStore,
 * the type the locale store factory produces. Each get() resolves the Context first and then the
 * store, and passes both to the static provide method, which delegates to the module and rejects a
 * null helper. The operations repository factory takes this helper as one of its inputs.
 */
package com.ralbebex.tms.mobile.data.di.modules;

import android.content.Context;

import com.ralbebex.tms.mobile.data.locale.stores.ILocaleStore;
import com.ralbebex.tms.mobile.domain.repositories.locale.ILocaleHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepoModule_ProvideLocaleHelperFactory implements Factory<ILocaleHelper> {
  private final RepoModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ILocaleStore> localeStoreProvider;

  public RepoModule_ProvideLocaleHelperFactory(RepoModule module,
      Provider<Context> contextProvider, Provider<ILocaleStore> localeStoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localeStoreProvider = localeStoreProvider;
  }

  @Override
  public ILocaleHelper get() {
    return provideLocaleHelper(module, contextProvider.get(), localeStoreProvider.get());
  }

  public static RepoModule_ProvideLocaleHelperFactory create(RepoModule module,
      Provider<Context> contextProvider, Provider<ILocaleStore> localeStoreProvider) {
    return new RepoModule_ProvideLocaleHelperFactory(module, contextProvider, localeStoreProvider);
  }

  public static ILocaleHelper provideLocaleHelper(RepoModule instance, Context context,
      ILocaleStore localeStore) {
    // A null from the module becomes a NullPointerException with the fixed message.
    return Preconditions.checkNotNull(instance.provideLocaleHelper(context, localeStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
