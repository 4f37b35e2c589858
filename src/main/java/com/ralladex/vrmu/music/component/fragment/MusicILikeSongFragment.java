/*
 * Shows the user's favorite songs as a paged, pull-to-refresh list with a song-count header,
 * play-state highlighting and a per-song operations dialog. onProcessLogic asks for page 1 with 10
 * songs. onFavoriteMusicData either shows the empty view or fills the adapter; onRefresh and
 * onLoadMore set pageNo and isLoadMore before sending the same request. The fragment is registered
 * with EventBus from onInitial until onDestroy, so play-state events reach onPlayStateChanged in
 * between. Tapping a row opens the manage screen for a result, and RESULT_OK for request code 1
 * triggers a refresh.
 */
package com.ralladex.vrmu.music.component.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.caijia.refreshlayout.RefreshLayout;
import com.caijia.simpleitemdecoration.LineItemDecoration;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.component.fragment.LazyFragment;
import com.ralladex.vrmu.common.model.Music;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.common.util.ViewUtils;
import com.ralladex.vrmu.music.adapter.MusicILikeSongAdapter;
import com.ralladex.vrmu.music.api.MusicApiPresenter;
import com.ralladex.vrmu.music.api.MusicOperateListener;
import com.ralladex.vrmu.music.api.MusicView;
import com.ralladex.vrmu.music.component.act.MusicHallHomeActivity;
import com.ralladex.vrmu.music.component.act.MusicManagerLikeSongActivity;
import com.ralladex.vrmu.music.component.dialog.MusicOperateDialog;
import com.ralladex.vrmu.music.entities.MusicPlayStateChangedEvent;
import com.ralladex.vrmu.music.model.MusicILikeHead;
import com.ralladex.vrmu.music.model.MusicList;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description : 我喜欢的歌曲界面
 **/
public class MusicILikeSongFragment extends LazyFragment implements MusicView.FavoriteMusicDataView, RefreshLayout.OnRefreshListener, LoadMoreDelegate.OnLoadMoreDelegateListener, MusicOperateListener, OnRecycleItemListener {

    @BindView(R.id.image_content)
    ImageView imageContent;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.tv_goto_music_library)
    TextView tvGotoMusicLibrary;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    private MusicILikeSongAdapter mAdapter;
    private MusicApiPresenter presenter;
    /**
     * True for requests from onLoadMore, so the callback appends pages instead of rebuilding the
     * list with a header.
     */
    private boolean isLoadMore;//是否需要加载更多
    private int pageNo = 1;

    /**
     * Created on first use in onOperateClick and reused after that.
     */
    private MusicOperateDialog mOperateDialog;//更多管理弹框

    /**
     * Header plus first-page songs. onRefresh clears it so that a reload does not stack a second
     * header.
     */
    List<Object> objects = new ArrayList<>();//存放喜欢歌曲列表的集合

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so play-state events are received for the
        // fragment's whole life.
        EventBus.getDefault().register(this);
        presenter = new MusicApiPresenter(getActivity());
        // The fragment serves the adapter as load-more, operate and item-click listener.
        mAdapter = new MusicILikeSongAdapter(getActivity(), this, this, this);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        dataLoadCompleted = false;
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.addItemDecoration(new LineItemDecoration(LinearLayoutManager.VERTICAL, (int) DeviceUtil
                .dpToPx(getContext(), 1), 0));
        rvContent.setAdapter(mAdapter);
        // The list is set up before this first request so the callback has an adapter to fill.
        presenter.getFavoriteMusic(pageNo, 10, this);
    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.music_fragment_like;
    }


    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle savedInstanceState) {

    }

    /**
     * 获取我喜欢的歌曲
     *
     * @param musicList
     */
    @Override
    public void onFavoriteMusicData(MusicList musicList) {
        // Only page 1 can switch to the empty view, and this hides the whole refresh layout, not
        // just the list.
        if ((musicList == null || musicList.getData() == null || musicList.getData().isEmpty()) && pageNo == 1) {
            llNoData.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            tvGotoMusicLibrary.setText("去音乐馆听听");
            tvNoData.setText("没有喜欢的歌曲");
            imageContent.setImageResource(R.drawable.music_like_none_song);
        } else {
            if (pageNo == 1) {
                llNoData.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }
            // A positive more count tells the adapter another page exists; zero or less tells it
            // there is none.
            mAdapter.hasNextPage(musicList.getPagination().getMore() > 0);
            if (isLoadMore) {
                // Only this page's songs are appended; the header came with page 1.
                mAdapter.refreshOrLoadMoreDiffItems(pageNo, musicList.getData());
                rvContent.scrollToPosition(mAdapter.getItemCount());
            } else {
                refreshLayout.setRefreshing(false);
                // A new header is built on every first page; for example, a total of 25 gives
                // "25首歌曲".
                MusicILikeHead iLikeHead = new MusicILikeHead();
                iLikeHead.setTotal(musicList.getPagination().getTotal() + "首歌曲");
                objects.add(iLikeHead);
                objects.addAll(musicList.getData());
                mAdapter.refreshOrLoadMoreDiffItems(pageNo, objects);
                rvContent.scrollToPosition(0);
            }
            dataLoadCompleted = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //主要接收管理界面返回后的结果
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }


    @OnClick({R.id.tv_goto_music_library})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_goto_music_library) {
            //去音乐馆听听按钮
            Intent intent = new Intent(getActivity(), MusicHallHomeActivity.class);
            // SINGLE_TOP reuses the music hall activity if it is already on top of the stack
            // instead of starting another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void onRefresh() {
        objects.clear();
        pageNo = 1;
        isLoadMore = false;
        presenter.getFavoriteMusic(pageNo, 10, this);
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // pageNo is advanced before the request so that the callback sees the page it is
        // receiving.
        pageNo++;
        isLoadMore = true;
        presenter.getFavoriteMusic(pageNo, 10, this);
    }

    @Override
    public void onLoadMoreClickRetry() {

    }

    /**
     * 更多点击的相应事件
     *
     * @param type  类型
     * @param music 歌曲实体
     */
    @Override
    public void onOperateClick(int type, Music music) {
        // Taps are ignored while the dialog is already showing, so it is never shown twice.
        if (mOperateDialog != null && mOperateDialog.getDialog() != null && mOperateDialog.getDialog().isShowing()) {
            return;
        }
        if (mOperateDialog == null) {
            mOperateDialog = new MusicOperateDialog();
            mOperateDialog.setMusicOperateListener(this);
        }
        Bundle args = new Bundle();
        // The operation key and the tapped song are passed as arguments for the dialog to read.
        args.putInt("bundle_key_operate", 47);
        args.putSerializable("bundle_key_music", music);
        ViewUtils.showDialog(getActivity(), args, mOperateDialog);
    }

    @Override
    public void onOperate(int type, Music extra) {
        if (presenter != null){
            // The action chosen in the dialog is carried out by the presenter, which also gets the
            // hosting activity and this fragment.
            presenter.operate(type, extra, (AppCompatActivity) getActivity(), this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }




    /**
     * 播放状态发生改变了
     * @param event 事件对象
     */
    @Subscribe
    public void onPlayStateChanged(MusicPlayStateChangedEvent event) {
        if (null == event) {
            return;
        }
        if (mAdapter != null) {
            // The adapter is told which song is playing and redraws every row so that the
            // highlight moves.
            mAdapter.setPlayingMusicId(event.getMusic());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 进入音乐管理界面
     * @param view
     * @param data
     */
    @Override
    public void OnRecycleItemClick(View view, Object data) {
        // The tapped data is not read, so any row opens the manage screen; request code 1 matches
        // the check in onActivityResult.
        Intent mIntent = new Intent(getContext(), MusicManagerLikeSongActivity.class);
        startActivityForResult(mIntent, 1);
    }
}
