/*
 * Shows a titled web page. startActivity packs a title and URL into the intent under "title" and
 * "url". onCreate binds the views with ButterKnife, makes the status bar translucent with the
 * toolbar padded below it, then sets the title and loads the URL in the X5WebView. The back text
 * view acts as the back button. It extends AppCompatActivity directly, so BaseActivity's lifecycle
 * handling does not apply.
 */
package com.ralladex.vrmu.common.component.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.common.widget.X5WebView;

/**
 * 展示协议内容
 */
public class ProtocolActivity extends AppCompatActivity{
  @BindView(R.id.tv_nav_back)
  TextView tvNavBack;
  @BindView(R.id.tv_bar_title)
  TextView tvBarTitle;
  @BindView(R.id.wv_protocol_content)
  X5WebView wvProtocolContent;
  @BindView(R.id.tbar_video)
  Toolbar tbarVideo;

  public static void startActivity(Context context,String title,String url) {
    Intent intent = new Intent(context, ProtocolActivity.class);
    intent.putExtra("title", title);
    intent.putExtra("url", url);
    // With SINGLE_TOP an instance already on top is reused and keeps its old title and URL,
    // because content is read only in onCreate.
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_protocol);
    // Must follow setContentView so the annotated views exist.
    ButterKnife.bind(this);
    StatusBarUtil.setTranslucentStatus(this);
    StatusBarUtil.addStatusBarHeightPaddingTop(tbarVideo);
    showContent();
  }

  private void showContent() {
    Intent intent = getIntent();
    tvBarTitle.setText(intent.getStringExtra("title"));
    wvProtocolContent.loadUrl(intent.getStringExtra("url"));
  }

  @OnClick(R.id.tv_nav_back)
  public void onViewClicked() {
    onBackPressed();
  }
}
