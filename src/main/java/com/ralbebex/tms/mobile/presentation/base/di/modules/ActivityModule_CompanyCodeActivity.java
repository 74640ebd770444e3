/*
 * Provides dagger.android injection for CompanyCodeActivity. An ActivityScope subcomponent
 * implements AndroidInjector for it, and the binding method places that subcomponent's factory in
 * the injector-factory map under the CompanyCodeActivity class key, which is where the
 * activity-class lookup finds it.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.ActivityScope;
import com.ralbebex.tms.mobile.presentation.features.companycode.CompanyCodeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_CompanyCodeActivity.CompanyCodeActivitySubcomponent.class)
public abstract class ActivityModule_CompanyCodeActivity {
  private ActivityModule_CompanyCodeActivity() {
  }

  @ActivityScope
  @Subcomponent
  public interface CompanyCodeActivitySubcomponent extends AndroidInjector<CompanyCodeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CompanyCodeActivity> {}
  }
  
  /**
   * The wildcard factory type lets factories for different activity classes share one map.
   */
  @Binds
  @IntoMap
  @ClassKey(CompanyCodeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CompanyCodeActivitySubcomponent.Factory builder);
}
