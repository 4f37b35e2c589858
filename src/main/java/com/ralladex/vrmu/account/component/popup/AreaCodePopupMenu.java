/*
 * Drop-down popup listing area dialing codes. At construction it builds NationCode items from two
 * parallel arrays. Each showAsDropDown call inflates a fresh content view, configures the window,
 * and wires a RecyclerView with an AreaMenuDelegate bound to the anchor. It then loads the stored
 * list and shows the window, and picking an item dismisses the popup.
 */
package com.ralladex.vrmu.account.component.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.adapterDelegate.AreaMenuDelegate;
import com.ralladex.vrmu.account.model.NationCode;
import com.ralladex.vrmu.common.util.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

public class AreaCodePopupMenu extends PopupWindow {
    private List<NationCode> areaCodeList = new ArrayList<>();

    public AreaCodePopupMenu(Context context) {
        super(context);

        String[] menuTitles = {"中国", "香港(中国)", "台湾", "新加坡", "马来西亚", "印度尼西亚", "泰国", "菲律宾", "文莱", "越南", "老挝", "缅甸", "柬埔寨"};
        int[] menuCodes = {86, 852, 886, 65, 60, 62, 66, 63, 673, 84, 856, 95 ,855};

        // Pairs the arrays by index and stops at the end of the title array, so the codes must
        // follow the same order and be at least as many; index 1 gives 香港(中国) with 852.
        for (int i = 0; i < menuTitles.length; i++) {
            NationCode menu = new NationCode(menuTitles[i], menuCodes[i]);
            areaCodeList.add(menu);
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        Context context = anchor.getContext();

        View view = LayoutInflater.from(context).inflate(R.layout.area_code_popup_menu, null, false);
        setContentView(view);
        // Focusable so the popup takes input while shown; the width is 120 dp converted to pixels
        // for the current display.
        setOutsideTouchable(false);
        setFocusable(true);
        setAnimationStyle(0);
        setBackgroundDrawable(new ColorDrawable());
        setWidth((int) DeviceUtil.dpToPx(context, 120));
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        RecyclerView rvMenu = (RecyclerView) view.findViewById(R.id.rv_menu);
        LoadMoreDelegationAdapter adapter = new LoadMoreDelegationAdapter(false, null);
        AreaMenuDelegate areaMenuDelegate = new AreaMenuDelegate(anchor);
        areaMenuDelegate.setOnMenuItemClickListener(item -> dismiss());
        adapter.delegateManager.addDelegate(areaMenuDelegate);
        rvMenu.setLayoutManager(new LinearLayoutManager(context));
        rvMenu.setAdapter(adapter);

        adapter.updateItems(areaCodeList);
        // Runs last, after content, size and adapter are set, so the window opens with the list
        // already filled.
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }


}
