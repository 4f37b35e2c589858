/*
 * Shows a paged list of MVs filtered by a horizontal strip of categories, with pull-to-refresh and
 * load-more. The presenter answers getClassify through onClassify and each list request through
 * onMusicMVListData. Every list request uses the shared fields dataClassifyId, dataSort and
 * pageNo, with a page size of 10. A category click and a refresh both reset paging and clear
 * objects before requesting again, while load-more only advances pageNo and sets isLoadMore so the
 * response is handled as an extra page.
 */
package com.ralladex.vrmu.music.component.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.caijia.refreshlayout.RefreshLayout;
import com.caijia.simpleitemdecoration.LineItemDecoration;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.delegate.ClassifyItemDelegate;
import com.ralladex.vrmu.common.api.ClassifyView;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.model.Classify;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.common.util.L;
import com.ralladex.vrmu.common.util.SmartScrollUtil;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.music.adapter.MusicMvListAdapter;
import com.ralladex.vrmu.music.api.MusicApiPresenter;
import com.ralladex.vrmu.music.api.MusicView;
import com.ralladex.vrmu.music.model.MusicMvList;
import com.ralladex.vrmu.search.component.activity.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public class MusicMvListActivity extends BaseActivity implements ClassifyView, MusicView.MusicMVListDataView
        , RefreshLayout.OnRefreshListener, LoadMoreDelegate.OnLoadMoreDelegateListener {

    @BindView(R.id.tbar_music_mv)
    Toolbar tBarMusicMv;
    @BindView(R.id.rv_music_mv)
    RecyclerView rvMusicMv;
    @BindView(R.id.view_gradient)
    ImageView vGradient;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rv_classify)
    RecyclerView rvClassify;
    /**
     * Posts the delayed task that stops the refresh spinner; its pending tasks are removed in
     * onDestroy.
     */
    private Handler refreshHandler = new Handler();
    private LoadMoreDelegationAdapter cAdapter;
    private MusicApiPresenter presenter;
    private int dataSort = 1;
    private int pageNo = 1;
    /**
     * Items collected for a first page; it is cleared before a refresh or a category change and
     * handed whole to the adapter.
     */
    private List<Object> objects = new ArrayList<>();
    private MusicMvListAdapter mAdapter;
    /**
     * 0 selects the "全部" entry that onClassify puts first, so the first request matches that
     * entry.
     */
    private int dataClassifyId = 0;
    private boolean isLoadMore;

    public static Intent getIntent(Context context) {
        return new Intent(context, MusicMvListActivity.class);
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MusicMvListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.music_activity_mvlist;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle intentExtras, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        presenter = new MusicApiPresenter(this);
        StatusBarUtil.setTranslucentStatus(this);
        // The toolbar is pushed down by a margin and the gradient view is padded, both by the
        // status bar height, so neither sits under the translucent status bar.
        StatusBarUtil.addStatusBarHeightMarginTop(tBarMusicMv);
        StatusBarUtil.addStatusBarHeightPaddingTop(vGradient);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        mAdapter = new MusicMvListAdapter(this,this);
        rvMusicMv.setLayoutManager(new LinearLayoutManager(this));
        rvMusicMv.addItemDecoration(new LineItemDecoration(LinearLayoutManager.VERTICAL
                , (int) DeviceUtil.dpToPx(this, 1), 0));
        rvMusicMv.setAdapter(mAdapter);

        // dataLoadCompleted stays false until the first list response arrives, which makes
        // onViewClicked ignore search taps in the meantime.
        dataLoadCompleted = false;
        dataSort = 1;
        showLoadingDialog();
        presenter.getMusicMvListData(dataClassifyId, dataSort, pageNo, 10);
        // Category loading is started alongside the first page, and initClassify creates cAdapter
        // right after these calls.
        presenter.getClassify(7);

        initClassify();
    }

    private void initClassify() {
        cAdapter = new LoadMoreDelegationAdapter(false, null);
        cAdapter.delegateManager.addDelegate(new ClassifyItemDelegate(this));
        rvClassify.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        rvClassify.setAdapter(cAdapter);
    }


    @Override
    public void onClassify(List<Classify> data) {
        if (data == null) {
            return;
        }
        List<Classify> classifies = new ArrayList<>();
        Classify classidyAll = new Classify();
        classidyAll.setId(0);
        classidyAll.setName("全部");
        classifies.add(classidyAll);
        classifies.addAll(data);
        cAdapter.updateItems(classifies);
    }

    @Override
    public void onClick(Classify classidy) {
        if (classidy == null) {
            return;
        }
        objects.clear();

        dataClassifyId = classidy.getId();
        dataSort = 1;
        pageNo = 1;
        isLoadMore = false;
        presenter.getMusicMvListData(dataClassifyId, dataSort, pageNo, 10);
    }

    @OnClick({R.id.tv_search, R.id.tv_nav_back})
    public void onViewClicked(View view) {
        // Back always works; every other tap is dropped until a list response has set
        // dataLoadCompleted.
        if (dataLoadCompleted == false && view.getId() != R.id.tv_nav_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_nav_back:
                onBackPressed();
                break;
            case R.id.tv_search:
                SearchActivity.startActivity(this);
                break;
        }
    }


    /**
     * A null result is ignored. The pagination's more count above zero enables further loading. A
     * further page gives the adapter only the new items and scrolls to the end. A first page is
     * added to objects, the whole of objects is handed over, and the list scrolls back to the top.
     */
    @Override
    public void onMusicMVListData(MusicMvList data) {
        if (data == null) {
            return;
        }
        mAdapter.hasNextPage(data.getPagination().getMore() > 0);
        if (isLoadMore) {
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, data.getData());
            rvMusicMv.scrollToPosition(mAdapter.getItemCount());
        } else {
            objects.addAll(data.getData());
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, objects);
            rvMusicMv.scrollToPosition(0);
        }
        dataLoadCompleted = true;
    }

    @Override
    protected View interceptContentView(int layoutId) {
        return SmartScrollUtil.interceptScrollBehavior(this, layoutId, null);
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped after a fixed 2000 ms instead of when the data arrives. The null
        // check covers the task running after onDestroy has cleared refreshLayout.
        refreshHandler.postDelayed(()->{
            L.i("refreshHandler.postDelayed");
            if(refreshLayout!=null) {
                refreshLayout.setRefreshing(false);
            }
        },2000);

        objects.clear();
        pageNo = 1;
        isLoadMore = false;
        presenter.getMusicMvListData(dataClassifyId, dataSort, pageNo, 10);
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // The page number is raised before the request, so pageNo always names the page just asked
        // for.
        pageNo++;
        isLoadMore = true;
        presenter.getMusicMvListData(dataClassifyId, dataSort, pageNo, 10);
    }

    @Override
    public void onLoadMoreClickRetry() {

    }



    @Override
    protected void onDestroy() {
        rvMusicMv = null;
        vGradient = null;
        tBarMusicMv = null;
        tvSearch = null;
        presenter = null;
        mAdapter = null;
        // Pending handler tasks are removed before the handler reference is dropped, so the
        // delayed spinner task does not run on this finished screen.
        refreshHandler.removeCallbacksAndMessages(null);
        refreshHandler = null;
        refreshLayout = null;
        super.onDestroy();
    }
}
