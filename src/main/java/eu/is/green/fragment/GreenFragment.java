/*
 * Base fragment for the app's screens. A subclass passes a title resource and optionally a menu
 * resource to the constructor, and the lifecycle callbacks apply them: onCreate enables the
 * options menu, onViewCreated sets the activity title and binds annotated views with ButterKnife,
 * and onDestroyView releases those bindings. Both accessors require a GreenActivity host and throw
 * IllegalStateException otherwise.
 */
package eu.is.green.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import eu.is.green.activity.GreenActivity;
import eu.is.green.core.AppComponent;

public abstract class GreenFragment extends Fragment {

    /**
     * A value of -1 means no title, because onViewCreated sets the title only for values above -1.
     */
    private int titleId = -1;
    private final int menuId;
    private Unbinder unbinder;

    public GreenFragment(int titleId) {
        this.titleId = titleId;
        menuId = -1;
    }

    public GreenFragment(int titleId, int menuId) {
        this.titleId = titleId;
        this.menuId = menuId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this flag the framework does not call onCreateOptionsMenu, so the menu resource
        // would never be inflated.
        if (menuId != -1) {
            setHasOptionsMenu(true);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (menuId != -1) {
            inflater.inflate(menuId, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (titleId > -1) {
            getActivity().setTitle(getString(titleId));
        }

        // Binding runs after super.onViewCreated, so a subclass that calls super first can use its
        // bound views in the rest of its own onViewCreated.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is assigned in onViewCreated, and unbinding clears the bound view fields so
        // the fragment holds no views after they are destroyed.
        unbinder.unbind();
    }

    /**
     * Use it to inject dependencies in your fragment.
     * Eg.: appComponent.inject(this);
     */
    public AppComponent getAppComponent() {
        if (!(getActivity() instanceof GreenActivity)) {
            throw new IllegalStateException("Host activity is not an instance of GreenActivity class!");
        }

        return ((GreenActivity) getActivity()).getAppComponent();
    }

    public GreenActivity getGreenActivity() {
        if (!(getActivity() instanceof GreenActivity)) {
            throw new IllegalStateException("Host activity is not an instance of GreenActivity class!");
        }

        return (GreenActivity) getActivity();
    }

    public abstract void onBackPressed();
}
