/*
 * A View that swallows touches only while its host's menu is hidden and lets them pass on
 * otherwise.
 */
package com.melbetia.dorratra.slidingRootNav.util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.melbetia.dorratra.slidingRootNav.SlidingRootNavLayout;

public class HiddenMenuClickConsumer extends View {

	public SlidingRootNavLayout menuHost;

	public HiddenMenuClickConsumer(Context context) {
		super(context);
	}

	/**
	 * The menuHost must be set first; returning false leaves the event to the views beneath or the
	 * parent.
	 */
	@Override public final boolean onTouchEvent(MotionEvent event) {
		return menuHost.isMenuHidden;
	}

	public void setMenuHost(SlidingRootNavLayout host) {
		this.menuHost = host;
	}
}
