/*
 * Fills a RecyclerViewImagesTopicAdapter.ViewHolder's text and image fields from its item view,
 * and unbind clears them again. Both views are required, so a layout without either id fails at
 * construction.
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

public class RecyclerViewImagesTopicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecyclerViewImagesTopicAdapter.ViewHolder target;

  @UiThread
  public RecyclerViewImagesTopicAdapter$ViewHolder_ViewBinding(
      RecyclerViewImagesTopicAdapter.ViewHolder target, View source) {
    this.target = target;

    target.topicImageText = Utils.findRequiredViewAsType(source, R.id.textView_images_content, "field 'topicImageText'", TextView.class);
    target.topicImageView = Utils.findRequiredViewAsType(source, R.id.imageView_image, "field 'topicImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerViewImagesTopicAdapter.ViewHolder target = this.target;
    // unbind may run once per binding. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicImageText = null;
    target.topicImageView = null;
  }
}
