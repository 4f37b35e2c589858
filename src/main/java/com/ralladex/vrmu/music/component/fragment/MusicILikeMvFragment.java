/*
 * Lists the user's favorite MVs ten per request under a header row that shows their total, and
 * removes one after a confirmation dialog. onInitial builds the presenter, adapter and dialog that
 * onProcessLogic relies on when it sets up the list and asks for page 1. Each response comes back
 * to onMusicMVListData, where pageNo and isLoadMore, set by onRefresh or onLoadMore, choose
 * between rebuilding the list with its header and appending a page. Tapping an MV records it and
 * its favorite id, and confirming deletes it on the server, then in the list.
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
import com.ralladex.vrmu.common.model.Ids;
import com.ralladex.vrmu.common.model.Mv;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.live.component.dialog.TwoButtonDialog;
import com.ralladex.vrmu.music.adapter.MusicILikeMvAdapter;
import com.ralladex.vrmu.music.api.MusicApiPresenter;
import com.ralladex.vrmu.music.api.MusicView;
import com.ralladex.vrmu.music.component.act.MusicMvListActivity;
import com.ralladex.vrmu.music.model.MusicILikeHead;
import com.ralladex.vrmu.music.model.MusicMvList;

import java.util.ArrayList;
import java.util.List;

public class MusicILikeMvFragment extends LazyFragment implements OnRecycleItemListener, MusicView.MusicMVListDataView, RefreshLayout.OnRefreshListener, LoadMoreDelegate.OnLoadMoreDelegateListener {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.image_content)
    ImageView imageContent;
    @BindView(R.id.tv_goto_music_library)
    TextView tvGotoMusicLibrary;
    private MusicApiPresenter presenter;
    private MusicILikeMvAdapter mAdapter;
    private int pageNo = 1;
    private boolean isLoadMore;
    /**
     * Header followed by the first page, rebuilt on each refresh; later pages bypass it.
     */
    List<Object> objects = new ArrayList<>();
    /**
     * Reused for every load; only the text set on it changes.
     */
    private MusicILikeHead iLikeHead = new MusicILikeHead();
    /**
     * Favorite ids for the removal request; holds only the MV tapped last.
     */
    private List<Long> list = new ArrayList<>();
    private Mv item;
    private TwoButtonDialog dislikeDialog;
    /**
     * Server count, decremented locally after each removal so the header needs no reload.
     */
    private Long total;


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
        mAdapter = new MusicILikeMvAdapter(getActivity(), this, this);
        refreshLayout.setOnRefreshListener(this);
        initDialog();
    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        // Inherited flag, false while the first page loads and true once a non-empty page has been
        // shown.
        dataLoadCompleted = false;
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContent.addItemDecoration(new LineItemDecoration(LinearLayout.VERTICAL, (int) DeviceUtil.dpToPx(getContext(), 1f), 0));
        rvContent.setAdapter(mAdapter);
        presenter.getFavoriteMv(pageNo, 10, this);
    }

    @Override
    public void onMusicMVListData(MusicMvList musicMvList) {
        // The placeholder appears only when page 1 is empty; later pages never reach it.
        if ((musicMvList == null || musicMvList.getData() == null || musicMvList.getData().isEmpty()) && pageNo == 1) {
            llNoData.setVisibility(View.VISIBLE);
            rvContent.setVisibility(View.GONE);
            tvGotoMusicLibrary.setText("发现更多MV");
            tvNoData.setText(getActivity().getString(R.string.music_like_no_like_mv));
            imageContent.setImageResource(R.drawable.music_like_none_mv);
            refreshLayout.setRefreshing(false);
        } else {
            if (pageNo == 1) {
                llNoData.setVisibility(View.GONE);
                rvContent.setVisibility(View.VISIBLE);
            }
            total = musicMvList.getPagination().getTotal();
            // A positive more count from the server lets the adapter offer another page.
            mAdapter.hasNextPage(musicMvList.getPagination().getMore() > 0);
            if (isLoadMore) {
                // Only the new items go in, since the header and earlier pages are already
                // present; after page 2, MVs 11 to 20 follow the first ten.
                mAdapter.refreshOrLoadMoreDiffItems(pageNo, musicMvList.getData());
                rvContent.scrollToPosition(mAdapter.getItemCount());
            } else {
                refreshLayout.setRefreshing(false);
                // Example: a total of 7 gives the header "7条MV" above the MVs. objects is empty
                // here after onRefresh or on first load, so only one header is added.
                iLikeHead.setTotal(total + "条MV");
                objects.add(iLikeHead);
                objects.addAll(musicMvList.getData());
                mAdapter.refreshOrLoadMoreDiffItems(pageNo, objects);
                rvContent.scrollToPosition(0);
                // The header object did not change identity, only its text, so its row is redrawn
                // by hand.
                mAdapter.notifyItemChanged(0);
            }
            dataLoadCompleted = true;
        }
    }

    @OnClick(R.id.tv_goto_music_library)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_goto_music_library:
                MusicMvListActivity.startActivity(getActivity());
                break;
        }
    }

    @Override
    public void onRefresh() {
        objects.clear();
        // Resetting both values makes the response rebuild the list instead of appending.
        pageNo = 1;
        isLoadMore = false;
        presenter.getFavoriteMv(pageNo, 10, this);
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // pageNo advances before the request, so a response to page 3 is appended as page 3.
        pageNo++;
        isLoadMore = true;
        presenter.getFavoriteMv(pageNo, 10, this);
    }

    @Override
    public void onLoadMoreClickRetry() {

    }

    private void initDialog() {
        // One dialog serves every removal; the right button deletes, and the left one only clears
        // the tapped MV's flag.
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
        dislikeDialog.setContentText("确定从我喜欢中删除此MV？");
    }

    private void favoriteRemove() {
        Ids ids = new Ids(list);
        // Nothing changes locally until the server reports success. Then the MV's flag is cleared,
        // it is removed from the adapter and the total drops, for example from 7 to "6条MV", and
        // the full redraw refreshes the header as well.
        presenter.favoriteRemove(ids, new PresenterCallbackImpl<Boolean>(this, false) {
            @Override
            public void onSuccess(Boolean resel) {
                super.onSuccess(resel);
                item.setFlage(false);
                mAdapter.removeItem(item);
                total = total - 1;
                iLikeHead.setTotal(total + "条MV");
                mAdapter.notifyDataSetChanged();
                showToast("删除成功");
                dislikeDialog.dismiss();
            }
        });
    }

    @Override
    public void OnRecycleItemClick(View view, Object item) {
        // Stored so that the dialog buttons and favoriteRemove act on this MV.
        this.item = (Mv) item;
        // only the MV picked last is removed
        list.clear();
        list.add(this.item.getFavoriteId());
        dislikeDialog.show();
    }
}
