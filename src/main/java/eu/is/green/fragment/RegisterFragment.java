/*
 * Registration form. onViewCreated wires the register button to validateAndRegister, which checks
 * the seven fields in form order and shows an error on each failing one. When every field passes,
 * it replaces the register container with ThankYouRegisterFragment. Back leaves the form for
 * LoginActivity. The host must implement OnFragmentInteractionListener, which onAttach stores and
 * onDetach clears.
 */
package eu.is.green.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import eu.is.green.R;
import eu.is.green.activity.LoginActivity;

public class RegisterFragment extends GreenFragment {
    private OnFragmentInteractionListener mListener;

    @BindView(R.id.tview_fragm_register_vards) TextView name;
    @BindView(R.id.tview_fragm_register_uzvards) TextView surname;
    @BindView(R.id.tview_fragm_register_adrese) TextView address;
    @BindView(R.id.tview_fragm_register_talrunis) TextView phone;
    @BindView(R.id.tview_fragm_register_epasts) TextView email;
    @BindView(R.id.tview_fragm_register_parole) TextView password;
    @BindView(R.id.tview_fragm_register_atkartotparole) TextView repeatPassword;
    @BindView(R.id.btn_fragm_register_register) Button registerButton;

    public RegisterFragment() {
        super(R.string.register);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_register, container, false);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The button is looked up through the activity's view hierarchy, not the fragment's own
        // view, so it finds whichever view in the activity has this id.
        Button button = getActivity().findViewById(R.id.btn_fragm_register_register);

        button.setOnClickListener(view1 -> validateAndRegister());

    }

    // Marks every invalid field; focus goes to the first one in form order.
    private void validateAndRegister(){
        // cancel records whether any check failed. focusView holds the first failing field,
        // because each later branch assigns it only while it is still null.
        boolean cancel = false;
        View focusView = null;


        // Each field's old error is cleared before its check, so a field that is now valid loses
        // its previous message.
        this.name.setError(null);

        if (this.name.getText().toString().isEmpty()) {
            this.name.setError(getString(R.string.empty_string_error) + " " + getString(R.string.empty_name));
            focusView = this.name;
            cancel = true;
        }


        this.surname.setError(null);

        if (this.surname.getText().toString().isEmpty()) {
            this.surname.setError(getString(R.string.empty_string_error) + " " + getString(R.string.empty_username));
            if (focusView == null) focusView = this.surname;
            cancel = true;
        }

        this.address.setError(null);

        if (this.address.getText().toString().isEmpty()) {
            this.address.setError(getString(R.string.empty_string_error) + " " + getString(R.string.empty_address));
            if (focusView == null) focusView = this.address;
            cancel = true;
        }

        this.phone.setError(null);

        // Unlike the three checks above, phone, email and password use format rules rather than
        // just non-emptiness.
        if (!isMobileNumber(this.phone.getText().toString())) {
            this.phone.setError(getString(R.string.phone_number_error));
            if (focusView == null) focusView = this.phone;
            cancel = true;
        }

        this.email.setError(null);

        if (!isEmailValid(this.email.getText().toString())) {
            this.email.setError(getString(R.string.error_invalid_email));
            if (focusView == null) focusView = this.email;
            cancel = true;
        }

        this.password.setError(null);

        if (!isPasswordValid(this.password.getText().toString())) {
            this.password.setError(getString(R.string.password_chars_count_error));
            if (focusView == null) focusView = this.password;
            cancel = true;
        }

        this.repeatPassword.setError(null);

        if (!isRepeatPasswordCorrect(this.password.getText().toString(), this.repeatPassword.getText().toString())) {
            this.repeatPassword.setError(getString(R.string.err_register_passw_nomatch));
            if (focusView == null) focusView = this.repeatPassword;
            cancel = true;
        }

        // focusView is non-null whenever cancel is true, because the first failing branch always
        // sets it.
        if(cancel) focusView.requestFocus();
        else register();
    }
    private boolean isEmailValid(String email) {
        // Only the presence of '@' is checked, for example "a@" passes and "ab.c" fails.
        return email.contains("@");
    }
    private boolean isMobileNumber(String phone) {

        // At least three characters, all ASCII digits: "123" passes, "12" and "+371" fail.
        return phone.length() > 2 && phone.matches("[0-9]+");
    }
    private boolean isPasswordValid(String password) {
        // Length only. Nine characters fail and ten pass, whatever the characters are.
        return password.length() >= 10;
    }
    private boolean isRepeatPasswordCorrect(String psswd1,String psswd2) {
        // Case-sensitive exact match. Two empty strings match, but an empty password has already
        // failed the length check.
        return psswd2.equals(psswd1);
    }
    private void register(){
        ThankYouRegisterFragment nextFrag = new ThankYouRegisterFragment();
        FragmentTransaction trans = getFragmentManager().beginTransaction();
        trans.replace(R.id.cl_register_content, nextFrag);
        // Putting the transaction on the back stack lets the fragment manager pop back to the
        // form.
        trans.addToBackStack(null);
        trans.commit();
    }

    @Override
    public void onBackPressed() {
        // Back opens LoginActivity and finishes the host, so the form is not left behind under it.
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            // Attaching to a host without the interface fails at once.
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
