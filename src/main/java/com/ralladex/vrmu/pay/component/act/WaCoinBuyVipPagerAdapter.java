/*
 * Turns the activity's plan list into pager pages, inflating one card per plan and styling it
 * through the activity's setCardUI. It reads the activity's package-private fields each time it is
 * called, so the page count follows vipComboList, and card taps do nothing until dataLoadCompleted
 * is true.
 */
package com.ralladex.vrmu.pay.component.act;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.pay.model.VipCombo;

class WaCoinBuyVipPagerAdapter extends PagerAdapter {

    final WaCoinBuyVipActivity activity;

    WaCoinBuyVipPagerAdapter(WaCoinBuyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.vipComboList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        final View inflate = View.inflate(activity, R.layout.wacoin_item_buy_vip, null);

        activity.setCardUI(position, inflate);

        container.addView(inflate);

        // The position is captured when the card is inflated. A tap loads that plan into the pay
        // window and shows it.
        inflate.setOnClickListener(v -> {
            if (!activity.dataLoadCompleted) {
                return;
            }

            VipCombo vipCombo = activity.vipComboList.get(position);
            activity.mWaCoinBuyVipPayWindow.updateAdapter(vipCombo);
            activity.mWaCoinBuyVipPayWindow.show();

        });
        return inflate;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the inflated View itself, as returned by instantiateItem.
        return view == object;
    }

}
