package com.ralladex.vrmu.common.util.upload;

/**
 * Progress and result of an upload; every call arrives on the main thread.
 */
public interface OnUploadListener<T> {

    void onStart();

    void onUploading(int percent);

    void onSuccess(T t);

    void onFailure(String msg, int code);

    void onCancel();
}
