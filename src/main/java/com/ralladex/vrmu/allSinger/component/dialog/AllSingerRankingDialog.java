/*
 * Builds a dialog from all_singer_ranking_dialog with a close icon. The dialog can be dismissed by
 * the back key, by a touch outside it, or by the icon's click handler.
 */
package com.ralladex.vrmu.allSinger.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.ImageView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.liveSinger.component.dialog.TipDialog;
import com.ralladex.vrmu.liveSinger.model.TipConfigClick;

public class AllSingerRankingDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private ImageView ivGold;
    private TipConfigClick configBean;
    private TipDialog.OnClickListener mOnClickListener;

    public AllSingerRankingDialog(@NonNull Context context,@StyleRes int themeResId) {
        super(context, themeResId);
        mContext = context;
        setContentView(R.layout.all_singer_ranking_dialog);

        // Both a touch outside the dialog and the back key cancel it.
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        // ivGold holds the R.id.iv_close view, which is the only view that gets this dialog as its
        // click listener.
        ivGold = (ImageView) findViewById(R.id.iv_close);

        ivGold.setOnClickListener(this);

    }

    /**
     * Keeps a listener of TipDialog's OnClickListener type, not the nested interface declared
     * below.
     */
    public void setOnClickListener(TipDialog.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public void onClick(View v) {
        // Only the close icon is routed here, and it dismisses the dialog.
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    public interface OnClickListener{
        void onClickTip(TipConfigClick configBean);
    }
}
