/*
 * Shows the video categories for one video type as scrollable tabs, with each tab backed by a
 * VideoClassifyFragment in a ViewPager. The type comes in as an intent extra. It decides the
 * toolbar title and a category code, and onProcessLogic sends that code to VideoPresenter. The
 * presenter answers through onRefreshClassify, which puts a fixed leading tab first, rebuilds the
 * fragment list by reusing fragments by position, and passes titles and fragments to the shared
 * ClassifyPagerAdapter. onInitial has to run before onProcessLogic, because the presenter and
 * adapter it creates are used there and in the callback.
 */
package com.ralladex.vrmu.video.component.activity;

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
import com.ralladex.vrmu.common.adapter.ClassifyPagerAdapter;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.model.Classify;
import com.ralladex.vrmu.common.util.SmartScrollUtil;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.video.api.VideoClassifyView;
import com.ralladex.vrmu.video.api.VideoPresenter;
import com.ralladex.vrmu.video.component.fragment.VideoClassifyFragment;

import java.util.ArrayList;
import java.util.List;

public class VideoClassifyActivity extends BaseActivity implements VideoClassifyView {

  private static final String PARAMS_VIDEO_TYPE = "params:videoType";

  @BindView(R.id.tbar_video_classify) Toolbar tBarVideoClassify;
  @BindView(R.id.tv_nav_back) TextView     tvNavBack;
  @BindView(R.id.tv_nav_title) TextView    tvNavTitle;
  @BindView(R.id.layout_content_tab) TabLayout            tabIndicator;
  @BindView(R.id.vp_content) ViewPager    viewPager;

  private ClassifyPagerAdapter    mAdapter;
  private List<VideoClassifyFragment> mFragments;

  private VideoPresenter presenter;

  /**
   * onIntentExtras overwrites this with the extra's value. If the extra is missing, getInt returns
   * 0, and the converters send 0 to their default branches.
   */
  private int videoType  = 1;
  private int classifyType;

  public static Intent getIntent(Context context, int videoType) {
    Intent intent = new Intent(context, VideoClassifyActivity.class);
    intent.putExtra(PARAMS_VIDEO_TYPE, videoType);
    return intent;
  }

  /**
   * SINGLE_TOP reuses this screen when it is already on top of the task, so a second copy is not
   * stacked.
   */
  public static void startActivity(Context context, int videoType) {
    Intent intent = getIntent(context, videoType);
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    context.startActivity(intent);
  }

  @Override protected int getLayoutId() {
    return R.layout.video_activity_video_classify;
  }

  @Override protected void onIntentExtras(@NonNull Bundle intentExtras,
      @Nullable Bundle savedInstanceState) {
    videoType = intentExtras.getInt(PARAMS_VIDEO_TYPE);
  }

  @Override
  protected void onInitial(@Nullable Bundle savedInstanceState) {
    StatusBarUtil.setTranslucentStatus(this);
    StatusBarUtil.addStatusBarHeightPaddingTop(tBarVideoClassify);

    presenter = new VideoPresenter(this);

    // The adapter is attached before setupWithViewPager, so the tab strip takes its tabs from the
    // adapter's titles. Scrollable mode lets any number of categories fit.
    tabIndicator.setTabMode(TabLayout.MODE_SCROLLABLE);
    mAdapter = new ClassifyPagerAdapter(getSupportFragmentManager());
    viewPager.setAdapter(mAdapter);
    tabIndicator.setupWithViewPager(viewPager);
  }

  @Override
  protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
    // Example: videoType 2 gives the video_variety title and code 4. -1 gives the documentary
    // title and code 100. Any other value, including 1, gives the video_video title and code 6.
    tvNavTitle.setText(videoTypeConvert(videoType));
    classifyType = videoClassifyConvert(videoType);
    if (presenter != null) {
      presenter.getVideoClassify(classifyType, this);
    }
  }

  private String videoTypeConvert(int videoType) {
    switch (videoType) {
      case -1:
        return getString(R.string.video_documentary);
      case 2:
        return getString(R.string.video_variety);
      default:
        return getString(R.string.video_video);
    }
  }

  private Integer videoClassifyConvert(int videoType) {
    switch (videoType) {
      case -1:
        return 100;
      case 2:
        return 4;
      default:
        return 6;
    }
  }

  @OnClick({ R.id.tv_nav_back})
  public void onViewClicked(View view) {
    onBackPressed();
  }

  @Override protected View interceptContentView(int layoutId) {
    return SmartScrollUtil.interceptScrollBehavior(this, layoutId, null);
  }

  /**
   * A null list leaves the current tabs as they are. Otherwise the caller's list is changed in
   * place: a Classify with only a fixed name is inserted at index 0, so the first tab has no id
   * set. Titles are then pushed to the adapter before fragments.
   */
  @Override public void onRefreshClassify(List<Classify> classifyList) {
    if (classifyList == null) {
      return;
    }

    Classify defaultClassify = new Classify();
    defaultClassify.setName("全部");
    classifyList.add(0, defaultClassify);
    setFragments(classifyList);
    mAdapter.updateTitles(getTitles(classifyList));
    mAdapter.updateFragments(mFragments);
  }

  /**
   * Reuses fragments by position, so existing pages keep their instances and only get a new
   * classify id and type. Example: 5 old fragments and 3 categories keep the first 3 and drop 2. 3
   * old fragments and 5 categories keep 3 and create 2 through createFragment with the shared
   * presenter.
   */
  private void setFragments(List<Classify> classifyList) {
    if (mFragments == null) {
      mFragments = new ArrayList<>();
    }

    List<VideoClassifyFragment> listNew = new ArrayList<>();
    int preSize = mFragments.size();
    VideoClassifyFragment tempFM;
    for (int i = 0; i < Math.min(classifyList.size(), preSize); i++) {
      tempFM = mFragments.get(i);
      tempFM.setClassifyId(classifyList.get(i).getId());
      tempFM.setType(videoType);
      listNew.add(tempFM);
    }

    if (mFragments.size() < classifyList.size()) {
      // listNew.size() equals the old fragment count here, so the new fragments fill exactly the
      // positions after the reused ones.
      for (int i = listNew.size(); i < classifyList.size(); i++) {
        tempFM = VideoClassifyFragment.createFragment(videoType, classifyList.get(i).getId(), presenter);
        listNew.add(tempFM);
      }
    }

    // The same list object is refilled instead of replaced, because this instance is the one
    // handed to the adapter.
    mFragments.clear();
    mFragments.addAll(listNew);
  }

  /**
   * Null or empty names become "", which keeps the titles one-to-one with the fragments.
   */
  private List<String> getTitles(List<Classify> classifyList) {
    List<String> titles = new ArrayList<>();
    for (Classify item : classifyList) {
      titles.add(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
    }

    return titles;
  }
}
