/*
 * Writes injected dependencies straight into DriverApp's fields, with one static setter per field.
 * Each setter only assigns, so those fields cannot be private, and a later call overwrites an
 * earlier value.
 */
package com.ralbebex.tms.mobile.presentation.base.framework.base;

import android.app.Service;

import com.ralbebex.tms.mobile.common.analytics.ITrackingManager;
import com.ralbebex.tms.mobile.common.config.ConfigManager;

import dagger.android.DispatchingAndroidInjector;

/**
 * Only the static field setters that DaggerAppComponent.injectDriverApp calls.
 */
public final class DriverApp_MembersInjector {
  /**
   * No null check is done here: whatever the caller passes is stored as is.
   */
  public static void injectConfigManager(DriverApp instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectAppInitializer(DriverApp instance, AppInitializer appInitializer) {
    instance.appInitializer = appInitializer;
  }

  public static void injectTrackingManager(DriverApp instance, ITrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectServiceInjector(DriverApp instance,
      DispatchingAndroidInjector<Service> serviceInjector) {
    instance.serviceInjector = serviceInjector;
  }
}
