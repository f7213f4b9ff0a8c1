/*
 * Sets the repository field of ModuleRecyclerViewAdapter. injectMembers takes a ModuleRepository
 * from its provider on each call and writes it through injectRepository. The adapter requests
 * injection in its constructor, so the field is meant to be set before any row binding reads it.
 */
package eu.is.green.fragment;

import dagger.MembersInjector;

import eu.is.green.data.repository.ModuleRepository;

import javax.inject.Provider;

public final class ModuleRecyclerViewAdapter_MembersInjector
    implements MembersInjector<ModuleRecyclerViewAdapter> {
  private final Provider<ModuleRepository> repositoryProvider;

  public ModuleRecyclerViewAdapter_MembersInjector(
      Provider<ModuleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ModuleRecyclerViewAdapter> create(
      Provider<ModuleRepository> repositoryProvider) {
    return new ModuleRecyclerViewAdapter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ModuleRecyclerViewAdapter instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(
      ModuleRecyclerViewAdapter instance, ModuleRepository repository) {
    instance.repository = repository;
  }
}
