/*
 * Wires a topic ViewHolder's two text views and its nested RecyclerView to views found under the
 * row's root view, and clears them again on unbind. The holder's fields are only usable between
 * these two calls.
 */
package eu.is.green.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.is.green.R;

public class TopicRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopicRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public TopicRecyclerViewAdapter$ViewHolder_ViewBinding(TopicRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view is not of the
    // requested type.
    target.topicName = Utils.findRequiredViewAsType(source, R.id.textView_briefing_recycleview1, "field 'topicName'", TextView.class);
    target.topicText = Utils.findRequiredViewAsType(source, R.id.textView_briefing_recycleview2, "field 'topicText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView_topics, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper public void unbind() {
    TopicRecyclerViewAdapter.ViewHolder target = this.target;
    // Unbinding twice throws here. The holder reference is dropped first, then each view field is
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicName = null;
    target.topicText = null;
    target.recyclerView = null;
  }
}
