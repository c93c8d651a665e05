/*
 * Arranges its children left to right and starts a new row when the next child, margins included,
 * would pass the available width. onMeasure measures every child, then compute walks them in index
 * order and stores each child's rectangle as that child's tag. onLayout reads those tags back, so
 * it depends on a measure pass having run first, and any other use of child tags is overwritten
 * here. The layout-param overrides give every child MarginLayoutParams so compute can read
 * margins.
 */
package com.seltazo.hxz.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class FlowLayout extends ViewGroup {

	public FlowLayout(Context context) {
		super(context);
	}

	public FlowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * 此方法是测量子View的大小 来计算自己的大小
	 * 
	 * 此方法调用时，传入的值是widthMeasureSpce和heightMeasureSpec是父容器
	 * (也可能是ViewGroup) 推荐子View的宽高，以及相应的mode。
	 * 
	 * mode 有这三种值 EXACTLY(精确值模式，当我们将控件的layout_width或layout_height指定为
	 * 固定大小 比如100dp，或者指定为match_parent属性时，mode为EXACTLY) AT_MOST(最大值模式，当控件的layout_width或
	 * layout_height指定为wrap_content时) UNSPECIFIED（未指定模式，View想多大就多大，
	 * 父容器不做限制，这种情况不是很常见，一般用于系统内部)
	 * */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 测量每一个孩子的大小
		measureChildren(widthMeasureSpec, heightMeasureSpec);
		// 取出widthMeasureSpec和heightMeasureSpec对应的mode和size
		int widthSpecModel = MeasureSpec.getMode(widthMeasureSpec);
		int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSpecModel = MeasureSpec.getMode(heightMeasureSpec);
		int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
		// 减去本身的padding
		Map<String, Integer> map = compute(widthSpecSize - getPaddingRight());
		// 设置本ViewGroup的宽度和高度
		setMeasuredDimension(
				widthSpecModel == MeasureSpec.EXACTLY ? widthSpecSize
						: widthSpecModel == MeasureSpec.AT_MOST ? map
								.get("allChildWidth") : 0,
				heightSpecModel == MeasureSpec.EXACTLY ? heightSpecSize
						: heightSpecModel == MeasureSpec.AT_MOST ? map
								.get("allChildHeight") : 0);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < this.getChildCount(); i++) {
			View child = this.getChildAt(i);
			// The Rect was built by compute during measurement, already in this layout's
			// coordinates with margins removed.
			Rect rect = (Rect) getChildAt(i).getTag();
			child.layout(rect.left, rect.top, rect.right, rect.bottom);
		}
	}

	// 子View的布局参数统一为MarginLayoutParams，compute中才能读取margin
	@Override
	public LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new MarginLayoutParams(getContext(), attrs);
	}

	@Override
	protected LayoutParams generateDefaultLayoutParams() {
		return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	}

	@Override
	protected LayoutParams generateLayoutParams(LayoutParams p) {
		return new MarginLayoutParams(p);
	}

	@Override
	protected boolean checkLayoutParams(LayoutParams p) {
		return p instanceof MarginLayoutParams;
	}

	/**
	 * 这个方法用来测量孩子的布局情况
	 * 
	 * @param width 可用宽度
	 * @return allChildWidth:所有子Veiw的宽度 allChildHeight:所有子Veiw的高度
	 */
	private Map<String, Integer> compute(int width) {
		Map<String, Integer> map = new HashMap<String, Integer>();
		// x starts at the left padding and y at the top padding; lines stays 1 only while no wrap
		// has happened.
		int currentWidth = getPaddingLeft();
		int currentHeight = getPaddingTop();
		int lines = 1;
		int currentLineHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			int childMeasureWidth = 0;
			int childMeasureHeight = 0;
			int childWidth = 0;
			int childHeight = 0;
			// Every child's LayoutParams is a MarginLayoutParams (generateLayoutParams makes them), so
			// the cast below holds.
			View child = getChildAt(i);
			// 子孩子的MeasureWidth
			childMeasureWidth = child.getMeasuredWidth();
			// 子孩子的MeasureHeight
			childMeasureHeight = child.getMeasuredHeight();
			// 获取子孩子的LayoutParams
			MarginLayoutParams layoutParams = (MarginLayoutParams) child
					.getLayoutParams();
			// 获取childWidth,是Width加上左右margin
			childWidth = childMeasureWidth + layoutParams.leftMargin
					+ layoutParams.rightMargin;
			// 获取childHeight,是Height加上上下margin
			childHeight = childMeasureHeight + layoutParams.topMargin
					+ layoutParams.bottomMargin;
			// Trace: with paddingLeft 10, width 300 and children 100 wide with 5 margins each
			// (110), x goes 10, 120, 230; the third child gives 340 > 300, so it starts at x 10
			// with y raised by the previous row's tallest height. A first child wider than width
			// also takes this branch; it stays on the top row because the line height is still 0,
			// but the result counts as wrapped.
			if (currentWidth + childWidth > width) {
				// 重置currentWidth
				currentWidth = getPaddingLeft();
				// 换行后累加currentHeight
				currentHeight += currentLineHeight;
				// 重置currentLineHeight
				currentLineHeight = childHeight;
				// 设置为多行
				lines = 0;
			}
			// 取得当前行的高度（换行后只算新行）
			currentLineHeight = Math.max(currentLineHeight, childHeight);
			// After this, currentWidth is the child's outer right edge, so the rect is the outer
			// box shrunk by the margins; in the trace the first child gets left 15 and right 115.
			currentWidth += childWidth;

			// 子孩子的矩形区域 left,top,right,bootom
			Rect rect = new Rect(
					currentWidth - childWidth + layoutParams.leftMargin,
					currentHeight + layoutParams.topMargin,
					currentWidth - layoutParams.rightMargin,
					currentHeight + childHeight - layoutParams.bottomMargin);
			// 设置孩子的矩形范围
			child.setTag(rect);
		}
		// 设置所有孩子的宽度
		if (lines != 0) {
			// With no wrap the width is the last child's right edge (left padding included, right
			// padding not); after any wrap the full available width is reported. With no children
			// the width is the left padding and the height is top plus bottom padding.
			map.put("allChildWidth", currentWidth);
		} else {
			map.put("allChildWidth", width);
		}
		// 设置所有孩子的高度
		map.put("allChildHeight", currentHeight + currentLineHeight
				+ getPaddingBottom());
		return map;
	}
}
