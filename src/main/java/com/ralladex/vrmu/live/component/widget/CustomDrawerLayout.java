/*
 * Sets up a DrawerLayout that widens its edge-drag area with DrawerLayoutManager at a factor of
 * 1.0 when it is built, and that declines ACTION_DOWN in its own onTouchEvent.
 */
package com.ralladex.vrmu.live.component.widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ralladex.vrmu.live.widget.DrawerLayoutManager;

public class CustomDrawerLayout extends DrawerLayout {
	public CustomDrawerLayout(@NonNull Context context) {
		this(context,null);
	}

	public CustomDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs,0);
	}

	public CustomDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		DrawerLayoutManager drawerLayoutManager = new DrawerLayoutManager();
		// The cast means the context must be an Activity; inflating this view with any other
		// context throws ClassCastException.
		drawerLayoutManager.setDrawerEdgeSize((Activity) context, this, 1.0F);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:

				// Returning false leaves the down event unconsumed, so this view's onTouchEvent is
				// not handed the rest of that gesture unless the layout intercepts it.
				return false;

		}
		return super.onTouchEvent(event);
	}

}
