/*
 * Detail screen for one purchase record: it binds the toolbar, cover, name, time, amount, order
 * number and related text views from its layout and sets up a translucent status bar. Neither
 * onIntentExtras nor onProcessLogic writes anything into the bound views. Of the click ids, only
 * the back view triggers an action.
 */
package com.ralladex.vrmu.account.component.act;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.util.StatusBarUtil;

public class AccountBuyRecordDetailActivity extends BaseActivity {

  @BindView(R.id.tv_nav_back)
  TextView tvNavBack;
  @BindView(R.id.tbar_buy_record)
  Toolbar tBarBuyRecord;
  @BindView(R.id.iv_cover)
  ImageView ivCover;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.tv_time)
  TextView tvTime;
  @BindView(R.id.tv_buy_time)
  TextView tvBuyTime;
  @BindView(R.id.tv_actual_money)
  TextView tvActualMoney;
  @BindView(R.id.tv_order_no)
  TextView tvOrderNo;
  @BindView(R.id.tv_look_live_info)
  TextView tvLookLiveInfo;
  @BindView(R.id.tv_music)
  TextView tvMusic;

  @Override protected int getLayoutId() {
    return R.layout.account_activity_buy_record_detail;
  }

  @Override protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle savedInstanceState) {

  }

  @Override protected void onInitial(@Nullable Bundle savedInstanceState) {
    // The status bar is made translucent first, and the toolbar then gets top padding equal to the
    // status bar height so its content is not drawn under the bar.
    StatusBarUtil.setTranslucentStatus(this);
    StatusBarUtil.addStatusBarHeightPaddingTop(tBarBuyRecord);
  }


  @Override protected void onProcessLogic(@Nullable Bundle savedInstanceState) {

  }


  @OnClick({R.id.tv_nav_back, R.id.tv_music, 2131297252}) public void onViewClicked(View view) {
    // Back calls onBackPressed instead of finish, so any back handling in the activity chain still
    // runs; every other id in the click list ends with no action.
    switch (view.getId()) {
      case R.id.tv_nav_back:
        onBackPressed();
        break;
      case R.id.tv_music:
        break;
      default:
        break;
    }
  }
}
