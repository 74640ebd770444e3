/*
 * Puts SignInActivity's injector factory into a map keyed by activity class, so an injection
 * request for that activity finds it; the nested ActivityScope subcomponent then injects the
 * activity's members.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.ActivityScope;
import com.ralbebex.tms.mobile.presentation.features.signin.SignInActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_SignInActivity.SignInActivitySubcomponent.class)
public abstract class ActivityModule_SignInActivity {
  private ActivityModule_SignInActivity() {}

  /**
   * A class key may occur only once in the map, so a second SignInActivity entry is a
   * duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(SignInActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignInActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface SignInActivitySubcomponent extends AndroidInjector<SignInActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignInActivity> {}
  }
}
