/*
 * Enables dagger.android field injection for DriverLicenseActivity. The module declares an
 * ActivityScope subcomponent that extends AndroidInjector for the activity. Its
 * Subcomponent.Factory is bound into the map of injector factories under the DriverLicenseActivity
 * class key, so the lookup for that class finds this subcomponent.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.ActivityScope;
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.driverlicense.DriverLicenseActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_DriverLicenseActivity.DriverLicenseActivitySubcomponent.class)
public abstract class ActivityModule_DriverLicenseActivity {
  private ActivityModule_DriverLicenseActivity() {
  }

  /**
   * ActivityScope bindings in this subcomponent live as long as one injected activity instance's
   * subcomponent.
   */
  @ActivityScope
  @Subcomponent
  public interface DriverLicenseActivitySubcomponent extends AndroidInjector<DriverLicenseActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DriverLicenseActivity> {}
  }
  
  @Binds
  @IntoMap
  @ClassKey(DriverLicenseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DriverLicenseActivitySubcomponent.Factory builder);
}
