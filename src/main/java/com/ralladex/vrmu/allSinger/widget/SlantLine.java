/*
 * TextView that paints its normal text and then draws a short slanted line, 2px wide, in
 * color_999999, between fixed pixel points.
 */
package com.ralladex.vrmu.allSinger.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ralladex.vrmu.R;

@SuppressLint("AppCompatCustomView")
public class SlantLine extends TextView {

    Paint paint;


    public SlantLine(Context context, String string) {
        super(context, null);
        inits();
    }

    public SlantLine(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inits();
    }

    public SlantLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inits();
    }

    @SuppressLint("ResourceAsColor")
    private void inits() {
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.color_999999));
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(2f); //代表画的线的宽度...
        paint.setAntiAlias(true); //抗锯齿
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after super.onDraw so the line sits over the text, at raw pixel coordinates (15,2)
        // to (10,25) that do not scale with view size or density.
        canvas.drawLine(15, 2, 10, 25, paint);//画斜线
    }

}
