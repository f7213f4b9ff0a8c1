/*
 * Tests the registration form, opened from the launcher's register button. Empty or partly invalid
 * forms must mark exactly the bad fields and focus the first of them, and a valid form must show
 * the thank-you screen. Back is pinned down too: first back to the filled form, then to the
 * launcher, which is started again while registration finishes.
 */
package eu.is.green;

import static eu.is.green.Ui.click;
import static eu.is.green.Ui.idle;
import static eu.is.green.Ui.screen;
import static eu.is.green.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import eu.is.green.activity.LoginActivity;
import eu.is.green.activity.RegisterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    /**
     * Listed in form order. submit fills the fields by index, and the focus checks rely on this
     * order matching the screen.
     */
    private static final int[] FIELDS = {R.id.tview_fragm_register_vards, R.id.tview_fragm_register_uzvards,
            R.id.tview_fragm_register_adrese, R.id.tview_fragm_register_talrunis, R.id.tview_fragm_register_epasts,
            R.id.tview_fragm_register_parole, R.id.tview_fragm_register_atkartotparole};

    private RegisterActivity register;

    @Before
    public void openRegistration() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.btn_login_register));
        // The intent the login screen started is replayed into a real RegisterActivity, since
        // Robolectric only records it.
        register = Robolectric.buildActivity(RegisterActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        // Lets the form fragment's commit run before any field is looked up.
        idle();
    }

    private TextView field(int id) {
        return register.findViewById(id);
    }

    /** Fills the form in order and presses register. */
    private void submit(String... values) {
        for (int i = 0; i < FIELDS.length; i++) {
            // values needs at least seven entries; fewer would throw.
            field(FIELDS[i]).setText(values[i]);
        }
        click(register.findViewById(R.id.btn_fragm_register_register));
    }

    @Test
    public void emptyFormMarksEveryField() {
        // Even the repeat field, filled with x, ends up marked.
        submit("", "", "", "", "", "", "x");
        for (int id : FIELDS) {
            assertNotNull(field(id).getError());
        }
        assertEquals("Please enter your name", field(R.id.tview_fragm_register_vards).getError().toString());
        // Focus goes to the first marked field, the name.
        assertTrue(field(R.id.tview_fragm_register_vards).isFocused());
    }

    @Test
    public void validFormThanksAndBackReturnsToTheFormThenToTheLauncher() {
        submit("Anna", "Berzina", "Riga", "37120000000", "anna@example.com", "0123456789", "0123456789");
        // screen(register) is cast to TextView, so the thank-you layout's root must be one.
        assertEquals(register.getString(R.string.thank_you_register),
                ((TextView) screen(register)).getText().toString());

        register.onBackPressed();
        idle();
        // Back from the thank-you screen brings back the form with its text kept.
        assertEquals("Anna", text(register.getWindow().getDecorView(), R.id.tview_fragm_register_vards));

        register.onBackPressed();
        idle();
        // A second Back starts LoginActivity again and finishes this activity.
        Intent next = shadowOf(register).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(register.isFinishing());
    }

    @Test
    public void formRulesMarkOnlyTheInvalidFieldsAndFocusTheFirst() {
        // Name and address pass. The empty surname, phone 12, an email without @ and a
        // nine-character password are marked, and so is the ten-character repeat that does not
        // match.
        submit("Anna", "", "Riga", "12", "anna.example.com", "012345678", "0123456789");
        assertNull(field(R.id.tview_fragm_register_vards).getError());
        assertNotNull(field(R.id.tview_fragm_register_uzvards).getError());
        assertNull(field(R.id.tview_fragm_register_adrese).getError());
        assertNotNull(field(R.id.tview_fragm_register_talrunis).getError());
        assertNotNull(field(R.id.tview_fragm_register_epasts).getError());
        assertNotNull(field(R.id.tview_fragm_register_parole).getError());
        assertNotNull(field(R.id.tview_fragm_register_atkartotparole).getError());
        assertTrue(field(R.id.tview_fragm_register_uzvards).isFocused());

        // "+371 2" is still rejected, while "a@" passes the email rule and two matching
        // ten-character passwords pass both password fields.
        submit("Anna", "Berzina", "Riga", "+371 2", "a@", "0123456789", "0123456789");
        assertNotNull(field(R.id.tview_fragm_register_talrunis).getError());
        assertNull(field(R.id.tview_fragm_register_epasts).getError());
        assertNull(field(R.id.tview_fragm_register_parole).getError());
        assertNull(field(R.id.tview_fragm_register_atkartotparole).getError());
        assertTrue(field(R.id.tview_fragm_register_talrunis).isFocused());

        // The three digits 371 pass the phone rule, so the whole form goes through.
        submit("Anna", "Berzina", "Riga", "371", "a@", "0123456789", "0123456789");
        assertEquals(register.getString(R.string.thank_you_register),
                ((TextView) screen(register)).getText().toString());
    }
}
