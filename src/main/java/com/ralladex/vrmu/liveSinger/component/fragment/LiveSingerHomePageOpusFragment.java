/*
 * Shows a LiveSingerHomePageModel in a vertical list: the model's describes value first, followed
 * by its opus items, drawn through a LoadMoreDelegationAdapter with two delegates. The model is
 * supplied by setDatas and read once by initData, which onInitial calls after initUI has built the
 * adapter. The model lives only in a field, not in the arguments. A fragment rebuilt through the
 * no-argument constructor therefore has none, and initData leaves the list empty.
 */
package com.ralladex.vrmu.liveSinger.component.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.fragment.LazyFragment;
import com.ralladex.vrmu.liveSinger.adapterDelegate.LiveSingerDetailWorkListDelegate;
import com.ralladex.vrmu.liveSinger.adapterDelegate.LiveSingerDetailworkTopDelegate;
import com.ralladex.vrmu.liveSinger.model.LiveSingerHomePageModel;

import java.util.ArrayList;
import java.util.List;

public class LiveSingerHomePageOpusFragment extends LazyFragment {
    @BindView(R.id.rcv_dynamic)
    RecyclerView rcvDynamic;
    private LoadMoreDelegationAdapter madapter;
    /**
     * Starts empty in the constructor and is filled once by initData.
     */
    private List<Object> datas;
    private  LiveSingerHomePageModel liveSingerHomePageModel;
    public static LiveSingerHomePageOpusFragment newInstance(String content){
        LiveSingerHomePageOpusFragment liveSingerFragment = new LiveSingerHomePageOpusFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title",content);
        liveSingerFragment.setArguments(bundle);
        return  liveSingerFragment;
    }
    public LiveSingerHomePageOpusFragment(){
        datas = new ArrayList<>();
    }
    /**
     * Must be called before onInitial. initData is the only reader, so a model set after that
     * point is not shown.
     */
    public LiveSingerHomePageOpusFragment setDatas(LiveSingerHomePageModel liveSingerHomePageModel){
        this.liveSingerHomePageModel = liveSingerHomePageModel;
        return this;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {


    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_singer_detail_work_fragment;
    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
       initUI();
       initData();
    }
    private void initUI(){
        rcvDynamic.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
        rcvDynamic.setHasFixedSize(true);

        madapter = new LoadMoreDelegationAdapter(false,null);
        madapter.delegateManager.addDelegate(new LiveSingerDetailworkTopDelegate());
        madapter.delegateManager.addDelegate(new LiveSingerDetailWorkListDelegate());
        rcvDynamic.setAdapter(madapter);

    }
    private  void initData(){
        // With no model, nothing is added and the adapter keeps its empty state.
        if (liveSingerHomePageModel == null) {
            return;
        }
        // The describes value sits at index 0, ahead of every opus item. Example: 3 opus items
        // give 4 entries.
        datas.add(liveSingerHomePageModel.getDescribes());
        datas.addAll(liveSingerHomePageModel.getOpus());
        // initUI must have run first, because madapter is created there.
        madapter.updateDiffItems(datas);

    }
}
