/*
 * Dialog that shows a circle-cropped avatar and a nickname. It also shows a title image picked by
 * amount, and a hot score as eight single digits in a horizontal list. setHotScore splits the
 * score into zero-padded digits and passes them to a LoadMoreDelegationAdapter, whose single
 * delegate renders each digit. The button area only dismisses the dialog.
 */
package com.ralladex.vrmu.liveSinger.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.liveSinger.adapterDelegate.LiveSingerTipNumDelegate;

import java.util.ArrayList;
import java.util.List;

public class TipSuccessDialog extends Dialog {

    private Context mContext;
    private LinearLayout llBtn;
    private ImageView ivAvatar;
    private TextView tvNickname;
    private RecyclerView rvContent;
    private ImageView ivPrompt;
    /**
     * Digit list reused across calls; setHotScore clears and refills it each time.
     */
    private List<String> hotNum = new ArrayList<>();
    private final LoadMoreDelegationAdapter adapter;

    private int hotPrompt;

    public TipSuccessDialog(@NonNull Context context, @StyleRes int themeResId, String avatar, String nickname) {
        super(context, themeResId);
        this.mContext = context;
        setContentView(R.layout.live_singer_tip_success_dialog);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        llBtn = findViewById(R.id.ll_btn);
        ivAvatar = findViewById(R.id.iv_avatar);
        tvNickname = findViewById(R.id.tv_nickname);
        rvContent = findViewById(R.id.rv_content);
        ivPrompt = findViewById(R.id.iv_prompt);
        ImageLoader.getInstance().loadImage(avatar, ivAvatar,
                new CircleCrop(), R.drawable.pic_default);
        tvNickname.setText(nickname);
        adapter = new LoadMoreDelegationAdapter(false, null);
        adapter.delegateManager.addDelegate(new LiveSingerTipNumDelegate());
        // The horizontal, non-reversed layout places the digits left to right, in list order.
        rvContent.setLayoutManager(new LinearLayoutManager(mContext,
                LinearLayoutManager.HORIZONTAL, false));
        rvContent.setAdapter(adapter);
        llBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * 设置热力值（补零至8位）
     */
    public void setHotScore(int hotScore) {
        // Walks eight slots from left to right. Slot i holds a zero while i exceeds the digit
        // count; otherwise it holds the character at index length minus i. For 305, slots 8 to 4
        // give zeros and slots 3, 2, 1 read indexes 0, 1, 2, so the list reads 0,0,0,0,0,3,0,5. A
        // longer string keeps only its last eight characters: for 123456789 the first slot reads
        // index 1.
        String valueOf = String.valueOf(hotScore);
        hotNum.clear();
        for (int i = 8; i > 0; i--) {
            if (i - valueOf.length() > 0) {
                hotNum.add(String.valueOf(0));
            } else {
                hotNum.add(String.valueOf(valueOf.charAt(Math.abs(i - valueOf.length()))));
            }
        }
        adapter.updateItems(hotNum);
    }

    /**
     * 设置提示图片
     */
    public void setHotPrompt(int hotPrompt) {
        // Only 10, 188 and 2188 change the image; any other value leaves the current image as it
        // is.
        switch (hotPrompt) {
            case 10:
                ivPrompt.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pic_hot_10));
                break;
            case 188:
                ivPrompt.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pic_hot_188));
                break;
            case 2188:
                ivPrompt.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pic_hot_2188));
                break;
        }
    }
}
