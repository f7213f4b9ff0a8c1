/*
 * Runs once per process, before any activity. It builds the component with the application as its
 * Context, initialises the repository, then loads the saved answers into ProgressController, so
 * every screen finds both ready.
 */
package eu.is.green;

import android.app.Application;

import eu.is.green.core.AppComponent;
import eu.is.green.core.DaggerAppComponent;
import eu.is.green.data.ProgressController;

/**
 * Builds the app's one component at start, fills its repository and loads the saved answers.
 */
public class GreenApplication extends Application
{
	private AppComponent appComponent;

	@Override
	public void onCreate()
	{
		super.onCreate();
		// The application itself is the Context bound into the component, so injected code gets an
		// application-wide Context rather than an activity.
		appComponent = DaggerAppComponent.builder().context(this).build();
		appComponent.moduleRepository().init();
		ProgressController.loadProgress(this);
	}

	public AppComponent getAppComponent()
	{
		return appComponent;
	}
}
