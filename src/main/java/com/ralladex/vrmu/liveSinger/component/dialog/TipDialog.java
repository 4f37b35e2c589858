/*
 * Dialog for choosing one of three tip options, each described by a TipConfigBean, and sending the
 * chosen option's coin, score and title to a listener. The constructor reads the first three list
 * entries, shows the first as selected, and seeds one TipConfigClick with its data. Tapping an
 * option reloads all three images so only the chosen one shows its focus image. It also brightens
 * that option's label, swaps the title image and coin text, and updates the same TipConfigClick in
 * place. The tip container passes that object when tapped, so the listener sees the latest
 * selection.
 */
package com.ralladex.vrmu.liveSinger.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.liveSinger.model.TipConfigBean;
import com.ralladex.vrmu.liveSinger.model.TipConfigClick;

import java.util.List;

public class TipDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private OnClickListener mOnClickListener;
    private ImageView ivPrompt;
    private ImageView ivMusic;
    private ImageView ivMic;
    private ImageView ivGold;
    private TextView tvMusic;
    private TextView tvMic;
    private TextView tvGold;
    private LinearLayout llTipWacoin;
    private TextView ivTipWacoin;
    /**
     * List position fixes which views each option uses: index 0 pairs with the music views, 1 with
     * the mic views and 2 with the gold views.
     */
    private final TipConfigBean tipConfigBean1;
    private final TipConfigBean tipConfigBean2;
    private final TipConfigBean tipConfigBean3;
    private TipConfigClick configBean;


    public TipDialog(@NonNull Context context, @StyleRes int themeResId, List<TipConfigBean> tipConfigBeans) {
        super(context, themeResId);
        this.mContext = context;
        setContentView(R.layout.live_singer_tip_dialog);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        ivPrompt = (ImageView) findViewById(R.id.iv_prompt);
        ivMusic = (ImageView) findViewById(R.id.iv_music);
        ivMic = (ImageView) findViewById(R.id.iv_mic);
        ivGold = (ImageView) findViewById(R.id.iv_gold);
        tvMusic = (TextView) findViewById(R.id.tv_music);
        tvMic = (TextView) findViewById(R.id.tv_mic);
        tvGold = (TextView) findViewById(R.id.tv_gold);
        llTipWacoin = (LinearLayout) findViewById(R.id.ll_tip_wacoin);
        ivTipWacoin = (TextView) findViewById(R.id.iv_tip_wacoin);
        // The list needs at least three entries; with fewer, get throws IndexOutOfBoundsException
        // and construction fails. Extra entries are ignored.
        tipConfigBean1 = tipConfigBeans.get(0);
        tipConfigBean2 = tipConfigBeans.get(1);
        tipConfigBean3 = tipConfigBeans.get(2);
        // initView reads both the views and the beans, so it must run after both are assigned.
        initView();
        // One TipConfigClick is created here, and onClick later changes its data instead of
        // replacing it. The listener lambda therefore always hands over the current selection.
        configBean = new TipConfigClick(tipConfigBean1.getCoin(), tipConfigBean1.getScore(), tipConfigBean1.getTitle());
        ivMusic.setOnClickListener(this);
        ivMic.setOnClickListener(this);
        ivGold.setOnClickListener(this);

    }

    /**
     * 设置监听方法
     */
    public void setOnClickListener(OnClickListener listener) {
        this.mOnClickListener = listener;
        if (null != mOnClickListener) {
            // configBean is read when the container is tapped, not when this line runs, so later
            // selections are included.
            llTipWacoin.setOnClickListener(v -> mOnClickListener.onClickTip(configBean));
        }
    }


    @Override
    public void onClick(View view) {
        // Each case loads the focus image for the tapped option and the plain image for the other
        // two, because each ImageView shows one of the two states.
        switch (view.getId()) {
            case R.id.iv_music:
                // The music option reuses initView, which already draws the default selection.
                initView();
                //点击音乐
                configBean.setData(tipConfigBean1.getCoin(), tipConfigBean1.getScore(), tipConfigBean1.getTitle());
                break;
            case R.id.iv_gold:
                ImageLoader.getInstance().loadImage(tipConfigBean3.getFocusImgUrl(),
                        ivGold, R.drawable.pic_default);
                ImageLoader.getInstance().loadImage(tipConfigBean1.getImgUrl(),
                        ivMusic, R.drawable.pic_default);
                ImageLoader.getInstance().loadImage(tipConfigBean2.getImgUrl(),
                        ivMic, R.drawable.pic_default);
                ivPrompt.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pic_title_goldenpeople));
                ivTipWacoin.setText(String.valueOf(tipConfigBean3.getCoin()));
                // An alpha of 0xAA (170 of 255, about two thirds) dims the unselected labels. The
                // selected label gets 0xFF, fully opaque white.
                tvMusic.setTextColor(0xAAFFFFFF);
                tvMic.setTextColor(0xAAFFFFFF);
                tvGold.setTextColor(0xFFFFFFFF);
                //点击金色人像
                configBean.setData(tipConfigBean3.getCoin(), tipConfigBean3.getScore(), tipConfigBean3.getTitle());
                break;
            case R.id.iv_mic:
                ImageLoader.getInstance().loadImage(tipConfigBean2.getFocusImgUrl(),
                        ivMic, R.drawable.pic_default);
                ImageLoader.getInstance().loadImage(tipConfigBean1.getImgUrl(),
                        ivMusic, R.drawable.pic_default);
                ImageLoader.getInstance().loadImage(tipConfigBean3.getImgUrl(),
                        ivGold, R.drawable.pic_default);
                ivPrompt.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pic_title_mic));
                ivTipWacoin.setText(String.valueOf(tipConfigBean2.getCoin()));
                tvMusic.setTextColor(0xAAFFFFFF);
                tvMic.setTextColor(0xFFFFFFFF);
                tvGold.setTextColor(0xAAFFFFFF);
                //点击麦
                configBean.setData(tipConfigBean2.getCoin(), tipConfigBean2.getScore(), tipConfigBean2.getTitle());
                break;

        }
    }

    /**
     * 初始化 默认显示音乐
     */
    public void initView() {
        // Draws the first option as selected: its focus image, the music title image, its coin
        // amount and a fully opaque label, with the other two options dimmed.
        ImageLoader.getInstance().loadImage(tipConfigBean1.getFocusImgUrl(),
                ivMusic, R.drawable.pic_default);
        ImageLoader.getInstance().loadImage(tipConfigBean2.getImgUrl(),
                ivMic, R.drawable.pic_default);
        ImageLoader.getInstance().loadImage(tipConfigBean3.getImgUrl(),
                ivGold, R.drawable.pic_default);
        ivPrompt.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pic_title_music));
        ivTipWacoin.setText(String.valueOf(tipConfigBean1.getCoin()));
        tvMusic.setTextColor(0xFFFFFFFF);
        tvMic.setTextColor(0xAAFFFFFF);
        tvGold.setTextColor(0xAAFFFFFF);
    }


    /**
     * 点击事件监听相关
     */
    public interface OnClickListener {

        void onClickTip(TipConfigClick ipConfigBean);

    }
}
