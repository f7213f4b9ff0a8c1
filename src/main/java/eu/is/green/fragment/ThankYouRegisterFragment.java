/*
 * Inflates the fixed thank-you layout and holds no state or listeners.
 */
package eu.is.green.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.is.green.R;

/**
 * Shown after a valid registration form.
 */
public class ThankYouRegisterFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_thank_you_register, container, false);
    }
}
