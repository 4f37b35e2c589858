/*
 * Shows the user's favorite singers as a paged, pull-to-refresh list and lets them remove one
 * after a confirmation dialog. onProcessLogic requests page 1 with 10 items. onMusicSingerList
 * then either shows the empty view or fills the adapter, putting a MusicILikeHead count row ahead
 * of the singers on a first page. onRefresh resets to page 1 and onLoadMore advances pageNo; both
 * reuse the same callback, which branches on isLoadMore. Tapping a row stores the singer and its
 * favorite id, and the dialog's right button sends the removal and refreshes from page 1 on
 * success.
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
import com.ralladex.vrmu.common.model.Singer;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.live.component.dialog.TwoButtonDialog;
import com.ralladex.vrmu.music.adapter.MusicILikeSingerAdapter;
import com.ralladex.vrmu.music.api.MusicApiPresenter;
import com.ralladex.vrmu.music.api.MusicView;
import com.ralladex.vrmu.music.component.act.MusicSingerListActivity;
import com.ralladex.vrmu.music.model.MusicILikeHead;
import com.ralladex.vrmu.music.model.MusicSingerList;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 我喜欢的歌手列表页
 **/
public class MusicILikeSingerfragment extends LazyFragment implements OnRecycleItemListener, MusicView.MusicSingerListView, RefreshLayout.OnRefreshListener, LoadMoreDelegate.OnLoadMoreDelegateListener {

    @BindView(R.id.tv_goto_music_library)
    TextView tvGotoMusicLibrary;
    @BindView(R.id.image_content)
    ImageView imageContent;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    private MusicILikeSingerAdapter mAdapter;
    private MusicApiPresenter presenter;
    private TwoButtonDialog dislikeDialog;//是否删除喜欢的歌手dialog
    private Singer item;//喜欢的歌手内容
    /**
     * True while the pending request came from onLoadMore, so onMusicSingerList appends that page
     * instead of rebuilding the list with a header row.
     */
    private boolean isLoadMore;
    /**
     * Page requested most recently: onRefresh resets it to 1 and onLoadMore increments it. Only
     * page 1 may switch the screen to the empty view.
     */
    private int pageNo = 1;
    /**
     * Taken from each response's pagination total and lowered by one after a removal, so the
     * header text can change before the refresh returns.
     */
    private Long total;//歌手总的条数
    /**
     * First-page rows, the header followed by the singers. onRefresh clears it, otherwise a
     * refresh would add a second header and duplicate rows.
     */
    List<Object> objects = new ArrayList<>();
    /**
     * Favorite ids sent with the removal request; OnRecycleItemClick clears it and adds one id, so
     * only the tapped singer is removed.
     */
    private List<Long> list = new ArrayList<Long>();
    /**
     * One header instance reused on every refresh, so calling setTotal on it changes the row the
     * adapter already holds.
     */
    private MusicILikeHead iLikeHead = new MusicILikeHead();

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        presenter = new MusicApiPresenter(getActivity());
        // The fragment is passed as both item listener and load-more listener, so row taps reach
        // OnRecycleItemClick and load-more requests reach onLoadMore.
        mAdapter = new MusicILikeSingerAdapter(getActivity(), this,this);
        refreshLayout.setOnRefreshListener(this);
        initDialog();
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        dataLoadCompleted = false;
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContent.addItemDecoration(new LineItemDecoration(LinearLayoutManager.VERTICAL, (int) DeviceUtil
                .dpToPx(getContext(), 1), 0));
        rvContent.setAdapter(mAdapter);
        // The layout manager, divider and adapter are set before this first request so its
        // callback has a list to fill.
        presenter.getFavoriteSinger(pageNo, 10, this);
    }
    @Override
    protected void onVisible() {

    }

    /**
     * //获取喜欢的歌手列表
     *
     * @param list
     */
    @Override
    public void onMusicSingerList(MusicSingerList list) {
        // The empty state applies only when page 1 has no singers; later pages always take the
        // else branch.
        if ((list == null || list.getData() == null || list.getData().isEmpty()) && pageNo == 1) {
            llNoData.setVisibility(View.VISIBLE);
            rvContent.setVisibility(View.GONE);
            tvGotoMusicLibrary.setText("发现更多歌手");
            tvNoData.setText(getActivity().getString(R.string.music_like_no_like_singer));
            imageContent.setImageResource(R.drawable.music_like_none_singer);
            refreshLayout.setRefreshing(false);
        } else {
            if (pageNo == 1) {
                llNoData.setVisibility(View.GONE);
                rvContent.setVisibility(View.VISIBLE);
            }
            total = list.getPagination().getTotal();
            // A positive more count tells the adapter another page exists; zero or less tells it
            // there is none.
            mAdapter.hasNextPage(list.getPagination().getMore() > 0);
            if (isLoadMore) {
                // Only this page's singers are passed, because the header was added with page 1.
                mAdapter.refreshOrLoadMoreDiffItems(pageNo, list.getData());
                rvContent.scrollToPosition(mAdapter.getItemCount());
            } else {
                refreshLayout.setRefreshing(false);
                // For example, a total of 12 gives the header text "12位歌手".
                iLikeHead.setTotal(total+ "位歌手");
                objects.add(iLikeHead);
                objects.addAll(list.getData());
                mAdapter.refreshOrLoadMoreDiffItems(pageNo,objects);
                rvContent.scrollToPosition(0);
                // Position 0 is the header row, so this redraws the count.
                mAdapter.notifyItemChanged(0);
            }
            // onProcessLogic resets this flag and it is set only after data is shown; the empty
            // branch leaves it false.
            dataLoadCompleted = true;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.music_fragment_like;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle savedInstanceState) {

    }


    @OnClick({R.id.tv_goto_music_library})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_goto_music_library) {
            MusicSingerListActivity.startActivity(getActivity());//跳转歌手列表界面
        }
    }

    @Override
    public void onRefresh() {
        objects.clear();
        pageNo = 1;
        isLoadMore = false;
        presenter.getFavoriteSinger(pageNo, 10, this);
    }
    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // pageNo is advanced before the request so that the callback sees the page it is
        // receiving.
        pageNo++;
        isLoadMore = true;
        presenter.getFavoriteSinger(pageNo, 10, this);
    }

    @Override
    public void onLoadMoreClickRetry() {

    }
    /**
     * Builds the confirmation dialog once: the right button removes the selected singer and the
     * left button only clears that singer's flag.
     */
    private void initDialog() {
        dislikeDialog = new TwoButtonDialog(getContext(), R.style.Dialog_full);
        Window dialogWindow = dislikeDialog.getWindow();
        dislikeDialog.setOnClickListener(new TwoButtonDialog.OnClickListener() {

            @Override
            public void onClickRight() {
                favoriteRemove();
            }

            @Override
            public void onClickLeft() {
                if (item != null){
                    item.setFlage(false);
                }

            }
        });
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dislikeDialog.getWindow().setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        dislikeDialog.setContentText("确定从我喜欢中删除此歌手？");
    }

    /**
     * 删除我喜欢的歌手
     */
    private void favoriteRemove() {
        // Wraps the ids collected by OnRecycleItemClick, which holds one favorite id per tap.
        Ids ids = new Ids(list);
        presenter.favoriteRemove(ids, new PresenterCallbackImpl<Boolean>(this, false) {
            @Override
            public void onSuccess(Boolean isSuccess) {
                super.onSuccess(isSuccess);
                // The list and count are updated locally first so the screen changes at once. For
                // example, a total of 12 becomes 11 and the header reads "11位歌手"; then onRefresh
                // reloads page 1.
                item.setFlage(false);
                mAdapter.removeItem(item);
                total = total - 1;
                iLikeHead.setTotal(total + "位歌手");
                mAdapter.notifyDataSetChanged();
                MusicILikeSingerfragment.this.showToast("删除成功");
                dislikeDialog.dismiss();
                onRefresh();
            }
        });
    }

    /**
     * 歌手条目点击事件
     * @param view
     * @param data
     */
    @Override
    public void OnRecycleItemClick(View view, Object data) {
        // Rows pass the tapped Singer as data; it is kept so the dialog callbacks can act on it.
        item = (Singer) data;
        // 只删除当前点击的歌手
        list.clear();
        list.add(item.getFavoriteId());
        dislikeDialog.show();
    }
}
