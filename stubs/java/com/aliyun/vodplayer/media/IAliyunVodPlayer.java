// Stand-in for the Aliyun VOD player (com.aliyun.vodplayer / vodplayerview): a pretend device, decodes nothing.
package com.aliyun.vodplayer.media;

/** The player's listener types and render rotations. */
public interface IAliyunVodPlayer {
    /**
     * Only two rotations are defined here, while the Aliyun player's VideoRotate also has
     * ROTATE_180 and ROTATE_270.
     */
    enum VideoRotate {
        ROTATE_0(0), ROTATE_90(90);

        private final int degrees;

        VideoRotate(int degrees) {
            this.degrees = degrees;
        }

        public int getDegrees() {
            return degrees;
        }
    }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnFirstFrameStartListener {
        void onFirstFrameStart();
    }

    interface OnChangeQualityListener {
        void onChangeQualitySuccess(String finalQuality);

        void onChangeQualityFail(int code, String msg);
    }

    interface OnStoppedListener {
        void onStopped();
    }

    interface OnCircleStartListener {
        void onCircleStart();
    }

    interface OnErrorListener {
        void onError(int code, int extra, String msg);
    }
}
