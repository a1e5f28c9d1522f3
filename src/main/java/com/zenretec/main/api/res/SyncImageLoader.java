/*
 * Loads images off the main thread and delivers them on it. loadImage posts a LoadImageTask to a
 * private looper thread, and the task waits while the loader is disabled. deliverImage then serves
 * a soft-cached drawable or loads one, trying disk first, and posts a delivery task to the main
 * handler, which checks the enabled flag again.
 */
package com.zenretec.main.api.res;

import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Handler;

import com.zenretec.main.api.MD5;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.URL;
import java.util.HashMap;

/**
 * 线程操作
 * 
 */
public class SyncImageLoader {
	/**
	 * Keyed by URL. Soft references may be cleared under memory pressure, so a key that is present
	 * can still give null and cause a reload.
	 */
	private HashMap<String, SoftReference<Drawable>> drawableCache;
	boolean enabled;
	boolean loadEnabled;
	int minLoadLimit;
	int maxLoadLimit;
	Object monitor;
	final Handler mainHandler;
	RunInOtherThread loaderThread;

	public SyncImageLoader() {
		enabled = true;
		loadEnabled = true;
		minLoadLimit = 0;
		maxLoadLimit = 0;
		monitor = new Object();
		// The no-argument Handler binds to the constructing thread's Looper, so deliveries run on
		// the thread that built the loader, normally the main thread.
		mainHandler = new Handler();
		drawableCache = new HashMap<String, SoftReference<Drawable>>();
		loaderThread = new RunInOtherThread();
		this.loaderThread.start();
	}

	final void deliverImage(String url, Integer position,
			OnImageLoadListener listener) {
		if (drawableCache.containsKey(url)) {
			final SoftReference<Drawable> reference = drawableCache.get(url);
			final Drawable drawable = reference.get();
			if (drawable != null) {
				mainHandler.post(new DeliverCachedImageTask(this, listener,
						position, drawable));
				return;
			}
		}
		try {
			final Drawable drawable = loadImageFromUrl(url);
			if (drawable != null) {
				drawableCache.put(url, new SoftReference<Drawable>(drawable));
			}
			mainHandler.post(new DeliverLoadedImageTask(this, listener,
					position, drawable));
		} catch (IOException e) {
			mainHandler.post(new DeliverErrorTask(this, listener, position));
			e.printStackTrace();
		}
	}

	public static Drawable loadImageFromUrl(String url) throws IOException {
		Drawable drawable = null;
		// 判断sd卡是否存在。
		InputStream i = null;
		if (Environment.getExternalStorageState()
				.equals(Environment.MEDIA_MOUNTED)) {
			String dir = "lmqdata";
			// The file on disk is named by MD5.getMD5 of the URL, inside lmqdata on external
			// storage.
			String fileName = MD5.getMD5(url);
			File file = new File(Environment.getExternalStorageDirectory()
					+ "/" + dir + "/" + fileName);
			if (!file.exists()) {
				URL m = new URL(url);
				i = (InputStream) m.getContent();
				DataInputStream in = new DataInputStream(i);
				file.getParentFile().mkdirs();
				// Written under another name and renamed once whole, so a cut download is not
				// taken for the cached image.
				File part = new File(file.getPath() + ".part");
				FileOutputStream out = new FileOutputStream(part);
				byte[] buffer = new byte[1024];
				int by = -1;
				try {
					while ((by = in.read(buffer)) != -1) {
						out.write(buffer, 0, by);
					}
				} finally {
					in.close();
					out.close();
				}
				part.renameTo(file);
				// 加载图片
				drawable = Drawable.createFromStream(i, "src");
				// Calls itself again so the image is decoded from the saved file through the else
				// branch.
				return loadImageFromUrl(url);
			} else {
				FileInputStream in = new FileInputStream(file);
				drawable = Drawable.createFromStream(in, "src");
				in.close();
			}
		} else {
			// Without mounted storage, the image is decoded straight from the network and no disk
			// copy is kept.
			URL m = new URL(url);
			i = (InputStream) m.getContent();
			drawable = Drawable.createFromStream(i, "src");
			i.close();
		}
		return drawable;
	}

	public void loadImage(Integer position, String url,
			OnImageLoadListener listener) {
		// Blocks until the looper thread started in the constructor has created its handler.
		final Handler handler = loaderThread.getHandler();
		handler.post(new LoadImageTask(this, url, position, listener));
	}

	public void lock() {
		// unlock turns enabled back on and wakes waiting tasks but leaves loadEnabled off. restore
		// sets both flags without notifying the monitor.
		enabled = false;
		loadEnabled = false;
	}

	public void restore() {
		enabled = true;
		loadEnabled = true;
	}

	/**
	 * An inverted range is ignored. Both bounds are inclusive, so with 0 and 9, positions 0
	 * through 9 pass the range check.
	 */
	public void setLoadLimit(int min, int max) {
		if (min > max) {
			return;
		}
		minLoadLimit = min;
		maxLoadLimit = max;
	}

	public void unlock() {
		enabled = true;
		synchronized (monitor) {
			monitor.notifyAll();
		}
	}

	
	public interface OnImageLoadListener {
		void onError(Integer position);

		void onImageLoad(Integer position, Drawable drawable);
	}

}
