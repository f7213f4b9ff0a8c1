/*
 * Supplies a ResultFragment with its ModuleRepository: injectMembers takes one instance from the
 * held Provider on each call and passes it to the static injectRepository, which writes the
 * fragment's repository field directly.
 */
package eu.is.green.fragment;

import dagger.MembersInjector;

import eu.is.green.data.repository.ModuleRepository;

import javax.inject.Provider;

public final class ResultFragment_MembersInjector implements MembersInjector<ResultFragment> {
  private final Provider<ModuleRepository> repositoryProvider;

  public ResultFragment_MembersInjector(Provider<ModuleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ResultFragment> create(
      Provider<ModuleRepository> repositoryProvider) {
    return new ResultFragment_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ResultFragment instance) {
    // A new get() runs on every injection, so whether fragments share one repository depends on
    // how the provider is scoped.
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a repository can inject it without a provider.
   */
  public static void injectRepository(ResultFragment instance, ModuleRepository repository) {
    instance.repository = repository;
  }
}
