package com.ralladex.vrmu.download.adapter;

import android.content.Context;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.download.adapterDelegate.MusicDownloadingSongDelegate;

import java.util.List;

import cn.woblog.android.downloader.domain.DownloadInfo;

/**
 * Adapter for MVs still downloading; rows show progress and status like the song rows.
 */
public class MusicDownloadingMvAdapter extends LoadMoreDelegationAdapter {

    public MusicDownloadingMvAdapter(Context context) {
        super(false, null);
        this.delegateManager.addDelegate(new MusicDownloadingSongDelegate());
    }

    public void setData(List<DownloadInfo> list) {
        updateItems(list);
    }
}
