/*
 * Draws a loading indicator by sliding one bitmap from left to right across a strip two thirds of
 * the screen wide, then starting over. leftD holds the bitmap's x offset. Each onDraw advances it
 * by 3 px and calls invalidate, so a new frame is requested after every draw. The bitmap is
 * decoded lazily once, and its size is cached by getMapWidth and getMapHeight. onMeasure fixes the
 * strip size and also sets the background and the paint, so drawing depends on a measure having
 * run first.
 */
package com.ralladex.medialib.widget.load;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

import com.ralladex.medialib.R;

import java.io.IOException;
import java.io.InputStream;

public class VideoLoadView extends View {

    private Bitmap bitmap;
    private Paint paint;
    /**
     * Starts at -3 so the first onDraw increments it to 0.
     */
    private int leftD = 0 - 3;

    private int height;
    private int width;

    private Context context;

    private int mapWidth;
    private int mapHeight;

    public VideoLoadView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Division happens first: 1080/3*2 gives 720.
        width = getScreenWidth(context) / 3 * 2;
        height = dpToPx(isLandscape() ? 20 : 10);
        setMeasuredDimension(width, height);
        // Runs on every measure, re-setting the background and replacing the paint; the paint
        // stays null until the first measure.
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        leftD += 3;
        final Bitmap bitmap = getBitmap();
        if (isLandscape()) {
            // In landscape, a new bitmap is scaled from the original on every frame, to twice its
            // width and 20dp high, and drawn at the top. In portrait, the original is centred
            // vertically; for example, a 30 px strip and a 10 px bitmap give y = 10.
            canvas.drawBitmap(setImgSize(bitmap, bitmap.getWidth() * 2, dpToPx(20)), leftD, 0, paint);
        } else {
            canvas.drawBitmap(getBitmap(), leftD, (height - getMapHeight()) / 2, paint);
        }
        // The wrap check uses the drawn bitmap width, which is doubled in landscape.
        if (leftD >= (width - (isLandscape() ? getMapWidth() * 2 : getMapWidth()))) {
            // Reset to -3 so the next frame draws at 0. For example, with a 720 px strip and a 100
            // px bitmap in portrait, the last frame is drawn at 621, the first step at or past
            // 620.
            leftD = 0 - 3;
        }
        invalidate();
    }

    /**
     * The two axes scale independently; for example, 100x20 to 200x55 uses factors 2.0 and 2.75.
     * The result is a new, filtered bitmap, and the input is left as is.
     */
    public Bitmap setImgSize(Bitmap bm, int newWidth, int newHeight) {
        // 获得图片的宽高.
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 计算缩放比例.
        float scaleW = ((float) newWidth) / width;
        float scaleH = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数.
        Matrix matrix = new Matrix();
        matrix.postScale(scaleW, scaleH);
        // 得到新的图片.
        Bitmap newBm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        return newBm;
    }

    private void init() {
        setBackgroundResource(R.drawable.pic_bg_loading);
        paint = new Paint();
    }

    public int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (wm == null) return 0;
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (wm == null) return 0;
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private int getMapWidth() {
        // Reads the field directly, so getBitmap must have loaded it first, as onDraw does.
        if (mapWidth == 0) {
            mapWidth = bitmap.getWidth();
        }
        return mapWidth;
    }

    private int getMapHeight() {
        if (mapHeight == 0) {
            mapHeight = bitmap.getHeight();
        }
        return mapHeight;
    }

    private boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    private Bitmap getBitmap() {
        if (bitmap == null) {
            // decodeStream returns null when the data cannot be decoded; the field then stays null
            // and decoding is tried again on the next call. The stream is closed in the finally
            // block even when decoding throws, and a failure to close is ignored.
            InputStream is = getResources().openRawResource(R.drawable.pic_position);
            try {
                bitmap = BitmapFactory.decodeStream(is);
            } finally {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }
        return bitmap;
    }


}
