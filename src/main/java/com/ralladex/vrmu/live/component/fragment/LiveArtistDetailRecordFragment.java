/*
 * Shows a fixed list of LiveEntity records in a vertical RecyclerView and makes no requests of its
 * own. newInstance stores a "title" argument, and setDatas supplies the list. onInitial builds the
 * adapter and applies that list to it exactly once. setDatas must therefore be called before
 * onInitial runs, since a later call only swaps the field.
 */
package com.ralladex.vrmu.live.component.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.fragment.LazyFragment;
import com.ralladex.vrmu.live.adapterDelegate.other.LiveArtistRecordDelegate;
import com.ralladex.vrmu.live.model.LiveEntity;

import java.util.ArrayList;
import java.util.List;

public class LiveArtistDetailRecordFragment  extends LazyFragment {

    @BindView(R.id.rcv_dynamic)
    RecyclerView rcvDynamic;
    private LoadMoreDelegationAdapter madapter;
    private List<LiveEntity> datas = new ArrayList<>();

    public static LiveArtistDetailRecordFragment newInstance(String str) {
        LiveArtistDetailRecordFragment fragment = new LiveArtistDetailRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", str);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns this for chaining after newInstance. The caller's list reference is stored without
     * change.
     */
    public LiveArtistDetailRecordFragment setDatas(List<LiveEntity> datas) {
        this.datas = datas;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_fragment_artist_dynamic;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle bundle1) {
    }

    /**
     * The order matters: initData reads madapter, which is only assigned inside initUI.
     */
    @Override
    protected void onInitial(@Nullable Bundle bundle) {
        initUI();
        initData();
    }

    private void initUI(){
        rcvDynamic.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rcvDynamic.setHasFixedSize(true);
        madapter = new LoadMoreDelegationAdapter(false, null);
        // LiveArtistRecordDelegate is the single registered delegate, so it draws every row.
        madapter.delegateManager.addDelegate(new LiveArtistRecordDelegate(getActivity()));
        rcvDynamic.setAdapter(madapter);
    }

    private void initData(){
        // Applied once during onInitial, so later changes to datas are not shown.
        madapter.updateDiffItems(datas);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle bundle) {

    }

    @Override
    protected void onVisible() {

    }
}
