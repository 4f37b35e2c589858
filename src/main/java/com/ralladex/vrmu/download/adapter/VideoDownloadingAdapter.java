package com.ralladex.vrmu.download.adapter;

import android.content.Context;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.download.adapterDelegate.MusicDownloadingSongDelegate;

import java.util.List;

import cn.woblog.android.downloader.domain.DownloadInfo;

/**
 * Adapter for videos still downloading; rows show progress and status like the song rows.
 */
public class VideoDownloadingAdapter extends LoadMoreDelegationAdapter {

    public VideoDownloadingAdapter(Context context) {
        super(false, null);
        this.delegateManager.addDelegate(new MusicDownloadingSongDelegate());
    }

    public void setDatas(List<DownloadInfo> list) {
        updateItems(list);
    }
}
