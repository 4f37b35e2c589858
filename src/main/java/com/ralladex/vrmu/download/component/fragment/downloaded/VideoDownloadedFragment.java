/*
 * Shows finished video downloads vertically. onInitial sets up the list and adapter, obtains the
 * download manager and loads the list once through setData, which filters completed downloads by
 * the video resource type. Unlike the song and MV lists, it subscribes to no events and onVisible
 * is empty, so the list shows the state at creation. Item clicks arrive at OnRecycleItemClick,
 * which does nothing.
 */
package com.ralladex.vrmu.download.component.fragment.downloaded;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.woblog.android.downloader.DownloadService;
import cn.woblog.android.downloader.callback.DownloadManager;
import cn.woblog.android.downloader.domain.DownloadInfo;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.component.fragment.LazyFragment;
import com.ralladex.vrmu.common.enums.ResourceTypeEnum;
import com.ralladex.vrmu.download.adapter.VideoDownloadedAdapter;

import java.util.ArrayList;
import java.util.List;

public class VideoDownloadedFragment extends LazyFragment implements OnRecycleItemListener {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    private VideoDownloadedAdapter adapter;
    private DownloadManager downloadManager;
    private List<DownloadInfo> infos = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.video_fragment_downloaded;
    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Passes this fragment as the adapter's click listener, so row taps arrive at
        // OnRecycleItemClick.
        adapter = new VideoDownloadedAdapter(getContext(), this);
        rvContent.setAdapter(adapter);

        downloadManager = DownloadService.getDownloadManager(getActivity());
        setData();
    }

    @Override
    protected void onVisible() {

    }

    private void setData() {
        // Replaces the whole adapter content with the manager's completed downloads of the video
        // type.
        adapter.updateItems(downloadManager.findAllDownloaded(ResourceTypeEnum.VIDEO.getValue()));
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void OnRecycleItemClick(View v, Object item) {

    }
}
