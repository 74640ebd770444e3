/*
 * Lets the class-keyed injector map produce an injector for SurveyActivity: the entry's key is the
 * class and its value is the Factory of the nested ActivityScope subcomponent that performs member
 * injection.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.ActivityScope;
import com.ralbebex.tms.mobile.presentation.features.survey.SurveyActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_SurveyActivity.SurveyActivitySubcomponent.class)
public abstract class ActivityModule_SurveyActivity {
  private ActivityModule_SurveyActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SurveyActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SurveyActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface SurveyActivitySubcomponent extends AndroidInjector<SurveyActivity> {
    /**
     * Takes the SurveyActivity instance and returns the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SurveyActivity> {}
  }
}
