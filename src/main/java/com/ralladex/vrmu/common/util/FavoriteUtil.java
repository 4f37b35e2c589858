/*
 * Toggles a favorite for one item from a TextView button. The favorite state lives in the view's
 * tag: a favorite id string when favorited, null or "0" when not. favorite() reads that tag and
 * either sends a create request or shows a confirm dialog whose button sends a remove request.
 * Each success callback swaps the top drawable, rewrites the tag and shows a toast.
 */
package com.ralladex.vrmu.common.util;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.callback.PresenterCallbackImpl;
import com.ralladex.vrmu.common.model.Favorite;
import com.ralladex.vrmu.common.model.Ids;
import com.ralladex.vrmu.common.net.BaseView;
import com.ralladex.vrmu.common.net.FavoritePresenter;
import com.ralladex.vrmu.live.component.dialog.TwoButtonConfirmDialog;

import java.util.ArrayList;
import java.util.List;

public class FavoriteUtil {
    //收藏id判断
    private Object objectFavoriteId;
    //收藏对话框
    private TwoButtonConfirmDialog dislikeDialog;
    //收藏对象id
    private long id;
    //收藏类型
    private int type;
    //收藏图标
    private int imageResource;
    //收藏后图标
    private int imageResourceOk;
    //收藏控件
    private TextView ivLike;
    //视图
    private BaseView baseView;
    //收藏网络请求
    private FavoritePresenter presenter;

    public FavoriteUtil(FavoritePresenter presenter, long id, TextView ivLike, int imageResource, int imageResourceOk, BaseView baseView, int type) {
        this.presenter = presenter;
        this.id = id;
        this.ivLike = ivLike;
        this.imageResource = imageResource;
        this.imageResourceOk = imageResourceOk;
        this.baseView = baseView;
        this.type = type;
    }

    /**
     * 点击收藏按钮判断
     */
    public void favorite() {
        // Cached in a field because favoriteRemove, run later from the dialog, reads the id from
        // here rather than from the tag.
        objectFavoriteId = ivLike.getTag();
        //如果收藏Id为空或为"0"就执行else
        if ((objectFavoriteId != null) && (!"0".equals(objectFavoriteId.toString()))) {
            //弹出自定义对话框
            initDialog();
            /**加载自定义对话框*/
            dislikeDialog.show();
        } else {
            favoriteAdd();
        }
    }

    /**
     * 添加收藏
     * 收藏成功设置图标和收藏id
     */
    private void favoriteAdd() {
        presenter.favoriteCreate(id, type, new PresenterCallbackImpl<Favorite>(baseView, false) {
            @Override
            public void onSuccess(Favorite favorite) {
                // Storing the created favorite's id as the tag makes the next click take the
                // remove path.
                Utils.setDrawableTop(ivLike, imageResourceOk);
                ivLike.setTag(favorite.getId().toString());
                Toast.makeText(ivLike.getContext(), "收藏成功!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 初始化自定义对话框
     */
    private void initDialog() {

        //从我喜欢中移除
        dislikeDialog = new TwoButtonConfirmDialog(ivLike.getContext(), R.style.Dialog_full);
        // A new dialog is built on every click that finds an existing favorite; its click listener
        // runs favoriteRemove.
        Window dialogWindow = dislikeDialog.getWindow();
        /**移除支持*/
        dislikeDialog.setOnClickListener(() -> favoriteRemove());
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dislikeDialog.getWindow().setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        dislikeDialog.setContentText("确定从我喜欢中删除？");
    }

    /**
     * 收藏移除
     * 收藏移除设置图标和类型
     */
    private void favoriteRemove() {
        if (ivLike != null) {
            //收藏id
            String favoriteId = objectFavoriteId.toString();
            List<Long> ids = new ArrayList<Long>();
            // Long.parseLong needs the cached id to be numeric; the request deletes a list holding
            // only this one id.
            ids.add(Long.parseLong(favoriteId));
            Ids deleteIds = new Ids(ids);
            /**收藏移除网络请求*/
            presenter.favoriteRemove(deleteIds, new PresenterCallbackImpl<Boolean>(baseView, false) {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    super.onSuccess(aBoolean);
                    Utils.setDrawableTop(ivLike, imageResource);
                    // Resetting the tag to "0" marks the item as not favorited so the next click
                    // adds it again; the dialog is dismissed only on success.
                    ivLike.setTag("0");
                    dislikeDialog.dismiss();
                    Toast.makeText(ivLike.getContext(), "取消收藏成功!", Toast.LENGTH_SHORT).show();

                }
            });
        }
    }
}
