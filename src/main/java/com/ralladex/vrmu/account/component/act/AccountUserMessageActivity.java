/*
 * Lists the user's messages in pages of 10 fetched through AccountPresenter, and opens the screen
 * that a tapped message points to. Before the first fetch, onInitial may add one local entry built
 * from the latest anchor-live notice stored under ANCHOR_STARTED_LIVE_NOTIFY. onRefresh and
 * onLoadMore set the adapter's pageNo and the isLoadMore flag before each request.
 * onAccountUserMessage reads that flag to choose how to merge and where to scroll, then switches
 * between the list and the empty layout. Pull-down refresh is disabled, so the first load runs
 * from onProcessLogic, and further pages come through the LoadMoreDelegate callback onLoadMore.
 */
package com.ralladex.vrmu.account.component.act;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.adapter.AccountUserMessageAdapter;
import com.ralladex.vrmu.account.adapterDelegate.AccountUserMessageDelegate;
import com.ralladex.vrmu.account.api.AccountPresenter;
import com.ralladex.vrmu.account.api.AccountView;
import com.ralladex.vrmu.account.model.AccountMessage;
import com.ralladex.vrmu.account.model.AccountMessageList;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.util.GsonUtil;
import com.ralladex.vrmu.common.util.NumericUtil;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.common.util.ViewUtils;
import com.ralladex.vrmu.common.util.sharepreferences.SPHelper;
import com.ralladex.vrmu.live.component.act.LiveRoomActivity;
import com.ralladex.vrmu.live.model.AnchorStartedLiveEntity;
import com.ralladex.vrmu.music.component.act.MusicAlbumActivity;
import com.ralladex.vrmu.music.component.act.MusicAlbumListActivity;
import com.ralladex.vrmu.music.component.act.MusicMvListActivity;
import com.ralladex.vrmu.music.component.act.MusicMvPlayActivity;
import com.ralladex.vrmu.music.component.act.MusicPlayingActivity;
import com.ralladex.vrmu.music.component.act.MusicSelfActivity;
import com.ralladex.vrmu.music.component.act.MusicSingerDetailActivity;
import com.ralladex.vrmu.music.component.act.MusicSongRecommendActivity;
import com.ralladex.vrmu.video.component.activity.VideoDetailActivity;
import com.ralladex.vrmu.video.component.activity.VideoHomeActivity;
import com.ralladex.vrmu.video.component.activity.VideoMovieActivity;
import com.ralladex.vrmu.video.component.activity.VideoProgramActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 个人消息页面
 * </pre>
 */
public class AccountUserMessageActivity extends BaseActivity implements RefreshLayout.OnRefreshListener
        , AccountView.AccountUserMessageView, AccountUserMessageDelegate.OnItemClickListener
        , LoadMoreDelegate.OnLoadMoreDelegateListener {

    @BindView(R.id.tv_nav_back)
    TextView tvNavBack;
    @BindView(R.id.tbar_user_message)
    Toolbar tBarUserMessage;
    @BindView(R.id.rv_user_message)
    RecyclerView rvUserMessage;
    //音乐库
    @BindView(R.id.tv_goto_music_library)
    TextView btnRequest;
    //无数据显示图片
    @BindView(R.id.image_content)
    ImageView ivEmpty;
    //无数据显示文字
    @BindView(R.id.tv_no_data)
    TextView tvEmpty;
    //无数据布局
    @BindView(R.id.ll_no_data)
    LinearLayout layoutEmpty;
    //刷新
    @BindView(R.id.refresh_layout)
    RefreshLayout layoutRefresh;

    /**
     * Posts the delayed stop of the refresh indicator; onDestroy removes its callbacks so none run
     * after the activity is gone.
     */
    private Handler refreshHandler = new Handler();

    private AccountPresenter presenter;
    private AccountUserMessageAdapter mAdapter;

    //是否加载更多
    private boolean isLoadMore;

    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_user_message;
    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatus(this);
        //设置根据状态栏的高度添加paddingTop
        StatusBarUtil.addStatusBarHeightPaddingTop(tBarUserMessage);

        // The empty layout's music-library button is hidden, and its text and image are set for
        // this screen.
        btnRequest.setVisibility(View.GONE);
        tvEmpty.setText(getString(R.string.music_like_no_message));
        ivEmpty.setImageResource(R.drawable.music_song_empty);

        presenter = new AccountPresenter(this);
        mAdapter = new AccountUserMessageAdapter(this, this, this);

        //禁用刷新
        layoutRefresh.setRefreshEnable(false);

        rvUserMessage.setLayoutManager(new LinearLayoutManager(this));
        rvUserMessage.setAdapter(mAdapter);

        // Stored notices are read as a JSON list with a null default, and an entry is added only
        // when the parsed list is non-empty.
        String anchorStartedLiveNotifyString = SPHelper.getString("ANCHOR_STARTED_LIVE_NOTIFY", null);
        List<AnchorStartedLiveEntity> anchorStartedLiveNotifyList =
                GsonUtil.parseJsonToList(anchorStartedLiveNotifyString, AnchorStartedLiveEntity.class);

        if (anchorStartedLiveNotifyList != null && anchorStartedLiveNotifyList.size() > 0) {
            List<AccountMessage> messageList = new ArrayList<AccountMessage>();
            AccountMessage accountMessage = new AccountMessage();
            accountMessage.setTitle("开播提醒");
            // Only the last stored notice is used; for example, with three notices only index 2's
            // time and content are shown.
            accountMessage.setCreateTime(anchorStartedLiveNotifyList.get(anchorStartedLiveNotifyList.size() - 1).getData().getCreateTime());
            accountMessage.setContent(anchorStartedLiveNotifyList.get(anchorStartedLiveNotifyList.size() - 1).getData().getContent());
            messageList.add(accountMessage);
            // This entry reaches the adapter before onProcessLogic triggers the first server
            // fetch.
            mAdapter.updateDiffItems(messageList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        // onRefresh is called directly for the first page, because pull-down refresh is turned
        // off.
        onRefresh();
    }

    @OnClick({R.id.tv_nav_back, R.id.btn_unread})
    public void onViewClicked(View v) {
        // Taps that ViewUtils treats as a double click are dropped.
        if (ViewUtils.isDoubleClick(v)) return;

        switch (v.getId()) {
            case R.id.btn_unread:
                break;
            case R.id.tv_nav_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onAccountUserMessage(AccountMessageList responseData) {

        // A null reply changes nothing, and dataLoadCompleted stays false.
        if (responseData == null) return;

        // A pagination "more" value above zero tells the adapter that another page exists.
        mAdapter.hasNextPage(responseData.getPagination().getMore() > 0);

        // isLoadMore was set by the call that sent this request, and both branches pass the page
        // number that the request used along with the new items.
        if (isLoadMore) {
            //加载更多
            mAdapter.refreshOrLoadMoreDiffItems(mAdapter.pageNo, responseData.getData());
            rvUserMessage.scrollToPosition(mAdapter.getItemCount());
        } else {
            //刷新 下拉刷新
            refreshHandler.postDelayed(() -> {
                if (layoutRefresh != null) {
                    layoutRefresh.setRefreshing(false);
                }
            }, 1000);

            mAdapter.refreshOrLoadMoreDiffItems(mAdapter.pageNo, responseData.getData());
            // A refreshed first page is shown from the top.
            rvUserMessage.scrollToPosition(0);
        }

        dataLoadCompleted = true;

        // The empty layout replaces the list whenever the adapter's data source is empty after
        // merging.
        if (mAdapter.getDataSource().isEmpty()) {
            layoutEmpty.setVisibility(View.VISIBLE);
            layoutRefresh.setVisibility(View.GONE);
        } else {
            layoutEmpty.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(int position) {
        // Positions that give no item are ignored.
        AccountMessage accountMessage = (AccountMessage) mAdapter.getItem(position);
        if (accountMessage == null) {
            return;
        }
        // A link with linkType 1 and a non-empty URL opens the web view and takes priority over
        // resType; otherwise resType picks the target screen, and unmatched values open nothing.
        if (accountMessage.getLinkType() == 1 && !TextUtils.isEmpty(accountMessage.getLinkUrl())) {
            WebViewActivity.startActivity(this, accountMessage.getLinkUrl());
        } else if (!NumericUtil.isEmpty(accountMessage.getResType())) {
            switch (accountMessage.getResType()) {
                case 52:
                    MusicSongRecommendActivity.startActivity(this);
                    break;
                case 51:
                    MusicAlbumListActivity.startActivity(this);
                    break;
                case 40: {
                    Intent intent = new Intent(this, MusicAlbumListActivity.class);
                    // FLAG_ACTIVITY_SINGLE_TOP reuses an instance already on top instead of
                    // stacking a new one, unlike case 51, which opens the same screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    break;
                }
                case 50:
                    MusicMvListActivity.startActivity(this);
                    break;
                case 53:
                    MusicSelfActivity.startActivity(this);
                    break;
                case 70:
                    VideoMovieActivity.startActivity(this, 3, accountMessage.getTitle());
                    break;
                case 71:
                    VideoMovieActivity.startActivity(this, 2, accountMessage.getTitle());
                    break;
                case 72:
                    VideoProgramActivity.startActivity(this, -1);
                    break;
                case 41:
                    VideoHomeActivity.startActivity(this);
                    break;
                //歌手详情
                case 10000:
                    MusicSingerDetailActivity.startActivity(this, accountMessage.getResId());
                    break;
                //播放歌曲
                case 10001:
                    // Opens the player only when a resource id is present.
                    if (accountMessage.getResId() != null) {
                        MusicPlayingActivity.startActivity(this, accountMessage.getResId());
                    }
                    break;
                //专辑详情
                case 10002:
                    MusicAlbumActivity.startActivity(this, accountMessage.getResId());
                    break;
                //播放MV
                case 10003:
                    MusicMvPlayActivity.startActivity(this, accountMessage.getResId());
                    break;
                //播放视频
                case 10004:
                    VideoDetailActivity.startActivity(this, accountMessage.getResId());
                    break;
                //播放直播
                case 10005:
                    if (accountMessage.getResId() != null) {
                        // resId is unboxed to long here, which is why the null check above is
                        // needed.
                        LiveRoomActivity.startActivity(this, accountMessage.getResId().longValue());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onRefresh() {
        //下拉刷新
        if (presenter != null) {
            // Going back to page 1 and clearing isLoadMore makes onAccountUserMessage treat the
            // reply as a refresh.
            mAdapter.pageNo = 1;
            isLoadMore = false;
            dataLoadCompleted = false;

            // Each request asks for 10 items.
            presenter.getUserMessage(mAdapter.pageNo, 10);
        }
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        //加载更多
        if (presenter != null) {
            // pageNo is raised before the request; for example, after page 1 the next call asks
            // for page 2.
            mAdapter.pageNo += 1;
            isLoadMore = true;
            dataLoadCompleted = false;

            presenter.getUserMessage(mAdapter.pageNo, 10);
        }
    }

    @Override
    public void onLoadMoreClickRetry() {

    }

    @Override
    protected void onDestroy() {
        // With presenter cleared, any later onRefresh or onLoadMore call sends nothing.
        presenter = null;
        mAdapter = null;

        // Pending delayed refresh-stop posts are dropped before the handler reference is cleared.
        refreshHandler.removeCallbacksAndMessages(null);
        refreshHandler = null;

        super.onDestroy();
    }


}
