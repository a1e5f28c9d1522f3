/*
 * Opens the banner detail screen for a clicked banner, passing on the id of the BannerItem that
 * the view's tag points to in the IndexFragment's bannerList.
 */
package com.zenretec.menu;

import android.content.Intent;
import android.view.View;

import com.zenretec.main.item.BannerItem;
import com.zenretec.view.ShowBannerViewDetail;

/**
 * @Description: banner点击事件处理
 */
class BannerClickListener implements View.OnClickListener {

	final IndexFragment indexFragment;

	BannerClickListener(IndexFragment indexFragment) {
		this.indexFragment = indexFragment;
	}

	@Override
	public void onClick(View arg0) {

		// The tag must be the Integer index of this banner in bannerList; it picks the item whose
		// id goes into the "id" extra.
		Integer position = (Integer) arg0.getTag();
		Intent intent = new Intent(indexFragment.getActivity(),
				ShowBannerViewDetail.class);
		intent.putExtra("id", ((BannerItem) indexFragment.bannerList.get(position)).getId());
		indexFragment.startActivity(intent);
	}

}
