/*
 * Base for the app's activities. It reaches the component that GreenApplication holds and routes
 * Back to the topmost GreenFragment, so fragments can decide what Back means on their own screen.
 */
package eu.is.green.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import eu.is.green.GreenApplication;
import eu.is.green.core.AppComponent;
import eu.is.green.fragment.GreenFragment;

import java.util.List;

/**
 * Host of the GreenFragments: hands them the app's component and Back.
 */
public abstract class GreenActivity extends FragmentActivity {

    public AppComponent getAppComponent() {
        // The cast only holds while GreenApplication is the application class; with any other
        // class it throws ClassCastException.
        return ((GreenApplication) getApplication()).getAppComponent();
    }

    /**
     * Back goes to the shown GreenFragment alone; any other fragment gets the default Back.
     */
    @Override
    public void onBackPressed() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // The last entry in the manager's list is taken as the shown fragment. An empty list gives
        // null, which fails the instanceof check and falls through to the default Back.
        Fragment shown = fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
        if (shown instanceof GreenFragment) {
            ((GreenFragment) shown).onBackPressed();
        } else {
            super.onBackPressed();
        }
    }
}
