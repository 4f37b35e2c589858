/*
 * Draws a horizontal step indicator: evenly spaced circles joined by line segments, with optional
 * text labels above and below each circle. Sizes, colors and the point count come from the
 * HorizontalStepView styled attributes. setUpDatas and setDownDatas replace the labels and the
 * point count. setCurrentProgress sets how many leading steps use the finished colors. onLayout
 * computes the start, end, vertical reference and point spacing that every draw method reads.
 * onDraw then paints lines, background circles, circles, upper texts and lower texts in that
 * order.
 */
package com.ralladex.vrmu.allSinger.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

public class AllSingerStepView extends View {

    private static final String TAG = "AllSingerStepView";

    /**
     * Fallback size in dp for each dimension whose measure mode is not EXACTLY.
     */
    private static final int DEFAULT_WIDTH = 300;
    private static final int DEFAULT_HEIGHT = 50;
    private Paint mPointPaint;
    private Paint mLinePaint;
    private Paint mTextPaint; //提示语的画笔
    private int mTextColor; // 文字的颜色
    private float mUpTextSize; // 上面文字大小
    private int mUpFinishedColor; // 上面已经完成的文字的颜色
    private int mUpTodoColor; // 上面没有完成的文字的颜色
    private int mUpTextPadding; // 文字与下面线的内距
    private float mDownTextSize; // 下面文字大小
    private int mDownFinishedColor; // 下面已经完成的文字的颜色
    private int mDownTodoColor; // 下面没有完成的文字的颜色
    private int mDownTextPadding; // 文字与上面线的内距
    private int mBigPointRadius; // 大点的半径
    private int mBigPointOuterRadius; // 大点外圆的半径
    private int mBigPointFinishedColor; // 已完成大点的颜色
    private int mBigPointTodoColor; // 未完成大点的颜色
    private int mBigPointOuterColor; // 大的背景点的颜色
    private int mLineStrokeWidth; // 线的宽度
    private int mLineFinishedColor; // 已经完成线的颜色
    private int mLineTodoColor; // 未完成线的颜色
    private int mLineColor;
    private int mPointColor; // 正在处理点的颜色
    private int mPointCount; // 点的数量
    private List<String> mUpDatas; // 上面数据的数组;
    private List<String> mDownDatas;
    private int mStart;
    private int mEnd;
    /**
     * Half the view height, set in onLayout; the text baselines and the y of the lines and circles
     * are offset from it.
     */
    private int mHorizontalValue; // 每个点的高度
    /**
     * Distance between adjacent circle centers; 0 until layout, and 0 when fewer than two points.
     */
    private int mTwoPointLengthValue;
    /**
     * Steps with index below this value use the finished colors; it starts at 1.
     */
    private int mCurrentPoint;
    private int mHeight;
    private int mWidth;

    public AllSingerStepView(Context context) {
        this(context, null);
    }

    public AllSingerStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AllSingerStepView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getAttribute(context, attrs);
        init();
    }

    private void getAttribute(Context context, AttributeSet attrs) {

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HorizontalStepView);
        // Defaults given as plain numbers are raw pixels (25px text, 5px and 8px radii, 3px line),
        // while the two padding defaults are converted from dp.
        mUpTextSize = typedArray.getDimension(R.styleable.HorizontalStepView_up_text_size, 25);
        mUpFinishedColor = typedArray.getColor(R.styleable.HorizontalStepView_up_finished_color, Color.parseColor("#5C0BCB"));
        mUpTodoColor = typedArray.getColor(R.styleable.HorizontalStepView_up_todo_color, Color.parseColor("#D8D8D8"));
        mUpTextPadding = (int) typedArray.getDimension(R.styleable.HorizontalStepView_up_text_padding, DeviceUtil.dpToPx(getContext(), 5));

        mDownTextSize = typedArray.getDimension(R.styleable.HorizontalStepView_down_text_size, mUpTextSize);
        mDownFinishedColor = typedArray.getColor(R.styleable.HorizontalStepView_down_finished_color, mUpFinishedColor);
        mDownTodoColor = typedArray.getColor(R.styleable.HorizontalStepView_down_todo_color, mUpTodoColor);
        // This reads the same up_text_padding attribute as the upper padding, so the 15dp default
        // only applies when that attribute is unset.
        mDownTextPadding = (int) typedArray.getDimension(R.styleable.HorizontalStepView_up_text_padding, DeviceUtil.dpToPx(getContext(), 15));

        mBigPointRadius = (int) typedArray.getDimension(R.styleable.HorizontalStepView_big_point_radius, 5);
        mBigPointOuterRadius = (int) typedArray.getDimension(R.styleable.HorizontalStepView_big_point_outer_radius, 8);
        mBigPointFinishedColor = typedArray.getColor(R.styleable.HorizontalStepView_big_point_finished_color, mUpFinishedColor);
        mBigPointTodoColor = typedArray.getColor(R.styleable.HorizontalStepView_big_point_todo_color, mUpTodoColor);
        mBigPointOuterColor = typedArray.getColor(R.styleable.HorizontalStepView_big_point_outer_color, Color.parseColor("#989898"));

        mLineStrokeWidth = (int) typedArray.getDimension(R.styleable.HorizontalStepView_line_width, 3);
        mLineFinishedColor = typedArray.getColor(R.styleable.HorizontalStepView_line_finished_color, mUpFinishedColor);
        mLineTodoColor = typedArray.getColor(R.styleable.HorizontalStepView_line_todo_color, mUpTodoColor);
        // Defaults to 2 and is overwritten by setUpDatas and setDownDatas.
        mPointCount = typedArray.getInteger(R.styleable.HorizontalStepView_point_count, 2);

        typedArray.recycle();
    }

    private void init() {
        mPointPaint = new Paint();
        mPointPaint.setAntiAlias(true);//设置抗锯齿
        mPointPaint.setStyle(Paint.Style.FILL);//设置实心
        mPointPaint.setColor(Color.BLUE);

        mLinePaint = new Paint(); // 设置线的paint
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeWidth(mLineStrokeWidth);
        mLinePaint.setStyle(Paint.Style.FILL);

        mTextPaint = new Paint(); // 设置提示语的paint
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(mUpTextSize);
        mTextPaint.setColor(Color.RED);

        mUpDatas = new ArrayList<>();
        mDownDatas = new ArrayList<>();

        mCurrentPoint = 1;

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // widthMode and heightMode receive the sizes and widthSize and heightSize receive the
        // modes. They are used consistently: EXACTLY takes the spec size, and any other mode gets
        // the 300x50 dp default.
        int widthMode = MeasureSpec.getSize(widthMeasureSpec);
        int widthSize = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getSize(heightMeasureSpec);
        int heightSize = MeasureSpec.getMode(heightMeasureSpec);

        int widthResult;
        int heightResult;

        if (widthSize != MeasureSpec.EXACTLY) {
            widthResult = (int) DeviceUtil.dpToPx(getContext(), DEFAULT_WIDTH);
        } else {
            widthResult = widthMode;
        }

        if (heightSize != MeasureSpec.EXACTLY) {
            heightResult = (int) DeviceUtil.dpToPx(getContext(), DEFAULT_HEIGHT);
        } else {
            heightResult = heightMode;
        }

        setMeasuredDimension(widthResult, heightResult);

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mWidth = right - left;
        mHeight = bottom - top;

        // Example: width 1000, no padding, radius 5, three points gives spacing (1000-0-10)/2 =
        // 495 and circle centers at x = 5, 500 and 995.
        mStart = getPaddingLeft();
        mEnd = mWidth - getPaddingRight();
        mHorizontalValue = mHeight / 2;
        // 两个点之间的距离，少于两个点时不绘制
        mTwoPointLengthValue = mPointCount > 1 ? (mEnd - mStart - mBigPointRadius * 2) / (mPointCount - 1) : 0;

    }

    @Override
    protected void onDraw(Canvas canvas) {

        // With fewer than two points nothing is drawn at all.
        if (mPointCount < 2) {
            return;
        }

        drawLines(canvas);
        drawBigBackgroundPoints(canvas);
        drawBigPoints(canvas);
        drawUpTexts(canvas);
        drawDownText(canvas);
    }

    private void drawDownText(Canvas canvas) {
        // Lower labels are drawn only if the list has at least mPointCount entries; an empty
        // string skips just that point.
        if (mDownDatas.isEmpty() || mDownDatas.size() < mPointCount) {
            return;
        }
        mTextPaint.setTextSize(mDownTextSize);
        for (int i = 0; i < mPointCount; i++) {
            if (i < mCurrentPoint) {
                mTextColor = mDownFinishedColor;
            } else {
                mTextColor = mDownTodoColor;
            }
            mTextPaint.setColor(mTextColor);

            String text = mDownDatas.get(i);

            if (!TextUtils.isEmpty(text)) {
                float tWidth = mTextPaint.measureText(text);
                // Each lower label is centered on its circle's x, with its baseline
                // mDownTextPadding below mHorizontalValue.
                canvas.drawText(text, mStart + mBigPointRadius + mTwoPointLengthValue * i - tWidth / 2, mHorizontalValue + mDownTextPadding, mTextPaint);
            }
        }
    }

    private void drawUpTexts(Canvas canvas) {
        if (mUpDatas.isEmpty() || mUpDatas.size() < mPointCount) {
            return;
        }
        mTextPaint.setTextSize(mUpTextSize);
        for (int i = 0; i < mPointCount; i++) {

            if (i < mCurrentPoint) {
                mTextColor = mUpFinishedColor;
            } else {
                mTextColor = mUpTodoColor;
            }
            mTextPaint.setColor(mTextColor);

            String text = mUpDatas.get(i);

            if (!TextUtils.isEmpty(text)) {
                float tWidth = mTextPaint.measureText(text);
                // The first label starts 5px left of mStart and the last starts 35dp before mEnd,
                // so both end labels stay inside the view; middle labels are centered on their
                // circle.
                if (i == 0) {
                    canvas.drawText(text, mStart - 5, mHorizontalValue - mUpTextPadding, mTextPaint);
                } else if (i == mPointCount - 1) {
                    canvas.drawText(text, mEnd - DeviceUtil.dpToPx(getContext(), 35), mHorizontalValue - mUpTextPadding, mTextPaint);
                } else {
                    canvas.drawText(text, mStart + mBigPointRadius + mTwoPointLengthValue * i - tWidth / 2, mHorizontalValue - mUpTextPadding, mTextPaint);
                }

            }
        }
    }

    private void drawLines(Canvas canvas) {
        for (int i = 0; i < mPointCount; i++) {
            if (i < mCurrentPoint) {
                mLineColor = mLineFinishedColor;
            } else {
                mLineColor = mLineTodoColor;
            }
            mLinePaint.setColor(mLineColor);
            // Segment i spans half a spacing on each side of circle i and is clamped to the first
            // and last centers. With spacing 495 and radius 5, the segments are 5..253, 253..748
            // and 748..995, so the color changes halfway between circles.
            int startX = mStart + mBigPointRadius + mTwoPointLengthValue * (i) - mTwoPointLengthValue / 2;
            int endX = startX + mTwoPointLengthValue;
            if (startX < mStart + mBigPointRadius) {
                startX = mStart + mBigPointRadius;
            }
            if (endX > mEnd - mBigPointRadius) {
                endX = mEnd - mBigPointRadius;
            }
            // Lines and circles share a y 10dp below mHorizontalValue.
            canvas.drawLine(startX, mHorizontalValue + DeviceUtil.dpToPx(getContext(), 10), endX, mHorizontalValue + DeviceUtil.dpToPx(getContext(), 10), mLinePaint); // 画点之间的连接线
        }
    }

    private void drawBigPoints(Canvas canvas) {
        for (int i = 0; i < mPointCount; i++) {
            if (i < mCurrentPoint) {
                mPointColor = mBigPointFinishedColor;
            } else {
                mPointColor = mBigPointTodoColor;
            }
            mPointPaint.setColor(mPointColor);
            canvas.drawCircle(mStart + mBigPointRadius + mTwoPointLengthValue * i, mHorizontalValue + DeviceUtil.dpToPx(getContext(), 10), mBigPointOuterRadius, mPointPaint);
        }
    }

    private void drawBigBackgroundPoints(Canvas canvas) {
        mPointPaint.setColor(mBigPointOuterColor); // 大外接圆
        for (int i = 0; i < mPointCount; i++) {
            // Paints every circle in the single outer color before the per-step pass covers it.
            canvas.drawCircle(mStart + mBigPointRadius + mTwoPointLengthValue * i, mHorizontalValue + DeviceUtil.dpToPx(getContext(), 10), mBigPointOuterRadius, mPointPaint);
        }
    }

    /**
     * The point count becomes the size of the upper list and the spacing is recomputed; a null
     * list throws on size().
     */
    public void setUpDatas(List<String> upDataList) {
        mUpDatas = upDataList;
        mPointCount = upDataList.size();
        checkDatas();
        invalidate();
    }

    public void setCurrentProgress(int currentProgress) {
        mCurrentPoint = currentProgress;
        // A negative value or one above the point count resets to 0, so no step is finished; a
        // value equal to the count marks all steps.
        if (mCurrentPoint > mPointCount || mCurrentPoint < 0) {
            mCurrentPoint = 0;
        }
        invalidate(); // 这个方法是重绘
    }

    public void setDownDatas(List<String> downDatas) {
        mDownDatas = downDatas;
        // The count can only shrink here, to the shorter of the current count and this list. A
        // later setUpDatas resets it to the upper list's size.
        mPointCount = Math.min(mPointCount, downDatas.size());
        checkDatas();
        invalidate();
    }

    // 点的数量变化后重新计算两点间距
    private void checkDatas() {
        // Fewer than two points keeps the old spacing. Before the first layout, mStart and mEnd
        // are 0, so the result is negative until onLayout recomputes it.
        if (mPointCount < 2) {
            return;
        }
        int temp = (mEnd - mStart - mBigPointRadius * 2) / (mPointCount - 1);
        if (temp != mTwoPointLengthValue) {
            mTwoPointLengthValue = temp;
        }
    }
}
