/*
 * Shows a read-only list of anchor-started-live entries that were saved as JSON in shared
 * preferences, with the most recently saved entry first. onProcessLogic builds the adapter and a
 * vertical list, turns pull-to-refresh off, and fills the list once from the stored JSON. Nothing
 * reloads the list afterwards, and the refresh and load-more callbacks do nothing. A tap on the
 * toolbar goes back.
 */
package com.ralladex.vrmu.account.component.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.adapter.StartBroadListAdapter;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.util.GsonUtil;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.common.util.sharepreferences.SPHelper;
import com.ralladex.vrmu.live.model.AnchorStartedLiveEntity;

import java.util.Collections;
import java.util.List;

public class StartBroadcastActivity extends BaseActivity implements RefreshLayout.OnRefreshListener, LoadMoreDelegate.OnLoadMoreDelegateListener{
    private StartBroadListAdapter mAdapter;

    @BindView(R.id.rv_content)
    RecyclerView mContent;

    @BindView(R.id.tv_nav_back)
    Toolbar tBarBroad;


    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;

    /**
     * Starts the screen with no extras, so onIntentExtras has nothing to read.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, StartBroadcastActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.addStatusBarHeightPaddingTop(tBarBroad);
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        // The adapter must exist before initClassify runs, because initClassify pushes items into
        // it.
        mAdapter = new StartBroadListAdapter(this, this);
        mContent.setLayoutManager(new LinearLayoutManager(this));
        mContent.setAdapter(mAdapter);
        refreshLayout.setRefreshEnable(false);
        initClassify();
    }

    private void initClassify(){
        // The key falls back to null when nothing was saved; the check below leaves the list blank
        // whenever no list, or an empty one, comes back.
        List<AnchorStartedLiveEntity> list = GsonUtil.parseJsonToList(SPHelper.getString("ANCHOR_STARTED_LIVE_NOTIFY", null), AnchorStartedLiveEntity.class);
        if(list != null && list.size() > 0){
            // Reversed in place so the last saved entry is shown at the top: stored A, B, C is
            // displayed as C, B, A.
            Collections.reverse(list);
            mAdapter.updateDiffItems(list);
            // The whole list is redrawn after the new items are handed over.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_start_broadcast;
    }




    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {

    }

    @Override
    public void onLoadMoreClickRetry() {

    }

    @OnClick({R.id.tv_nav_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The toolbar bound as tBarBroad carries this id, so a tap anywhere on it acts like
            // the back key.
            case R.id.tv_nav_back:
                onBackPressed();
                break;
        }
    }
}
