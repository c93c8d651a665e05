/*
 * Draws a horizontal progress bar as a reached segment, an unreached segment, a circle at the
 * current position, and the progress value followed by a percent sign centred on that circle. The
 * constructor reads colours and sizes from styled attributes and derives the padding from the
 * reached bar height. onMeasure records mRealWidth, the content width that onDraw uses to turn
 * progress into an x position, so drawing relies on a prior measure pass. One Paint is shared by
 * every draw step, and its colour is set again before each shape.
 */
package com.seltazo.hxz.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;

import com.seltazo.hxz.R;

/**
 * 带有数字的进度条
 */
public class HorizontalProgressBarWithNumber extends ProgressBar {

	private static final int DEFAULT_CIRCLE_COLOR = 0xFF3F51B5;
	private static final int DEFAULT_TEXT_COLOR = 0xFFFC00D1;
	private static final int DEFAULT_COLOR_UNREACHED_COLOR = 0xFFd3d6da;
	/**
	 * Heights and text size are in dp and sp, converted by the field initializers below; those run
	 * after the ProgressBar constructor, so getResources is usable there.
	 */
	private static final int DEFAULT_HEIGHT_REACHED_PROGRESS_BAR = 2;
	private static final int DEFAULT_HEIGHT_UNREACHED_PROGRESS_BAR = 2;
	private static final int DEFAULT_TEXT_SIZE = 10;

	protected Paint mPaint = new Paint();

	protected int mTextColor = DEFAULT_TEXT_COLOR;
	protected int mTextSize = sp2px(DEFAULT_TEXT_SIZE);

	protected int mReachedProgressBarHeight = dp2px(DEFAULT_HEIGHT_REACHED_PROGRESS_BAR);
	protected int mReachedBarColor = DEFAULT_TEXT_COLOR;
	protected int mUnReachedProgressBarHeight = dp2px(DEFAULT_HEIGHT_UNREACHED_PROGRESS_BAR);
	protected int mUnReachedBarColor = DEFAULT_COLOR_UNREACHED_COLOR;
	protected int mCircleColor = DEFAULT_CIRCLE_COLOR;
	protected int mRealWidth;

	/**
	 * Both flags start true and are only read in onDraw.
	 */
	protected boolean mIfDrawText = true;
	protected boolean mIfDrawCircle = true;

	protected static final int VISIBLE = 0x00000000;

	public HorizontalProgressBarWithNumber(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		// Attributes are read before the paint is configured, so the paint gets the styled text
		// size and colour rather than the defaults.
		obtainStyledAttributes(attrs);
		mPaint.setTextSize(mTextSize);
		mPaint.setColor(mTextColor);
		mPaint.setAntiAlias(true);
	}

	public HorizontalProgressBarWithNumber(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	private void obtainStyledAttributes(AttributeSet attrs) {
		// load styled attributes.
		final TypedArray attributes = getContext().obtainStyledAttributes(
				attrs, R.styleable.HorizontalProgressBarWithNumberN);

		mTextColor = attributes.getColor(
				R.styleable.HorizontalProgressBarWithNumberN_progress_text_color,
				DEFAULT_TEXT_COLOR);
		mTextSize = (int) attributes
				.getDimension(
						R.styleable.HorizontalProgressBarWithNumberN_progress_text_size,
						mTextSize);

		mCircleColor = attributes
				.getColor(
						R.styleable.HorizontalProgressBarWithNumberN_progress_circle_color,
						DEFAULT_CIRCLE_COLOR);

		// The reached colour falls back to the text colour read just above, so this read must stay
		// after that one.
		mReachedBarColor = attributes
				.getColor(
						R.styleable.HorizontalProgressBarWithNumberN_progress_reached_color,
						mTextColor);
		mUnReachedBarColor = attributes
				.getColor(
						R.styleable.HorizontalProgressBarWithNumberN_progress_unreached_color,
						DEFAULT_COLOR_UNREACHED_COLOR);
		mReachedProgressBarHeight = (int) attributes
				.getDimension(
						R.styleable.HorizontalProgressBarWithNumberN_progress_reached_bar_height,
						mReachedProgressBarHeight);
		mUnReachedProgressBarHeight = (int) attributes
				.getDimension(
						R.styleable.HorizontalProgressBarWithNumberN_progress_unreached_bar_height,
						mUnReachedProgressBarHeight);
		attributes.recycle();

		// Padding is derived from the reached bar height and replaces any padding from XML; for a
		// 4 px bar, left and right become 3 (3.2 truncated) and top and bottom become 1.2 plus
		// dp2px(1), truncated.
		setPadding((int) (mReachedProgressBarHeight * 0.8),
				(int) (mReachedProgressBarHeight * 0.3 + dp2px(1)),
				(int) (mReachedProgressBarHeight * 0.8),
				(int) (mReachedProgressBarHeight * 0.3 + dp2px(1)));
	}

	@Override
	protected synchronized void onMeasure(int widthMeasureSpec,
			int heightMeasureSpec) {
		// Width is the spec size in every mode; only height is worked out from content.
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = measureHeight(heightMeasureSpec);
		setMeasuredDimension(width, height);
		// mRealWidth is the width between left and right padding, which onDraw treats as the full
		// bar length.
		mRealWidth = getMeasuredWidth() - getPaddingRight() - getPaddingLeft();
	}

	private int measureHeight(int measureSpec) {
		int result = 0;
		int mode = MeasureSpec.getMode(measureSpec);
		int size = MeasureSpec.getSize(measureSpec);
		if (mode == MeasureSpec.EXACTLY) {
			result = size;
		} else {
			// Outside EXACTLY, height is the padding plus the largest of the two bar heights and
			// the text height, clamped to the spec size under AT_MOST.
			float textHeight = (mPaint.descent() - mPaint.ascent());
			result = (int) (getPaddingTop()
					+ getPaddingBottom()
					+ Math.max(Math.max(mReachedProgressBarHeight,
							mUnReachedProgressBarHeight), Math.abs(textHeight)));
			if (mode == MeasureSpec.AT_MOST) {
				result = Math.min(result, size);
			}
		}
		return result;
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		canvas.save();
		// The origin moves to the left padding and the vertical middle, so bars, circle and text
		// are all placed around y 0.
		canvas.translate(getPaddingLeft(), getHeight() / 2);

		float radio = getProgress() * 1.0f / getMax();
		// This is an integer division, pixels per progress unit rounded down: with mRealWidth 300
		// and max 100 it is 3, while progress 40 gives radio 0.4 and progressPosX 120.
		float adjustRadio = (mRealWidth) / getMax();
		float progressPosX = (int) (mRealWidth * radio);

		String text = getProgress() + "%";

		float textWidth = mPaint.measureText(text);
		// Half of descent plus ascent is negative, so a baseline at -textHeight centres the glyphs
		// on y 0.
		float textHeight = (mPaint.descent() + mPaint.ascent()) / 2;

		// r serves as the circle radius: the reached bar height plus top and bottom padding.
		int r = mReachedProgressBarHeight + getPaddingBottom()
				+ getPaddingTop();

		if (progressPosX > -1) {
			mPaint.setColor(mReachedBarColor);
			canvas.drawRoundRect(new RectF(0, 0 - getPaddingTop()
					- getPaddingBottom(), progressPosX,
					mReachedProgressBarHeight - getPaddingBottom()), 25, 25,
					mPaint);
		}
		mPaint.setColor(mUnReachedBarColor);
		// The unreached segment runs from the progress point to mRealWidth plus right padding,
		// minus r; both segments use fixed 25 px corner radii.
		canvas.drawRoundRect(new RectF(progressPosX, 0 - getPaddingTop()
				- getPaddingBottom(), mRealWidth + getPaddingRight() - r,
				mReachedProgressBarHeight - getPaddingBottom()), 25, 25,
				mPaint);

		System.out.println("===radio========" + radio);
		System.out.println("===getProgress()========" + getProgress());
		System.out.println("===mRealWidth========" + mRealWidth);
		System.out.println("===progressPosX========" + progressPosX);
		if (mIfDrawCircle) {
			mPaint.setColor(mCircleColor);
			// Near either end the circle is moved inward by two adjustRadio steps; with
			// adjustRadio 3 and progress 1, its centre moves from x 3 to 9.
			if (getProgress() <= 1) {
				canvas.drawCircle(progressPosX + adjustRadio + adjustRadio, 0,
						r, mPaint);
			} else if (getProgress() >= 99) {
				canvas.drawCircle(progressPosX - adjustRadio - adjustRadio, 0,
						r, mPaint);
			} else {
				canvas.drawCircle(progressPosX, 0, r, mPaint);
			}
		}

		// draw the text if visible
		if (mIfDrawText) {
			mPaint.setColor(mTextColor);
			// The text takes the same shifts as the circle so that it stays centred on it.
			if (getProgress() <= 1) {
				canvas.drawText(text, progressPosX - textWidth / 2
						+ adjustRadio + adjustRadio, -textHeight, mPaint);

			} else if (getProgress() >= 99) {
				canvas.drawText(text, progressPosX - textWidth / 2
						- adjustRadio - adjustRadio, -textHeight, mPaint);
			} else {
				canvas.drawText(text, progressPosX - textWidth / 2, -textHeight,
						mPaint);
			}
		}
		// restore undoes the translate, so the saved canvas state is returned unchanged.
		canvas.restore();
	}

	/**
	 * Both conversions truncate the scaled value to whole pixels.
	 */
	protected int dp2px(int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				getResources().getDisplayMetrics());
	}

	protected int sp2px(int sp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
				getResources().getDisplayMetrics());
	}
}
