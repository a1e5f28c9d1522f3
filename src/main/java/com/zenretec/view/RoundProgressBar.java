/*
 * The constructor reads the attributes once and fixes the colors, sizes, max and style.
 * setProgress clamps the value and schedules a redraw. onDraw paints the track circle, then the
 * progress arc from the top, then the percentage. Style 0 draws an outlined arc with text; any
 * other style value draws a filled sector and no text.
 */
package com.zenretec.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zenretec.main.R;

/**
 * A ring that fills clockwise with the progress and shows the percentage in its middle.
 */
public class RoundProgressBar extends View {
	private static final int STROKE = 0;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();
	private int roundColor;
	private int roundProgressColor;
	private int textColor;
	private float textSize;
	private float roundWidth;
	private int max;
	private boolean textIsDisplayable;
	private int style;
	private int progress;

	public RoundProgressBar(Context context) {
		this(context, null);
	}

	public RoundProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The dimension defaults scale with density: at 2.0 the text is 24 px and the ring 6 px
		// wide unless the layout sets them.
		float density = context.getResources().getDisplayMetrics().density;
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);
		roundColor = a.getColor(R.styleable.RoundProgressBar_roundColor, Color.LTGRAY);
		roundProgressColor = a.getColor(R.styleable.RoundProgressBar_roundProgressColor,
				Color.rgb(0xF0, 0x7B, 0x1E));
		textColor = a.getColor(R.styleable.RoundProgressBar_textColor, Color.DKGRAY);
		textSize = a.getDimension(R.styleable.RoundProgressBar_textSize, 12 * density);
		roundWidth = a.getDimension(R.styleable.RoundProgressBar_roundWidth, 3 * density);
		max = a.getInteger(R.styleable.RoundProgressBar_max, 100);
		textIsDisplayable = a.getBoolean(R.styleable.RoundProgressBar_textIsDisplayable, true);
		style = a.getInt(R.styleable.RoundProgressBar_style, STROKE);
		// recycle returns the TypedArray, so it must come after the last attribute read.
		a.recycle();
	}

	public synchronized int getProgress() {
		return progress;
	}

	public synchronized void setProgress(int progress) {
		// Clamps into 0..max: with max 100, -5 becomes 0 and 150 becomes 100. postInvalidate lets
		// any thread call this, and synchronized pairs it with getProgress.
		this.progress = Math.max(0, Math.min(progress, max));
		postInvalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float center = getWidth() / 2f;
		// The stroke is centred on the radius, so half its width is taken off to keep it inside
		// the view: width 200 and stroke 6 give center 100 and radius 97. Both center coordinates
		// come from the width.
		float radius = center - roundWidth / 2;
		paint.setStrokeWidth(roundWidth);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(roundColor);
		canvas.drawCircle(center, center, radius, paint);

		paint.setColor(roundProgressColor);
		paint.setStyle(style == STROKE ? Paint.Style.STROKE : Paint.Style.FILL_AND_STROKE);
		oval.set(center - radius, center - radius, center + radius, center + radius);
		// The sweep starts at -90 degrees, the top: progress 25 of 100 sweeps 90 degrees
		// clockwise. With a filled style the arc closes through the center, giving a pie slice.
		canvas.drawArc(oval, -90, 360f * progress / max, style != STROKE, paint);

		if (textIsDisplayable && style == STROKE) {
			paint.setStrokeWidth(0);
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(textColor);
			paint.setTextSize(textSize);
			// Integer division truncates: progress 1 of 3 shows 33%.
			String text = (progress * 100 / max) + "%";
			// The text is centred horizontally by its measured width and moved down by half the
			// text size, minus 2 px, so it sits near the middle line.
			canvas.drawText(text, center - paint.measureText(text) / 2, center + textSize / 2 - 2,
					paint);
		}
	}
}
