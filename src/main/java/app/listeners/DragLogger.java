/*
 * Holds a HomeScreen and, when asked, writes a fixed "draging" message to the error log.
 */
package app.listeners;

import android.util.Log;

import com.melbetia.dorratra.activities.HomeScreen;

public final class DragLogger
{
	public final HomeScreen screen;

	public DragLogger (HomeScreen screen)
	{
		this.screen = screen;
	}

	public final void logDragging ()
	{
		Log.e("error", "draging");
	}
}
