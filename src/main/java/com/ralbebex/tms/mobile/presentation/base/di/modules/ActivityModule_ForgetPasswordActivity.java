/*
 * Gives ForgetPasswordActivity its own injector. The subcomponent factory is contributed to the
 * class-keyed map of AndroidInjector factories, where dagger.android finds it by the activity's
 * runtime class. The module takes effect only in a component that includes it.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.ActivityScope;
import com.ralbebex.tms.mobile.presentation.features.forgetpassword.ForgetPasswordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_ForgetPasswordActivity.ForgetPasswordActivitySubcomponent.class)
public abstract class ActivityModule_ForgetPasswordActivity {
  private ActivityModule_ForgetPasswordActivity() {}

  /**
   * Map keys must be unique, so a second ClassKey for ForgetPasswordActivity in the same component
   * fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(ForgetPasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgetPasswordActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface ForgetPasswordActivitySubcomponent extends AndroidInjector<ForgetPasswordActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgetPasswordActivity> {}
  }
}
