/*
 * Lists the user's favorite albums ten per request under a header row that shows the total, and
 * lets the user remove one after confirming. onInitial creates the presenter, adapter and dialog
 * that onProcessLogic then uses to set up the list and request page 1. Every response arrives in
 * onFavoriteAlbumData, which reads pageNo and isLoadMore, set by onRefresh and onLoadMore, to
 * decide whether to rebuild the list with its header or append a page. Tapping an album stores it
 * and its favorite id, and confirming removes it on the server and then from the list.
 */
package com.ralladex.vrmu.music.component.fragment;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.caijia.refreshlayout.RefreshLayout;
import com.caijia.simpleitemdecoration.LineItemDecoration;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.callback.PresenterCallbackImpl;
import com.ralladex.vrmu.common.component.fragment.LazyFragment;
import com.ralladex.vrmu.common.model.Album;
import com.ralladex.vrmu.common.model.Ids;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.live.component.dialog.TwoButtonDialog;
import com.ralladex.vrmu.music.adapter.MusicILikeAlbumAdapter;
import com.ralladex.vrmu.music.api.MusicApiPresenter;
import com.ralladex.vrmu.music.api.MusicView;
import com.ralladex.vrmu.music.component.act.MusicAlbumListActivity;
import com.ralladex.vrmu.music.model.MusicAlbumList;
import com.ralladex.vrmu.music.model.MusicILikeHead;

import java.util.ArrayList;
import java.util.List;

public class MusicILikeAlbumFragment extends LazyFragment implements MusicView.FavoriteAlbumDataView,
        RefreshLayout.OnRefreshListener, LoadMoreDelegate.OnLoadMoreDelegateListener, OnRecycleItemListener {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.image_content)
    ImageView imageContent;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.tv_goto_music_library)
    TextView tvGotoMusicLibrary;
    private MusicApiPresenter presenter;
    private MusicILikeAlbumAdapter mAdapter;
    private int pageNo = 1;
    private boolean isLoadMore;
    /**
     * Holds the header plus the first page and is rebuilt on each refresh; later pages go straight
     * to the adapter.
     */
    List<Object> objects = new ArrayList<>();
    /**
     * One header instance is reused for the fragment's whole life; only its text changes.
     */
    private MusicILikeHead iLikeHead = new MusicILikeHead();
    /**
     * Server total, also cut by one locally after each removal so the header stays right without a
     * reload.
     */
    private Long total;
    private Album item;
    /**
     * Ids sent to the server on removal; it holds only the id of the album tapped last.
     */
    private List<Long> list = new ArrayList<>();
    private TwoButtonDialog dislikeDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.music_fragment_like;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        presenter = new MusicApiPresenter(getActivity());
        mAdapter = new MusicILikeAlbumAdapter(getActivity(), this, this);
        refreshLayout.setOnRefreshListener(this);
        initDialog();
    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        // Inherited flag, cleared while the first page loads and set again once a non-empty page
        // has been handled.
        dataLoadCompleted = false;
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContent.addItemDecoration(new LineItemDecoration(LinearLayout.VERTICAL, (int) DeviceUtil.dpToPx(getContext(), 1f), 0));
        rvContent.setAdapter(mAdapter);
        presenter.getFavoriteAlbum(pageNo, 10, this);
    }

    @Override
    public void onFavoriteAlbumData(MusicAlbumList musicAlbumList) {
        // An empty answer shows the placeholder only on page 1; on later pages this branch is
        // skipped.
        if ((musicAlbumList == null || musicAlbumList.getData() == null || musicAlbumList.getData().isEmpty()) && pageNo == 1) {
            llNoData.setVisibility(View.VISIBLE);
            rvContent.setVisibility(View.GONE);
            tvGotoMusicLibrary.setText("发现更多专辑");
            tvNoData.setText("没有喜欢的专辑");
            imageContent.setImageResource(R.drawable.music_like_none_pecial);
            refreshLayout.setRefreshing(false);
        } else {
            if (pageNo == 1) {
                llNoData.setVisibility(View.GONE);
                rvContent.setVisibility(View.VISIBLE);
            }
            total = musicAlbumList.getPagination().getTotal();
            // The adapter offers more pages only while the server's more count is positive.
            mAdapter.hasNextPage(musicAlbumList.getPagination().getMore() > 0);
            if (isLoadMore) {
                // Only the new page is passed, since the header and earlier pages are already in
                // the adapter; after page 2, albums 11 to 20 follow the first ten.
                mAdapter.refreshOrLoadMoreDiffItems(pageNo, musicAlbumList.getData());
                rvContent.scrollToPosition(mAdapter.getItemCount());
            } else {
                refreshLayout.setRefreshing(false);
                // Example: a total of 23 gives the header "23张专辑" above the first ten albums.
                // objects was emptied by onRefresh, or is still empty on first load, so the header
                // appears once.
                iLikeHead.setTotal(total + "张专辑");
                objects.add(iLikeHead);
                objects.addAll(musicAlbumList.getData());
                mAdapter.refreshOrLoadMoreDiffItems(pageNo, objects);
                rvContent.scrollToPosition(0);
                // The header is the same object as before with new text, so row 0 is redrawn
                // explicitly.
                mAdapter.notifyItemChanged(0);
            }
            dataLoadCompleted = true;
        }
    }

    @OnClick(R.id.tv_goto_music_library)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_goto_music_library:
                MusicAlbumListActivity.startActivity(getActivity());
                break;
        }
    }

    @Override
    public void onRefresh() {
        objects.clear();
        // Resetting pageNo and isLoadMore sends the response down the rebuild path.
        pageNo = 1;
        isLoadMore = false;
        presenter.getFavoriteAlbum(pageNo, 10, this);
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // pageNo advances before the request, so the response is appended as the page it asked
        // for; after page 1, page 2 is fetched.
        pageNo++;
        isLoadMore = true;
        presenter.getFavoriteAlbum(pageNo, 10, this);
    }

    @Override
    public void onLoadMoreClickRetry() {
    }

    private void initDialog() {
        // Built once and reused for every removal; the right button confirms, and the left one
        // only clears the tapped album's flag.
        dislikeDialog = new TwoButtonDialog(getContext(), R.style.Dialog_full);
        Window window = dislikeDialog.getWindow();
        dislikeDialog.setOnClickListener(new TwoButtonDialog.OnClickListener() {
            @Override
            public void onClickRight() {
                favoriteRemove();
            }

            @Override
            public void onClickLeft() {
                if (item != null) {
                    item.setFlage(false);
                }
            }
        });
        WindowManager.LayoutParams lp = window.getAttributes();
        dislikeDialog.getWindow().setAttributes(lp);
        window.setGravity(Gravity.CENTER);
        dislikeDialog.setContentText("确定从我喜欢中删除此专辑？");
    }

    private void favoriteRemove() {
        Ids ids = new Ids(list);
        // The album is dropped only on success: its flag is cleared, it leaves the adapter and the
        // total falls by one, for example from 23 to "22张专辑". The full redraw then updates the
        // header row too.
        presenter.favoriteRemove(ids, new PresenterCallbackImpl<Boolean>(this, false) {
            @Override
            public void onSuccess(Boolean resel) {
                super.onSuccess(resel);
                item.setFlage(false);
                mAdapter.removeItem(item);
                total = total - 1;
                iLikeHead.setTotal(total + "张专辑");
                mAdapter.notifyDataSetChanged();
                showToast("删除成功");
                dislikeDialog.dismiss();
            }
        });
    }

    @Override
    public void OnRecycleItemClick(View view, Object item) {
        // Stored so that the dialog buttons and favoriteRemove act on this album.
        this.item = (Album) item;
        // only the album picked last is removed
        list.clear();
        list.add(this.item.getFavoriteId());
        dislikeDialog.show();
    }
}
