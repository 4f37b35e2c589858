// Stand-in for the caijia selectpicture library: utils.CameraHelper (take a photo into a file,
// add it to the gallery). Written from the app's callers. There is no camera: the "photo" is the
// placeholder picture of the SelectMediaActivity stand-in, written into the returned file, and the
// result comes back to onActivityResult(requestCode, RESULT_OK, ...) as a camera's would.
package com.caijia.selectpicture.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.caijia.selectpicture.ui.SelectMediaActivity;

import java.io.File;

public class CameraHelper {

    private static final CameraHelper INSTANCE = new CameraHelper();

    public static CameraHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the capture for requestCode; returns the file the photo is written to.
     */
    public File takePicture(Activity activity, int requestCode) {
        File file = new File(activity.getCacheDir(), "camera_" + System.currentTimeMillis() + ".png");
        Intent intent = new Intent(activity, SelectMediaActivity.class);
        intent.putExtra("params:outputPath", file.getAbsolutePath());
        activity.startActivityForResult(intent, requestCode);
        return file;
    }

    /**
     * Would add the photo to the system gallery; the stand-in keeps it private to the app.
     */
    public void insertImage(Context context, File file) {
    }
}
