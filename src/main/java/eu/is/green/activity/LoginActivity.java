/*
 * Launcher screen with two buttons, each starting another activity. This activity is not finished,
 * so it stays beneath the one it starts.
 */
package eu.is.green.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import eu.is.green.R;

/**
 * Stand-in launcher: the code holds no sign-in logic, so this screen only leads on to learning or
 * to registration.
 */
public class LoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Learn opens the quiz part and register opens the form. Neither intent carries extras, so
        // each target starts from its own state.
        findViewById(R.id.btn_login_learn).setOnClickListener(view ->
                startActivity(new Intent(this, MainActivity.class)));
        findViewById(R.id.btn_login_register).setOnClickListener(view ->
                startActivity(new Intent(this, RegisterActivity.class)));
    }
}
