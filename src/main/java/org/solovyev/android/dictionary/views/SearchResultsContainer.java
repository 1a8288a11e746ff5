/*
 * FrameLayout holding search results; its touch-intercept setter keeps no reference to the
 * listener, so touch handling is plain FrameLayout behavior.
 */
package org.solovyev.android.dictionary.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import widgets.TouchInterceptListener;

public final class SearchResultsContainer extends FrameLayout {


	public SearchResultsContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnTouchInterceptListener(TouchInterceptListener l) {
	}
}
