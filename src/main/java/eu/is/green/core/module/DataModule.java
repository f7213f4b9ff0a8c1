/*
 * Dagger module that binds the ModuleRepository interface to ModuleRepositoryImpl as a singleton,
 * handing back the injected implementation unchanged.
 */
package eu.is.green.core.module;

import dagger.Provides;

import eu.is.green.data.repository.ModuleRepository;
import eu.is.green.data.repository.ModuleRepositoryImpl;

import javax.inject.Singleton;

@dagger.Module
public class DataModule
{
	/**
	 * ModuleRepository
	 *
	 * @param repository ModuleRepositoryImpl
	 * @return ModuleRepository
	 */
	@Provides
	@Singleton
	public ModuleRepository providesModuleRepository(ModuleRepositoryImpl repository)
	{
		return repository;
	}
}
