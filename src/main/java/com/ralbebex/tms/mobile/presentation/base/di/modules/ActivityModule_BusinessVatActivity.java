/*
 * Hooks BusinessVatActivity into dagger.android. A dedicated subcomponent with ActivityScope acts
 * as the activity's AndroidInjector. Its factory is bound into the injector-factory map under the
 * BusinessVatActivity class, which is how the lookup for that activity finds this subcomponent.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.ActivityScope;
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.businessvat.BusinessVatActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_BusinessVatActivity.BusinessVatActivitySubcomponent.class)
public abstract class ActivityModule_BusinessVatActivity {
  private ActivityModule_BusinessVatActivity() {
  }

  @ActivityScope
  @Subcomponent
  public interface BusinessVatActivitySubcomponent extends AndroidInjector<BusinessVatActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BusinessVatActivity> {}
  }
  
  @Binds
  @IntoMap
  @ClassKey(BusinessVatActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BusinessVatActivitySubcomponent.Factory builder);
}
