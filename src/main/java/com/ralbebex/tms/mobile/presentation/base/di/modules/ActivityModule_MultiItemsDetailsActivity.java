/*
 * Provides the injector for MultiItemsDetailsActivity. An activity-scoped subcomponent is
 * declared, and its factory is entered into the class-keyed map of AndroidInjector factories that
 * dagger.android consults during injection.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.ActivityScope;
import com.ralbebex.tms.mobile.presentation.features.multiitemsdetails.MultiItemsDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_MultiItemsDetailsActivity.MultiItemsDetailsActivitySubcomponent.class)
public abstract class ActivityModule_MultiItemsDetailsActivity {
  private ActivityModule_MultiItemsDetailsActivity() {}

  /**
   * Entries are keyed by class, so another binding for MultiItemsDetailsActivity in the same
   * component is a duplicate key and the Dagger build fails.
   */
  @Binds
  @IntoMap
  @ClassKey(MultiItemsDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MultiItemsDetailsActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface MultiItemsDetailsActivitySubcomponent extends AndroidInjector<MultiItemsDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MultiItemsDetailsActivity> {}
  }
}
