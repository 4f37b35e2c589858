/*
 * Shows one singer's home page. The artist id arrives as an intent extra, and onInitial binds
 * views, creates the presenter and requests the page data. The presenter answers through the
 * LiveSingerView callbacks, and onLiveSingerHomePage fills the header, builds the single video tab
 * and creates the tip, tip-success and top-up dialogs. Until it sets dataLoadCompleted, every
 * click other than back is ignored. The dynamic model is the shared state: the follow and tip
 * callbacks update it in place and mirror each change in the text views, while scrolling the app
 * bar fades the title in against the toolbar height measured after first layout.
 */
package com.ralladex.vrmu.liveSinger.component.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.caijia.indicator.TabIndicator;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.MultiFragmentPagerAdapter;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.common.util.ToastManager;
import com.ralladex.vrmu.dialog.ChooseDialog;
import com.ralladex.vrmu.liveSinger.api.LiveSingerPresenter;
import com.ralladex.vrmu.liveSinger.api.LiveSingerView;
import com.ralladex.vrmu.liveSinger.component.dialog.TipDialog;
import com.ralladex.vrmu.liveSinger.component.dialog.TipSuccessDialog;
import com.ralladex.vrmu.liveSinger.component.dialog.TwoButtonDialog;
import com.ralladex.vrmu.liveSinger.component.fragment.LiveSingerHomePageVideoFragment;
import com.ralladex.vrmu.liveSinger.model.LiveSingerHomePageModel;
import com.ralladex.vrmu.liveSinger.model.LiveSingerTip;
import com.ralladex.vrmu.liveSinger.model.LiveSingerTipBackModel;
import com.ralladex.vrmu.liveSinger.model.TipConfigClick;
import com.ralladex.vrmu.pay.component.act.WaCoinHomeActivity;

import java.util.ArrayList;
import java.util.List;

public class LiveSingerHomePageActivity extends BaseActivity implements LiveSingerView.LiveSingerHomePage, AppBarLayout.OnOffsetChangedListener {


    @BindView(R.id.iv_artist_detail_header)
    ImageView ivArtistDetailHeader;
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.layout_app_bar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.collapsing_tool_bar)
    CollapsingToolbarLayout collapsingToolBar;
    @BindView(R.id.tab_indicator)
    TabIndicator tabIndicator;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_artist_introduce)
    TextView tvArtistIntroduce;
    @BindView(R.id.tv_hotScore)
    TextView tvHotScore;
    @BindView(R.id.tv_charm)
    TextView tvCharm;
    @BindView(R.id.tv_follows)
    TextView tvFollows;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.ll_fowoll)
    LinearLayout ll_fowoll;
    @BindView(R.id.tv_fans)
    TextView tvFans;

    /**
     * Read from the intent in onIntentExtras and passed to every presenter request and to the
     * video fragment.
     */
    private long artistId;
    private LiveSingerPresenter presenter;
    /**
     * Null until the first page response arrives; the follow, tip and dialog code all read it.
     */
    private LiveSingerHomePageModel dynamic;
    private LoginStatus loginStatus = LoginStatus.getInstance(this);
    private TwoButtonDialog twoButtonDialog;
    private TipDialog tipDialog;
    private TipSuccessDialog tipSuccessDialog;
    /**
     * Hot score of the tip option last chosen. It is kept between the tip request and onSingerTip,
     * which adds it to the displayed total.
     */
    private int score;
    /**
     * Stays 0 until the toolbar's first layout pass; while it is 0, onOffsetChanged treats any
     * positive offset as fully scrolled.
     */
    private int toolBarHeight = 0;

    /**
     * The id is stored under the key that onIntentExtras reads back.
     */
    public static void startActivity(Context context, Long artistId){
        Intent intent = new Intent(context, LiveSingerHomePageActivity.class);
        intent.putExtra("artistId", artistId);
        context.startActivity(intent);
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle savedInstanceState) {
        // Falls back to 1111L when the extra is absent.
        artistId = extras.getLong("artistId", 1111L);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_singer_detail_activity;
    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        // Binding has to come before initUI and initData, which use the bound views; it also
        // attaches the debounced click listeners.
        ButterKnife.bind(this);
        presenter = new LiveSingerPresenter(this);
        initUI();
        initData();
    }

    private void initUI() {
        StatusBarUtil.setTranslucentStatus(this);
        // With a translucent status bar, the toolbar is padded by the status bar height so that
        // its content is not drawn under the bar.
        StatusBarUtil.addStatusBarHeightPaddingTop(mToolBar);
        mAppBarLayout.addOnOffsetChangedListener(this);
        ViewTreeObserver vto = mToolBar.getViewTreeObserver();
        // getHeight returns 0 before layout, so the height is read in the first global layout
        // callback, after which the listener removes itself.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                toolBarHeight = mToolBar.getHeight();
                // The observer captured before layout may no longer be alive, and removing a
                // listener from a dead observer throws, hence the check.
                if (vto.isAlive()) {
                    vto.removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    private void initData() {
        // The request is asynchronous; its result comes back in onLiveSingerHomePage.
        presenter.getLiveSingerHomePage(artistId);

        // This replaces the debounced listener that ButterKnife attached to the same view during
        // bind, so back calls finish directly instead of going through onViewClicked.
        findViewById(R.id.tv_nav_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.tv_follow, R.id.iv_tip, R.id.tv_nav_back, R.id.ll_fowoll})
    public void onViewClicked(final View view) {
        // Before onLiveSingerHomePage completes, dynamic and the dialogs are still null, so every
        // click except back returns here.
        if (!dataLoadCompleted&&view.getId()!=R.id.tv_nav_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_tip: {
                tipDialog.show();
                break;
            }
            // 关注
            case R.id.tv_follow: {
                // An isFollow of 0 means not following, so the follow request is sent at once; any
                // other value asks for confirmation before cancelling.
                if (dynamic.getIsFollow() == 0) {
                    //关注
                    presenter.followUser(String.valueOf(artistId), view, this);
                } else {
                    //取消关注
                    ChooseDialog.Builder builder = new ChooseDialog.Builder();
                    builder.setText("是否取消关注 " + tvName.getText())
                            .setContext(LiveSingerHomePageActivity.this)
                            .setOnConfirmClick(view1 -> {
                                presenter.cancelFollowUser(String.valueOf(artistId), view, this);
                            }).show();
                }
                break;
            }

            case R.id.ll_fowoll: {
                startActivity(new Intent(this, LiveSingerUserFollowActivity.class));
                break;
            }

            // The only other id routed here is the back view, so the default closes the page.
            default: {
                finish();
                break;
            }
        }
    }

    @Override
    public void onLiveSingerHomePage(LiveSingerHomePageModel dynamic) {
        // A null response leaves dataLoadCompleted unset, so clicks other than back stay blocked.
        if(dynamic==null){
            return;
        }
        this.dynamic = dynamic;
        // The avatar is loaded circle-cropped only when the model supplies one; the default avatar
        // drawable is passed to the loader along with it.
        if (!dynamic.getAvatar().isEmpty()) {
            ImageLoader.getInstance().loadImage(dynamic.getAvatar(), ivArtistDetailHeader, new CircleCrop(), R.drawable.default_avatar);
        }
        tvName.setText(dynamic.getNickName());
        tvTitle.setText(dynamic.getNickName());
        tvHotScore.setText(String.valueOf(dynamic.getDynamicHotScore()));
        tvCharm.setText(String.valueOf(dynamic.getCharmScore()));
        tvFollows.setText(String.valueOf(dynamic.getFollows()));
        tvFans.setText(String.valueOf(dynamic.getFans()));
        tvArtistIntroduce.setText(dynamic.getDescribes());
        // Only the followed state changes the button text; otherwise the layout's text stays.
        if (dynamic.getIsFollow() == 1) {
            tvFollow.setText("已关注");
        }

        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // The pager gets a single tab holding this artist's replay videos.
        fragments.add(LiveSingerHomePageVideoFragment.newInstance(artistId));
        titles.add("回放视频");
        vpMain.setAdapter(new MultiFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        tabIndicator.setupWithViewPager(vpMain);
        // All three dialogs exist before dataLoadCompleted opens the click guard, and the tip
        // callback relies on twoButtonDialog already being set when it runs.
        initTipDialog(dynamic);
        initTipSuccessDialog();
        initDialog();
        dataLoadCompleted = true;
    }

    //打赏相关
    public void initTipDialog(LiveSingerHomePageModel dynamic) {
        tipDialog = new TipDialog(this, R.style.Dialog_full,dynamic.getTipConfig());
        Window window = tipDialog.getWindow();
        tipDialog.setOnClickListener(new TipDialog.OnClickListener() {
            @Override
            public void onClickTip(TipConfigClick tipConfigClick) {
                tipDialog.dismiss();
                // The score is saved before the request is sent so that onSingerTip can add it
                // when the response arrives.
                score = tipConfigClick.getScore();
                // The balance is checked locally. For example, with 5 coins stored and an option
                // costing 10, the top-up prompt opens and no tip request is sent.
                if (loginStatus.getCoin() < tipConfigClick.getCoin()) {
                    twoButtonDialog.show();
                } else {
                    presenter.tipSingerCoin(new LiveSingerTip(artistId, tipConfigClick.getCoin()));
                }
            }
        });
        WindowManager.LayoutParams lp = window.getAttributes();
        tipDialog.getWindow().setAttributes(lp);
        // The attributes read above are applied back unchanged, and the window is then centered.
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void onSingerTip(LiveSingerTipBackModel tipBackModel) {
        // The coin balance returned with the response replaces the local one that the next tip
        // check compares against.
        loginStatus.setCoin(tipBackModel.getCoin());
        // Worked example: a stored hot score of 120 plus a chosen option worth 10 gives 130, which
        // is written to the model, the success dialog and the header text.
        int hotScore = dynamic.getDynamicHotScore() + score;
        dynamic.setDynamicHotScore(hotScore);
        tipSuccessDialog.setHotScore(hotScore);
        tipSuccessDialog.setHotPrompt(score);
        tipSuccessDialog.show();
        tvHotScore.setText(String.valueOf(hotScore));
    }
    public void initTipSuccessDialog() {
        // Reads dynamic, so it is only called from onLiveSingerHomePage after that field is set.
        tipSuccessDialog = new TipSuccessDialog(this, R.style.Dialog_full,dynamic.getAvatar(),dynamic.getNickName());
        Window window = tipSuccessDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        tipSuccessDialog.getWindow().setAttributes(lp);
        window.setGravity(Gravity.CENTER);
    }

    public void initDialog() {
        twoButtonDialog = new TwoButtonDialog(this,
                R.style.Dialog_full);
        Window window = twoButtonDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        twoButtonDialog.getWindow().setAttributes(lp);
        twoButtonDialog.setOnClickListener(new TwoButtonDialog.OnClickListener() {
            @Override
            public void onClickRight() {
                // The right button opens the coin top-up page with the current balance.
                WaCoinHomeActivity.startActivity(LiveSingerHomePageActivity.this,loginStatus.getCoin());
            }
        });
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void onFollowUser(Boolean isSuccess, View view) {
        if (isSuccess) {
            // Updating the model flag makes the next tap on the follow button take the cancel
            // branch.
            dynamic.setIsFollow(1);
            tvFollow.setText("已关注");
            ToastManager.getInstance(this).showToast("关注成功");
        }
    }

    @Override
    public void onCancelFollowUser(Boolean isSuccess, View view) {
        if (isSuccess) {
            // Resetting the flag to 0 sends the next tap back to the follow branch.
            dynamic.setIsFollow(0);
            tvFollow.setText("关注");
            Toast.makeText(this, "已取消关注", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // AppBarLayout reports 0 or a negative offset while collapsing, so the offset is made
        // positive before the comparisons.
        offset = Math.abs(offset);
        if (offset <= 0) {
            tvTitle.setAlpha(0);
        } else if (offset > 0 && offset < toolBarHeight) {
            // Offsets under 100 leave the alpha where it was. With a 200 px toolbar, an offset of
            // 150 gives alpha 0.75, and an offset of 200 or more gives 1.
            if (offset < 100) {
                return;
            }
            tvTitle.setAlpha((float) Math.abs(offset) / toolBarHeight);
        } else if (offset >= toolBarHeight) {
            tvTitle.setAlpha(1f);
        }

    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {

    }
}
