/*
 * Shows a cancelable dialog with the logged-in user's avatar, cropped to a circle, and the user's
 * nickname, plus a share text set by the caller. The constructor inflates the layout, binds the
 * views and fills them, so the dialog is ready once it is built. A tap on the share view goes to
 * the listener passed in at construction.
 */
package com.ralladex.vrmu.pay.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.config.LoginStatus;

public class BuyVipUpgradeDialog extends Dialog {
    @BindView(R.id.iv_wacoin_upgrade_header)
    ImageView ivWaCoinUpgradeHeader;
    @BindView(R.id.tv_buyer_name)
    TextView tvBuyerName;
    @BindView(R.id.tv_to_share)
    TextView tvToShare;
    @BindView(R.id.tv_share_text)
    TextView tvShareText;

    private Context mContext;

    private OnRecycleItemListener listener;

    /**
     * The layout must be set before ButterKnife.bind, and binding must finish before initView,
     * because initView writes into the bound view fields.
     */
    public BuyVipUpgradeDialog(@NonNull Context context, @StyleRes int themeResId,OnRecycleItemListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.listener = listener;

        setContentView(R.layout.wacoin_buy_vip_upgrade);
        ButterKnife.bind(this);

        setCanceledOnTouchOutside(true);
        setCancelable(true);

        initView();
    }

    private void initView() {

        Glide.with(mContext)
                .load(LoginStatus.getInstance(getContext()).getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(ivWaCoinUpgradeHeader);

        tvBuyerName.setText(LoginStatus.getInstance(getContext()).getNickname());

        // The click passes the tapped view and a null item. Without a listener the tap is ignored.
        tvToShare.setOnClickListener(v -> {
            if (listener == null) return;

            listener.OnRecycleItemClick(v,null);
        });
    }

    /**
     * Works any time after construction, because the views are bound in the constructor.
     */
    public void setShareText(String shareText){
        tvShareText.setText(shareText);
    }
}
