/*
 * Static helpers that click views, drain the main looper and read views inside the fragment an
 * activity shows.
 */
package eu.is.green;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Taps and reads the screens of the tests as a user would.
 */
final class Ui {

    private Ui() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks and lets the looper run, which also lets ButterKnife's buttons take the next click. */
    static void click(View view) {
        view.performClick();
        idle();
    }

    static String text(View root, int id) {
        // The id must name a TextView inside root; a missing id leads to a NullPointerException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The root view of the fragment that the activity shows. */
    static View screen(FragmentActivity activity) {
        // Takes the first fragment in the support manager's list; with no fragments, get(0)
        // throws.
        return activity.getSupportFragmentManager().getFragments().get(0).getView();
    }

    /** The row of a list at the position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Idling lets the scroll lay out the row; otherwise the view holder can be null and the
        // dereference fails.
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
