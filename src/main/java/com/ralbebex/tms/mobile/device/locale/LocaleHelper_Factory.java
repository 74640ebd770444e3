/*
 * Supplies LocaleHelper objects built from an Android Context and an ILocaleStore. Each get reads
 * both providers, Context first, and forwards the values to newInstance, which constructs a new
 * LocaleHelper without caching. The static newInstance lets code that already holds both values
 * build a helper without going through providers.
 */
package com.ralbebex.tms.mobile.device.locale;

import android.content.Context;

import com.ralbebex.tms.mobile.data.locale.stores.ILocaleStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocaleHelper_Factory implements Factory<LocaleHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<ILocaleStore> localeStoreProvider;

  public LocaleHelper_Factory(Provider<Context> contextProvider,
      Provider<ILocaleStore> localeStoreProvider) {
    this.contextProvider = contextProvider;
    this.localeStoreProvider = localeStoreProvider;
  }

  @Override
  public LocaleHelper get() {
    return newInstance(contextProvider.get(), localeStoreProvider.get());
  }

  public static LocaleHelper_Factory create(Provider<Context> contextProvider,
      Provider<ILocaleStore> localeStoreProvider) {
    return new LocaleHelper_Factory(contextProvider, localeStoreProvider);
  }

  public static LocaleHelper newInstance(Context context, ILocaleStore localeStore) {
    return new LocaleHelper(context, localeStore);
  }
}
