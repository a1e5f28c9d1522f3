/*
 * Walks the start-up path with no assertions. It runs Env.start, builds the logo screen and
 * advances the clock until that screen starts its successor, then builds the successor from the
 * recorded intent. Next it waits for an amount ending in 元 to appear, then renders the main screen
 * off-screen into a bitmap.
 */
package com.zenretec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenretec.main.activity.LogoActicity;
import com.zenretec.menu.MainTabActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a user would, not a test: the stand-in server, then LogoActicity under
 * Robolectric until the main tab shows; prints each screen's texts and writes
 * target/app-screen.png. Run: mvn -B test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
	@Test
	public void run() throws Exception {
		Env.start();
		System.out.println("stand-in server at " + Env.server.url());
		LogoActicity logo = Robolectric.buildActivity(LogoActicity.class).setup().get();
		print(logo);
		// idleFor advances Robolectric's clock by 3 s and runs what fell due, letting the logo
		// screen's delayed start of the next screen fire.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		// Robolectric only records the started intent, so the activity is built here from it.
		Intent next = shadowOf(logo).getNextStartedActivity();
		MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, next).setup().get();
		// An amount text ending in 元 shows that the main screen's data request has answered.
		Env.waitFor(() -> texts(main.getWindow().getDecorView()).stream()
				.anyMatch(text -> text.endsWith("元")));
		print(main);
		View screen = main.getWindow().getDecorView();
		// A decor view has no size until it is measured and laid out, so it is forced to 480×800
		// before drawing.
		screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		screen.layout(0, 0, 480, 800);
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		// NATIVE graphics mode makes this draw real pixels into the bitmap.
		screen.draw(new android.graphics.Canvas(bitmap));
		File png = new File("target/app-screen.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen written to " + png.getAbsolutePath());
	}

	private static void print(Activity activity) {
		System.out.println("== " + activity.getClass().getName());
		for (String text : texts(activity.getWindow().getDecorView())) {
			System.out.println("   " + text);
		}
	}

	private static List<String> texts(View view) {
		List<String> texts = new ArrayList<String>();
		// A view that is not visible is skipped with all its children, so only what a user would
		// see is listed.
		if (view.getVisibility() != View.VISIBLE) {
			return texts;
		}
		// Empty text views are left out; the depth-first walk keeps the texts in layout order.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return texts;
	}
}
