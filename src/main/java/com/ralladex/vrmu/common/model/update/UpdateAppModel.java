/*
 * Network side of app updates. checkUpdate asks the account API for the latest APK version and
 * forwards the result only when it carries a download URL. downloadApk starts an asynchronous
 * OkHttp GET and hands the open body stream to the caller. The two calls share no state.
 */
package com.ralladex.vrmu.common.model.update;

import com.ralladex.vrmu.account.api.AccountApi;
import com.ralladex.vrmu.common.callback.ApiCallbackImpl;
import com.ralladex.vrmu.common.entities.VersionEntity;
import com.ralladex.vrmu.common.model.Version;
import com.ralladex.vrmu.common.model.update.response.Callback;
import com.ralladex.vrmu.common.model.update.response.DownloadCallback;
import com.ralladex.vrmu.common.model.update.response.ResponseDownload;
import com.ralladex.vrmu.common.net.BaseModel;
import com.ralladex.vrmu.common.net.NetClientManager;
import com.ralladex.vrmu.common.net.NetThreadHelper;
import com.ralladex.vrmu.common.util.PojoConvertUtil;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class UpdateAppModel extends BaseModel {


    public void checkUpdate(String version, Callback<Version> responseCallback) {
        // The request runs inside the helper's task, and its result is parsed as a VersionEntity.
        Callable callable = () -> getResponse(NetClientManager.getInstance().create(AccountApi.class).getApkVersion(version));
        new NetThreadHelper<String>().task(callable)
        .execute(VersionEntity.class, new ApiCallbackImpl<VersionEntity>(null) {

            @Override
            public void onSuccess(VersionEntity entity) {
                // Only a code of 200 with a non-null APK URL reaches the caller; for any other
                // result responseCallback is not called at all.
                if (entity.getCode()==200 && entity.getData().getApkUrl()!=null) {
                    responseCallback.onResponse(PojoConvertUtil.convertPojo(entity.getData(),Version.class));
                }

            }
        });
    }

    public void downloadApk(String url, DownloadCallback callback) {
        // The URL also serves as the request tag.
        Request request = new Request.Builder().tag(url).url(url).build();
        handleDownloadTask(request, callback);
    }

    private void handleDownloadTask(Request request, final DownloadCallback responseCallback) {
        // A fresh client is built for each download, with 60-second read, write and connect
        // timeouts.
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.readTimeout(60000, TimeUnit.MILLISECONDS)
                .writeTimeout(60000, TimeUnit.MILLISECONDS)
                .connectTimeout(60000, TimeUnit.MILLISECONDS);
        Call call = builder.build().newCall(request);
        // enqueue runs the request asynchronously, so both callback methods run on an OkHttp
        // worker thread rather than the main thread.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                responseCallback.onFailure(null);
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                if (responseCallback == null) {
                    return;
                }
                try {
                    // A non-200 response is closed here because its body is not passed on, and the
                    // caller learns of the failure with no detail.
                    if (response == null || response.code() != 200) {
                        if (response != null) {
                            response.close();
                        }
                        responseCallback.onFailure(null);
                        return;
                    }

                    ResponseBody body = response.body();
                    if (body == null || body.byteStream() == null) {
                        responseCallback.onFailure(null);
                        return;
                    }

                    ResponseDownload responseDownload = new ResponseDownload();
                    // The body is not closed here: the stream stays open, and the receiver of
                    // onResponse owns reading and closing it. contentLength is -1 when the server
                    // sends no length.
                    responseDownload.setInputStream(body.byteStream());
                    responseDownload.setContentLength(body.contentLength());
                    responseCallback.onResponse(responseDownload);
                } catch (Exception e) {
                    // Any exception while building the result is reported as a plain failure.
                    responseCallback.onFailure(null);
                }
            }
        });
    }

}
