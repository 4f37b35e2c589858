/*
 * Uploads one local file as a multipart form post, streaming it from disk with whole-percent
 * progress, then turns the JSON reply into a QNResponseEntity. The request runs on the shared
 * OkHttp client's threads. onStart and the early missing-file failure run on the caller's thread;
 * every later callback is posted to the main thread. The single instance holds only the
 * main-thread handler, so concurrent uploads share no state.
 */
package com.ralladex.vrmu.common.util.upload;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.ralladex.vrmu.common.net.NetClientManager;
import com.ralladex.vrmu.common.util.upload.entity.QNResponseEntity;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Uploads a file to the Qiniu storage with an upload token (form upload: fields token and file),
 * reporting progress and the stored file's hash.
 */
public class UploadManager {

    private static final String UPLOAD_URL = "http://upload.qiniup.com/";

    private static UploadManager instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static UploadManager getInstance() {
        if (instance == null) {
            synchronized (UploadManager.class) {
                if (instance == null) {
                    instance = new UploadManager();
                }
            }
        }
        return instance;
    }

    public void upload(String path, String token, OnUploadListener<QNResponseEntity> listener) {
        final File file = new File(path);
        // A missing path or a directory fails at once, before onStart, so a listener can get
        // onFailure without a preceding onStart.
        if (!file.isFile()) {
            listener.onFailure("文件不存在", -1);
            return;
        }
        listener.onStart();
        RequestBody fileBody = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("application/octet-stream");
            }

            @Override
            public long contentLength() {
                // A known length lets the multipart body work out its total size.
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // The counters are local, so each time the body is written progress starts again
                // from zero.
                long total = file.length();
                long done = 0;
                int last = -1;
                try (Source source = Okio.source(file)) {
                    long read;
                    while ((read = source.read(sink.buffer(), 8192)) != -1) {
                        // Flushing each chunk hands it on at once, so progress follows bytes
                        // written to the request rather than bytes piling up in the buffer.
                        sink.flush();
                        done += read;
                        // Integer percent: 8192 of 100000 bytes gives 8, and an empty file reports
                        // 100. Only changes are posted, so one upload posts at most 101 progress
                        // messages.
                        int percent = total > 0 ? (int) (done * 100 / total) : 100;
                        if (percent != last) {
                            last = percent;
                            final int p = percent;
                            mainHandler.post(() -> listener.onUploading(p));
                        }
                    }
                }
            }
        };
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", token == null ? "" : token)
                .addFormDataPart("file", file.getName(), fileBody)
                .build();
        Request request = new Request.Builder().url(UPLOAD_URL).post(body).build();
        NetClientManager.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> {
                    // A cancelled call also ends in onFailure; isCanceled separates onCancel from
                    // real failures.
                    if (call.isCanceled()) {
                        listener.onCancel();
                    } else {
                        listener.onFailure(e.getMessage(), -1);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the network thread because string() blocks and can be
                // read only once.
                String text = response.body() == null ? null : response.body().string();
                int code = response.code();
                mainHandler.post(() -> {
                    // Only HTTP 200 with a body counts as success; any other code goes to
                    // onFailure with that code.
                    if (code == 200 && text != null) {
                        listener.onSuccess(new Gson().fromJson(text, QNResponseEntity.class));
                    } else {
                        listener.onFailure("上传失败", code);
                    }
                });
            }
        });
    }
}
