/*
 * RecyclerView adapter that shows TopicImage items, each as a text plus a drawable, in rows
 * inflated from topics_images_adapter. The item list and getItem come from
 * GreenRecyclerViewAdapter. onBindViewHolder copies the item into the holder, where toString also
 * reads it.
 */
package eu.is.green.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import eu.is.green.R;
import eu.is.green.adapter.GreenRecyclerViewAdapter;
import eu.is.green.adapter.GreenViewHolder;
import eu.is.green.data.model.TopicImage;

import java.util.Collections;

public class RecyclerViewImagesTopicAdapter
    extends GreenRecyclerViewAdapter<TopicImage, RecyclerViewImagesTopicAdapter.ViewHolder> {

  private final Context context;

  public RecyclerViewImagesTopicAdapter(Context context) {
    // Starts with no items, so nothing is drawn until the base adapter's list is replaced.
    super(Collections.emptyList());
    this.context = context;

  }

  @Override
  public RecyclerViewImagesTopicAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
      int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.topics_images_adapter, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, int position) {
    // The item is kept on the holder because toString reads its id.
    holder.topicImage = getItem(position);
    holder.topicImageText.setText(holder.topicImage.getText());

    // getImageId() is used as a drawable resource id, so it must name a drawable in this app's
    // resources.
    holder.topicImageView.setImageDrawable(
        context.getResources().getDrawable(holder.topicImage.getImageId()));

  }

  @Override
  public int getItemCount() {
    return super.getItemCount();
  }

  public class ViewHolder extends GreenViewHolder {

    @BindView(R.id.textView_images_content)
    TextView topicImageText;
    @BindView(R.id.imageView_image)
    ImageView topicImageView;
    TopicImage topicImage;

    ViewHolder(View itemView) {
      super(itemView);
    }

    @Override
    public String toString() {
      // Valid only after onBindViewHolder has set topicImage. Before that, getId() is called on
      // null.
      return super.toString() + " '" + topicImage.getId() + "'";
    }
  }
}
