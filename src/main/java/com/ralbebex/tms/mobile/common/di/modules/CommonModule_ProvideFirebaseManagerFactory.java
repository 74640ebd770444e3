/*
 * Supplies a FirebaseManager by passing a Context from its Provider to
 * CommonModule.provideFirebaseManager.
 */
package com.ralbebex.tms.mobile.common.di.modules;

import android.content.Context;

import com.ralbebex.tms.mobile.common.external.firebase.FirebaseManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideFirebaseManagerFactory implements Factory<FirebaseManager> {
  private final CommonModule module;

  private final Provider<Context> contextProvider;

  public CommonModule_ProvideFirebaseManagerFactory(CommonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseManager get() {
    // Calls the Context provider and then the module method on every request, keeping no instance
    // of its own.
    return provideFirebaseManager(module, contextProvider.get());
  }

  public static CommonModule_ProvideFirebaseManagerFactory create(CommonModule module,
      Provider<Context> contextProvider) {
    return new CommonModule_ProvideFirebaseManagerFactory(module, contextProvider);
  }

  public static FirebaseManager provideFirebaseManager(CommonModule instance, Context context) {
    // Guards against the module returning null by throwing a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(instance.provideFirebaseManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
