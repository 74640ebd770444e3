/*
 * Adds MoreActivity to dagger.android's injector map. The class key selects the nested
 * subcomponent's factory whenever a MoreActivity is injected.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.ActivityScope;
import com.ralbebex.tms.mobile.presentation.features.more.MoreActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_MoreActivity.MoreActivitySubcomponent.class)
public abstract class ActivityModule_MoreActivity {
  private ActivityModule_MoreActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MoreActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MoreActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface MoreActivitySubcomponent extends AndroidInjector<MoreActivity> {
    /**
     * create takes the MoreActivity instance and makes it available as a binding inside the
     * subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MoreActivity> {}
  }
}
