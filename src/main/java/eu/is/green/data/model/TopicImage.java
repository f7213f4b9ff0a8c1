/*
 * Plain holder for one image of a topic: id, caption text and imageId. All three are set once in
 * the constructor and read through getters.
 */
package eu.is.green.data.model;

public class TopicImage
{
	private int id;

	private String text;

	private int imageId;

	public TopicImage(int id, String text, int imageId)
	{
		this.id = id;
		this.text = text;
		this.imageId = imageId;
	}

	public int getId()
	{
		return id;
	}

	public String getText()
	{
		return text;
	}

	public int getImageId()
	{
		return imageId;
	}
}
