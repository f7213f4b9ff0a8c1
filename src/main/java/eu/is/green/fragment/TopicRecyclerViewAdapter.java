/*
 * Shows a list of Topic items. Each row has a name, a text with clickable links and a nested grid
 * of the topic's images. onCreateViewHolder inflates every row from one layout. onBindViewHolder
 * then fills a holder with the item at that position and reuses the holder's own image adapter.
 */
package eu.is.green.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import eu.is.green.FixedGridLayoutManager;
import eu.is.green.R;
import eu.is.green.adapter.GreenRecyclerViewAdapter;
import eu.is.green.adapter.GreenViewHolder;
import eu.is.green.data.model.Topic;

import java.util.List;

/**
 * Adapts topics to a RecycleView.
 */
public class TopicRecyclerViewAdapter extends GreenRecyclerViewAdapter<Topic, TopicRecyclerViewAdapter.ViewHolder> {
	private final Activity context;
	private final int topicFreshColor;
	private final int topicCompletedColor;

	TopicRecyclerViewAdapter(Activity context, List<Topic> viewModel) {
		super(viewModel);
		this.context = context;
		// Both colors are read once here rather than once per row.
		topicFreshColor = context.getResources().getColor(R.color.topic_fresh_text);
		topicCompletedColor = context.getResources().getColor(R.color.topic_completed_text);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because the RecyclerView adds the row itself. Passing parent still
		// lets the row's layout params resolve.
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.briefing_topic_recycleview, parent, false);
		return new ViewHolder(view);
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		holder.topic = getItem(position);
		holder.topicName.setText(holder.topic.getName());
		holder.topicText.setText(holder.topic.getText());
		// Without a LinkMovementMethod, links in the text would not respond to taps.
		holder.topicText.setMovementMethod(LinkMovementMethod.getInstance());
		// A topic with no images uses GONE so the grid takes no space. Its adapter still receives
		// the list on the next line.
		holder.recyclerView.setVisibility(holder.topic.hasImages() ? View.VISIBLE : View.GONE);
		// Items are replaced on every bind because holders are recycled across positions.
		holder.imageAdapter.setItems(holder.topic.getTopicImages());
	}

	public class ViewHolder extends GreenViewHolder {
		Topic topic;
		@BindView(R.id.textView_briefing_recycleview1)
		TextView topicName;
		@BindView(R.id.textView_briefing_recycleview2)
		TextView topicText;
		@BindView(R.id.recycleView_topics)
		RecyclerView recyclerView;
		/**
		 * The field initializer reads the outer adapter's context, so each holder gets its own
		 * image adapter.
		 */
		RecyclerViewImagesTopicAdapter imageAdapter = new RecyclerViewImagesTopicAdapter(context);

		ViewHolder(View view) {
			super(view);
			// The grid's layout manager and adapter are set once per holder. Binding only swaps
			// the items.
			FixedGridLayoutManager fixedGridLayoutManager = new FixedGridLayoutManager(view.getContext());
			recyclerView.setLayoutManager(fixedGridLayoutManager);
			recyclerView.setAdapter(imageAdapter);
		}

		@Override
		public String toString() {
			// topic is null until the holder is first bound, so calling this before then throws a
			// NullPointerException.
			return super.toString() + " '" + topic.getName() + "'";
		}
	}
}
