/*
 * Hosts RegisterFragment in the layout's cl_register_content container. While the form is shown,
 * GreenActivity routes Back to it.
 */
package eu.is.green.activity;

import android.net.Uri;
import android.os.Bundle;

import eu.is.green.R;
import eu.is.green.fragment.RegisterFragment;

/**
 * Shows the registration form; the form itself leads on to the thank-you screen.
 */
public class RegisterActivity extends GreenActivity
        implements RegisterFragment.OnFragmentInteractionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        // Added only on the first creation. After a recreation the manager restores the fragment
        // itself, and adding another would put a second form on top.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.cl_register_content, new RegisterFragment())
                    .commit();
        }
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
    }
}
