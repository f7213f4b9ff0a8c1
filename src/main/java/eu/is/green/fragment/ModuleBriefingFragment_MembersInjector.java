/*
 * Sets the two injected fields of ModuleBriefingFragment. injectMembers takes a Context and a
 * ModuleRepository from their providers on each call and writes them through the static helpers,
 * which other injection code can also call directly.
 */
package eu.is.green.fragment;

import android.content.Context;

import dagger.MembersInjector;

import eu.is.green.data.repository.ModuleRepository;

import javax.inject.Provider;

public final class ModuleBriefingFragment_MembersInjector
    implements MembersInjector<ModuleBriefingFragment> {
  private final Provider<Context> contextProvider;

  private final Provider<ModuleRepository> repositoryProvider;

  public ModuleBriefingFragment_MembersInjector(
      Provider<Context> contextProvider, Provider<ModuleRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ModuleBriefingFragment> create(
      Provider<Context> contextProvider, Provider<ModuleRepository> repositoryProvider) {
    return new ModuleBriefingFragment_MembersInjector(contextProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(ModuleBriefingFragment instance) {
    // The two writes are independent, and each field is set from its own provider.
    injectContext(instance, contextProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectContext(ModuleBriefingFragment instance, Context context) {
    instance.context = context;
  }

  public static void injectRepository(
      ModuleBriefingFragment instance, ModuleRepository repository) {
    instance.repository = repository;
  }
}
