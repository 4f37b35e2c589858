/*
 * Shows a paged, pull-to-refresh list of coin purchase records. Every request goes through
 * mPresenter.getVIPBuyRecord(page, PAGE_SIZE, this), and the reply returns through onBuyRecord.
 * That method merges the rows into the adapter, sets whether another page exists, stops the
 * refresh spinner and switches between the list and the empty view. The adapter's pageNo is the
 * shared state. onProcessLogic and onRefresh ask for page 1, onLoadMore asks for the next page,
 * and the retry path asks for the same page again. onBuyRecord reads the page number back from the
 * adapter, so each reply is merged as the page most recently requested. The inherited
 * dataLoadCompleted flag is false while a request is outstanding.
 */
package com.ralladex.vrmu.pay.component.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.common.util.ViewUtils;
import com.ralladex.vrmu.pay.adapter.WeCoinBuyHistoryAdapter;
import com.ralladex.vrmu.pay.api.PayPresenter;
import com.ralladex.vrmu.pay.api.PayView;
import com.ralladex.vrmu.pay.entities.CoinBuyHistoryEntity;

/**
 * 哇币购买记录
 */
public class WeCoinBuyHistoryActivity extends BaseActivity implements RefreshLayout.OnRefreshListener,
        PayView.WaCoinVIPBuyRecord, LoadMoreDelegate.OnLoadMoreDelegateListener {
    private final String TAG = WeCoinBuyHistoryActivity.class.getSimpleName();
    /**
     * Rows asked for per request; the same value is sent on every page call.
     */
    private final int PAGE_SIZE = 10;
    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rv_music)
    RecyclerView rvHistory;
    @BindView(R.id.ll_no_data)
    LinearLayout layoutEmpty;
    @BindView(R.id.tv_goto_music_library)
    TextView btnRequest;
    @BindView(R.id.tv_no_data)
    TextView tvEmpty;
    @BindView(R.id.image_content)
    ImageView ivEmpty;

    private WeCoinBuyHistoryAdapter mAdapter;
    private PayPresenter mPresenter;

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, WeCoinBuyHistoryActivity.class);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_we_coin_buy_history;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        // 状态栏高度的处理
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.addStatusBarHeightPaddingTop(toolbar);
        // 空数据View设置
        btnRequest.setText(getString(R.string.vip_go_shoppe));
        tvEmpty.setText(getString(R.string.vip_order_empty));
        ivEmpty.setImageResource(R.drawable.music_song_empty);

        // Every request path checks this for null and does nothing when it is null, which is also
        // the state after onDestroy.
        mPresenter = new PayPresenter(this);
        mAdapter = new WeCoinBuyHistoryAdapter(this, this);
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        // 分割线
        rvHistory.addItemDecoration(new LineItemDecoration(1,
                (int)DeviceUtil.dpToPx(this, 10), ContextCompat.getColor(this, R.color.color_DCDCDC)));
        rvHistory.setAdapter(mAdapter);
        // Starts at 1 to match the first request in onProcessLogic, so the first reply is merged
        // as page 1.
        mAdapter.setPageNo(1);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        if (mPresenter != null) {
            // Cleared while the request is outstanding; only a non-null reply in onBuyRecord sets
            // it back to true.
            dataLoadCompleted = false;
            mPresenter.getVIPBuyRecord(1, PAGE_SIZE, this);
        }
    }

    @OnClick({R.id.tv_nav_back, R.id.tv_goto_music_library})
    public void onViewClicked(View view) {
        // A second rapid tap is ignored before it reaches either branch.
        if (ViewUtils.isDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_nav_back:
                finish();
                break;
            // The empty-state button also just closes the screen, the same as the back button.
            case R.id.tv_goto_music_library:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        if (mPresenter != null) {
            // Reset to 1 before requesting, so the reply is merged as page 1 and not under the
            // page number reached by earlier load-mores.
            mAdapter.setPageNo(1);
            dataLoadCompleted = false;
            mPresenter.getVIPBuyRecord(1, PAGE_SIZE, this);
        }
    }

    @Override
    public void onBuyRecord(CoinBuyHistoryEntity coinBuyHistoryEntity) {
        // A null reply returns here, so dataLoadCompleted stays false and the refresh spinner is
        // not stopped.
        if (coinBuyHistoryEntity == null) {
            return;
        }
        // A "more" count above zero enables further paging. For example, more = 0 marks this page
        // as the last.
        mAdapter.hasNextPage(coinBuyHistoryEntity.getPagination().getMore() > 0);
        // Uses the page number set by whichever call made the request. After two load-mores,
        // pageNo is 3 and this reply is merged as page 3.
        mAdapter.refreshOrLoadMoreDiffItems(mAdapter.pageNo, coinBuyHistoryEntity.getData());
        dataLoadCompleted = true;
        refreshLayout.setRefreshing(false);
        // Tests the adapter's whole data set after the merge, not just this reply, so an empty
        // later page keeps the list showing.
        if (mAdapter.getDataSource().isEmpty()) {
            layoutEmpty.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            layoutEmpty.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清除列表
        if (mAdapter != null) {
            mAdapter.clearItems();
            mAdapter = null;
        }
        if (mPresenter != null) {
            mPresenter = null;
        }
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        if (mPresenter != null) {
            // The page number is advanced before the request, for example from 2 to 3, so the
            // reply is merged under the page that was fetched.
            mAdapter.setPageNo(mAdapter.getPageNo() + 1);
            dataLoadCompleted = false;
            mPresenter.getVIPBuyRecord(mAdapter.getPageNo(), PAGE_SIZE, this);
        }
    }

    @Override
    public void onLoadMoreClickRetry() {
        // pageNo is left unchanged, so the same page that failed is requested again.
        if (mPresenter != null) {
            dataLoadCompleted = false;
            mPresenter.getVIPBuyRecord(mAdapter.getPageNo(), PAGE_SIZE, this);
        }
    }

    /**
     * Empty override of the activity's pointer-capture callback.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
