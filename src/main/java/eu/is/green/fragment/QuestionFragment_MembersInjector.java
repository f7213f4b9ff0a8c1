/*
 * Sets QuestionFragment's package-private repository field, taking a value from the Provider each
 * time injectMembers runs. The static create and injectRepository let callers either build an
 * injector or assign a repository they already hold.
 */
package eu.is.green.fragment;

import dagger.MembersInjector;

import eu.is.green.data.repository.ModuleRepository;

import javax.inject.Provider;

public final class QuestionFragment_MembersInjector implements MembersInjector<QuestionFragment> {
  private final Provider<ModuleRepository> repositoryProvider;

  public QuestionFragment_MembersInjector(Provider<ModuleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<QuestionFragment> create(
      Provider<ModuleRepository> repositoryProvider) {
    return new QuestionFragment_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(QuestionFragment instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Works only because this class shares QuestionFragment's package, since the field is not
   * public.
   */
  public static void injectRepository(QuestionFragment instance, ModuleRepository repository) {
    instance.repository = repository;
  }
}
