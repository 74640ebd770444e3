package com.ralbebex.tms.mobile.presentation.base.di;

import android.app.Application;
import com.ralbebex.tms.mobile.common.analytics.ITrackingManager;
import com.ralbebex.tms.mobile.common.config.network.INetworkReachability;
import com.ralbebex.tms.mobile.common.di.modules.CommonModule;
import com.ralbebex.tms.mobile.common.logging.ILoggingManager;
import com.ralbebex.tms.mobile.data.di.modules.NetworkModule;
import com.ralbebex.tms.mobile.data.di.modules.RepoModule;
import com.ralbebex.tms.mobile.domain.device.IGeofenceHelper;
import com.ralbebex.tms.mobile.domain.repositories.locale.ILocaleHelper;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_CreateProfileActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_ForgetPasswordActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_MainActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_MoreActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_PersonalInformationActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_SignInActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_SignUpActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_SplashActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.AppModule;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule;
import com.ralbebex.tms.mobile.presentation.base.di.viewmodel.ViewModelFactory;
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity_MembersInjector;
import com.ralbebex.tms.mobile.presentation.features.createprofile.CreateProfileActivity;
import com.ralbebex.tms.mobile.presentation.features.forgetpassword.ForgetPasswordActivity;
import com.ralbebex.tms.mobile.presentation.features.main.MainActivity;
import com.ralbebex.tms.mobile.presentation.features.more.MoreActivity;
import com.ralbebex.tms.mobile.presentation.features.profile.personalInformation.PersonalInformationActivity;
import com.ralbebex.tms.mobile.presentation.features.signin.SignInActivity;
import com.ralbebex.tms.mobile.presentation.features.signup.SignUpActivity;
import com.ralbebex.tms.mobile.presentation.features.splash.SplashActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the app. It holds one provider per dependency shared by every activity and
 * builds a small subcomponent for each activity type. Each type has a factory that checks its
 * argument and an implementation that fills the activity's fields.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These six providers back the six BaseActivity fields set in every inject method below. They
   * are read on each injection and never replaced by any shown code.
   */
  private Provider<IGeofenceHelper> provideGeofenceHelperProvider;

  private Provider<ITrackingManager> provideTrackingManagerProvider;

  private Provider<ILoggingManager> provideLoggingManagerProvider;

  private Provider<ILocaleHelper> provideLocaleHelperProvider;

  private Provider<INetworkReachability> provideNetworkReachabilityManagerProvider;

  /**
   * The ViewModelFactory reached through this provider is handed to every activity. ViewModels in
   * all screens are created through it.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The factories share one pattern: reject a null activity, then return a new subcomponent bound
   * to that activity type.
   */
  private final class SplashActivitySubcomponentFactory implements ActivityModule_SplashActivity.SplashActivitySubcomponent.Factory {
    @Override
    public ActivityModule_SplashActivity.SplashActivitySubcomponent create(SplashActivity instance) {
      // This throws a NullPointerException before any subcomponent is built, so a null activity
      // never reaches inject().
      Preconditions.checkNotNull(instance);
      // Each create() call builds a new subcomponent. Nothing is cached between activities.
      return new SplashActivitySubcomponentImpl(instance);
    }
  }

  private final class SignInActivitySubcomponentFactory implements ActivityModule_SignInActivity.SignInActivitySubcomponent.Factory {
    @Override
    public ActivityModule_SignInActivity.SignInActivitySubcomponent create(SignInActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SignInActivitySubcomponentImpl(instance);
    }
  }

  private final class SignUpActivitySubcomponentFactory implements ActivityModule_SignUpActivity.SignUpActivitySubcomponent.Factory {
    @Override
    public ActivityModule_SignUpActivity.SignUpActivitySubcomponent create(SignUpActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SignUpActivitySubcomponentImpl(instance);
    }
  }

  private final class SplashActivitySubcomponentImpl implements ActivityModule_SplashActivity.SplashActivitySubcomponent {
    /**
     * The activity passed to create() is only null-checked by the factory and is not stored here.
     * inject() works on whatever activity it is given, so it can differ from the one used at
     * creation.
     */
    private SplashActivitySubcomponentImpl(SplashActivity instance) {}

    @Override
    public void inject(SplashActivity activity) {
      // This delegates to the private method. Its return value is not needed because the activity
      // is filled in place.
      injectSplashActivity(activity);
    }

    /**
     * This fills the injected fields of a SplashActivity. The two fragment injectors are set
     * first, then the BaseActivity fields.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // These two calls set the fields declared by DaggerAppCompatActivity, using two distinct
      // getters. The getter ending in 2 feeds the support injector and the other feeds the
      // framework injector. Keep each getter paired with its own setter.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // All eight activities receive the same six BaseActivity fields in this order. A field added
      // to BaseActivity must be wired into every inject method here, or that activity is left with
      // the field unset. get() runs once per injection, so each activity asks every provider
      // afresh.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, provideGeofenceHelperProvider.get());
      // The filled activity is returned, but inject() discards it, so callers see the effect only
      // through the activity's fields.
      return instance;
    }
  }

  private final class SignInActivitySubcomponentImpl implements ActivityModule_SignInActivity.SignInActivitySubcomponent {
    private SignInActivitySubcomponentImpl(SignInActivity instance) {}

    @Override
    public void inject(SignInActivity activity) {
      injectSignInActivity(activity);
    }

    /**
     * This fills a SignInActivity the same way as the splash screen. A change to one inject method
     * usually needs the same change in the others.
     */
    private SignInActivity injectSignInActivity(SignInActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, provideGeofenceHelperProvider.get());
      return instance;
    }
  }

  private final class SignUpActivitySubcomponentImpl implements ActivityModule_SignUpActivity.SignUpActivitySubcomponent {
    private SignUpActivitySubcomponentImpl(SignUpActivity instance) {}

    @Override
    public void inject(SignUpActivity activity) {
      injectSignUpActivity(activity);
    }

    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, provideGeofenceHelperProvider.get());
      return instance;
    }
  }

  private final class MainActivitySubcomponentFactory implements ActivityModule_MainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityModule_MainActivity.MainActivitySubcomponent create(MainActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(instance);
    }
  }

  private final class CreateProfileActivitySubcomponentFactory implements ActivityModule_CreateProfileActivity.CreateProfileActivitySubcomponent.Factory {
    @Override
    public ActivityModule_CreateProfileActivity.CreateProfileActivitySubcomponent create(CreateProfileActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CreateProfileActivitySubcomponentImpl(instance);
    }
  }

  private final class ForgetPasswordActivitySubcomponentFactory implements ActivityModule_ForgetPasswordActivity.ForgetPasswordActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ForgetPasswordActivity.ForgetPasswordActivitySubcomponent create(
        ForgetPasswordActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ForgetPasswordActivitySubcomponentImpl(instance);
    }
  }

  private final class MoreActivitySubcomponentFactory implements ActivityModule_MoreActivity.MoreActivitySubcomponent.Factory {
    @Override
    public ActivityModule_MoreActivity.MoreActivitySubcomponent create(MoreActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MoreActivitySubcomponentImpl(instance);
    }
  }

  private final class PersonalInformationActivitySubcomponentFactory implements ActivityModule_PersonalInformationActivity.PersonalInformationActivitySubcomponent.Factory {
    @Override
    public ActivityModule_PersonalInformationActivity.PersonalInformationActivitySubcomponent create(
        PersonalInformationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PersonalInformationActivitySubcomponentImpl(instance);
    }
  }

  private final class MainActivitySubcomponentImpl implements ActivityModule_MainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity instance) {}

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Same order and sources as the other activities. MainActivity gets nothing beyond the shared
     * BaseActivity set.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, provideGeofenceHelperProvider.get());
      return instance;
    }
  }

  private final class CreateProfileActivitySubcomponentImpl implements ActivityModule_CreateProfileActivity.CreateProfileActivitySubcomponent {
    private CreateProfileActivitySubcomponentImpl(CreateProfileActivity instance) {}

    @Override
    public void inject(CreateProfileActivity activity) {
      injectCreateProfileActivity(activity);
    }

    private CreateProfileActivity injectCreateProfileActivity(CreateProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, provideGeofenceHelperProvider.get());
      return instance;
    }
  }

  private final class ForgetPasswordActivitySubcomponentImpl implements ActivityModule_ForgetPasswordActivity.ForgetPasswordActivitySubcomponent {
    private ForgetPasswordActivitySubcomponentImpl(ForgetPasswordActivity instance) {}

    @Override
    public void inject(ForgetPasswordActivity activity) {
      injectForgetPasswordActivity(activity);
    }

    private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, provideGeofenceHelperProvider.get());
      return instance;
    }
  }

  private final class MoreActivitySubcomponentImpl implements ActivityModule_MoreActivity.MoreActivitySubcomponent {
    private MoreActivitySubcomponentImpl(MoreActivity instance) {}

    @Override
    public void inject(MoreActivity activity) {
      injectMoreActivity(activity);
    }

    private MoreActivity injectMoreActivity(MoreActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, provideGeofenceHelperProvider.get());
      return instance;
    }
  }

  private final class PersonalInformationActivitySubcomponentImpl implements ActivityModule_PersonalInformationActivity.PersonalInformationActivitySubcomponent {
    private PersonalInformationActivitySubcomponentImpl(PersonalInformationActivity instance) {}

    @Override
    public void inject(PersonalInformationActivity activity) {
      injectPersonalInformationActivity(activity);
    }

    private PersonalInformationActivity injectPersonalInformationActivity(
        PersonalInformationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, provideGeofenceHelperProvider.get());
      return instance;
    }
  }

  /**
   * Static, so it holds no reference to a component. application() must be called before build().
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * This stays null until application() is called. build() checks for that case.
     */
    private Application application;

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // A null Application is rejected with a NullPointerException at the call site, so the
      // failure points at the caller rather than at build(). Calling this twice keeps only the
      // last value.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // build() fails with an IllegalStateException if application() was never called. A missing
      // Application is reported here, not later when a provider first needs it.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Every build() creates fresh module instances and hands over the one Application. Two
      // components built from separate builders share no module state.
      return new DaggerAppComponent(new AppModule(), new NetworkModule(), new RepoModule(), new CommonModule(), new UseCaseModule(), application);
    }
  }
}
