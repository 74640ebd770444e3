/*
 * Registers the injector for HistoryActivity. The activity class is the map key, and the nested
 * subcomponent's factory is the value dagger.android uses to build and run a member injector for
 * each such activity.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.ActivityScope;
import com.ralbebex.tms.mobile.presentation.features.history.HistoryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_HistoryActivity.HistoryActivitySubcomponent.class)
public abstract class ActivityModule_HistoryActivity {
  /**
   * The private constructor keeps the class from being instantiated; Dagger uses it only for its
   * annotations.
   */
  private ActivityModule_HistoryActivity() {}

  @Binds
  @IntoMap
  @ClassKey(HistoryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HistoryActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface HistoryActivitySubcomponent extends AndroidInjector<HistoryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HistoryActivity> {}
  }
}
