/*
 * Listener for download outcomes: final file path, progress value, error, or cancellation.
 */
package com.ralladex.vrmu.common.model.update.util;

public interface OnDownloadListener {

    void onFinish(String file);

    void onProgress(int progress);

    void onError(Exception e);

    void onCancel();
}
