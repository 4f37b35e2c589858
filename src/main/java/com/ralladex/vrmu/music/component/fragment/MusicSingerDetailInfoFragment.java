/*
 * Shows a singer's description text. setDatas stores the text and onInitial copies it into the
 * text view once, so the host must call setDatas before the views are initialized. newInstance
 * only stores a string under the "content" argument.
 */
package com.ralladex.vrmu.music.component.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.fragment.LazyFragment;

public class MusicSingerDetailInfoFragment extends LazyFragment {
    @BindView(R.id.tv_music_singer_described)
    TextView tvMusicSingerDescribed;

    /**
     * Starts empty, so the view shows no text if setDatas is never called.
     */
    private String datas = "";

    public static MusicSingerDetailInfoFragment newInstance(String content) {
        MusicSingerDetailInfoFragment fragment = new MusicSingerDetailInfoFragment();
        Bundle args = new Bundle();
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public MusicSingerDetailInfoFragment setDatas(String datas) {
        this.datas = datas;
        return this;
    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        // The text is set once here; a later setDatas call does not update the view.
        tvMusicSingerDescribed.setText(datas);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.music_fragment_singer_detail_info;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle savedInstanceState) {

    }
}
