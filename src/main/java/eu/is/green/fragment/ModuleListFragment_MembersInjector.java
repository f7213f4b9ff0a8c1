/*
 * Sets the repository field of ModuleListFragment. injectMembers takes a ModuleRepository from the
 * provider on each call and writes it through injectRepository, which other injection code can
 * also call directly.
 */
package eu.is.green.fragment;

import dagger.MembersInjector;

import eu.is.green.data.repository.ModuleRepository;

import javax.inject.Provider;

public final class ModuleListFragment_MembersInjector
    implements MembersInjector<ModuleListFragment> {
  private final Provider<ModuleRepository> repositoryProvider;

  public ModuleListFragment_MembersInjector(Provider<ModuleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ModuleListFragment> create(
      Provider<ModuleRepository> repositoryProvider) {
    return new ModuleListFragment_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ModuleListFragment instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * This is a direct field write, so repository must stay non-private in the fragment.
   */
  public static void injectRepository(ModuleListFragment instance, ModuleRepository repository) {
    instance.repository = repository;
  }
}
