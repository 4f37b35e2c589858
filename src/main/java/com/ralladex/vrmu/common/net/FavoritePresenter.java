package com.ralladex.vrmu.common.net;

import com.ralladex.vrmu.common.callback.PresenterCallbackImpl;
import com.ralladex.vrmu.common.model.Favorite;
import com.ralladex.vrmu.common.model.Ids;

import javax.annotation.Nonnull;

public interface FavoritePresenter {


    /**
     * 操作：收藏
     *
     * @param resourceId   资源ID
     * @param target_type  资源类型
     * @param callbackImpl 回调
     */
    void favoriteCreate(long resourceId, int target_type, @Nonnull PresenterCallbackImpl<Favorite> callbackImpl);

    /**
     * 操作：取消收藏
     *
     * @param appendBody   Ids集合
     * @param callbackImpl 回调
     */
    void favoriteRemove(Ids appendBody, @Nonnull PresenterCallbackImpl<Boolean> callbackImpl);
}
