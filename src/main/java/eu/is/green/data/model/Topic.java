/*
 * Learning topic whose name and body text are read from string resources at construction, with an
 * optional list of captioned images.
 */
package eu.is.green.data.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Topic
{
	private int id;

	private String name;

	private String text;

	private List<TopicImage> topicImages;

	public Topic(Context context, int id, int nameRes, int textRes, int imagesTextRes, int... imageRes)
	{
		this.id = id;
		this.name = context.getString(nameRes);
		this.text = context.getString(textRes);
		this.topicImages = new ArrayList<>();

		// Captions are read by position, so the array needs at least as many entries as imageRes,
		// otherwise ArrayIndexOutOfBoundsException; each TopicImage gets its 0-based position as
		// id.
		String[] imgText = context.getResources().getStringArray(imagesTextRes);
		for(int i = 0; i < imageRes.length; i++)
		{
			topicImages.add(new TopicImage(i, imgText[i], imageRes[i]));
		}

	}

	/**
	 * Text-only form: the image list stays empty, so hasImages returns false.
	 */
	public Topic(Context context, int id, int nameRes, int textRes)
	{
		this.id = id;
		this.name = context.getString(nameRes);
		this.text = context.getString(textRes);
		this.topicImages = new ArrayList<>();
	}

	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getText()
	{
		return text;
	}

	public void setText(String text)
	{
		this.text = text;
	}

	public List<TopicImage> getTopicImages()
	{
		return topicImages;
	}

	public boolean hasImages()
	{
		return !getTopicImages().isEmpty();
	}
}
