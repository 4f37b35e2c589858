/*
 * Sets up the Tencent IM SDK at application start and reacts to what it delivers. onCreate
 * initialises the SDK, attaches user-status, connection and group-event listeners to one user
 * config, adds a message listener, and binds the config last. Kicks and expired signatures become
 * RefreshLoginView events on the EventBus. Custom group-system messages become live-start notices
 * that are toasted and appended to a JSON list saved through SPHelper under
 * ANCHOR_STARTED_LIVE_NOTIFY. updateFollowStatus joins or leaves the matching follow group.
 */
package com.ralladex.vrmu.appLauncher;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Environment;
import android.widget.Toast;

import com.ralladex.vrmu.AppLogger;
import com.ralladex.vrmu.common.delegate.ApplicationDelegate;
import com.ralladex.vrmu.common.event.RefreshLoginType;
import com.ralladex.vrmu.common.event.RefreshLoginView;
import com.ralladex.vrmu.common.util.GsonUtil;
import com.ralladex.vrmu.common.util.L;
import com.ralladex.vrmu.common.util.ToastHelper;
import com.ralladex.vrmu.common.util.sharepreferences.SPHelper;
import com.ralladex.vrmu.live.model.AnchorStartedLiveEntity;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupEventListener;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupSystemElem;
import com.tencent.imsdk.TIMGroupSystemElemType;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMGroupTipsType;
import com.tencent.imsdk.TIMLogLevel;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMOfflinePushSettings;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IMAppDelegate implements ApplicationDelegate {
    private final int TIM_APP_ID = 1400047329;
    private final int TIM_APP_DEBUG_ID = 1400047329;

    TIMOfflinePushSettings timOfflinePushSettings;


    @Override
    public void onCreate(Application application) {


        // SDK logging is limited to errors, console printing and crash reporting are off, and log
        // files go to a folder under external storage.
        TIMSdkConfig config = new TIMSdkConfig(TIM_APP_ID)
                .enableCrashReport(false)
                .enableLogPrint(false)
                .setLogLevel(TIMLogLevel.ERROR)
                .setLogPath(Environment.getExternalStorageDirectory().getPath() + "/justfortest/");
//初始化 SDK

        TIMManager.getInstance().init(application.getApplicationContext(), config);

        TIMUserConfig userConfig = new TIMUserConfig()

                //设置用户状态变更事件监听器
                .setUserStatusListener(new TIMUserStatusListener() {
                    @Override
                    public void onForceOffline() {
                        L.d("被其他终端踢下线");
                        // Subscribers to RefreshLoginView receive FORCE_OFFLINE and decide how to
                        // send the user back to login; this callback does nothing else.
                        EventBus.getDefault().post(new RefreshLoginView(RefreshLoginType.FORCE_OFFLINE));
                    }

                    @Override
                    public void onUserSigExpired() {
                        //用户签名过期了，需要刷新userSig重新登录SDK
                        L.d("用户签名过期了，需要刷新userSig重新登录SDK");
                        // Uses the same event type with USER_SIG_EXPIRED, so subscribers can tell
                        // a kick from an expired signature.
                        EventBus.getDefault().post(new RefreshLoginView(RefreshLoginType.USER_SIG_EXPIRED));
                    }
                })
                //设置连接状态事件监听器
                .setConnectionListener(new TIMConnListener() {
                    @Override
                    public void onConnected() {
                        AppLogger.INSTANCE.i("yy", "");
                    }

                    @Override
                    public void onDisconnected(int code, String desc) {
                        AppLogger.INSTANCE.i("yy", "");
                    }

                    @Override
                    public void onWifiNeedAuth(String name) {
                        AppLogger.INSTANCE.i("yy", "");
                    }
                });

        // Set on userConfig before the setUserConfig call below, so the bound config carries this
        // listener together with the two set above.
        userConfig.setGroupEventListener(new TIMGroupEventListener() {
@Override
public void onGroupTipsEvent(TIMGroupTipsElem elem) {
    L.i("onGroupTipsEvent:"+elem.getTipsType());
    // Join and Quit tips are ignored and info changes are logged as JSON; any other tip type is
    // logged only by its type above.
    if(elem.getTipsType()==TIMGroupTipsType.Join||elem.getTipsType()==TIMGroupTipsType.Quit){
        //成员加入、退出不处理
    }else if(elem.getTipsType()==TIMGroupTipsType.ModifyGroupInfo){
        L.i("onGroupTipsEvent getGroupInfoList="+GsonUtil.GsonString(elem.getGroupInfoList()));
    }
 else if(elem.getTipsType()==TIMGroupTipsType.ModifyMemberInfo){
            L.i("onGroupTipsEvent getMemberInfoList="+GsonUtil.GsonString(elem.getMemberInfoList()));
    }
}
        });


        //监听消息列表
        TIMManager.getInstance().addMessageListener(new TIMMessageListener() {
            @Override
            public boolean onNewMessages(List<TIMMessage> list) {
                L.i("addMessageListener onNewMessages:" + (list != null ? list.size() : 0));//收到新消息
                // Every batch goes through handlerMessageData, where only custom group-system
                // elements lead to further work.
                handlerMessageData(list);

                return false;
            }
        });


        //将用户配置与通讯管理器进行绑定
        TIMManager.getInstance().setUserConfig(userConfig);


    }

    /**
     * Walks the batch from the last message to the first, and each message's elements in order.
     * For a batch [m0, m1, m2], notices from m2 are therefore stored before those from m1 and m0.
     * Null elements, and anything other than a GroupSystem element of subtype
     * TIM_GROUP_SYSTEM_CUSTOM_INFO, are skipped.
     */
    private void handlerMessageData(List<TIMMessage> list) {
        for (int i = list.size() - 1; i >= 0; i--) {
            TIMMessage message = list.get(i);
            for (int j = 0; j < message.getElementCount(); j++) {
                if (message.getElement(j)!=null) {
                    TIMElem elem = message.getElement(j);
                    if(elem.getType()== TIMElemType.GroupSystem){
                        TIMGroupSystemElem groupSystemElem = (TIMGroupSystemElem) elem;
                        TIMGroupSystemElemType type = groupSystemElem.getSubtype();
                        if(TIMGroupSystemElemType.TIM_GROUP_SYSTEM_CUSTOM_INFO==type){
                            //过滤 没有data的
                            try {
                                // The custom user-data bytes are decoded as UTF-8 JSON. A decode
                                // or parse failure, or any later exception, is caught per element,
                                // so the remaining elements and messages are still processed.
                                AnchorStartedLiveEntity liveEntity = GsonUtil.parseJson(new String(groupSystemElem.getUserData(), "UTF-8"), AnchorStartedLiveEntity.class);
                                // Entities without a data payload are dropped, with no toast and
                                // no stored entry.
                                if(liveEntity!=null&&liveEntity.getData()!=null) {
                                    // Read-modify-write of the stored list: with no stored value a
                                    // new list is started, otherwise the stored JSON is parsed.
                                    // For example, two stored notices become three after the
                                    // append.
                                    String storedJson = SPHelper.getString("ANCHOR_STARTED_LIVE_NOTIFY", null);
                                    List<AnchorStartedLiveEntity> list1 = null;
                                    if (storedJson == null) {
                                        list1 = new ArrayList<>();
                                    } else{
                                        list1 = GsonUtil.parseJsonToList(storedJson,AnchorStartedLiveEntity.class);
                                    }
                                    if (list1 != null) {
                                        // The notice is stamped with the local receive time in
                                        // milliseconds before it is stored.
                                        liveEntity.getData().setCreateTime(System.currentTimeMillis());
                                        list1.add(liveEntity);
                                    }

                                    // The toast is shown whether or not the entity could be
                                    // appended.
                                    ToastHelper.showToast(liveEntity.getData().getContent(),Toast.LENGTH_LONG);
                                    SPHelper.putString("ANCHOR_STARTED_LIVE_NOTIFY", GsonUtil.parseJson(list1));
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Joining or leaving targets the group ID "follow:" plus groupId; for example, groupId 42
     * gives follow:42 and the join request text 申请加入follow:42. Both callbacks are empty, so this
     * method gives the caller no success or error result.
     */
    public static void updateFollowStatus(boolean isFollow, String groupId) {

        if (isFollow) {

            TIMGroupManager.getInstance().applyJoinGroup("follow:" + groupId, "申请加入follow:" + groupId, new TIMCallBack() {//发起申请
                public void onError(int code, String desc) {//错误码code和错误描述desc，可用于定位请求失败原因
                }

                @Override
                public void onSuccess() {//申请请求成功

                }
            });
        } else {
            TIMGroupManager.getInstance().quitGroup("follow:" + groupId, new TIMCallBack() {
                @Override
                public void onError(int i, String s) {

                }

                @Override
                public void onSuccess() {

                }
            });
        }

    }


    @Override
    public void attachBaseContext(Context base) {

    }

    @Override
    public void onTerminate() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onTrimMemory(int level) {

    }
}
