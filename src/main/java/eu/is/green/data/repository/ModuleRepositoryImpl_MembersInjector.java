/*
 * Fills the context field of an existing ModuleRepositoryImpl. injectMembers asks the provider for
 * a Context on each call and hands it to the static injectContext, which the factory also calls
 * directly after construction.
 */
package eu.is.green.data.repository;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModuleRepositoryImpl_MembersInjector
    implements MembersInjector<ModuleRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public ModuleRepositoryImpl_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ModuleRepositoryImpl> create(Provider<Context> contextProvider) {
    return new ModuleRepositoryImpl_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(ModuleRepositoryImpl instance) {
    injectContext(instance, contextProvider.get());
  }

  /**
   * Writes the field directly, so ModuleRepositoryImpl.context must stay visible to this package.
   */
  public static void injectContext(ModuleRepositoryImpl instance, Context context) {
    instance.context = context;
  }
}
