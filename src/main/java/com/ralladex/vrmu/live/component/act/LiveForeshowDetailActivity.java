/*
 * Shows the detail of one live-show preview chosen by the foreshowId extra. It asks LivePresenter
 * for the detail, and onLiveForeshowDetailData turns the reply into an ordered list of mixed item
 * objects for LiveForeshowDetailAdapter. The reply's record is kept for the share button, which
 * does nothing until a reply has arrived. When the reply marks the preview as a favourite, the
 * favourite button is restyled, and clicking that button sends it to the presenter's setLiveFav.
 */
package com.ralladex.vrmu.live.component.act;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.component.act.ShareActivity;
import com.ralladex.vrmu.common.entities.CommonTitle;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.live.adapter.LiveForeshowDetailAdapter;
import com.ralladex.vrmu.live.api.LivePresenter;
import com.ralladex.vrmu.live.api.LiveView;
import com.ralladex.vrmu.live.entities.RecordDetailBean;
import com.ralladex.vrmu.live.model.LiveForeshowDetail;

import java.util.ArrayList;
import java.util.List;

public class LiveForeshowDetailActivity extends BaseActivity implements LiveView.LiveForeshowDetail {
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tv_nav_back)
    TextView tvNavBack;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_look)
    TextView tvLook;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.rl_like_buy)
    RelativeLayout rlLikeBuy;
    @BindView(R.id.rl_look)
    RelativeLayout rlLook;

    private LivePresenter presenter;
    private LiveForeshowDetailAdapter adapter;
    /**
     * Defaults to 0 when the extra is missing; the detail request is still sent with that value.
     */
    private long foreshowId;
    /**
     * Null until the first detail reply; the share click checks it.
     */
    private RecordDetailBean record;

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle savedInstanceState) {
        foreshowId = extras.getLong("foreshowId", 0L);
    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        presenter = new LivePresenter(this);
        initUI();
        initData();
    }

    private void initUI() {
        StatusBarUtil.setTranslucentStatus(this);
        // A top margin, not padding, moves the whole toolbar below the translucent status bar.
        StatusBarUtil.addStatusBarHeightMarginTop(toolBar);

        rvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LiveForeshowDetailAdapter(this);
        rvContent.setAdapter(adapter);
    }

    private void initData() {
        presenter.getLiveForeshowDetail(foreshowId);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_activity_foreshow_detail;
    }

    @OnClick({R.id.tv_nav_back, R.id.tv_share, R.id.tv_look,R.id.tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_nav_back:
                finish();
                break;
            case R.id.tv_share:
                // Sharing needs the record's title, description and cover, so it waits until the
                // detail has loaded.
                if (record == null) break;
                // The share link ends with foreshowId, so each preview is shared under its own
                // address.
                ShareActivity.startActivity(this, record.getTitle(), record.getDescribes(), record.getCover(), "http://www.app.example/share/live/?id=" + foreshowId);
                break;
            case R.id.tv_look:
                presenter.setLiveFav(view, foreshowId,2);
                break;
            case R.id.tv_buy:{
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onLiveForeshowDetailData(LiveForeshowDetail response) {
        // A non-null response must carry data with a record, because both are used below without
        // checks.
        if (response == null) return;
        record = response.getData().getRecord();
        // Show the favorited state
        if (!response.getData().getIsFavorite().equals("0")) {
            Drawable top = ContextCompat.getDrawable(this, R.drawable.live_like_solid);
            // setCompoundDrawables uses the drawable's bounds, so without setBounds the icon would
            // be drawn with no size.
            top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
            tvLook.setCompoundDrawables(top, null, null, null);
            tvLook.setTextColor(ContextCompat.getColor(this, R.color.color_FF6F2EB1));
            tvLook.setBackgroundResource(R.drawable.live_foreshow_like_btn_shape);
            tvLook.setText("\u5df2\u6536\u85cf");
            // The tag holds the favourite state on the view itself.
            tvLook.setTag("true");
        }

        // The banner list is built from a one-element array, so the loop runs once and yields a
        // single banner from the cover with an empty second value.
        String[] covers = {response.getData().getRecord().getCover()};
        List<com.ralladex.vrmu.live.entities.LiveForeshowDetail.Banner> banners = new ArrayList<>();
        for (int i = 0; i < 1; i++) {
            banners.add(new com.ralladex.vrmu.live.entities.LiveForeshowDetail.Banner(covers[i], ""));
        }
        // The order in which the items are added is the order of the rows handed to the adapter:
        // banner, record, title, artists, program, description, then the whole data object.
        List<Object> items = new ArrayList<>();
        LiveForeshowDetail.DataBean.Detail detail = new LiveForeshowDetail.DataBean.Detail(response.getData().getRecord().getDescribes());
        items.add(new com.ralladex.vrmu.live.entities.LiveForeshowDetail.BannerWrapper(banners));
        items.add(response.getData().getRecord());
        items.add(new CommonTitle("\u6f14\u51fa\u827a\u4eba"));
        items.add(new LiveForeshowDetail.DataBean.SingerWrapper(response.getData().getArtists()));
        items.add(response.getData().getProgram());
        items.add(detail);
        items.add(response.getData());
        adapter.updateItems(items);
        // The bottom bar becomes visible only once detail data is on screen.
        rlLook.setVisibility(View.VISIBLE);
    }

}
