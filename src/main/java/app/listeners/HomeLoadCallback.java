package app.listeners;

import com.melbetia.dorratra.activities.HomeScreen;

public final class HomeLoadCallback extends y6.s_2
{
	public final HomeScreen screen;

	/**
	 * Both values are fixed at "1000" and passed unchanged to every startEditor call.
	 */
	public final String firstValue  = "1000";
	public final String secondValue = "1000";
	public final String query;

	public HomeLoadCallback (HomeScreen screen, String query)
	{
		this.screen  = screen;
		this.query = query;
	}

	@Override
	public final void a ()
	{
		screen.startEditor(firstValue, secondValue, query);
	}

	// The editor is opened on failure as well.
	@Override
	public final void c (z7.m_2 error)
	{
		screen.startEditor(firstValue, secondValue, query);
	}
}
