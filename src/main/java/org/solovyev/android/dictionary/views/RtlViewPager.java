/*
 * ViewPager that keeps its adapter's rtl flag in step with its layout direction and accepts only
 * RtlPagerAdapter instances or null.
 */
package org.solovyev.android.dictionary.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import errors.CountryCodeException;

import pager.PageAdapter;
import pager.SwipePager;

import app.screens.AppUtils;

import widgets.RtlPagerAdapter;

public class RtlViewPager extends SwipePager {

	public boolean rtlEnabled;

	public RtlViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public int getLayoutDirection() {
		// Before the first onRtlPropertiesChanged call, the application's configured direction is
		// returned instead of the view's own.
		if (rtlEnabled) {
			return super.getLayoutDirection();
		} else {
			return AppUtils.app.getResources().getConfiguration().getLayoutDirection();
		}
	}

	@Override
	public final void onRtlPropertiesChanged(int layoutDirection) {
		super.onRtlPropertiesChanged(layoutDirection);
		rtlEnabled = true;
		updateAdapterDirection(getAdapter());
	}

	@Override
	public void setAdapter(PageAdapter adapter) {
		if (!(adapter instanceof RtlPagerAdapter || adapter == null))
			throw new CountryCodeException("Adapter must be of RtlPagerAdapter type");

		// Direction is applied to the adapter before the superclass attaches it.
		updateAdapterDirection(adapter);
		super.setAdapter(adapter);
	}

	public final void updateAdapterDirection(PageAdapter adapter) {
		if (adapter != null) {
			final boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
			final RtlPagerAdapter rtlPagerAdapter = (RtlPagerAdapter) adapter;
			if (rtlPagerAdapter.rtl != rtl) {
				rtlPagerAdapter.rtl = rtl;
				// Only when the flag actually flips and the pager is on item 0 does it jump to the
				// last page; with five pages it moves to item 4.
				if (getCurrentItem() == 0) {
					setCurrentItem(adapter.getPageCount() - 1);
				}
			}
		}
	}
}
