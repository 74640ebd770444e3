/*
 * Lets WalletActivity be injected by class. An ActivityScope subcomponent is declared, and its
 * factory is added to the class-keyed map of injector factories under WalletActivity.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.ActivityScope;
import com.ralbebex.tms.mobile.presentation.features.wallet.WalletActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_WalletActivity.WalletActivitySubcomponent.class)
public abstract class ActivityModule_WalletActivity {
  private ActivityModule_WalletActivity() {}

  @Binds
  @IntoMap
  @ClassKey(WalletActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WalletActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface WalletActivitySubcomponent extends AndroidInjector<WalletActivity> {
    /**
     * The factory's inherited create method receives the WalletActivity instance and returns the
     * subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WalletActivity> {}
  }
}
