/*
 * Declares how CreateProfileActivity gets its fields injected via dagger.android. The module owns
 * an ActivityScope subcomponent that is an AndroidInjector for the activity. The subcomponent's
 * factory is bound into the multibound injector map, keyed by the CreateProfileActivity class, so
 * that a lookup by class finds it.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.ActivityScope;
import com.ralbebex.tms.mobile.presentation.features.createprofile.CreateProfileActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_CreateProfileActivity.CreateProfileActivitySubcomponent.class)
public abstract class ActivityModule_CreateProfileActivity {
  private ActivityModule_CreateProfileActivity() {
  }

  @ActivityScope
  @Subcomponent
  public interface CreateProfileActivitySubcomponent extends AndroidInjector<CreateProfileActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateProfileActivity> {}
  }
  
  /**
   * Without this IntoMap entry, the subcomponent is declared but no class-keyed lookup can reach
   * its factory.
   */
  @Binds
  @IntoMap
  @ClassKey(CreateProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateProfileActivitySubcomponent.Factory builder);
}
