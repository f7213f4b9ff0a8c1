/*
 * Robolectric tests that follow the path from the login screen into the main activity, then switch
 * between its menu entries and check which screen each one shows. Both tests build activities,
 * drain the main looper through the Ui helpers and read the first fragment's root view, so every
 * assertion runs after pending work has settled.
 */
package eu.is.green;

import static eu.is.green.Ui.click;
import static eu.is.green.Ui.idle;
import static eu.is.green.Ui.row;
import static eu.is.green.Ui.screen;
import static eu.is.green.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import eu.is.green.activity.LoginActivity;
import eu.is.green.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherLeadsToTheModuleList() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.btn_login_learn));
        // The click only records the intent it starts, so the test builds MainActivity from that
        // same intent itself.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs queued main-looper work so the fragment and its list are in place before the
        // adapter is read.
        idle();
        RecyclerView list = (RecyclerView) screen(main);
        assertEquals(10, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("Module 1", text(first, R.id.t_topic_name));
        // Expects a fresh start with no progress, shown as a score of 0 out of 1 for the first
        // module.
        assertEquals("0 / 1", text(first, R.id.t_topic_score));
        assertEquals("Module 10", text(row(list, 9), R.id.t_topic_name));
        assertEquals("Learn", main.getActionBar().getTitle().toString());
    }

    @Test
    public void menuShowsAboutAndContact() {
        // Built without an intent, so this test does not go through the login screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();

        shadowOf(main).clickMenuItem(R.id.menu_about);
        idle();
        assertEquals("About", main.getActionBar().getTitle().toString());
        assertEquals(main.getString(R.string.about_text), ((TextView) screen(main)).getText().toString());

        shadowOf(main).clickMenuItem(R.id.menu_contact);
        idle();
        assertEquals("Contact", main.getActionBar().getTitle().toString());
        assertEquals(main.getString(R.string.contact_text), ((TextView) screen(main)).getText().toString());

        // Going back to the learn entry must show the ten-module list again, so the menu swaps
        // screens in both directions.
        shadowOf(main).clickMenuItem(R.id.menu_learn);
        idle();
        assertEquals(10, ((RecyclerView) screen(main)).getAdapter().getItemCount());
    }
}
