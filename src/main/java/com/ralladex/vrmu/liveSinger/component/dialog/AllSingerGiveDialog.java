/*
 * Dialog that lets a user pick how many votes to give a LiveMassBean entry, using plus and minus
 * buttons. When confirm is tapped, it passes the entry and the chosen count to a listener. The
 * constructor makes the remaining ticket count the picker's upper bound. With zero tickets, the
 * count is forced to 0, a used-up notice replaces the tip text, and the buttons get no handlers.
 * Confirm does nothing until setOnClickListener is called; cancel only dismisses.
 */
package com.ralladex.vrmu.liveSinger.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.allSinger.model.LiveMassBean;
import com.ralladex.vrmu.common.util.ResourceUtils;

public class AllSingerGiveDialog extends Dialog {
    private Context mContext;
    private OnClickListener mOnClickListener;
    //这里设置初始值以及最大值、最小值
    private int value = 1, minValue = 0, maxValue = 5;
    LiveMassBean liveRankBean;
    private int     mTicket;
    private TextView textView;
    private TextView mTvChangeVoteing;
    private TextView mTvTicketVote;
    private TextView mTvTicketSurplus;
    private TextView mTvTicketNumber;
    private TextView mTvTicketTotal;

    public AllSingerGiveDialog(@NonNull Context context, @StyleRes int themeResId,LiveMassBean liveRankBean,int mTicket) {
        super(context, themeResId);
        this.mContext = context;
        this.liveRankBean=liveRankBean;
        setContentView(R.layout.all_singer_give_dialong);
        //设置点击屏幕Dialog消失
        setCanceledOnTouchOutside(true);
         textView=findViewById(R.id.tv_confirm);
         mTvChangeVoteing=findViewById(R.id.tv_change_voteing);
         mTvTicketVote=findViewById(R.id.tv_ticket_vote);
         mTvTicketSurplus=findViewById(R.id.tv_ticket_surplus);
         mTvTicketNumber=findViewById(R.id.tv_ticket_number);
         mTvTicketTotal=findViewById(R.id.tv_ticket_total);
        setCancelable(true);

        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            //取消
                dismiss();
        });
        // setRemainValue on the next line overwrites maxValue, so the picker's upper bound ends up
        // as mTicket.
        setMaxValue(5);
        setRemainValue(mTicket);
        // With no tickets left, the count is shown as 0 and no plus or minus handler is attached.
        // The count therefore stays 0 unless setValue is called from outside.
        if (mTicket==0){
            setValue(0);
            TextView tv_vote_tip = findViewById(R.id.tv_vote_tip);
            tv_vote_tip.setText("亲~ 今天票数已经用完了喔，请明天再来");
            tv_vote_tip.setTextColor(ResourceUtils.getColor(R.color.color_333333));
        }else {
            //点击减
            findViewById(R.id.bt_reduce).setOnClickListener(view -> subNumber());
            //点击加
            findViewById(R.id.bt_add).setOnClickListener(v -> addNumber());
        }
    }


    private void addNumber() {
        // Steps up by one only while below maxValue, then rewrites the label even if nothing
        // changed. With maxValue 3 and value 3, a tap leaves 3.
        if (value < maxValue) {
            value++;
        }
        setValue(value);
    }

    private void subNumber() {
        // Steps down by one, but never below minValue, which is 0 unless setMinValue changes it.
        if (value > minValue) {
            value--;
        }
        setValue(value);
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
        Log.d("value", "setValue:---------- " + value);
        // value + "" turns the int into text. Passing the int itself would make setText treat it
        // as a string resource id.
        mTvChangeVoteing.setText(value+"");
    }


    /**
     * Sets the upper bound and both ticket labels. The remaining label shows maxValue, and the
     * vote label shows 5 minus it, so 3 remaining shows 2.
     */
    public void setRemainValue(int maxValue) {
        this.maxValue = maxValue;
        mTvTicketSurplus.setText(String.valueOf(maxValue));
        mTvTicketVote.setText(String.valueOf(5-maxValue));
    }

    public int getMaxValue() {
        return maxValue;
    }
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;

    }

    public void setOnClickListener(OnClickListener listener) {
        this.mOnClickListener = listener;
        if (null != mOnClickListener) {
            // The confirm handler reads value at click time, so it passes whatever count the
            // buttons have reached by then.
            textView.setOnClickListener(view -> mOnClickListener.onClickGive(liveRankBean,value));
        }
    }

    /**
     * 点击事件监听相关
     */
    public interface OnClickListener {
        void onClickGive(LiveMassBean liveRankBean,int selectNum);

    }
}
