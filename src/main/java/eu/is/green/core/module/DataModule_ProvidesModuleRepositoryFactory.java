/*
 * Dagger factory for the ModuleRepository binding: each get() asks repositoryProvider for a
 * ModuleRepositoryImpl, passes it through DataModule.providesModuleRepository and rejects a null
 * result. It keeps no instance of its own, so any single-instance behaviour has to come from
 * whatever wraps this factory.
 */
package eu.is.green.core.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.is.green.data.repository.ModuleRepository;
import eu.is.green.data.repository.ModuleRepositoryImpl;

import javax.inject.Provider;

public final class DataModule_ProvidesModuleRepositoryFactory implements Factory<ModuleRepository> {
    private final DataModule module;

    private final Provider<ModuleRepositoryImpl> repositoryProvider;

    public DataModule_ProvidesModuleRepositoryFactory(DataModule module,
                                                      Provider<ModuleRepositoryImpl> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ModuleRepository get() {
        // Preconditions.checkNotNull throws a NullPointerException carrying this message if the
        // module method returns null.
        return Preconditions.checkNotNull(
                module.providesModuleRepository(repositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ModuleRepository> create(DataModule module,
                                                   Provider<ModuleRepositoryImpl> repositoryProvider) {
        return new DataModule_ProvidesModuleRepositoryFactory(module, repositoryProvider);
    }
}
