/*
 * Connects UserProfileActivity to class-keyed injection. An activity-scoped subcomponent is
 * declared, and its factory goes into the injector map under the UserProfileActivity key.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.ActivityScope;
import com.ralbebex.tms.mobile.presentation.features.profile.userprofile.UserProfileActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_UserProfileActivity.UserProfileActivitySubcomponent.class)
public abstract class ActivityModule_UserProfileActivity {
  private ActivityModule_UserProfileActivity() {}

  @Binds
  @IntoMap
  @ClassKey(UserProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserProfileActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface UserProfileActivitySubcomponent extends AndroidInjector<UserProfileActivity> {
    /**
     * AndroidInjector.Factory's create method takes the activity instance and returns a new
     * subcomponent, which then injects that same instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserProfileActivity> {}
  }
}
