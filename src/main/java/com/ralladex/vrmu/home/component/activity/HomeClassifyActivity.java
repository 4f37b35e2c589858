package com.ralladex.vrmu.home.component.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.util.SmartScrollUtil;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.home.adapter.HomeAdapter;
import com.ralladex.vrmu.home.api.HomeApiPresenter;
import com.ralladex.vrmu.home.api.HomeView;

import java.util.List;

/**
 * 功能描述：首页分类节目列表
 */

public class HomeClassifyActivity extends BaseActivity implements HomeView.HomeClassifyDataView {

    /**
     * Intent extra key for the title text. Build the intent with getIntent so the key matches.
     */
    private static final String TYPE_NAME = "params:typeName";
    @BindView(R.id.tv_nav_back)
    TextView tvNavBack;
    @BindView(R.id.tbar_classify)
    Toolbar tBarClassify;
    @BindView(R.id.rv_classify)
    RecyclerView rvClassify;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.lay_no_program)
    LinearLayout layNoProgram;
    private HomeAdapter mAdapter;
    private HomeApiPresenter presenter;
    private String typeName;

    /**
     * A null name leaves the title empty.
     */
    public static Intent getIntent(Context context, String name) {
        Intent intent = new Intent(context, HomeClassifyActivity.class);
        intent.putExtra(TYPE_NAME, name);
        return intent;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle savedInstanceState) {
        typeName = bundle.getString(TYPE_NAME);
    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        tvTitleName.setText(typeName);
        StatusBarUtil.setTranslucentStatus(this);
        // The status bar is made translucent first, then the toolbar gets top padding so it does
        // not sit under the status bar.
        StatusBarUtil.addStatusBarHeightPaddingTop(tBarClassify);
        presenter = new HomeApiPresenter(this);
        // The adapter starts with no items. They are filled in by onHomeClassifyData.
        mAdapter = new HomeAdapter(this, null);
        rvClassify.setLayoutManager(new GridLayoutManager(this, 2));
        rvClassify.setAdapter(mAdapter);
        // The presenter delivers its result synchronously, so the adapter must be attached before
        // this call.
        presenter.getHomeClassify(this);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onHomeClassifyData(List<Object> homeDatas) {
        //暂无数据 或者 请求数据异常
        Log.d("HomeClassifyActivity", "onHomeClassifyData: " + homeDatas.isEmpty());
        // An empty list shows the no-program placeholder. Nothing here hides it again.
        if (homeDatas.isEmpty()) {
            layNoProgram.setVisibility(View.VISIBLE);
            mAdapter.updateItems(homeDatas);
        }
        mAdapter.updateItems(homeDatas);
    }

    @OnClick({R.id.tv_nav_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_nav_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected View interceptContentView(int layoutId) {
        // The content view comes from SmartScrollUtil wrapping the given layout, not from the base
        // class.
        return SmartScrollUtil.interceptScrollBehavior(this, layoutId, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_classify;
    }
}
