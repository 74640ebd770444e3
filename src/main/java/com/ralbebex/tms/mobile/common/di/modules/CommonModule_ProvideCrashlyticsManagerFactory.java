/*
 * Supplies a CrashlyticsManager by handing a provided Context to
 * CommonModule.provideCrashlyticsManager each time one is requested.
 */
package com.ralbebex.tms.mobile.common.di.modules;

import android.content.Context;

import com.ralbebex.tms.mobile.common.external.crashlytics.CrashlyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideCrashlyticsManagerFactory implements Factory<CrashlyticsManager> {
  private final CommonModule module;

  private final Provider<Context> contextProvider;

  public CommonModule_ProvideCrashlyticsManagerFactory(CommonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CrashlyticsManager get() {
    // Resolves one Context per call, then delegates, so repeated get() calls invoke the module
    // method repeatedly.
    return provideCrashlyticsManager(module, contextProvider.get());
  }

  public static CommonModule_ProvideCrashlyticsManagerFactory create(CommonModule module,
      Provider<Context> contextProvider) {
    return new CommonModule_ProvideCrashlyticsManagerFactory(module, contextProvider);
  }

  public static CrashlyticsManager provideCrashlyticsManager(CommonModule instance,
      Context context) {
    // A null return from the module is not allowed through: checkNotNull throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCrashlyticsManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
