// Stand-in for the japng library: android.api.PngAndroid, which reads a PNG or APNG into a
// Drawable. Written from the app's callers. It shows a still frame: the PNG's default image,
// decoded by the platform.
package net.ellerton.japng.android.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import net.ellerton.japng.error.PngException;

import java.io.InputStream;

public class PngAndroid {

    public static Drawable readDrawable(Context context, InputStream input) throws PngException {
        if (input == null) {
            throw new PngException("No PNG input");
        }
        Bitmap bitmap = BitmapFactory.decodeStream(input);
        if (bitmap == null) {
            throw new PngException("Not a readable PNG");
        }
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
