/*
 * Registers a dagger.android injector for the Places library's AutocompleteActivity, a class that
 * does not come from this app's feature packages. An ActivityScope subcomponent serves as its
 * AndroidInjector, and its factory is put into the class-keyed injector map so that lookups for
 * that activity class find it.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.ralbebex.tms.mobile.presentation.base.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_AutocompleteActivity.AutocompleteActivitySubcomponent.class)
public abstract class ActivityModule_AutocompleteActivity {
  private ActivityModule_AutocompleteActivity() {
  }

  @ActivityScope
  @Subcomponent
  public interface AutocompleteActivitySubcomponent extends AndroidInjector<AutocompleteActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AutocompleteActivity> {}
  }
  
  /**
   * The ClassKey must match the exact runtime class the lookup uses, here the library's activity
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(AutocompleteActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AutocompleteActivitySubcomponent.Factory builder);
}
