// Stand-in for the caijia selectpicture library: ui.ClipPictureActivity, the crop screen, with its
// IntentBuilder. Written from the app's callers. There is no crop gesture: the whole input picture
// is taken as the clip, copied into the app's cache dir, and its path returned at once in the extra
// "params:outputImagePath".
package com.caijia.selectpicture.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ClipPictureActivity extends Activity {

    public static final String PARAMS_OUTPUT_IMAGE_PATH = "params:outputImagePath";
    private static final String PARAMS_INPUT_IMAGE_PATH = "params:inputImagePath";

    public static class IntentBuilder {
        private final Intent intent;

        public IntentBuilder(Activity activity) {
            intent = new Intent(activity, ClipPictureActivity.class);
        }

        public IntentBuilder aspectX(int aspectX) {
            intent.putExtra("params:aspectX", aspectX);
            return this;
        }

        public IntentBuilder aspectY(int aspectY) {
            intent.putExtra("params:aspectY", aspectY);
            return this;
        }

        public IntentBuilder inputImagePath(String path) {
            intent.putExtra(PARAMS_INPUT_IMAGE_PATH, path);
            return this;
        }

        public IntentBuilder targetWidth(int width) {
            intent.putExtra("params:targetWidth", width);
            return this;
        }

        public IntentBuilder clipResultNeedSample(boolean needSample) {
            intent.putExtra("params:clipResultNeedSample", needSample);
            return this;
        }

        public Intent build() {
            return intent;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String input = getIntent().getStringExtra(PARAMS_INPUT_IMAGE_PATH);
        File output = new File(getCacheDir(), "clip_picture_" + System.currentTimeMillis() + ".png");
        setResult(RESULT_CANCELED);
        if (input != null) {
            try {
                PlaceholderPicture.copy(new FileInputStream(input), output);
                Intent data = new Intent();
                data.putExtra(PARAMS_OUTPUT_IMAGE_PATH, output.getAbsolutePath());
                setResult(RESULT_OK, data);
            } catch (IOException e) {
                // the result stays RESULT_CANCELED
            }
        }
        finish();
    }
}
