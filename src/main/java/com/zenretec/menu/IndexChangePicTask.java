/*
 * Runnable that calls the IndexFragment's changePic each time it runs.
 */
package com.zenretec.menu;

/**
 * 首页图片滚动
 */
class IndexChangePicTask implements Runnable {

	final IndexFragment indexFragment;

	IndexChangePicTask(IndexFragment indexFragment) {
		this.indexFragment = indexFragment;
	}

	public void run() {

		indexFragment.changePic();
	}

}
