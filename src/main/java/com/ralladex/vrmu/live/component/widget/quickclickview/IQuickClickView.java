/*
 * Contract for a view that draws text, a circle and a ring, runs a timed countdown, takes a ring
 * angle, and reports whether it is animating.
 */
package com.ralladex.vrmu.live.component.widget.quickclickview;

import android.graphics.Canvas;

public interface IQuickClickView {
	interface OnAnimationListener{
		void onAnimation(boolean isAnimaion);
	}
	void drawText(Canvas canvas);

	void drawCircle(Canvas canvas);

	void drawRing(Canvas canvas);

	void startCountTime();

	void setRingDegree(float degree);

	void setOnAnimationListener(OnAnimationListener onAnimationListener);
}
