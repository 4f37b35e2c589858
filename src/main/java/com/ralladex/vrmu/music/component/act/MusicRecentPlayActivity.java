/*
 * Shows the recently played songs as a vertical list with a count row on top, and passes a tapped
 * song on as a MusicPlay. onInitial builds the list once from MusicCache. The first item is a
 * MusicILikeHead whose title formats the size of the cached id list, and every cached Music object
 * follows it. The adapter is given this activity as its listener, so taps return through
 * OnRecycleItemClick. The chosen song goes back to a caller that asked for a result, or else opens
 * MusicPlayingActivity, and in both cases this screen closes.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.model.Music;
import com.ralladex.vrmu.common.util.PojoConvertUtil;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.music.adapter.MusicRecentPlayAdapter;
import com.ralladex.vrmu.music.component.service.MusicCache;
import com.ralladex.vrmu.music.model.MusicILikeHead;
import com.ralladex.vrmu.music.model.MusicPlay;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的界面-音乐
 */
public class MusicRecentPlayActivity extends BaseActivity implements OnRecycleItemListener {
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    private MusicRecentPlayAdapter adapter;

    /**
     * FLAG_ACTIVITY_SINGLE_TOP reuses an instance already at the top of the task instead of
     * stacking a second copy of this screen.
     */
    public static void startActivity(Context context){
        Intent intent = new Intent(context,MusicRecentPlayActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.music_activity_recent_play;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
            // The status bar becomes translucent, so rlTop is padded by the status bar height to
            // keep the back button from sitting under it.
            StatusBarUtil.setTranslucentStatus(this);
            StatusBarUtil.addStatusBarHeightPaddingTop(rlTop);

            rvContent.setLayoutManager(new LinearLayoutManager(this));
            // The second argument registers this activity as the item click listener, which is how
            // row taps reach OnRecycleItemClick.
            adapter = new MusicRecentPlayAdapter(this,this);
            rvContent.setAdapter(adapter);
        // The list holds mixed types: position 0 is the header and the rest are Music items, so
        // the adapter receives a List<Object>. With three cached ids, the title is the
        // music_count_suffix format filled with "3".
        MusicILikeHead musicILikeHead = new MusicILikeHead();
        musicILikeHead.setTitle(String.format(getString(R.string.music_count_suffix), String.valueOf(MusicCache.getMusicIdList().size())));
        List<Object> data = new ArrayList<>();
        data.add(musicILikeHead);
        data.addAll(MusicCache.getMusicList());
        adapter.updateItems(data);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {

    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
            finish();
    }

    @Override
    public void OnRecycleItemClick(View view, Object o) {
        // o is cast straight to Music, so this relies on the adapter reporting the Music item of
        // the tapped row.
        Music music = (Music) o;
        // PojoConvertUtil builds a MusicPlay from the Music fields, and the type is set to ONLINE
        // before the object is sent on.
        MusicPlay musicPlay = PojoConvertUtil.convertPojo(music,MusicPlay.class);
        musicPlay.setType(MusicPlay.Type.ONLINE);
        // 更新下播放界面
        Intent extraResult = new Intent(this, MusicPlayingActivity.class);
        // The song is returned as the activity result when a caller started this screen for a
        // result; otherwise the playing screen is opened with it.
        extraResult.putExtra("params:songData", musicPlay);
        extraResult.putExtra("params:songFromActivityType", 1);
        // getCallingActivity is non-null only when this screen was started for a result, so in
        // that case the same Intent serves as the result data.
        if (getCallingActivity() == null) {
            startActivity(extraResult);
        } else {
            setResult(RESULT_OK,extraResult);
        }

        // finish runs after both branches, so the caller receives the result, or the playing
        // screen replaces this one.
        finish();
    }
}
