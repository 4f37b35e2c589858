/*
 * Shows one live-room viewer's profile card: nickname, a two-size "Lv" level label in a bundled
 * condensed italic font, a gift-coin line and a circle-cropped avatar. setData stores the viewer
 * so that the report and forbid-speaker buttons, once wired by setOnRecycleItemListener, pass that
 * viewer and the clicked view to the shared item listener. setNormalUI chooses which of those
 * buttons appear, and the close icon dismisses the card.
 */
package com.ralladex.vrmu.live.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.live.model.LiveViewer;

public class LiveRoomManagerDialog extends Dialog {

    private Context mContext;
    private Typeface mTypeface;
    private TextView tvUserName;
    private TextView tvLevel;
    private TextView tvUserCoin;
    private ImageView managerHeader;
    private ImageView tvClose;
    private TextView tvUserReport;
    private TextView tvForbidenSpeaker;

    private LiveViewer liveViewer;
    private OnRecycleItemListener listener;
    public void setOnRecycleItemListener(OnRecycleItemListener listener) {
        this.listener = listener;
        if (this.listener != null) {
            // Each lambda reads the liveViewer field at click time, so it passes the viewer from
            // the latest setData, even if setData comes after this call; before any setData it
            // passes null.
            tvUserReport.setOnClickListener((view)->listener.OnRecycleItemClick(view, liveViewer));
            tvForbidenSpeaker.setOnClickListener((view)->listener.OnRecycleItemClick(view, liveViewer));
        }
    }

    public LiveRoomManagerDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        mContext = context;
        //初始化view
        setContentView(R.layout.live_layout_room_manager_info);
        // Loaded once per dialog and reused by every setData call.
        mTypeface = Typeface.createFromAsset(context.getAssets(),"Roboto-BoldCondensedItalic.ttf");
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initView();
    }

    private void initView() {
        tvUserName = (TextView) findViewById(R.id.tv_user_name);
        tvLevel = (TextView) findViewById(R.id.tv_level);
        tvUserCoin = (TextView) findViewById(R.id.tv_user_coin);
        managerHeader = (ImageView) findViewById(R.id.iv_manager_header);
        tvClose = (ImageView) findViewById(R.id.tv_close);
        tvUserReport = (TextView) findViewById(R.id.tv_user_report);
        tvForbidenSpeaker = (TextView) findViewById(R.id.tv_forbiden_speaker);

        tvClose.setOnClickListener((view)->this.dismiss());
    }

    /**
     * Both branches hide the forbid-speaker button; the flag only toggles the report button, which
     * is hidden when true and visible when false.
     */
    public void setNormalUI(boolean isNormal){
        if(isNormal){
            tvUserReport.setVisibility(View.GONE);
            tvForbidenSpeaker.setVisibility(View.GONE);
        }else{
            tvUserReport.setVisibility(View.VISIBLE);
            tvForbidenSpeaker.setVisibility(View.GONE);
        }
    }

    public void setData(LiveViewer user) {
        // A null viewer leaves the shown data and the stored viewer unchanged.
        if (user == null) return;
        this.liveViewer = user;
        String format = "Lv ";
        String level = format + user.getLevel();
        SpannableStringBuilder builder = new SpannableStringBuilder(level);
        // Smaller "Lv " prefix, larger level number
        builder.setSpan(new AbsoluteSizeSpan((int) DeviceUtil.spToPx(mContext, 6)), 0, format.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan((int) DeviceUtil.spToPx(mContext, 8)), format.length(), level.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvLevel.setText(builder);
        tvLevel.setTypeface(mTypeface);
        tvUserName.setText(user.getNickName());
        // The send-gifts count becomes a string and fills the format placeholder of the coin
        // string resource.
        tvUserCoin.setText(String.format(mContext.getString(R.string.home_menu_virtual_coin),
                String.valueOf(user.getSendGifts())));
        // The avatar URL is loaded into the header image with a CircleCrop transformation, and
        // default_avatar is passed as the drawable resource.
        ImageLoader.getInstance().loadImage(user.getAvatar(),managerHeader,new CircleCrop(),R.drawable.default_avatar);
    }
}
