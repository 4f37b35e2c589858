/*
 * Fragment that lists a singer's MVs in a vertical RecyclerView under a count header. Callers
 * create it with newInstance and pass the list with setDatas. onInitial is the only place that
 * list is read, so it must be set before then. The view fields are filled by the matching
 * ViewBinding class.
 */
package com.ralladex.vrmu.music.component.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.LoadDelegationAdapter;
import com.ralladex.vrmu.common.component.fragment.LazyFragment;
import com.ralladex.vrmu.common.model.Mv;
import com.ralladex.vrmu.music.adapter.delegate.common.MusicMvSmallItemViewDelegate;

import java.util.ArrayList;
import java.util.List;

public class MusicSingerDetailMvFragment extends LazyFragment {

    private List<Mv> datas = new ArrayList<>();
    @BindView(R.id.tv_music_singer_detail_mv_count)
    TextView tvMusicSingerDetailMvCount;
    @BindView(R.id.rcv_singer_detail_mv)
    RecyclerView rcvSingerDetailMv;

    public static MusicSingerDetailMvFragment newInstance(String content) {
        MusicSingerDetailMvFragment fragment = new MusicSingerDetailMvFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores the caller's list reference as is and returns this, so it can be chained onto
     * newInstance(...).
     */
    public MusicSingerDetailMvFragment setDatas(List<Mv> datas) {
        this.datas = datas;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.music_fragment_singer_detail_mv;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle savedState) {

    }

    @Override
    protected void onInitial(@Nullable Bundle bundle) {
        // The MV count is converted to a string and substituted into the format resource: with
        // three MVs the argument is "3", and an empty list gives "0".
        tvMusicSingerDetailMvCount.setText(String.format(getContext().getString(R.string.music_singer_detail_mv_count),String.valueOf(datas.size())));
        rcvSingerDetailMv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Declares that adapter changes never change the RecyclerView's own size, letting it skip
        // a layout pass on updates.
        rcvSingerDetailMv.setHasFixedSize(true);
        LoadDelegationAdapter adapter = new LoadDelegationAdapter((new MusicMvSmallItemViewDelegate()));
        rcvSingerDetailMv.setAdapter(adapter);
        // The header count and the adapter both come from the same list, so they agree at the time
        // this runs.
        adapter.updateItems(datas);
    }

    @Override
    protected void onVisible() {
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle bundle) {

    }
}
