/*
 * Connects IdentificationActivity to dagger.android. Its subcomponent factory is bound into the
 * multibound map keyed by activity class, so injecting an IdentificationActivity resolves to this
 * subcomponent rather than another.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.ActivityScope;
import com.ralbebex.tms.mobile.presentation.features.profile.identification.IdentificationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_IdentificationActivity.IdentificationActivitySubcomponent.class)
public abstract class ActivityModule_IdentificationActivity {
  private ActivityModule_IdentificationActivity() {}

  @Binds
  @IntoMap
  @ClassKey(IdentificationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IdentificationActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface IdentificationActivitySubcomponent extends AndroidInjector<IdentificationActivity> {
    /**
     * The factory receives the activity instance and binds it into the subcomponent graph, so
     * bindings there can depend on the activity itself.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IdentificationActivity> {}
  }
}
