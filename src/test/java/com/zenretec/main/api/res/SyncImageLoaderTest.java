/*
 * Tests SyncImageLoader against the Env server and a raw socket. Loaded images are cached on
 * external storage under lmqdata, named by the MD5 of their URL, and later read from that file.
 * Each result goes to an OnImageLoadListener on the main thread, and lock holds delivery until
 * unlock. setUp marks storage mounted and empties the cache folder so no test sees another's
 * files.
 */
package com.zenretec.main.api.res;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;

import com.zenretec.Env;
import com.zenretec.main.api.MD5;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SyncImageLoaderTest {
	private File dir;

	/** Records what reached the listener, and that it came on the main thread. */
	static class Result implements SyncImageLoader.OnImageLoadListener {
		Drawable image;
		boolean error;
		/**
		 * Starts true and is ANDed on every delivery, so a single delivery off the main thread
		 * leaves it false.
		 */
		boolean mainThread = true;

		@Override
		public void onError(Integer position) {
			error = true;
		}

		@Override
		public void onImageLoad(Integer position, Drawable drawable) {
			mainThread &= Looper.myLooper() == Looper.getMainLooper();
			image = drawable;
		}
	}

	@Before
	public void setUp() throws Exception {
		Env.start();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		dir = new File(Environment.getExternalStorageDirectory(), "lmqdata");
		for (File f : dir.exists() ? dir.listFiles() : new File[0]) {
			f.delete();
		}
		dir.delete();
	}

	private static Result load(String url, int position) {
		Result result = new Result();
		new SyncImageLoader().loadImage(position, url, result);
		// Waits for either callback, so a failed load returns too.
		Env.waitFor(() -> result.image != null || result.error);
		return result;
	}

	@Test
	public void loadsIntoTheNewCacheFolderAndLaterFromTheFile() throws Exception {
		String url = Env.server.url() + "/files/banner.png";
		Result first = load(url, 5);
		assertTrue(first.mainThread);
		File cached = new File(dir, MD5.getMD5(url));
		assertTrue(cached.length() > 0);

		String gone = Env.server.url() + "/files/none.png";
		assertTrue(load(gone, 5).error);
		// once the file is cached the server is not asked again
		Files.copy(cached.toPath(), new File(dir, MD5.getMD5(gone)).toPath());
		// Copying the good file under the missing URL's hashed name made this load succeed, which
		// only a read from the cache can explain.
		assertNotNull(load(gone, 5).image);
	}

	@Test
	public void aDownloadCutShortLeavesNoCacheFile() throws Exception {
		// Port 0 takes any free port, and the backlog of one serves the single request.
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			new Thread(() -> {
				try (Socket client = server.accept()) {
					// The chunked reply announces a chunk of 0x400 (1024) bytes but sends only
					// seven before the socket closes, so the body ends early.
					client.getOutputStream().write(("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n"
							+ "Content-Type: application/octet-stream\r\n\r\n400\r\npartial")
							.getBytes(StandardCharsets.US_ASCII));
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			}).start();
			String url = "http://127.0.0.1:" + server.getLocalPort() + "/cut.png";
			assertTrue(load(url, 5).error);
			// The failed load must leave no partial file behind under that URL's name.
			assertFalse(new File(dir, MD5.getMD5(url)).exists());
		}
	}

	@Test
	public void lockHoldsDeliveryUntilUnlock() throws Exception {
		SyncImageLoader loader = new SyncImageLoader();
		Result result = new Result();
		loader.lock();
		loader.loadImage(0, Env.server.url() + "/files/banner.png", result);
		// The sleep gives the download time to complete and idling the looper runs anything
		// posted, so a null image here means the lock held delivery back.
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(result.image);
		loader.unlock();
		Env.waitFor(() -> result.image != null);
		assertFalse(result.error);
	}
}
