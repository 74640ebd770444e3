/*
 * Lets BusinessCertificateActivity receive field injection via dagger.android. The module names
 * its ActivityScope subcomponent, which extends AndroidInjector for the activity. It then
 * contributes the subcomponent's factory to the class-keyed map of injector factories, so the
 * subcomponent can be found when that activity is injected.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.ActivityScope;
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.businesscertificate.BusinessCertificateActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_BusinessCertificateActivity.BusinessCertificateActivitySubcomponent.class)
public abstract class ActivityModule_BusinessCertificateActivity {
  private ActivityModule_BusinessCertificateActivity() {
  }

  @ActivityScope
  @Subcomponent
  public interface BusinessCertificateActivitySubcomponent extends AndroidInjector<BusinessCertificateActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BusinessCertificateActivity> {}
  }
  
  /**
   * Adding the factory with IntoMap under a unique ClassKey is what makes it reachable; a second
   * binding with the same key would conflict in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(BusinessCertificateActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BusinessCertificateActivitySubcomponent.Factory builder);
}
