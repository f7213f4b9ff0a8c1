/*
 * Implements AppComponent by chaining providers. The bound Context feeds ModuleRepositoryImpl's
 * factory, and DataModule turns its product into the ModuleRepository binding. Every accessor and
 * inject method draws from that one caching provider, so GreenApplication, the fragments and the
 * adapter share one repository object. The Builder insists on a non-null Context before build.
 */
package eu.is.green.core;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import eu.is.green.core.module.DataModule;
import eu.is.green.core.module.DataModule_ProvidesModuleRepositoryFactory;
import eu.is.green.data.repository.ModuleRepository;
import eu.is.green.data.repository.ModuleRepositoryImpl;
import eu.is.green.data.repository.ModuleRepositoryImpl_Factory;
import eu.is.green.fragment.ModuleBriefingFragment;
import eu.is.green.fragment.ModuleBriefingFragment_MembersInjector;
import eu.is.green.fragment.ModuleListFragment;
import eu.is.green.fragment.ModuleListFragment_MembersInjector;
import eu.is.green.fragment.ModuleRecyclerViewAdapter;
import eu.is.green.fragment.ModuleRecyclerViewAdapter_MembersInjector;
import eu.is.green.fragment.QuestionFragment;
import eu.is.green.fragment.QuestionFragment_MembersInjector;
import eu.is.green.fragment.ResultFragment;
import eu.is.green.fragment.ResultFragment_MembersInjector;

import javax.inject.Provider;

/**
 * The component that Dagger generates for AppComponent. The repository provider is wrapped in
 * DoubleCheck, so the component builds one ModuleRepositoryImpl, as DataModule's @Singleton says.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Returns the same Context instance on every get.
   */
  private Provider<Context> contextProvider;

  /**
   * Not caching: each get would build a new ModuleRepositoryImpl. It is only read through the
   * caching provider below.
   */
  private Provider<ModuleRepositoryImpl> moduleRepositoryImplProvider;

  /**
   * The first get creates the repository; later gets return that same object.
   */
  private Provider<ModuleRepository> providesModuleRepositoryProvider;

  /**
   * Private: instances come only from Builder.build.
   */
  private DaggerAppComponent(DataModule dataModuleParam, Context contextParam) {
    initialize(dataModuleParam, contextParam);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final DataModule dataModuleParam, final Context contextParam) {
    // Built in dependency order, each provider taking the one made on the line before. Reordering
    // would pass a null field into the next factory.
    this.contextProvider = InstanceFactory.create(contextParam);
    this.moduleRepositoryImplProvider = ModuleRepositoryImpl_Factory.create(contextProvider);
    this.providesModuleRepositoryProvider = DoubleCheck.provider(
        DataModule_ProvidesModuleRepositoryFactory.create(dataModuleParam, moduleRepositoryImplProvider));
  }

  @Override
  public ModuleRepository moduleRepository() {
    return providesModuleRepositoryProvider.get();
  }

  @Override
  public void inject(ModuleListFragment fragment) {
    // Calling inject again just assigns the same repository once more.
    ModuleListFragment_MembersInjector.injectRepository(fragment, providesModuleRepositoryProvider.get());
  }

  @Override
  public void inject(ModuleRecyclerViewAdapter adapter) {
    ModuleRecyclerViewAdapter_MembersInjector.injectRepository(adapter, providesModuleRepositoryProvider.get());
  }

  @Override
  public void inject(ModuleBriefingFragment fragment) {
    // The briefing gets the application Context that GreenApplication passed to the builder, not
    // its own activity.
    ModuleBriefingFragment_MembersInjector.injectContext(fragment, contextProvider.get());
    ModuleBriefingFragment_MembersInjector.injectRepository(fragment, providesModuleRepositoryProvider.get());
  }

  @Override
  public void inject(QuestionFragment fragment) {
    QuestionFragment_MembersInjector.injectRepository(fragment, providesModuleRepositoryProvider.get());
  }

  @Override
  public void inject(ResultFragment fragment) {
    ResultFragment_MembersInjector.injectRepository(fragment, providesModuleRepositoryProvider.get());
  }

  private static final class Builder implements AppComponent.Builder {
    private Context context;

    @Override
    public Builder context(Context context) {
      // A null Context is rejected here at once, not later at build.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public AppComponent build() {
      // build fails when context was never called.
      Preconditions.checkBuilderRequirement(context, Context.class);
      return new DaggerAppComponent(new DataModule(), context);
    }
  }
}
