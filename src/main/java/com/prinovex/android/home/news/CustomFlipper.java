/*
 * A ViewFlipper that draws a white rounded background behind its children, plus a pointer bitmap
 * on the top or bottom edge, and animates the background's edge when the shown child changes.
 * Callers store the direction, child index and horizontal offset through startViewAnim. The next
 * layout pass then positions the children and starts one of four animators, which all write one
 * shared fraction that onDraw reads. onMeasure caches the heights of the first two children once
 * and fixes the view's height to the first child's. animState tells onDraw which background shape
 * to draw.
 */
package com.prinovex.android.home.news;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ViewFlipper;

import com.prinovex.android.R;

import utils.DensityUtil;
import utils.LogUtil;

public class CustomFlipper extends ViewFlipper {
    /**
     * Natural heights of children 0 and 1. A zero in slot 0 means measurement has not happened
     * yet.
     */
    private int[] childHeights = new int[2];
    //最大高度
    private int maxHeight;
    //父布局横轴起始点
    private int mLeft;
    //父布局纵轴起始点
    private int mTop;
    /**
     * Values 0 and 1 are set in pointing-up mode and 2 and 3 in pointing-down mode. Each selects a
     * different background rectangle in onDraw.
     */
    private int animState;
    //差值高度
    private int diffHeight;
    //动画执行数值
    private float mAnimExpandFraction;
    //展开的动画
    private ValueAnimator mAnimExpand;
    //收缩动画
    private ValueAnimator mAnimReduce;
    /**
     * The pointing-down animators, paired with states 2 and 3.
     */
    private ValueAnimator mDownAnimExpand;
    private ValueAnimator mDownAnimReduce;
    private Paint mBgPaint;
    //背景矩形框的圆角半径
    private int mHintBgRoundValue;
    //当前子View索引
    private int mChildIndex;
    /**
     * X position the pointer is anchored to. Zero selects the default anchor, 14dp in from the
     * right edge.
     */
    private int mOffset;
    /**
     * When true, the up bitmap is drawn at the bottom edge; when false, the down bitmap is drawn
     * at the top.
     */
    private boolean mUpShow;
    private int height;
    private int width;
    private Bitmap bpDown;
    private Bitmap bpUp;
    private Paint mbpPaint;
    private Rect mSrcRect;
    private Rect mDestRect;

    public CustomFlipper(Context context) {
        this(context, null);
    }

    public CustomFlipper(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default; this enables the background and pointer drawing.
        setWillNotDraw(false);
        bpDown = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_jiao_down);
        bpUp = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_jiao_up);
        init();
    }

    /**
     * Every animator runs 180ms, stores its value in the shared fraction and redraws. The ranges
     * are reduce 0 to 1, expand 0.15 to 0, down-reduce 0.82 to 1 and down-expand 0 to 1.
     */
    private void init() {
        initValue();
        mAnimReduce = ValueAnimator.ofFloat(0, 1f);
        mAnimReduce.addUpdateListener(animation -> {
            mAnimExpandFraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimReduce.setDuration(180L);

        mAnimExpand = ValueAnimator.ofFloat(0.15f, 0);
        mAnimExpand.addUpdateListener(animation -> {
            mAnimExpandFraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimExpand.setDuration(180L);

        mDownAnimReduce = ValueAnimator.ofFloat(1 - 0.18f, 1f);
        mDownAnimReduce.addUpdateListener(animation -> {
            mAnimExpandFraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        mDownAnimReduce.setDuration(180L);

        mDownAnimExpand = ValueAnimator.ofFloat(0, 1);
        mDownAnimExpand.addUpdateListener(animation -> {
            mAnimExpandFraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        mDownAnimExpand.setDuration(180L);
    }

    private void initValue() {
        mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mbpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mbpPaint.setColor(Color.parseColor("#ff0000"));
        mbpPaint.setStrokeWidth(5);
        mBgPaint.setStyle(Paint.Style.FILL);
        mBgPaint.setColor(Color.parseColor("#ffffff"));
        // Corner radius of 4dp converted to pixels.
        mHintBgRoundValue = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4, getContext().getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //首次测量时记录各子View高度，以第一个子View的高度为最大高度
        if (childHeights[0] == 0) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // An unspecified height spec yields each child's natural height rather than one
                // limited by the parent.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int childHeight = child.getMeasuredHeight();
                childHeights[i] = childHeight;
            }
            maxHeight = childHeights[0];
        }
        height = childHeights[mChildIndex];
        LogUtil.d("onMeasure: height****" + height + "  " + maxHeight);
        // The view's own height is forced to the first child's height whatever child is shown, so
        // it does not resize between flips and only the drawn background changes. For example,
        // children of 200 and 150 keep the view at 200.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(childHeights[0], MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //按最大高度布局每个子View
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            // When pointing up, a shorter child is pushed down by maxHeight minus childHeights[1],
            // e.g. 200 and 150 put its top at 50.
            if (!mUpShow || !(childHeights[i] < maxHeight)) {
                childAt.layout(0, 0, r - l, maxHeight);
            } else {
                diffHeight = maxHeight - childHeights[1];
                childAt.layout(0, diffHeight, r - l, maxHeight);
            }
        }
        // Pointing up, a shorter current child starts the reduce animation (state 1). Otherwise,
        // the first upward layout, or any layout while the second child is shorter, starts the
        // expand animation (state 0).
        if (mUpShow) {
            if (childHeights[mChildIndex] < maxHeight) {
                animState = 1;
                mAnimReduce.start();
            } else if (isFirstTop || childHeights[1] < maxHeight) {
                isFirstTop = false;
                animState = 0;
                mAnimExpand.start();
            }
        } else {
            // Pointing down, state 2 starts on the first downward layout or when child 0 is shown
            // and child 1 is shorter. If the current child is shorter, state 3 also starts; it
            // overwrites animState, and both animators then write the same fraction. Each layout
            // pass can restart these animators.
            if ((mChildIndex == 0 && childHeights[1] < maxHeight) || isFirstBottom) {
                isFirstBottom = false;
                animState = 2;
                mDownAnimReduce.start();
            }
            if (childHeights[mChildIndex] < maxHeight) {
                animState = 3;
                mDownAnimExpand.start();
            }
        }
    }

    /**
     * Each flag lets the first layout in its direction animate even when both heights match, and
     * is cleared once used.
     */
    private boolean isFirstBottom = true, isFirstTop = true;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //获取父布局起始点
        mLeft = getPaddingLeft();
        mTop = getPaddingTop();

        width = w;
        height = h;
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        LogUtil.d("animState" + animState);
        if (animState == 0) {
            LogUtil.d("height==up Bottom to Top" + height);
            // In state 0 the top edge is the first child's height times a fraction falling from
            // 0.15 to 0; with a 200px child the top slides from 30 to 0. The bottom stops one
            // bitmap height above 200, leaving room for the pointer.
            canvas.drawRoundRect(new RectF(mLeft, mTop + childHeights[0] *
                    mAnimExpandFraction, width, childHeights[0] - bpDown.getHeight()), mHintBgRoundValue, mHintBgRoundValue, mBgPaint);
        }
        if (animState == 1) {
            // In state 1 the top slides from mTop to mTop plus diffHeight; with a difference of 50
            // it ends at 50, matching the shorter child's offset from onLayout.
            LogUtil.d("height==up Top to Bottom" + height + "  " + diffHeight * mAnimExpandFraction);
            if (childHeights[0] > childHeights[1]) {
                View child = getChildAt(mChildIndex);
                canvas.drawRoundRect(new RectF(mLeft, mTop + diffHeight * mAnimExpandFraction, width, child.getBottom() - bpDown.getHeight()), mHintBgRoundValue, mHintBgRoundValue, mBgPaint);
            } else {
                canvas.drawRoundRect(new RectF(mLeft, mTop + diffHeight * mAnimExpandFraction, width, childHeights[0]), mHintBgRoundValue, mHintBgRoundValue, mBgPaint);
            }
        }


        // The up pointer sits on the bottom edge, ending at the first child's height. The down
        // pointer sits at the top, starting at y 0. A zero offset places each 14dp in from the
        // right edge; otherwise its right edge is 21dp left of the offset.
        if (mUpShow) {
            if (mOffset == 0) {
                mSrcRect = new Rect(0, 0, bpUp.getWidth(), bpUp.getHeight());
                mDestRect = new Rect(width - bpUp.getWidth() - DensityUtil.dip2px(getContext(), 14), childHeights[0] - bpUp.getHeight(), width - DensityUtil.dip2px(getContext(), 14), childHeights[0]);
                canvas.drawBitmap(bpUp, mSrcRect, mDestRect, mbpPaint);

            } else {
                mSrcRect = new Rect(0, 0, bpUp.getWidth(), bpUp.getHeight());
                // The destination spans the bitmap width, e.g. offset 300, a 20px bitmap and
                // 21dp as 63px give left 217 and right 237.
                mDestRect = new Rect(mOffset - bpUp.getWidth() - DensityUtil.dip2px(getContext(), 21), childHeights[0] - bpUp.getHeight(), mOffset - DensityUtil.dip2px(getContext(), 21), childHeights[0]);
                canvas.drawBitmap(bpUp, mSrcRect, mDestRect, mbpPaint);
            }
        } else {
            if (mOffset == 0) {
                mSrcRect = new Rect(0, 0, bpDown.getWidth(), bpDown.getHeight());
                mDestRect = new Rect(width - bpDown.getWidth() - DensityUtil.dip2px(getContext(), 14), 0, width - DensityUtil.dip2px(getContext(), 14), bpDown.getHeight());
                canvas.drawBitmap(bpDown, mSrcRect, mDestRect, mbpPaint);
            } else {
                mSrcRect = new Rect(0, 0, bpDown.getWidth(), bpDown.getHeight());
                mDestRect = new Rect(mOffset - bpDown.getWidth() - DensityUtil.dip2px(getContext(), 21), 0, mOffset - DensityUtil.dip2px(getContext(), 21), bpDown.getHeight());
                canvas.drawBitmap(bpDown, mSrcRect, mDestRect, mbpPaint);
            }

        }

        if (animState == 2) {//高度增加
            // In state 2 the top is inset 6dp below the down pointer, and the bottom grows over a
            // fraction from 0.82 to 1 of the first child's height; for 200px that is 164 to 200.
            canvas.drawRoundRect(new RectF(mLeft, mTop + DensityUtil.dip2px(getContext(), 6), width, mTop + childHeights[0] * mAnimExpandFraction), mHintBgRoundValue, mHintBgRoundValue, mBgPaint);
        }
        if (animState == 3) {//高度减少
            if (childHeights[1] < maxHeight) {
                View child = getChildAt(0);
                LogUtil.d("mAnimExpandFractionmAnimExpandFraction" + mAnimExpandFraction);
                // Here the bottom is the first child's bottom pulled up by the fraction times 72
                // pixels, so it ends 72 pixels higher when the fraction reaches 1.
                canvas.drawRoundRect(new RectF(mLeft, mTop + DensityUtil.dip2px(getContext(), 6), width, child.getBottom() - mAnimExpandFraction * 72), mHintBgRoundValue, mHintBgRoundValue, mBgPaint);
            } else {
                canvas.drawRoundRect(new RectF(mLeft, mTop + DensityUtil.dip2px(getContext(), 6), width, maxHeight), mHintBgRoundValue, mHintBgRoundValue, mBgPaint);

            }
        }

        super.onDraw(canvas);
    }

    /**
     * 设置切换方向、子View索引和偏移
     *
     * @param upShow     是否向上
     * @param childIndex 子View索引，0或1
     * @param offset     偏移的位置
     */
    public void startViewAnim(boolean upShow, int childIndex, int offset) {
        mUpShow = upShow;
        mChildIndex = childIndex;
        mOffset = offset;
    }
}
