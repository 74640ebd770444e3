/*
 * Sets up injection for PersonalInformationActivity. A subcomponent in @ActivityScope is declared,
 * and its factory is bound into dagger.android's map keyed by activity class, so each such
 * activity gets members injected through a subcomponent of its own.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.ActivityScope;
import com.ralbebex.tms.mobile.presentation.features.profile.personalInformation.PersonalInformationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_PersonalInformationActivity.PersonalInformationActivitySubcomponent.class)
public abstract class ActivityModule_PersonalInformationActivity {
  private ActivityModule_PersonalInformationActivity() {}

  /**
   * The abstract binding only maps the key to the generated subcomponent factory. Dagger resolves
   * it at compile time, and the map entry is what makes this activity injectable at all.
   */
  @Binds
  @IntoMap
  @ClassKey(PersonalInformationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PersonalInformationActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface PersonalInformationActivitySubcomponent extends AndroidInjector<PersonalInformationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PersonalInformationActivity> {}
  }
}
