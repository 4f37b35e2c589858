/*
 * Lazily loaded fragment that lists downloaded videos in a vertical RecyclerView backed by
 * VideoDownloadedAdapter, with this fragment as the adapter's item listener.
 */
package com.ralladex.vrmu.live.component.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.component.fragment.LazyFragment;
import com.ralladex.vrmu.download.adapter.VideoDownloadedAdapter;

/**
 * 已下载 列表
 */
public class VideoDownloadedFragment extends LazyFragment implements OnRecycleItemListener {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    private VideoDownloadedAdapter adapter;

    @Override
    protected void onInitial(@Nullable Bundle extras) {
        // rvContent is already bound here, since it is used straight away. The layout manager is
        // set before the adapter is attached.
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Passing this fragment routes item clicks to OnRecycleItemClick.
        adapter = new VideoDownloadedAdapter(getContext(), this);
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
        // The layout must contain rv_content for the binding to succeed.
        return R.layout.video_fragment_downloaded;
    }

    @Override
    public void OnRecycleItemClick(View v, Object data) {

    }
}
