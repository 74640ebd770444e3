/*
 * Declares a Dagger module that lets AccessorialsActivity be field-injected through
 * dagger.android. The nested subcomponent, scoped with ActivityScope, is an AndroidInjector for
 * that activity. The binding method adds that subcomponent's factory to the map of injector
 * factories, keyed by the activity class.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.ActivityScope;
import com.ralbebex.tms.mobile.presentation.features.profile.accessorials.AccessorialsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_AccessorialsActivity.AccessorialsActivitySubcomponent.class)
public abstract class ActivityModule_AccessorialsActivity {
  private ActivityModule_AccessorialsActivity() {
  }

  @ActivityScope
  @Subcomponent
  public interface AccessorialsActivitySubcomponent extends AndroidInjector<AccessorialsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccessorialsActivity> {}
  }
  
  @Binds
  @IntoMap
  @ClassKey(AccessorialsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccessorialsActivitySubcomponent.Factory builder);
}
