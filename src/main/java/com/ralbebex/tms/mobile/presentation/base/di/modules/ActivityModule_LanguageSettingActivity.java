/*
 * Puts the LanguageSettingActivity injector into dagger.android's class-keyed factory map. The
 * value is the factory of the nested subcomponent, which Dagger generates along with the map
 * entry.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.ActivityScope;
import com.ralbebex.tms.mobile.presentation.features.language.LanguageSettingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_LanguageSettingActivity.LanguageSettingActivitySubcomponent.class)
public abstract class ActivityModule_LanguageSettingActivity {
  private ActivityModule_LanguageSettingActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LanguageSettingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LanguageSettingActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface LanguageSettingActivitySubcomponent extends AndroidInjector<LanguageSettingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LanguageSettingActivity> {}
  }
}
