/*
 * Declares what the app's Dagger graph hands out: the repository directly, and field injection for
 * the listed fragments and adapter. The Context must be passed to the builder before build.
 * DataModule supplies the ModuleRepository binding, and @Singleton ties that binding to one
 * component instance.
 */
package eu.is.green.core;

import android.content.Context;

import dagger.BindsInstance;
import dagger.Component;

import eu.is.green.core.module.DataModule;
import eu.is.green.data.repository.ModuleRepository;
import eu.is.green.fragment.ModuleBriefingFragment;
import eu.is.green.fragment.ModuleListFragment;
import eu.is.green.fragment.ModuleRecyclerViewAdapter;
import eu.is.green.fragment.QuestionFragment;
import eu.is.green.fragment.ResultFragment;

import javax.inject.Singleton;

/**
 * The app's one component: a single ModuleRepository over the Context given to its builder.
 */
@Singleton
@Component(modules = DataModule.class)
public interface AppComponent {

    ModuleRepository moduleRepository();

    /**
     * Each inject call fills the target's injected fields at the moment it is called; code using
     * those fields must call it first.
     */
    void inject(ModuleListFragment fragment);

    void inject(ModuleRecyclerViewAdapter adapter);

    void inject(ModuleBriefingFragment fragment);

    void inject(QuestionFragment fragment);

    void inject(ResultFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The bound instance becomes the Context for every provider that asks for one, including
         * the ModuleRepositoryImpl factory.
         */
        @BindsInstance
        Builder context(Context context);

        AppComponent build();
    }
}
