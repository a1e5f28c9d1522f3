/*
 * Pages IndexFragment's prebuilt bannerViews. instantiateItem adds the view at a position to the
 * pager and destroyItem removes it. The page object is therefore the view itself, which is what
 * isViewFromObject checks.
 */
package com.zenretec.menu;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * banner适配器
 */
class IndexBannerAdapter extends PagerAdapter {

	final IndexFragment indexFragment;

	IndexBannerAdapter(IndexFragment indexFragment) {
		super();
		this.indexFragment = indexFragment;
	}

	@Override
	public int getCount() {
		return indexFragment.bannerViews.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = (View) indexFragment.bannerViews.get(position);
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getItemPosition(Object object) {
		// banner重建后旧视图全部作废
		return POSITION_NONE;
	}
}
