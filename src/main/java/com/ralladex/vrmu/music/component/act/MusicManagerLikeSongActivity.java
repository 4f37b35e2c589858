/*
 * Manages the user's liked songs: it loads them page by page, lets the user tick single songs or
 * all of them, and removes the ticked ones from the liked list after a confirm dialog. The
 * presenter delivers each page to onFavoriteMusicData, which either replaces or extends datas
 * depending on isLoadMore. Ticked songs are tracked as favorite ids in list, kept in step with
 * each song's select flag and with the adapter's flage, which drives the select-all label and
 * icon. Deleting, refreshing and the first load all end in initData, which requests pageNo with a
 * page size of 10.
 */
package com.ralladex.vrmu.music.component.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.callback.PresenterCallbackImpl;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.model.Ids;
import com.ralladex.vrmu.common.model.Music;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.live.component.dialog.TwoButtonConfirmDialog;
import com.ralladex.vrmu.music.adapter.MusicILikeSongManagerAdapter;
import com.ralladex.vrmu.music.api.MusicApiPresenter;
import com.ralladex.vrmu.music.api.MusicView;
import com.ralladex.vrmu.music.model.MusicList;

import java.util.ArrayList;
import java.util.List;

/**
 * 我喜欢的音乐-歌曲管理
 */
public class MusicManagerLikeSongActivity extends BaseActivity implements MusicView.FavoriteMusicDataView
        , RefreshLayout.OnRefreshListener, LoadMoreDelegate.OnLoadMoreDelegateListener, OnRecycleItemListener {

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.ll_choose)
    LinearLayout llChoose;
    @BindView(R.id.img_choose)
    ImageView imgChoose;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.ll_download)
    LinearLayout llDownload;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    /**
     * Holds the items of every loaded page; a refresh replaces it and a further page is appended.
     * Select-all walks this list.
     */
    private List<Music> datas = new ArrayList<>();
    private int pageNo = 1;
    private boolean isLoadMore;
    private TwoButtonConfirmDialog dislikeDialog;
    /**
     * Favorite ids of the ticked songs; this is what favoriteRemove sends, and its size decides
     * whether the delete button is enabled.
     */
    private List<Long> list = new ArrayList<>();
    private MusicILikeSongManagerAdapter mAdapter;
    private MusicApiPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.music_activity_manager_song;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle intentExtras, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.addStatusBarHeightPaddingTop(rlTop);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MusicILikeSongManagerAdapter(this, this, this);
        rvContent.setAdapter(mAdapter);
        presenter = new MusicApiPresenter(this);
        refreshLayout.setOnRefreshListener(this);
        initDialog();
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        // Requests page 1, then disables delete because nothing is ticked yet.
        initData();
        setBtnBackground(list.size());
    }

    private void initData() {
        presenter.getFavoriteMusic(pageNo,10,this);
    }

    /**
     * A null result is ignored without stopping the refresh spinner. Otherwise a refresh replaces
     * datas with a copy of the page and a further page is appended to it. The adapter is told a
     * next page exists when the pagination's more count is above zero.
     */
    @Override
    public void onFavoriteMusicData(MusicList data) {
        if (data == null) {
            return;
        }
        if (isLoadMore) {
            datas.addAll(data.getData());
        } else {
            datas = new ArrayList<>(data.getData());
        }
        mAdapter.hasNextPage(data.getPagination().getMore() > 0);
        // A loaded further page scrolls to the end of the list. A refresh stops the spinner and
        // scrolls back to the top.
        if (isLoadMore) {
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, data.getData());
            rvContent.scrollToPosition(mAdapter.getItemCount());
        } else {
            refreshLayout.setRefreshing(false);
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, data.getData());
            rvContent.scrollToPosition(0);
        }
        dataLoadCompleted = true;
    }

    @OnClick({R.id.ll_download, R.id.ll_choose, R.id.ll_delete, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_download:
                showToast("下载功能敬请期待");
                break;
            case R.id.ll_delete:
                dislikeDialog.show();
                break;
            case R.id.ll_choose:
                // Toggles between selecting every loaded song and clearing the selection, swapping
                // the label and icon to match, then re-evaluates the delete button from the new
                // selection size.
                if (mAdapter.flage == false) {
                    btnSelectAllList();
                    tvChoose.setText("取消全选");
                    imgChoose.setImageResource(R.drawable.music_play_quality_choose);
                    mAdapter.flage = true;
                } else {
                    btnNoList();
                    tvChoose.setText("全选");
                    imgChoose.setImageResource(R.drawable.music_like_manger_circle_shape);
                    mAdapter.flage = false;
                }
                setBtnBackground(list.size());
                break;
            case R.id.tv_close:
                // Returns RESULT_OK with an empty intent so the screen that opened this one can
                // react to the change.
                setResult(Activity.RESULT_OK,new Intent());
                finish();
                break;
        }
    }

    /**
     * Rebuilds list from scratch so it holds exactly the favorite id of every loaded song, marks
     * each song selected, and redraws all rows.
     */
    public void btnSelectAllList() {
        list.clear();
        for (Music music : datas) {
            list.add(music.getFavoriteId());
            music.setSelect(true);
        }
        mAdapter.notifyDataSetChanged();
    }

    public void btnNoList() {
        for (Music music : datas) {
            list.clear();
            music.setSelect(false);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Delete is enabled only while at least one song is ticked; a count of zero disables it.
     */
    private void setBtnBackground(int count) {
        if (count != 0) {
            llDelete.setEnabled(true);
        } else {
            llDelete.setEnabled(false);
        }
    }

    /**
     * The confirm button of this dialog runs favoriteRemove; the dialog is centred in the window.
     */
    private void initDialog() {
        dislikeDialog = new TwoButtonConfirmDialog(this, R.style.Dialog_full);
        Window window = dislikeDialog.getWindow();
        dislikeDialog.setOnClickListener(() -> {
            favoriteRemove();
        });
        WindowManager.LayoutParams lp = window.getAttributes();
        dislikeDialog.getWindow().setAttributes(lp);
        window.setGravity(Gravity.CENTER);
        dislikeDialog.setContentText("确定从我喜欢中删除此歌曲？");
    }

    /**
     * Reads the clicked song's select flag: if it is set, the song's favorite id is added; if not,
     * the id is removed. The label then follows the counts. For example, with 3 songs loaded and 3
     * ids ticked it shows "取消全选", and after one is unticked 2 < 3 switches it back to "全选".
     */
    @Override
    public void OnRecycleItemClick(View view, Object data) {
        Music dataBean = (Music) data;
        if (dataBean.isSelect()) {
            list.add(dataBean.getFavoriteId());
        } else if (list != null && list.size() > 0) {
            list.remove(dataBean.getFavoriteId());
        }
        if (list.size() == datas.size()) {
            tvChoose.setText("取消全选");
            imgChoose.setImageResource(R.drawable.music_play_quality_choose);
            mAdapter.flage = true;
        }
        if (list.size() < datas.size()) {
            tvChoose.setText("全选");
            imgChoose.setImageResource(R.drawable.music_like_manger_circle_shape);
            mAdapter.flage = false;
        }
        setBtnBackground(list.size());
    }

    /**
     * Sends every ticked favorite id in one request. On success it clears the selection and
     * reloads from page 1 through onRefresh, so the list shows the server's state. The dialog
     * closes only on that success path.
     */
    private void favoriteRemove() {
        Ids idsBody = new Ids(list);
        presenter.favoriteRemove(idsBody,new PresenterCallbackImpl<Boolean>(this,false){
            @Override
            public void onSuccess(Boolean data) {
                super.onSuccess(data);
                list.clear();
                onRefresh();
                showToast("删除成功");
                dislikeDialog.dismiss();
            }
        });
    }

    /**
     * Resets the paging, the selection, the select-all state and its label before asking for page
     * 1 again, so stale ticks never point at songs that are no longer shown.
     */
    @Override
    public void onRefresh() {
        pageNo = 1;
        isLoadMore = false;
        list.clear();
        mAdapter.flage = false;
        tvChoose.setText("全选");
        imgChoose.setImageResource(R.drawable.music_like_manger_circle_shape);
        setBtnBackground(list.size());
        initData();
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // The page number is raised before the request, and isLoadMore makes onFavoriteMusicData
        // append the result instead of replacing the list.
        pageNo++;
        isLoadMore = true;
        initData();
    }

    @Override
    public void onLoadMoreClickRetry() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter!=null) {
            presenter = null;
        }
        if (mAdapter!=null) {
            mAdapter = null;
        }
    }
}
