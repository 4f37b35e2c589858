/*
 * Shows a fixed list of ProgramsBean items in a vertical RecyclerView and loads nothing itself. A
 * caller builds it with newInstance, which stores a "title" argument, then hands it the list
 * through setDatas. onInitial creates the adapter and pushes that list into it once. The list must
 * be set before onInitial runs, because a later setDatas call only replaces the field and never
 * reaches the adapter.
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
import com.ralladex.vrmu.live.adapterDelegate.other.LiveArtistProgramsDelegate;
import com.ralladex.vrmu.live.entities.ProgramsBean;

import java.util.ArrayList;
import java.util.List;

public class LiveArtistDetailProgramFragment extends LazyFragment {

    @BindView(R.id.rcv_dynamic)
    RecyclerView rcvDynamic;
    private LoadMoreDelegationAdapter madapter;
    private List<ProgramsBean> datas = new ArrayList<>();

    public static LiveArtistDetailProgramFragment newInstance(String str) {
        LiveArtistDetailProgramFragment fragment = new LiveArtistDetailProgramFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", str);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns this so it can be chained after newInstance. The given list reference is kept as is.
     */
    public LiveArtistDetailProgramFragment setDatas(List<ProgramsBean> datas) {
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
     * initUI must run before initData, because initData uses madapter, which only initUI creates.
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
        // This is the only delegate registered, so LiveArtistProgramsDelegate renders every item
        // in the list.
        madapter.delegateManager.addDelegate(new LiveArtistProgramsDelegate(getActivity()));
        rcvDynamic.setAdapter(madapter);
    }

    private void initData(){
        // Runs once from onInitial, so the list shown is whatever datas held at that moment.
        madapter.updateDiffItems(datas);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle bundle) {

    }

    @Override
    protected void onVisible() {

    }
}
