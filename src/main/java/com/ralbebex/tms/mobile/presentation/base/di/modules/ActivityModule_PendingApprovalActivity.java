/*
 * Hooks PendingApprovalActivity into dagger.android. The nested subcomponent's factory goes into
 * the multibound map under the activity's class, and that map is how the activity's injector is
 * found at injection time.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.ActivityScope;
import com.ralbebex.tms.mobile.presentation.features.pendingapproval.PendingApprovalActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_PendingApprovalActivity.PendingApprovalActivitySubcomponent.class)
public abstract class ActivityModule_PendingApprovalActivity {
  private ActivityModule_PendingApprovalActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PendingApprovalActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PendingApprovalActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface PendingApprovalActivitySubcomponent extends AndroidInjector<PendingApprovalActivity> {
    /**
     * The factory is handed the PendingApprovalActivity being injected and binds it into the new
     * subcomponent, so scoped bindings can use it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PendingApprovalActivity> {}
  }
}
