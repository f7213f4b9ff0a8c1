/*
 * Binds the views of one module list row to a ModuleRecyclerViewAdapter.ViewHolder. The
 * constructor looks up the row container, the name and score text views and the status icon in the
 * row view, then stores them in the holder's fields. unbind nulls those fields and rejects a
 * second call.
 */
package eu.is.green.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.is.green.R;

public class ModuleRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ModuleRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public ModuleRecyclerViewAdapter$ViewHolder_ViewBinding(
      ModuleRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id; the typed lookups also throw if the view
    // is of another class.
    target.layoutView = Utils.findRequiredView(source, R.id.l_topic, "field 'layoutView'");
    target.topicView = Utils.findRequiredViewAsType(source, R.id.t_topic_name, "field 'topicView'", TextView.class);
    target.scoreView = Utils.findRequiredViewAsType(source, R.id.t_topic_score, "field 'scoreView'", TextView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.i_topic_status, "field 'statusView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModuleRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutView = null;
    target.topicView = null;
    target.scoreView = null;
    target.statusView = null;
  }
}
