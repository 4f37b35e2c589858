/*
 * Shows the customised music page as a two-column grid filled by a single presenter request.
 * onInitial creates the presenter with this activity as its MusicView.MusicSelfDataView, fits the
 * toolbar and gradient to a translucent status bar, and builds the adapter. onProcessLogic then
 * attaches the grid and calls getMusicSelf, so the presenter and adapter must already exist. The
 * presenter replies through onMusicSelfData, which closes the loading dialog and pushes the
 * multi-layout data into the adapter. The content view is built through SmartScrollUtil before it
 * is attached.
 */
package com.ralladex.vrmu.music.component.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.util.SmartScrollUtil;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.music.adapter.MusicSelfAdapter;
import com.ralladex.vrmu.music.api.MusicApiPresenter;
import com.ralladex.vrmu.music.api.MusicView;
import com.ralladex.vrmu.music.model.MusicSelf;
import com.ralladex.vrmu.search.component.activity.SearchActivity;

/**
 * 音乐-定制
 *
 */
public class MusicSelfActivity extends BaseActivity implements MusicView.MusicSelfDataView {

    @BindView(R.id.view_gradient)
    ImageView vGradient;
    @BindView(R.id.tv_nav_back)
    TextView tvNavBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tbar_music_self)
    Toolbar tBarMusicSelf;
    @BindView(R.id.rv_music_self)
    RecyclerView rvMusicSelf;

    private MusicApiPresenter presenter;
    private MusicSelfAdapter mAdapter;

    /**
     * Returns a bare Intent with no flags, for callers that add their own flags or start the
     * screen for a result; startActivity below adds FLAG_ACTIVITY_SINGLE_TOP.
     */
    public static Intent getIntent(Context context){
        return new Intent(context, MusicSelfActivity.class);
    }

    public static void startActivity(Context context){
        Intent intent = new Intent(context,MusicSelfActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.music_activity_self;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
            // 1 初始化逻辑
            presenter = new MusicApiPresenter(this);
            // 主题相关
            StatusBarUtil.setTranslucentStatus(this);
            // The toolbar gets a top margin and the gradient a top padding of the status bar
            // height, so the gradient still reaches behind the status bar while the toolbar sits
            // below it.
            StatusBarUtil.addStatusBarHeightMarginTop(tBarMusicSelf);
            StatusBarUtil.addStatusBarHeightPaddingTop(vGradient);
            // 适配器
            mAdapter = new MusicSelfAdapter(this);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        // No SpanSizeLookup is set here, so each item fills one of the two columns.
        rvMusicSelf.setLayoutManager(new GridLayoutManager(this,2));
        rvMusicSelf.setAdapter(mAdapter);
        // 获取数据
        presenter.getMusicSelf();
    }

    @OnClick({R.id.tv_nav_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_nav_back:
                onBackPressed();
                break;
            case R.id.tv_search:
                SearchActivity.startActivity(this);
                break;
        }
    }

    @Override
    public void onMusicSelfData(boolean success, MusicSelf data, String errorMsg) {
        // The dialog closes before any branch, so it is dismissed on failure and on empty data as
        // well.
        cancelLoadingDialog();
        if(!success){
            showToast(errorMsg);
            return;
        }
        // A successful reply with null data leaves the grid unchanged and shows no message.
        if(null==data){
            return;
        }
        mAdapter.updateItems(data.getMultiLayoutData());
    }

    /**
     * 拦截布局，返回需要添加到父布局的View
     *
     * @return 返回需要添加到父布局的View
     */
    @Override
    protected View interceptContentView(int layoutResId) {
        // The view that SmartScrollUtil builds from layoutResId is the one added to the parent
        // layout; the third argument is passed as null.
        return SmartScrollUtil.interceptScrollBehavior(this,layoutResId,null);
    }
}
