/*
 * Drives the in-app update flow on top of UpdateAppModel. checkUpdate sends the installed version
 * name, stores the returned bean and file name, and shows UpdateDialog. The dialog's update button
 * calls startDownload, which creates the target file, downloads the APK, writes it through
 * DownloadApkUtil with progress shown in the dialog, and finally starts installation. The fields
 * carry state between these steps, so startDownload relies on checkUpdate having set mUpdateBean
 * and apkFilePath. Dismissing the dialog cancels any running download.
 */
package com.ralladex.vrmu.common.model.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ralladex.vrmu.common.model.Version;
import com.ralladex.vrmu.common.model.update.response.Callback;
import com.ralladex.vrmu.common.model.update.response.DownloadCallback;
import com.ralladex.vrmu.common.model.update.response.ResponseDownload;
import com.ralladex.vrmu.common.model.update.response.ResponseFailure;
import com.ralladex.vrmu.common.model.update.util.DefaultDownloadTaskImpl;
import com.ralladex.vrmu.common.model.update.util.DownloadApkUtil;
import com.ralladex.vrmu.common.model.update.util.OnDownloadListener;
import com.ralladex.vrmu.common.util.FileUtil;
import com.ralladex.vrmu.common.util.SystemHelper;
import com.ralladex.vrmu.common.util.ToastHelper;
import com.ralladex.vrmu.common.util.Utils;
import com.ralladex.vrmu.dialog.UpdateDialog;

import java.io.File;

public class UpdateManager {

    private UpdateAppModel mUpdateAppModel;
    private Context mContext;
    private UpdateDialog mUpdateDialog;
    private IUpdateBean mUpdateBean;

    private DownloadApkUtil mDownloadApkUtil;
    private String apkFilePath;

    public UpdateManager(Context context) {
        mContext = context;
        mUpdateAppModel = new UpdateAppModel();
    }

    public void checkUpdate() {
        mUpdateAppModel.checkUpdate(Utils.getVersionName(mContext), new Callback<Version>() {
            @Override
            public void onResponse(Version response) {
                // The Version from the model is kept as an IUpdateBean for the dialog and download
                // steps.
                mUpdateBean = response;
                // getName keeps only the last path segment. Version 2.1 gives vr_mu-2.1.apk, while
                // a version containing a slash, such as a/b, gives b.apk.
                apkFilePath = new File("vr_mu-" + mUpdateBean.getVersionName() + ".apk").getName();
                if (mUpdateBean.isNeedUpdate()) {
                    showUpdateDialog();
                }
            }

            @Override
            public void onFailure(ResponseFailure failure) {

            }
        });
    }

    private void showUpdateDialog() {
        // The dialog is skipped when Utils reports the context as unusable.
        if (!Utils.isValidContext(mContext)) {
            return;
        }
        mUpdateDialog = new UpdateDialog(mContext, mUpdateBean, new UpdateDialog.OnViewStateChangeListener() {
            @Override
            public void onUpdateClick() {
                startDownload();
            }

            @Override
            public void onDialogDismiss() {
                // mDownloadApkUtil is set only once the download response arrives, so a dismissal
                // before then has nothing to cancel.
                if (mDownloadApkUtil != null) {
                    mDownloadApkUtil.cancelDownloadTask();
                }
            }
        });
        mUpdateDialog.show();
    }

    private void startDownload() {
        ToastHelper.showToast("正在下载更新包");

        final File mApkFile =FileUtil.getAppFile(apkFilePath,null,true);

        // A null file counts as failure. A forced update keeps the dialog open in its failed
        // state, while an optional one is dismissed if the context is still valid.
        if (mApkFile == null) {
            ToastHelper.showToast("更新失败，创建文件失败");
            if (mUpdateBean.isForceUpdate()) {
                mUpdateDialog.showFailed();
            } else {
                if (!Utils.isValidContext(mContext)) {
                    return;
                }
                mUpdateDialog.dismiss();
            }
            return;
        }

        mUpdateAppModel.downloadApk(mUpdateBean.getDownLoadApkUrl(), new DownloadCallback() {
            @Override
            public void onResponse(ResponseDownload response) {
                // This runs on the OkHttp callback thread, and the builder takes over the open
                // response stream and its length to write the APK file.
                mDownloadApkUtil = new DownloadApkUtil.Builder()
                        .setFilePath(mApkFile.getAbsolutePath())
                        .setInputStream(response.getInputStream())
                        .setContentLength(response.getContentLength())
                        .setDownLoadTaskImpl(new DefaultDownloadTaskImpl())
                        .setCallback(new OnDownloadListener() {
                            @Override
                            public void onError(Exception e) {
                                ToastHelper.showToast("下载更新包失败.");
                                mUpdateDialog.showFailed();
                            }

                            @Override
                            public void onProgress(int progress) {
                                mUpdateDialog.setProgress(progress);
                            }

                            @Override
                            public void onCancel() {
                                // A cancel reported at progress 100 or more shows no toast.
                                if (mUpdateDialog.getProgress() < 100) {
                                    ToastHelper.showToast("已取消下载");
                                }
                            }

                            @Override
                            public void onFinish(String filePath) {
                                try {
                                    // A forced update leaves the dialog open, while an optional
                                    // one closes before installing.
                                    if (!mUpdateBean.isForceUpdate()) {
                                        mUpdateDialog.dismiss();
                                    }
                                    ToastHelper.showToast("下载完成");
                                    // The file is looked up again by apkFilePath instead of using
                                    // filePath, and any exception from the lookup or the install
                                    // shows a parse-failure toast.
                                    SystemHelper.installApk(mContext, FileUtil.getAppFile(apkFilePath,null,true));
                                } catch (Exception e) {
                                    ToastHelper.showToast("无法解析安装包");
                                }
                            }
                        })
                        .build();
                mDownloadApkUtil.startDownloadApk();
            }

            @Override
            public void onFailure(ResponseFailure failure) {
                // OkHttp calls back on its own thread; the toast and the dialog need the main one.
                new Handler(Looper.getMainLooper()).post(() -> {
                    ToastHelper.showToast("下载更新包失败.");
                    mUpdateDialog.showFailed();
                });
            }
        });
    }
}
