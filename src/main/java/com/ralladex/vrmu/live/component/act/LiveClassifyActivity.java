/*
 * Shows live content grouped by category, as a scrollable tab strip over a ViewPager of
 * LiveClassifyFragment pages. The presenter is asked for the categories in onProcessLogic.
 * onClassify puts a default entry at the front, then rebuilds the fragment list by reusing
 * existing fragments and creating only the missing ones. It then pushes the titles and fragments
 * to LiveClassifyPagerAdapter. onDestroy empties the fragment list and the adapter data and drops
 * the presenter.
 */
package com.ralladex.vrmu.live.component.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.entities.ClassifyEntity;
import com.ralladex.vrmu.common.util.SmartScrollUtil;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.common.util.ViewUtils;
import com.ralladex.vrmu.live.adapter.LiveClassifyPagerAdapter;
import com.ralladex.vrmu.live.api.LivePresenter;
import com.ralladex.vrmu.live.api.LiveView;
import com.ralladex.vrmu.live.component.fragment.LiveClassifyFragment;

import java.util.ArrayList;
import java.util.List;

public class LiveClassifyActivity extends BaseActivity implements LiveView.LiveClassifyView {

    @BindView(R.id.tool_bar)                    Toolbar     toolbar;
    @BindView(R.id.layout_content_tab)          TabLayout   tabIndicator;
    @BindView(R.id.vp_content)                  ViewPager   viewPager;
    @BindView(R.id.tv_nav_back)                 TextView    btnBack;

    private LiveClassifyPagerAdapter    mAdapter;
    private LivePresenter               mPresenter;
    private List<LiveClassifyFragment>  mFragments;

    /**
     * The intent carries no extras, which matches the empty onIntentExtras.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, LiveClassifyActivity.class);
        return intent;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle savedState) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_activity_live_classify;
    }

    @Override
    protected void onInitial(@Nullable Bundle savedState) {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.addStatusBarHeightPaddingTop(toolbar);
        mPresenter = new LivePresenter(this);
        // The adapter starts with no pages and is filled when onClassify runs.
        mAdapter = new LiveClassifyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        // Scrollable mode lets any number of category tabs share one row.
        tabIndicator.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabIndicator.setupWithViewPager(viewPager);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedState) {
        if (mPresenter != null) {
            // Passing the activity lets the presenter call back into onClassify.
            mPresenter.getLiveClassify(this);
        }
    }

    @Override
    protected View interceptContentView(int layoutId) {
        // The layout is inflated through SmartScrollUtil, which returns the content view, instead
        // of the default path.
        return SmartScrollUtil.interceptScrollBehavior(this, layoutId, null);
    }

    @OnClick({R.id.tv_nav_back})
    public void onViewClicked(View view) {
        // A repeated click is dropped before the id check.
        if (ViewUtils.isDoubleClick(view)) return;
        if (view.getId() == R.id.tv_nav_back) {
            finish();
        }
    }

    @Override
    public void onClassify(List<ClassifyEntity.LiveClassify> classifyList) {
        // A null list leaves the pager as it was.
        if (classifyList == null) return;
        // Only the name is set on this leading entry; its id keeps the default of LiveClassify.
        ClassifyEntity.LiveClassify defaultClassify = new ClassifyEntity.LiveClassify();
        defaultClassify.setName("全部");
        // This inserts into the caller's list, which grows by one.
        classifyList.add(0, defaultClassify);
        setFragments(classifyList);
        // The adapter is null after onDestroy, so a reply that arrives late changes nothing.
        if (mAdapter != null) {
            mAdapter.updateTitles(getTitles(classifyList));
            mAdapter.updateFragments(mFragments);
        }
    }

    /**
     * activity销毁时，释放资源
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After super.onDestroy, the list is emptied and the fields are dropped so they no longer
        // hold the fragments, adapter or presenter.
        if (mFragments != null) {
            mFragments.clear();
            mFragments = null;
        }
        if (mAdapter != null) {
            mAdapter.clearData();
            mAdapter = null;
        }

        if (mPresenter != null) {
            mPresenter = null;
        }
    }

    /**
     * Reuses fragments by position and creates only the missing ones. Example: with 3 existing and
     * 5 categories, fragments 0 to 2 get new ids and 2 are created; with 3 existing and 2
     * categories, the first 2 are reused and the third is dropped.
     */
    private void setFragments(List<ClassifyEntity.LiveClassify> classifyList) {
        if (mFragments == null) {
            mFragments = new ArrayList<>();
        }

        List<LiveClassifyFragment> fragments = new ArrayList<>();

        int originSize = mFragments.size();
        // Only positions that exist in both the old list and the new categories are reused.
        int countLoop = Math.min(classifyList.size(), originSize);

        for (int i = 0; i < countLoop; i++) {
            LiveClassifyFragment fragment = mFragments.get(i);
            fragment.setClassifyId(classifyList.get(i).getId());
            fragments.add(fragment);

        }

        // mFragments still holds the old count here, because it is cleared only afterwards.
        if (mFragments.size() < classifyList.size()) {
            for (int i = fragments.size(); i < classifyList.size(); i++) {
                // New fragments start at the first position not filled by a reused one and are
                // given the presenter.
                fragments.add(LiveClassifyFragment.createFragment(classifyList.get(i).getId(), mPresenter));
            }
        }
        // The same list object is cleared and refilled, so anything holding mFragments sees the
        // new contents.
        mFragments.clear();
        mFragments.addAll(fragments);
    }

    private List<String> getTitles(List<ClassifyEntity.LiveClassify> classifyList) {
        List<String> titles = new ArrayList<>();
        for (ClassifyEntity.LiveClassify classify : classifyList) {
            // A null or empty name becomes an empty title, so every category still has a tab.
            titles.add(TextUtils.isEmpty(classify.getName()) ? "" : classify.getName());
        }
        return titles;
    }
}
