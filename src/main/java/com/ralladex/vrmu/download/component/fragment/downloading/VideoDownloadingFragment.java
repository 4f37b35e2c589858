/*
 * Shows the video downloads still in progress as a vertical list. It follows the same setup as the
 * music screens but subscribes to no events. The list is therefore queried only when onInitial
 * runs and does not refresh on status changes.
 */
package com.ralladex.vrmu.download.component.fragment.downloading;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.woblog.android.downloader.DownloadService;
import cn.woblog.android.downloader.callback.DownloadManager;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.fragment.LazyFragment;
import com.ralladex.vrmu.common.enums.ResourceTypeEnum;
import com.ralladex.vrmu.download.adapter.VideoDownloadingAdapter;

public class VideoDownloadingFragment extends LazyFragment {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    private VideoDownloadingAdapter adapter;
    private DownloadManager downloadManager;

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new VideoDownloadingAdapter(getActivity());
        rvContent.setAdapter(adapter);
        // Unlike the music fragments, the manager is obtained from the activity rather than
        // getContext().
        downloadManager = DownloadService.getDownloadManager(getActivity());
        setData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.video_fragment_downloading;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Loads VIDEO-type downloading records into the adapter. This is the only place the list is
     * filled.
     */
    private void setData() {
        adapter.setDatas(downloadManager.findAllDownloading(ResourceTypeEnum.VIDEO));
    }
}
