/*
 * Opens a screen for managing recently played songs, whose list is filled with ten newly
 * constructed MusicIlikeSongEntity objects. The top bar is padded below the translucent status
 * bar. One click handler receives the download, select-all, like, delete and close controls and
 * sorts them by view id.
 */
package com.ralladex.vrmu.music.component.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.music.adapter.MusicRecentSongManagerAdapter;
import com.ralladex.vrmu.music.entities.MusicIlikeSongEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 音乐-最近播放-歌曲管理
 */
public class MusicManagerRecentSongActivity extends BaseActivity {

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.ll_choose)
    LinearLayout llChoose;
    @BindView(R.id.img_choose)
    ImageView imgChoose;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.ll_download)
    LinearLayout llDownload;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;

    /**
     * FLAG_ACTIVITY_SINGLE_TOP makes Android reuse this screen when it is already at the top of
     * the task instead of stacking a second copy.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MusicManagerRecentSongActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.music_activity_manager_recent_song;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle intentExtras, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.addStatusBarHeightPaddingTop(rlTop);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is held only in this local variable, so nothing outside onInitial updates
        // the list after these ten items are shown.
        MusicRecentSongManagerAdapter adapter = new MusicRecentSongManagerAdapter(this);
        rvContent.setAdapter(adapter);
        List<MusicIlikeSongEntity> datas = new ArrayList<>();
        for (int i=0;i<10;i++) {
            MusicIlikeSongEntity dataBean = new MusicIlikeSongEntity();
            datas.add(dataBean);
        }
        adapter.updateItems(datas);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Each control is told apart by its view id, and no branch changes the list or the selection.
     */
    @OnClick({R.id.ll_download, R.id.ll_choose, R.id.ll_like, R.id.ll_delete, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_download:
                break;
            case R.id.ll_delete:
                break;
            case R.id.ll_choose:

                break;
            case R.id.ll_like:

                break;
            case R.id.tv_close:

                break;
        }
    }
}
