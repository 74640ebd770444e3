/*
 * Makes DocumentService injectable by class. A subcomponent for it is declared, and its factory is
 * put into the class-keyed map of injector factories under the DocumentService key.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.device.locale.DocumentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ServicesModule_DocumentService.DocumentServiceSubcomponent.class)
public abstract class ServicesModule_DocumentService {
  private ServicesModule_DocumentService() {}

  @Binds
  @IntoMap
  @ClassKey(DocumentService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DocumentServiceSubcomponent.Factory builder);

  /**
   * This subcomponent carries no scope annotation, unlike the activity subcomponents, so it cannot
   * declare scoped bindings of its own.
   */
  @Subcomponent
  public interface DocumentServiceSubcomponent extends AndroidInjector<DocumentService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocumentService> {}
  }
}
