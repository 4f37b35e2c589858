/*
 * Shows a three-entry dropdown menu. The constructor pairs drawable ids with labels into menuList
 * once. Each showAsDropDown call inflates a fresh layout, configures the window, binds menuList to
 * a RecyclerView through a HomeMenuDelegate, and then shows it. Tapping an entry dismisses the
 * window through the click listener.
 */
package com.ralladex.vrmu.home.component.popup;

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
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.home.adapterDelegate.home.HomeMenuDelegate;
import com.ralladex.vrmu.home.entities.HomeMenu;

import java.util.ArrayList;
import java.util.List;

public class HomePopupMenu extends PopupWindow {
    
    /**
     * 用于初始条目资源
     */
    private int[] resIds = new int[]{
            R.drawable.music_home_menu_variety,
            R.drawable.music_home_menu_teenagers,
            R.drawable.music_home_menu_forudao
    };

    private String[] names;
    private List<HomeMenu> menuList = new ArrayList<>();
    
    public HomePopupMenu(Context context) {
        super(context);
        names = new String[]{
                context.getString(R.string.music_home_menu_variety),
                context.getString(R.string.music_home_menu_teenagers),
                context.getString(R.string.music_home_menu_forudao)
        };
        for (int i = 0, len = names.length; i < len; i++) {
            menuList.add(new HomeMenu(resIds[i], names[i]));
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        Context context = anchor.getContext();
        // A new view tree and adapter are built on every call, while menuList is reused unchanged.
        View menu = LayoutInflater.from(context).inflate(R.layout.music_home_popup_menu, null, false);

        
        setContentView(menu);
        // Focus lets the popup receive key input, style 0 turns off window animations, and the
        // colorless ColorDrawable gives a transparent background.
        setOutsideTouchable(false);
        setFocusable(true);
        setAnimationStyle(0);
        setBackgroundDrawable(new ColorDrawable());
        setWidth((int) DeviceUtil.dpToPx(context, 120f));
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        
        RecyclerView rv_Menu = menu.findViewById(R.id.rv_menu);

        LoadMoreDelegationAdapter adapter = new LoadMoreDelegationAdapter(false, null);
        HomeMenuDelegate menuDelegate = new HomeMenuDelegate();
        
        menuDelegate.setOnMenuItemClickListener(item -> dismiss());
        adapter.delegateManager.addDelegate(menuDelegate);

        rv_Menu.setLayoutManager(new LinearLayoutManager(context));
        rv_Menu.setAdapter(adapter);

        adapter.updateItems(menuList);

        // The window settings above must come before this call because they configure the window
        // being shown.
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }
}
