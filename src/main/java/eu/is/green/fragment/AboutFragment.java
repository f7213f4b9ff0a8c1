/*
 * Static screen that inflates the about layout and passes about_ZPI as its title to GreenFragment,
 * which sets it once the view exists; back presses do nothing.
 */
package eu.is.green.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.is.green.R;

public class AboutFragment extends GreenFragment {

    public AboutFragment() {
        super(R.string.about_ZPI);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about, container, false);
    }
}
