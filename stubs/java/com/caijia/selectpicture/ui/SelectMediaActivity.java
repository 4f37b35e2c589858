// Stand-in for the caijia selectpicture library: ui.SelectMediaActivity, the gallery picker, with
// its IntentBuilder. Written from the app's callers. There is no gallery: it picks a placeholder
// picture written into the app's cache dir and returns it at once as a MediaBean in the extra
// "result:media".
package com.caijia.selectpicture.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.caijia.selectpicture.bean.MediaBean;

import java.io.File;
import java.io.IOException;

public class SelectMediaActivity extends Activity {

    public static final String RESULT_MEDIA = "result:media";
    /** Where to write the picture (used by the CameraHelper stand-in); a cache file otherwise. */
    static final String PARAMS_OUTPUT_PATH = "params:outputPath";

    public static class IntentBuilder {
        private final Intent intent;

        public IntentBuilder(Activity activity) {
            intent = new Intent(activity, SelectMediaActivity.class);
        }

        public IntentBuilder mediaType(int mediaType) {
            intent.putExtra("params:mediaType", mediaType);
            return this;
        }

        public IntentBuilder hasCamera(boolean hasCamera) {
            intent.putExtra("params:hasCamera", hasCamera);
            return this;
        }

        public Intent build() {
            return intent;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra(PARAMS_OUTPUT_PATH);
        File file = path != null ? new File(path)
                : new File(getCacheDir(), "select_picture_" + System.currentTimeMillis() + ".png");
        try {
            PlaceholderPicture.write(file);
            Intent data = new Intent();
            data.putExtra(RESULT_MEDIA, new MediaBean(file.getAbsolutePath()));
            setResult(RESULT_OK, data);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
