/*
 * Shows one singer's detail page: a header cover sized from the screen width, the singer's name, a
 * like toggle, and a pager of four tabs fed from the singer's musics, albums, MVs and description.
 * onInitial creates the presenter that onProcessLogic uses to request the singer by the id read in
 * onIntentExtras, so it must run first. getMusicSingerData then fills the views and tabs. The like
 * icon's tag is state shared by the click handler, favoriteAdd and favoriteRemove: null or "0"
 * means not liked, and any other value is the favorite's id. Clicks other than back are ignored
 * until the data has loaded.
 */
package com.ralladex.vrmu.music.component.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.caijia.indicator.TabIndicator;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.MultiFragmentPagerAdapter;
import com.ralladex.vrmu.common.callback.PresenterCallbackImpl;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.enums.ResourceTypeEnum;
import com.ralladex.vrmu.common.model.Favorite;
import com.ralladex.vrmu.common.model.Ids;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.common.util.SmartScrollUtil;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.live.component.dialog.TwoButtonConfirmDialog;
import com.ralladex.vrmu.music.api.MusicApiPresenter;
import com.ralladex.vrmu.music.api.MusicView;
import com.ralladex.vrmu.music.component.fragment.MusicSingerDetailAlbumFragment;
import com.ralladex.vrmu.music.component.fragment.MusicSingerDetailInfoFragment;
import com.ralladex.vrmu.music.component.fragment.MusicSingerDetailMvFragment;
import com.ralladex.vrmu.music.component.fragment.MusicSingerDetailSongFragment;
import com.ralladex.vrmu.music.model.MusicSinger;

import java.util.ArrayList;
import java.util.List;

public class MusicSingerDetailActivity extends BaseActivity implements MusicView.MusicSingerDataView{

    /**
     * Extra key written by startActivity and read back by onIntentExtras.
     */
    private static final String ID_KEY = "id";
    @BindView(R.id.mToolBar)
    Toolbar mToolBar;
    @BindView(R.id.collapsing_tool_bar)
    CollapsingToolbarLayout collapsingToolBar;
    @BindView(R.id.tab_indicator)
    TabIndicator tabIndicator;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.iv_music_singer_detail_cover)
    ImageView ivMusicSingerDetailCover;
    @BindView(R.id.iv_music_like)
    ImageView ivMusicLike;
    @BindView(R.id.iv_music_singer_name)
    TextView ivMusicSingerName;
    @BindView(R.id.tv_music_fans_no)
    TextView tvMusicFansNo;

    /**
     * Singer id to load; 0 when the intent carried no id extra.
     */
    private Long id;
    private MusicApiPresenter presenter;
    private TwoButtonConfirmDialog dislikeDialog;
    /**
     * Loaded singer, null until getMusicSingerData receives one; favoriteAdd does nothing while it
     * is null.
     */
    private MusicSinger singer;

    /**
     * Returns an intent without the id extra, so onIntentExtras falls back to 0 for it.
     */
    public static Intent getIntent(Context context){
        return new Intent(context,MusicSingerDetailActivity.class);
    }

    public static void startActivity(Context context, Long id){
        Intent intent = new Intent(context, MusicSingerDetailActivity.class);
        intent.putExtra(ID_KEY,id);
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as an application context,
        // start this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A null id stops here, so the screen is never opened without an id.
        if(id == null) return;
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.music_activity_singer_detail;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle savedInstanceState) {
        // getLongExtra returns the default 0 when the extra is absent.
        id = getIntent().getLongExtra(ID_KEY,0);
    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        presenter = new MusicApiPresenter(this);
        StatusBarUtil.setTranslucentStatus(this);
        // Pads the toolbar by the status bar height so it sits below the now translucent status
        // bar.
        StatusBarUtil.addStatusBarHeightPaddingTop(mToolBar);
        collapsingToolBar.setContentScrim(ContextCompat.getDrawable(this,R.drawable.music_status_bar));
        //获取屏幕的宽度，根据宽度按照固定的比例设置封面ImageView的高度
        int screenWidth = DeviceUtil.getScreenWidth(this);
        ViewGroup.LayoutParams layoutParams = ivMusicSingerDetailCover.getLayoutParams();
        layoutParams.width = screenWidth;
        // Keeps the cover at a fixed aspect ratio; for a 1080 px wide screen, 1080 * 194.67 /
        // 361.33 is about 581.86, truncated to 581 px high.
        layoutParams.height = (int) (screenWidth * 194.67 / 361.33);
        ivMusicSingerDetailCover.setLayoutParams(layoutParams);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        presenter.getMusicSingerData(id);
    }

    @Override
    protected View interceptContentView(int position) {
        return SmartScrollUtil.interceptScrollBehavior(this, position, null);
    }

    @OnClick({R.id.tv_nav_back, R.id.iv_music_like, R.id.tv_music_fans_no})
    public void onViewClicked(View view) {
        // The back button always works; like and fans clicks are dropped until getMusicSingerData
        // sets the inherited dataLoadCompleted flag.
        if (!dataLoadCompleted && view.getId() != R.id.tv_nav_back) return;
        switch (view.getId()) {
            case R.id.tv_nav_back:
                onBackPressed();
                break;
            case R.id.iv_music_like:
                Object tag = ivMusicLike.getTag();
                // A null tag or "0" means the singer is not liked yet, so the click adds a
                // favorite; any other tag asks before removing it.
                if (tag == null || "0".equals(tag.toString())) {
                    favoriteAdd();
                } else {
                    // A new dialog is built on every such click, and confirming it calls
                    // favoriteRemove.
                    initDialog();
                    dislikeDialog.show();
                }
                break;
            // Fans count clicks are accepted but do nothing.
            case R.id.tv_music_fans_no:
                break;
            default:
                break;
        }
    }

    private void favoriteAdd() {
        if(ivMusicLike == null || singer == null)return;
        // Creates a SINGER-type favorite; on success the icon switches to liked and the tag stores
        // the new favorite id, which favoriteRemove later parses.
        presenter.favoriteCreate(singer.getId(),ResourceTypeEnum.SINGER.getValue(),
                new PresenterCallbackImpl<Favorite>(this,false) {
            @Override
            public void onSuccess(Favorite data) {
                super.onSuccess(data);
                ivMusicLike.setImageResource(R.drawable.music_singer_detail_have_liked);
                ivMusicLike.setTag(data.getId().toString());
                showToast("收藏成功!");
            }
        });
    }

    private void initDialog() {
        dislikeDialog = new TwoButtonConfirmDialog(this,R.style.Dialog_full);
        Window window = dislikeDialog.getWindow();
        // Confirm runs favoriteRemove; the dialog is dismissed only when the removal succeeds.
        dislikeDialog.setOnClickListener(() -> favoriteRemove());
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        dislikeDialog.getWindow().setAttributes(layoutParams);
        // Centers the dialog window on screen.
        window.setGravity(Gravity.CENTER);
        dislikeDialog.setContentText("确定从我喜欢中删除？");
    }

    private void favoriteRemove() {
        if(ivMusicLike == null) return;
        // The tag holds the favorite id set by favoriteAdd or getMusicSingerData and is parsed as
        // a long.
        String dataId = ivMusicLike.getTag().toString();
        List<Long> ids = new ArrayList<>();
        ids.add(Long.parseLong(dataId));
        // The removal call takes a list of ids; here it holds only this one favorite.
        Ids id = new Ids(ids);
        presenter.favoriteRemove(id,new PresenterCallbackImpl<Boolean>(this,false) {

            @Override
            public void onSuccess(Boolean data) {
                super.onSuccess(data);
                ivMusicLike.setImageResource(R.drawable.music_singer_detail_liked);
                // Resetting the tag to "0" makes the next like click add a favorite again.
                ivMusicLike.setTag("0");
                dislikeDialog.dismiss();
                Toast.makeText(MusicSingerDetailActivity.this,"取消收藏成功!",Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void getMusicSingerData(MusicSinger singer) {
        // The loading dialog is closed before the null check so it also goes away when no singer
        // arrives.
        cancelLoadingDialog();
        if(singer == null) return;
        // Only the liked image is set here; otherwise the icon keeps the image from the layout.
        if(singer.isFavorite()){
            ivMusicLike.setImageResource(R.drawable.music_singer_detail_have_liked);
        }
        // This value is what the click handler tests for null or "0" and what favoriteRemove
        // parses as the favorite id.
        this.ivMusicLike.setTag(singer.getIsFavorite());
        this.singer = singer;
        ivMusicSingerName.setText(singer.getName());
        tvMusicFansNo.setText(singer.getExperience());
        ImageLoader.getInstance().loadImage(singer.getHomePicture(),ivMusicSingerDetailCover, R.drawable.default_picture_music);
        // Fragments and titles are added in step, so the title at index i labels the fragment at
        // index i.
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        String title = getString(R.string.music_singer_detail_song);
        fragments.add(MusicSingerDetailSongFragment.newInstance(title).setDatas(singer.getMusics()));
        titles.add(title);
        title = getString(R.string.music_singer_detail_album);
        fragments.add(MusicSingerDetailAlbumFragment.newInstance(title).setDatas(singer.getAlbums()));
        titles.add(title);
        title = getString(R.string.music_singer_detail_mv);
        fragments.add(MusicSingerDetailMvFragment.newInstance(title).setDatas(singer.getMvs()));
        titles.add(title);
        title = getString(R.string.music_singer_detail_singer_info);
        fragments.add(MusicSingerDetailInfoFragment.newInstance(title).setDatas(singer.getDescribed()));
        titles.add(title);
        MultiFragmentPagerAdapter multiFragmentPagerAdapter = new MultiFragmentPagerAdapter(
                getSupportFragmentManager(),
                fragments,
                titles);
        vpMain.setAdapter(multiFragmentPagerAdapter);
        // The indicator is set up only after the pager has its adapter.
        tabIndicator.setupWithViewPager(vpMain);
        // Set last, so like and fans clicks are enabled only once the views and tabs are filled.
        dataLoadCompleted = true;
    }

}
