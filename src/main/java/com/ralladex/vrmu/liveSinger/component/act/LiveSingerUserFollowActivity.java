/*
 * Lists the singers the logged-in user follows, 20 at a time, with pull-to-refresh and load-more.
 * onProcessLogic asks for page 1. onLoadMore and onRefresh set pageNo and isLoadMore before asking
 * the presenter again. onFollowList reads isLoadMore to decide whether to append to or replace the
 * adapter items, so both fields must be set before each request. Tapping a row opens the live room
 * when the entry has a record id, otherwise the singer's home page, and sends logged-out users to
 * login.
 */
package com.ralladex.vrmu.liveSinger.component.act;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.component.act.AccountLoginActivity;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.event.RefreshLoginType;
import com.ralladex.vrmu.common.event.RefreshLoginView;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.live.component.act.LiveRoomActivity;
import com.ralladex.vrmu.liveSinger.adapter.LiveSingerFollowListAdapter;
import com.ralladex.vrmu.liveSinger.api.LiveSingerPresenter;
import com.ralladex.vrmu.liveSinger.api.LiveSingerView;
import com.ralladex.vrmu.liveSinger.model.LiveFollowPageModel;
import com.ralladex.vrmu.liveSinger.model.LiveSingerFollowPageModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LiveSingerUserFollowActivity extends BaseActivity implements LiveSingerView.LiveSingerMyFollow, LoadMoreDelegate.OnLoadMoreDelegateListener
        , OnRecycleItemListener<LiveFollowPageModel>, RefreshLayout.OnRefreshListener{
    @BindView(R.id.tbar_video)
    Toolbar tBarVideo;
    @BindView(R.id.rv_follow_list)
    RecyclerView RvFollow;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;
    @BindView(R.id.tv_nav_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * One-based page counter: onLoadMore increments it and onRefresh resets it to 1.
     */
    private int pageNo = 1;
    private int PageSize = 20;
    private LiveSingerFollowListAdapter adapter;
    private List<Object> datas = new ArrayList<>();

    /**
     * Tells onFollowList whether the pending reply answers a load-more or a first load or refresh.
     */
    private boolean isLoadMore;
    private LiveSingerPresenter presenter;

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.addStatusBarHeightPaddingTop(tBarVideo);
        tv_title.setText("我的关注");

        presenter = new LiveSingerPresenter(this);

        // Pull-to-refresh gestures call onRefresh on this activity.
        refreshLayout.setOnRefreshListener(this);
        presenter = new LiveSingerPresenter(this);
        adapter = new LiveSingerFollowListAdapter(this, this,this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        RvFollow.setLayoutManager(manager);
        RvFollow.setAdapter(adapter);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        // The first request uses the uid stored in LoginStatus. isLoadMore is still false here, so
        // the reply replaces the list.
        presenter.getFollow(LoginStatus.getInstance(this).getUid(), pageNo, PageSize, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_activity_user_follow;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle savedState) {

    }

    @Override
    public void onLoadMore(RecyclerView loadMoreDelegate) {
        // Setting the flag before the request makes onFollowList append the reply. pageNo moves to
        // the next page, for example from 1 to 2, which with a page size of 20 asks for the second
        // block of 20.
        isLoadMore = true;
        pageNo++;
        presenter.getFollow(LoginStatus.getInstance(this).getUid(), pageNo, PageSize, this);
    }

    @Override
    public void OnRecycleItemClick(View view, LiveFollowPageModel bean) {
        if(isLogin()) {
            // An empty record id means the followed singer is not live, so the home page opens
            // instead of a room.
            if(TextUtils.isEmpty(bean.getTaRecordId())){
                //直接打开主页
                LiveSingerHomePageActivity.startActivity(LiveSingerUserFollowActivity.this,Long.valueOf(bean.getTaUserId()));
            }else{
                //当前为直播中 直接进入该直播间
                LiveRoomActivity.startActivity(LiveSingerUserFollowActivity.this,Long.valueOf(bean.getTaRecordId()).longValue());
            }
        }else
        {
            AccountLoginActivity.startActivity(LiveSingerUserFollowActivity.this);
            // Like the ranking screen, this broadcasts a RefreshLoginView event marked NEED_LOGIN
            // after starting login.
            EventBus.getDefault().post(new RefreshLoginView(RefreshLoginType.NEED_LOGIN));
        }
    }

    @Override
    public void onLoadMoreClickRetry() {

    }

    @Override
    public void onRefresh() {
        // Returns to a first-page request, so the reply replaces the adapter items instead of
        // being appended.
        isLoadMore = false;
        pageNo = 1;
        datas.clear();
        presenter.getFollow(LoginStatus.getInstance(this).getUid(), pageNo, PageSize, this);
    }

    @Override
    public void onFollowList(LiveSingerFollowPageModel model) {
        if (model == null) {
            return;
        }

        model.getData();

        // The adapter offers further pages only while the pagination's more value is positive.
        adapter.hasNextPage(model.getPagination().getMore() > 0);
        if (isLoadMore) {
            // Appends the page's data, keyed by pageNo, then scrolls to the adapter's item count
            // so the list moves to its end.
            adapter.refreshOrLoadMoreDiffItems(pageNo, model.getData());
            RvFollow.scrollToPosition(adapter.getItemCount());
        } else {
            // Only the refresh and first-load path stops the refresh spinner before replacing all
            // items.
            refreshLayout.setRefreshing(false);
            adapter.updateItems(model.getData());
        }
    }

    @OnClick({R.id.tv_nav_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_nav_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the adapter and presenter references after the base class finishes its own
        // teardown.
        adapter = null;
        presenter = null;
    }
}
