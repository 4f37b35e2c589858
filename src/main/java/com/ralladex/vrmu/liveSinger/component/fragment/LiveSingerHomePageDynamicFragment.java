/*
 * Shows the list returned by the presenter's getLiveSingerDynamic request in a vertical list,
 * using a LoadMoreDelegationAdapter with one delegate. onInitial runs initUI, which creates the
 * presenter and builds the list, and then initData, which takes userId from the arguments and
 * requests page pageNo of pageSize items. The presenter answers through
 * onLiveSingerHomePageDynamic, which gives the returned items to the adapter. userId reaches
 * initData only through setUserId, which writes it to both the field and the arguments.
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
import com.ralladex.vrmu.liveSinger.adapterDelegate.LiveSingerDetailNewsDelegate;
import com.ralladex.vrmu.liveSinger.api.LiveSingerPresenter;
import com.ralladex.vrmu.liveSinger.api.LiveSingerView;
import com.ralladex.vrmu.liveSinger.model.LiveSingerHomePageDynamicModel;

public class LiveSingerHomePageDynamicFragment extends LazyFragment implements LiveSingerView.LiveSingerHomePageDynamic {
    @BindView(R.id.rcv_dynamic)
    RecyclerView rcvDynamic;
    private LoadMoreDelegationAdapter madapter;
    /**
     * Set in the constructor and changed nowhere else here, so every request asks for page 1 with
     * 10 items.
     */
    private int pageNo;
    private int pageSize;
    private long userId;

    private LiveSingerPresenter presenter;
    public static LiveSingerHomePageDynamicFragment newInstance(String content){
        LiveSingerHomePageDynamicFragment liveSingerFragment = new LiveSingerHomePageDynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title",content);
        liveSingerFragment.setArguments(bundle);
        return  liveSingerFragment;
    }
    /**
     * The fields are filled here rather than from arguments, so a recreated instance gets the same
     * paging values.
     */
    public LiveSingerHomePageDynamicFragment(){
        pageNo = 1;
        pageSize = 10;

    }
    /**
     * Must be called before onInitial, because initData sends userId with the request; without it
     * the request uses 0. The value is also kept in the arguments, so a recreated fragment keeps it.
     */
    public LiveSingerHomePageDynamicFragment setUserId(long userId){
        this.userId = userId;
        Bundle args = getArguments();
        // Creates and attaches a Bundle when the fragment has none, for example when it was built
        // with the constructor instead of newInstance.
        if (args == null) {
            args = new Bundle();
            setArguments(args);
        }
        args.putLong("userId", userId);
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
        return R.layout.live_singer_detail_news_fragment;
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
        // The presenter must exist before initData, which is why initUI runs first in onInitial.
        presenter = new LiveSingerPresenter(getContext());
        rcvDynamic.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
        // Declares that the list's own size does not change with its contents.
        rcvDynamic.setHasFixedSize(true);
        madapter = new LoadMoreDelegationAdapter(false,null);
        madapter.delegateManager.addDelegate(new LiveSingerDetailNewsDelegate(getActivity()));
        rcvDynamic.setAdapter(madapter);

    }
    private  void initData(){
        Bundle args = getArguments();
        if (args != null) {
            // If the key is absent, the current field value is kept. That value is 0 when
            // setUserId was never called.
            userId = args.getLong("userId", userId);
        }
        presenter.getLiveSingerDynamic(userId,pageNo,pageSize,this);
    }

    @Override
    public void onLiveSingerHomePageDynamic(LiveSingerHomePageDynamicModel liveSingerHomePageDynamicModel) {
        // The returned items are handed over as a whole, through the adapter's diff update.
        madapter.updateDiffItems(liveSingerHomePageDynamicModel.getData());
    }
}
