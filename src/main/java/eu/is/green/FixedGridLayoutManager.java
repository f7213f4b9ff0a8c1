/*
 * A one-column GridLayoutManager whose vertical scrolling a caller can switch off with
 * setScrollEnabled. While the flag is on, the base class still decides whether scrolling is
 * possible.
 */
package eu.is.green;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * One-column grid whose scrolling can be turned off, so a list nested in another shows whole.
 */
public class FixedGridLayoutManager extends GridLayoutManager
{
	private boolean scrollEnabled = true;

	public FixedGridLayoutManager(Context context)
	{
		super(context, 1);
	}

	public void setScrollEnabled(boolean scrollEnabled)
	{
		this.scrollEnabled = scrollEnabled;
	}

	@Override
	public boolean canScrollVertically()
	{
		return scrollEnabled && super.canScrollVertically();
	}
}
