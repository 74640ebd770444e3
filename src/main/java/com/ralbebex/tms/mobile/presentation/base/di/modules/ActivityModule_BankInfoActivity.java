/*
 * Wires BankInfoActivity into dagger.android injection. A subcomponent scoped to ActivityScope
 * injects the activity. Its factory is bound into the multibound map under the BankInfoActivity
 * class key, so an injector lookup for that class finds this subcomponent.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.ActivityScope;
import com.ralbebex.tms.mobile.presentation.features.bank.BankInfoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_BankInfoActivity.BankInfoActivitySubcomponent.class)
public abstract class ActivityModule_BankInfoActivity {
  /**
   * The private constructor blocks instantiation; Dagger reads this module only through its
   * annotations.
   */
  private ActivityModule_BankInfoActivity() {
  }

  @ActivityScope
  @Subcomponent
  public interface BankInfoActivitySubcomponent extends AndroidInjector<BankInfoActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BankInfoActivity> {}
  }
  
  @Binds
  @IntoMap
  @ClassKey(BankInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BankInfoActivitySubcomponent.Factory builder);
}
