/*
 * Shows a full-width, 40dp-high drop-down popup with a horizontal list of categories, led by an
 * extra entry that carries only a name. Callers set the list and the selected classify id first,
 * then call showAsDropDown. That call rebuilds the content view and the adapter from those fields
 * each time. The row delegate gets the popup itself, the id and the callback. resetTextColor
 * repaints the rows on screen afterwards.
 */
package com.ralladex.vrmu.common.component.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.delegate.CategoryMenuDelegate;
import com.ralladex.vrmu.common.model.Classify;
import com.ralladex.vrmu.common.util.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

public class CategoryPopupMenu extends PopupWindow {
    protected List<Classify> categoryList = new ArrayList<>();
    protected Callback callback;
    /**
     * Read only when showAsDropDown builds the delegate, so a change made while the popup is open
     * takes effect on the next show.
     */
    protected Integer classifyId;
    protected LinearLayoutManager linearLayoutManager;

    public CategoryPopupMenu(Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        Context context = anchor.getContext();
        // The new LinearLayout only supplies layout params for the inflated root; with
        // attachToRoot false the view is not added to it.
        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(context).inflate(R.layout.cagegory_popup_menu, new LinearLayout(context), false);
        setContentView(contentView);

        setOutsideTouchable(true);
        setFocusable(true);
        setAnimationStyle(0);
        setBackgroundDrawable(new ColorDrawable());

        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight((int) DeviceUtil.dpToPx(context, 40));


        RecyclerView rvSingerCategory = contentView.findViewById(R.id.rv_singer_categroy);

        LoadMoreDelegationAdapter adapter = new LoadMoreDelegationAdapter(false, null);
        adapter.delegateManager.addDelegate(new CategoryMenuDelegate(context, this, classifyId, callback));
        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSingerCategory.setLayoutManager(linearLayoutManager);
        rvSingerCategory.setAdapter(adapter);
        // The list is passed in after the adapter is attached. If setCategoryList was never
        // called, the adapter gets the initial empty ArrayList.
        adapter.updateItems(categoryList);

        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    /**
     * Keeps a reference to the caller's own list and inserts a name-only Classify at index 0, so
     * the caller's list grows by one. Calling this twice with the same list adds two such entries,
     * and a null list throws NullPointerException.
     */
    public void setCategoryList(List<Classify> classifyList) {
        this.categoryList = classifyList;
        Classify classify = new Classify();
        classify.setName("全部分类");
        this.categoryList.add(0, classify);
    }

    public void setClassifyId(Integer classifyId) {
        this.classifyId = classifyId;
    }


    public interface Callback {
        void onClick(Classify classify);
    }

    public void resetTextColor() {
        // The manager is null until the first showAsDropDown, so an earlier call does nothing.
        // Only rows currently attached are reached; rows scrolled out of view keep their color
        // until they are bound again.
        if (linearLayoutManager == null) return;
        int size = linearLayoutManager.getChildCount();
        for (int i = 0; i < size; i++) {
            View pview = linearLayoutManager.getChildAt(i);
            if (pview != null) {
                TextView textView = pview.findViewById(R.id.tv_category);
                if (textView != null) {
                    textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_333333));
                }
            }
        }
    }
}
