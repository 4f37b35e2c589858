/*
 * Shows a ranking list of users in a two-column grid, built from one request made through
 * LivePresenter when the screen starts. onInitial creates the presenter, then sets up the views,
 * then asks for `limit` entries. The result arrives in onLiveRichList, which gives each entry a
 * display type by its rank, blurs the first entry's avatar into the navigation bar background, and
 * hands the list to the adapter. A scroll listener raises that background's alpha as the list
 * scrolls down.
 */
package com.ralladex.vrmu.live.component.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.live.adapter.LiveRichListAdapter;
import com.ralladex.vrmu.live.api.LivePresenter;
import com.ralladex.vrmu.live.api.LiveView;
import com.ralladex.vrmu.live.model.LiveRich;
import com.ralladex.vrmu.live.model.LiveRichData;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class LiveRichListActivity extends BaseActivity implements LiveView.LiveRichList {

    /**
     * Written into each LiveRich by onLiveRichList according to its position in the list.
     */
    public static final int TYPE_NORMAL = 0, TYPE_TOP1 = 1, TYPE_TOP23 = 2;

    @BindView(R.id.iv_nav_bar_bg)
    ImageView ivNavBarBg;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rc_content)
    RecyclerView rcContent;

    private LivePresenter presenter;
    private LiveRichListAdapter adapter;
    /**
     * Number of entries asked for in the single request made by initData.
     */
    private int limit = 10;

    public static Intent getIntent(Context context){
        return new Intent(context.getApplicationContext(),LiveRichListActivity.class);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.live_activity_rich_list;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        // The presenter must exist before initData runs, because initData calls it right away.
        presenter=new LivePresenter(this);
        initUI();
        initData();
    }

    /**
     * 视图初始化
     */
    private void initUI(){
        StatusBarUtil.setTranslucentStatus(this);
        // The top bar gets a top margin and the background image gets extra height, so the bar
        // sits below the translucent status bar while the background still fills the area behind
        // it.
        StatusBarUtil.addStatusBarHeightMarginTop(rlTop);
        StatusBarUtil.addStatusBarHeight(ivNavBarBg);
        rcContent.setLayoutManager(new GridLayoutManager(this,2));
        adapter=new LiveRichListAdapter(this);
        rcContent.setAdapter(adapter);
        rcContent.addOnScrollListener(new RecyclerViewScrollListener(this));
    }
    /**
     * 获取数据
     */
    private void initData(){
        presenter.getLiveRankSend(limit);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {

    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLiveRichList(LiveRichData data) {
        List<LiveRich> dataList=data.getData();
        // A null or empty list only shows a toast and leaves the adapter's current items as they
        // are.
        if(dataList==null||dataList.isEmpty()){
            showToast("没有排行榜数据");
            return;
        }
        // Glide-transformations' BlurTransformation takes a radius of 150 and a sampling factor of
        // 12.
        ImageLoader.getInstance().loadImage(dataList.get(0).getAvatar(),ivNavBarBg,new BlurTransformation(150,12),R.drawable.common_default_image_loading);
        dataList.get(0).setType(TYPE_TOP1);
        // For example, a list of 5 becomes [TOP1, TOP23, TOP23, NORMAL, NORMAL], and a list of 2
        // becomes [TOP1, TOP23].
        switch (dataList.size()){
            case 0:
                showToast("没有排行榜数据");
                break;
            case 1:
                dataList.get(0).setType(TYPE_TOP1);
                break;
            case 2:
                dataList.get(0).setType(TYPE_TOP1);
                dataList.get(1).setType(TYPE_TOP23);
                break;
            case 3:
                dataList.get(0).setType(TYPE_TOP1);
                dataList.get(1).setType(TYPE_TOP23);
                dataList.get(2).setType(TYPE_TOP23);
                break;
            default:
                dataList.get(0).setType(TYPE_TOP1);
                dataList.get(1).setType(TYPE_TOP23);
                dataList.get(2).setType(TYPE_TOP23);
                for(int i=3;i<dataList.size();i++){
                    dataList.get(i).setType(TYPE_NORMAL);
                }
                break;
        }
        adapter.updateItems(dataList);


    }

    /**
     * recycleview滚动监听事件
     *
     */
    private class RecyclerViewScrollListener extends RecyclerView.OnScrollListener{

        /**
         * Sum of every vertical dy since the listener was attached; it is never reset.
         */
        private int scrollY;
        private int albumCoverHeight;

        public RecyclerViewScrollListener(Context context){
            // For example, a screen width of 1080 px gives 900.
            this.albumCoverHeight=(int) (DeviceUtil.getScreenWidth(context) / 1.2f);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            scrollY+=dy;
            // For example, with a cover height of 900 and a bar height of 200, a scroll of 350
            // gives 350/700 = 0.5, and a scroll of 700 gives full opacity.
            float alpha=scrollY/(float)(albumCoverHeight-ivNavBarBg.getHeight());
            ivNavBarBg.setAlpha(alpha);
        }
    }
}
