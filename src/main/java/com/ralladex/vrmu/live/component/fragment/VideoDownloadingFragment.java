/*
 * Lazily loaded fragment that lists videos being downloaded in a vertical RecyclerView backed by
 * VideoDownloadingAdapter.
 */
package com.ralladex.vrmu.live.component.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.fragment.LazyFragment;
import com.ralladex.vrmu.download.adapter.VideoDownloadingAdapter;

/**
 * 正在下载 列表
 */
public class VideoDownloadingFragment extends LazyFragment {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    private VideoDownloadingAdapter adapter;

    @Override
    protected void onInitial(@Nullable Bundle extras) {
        // rvContent is bound before onInitial runs, since it is used here directly.
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Unlike the downloaded list, this adapter gets only the activity and no item listener.
        adapter = new VideoDownloadingAdapter(getActivity());
        rvContent.setAdapter(adapter);
    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void onIntentExtras(@NonNull Bundle intentExtras, @Nullable Bundle argExtras) {

    }

    @Override
    protected void onProcessLogic(@Nullable Bundle saveInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        // The layout must provide rv_content for the binding.
        return R.layout.video_fragment_downloading;
    }
}
