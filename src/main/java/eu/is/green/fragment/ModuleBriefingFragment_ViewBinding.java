/*
 * Connects ModuleBriefingFragment to its layout. The constructor finds the start button and the
 * name text view in the given root, stores them in the fragment's fields and routes debounced
 * button clicks to onButtonPressed. unbind reverses this by nulling the fields and removing the
 * click listener.
 */
package eu.is.green.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.is.green.R;

public class ModuleBriefingFragment_ViewBinding implements Unbinder {
  private ModuleBriefingFragment target;

  private View startButtonView;

  @UiThread
  public ModuleBriefingFragment_ViewBinding(final ModuleBriefingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and its error message names
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_fragment_topic_start, "field 'button' and method 'onButtonPressed'");
    target.button = Utils.castView(view, R.id.btn_fragment_topic_start, "field 'button'", Button.class);
    startButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonPressed();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.tview_fragment_topic_briefing_nosaukums, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModuleBriefingFragment target = this.target;
    // A second unbind call fails here because the first call has set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
    target.name = null;

    startButtonView.setOnClickListener(null);
    startButtonView = null;
  }
}
