/*
 * Computes a TextureView transform that shows the video either fitted inside the view
 * (wrapContent) or filling it with overflow cropped (centerCrop), keeping the aspect ratio and
 * applying a rotation in degrees.
 */
package com.ralladex.medialib.player;

import android.graphics.Matrix;
import android.view.TextureView;

public class VideoDisplayHelper {
    /**
     * s1 is height over width, swapped for 90 and 270. A 1920x1080 video in a 1080x1920 view at 0
     * gives s1 0.5625 and height 607; 1920 exceeds it, so the shown size is 1080x607 with top
     * offset 656.
     */
    public static void wrapContent(TextureView textureView, int videoWidth, int videoHeight, int rotation) {
        double s1;
        if (rotation == 90 || rotation == 270) {
            s1 = (double) videoWidth / videoHeight;
        } else {
            s1 = (double) videoHeight / videoWidth;
        }
        int viewWidth = textureView.getWidth();
        int viewHeight = textureView.getHeight();

        float sw;
        float sh;

        int videoShowWidth;
        int videoShowHeight = (int) (viewWidth * s1);
        if (viewHeight > videoShowHeight) {
            videoShowWidth = viewWidth;
        } else {
            videoShowHeight = viewHeight;
            videoShowWidth = (int) (videoShowHeight / s1);
        }
        int left = (viewWidth - videoShowWidth) / 2;
        int top = (viewHeight - videoShowHeight) / 2;
        Matrix matrix = new Matrix();
        // Rotates about the view centre, swaps view sizes for 90 and 270, shifts by half their
        // difference, scales to the shown size and finally offsets to centre it.
        matrix.postRotate(rotation, viewWidth / 2, viewHeight / 2);
        if (rotation == 90 || rotation == 270) {
            viewWidth = textureView.getHeight();
            viewHeight = textureView.getWidth();
        }
        matrix.postTranslate((viewWidth - textureView.getWidth()) / 2, (viewHeight - textureView.getHeight()) / 2);
        sw = videoShowWidth / (float) viewWidth;
        sh = videoShowHeight / (float) viewHeight;
        matrix.postScale(sw, sh);
        matrix.postTranslate(left,top);
        textureView.setTransform(matrix);
    }

    /**
     * Same steps as wrapContent with the comparison flipped: the 1920x1080 video in a 1080x1920
     * view gets height 1920, width 3413 and left offset -1166, so the sides overflow the view.
     */
    public static void centerCrop(TextureView textureView, int videoWidth, int videoHeight, int rotation) {
        double s1;
        if (rotation == 90 || rotation == 270) {
            s1 = (double) videoWidth / videoHeight;
        } else {
            s1 = (double) videoHeight / videoWidth;
        }
        int viewWidth = textureView.getWidth();
        int viewHeight = textureView.getHeight();

        float sw;
        float sh;

        int videoShowWidth;
        int videoShowHeight = (int) (viewWidth * s1);
        if (viewHeight < videoShowHeight) {
            videoShowWidth = viewWidth;
        } else {
            videoShowHeight = viewHeight;
            videoShowWidth = (int) (videoShowHeight / s1);
        }
        int left = (viewWidth - videoShowWidth) / 2;
        int top = (viewHeight - videoShowHeight) / 2;
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation, viewWidth / 2, viewHeight / 2);
        if (rotation == 90 || rotation == 270) {
            viewWidth = textureView.getHeight();
            viewHeight = textureView.getWidth();
        }
        matrix.postTranslate((viewWidth - textureView.getWidth()) / 2, (viewHeight - textureView.getHeight()) / 2);
        sw = videoShowWidth / (float)viewWidth;
        sh = videoShowHeight / (float)viewHeight;
        matrix.postScale(sw, sh);
        matrix.postTranslate(left,top);
        textureView.setTransform(matrix);
    }
}
