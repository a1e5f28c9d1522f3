/*
 * Shows a banner pager on the more page. onCreateView fetches the banner list, and initBannerData
 * rebuilds bannerList and bannerViews from the reply. changePicTask calls changePic, which moves
 * one page on and posts itself again, so the auto-scroll runs from onResume until onPause removes
 * it.
 */
package com.zenretec.menu;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zenretec.http.BaseHttpClient;
import com.zenretec.main.api.BaseFragment;
import com.zenretec.main.item.BannerItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更多页面：顶部的banner轮播
 */
public class IndexFragment extends BaseFragment {

	/** 图片切换间隔 */
	static final long CHANGE_PIC_DELAY = 4000;

	private View rootView;

	LayoutInflater inflater;

	ViewPager bannerPager;

	IndexBannerAdapter adapter;

	/** banner数据 */
	public List bannerList = new ArrayList();

	/** 每个banner的视图，与bannerList一一对应 */
	List bannerViews = new ArrayList();

	/**
	 * Posts and cancels changePicTask, so a pending step stops at onPause.
	 */
	Handler handler = new Handler();

	private final Runnable changePicTask = new IndexChangePicTask(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		this.inflater = inflater;
		rootView = inflater.inflate(R.layout.layout_index, container, false);
		bannerPager = (ViewPager) rootView.findViewById(R.id.index_banner);
		adapter = new IndexBannerAdapter(this);
		bannerPager.setAdapter(adapter);

		doHttp();
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		handler.postDelayed(changePicTask, CHANGE_PIC_DELAY);
	}

	@Override
	public void onPause() {
		super.onPause();
		handler.removeCallbacks(changePicTask);
	}

	public void doHttp() {
		BaseHttpClient.post(getActivity(), "/Main/banner", null,
				new IndexBannerResponseHandler(this));
	}

	/**
	 * 根据服务器返回的列表重建banner
	 */
	public void initBannerData(JSONObject reData) {
		// Both lists are cleared together and rebuilt in the same order, so index i of one matches
		// index i of the other. A JSON error part-way keeps the banners read so far.
		bannerList.clear();
		bannerViews.clear();
		try {
			JSONArray array = reData.getJSONArray("list");
			for (int i = 0; i < array.length(); i++) {
				BannerItem item = new BannerItem(array.getJSONObject(i));
				// Inflated without a parent because the pager adds the view itself in
				// instantiateItem.
				View view = inflater.inflate(R.layout.banner_view, null);
				ImageView imageView = (ImageView) view.findViewById(R.id.banner_img);
				// The tag holds this banner's index in bannerList.
				view.setTag(Integer.valueOf(i));
				view.setOnClickListener(new BannerClickListener(this));
				ImageLoader.getInstance().displayImage(item.getImg(), imageView,
						new ImageLoadListener(this, imageView));
				bannerList.add(item);
				bannerViews.add(view);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 显示下一张图片，并在间隔后再次切换
	 */
	public void changePic() {
		if (bannerList.size() > 0) {
			// With 3 banners, page 2 moves to (2 + 1) % 3 = 0, so the pager wraps to the first
			// page.
			bannerPager.setCurrentItem((bannerPager.getCurrentItem() + 1) % bannerList.size());
		}
		// Posts again even with no banners, so the step repeats every 4000 ms while the fragment
		// is resumed.
		handler.postDelayed(changePicTask, CHANGE_PIC_DELAY);
	}
}
