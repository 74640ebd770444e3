/*
 * Makes CollectCashActivity injectable through dagger.android. The module lists an ActivityScope
 * subcomponent that extends AndroidInjector for the activity. Its factory is contributed into the
 * class-keyed map of injector factories, so an injector lookup for CollectCashActivity resolves to
 * it.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.ActivityScope;
import com.ralbebex.tms.mobile.presentation.features.collectcash.CollectCashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_CollectCashActivity.CollectCashActivitySubcomponent.class)
public abstract class ActivityModule_CollectCashActivity {
  private ActivityModule_CollectCashActivity() {
  }

  @ActivityScope
  @Subcomponent
  public interface CollectCashActivitySubcomponent extends AndroidInjector<CollectCashActivity> {
    /**
     * The Subcomponent.Factory is the entry point Dagger uses to create the subcomponent for each
     * activity being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CollectCashActivity> {}
  }
  
  @Binds
  @IntoMap
  @ClassKey(CollectCashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CollectCashActivitySubcomponent.Factory builder);
}
