/*
 * Maps SignatureActivity's class to the Factory of a nested subcomponent scoped to ActivityScope,
 * so an injection request for that activity finds this factory and gets a SignatureActivity
 * injector.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.ActivityScope;
import com.ralbebex.tms.mobile.presentation.features.signature.SignatureActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_SignatureActivity.SignatureActivitySubcomponent.class)
public abstract class ActivityModule_SignatureActivity {
  private ActivityModule_SignatureActivity() {}

  /**
   * Binds rather than provides: the subcomponent's Factory is reused as the map value, typed as
   * the wildcard AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(SignatureActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignatureActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface SignatureActivitySubcomponent extends AndroidInjector<SignatureActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignatureActivity> {}
  }
}
