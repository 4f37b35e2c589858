/*
 * A side drawer menu that shows the login state and routes taps to account, payment, music and
 * live screens. initUser renders either the nickname, avatar, VIP days, level and coin balance, or
 * guest text. It runs on setup, after a successful login result and when the host pushes new
 * account info through setAccountInfo. While registered with EventBus, each drawer-open event
 * recounts unread live-start notices from shared preferences into a badge. Opening messages marks
 * them all read and writes them back. Most items require login, through isLogin, which opens the
 * login screen.
 */
package com.ralladex.vrmu.home.component.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.component.act.AccountBuyRecordActivity;
import com.ralladex.vrmu.account.component.act.AccountDownloadedActivity;
import com.ralladex.vrmu.account.component.act.AccountLoginActivity;
import com.ralladex.vrmu.account.component.act.AccountRegisterActivity;
import com.ralladex.vrmu.account.component.act.AccountSettingActivity;
import com.ralladex.vrmu.account.component.act.AccountUserInfoActivity;
import com.ralladex.vrmu.account.component.act.AccountUserMessageActivity;
import com.ralladex.vrmu.account.model.AccountInfo;
import com.ralladex.vrmu.common.component.fragment.BaseFragment;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.util.GsonUtil;
import com.ralladex.vrmu.common.util.SpUtil;
import com.ralladex.vrmu.common.util.sharepreferences.SPHelper;
import com.ralladex.vrmu.home.component.event.HomeDrawerEvent;
import com.ralladex.vrmu.live.component.act.LiveMyTrackActivity;
import com.ralladex.vrmu.live.model.AnchorStartedLiveEntity;
import com.ralladex.vrmu.music.component.act.MusicILikeActivity;
import com.ralladex.vrmu.pay.component.act.WaCoinBuyVipActivity;
import com.ralladex.vrmu.pay.component.act.WaCoinHomeActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 侧滑菜单栏
 */
public class HomeMenuFragment extends BaseFragment {
    @BindView(R.id.ll_message)
    View llMessage;
    @BindView(R.id.iv_face)
    ImageView ivFace;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_vip_surplus_day)
    TextView tvVipSurplusDay;
    @BindView(R.id.tv_lv)
    TextView tvLv;
    @BindView(R.id.tv_vip_level)
    TextView tvVipLevel;
    @BindView(R.id.tv_virtual_coin)
    TextView tvVirtualCoin;
    @BindView(R.id.rly_virtual_coin)
    RelativeLayout rlyVirtualCoin;
    @BindView(R.id.tv_buy_record)
    TextView tvBuyRecord;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    @BindView(R.id.tv_like_music)
    TextView tvLikeMusic;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_unread_count)
    TextView tvUnreadCount;
    /**
     * This request code is used for login screens opened for a result. onActivityResult re-renders
     * the user only for this code with RESULT_OK.
     */
    private static final int REQ_LOGIN_SUCCES = 0x01;
    private OnMenuClickListener onMenuClickListener;
    private LoginStatus loginStatus;
    private AccountInfo accountInfo;
    private Context context;
    /**
     * The list parsed on the last drawer open. The message item marks these as read and stores
     * them again.
     */
    private List<AnchorStartedLiveEntity> notifyOpenLiveInfos;

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_slide_menu;
    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        // The activity is cached as context for initUser and isLogin.
        context = getActivity();
        loginStatus = LoginStatus.getInstance(context);
        initUser();
        // This registration is paired with unregister in onDestroyView, so drawer events reach the
        // fragment only while its views exist.
        EventBus.getDefault().register(this);


    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extra, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Recounts only on open events. For example, 120 unread gives "99+", 5 gives "5" and 0 hides
     * the badge. A missing or empty stored list also hides it.
     */
    @Subscribe
    public void onHomeDrawerListener(HomeDrawerEvent event) {
        if (event != null) {
            if (event.isOpened()) {
                notifyOpenLiveInfos = GsonUtil.parseJsonToList(SPHelper.getString("ANCHOR_STARTED_LIVE_NOTIFY", null), AnchorStartedLiveEntity.class);
                if (notifyOpenLiveInfos != null && notifyOpenLiveInfos.size() > 0) {
                    int unReadCount = 0;
                    for (AnchorStartedLiveEntity anchorStartedLiveEntity : notifyOpenLiveInfos) {
                        if (!anchorStartedLiveEntity.isRead()) {
                            unReadCount++;
                        }
                    }
                    if (unReadCount > 99) {
                        tvUnreadCount.setText("99+");
                    } else {
                        tvUnreadCount.setText("" + unReadCount);
                    }

                    if (unReadCount > 0) {
                        tvUnreadCount.setVisibility(View.VISIBLE);
                    } else {
                        tvUnreadCount.setVisibility(View.GONE);
                    }
                } else {
                    tvUnreadCount.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * For a VIP the remaining days go into a format string, the level is shown as "Lv " plus the
     * level and the VIP type is shown. A non-VIP logged-in user sees the not-opened text, and tvLv
     * is left as it was. A guest gets an INVISIBLE avatar that still keeps its space, guest
     * prompts and a coin count of "0".
     */
    public void initUser() {
        if (loginStatus.isLogin()) {
            tvUsername.setText(loginStatus.getNickname());
            ivFace.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(loginStatus.getAvatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivFace);
            if (loginStatus.isVip()) {
                tvVipSurplusDay.setText(String.format(context.getString(R.string.vip_surplus_day), String.valueOf(loginStatus.getRemainingDays())));
                tvLv.setText("Lv "+loginStatus.getLevel());
                tvVipLevel.setText(loginStatus.getVipTypeText());
                tvVipLevel.setVisibility(View.VISIBLE);
            } else {
                tvVipSurplusDay.setText(context.getString(R.string.vip_not_opened));
                tvVipLevel.setVisibility(View.GONE);
            }
            tvVirtualCoin.setText(String.format(context.getString(R.string.home_menu_virtual_coin), String.valueOf(loginStatus.getCoin())));
        } else {
            ivFace.setVisibility(View.INVISIBLE);
            tvUsername.setText(getString(R.string.home_menu_welcome_hint));
            tvVipSurplusDay.setText(getString(R.string.home_menu_login_register));
            tvVipLevel.setVisibility(View.GONE);
            tvVirtualCoin.setText(String.format(context.getString(R.string.home_menu_virtual_coin), "0"));
        }
    }

    @OnClick({R.id.ll_vip_info, R.id.iv_face, R.id.rly_virtual_coin, R.id.tv_buy_record,
            R.id.tv_download, R.id.tv_like_music, R.id.tv_setting,
            R.id.tv_attention_live,R.id.ll_message})
    public void onViewClicked(View view) {
        // The host is notified of every tap before routing, including taps that return early.
        if (this.onMenuClickListener != null) {
            this.onMenuClickListener.onMenuClick(view);
        }
        switch (view.getId()) {
            case R.id.ll_vip_info:
                // For a guest, the first tap saves the sign flag and opens registration. Later
                // taps open login for a result so the menu refreshes afterwards. The return skips
                // the VIP purchase screen.
                if (!loginStatus.isLogin()) {
                    if (!SpUtil.getInstance(getContext()).isSign()) {
                        SpUtil.getInstance(getContext()).saveSign();
                        startActivity(new Intent(getContext(), AccountRegisterActivity.class));
                    } else
                        startActivityForResult(new Intent(getContext(), AccountLoginActivity.class), REQ_LOGIN_SUCCES);
                    return;
                }
                // 跳转VIP开通页面
                startActivity(new Intent(getContext(), WaCoinBuyVipActivity.class));
                break;
            case R.id.iv_face:
                if (loginStatus.isLogin()) {
                    startActivity(new Intent(getContext(), AccountUserInfoActivity.class));
                } else {
                    startActivityForResult(new Intent(getContext(), AccountLoginActivity.class), REQ_LOGIN_SUCCES);
                }
                break;
            case R.id.rly_virtual_coin:
                // isLogin returns true when the user is logged out, after it has already opened
                // login, so these items stop here.
                if (isLogin()) return;
                WaCoinHomeActivity.startActivity(getContext(), loginStatus.getCoin());
                break;
            case R.id.tv_buy_record:
                if (isLogin()) return;
                startActivity(new Intent(getContext(), AccountBuyRecordActivity.class));
                break;
            case R.id.tv_download:
                if (isLogin()) return;
                AccountDownloadedActivity.startDownloadActivity(getActivity());
                break;
            case R.id.tv_like_music:
                if (isLogin()) return;
                startActivity(new Intent(getContext(), MusicILikeActivity.class));
                break;
            case R.id.tv_setting:
                // Settings and followed live open without a login check.
                startActivity(new Intent(getContext(), AccountSettingActivity.class));
                break;
            case R.id.tv_attention_live:
                startActivity(new Intent(getContext(), LiveMyTrackActivity.class));
                break;
            case R.id.ll_message:
                startActivity(new Intent(getContext(),AccountUserMessageActivity.class));
                // Marks every notice read and writes the list back as JSON. The badge is hidden
                // even when no list was loaded.
                if (notifyOpenLiveInfos != null) {
                    for (AnchorStartedLiveEntity anchorStartedLiveEntity : notifyOpenLiveInfos) {
                        anchorStartedLiveEntity.setRead(true);
                    }
                    SPHelper.putString("ANCHOR_STARTED_LIVE_NOTIFY", GsonUtil.parseJson(notifyOpenLiveInfos));
                }
                tvUnreadCount.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Reads a fresh LoginStatus instead of the cached field. The login screen is opened without a
     * request code, so onActivityResult does not re-render after this path.
     */
    @Override
    public boolean isLogin() {
        if (!LoginStatus.getInstance(context).isLogin()) {
            AccountLoginActivity.startActivity(context);
            return true;
        }
        return false;
    }

    public void setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
        this.onMenuClickListener = onMenuClickListener;
    }

    /**
     * Updates the shared LoginStatus first, so initUser reads the new values.
     */
    public void setAccountInfo(AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
        loginStatus.update(this.accountInfo);
        initUser();
    }

    /**
     * An empty or null value is ignored. A valid one is stored without re-rendering.
     */
    public void setImSign(String imSign) {
        if (TextUtils.isEmpty(imSign))
            return;
        loginStatus.setImSign(imSign);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled login, leave the menu as it is.
        if (resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode) {
            case REQ_LOGIN_SUCCES:
                initUser();
                break;
        }
    }

    /**
     * Implemented by the host to learn of every menu tap.
     */
    public interface OnMenuClickListener {

        void onMenuClick(View v);
    }
}
