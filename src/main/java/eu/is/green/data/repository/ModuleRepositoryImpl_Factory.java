/*
 * Builds ModuleRepositoryImpl objects for Dagger: get creates an instance with the no-argument
 * constructor, then fills its context field with a value taken from the Context provider through
 * ModuleRepositoryImpl_MembersInjector.
 */
package eu.is.green.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleRepositoryImpl_Factory implements Factory<ModuleRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public ModuleRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ModuleRepositoryImpl get() {
    // The factory keeps no instance of its own, so each get call constructs and returns a new
    // object.
    ModuleRepositoryImpl instance = newModuleRepositoryImpl();
    ModuleRepositoryImpl_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static Factory<ModuleRepositoryImpl> create(Provider<Context> contextProvider) {
    return new ModuleRepositoryImpl_Factory(contextProvider);
  }

  public static ModuleRepositoryImpl newModuleRepositoryImpl() {
    return new ModuleRepositoryImpl();
  }
}
