/*
 * Hosts the singer home screen: a collapsing toolbar above a two-page ViewPager, holding a
 * SingerLiveingListFragment and a LiveSingerListFragment, with a TabIndicator tied to the pager.
 * On start it requests the rank data, and onLiveRank fills up to three circular avatar images from
 * the charm list. Clicks open the rank screen, play an animated PNG read from the classpath into
 * an image view, or finish the activity.
 */
package com.ralladex.vrmu.liveSinger.component.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.caijia.indicator.TabIndicator;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.MultiFragmentPagerAdapter;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.liveSinger.api.LiveSingerPresenter;
import com.ralladex.vrmu.liveSinger.api.LiveSingerView;
import com.ralladex.vrmu.liveSinger.component.fragment.LiveSingerListFragment;
import com.ralladex.vrmu.liveSinger.component.fragment.SingerLiveingListFragment;
import com.ralladex.vrmu.liveSinger.model.LiveRankBean;
import com.ralladex.vrmu.liveSinger.model.LiveRankModel;
import com.ralladex.vrmu.liveSinger.model.LiveSinger;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import net.ellerton.japng.android.api.PngAndroid;
import net.ellerton.japng.error.PngException;

public class LiveSingerHomeActivity extends BaseActivity implements LiveSingerView.LiveRank {
    @BindView(R.id.tv_nav_back)
    TextView tvNavBack;
    @BindView(R.id.mToolBar)
    Toolbar mToolBar;

    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.tab_indicator)
    TabIndicator tabIndicator;

    @BindView(R.id.collapsing_tool_bar)
    CollapsingToolbarLayout collapsingToolBar;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_rankingsw)
    LinearLayout llRankingsw;

    @BindView(R.id.iv_charm1)
    ImageView ivCharm1;

    @BindView(R.id.iv_charm2)
    ImageView ivCharm2;

    @BindView(R.id.iv_charm3)
    ImageView ivCharm3;

    private List<LiveSinger> liveSingersList = new ArrayList<>();
    private LiveSingerPresenter presenter;
    private List<Fragment> fragments;
    private List<String> titles;

    @BindView(R.id.iv_imageview)
    ImageView ivAnimImage;
    /**
     * Android needs FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that is not
     * an activity, so callers may pass any Context here.
     */
    public static void startActivity(Context context){
        Intent intent = new Intent(context, LiveSingerHomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.live_activity_singer_home;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle intentExtras, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatus(this);

        StatusBarUtil.addStatusBarHeightPaddingTop(mToolBar);
        // The scrim drawable is drawn over the collapsing layout once it is collapsed far enough.
        collapsingToolBar.setContentScrim(ContextCompat.getDrawable(this, R.drawable.music_status_bar));
        presenter = new LiveSingerPresenter(this);
        // Passes this activity as the LiveRank callback, which receives onLiveRank.
        presenter.getRank(this);

        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        // Fragments and titles are appended in pairs so that page i carries title i.
        fragments.add(SingerLiveingListFragment.newInstance("直播"));
        titles.add("直播");
        fragments.add(LiveSingerListFragment.newInstance("精选"));
        titles.add("精选");
        vpMain.setAdapter(new MultiFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        tabIndicator.setupWithViewPager(vpMain);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views to this activity after the base onCreate has run.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_nav_back, R.id.tv_search, R.id.ll_rankingsw})
    public void onViewClicked(View view) {
        // The start below uses the application context, which is why the NEW_TASK flag is added
        // there.
        Context mContext = getApplicationContext();
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_nav_back:
                finish();
                break;
            case R.id.tv_search: {
                // 播放资源中的动画 PNG
                InputStream inputStream = getClass().getResourceAsStream("/assets/testliwu.png");
                Drawable pngDrawable = null;
                try {
                    pngDrawable = PngAndroid.readDrawable(LiveSingerHomeActivity.this, inputStream);
                } catch (PngException e) {
                    e.printStackTrace();
                } finally {
                    // Closes the stream whether or not parsing succeeded.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                ivAnimImage.setImageDrawable(pngDrawable);
               // Only an AnimationDrawable result is started; a still image is shown as it is.
               if(pngDrawable instanceof AnimationDrawable) {
                   ((AnimationDrawable) pngDrawable).start();
               }
            }
            break;
            case R.id.ll_rankingsw: {
                intent = LiveSingerRankActivity.getIntent(LiveSingerHomeActivity.this);
            }
            break;
            // Any other clicked id also closes the screen.
            default:
                finish();
                break;
        }

        // Only the rank branch sets an intent; back and search leave it null.
        if(intent!=null){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }

    }

    @Override
    public void onLiveRank(LiveRankModel liveRankModel) {
        // Charm entries are used in list order: index 0 fills ivCharm1, 1 fills ivCharm2 and 2
        // fills ivCharm3, each cropped to a circle with default_avatar as the fallback. With two
        // entries ivCharm3 keeps what it had, an empty list changes nothing, and entries past the
        // third are ignored.
        List<LiveRankBean> liveRankBeanList = liveRankModel.getCharm();
        if (liveRankBeanList.size() == 0) {
            return;
        } else if (liveRankBeanList.size() == 1) {
            ImageLoader.getInstance().loadImage(liveRankBeanList.get(0).getAvatar(), ivCharm1, new CircleCrop(), R.drawable.default_avatar);
        } else if (liveRankBeanList.size() == 2) {
            ImageLoader.getInstance().loadImage(liveRankBeanList.get(0).getAvatar(), ivCharm1, new CircleCrop(), R.drawable.default_avatar);
            ImageLoader.getInstance().loadImage(liveRankBeanList.get(1).getAvatar(), ivCharm2, new CircleCrop(), R.drawable.default_avatar);
        } else if (liveRankBeanList.size() >= 3) {
            ImageLoader.getInstance().loadImage(liveRankBeanList.get(0).getAvatar(), ivCharm1, new CircleCrop(), R.drawable.default_avatar);
            ImageLoader.getInstance().loadImage(liveRankBeanList.get(1).getAvatar(), ivCharm2, new CircleCrop(), R.drawable.default_avatar);
            ImageLoader.getInstance().loadImage(liveRankBeanList.get(2).getAvatar(), ivCharm3, new CircleCrop(), R.drawable.default_avatar);
        }
    }
}
