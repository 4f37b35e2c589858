/*
 * Connects one live-room screen to the server API and to the IM SDK group that carries the room's
 * chat. Server calls (entering the room, gift, artist and viewer lists, muting, announcements,
 * follow, anchor info and the upload token) go through LiveRoomApiModel, and PresenterCallbackImpl
 * instances pass their results on to a view. The IM side shares two fields: joinIMChatRoom sets
 * chatRoomId and isInChatRoom, checkRoomState gates the group operations on them, and
 * quiteIMChatRoom clears them. Incoming custom messages are parsed from JSON into LiveImChatCustom
 * and sent to a LiveRoomView method chosen by their type code; outgoing messages follow the same
 * route once the send succeeds. Gift animations are checked against a download database,
 * downloaded, unzipped on a background task, and their frame files listed and ordered by the
 * number in each file name.
 */
package com.ralladex.vrmu.live.api;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import cn.woblog.android.downloader.domain.DownloadInfo;

import com.ralladex.vrmu.account.model.AccountInfo;
import com.ralladex.vrmu.common.callback.PresenterCallbackImpl;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.common.net.BasePresenter;
import com.ralladex.vrmu.common.util.FileUtil;
import com.ralladex.vrmu.common.util.GsonUtil;
import com.ralladex.vrmu.common.util.L;
import com.ralladex.vrmu.common.util.PojoConvertUtil;
import com.ralladex.vrmu.common.util.ToastHelper;
import com.ralladex.vrmu.common.util.ToastManager;
import com.ralladex.vrmu.common.util.UnzipHelper;
import com.ralladex.vrmu.common.util.upload.OnUploadListener;
import com.ralladex.vrmu.common.util.upload.UploadManager;
import com.ralladex.vrmu.common.util.upload.entity.QNResponseEntity;
import com.ralladex.vrmu.dialog.LoadingDialog;
import com.ralladex.vrmu.download.DownloadHelper;
import com.ralladex.vrmu.download.db.DBController;
import com.ralladex.vrmu.live.Constants;
import com.ralladex.vrmu.live.component.act.LiveRoomActivity;
import com.ralladex.vrmu.live.entities.LiveAnchorInfoEntity;
import com.ralladex.vrmu.live.entities.UserExtEntityWrapper;
import com.ralladex.vrmu.live.events.IMEvent;
import com.ralladex.vrmu.live.model.LiveArtist;
import com.ralladex.vrmu.live.model.LiveGift;
import com.ralladex.vrmu.live.model.LiveImChatCustom;
import com.ralladex.vrmu.live.model.LiveRoomEntry;
import com.ralladex.vrmu.live.model.LiveSendGift;
import com.ralladex.vrmu.live.model.LiveViewer;
import com.ralladex.vrmu.live.model.LiveViewerList;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMGroupReceiveMessageOpt;
import com.tencent.imsdk.TIMGroupSystemElem;
import com.tencent.imsdk.TIMGroupSystemElemType;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMGroupTipsElemGroupInfo;
import com.tencent.imsdk.TIMGroupTipsElemMemberInfo;
import com.tencent.imsdk.TIMGroupTipsType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class LiveRoomPresenter extends BasePresenter {
  private final String TAG = LiveRoomPresenter.class.getSimpleName();

  /**
   * All HTTP requests go through this model; each result comes back through a
   * PresenterCallbackImpl built in the calling method.
   */
  private LiveRoomApiModel model;
  private LoginStatus loginStatus;
  /**
   * Set only by the two-argument constructor. The silence, announcement, gift, follow, user-ext,
   * anchor-info and upload callbacks use this field rather than the listener argument they
   * receive, so they need that constructor.
   */
  private LiveRoomView view;

  /**
   * A snapshot of the login info taken at construction. makeChatEntity and sendImEntity read
   * loginStatus.getInfo() again instead of using it.
   */
  private AccountInfo accountInfo;

  /**
   * The IM group id, which is the decimal string of the live id. joinIMChatRoom sets it, and a
   * successful quit sets it to "". An empty value counts as no room in checkRoomState.
   */
  @NonNull private String chatRoomId;
  /**
   * Becomes true only when the join succeeds or fails with Constants.IS_ALREADY_MEMBER. It becomes
   * false only when quitGroup succeeds.
   */
  private boolean isInChatRoom;

  /**
   * Kept so that removeMessageListener can unregister the same instance that joinIMChatRoom added.
   */
  private TIMMessageListener timMessageListener;
  /**
   * Filled lazily by getController and cleared by onDestroy.
   */
  private DBController mDBController;

  /**
   * This constructor leaves view and accountInfo null, so getAccountCoin returns 0 and any
   * callback that uses the view field needs the other constructor.
   */
  public LiveRoomPresenter(@NonNull Context context) {
    super(context);
    model = new LiveRoomApiModel();
    loginStatus = new LoginStatus(context.getApplicationContext());
  }

  public LiveRoomPresenter(@NonNull Context context, @NonNull LiveRoomView view) {
    super(context);
    this.view = view;
    model = new LiveRoomApiModel();
    loginStatus = new LoginStatus(context.getApplicationContext());
    accountInfo = loginStatus.getInfo();
  }

  public AccountInfo getAccountInfo() {
    return accountInfo;
  }

  /**
   * Returns 0 when no account snapshot exists, rather than failing.
   */
  public int getAccountCoin() {
    if (accountInfo == null) {
      return 0;
    }
    return accountInfo.getCoin();
  }

  /**
   * The failure and need-login overrides are empty, so only a successful entry reaches the view.
   */
  public void entryLiveRoom(long id, final LiveRoomView liveRoomView) {
    model.entryLiveRoom(id, new PresenterCallbackImpl<LiveRoomEntry>(baseView, false) {
      @Override public void onSuccess(LiveRoomEntry entry) {
        super.onSuccess(entry);
        liveRoomView.onLiveRoomView(entry);
      }

      @Override public void onFailure(int code, String errorMsg) {
      }

      @Override public void onNeedLogin() {
      }
    });
  }

  public void exitLiveRoom(long id, final LiveRoomView liveRoomView) {
    model.exitLiveRoom(id, new PresenterCallbackImpl<Boolean>(baseView, false) {
      @Override public void onSuccess(Boolean aBoolean) {
        super.onSuccess(aBoolean);
      }
    });
  }

  public void getLiveGitfList(final LiveRoomView liveRoomView) {
    model.getLiveGiftList(new PresenterCallbackImpl<List<LiveGift>>(baseView, false) {
      @Override public void onSuccess(List<LiveGift> liveGifts) {
        super.onSuccess(liveGifts);
        liveRoomView.onLiveGetGiftView(liveGifts);
      }
    });
  }

  /**
   * @param rawCallback 直接回调，需要自己处理成功，失败，需要登录的情况
   */
  public void getLiveGitfList(@Nullable PresenterCallbackImpl<List<LiveGift>> rawCallback) {
    model.getLiveGiftList(rawCallback);
  }

  public void getLiveRoomArtistList(long id, final LiveRoomView liveRoomView) {
    model.getGetArtistList(id, new PresenterCallbackImpl<List<LiveArtist>>(baseView, false) {
      @Override public void onSuccess(List<LiveArtist> liveArtists) {
        super.onSuccess(liveArtists);
        liveRoomView.onLiveGetArtistView(liveArtists);
      }
    });
  }

  /**
   * The ImageView is passed through unchanged so the view can update the same icon the user
   * tapped.
   */
  public void artistPraise(final ImageView ivLike, long id, final LiveRoomView liveRoomView) {
    model.artistPraise(id, new PresenterCallbackImpl<Boolean>(baseView, false) {
      @Override public void onSuccess(Boolean tag) {
        super.onSuccess(tag);
        liveRoomView.onLiveArtistPraiseView(ivLike, tag);
      }
    });
  }

  /**
   * Failures and need-login are swallowed here, as in entryLiveRoom; the view is called only on
   * success.
   */
  public void getLiveRoomViewerList(long id, final LiveRoomView liveRoomView) {
    model.getGetViewerList(id, new PresenterCallbackImpl<List<LiveViewer>>(baseView, false) {
      @Override public void onSuccess(List<LiveViewer> viewers) {
        super.onSuccess(viewers);
        liveRoomView.onLiveGetViewerView(viewers);
      }

      @Override public void onFailure(int errorCode, String errorMsg) {
      }

      @Override public void onNeedLogin() {
      }
    });
  }

  /**
   * Does nothing if no room was ever joined. Until this runs, handlerMessageData keeps receiving
   * every new IM message.
   */
  public void removeMessageListener() {
    if (timMessageListener != null) {
      TIMManager.getInstance().removeMessageListener(timMessageListener);
    }
  }

  /**
   * Registers the message listener before asking to join, and the listener is not removed if the
   * join fails. When the join fails for another reason, quiteIMChatRoom is called, but it returns
   * at once unless isInChatRoom is still true from an earlier room.
   */
  public void joinIMChatRoom(final long id, final LiveRoomView liveRoomView) {
    chatRoomId = String.valueOf(id);

    timMessageListener = new TIMMessageListener() {
      //消息监听器回调
      @Override public boolean onNewMessages(List<TIMMessage> list) {//收到新消息
        L.i("joinIMChatRoom addMessageListener onNewMessages:" + (list != null ? list
            .size() : 0));
        handlerMessageData(list, liveRoomView);
        return false; //返回true将终止回调链，不再调用下一个新消息监听器
      }
    };

    TIMManager.getInstance().addMessageListener(timMessageListener);

    // The second argument is a join reason string built from Constants.APPLY_CHATROOM and the room
    // id.
    TIMGroupManager.getInstance().applyJoinGroup(String.valueOf(chatRoomId), Constants.APPLY_CHATROOM + chatRoomId,
        new TIMCallBack() {
          @Override public void onError(int i, String s) {
            L.i("applyJoinGroup：i=" + i + "，s=" + s);
            // A join that fails only because the user is already a member is treated the same as a
            // successful join.
            if (Constants.IS_ALREADY_MEMBER == i) {
              isInChatRoom = true;
              chatRoomId = String.valueOf(id);
            } else {
              L.i("join im chat room  false " + s + "room id " + chatRoomId);
              quiteIMChatRoom();
            }
          }

          @Override public void onSuccess() {
            L.i("applyJoinGroup：onSuccess");
            isInChatRoom = true;
            chatRoomId = String.valueOf(id);
          }
        });
  }

  /**
   * Handles each element of each message in the batch. Group system custom-info payloads and group
   * tips are handled first, for any group. Only after that are messages from a peer other than
   * chatRoomId skipped, and only Custom elements pass on to handleCustomMsg. Nothing is processed
   * when baseView is null.
   */
  private void handlerMessageData(List<TIMMessage> msgList, LiveRoomView liveRoomView) {
    if (baseView == null) {
      return;
    }

    // Walks the batch from the last index down to 0, so the view receives messages in the reverse
    // of list order.
    for (int i = msgList.size() - 1; i >= 0; i--) {
      TIMMessage message = msgList.get(i);

      for (int j = 0; j < message.getElementCount(); ++j) {
        if (message.getElement(j) != null) {

          TIMElem elem = message.getElement(j);

          //获取当前元素的类型
          TIMElemType elemType = elem.getType();
          L.i("handlerMessageData：TIMElemType=>" + elemType);

          String sender = message.getSender();

          // A custom-info payload is decoded as UTF-8 JSON and shown without a timestamp. A
          // payload that fails to parse is printed and skipped.
          if (elemType == TIMElemType.GroupSystem) {
            TIMGroupSystemElem tipsElem = (TIMGroupSystemElem) elem;

            TIMGroupSystemElemType tipsElemType = tipsElem.getSubtype();
            L.i("handlerMessageData：TIMGroupSystemElem：getSubtype=>" + tipsElemType);

            if (TIMGroupSystemElemType.TIM_GROUP_SYSTEM_CUSTOM_INFO == tipsElemType) {
              try {
                String customText = new String(tipsElem.getUserData(), "UTF-8");
                L.i("handlerMessageData：customText=>" + customText);
                final LiveImChatCustom chatMessage = GsonUtil.GsonToBean(customText, LiveImChatCustom.class);
                showMsgToView(chatMessage, liveRoomView);
              } catch (Exception e) {
                e.printStackTrace();
              }
            } else if (TIMGroupSystemElemType.TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE
                == tipsElemType) {
              //如果收到群系统被删除的消息，退群成功，走正常流程
            }
          }

          // Member and group info changes are only logged; the view is not told about them.
          if (elemType == TIMElemType.GroupTips) {
            TIMGroupTipsElem tipsElem = (TIMGroupTipsElem) elem;

            TIMGroupTipsType tipsType = tipsElem.getTipsType();
            switch (tipsType) {
              case ModifyMemberInfo:
                for (TIMGroupTipsElemMemberInfo tipsElemMemberInfo : tipsElem.getMemberInfoList()) {

                  if (tipsElemMemberInfo == null) {
                    continue;
                  }

                  L.i("handlerMessageData：tipsElemGroupInfo：getIdentifier=>"
                      + tipsElemMemberInfo.getIdentifier()
                      + ",getContent=>"
                      + tipsElemMemberInfo.getShutupTime());
                }
                break;
              case ModifyGroupInfo:
                for (TIMGroupTipsElemGroupInfo tipsElemGroupInfo : tipsElem.getGroupInfoList()) {

                  if (tipsElemGroupInfo == null) {
                    continue;
                  }

                  L.i("handlerMessageData：tipsElemGroupInfo：getType=>"
                      + tipsElemGroupInfo.getType()
                      + ",getContent=>"
                      + tipsElemGroupInfo.getContent());
                }
                break;
            }
          }

          // A message with no conversation or no peer passes this filter. Only a known peer that
          // differs from chatRoomId is skipped.
          if (message.getConversation() != null
              && message.getConversation().getPeer() != null
              && !chatRoomId.equals(message.getConversation().getPeer())) {
            //过滤消息，是指定房间的消息才显示
            continue;
          }
          // sender and nickName start as the raw sender id. When a sender profile is present they
          // are replaced by the profile's identifier and nickname.
          switch (elemType) {
            case Custom:
              String nickName = sender;
              if (message.getSenderProfile() != null) {
                sender = message.getSenderProfile().getIdentifier();
                nickName = message.getSenderProfile().getNickName();
              }
              handleCustomMsg(elem, sender, nickName, message.timestamp(), liveRoomView);
              break;
          }
        }
      }
    }
  }

  /**
   * The room state is cleared only when quitGroup succeeds. After an error the state stays as it
   * was, so a later call tries again.
   */
  public void quiteIMChatRoom() {
    if (!isInChatRoom || TextUtils.isEmpty(chatRoomId)) {
      return;
    }
    //退出群聊
    TIMGroupManager.getInstance().quitGroup(chatRoomId, new TIMCallBack() {
      //回调接口
      @Override public void onError(int i, String s) {
        L.i("quiteIMChatRoom onError：i=" + i + "，s=" + s);
      }

      @Override public void onSuccess() {
        isInChatRoom = false;
        chatRoomId = "";
        L.i("quiteIMChatRoom：onSuccess");
      }
    });
  }

  /**
   * Decodes the element's bytes as UTF-8 JSON, stamps the message time and routes the result to
   * the view. A failed cast, decode or parse is printed and the element is dropped.
   */
  private void handleCustomMsg(TIMElem elem,
      String sender,
      String nickName,
      long time,
      LiveRoomView liveRoomView) {
    try {
      String customText = new String(((TIMCustomElem) elem).getData(), "UTF-8");
      L.i("handleCustomMsg：customText=>" + customText);

      LiveImChatCustom chatMessage = GsonUtil.GsonToBean(customText, LiveImChatCustom.class);

      chatMessage.setTimestamp(time);
      showMsgToView(chatMessage, liveRoomView);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * Returns false only when an account is known and its id, as a string, differs from the sender
   * id. With account id 42, sender "42" gives true and sender "7" gives false. A null message, or
   * no account, also gives true.
   */
  public boolean isSelfSendMsg(LiveImChatCustom message) {
    if (message == null) {
      return true;
    }
    if (accountInfo != null && !TextUtils.equals(message.getSender().getId(),
        "" + accountInfo.getId())) {
      return false;
    }
    return true;
  }

  /**
   * 消息转换，同步到界面
   */
  private void showMsgToView(LiveImChatCustom message, LiveRoomView liveRoomView) {
    if (liveRoomView == null) {
      return;
    }

    // Any code not listed goes to onLiveRoomCommentView. That includes 100, which sendImForBarrage
    // sets for ordinary text.
    switch (message.getType()) {
      case 101:
        liveRoomView.onLiveRoomBarrageView(message);
        break;
      case 102:
        liveRoomView.onLiveRoomZanView(message);
        break;
      case 200:
        liveRoomView.onLiveRoomJoinView(message);
        break;
      case 201:
        liveRoomView.onLiveRoomVipJoinView(message);
        break;
      case 300:
        liveRoomView.onLiveRoomCloseView(message);
        break;
      case 301:
        liveRoomView.onLiveRoomLeaveView(message);
        break;
      case 400:
        liveRoomView.onLiveRoomGiftView(message);
        break;
      case 401:
        liveRoomView.onLiveRoomLuxuryGiftView(message);
        break;
      case 1000:
        liveRoomView.onLiveRoomReceiverShutUpView(message);
        break;
      case 2000:
        liveRoomView.onLiveRoomReceiverShutUpAllView(message);
        break;
      case 500:
        liveRoomView.onLivePause();
        break;
      case 501:
        liveRoomView.onLiveResume();
        break;
      case 1003:
        liveRoomView.onCloseIllegalLive();
        break;
      default:
        liveRoomView.onLiveRoomCommentView(message);
        break;
    }
  }

  /**
   * Changes the given object in place and returns it. The sender is copied from the current login
   * info through PojoConvertUtil.
   */
  public LiveImChatCustom makeChatEntity(LiveImChatCustom chatCustom) {
    chatCustom.setSender(
        PojoConvertUtil.convertPojo(loginStatus.getInfo(), LiveImChatCustom.ChatUser.class));
    return chatCustom;
  }

  public void sendImForBarrage(String msg, boolean isBarrage, LiveRoomView liveRoomView) {
    LiveImChatCustom imChatCustom = new LiveImChatCustom();
    // Type 101 goes to onLiveRoomBarrageView when shown. Type 100 falls to the default comment
    // case in showMsgToView.
    imChatCustom.setType(
        isBarrage ? 101
            : 100);
    imChatCustom.setText(msg);
    sendImEntity(imChatCustom, liveRoomView);
  }

  public void sendImForPraise(LiveRoomView liveRoomView) {
    LiveImChatCustom imChatCustom = new LiveImChatCustom();
    imChatCustom.setType(102);
    imChatCustom.setText("点亮了");
    // nextInt(4) gives 0 to 3 inclusive, stored as the praise value.
    imChatCustom.setPraise(new Random().nextInt(4));
    sendImEntity(imChatCustom, liveRoomView);
  }

  /**
   * A null entity is ignored. The sender is rebuilt from the current login info on every send.
   */
  public void sendImEntity(LiveImChatCustom chatCustom, LiveRoomView liveRoomView) {
    if (chatCustom == null) {
      return;
    }

    chatCustom.setSender(new LiveImChatCustom.ChatUser(loginStatus.getInfo()));
    sendCommonEntityToIM(chatCustom, liveRoomView);
  }

  /**
   * Serializes the entity to JSON, wraps it in a custom element and sends it to the current room's
   * group. The entity is passed to the view only from the SDK callback, on success or on the two
   * handled error codes.
   */
  private void sendCommonEntityToIM(final LiveImChatCustom entity,
      final LiveRoomView liveRoomView) {
    String msg = GsonUtil.GsonString(entity);
    L.i("sendCommonEntityToIM LiveImChatCustom=" + msg);

    TIMMessage message = new TIMMessage();

    TIMCustomElem customEm = new TIMCustomElem();

    // getBytes() uses the platform default charset, which is UTF-8 on Android, matching the UTF-8
    // decoding on receipt.
    customEm.setData(msg.getBytes());
    customEm.setDesc("this is one custom " + "message");

    // A non-zero result means the element was not added, and the message is dropped without
    // notice.
    if (message.addElement(customEm) != 0) {
      return;
    }

    // Outside a room getRoomObject returns null, so nothing is sent and the view hears nothing.
    if (getRoomObject() != null) {
      getRoomObject().sendMessage(message, new TIMValueCallBack<TIMMessage>() {
        @Override public void onError(int i, String s) {
          L.i("sendCommonEntityToIM onError:i=" + i + ",s=" + s);
          // Code 10016 replaces the text before showing the entity. Code 10017 calls a silence
          // callback on the view field, chosen by the error string, and then shows the entity too.
          // Any other code is only logged.
          switch (i) {
            case 10016:
              entity.setText("请文明用语");
              showMsgToView(entity, liveRoomView);
              break;
            case 10017:
              if ("group has been shut up".equals(s)) {
                view.onLiveRoomSilenceAllView(entity);
              } else {
                view.onLiveRoomSilenceView(entity);
              }
              showMsgToView(entity, liveRoomView);
              break;
          }
        }

        @Override public void onSuccess(TIMMessage timMessage) {
          L.i("sendCommonEntityToIM onSuccess");
          timMessage.isSelf();
          showMsgToView(entity, liveRoomView);
        }
      });
    }
  }

  /**
   * Returns null unless checkRoomState passes. Otherwise it returns the group conversation for
   * chatRoomId.
   */
  public TIMConversation getRoomObject() {
    if (checkRoomState()) {
      return TIMManager.getInstance().getConversation(TIMConversationType.Group, chatRoomId);
    }

    return null;
  }

  /**
   * Both conditions are needed: the join must be confirmed, and the id must not be empty after a
   * quit.
   */
  public boolean checkRoomState() {
    if (!isInChatRoom || TextUtils.isEmpty(chatRoomId)) {
      return false;
    }
    return true;
  }

  /**
   * Both callbacks are empty, so the outcome is not reported. Outside a room nothing is sent.
   */
  public void modifyIMGroupNotification(String notification) {
    if (checkRoomState()) {
      TIMGroupManagerExt.ModifyGroupInfoParam param =
          new TIMGroupManagerExt.ModifyGroupInfoParam(chatRoomId);
      param.setNotification(notification);
      TIMGroupManagerExt.getInstance().modifyGroupInfo(param, new TIMCallBack() {
        @Override public void onError(int i, String s) {
        }

        @Override public void onSuccess() {
        }
      });
    }
  }

  /**
   * On error the codes 6012 to 6015 and 6206 to 6208 fall through silently; any other code gets a
   * second log line. On success a LOGIN_IM_SUCCESS IMEvent is posted on EventBus, so subscribers
   * learn of it without a reference to this presenter.
   */
  public void loginIM(String identifier, String userSig) {
    L.d("IM登录信息：identifier=" + identifier);
    TIMManager.getInstance().login(identifier, userSig, new TIMCallBack() {
      @Override public void onError(int code, String desc) {
        //错误码code和错误描述desc，可用于定位请求失败原因
        L.i("IM登录失败：code=" + code + "，desc=" + desc);
        switch (code) {
          case 6012:
          case 6013:
          case 6014:
          case 6015:
            break;
          default:
            switch (code) {
              case 6206:
              case 6207:
              case 6208:
                break;
              default:
                L.i("登录出错 code " + code + "   错误信息:" + desc);
            }
        }
      }

      @Override public void onSuccess() {
        //登录成功
        L.i("IM登录成功");
        EventBus.getDefault().post(new IMEvent<>(IMEvent.IMEventEnum.LOGIN_IM_SUCCESS));
      }
    });
  }

  /**
   * On success the presenter's context is cast to LiveView.LiveGagList, so the context must
   * implement that interface. The null check only covers a null context.
   */
  public void setIMSilenceAll(final boolean isSilenceAll) {
    if (checkRoomState()) {
      TIMGroupManagerExt.ModifyGroupInfoParam param =
          new TIMGroupManagerExt.ModifyGroupInfoParam(chatRoomId);
      param.setSilenceAll(isSilenceAll);
      TIMGroupManagerExt.getInstance().modifyGroupInfo(param, new TIMCallBack() {
        @Override public void onError(int i, String s) {
          L.i("设置全员禁言失败：code=" + i + "，desc=" + s);
        }

        @Override public void onSuccess() {
          L.i("设置全员禁言成功==>" + isSilenceAll);
          LiveView.LiveGagList liveImManagerView = (LiveView.LiveGagList) context;
          if (liveImManagerView == null) {
            return;
          }
          if (isSilenceAll) {
            liveImManagerView.onLiveImSetSilenceAllView();
          } else {
            liveImManagerView.onLiveImUnSetSilenceAllView();
          }
        }
      });
    }
  }

  /**
   * The time value goes straight to setSilence. On success the view field is told, not the
   * listener argument.
   */
  public void setIMMemberSlience(final String identifier, long time, final LiveRoomView listener) {
    if (checkRoomState()) {
      TIMGroupManagerExt.ModifyMemberInfoParam param =
          new TIMGroupManagerExt.ModifyMemberInfoParam(chatRoomId, identifier);
      param.setSilence(time);
      TIMGroupManagerExt.getInstance().modifyMemberInfo(param, new TIMCallBack() {
        @Override public void onError(int i, String s) {
          L.i("设置成员禁言失败：identifier=" + identifier + "，code=" + i + "，desc=" + s);
        }

        @Override public void onSuccess() {
          L.i("设置成员禁言成功：" + identifier);
          view.onLiveRoomSetSilenceView();
        }
      });
    }
  }

  /**
   * Sets the member's receive option to ReceiveNotNotify. The result is ignored.
   */
  public void setIMGroupReceiveMessageNotify(final String identifier) {
    if (checkRoomState()) {
      TIMGroupManagerExt.ModifyMemberInfoParam param =
          new TIMGroupManagerExt.ModifyMemberInfoParam(chatRoomId, identifier);
      param.setReceiveMessageOpt(TIMGroupReceiveMessageOpt.ReceiveNotNotify);
      TIMGroupManagerExt.getInstance().modifyMemberInfo(param, new TIMCallBack() {
        @Override public void onError(int code, String errorMsg) {
        }

        @Override public void onSuccess() {
        }
      });
    }
  }

  /**
   * Unlike its neighbours, this has no checkRoomState guard. It queries whatever chatRoomId
   * currently holds.
   */
  public void getIMRoomMembers(TIMValueCallBack<List<TIMGroupMemberInfo>> calback) {
    TIMGroupManagerExt.getInstance().getGroupMembers(chatRoomId, calback);
  }

  /**
   * Builds a one-element id list, because the SDK call takes a list of groups. Outside a room the
   * callback is never invoked.
   */
  public void getIMRoomDetail(TIMValueCallBack<List<TIMGroupDetailInfo>> calback) {
    if (checkRoomState()) {
      List<String> groupList = new ArrayList<>();
      groupList.add(chatRoomId);

      TIMGroupManagerExt.getInstance().getGroupDetailInfo(groupList, calback);
    }
  }

  /**
   * The page and pageSize values go straight to the server. Results reach the context through the
   * same LiveView.LiveGagList cast as setIMSilenceAll.
   */
  public void getViewerByAdmin(Long liveId, String name, int page, int pageSize) {
    model.getViewerByAdmin(liveId, name, page, pageSize,
        new PresenterCallbackImpl<LiveViewerList>(baseView) {
          @Override public void onSuccess(LiveViewerList viewers) {
            super.onSuccess(viewers);
            LiveView.LiveGagList liveImManagerView = (LiveView.LiveGagList) context;
            if (liveImManagerView == null) {
              return;
            }
            liveImManagerView.onLiveViewerByAdminView(viewers);
          }
        });
  }

  /**
   * The TextView is passed back unchanged so the gag list can update the button that was tapped.
   * This changes the server-side record; the IM-level silence is set separately by
   * setIMMemberSlience.
   */
  public void shutup(final TextView tvGag, long liveId, long userId, Long banTime) {
    model.shutup(liveId, userId, banTime, new PresenterCallbackImpl<Boolean>(baseView) {
      @Override public void onSuccess(Boolean tag) {
        super.onSuccess(tag);
        LiveView.LiveGagList liveImManagerView = (LiveView.LiveGagList) context;
        if (liveImManagerView == null) {
          return;
        }
        liveImManagerView.onLiveSilenceView(tvGag, tag);
      }
    });
  }

  public void cancelShutup(final TextView tvGag, long liveId, long userId) {
    model.cancelShutup(liveId, userId, new PresenterCallbackImpl<Boolean>(baseView) {
      @Override public void onSuccess(Boolean tag) {
        super.onSuccess(tag);
        LiveView.LiveGagList liveImManagerView = (LiveView.LiveGagList) context;
        if (liveImManagerView == null) {
          return;
        }
        liveImManagerView.onLiveCancelSilenceView(tvGag, tag);
      }
    });
  }

  public void shutupAll(final TextView tvGagAll, long liveId) {
    model.shutupAll(liveId, new PresenterCallbackImpl<Boolean>(baseView) {
      @Override public void onSuccess(Boolean tag) {
        super.onSuccess(tag);
        LiveView.LiveGagList liveImManagerView = (LiveView.LiveGagList) context;
        if (liveImManagerView == null) {
          return;
        }
        liveImManagerView.onLiveSilenceAllView(tvGagAll, tag);
      }
    });
  }

  public void cancelShutupAll(final TextView tvGagAll, long liveId) {
    model.cancelShutupAll(liveId, new PresenterCallbackImpl<Boolean>(baseView) {
      @Override public void onSuccess(Boolean aBoolean) {
        super.onSuccess(aBoolean);
        LiveView.LiveGagList liveImManagerView = (LiveView.LiveGagList) context;
        if (liveImManagerView == null) {
          return;
        }
        liveImManagerView.onLiveCancelSilenceAllView(tvGagAll, aBoolean);
      }
    });
  }

  /**
   * The result goes to the view field, not to the listener argument.
   */
  public void sendAnnouncement(long liveId, String content, final LiveRoomView listener) {
    model.sendAnnouncement(liveId, content, new PresenterCallbackImpl<Boolean>(baseView) {
      @Override public void onSuccess(Boolean aBoolean) {
        super.onSuccess(aBoolean);
        view.onLiveSendAnnouncementView(aBoolean);
      }
    });
  }

  /**
   * An artist is optional and gives a null artistId when absent, but gift must be non-null. The
   * quantity is always 1.
   */
  public void sendGift(long liveId, final LiveArtist artist, final LiveGift gift,
      final LiveRoomView listener) {
    Long artistId = null;
    if (artist != null) {
      artistId = artist.getArtistId();
    }

    model.sendGift(liveId, gift.getId(), artistId, 1,
        new PresenterCallbackImpl<LiveSendGift>(baseView, false) {
          @Override public void onSuccess(LiveSendGift sendGift) {
            super.onSuccess(sendGift);
            if (view == null) {
              return;
            }
            view.onLiveSendGiftView(sendGift, artist, gift);
          }
        });
  }

  /**
   * The result reaches the screen by casting the context to LiveRoomActivity.
   */
  public void sendPraise(long liveId, LiveRoomView listener) {
    model.sendPraise(liveId, new PresenterCallbackImpl<Boolean>(baseView, false) {
      @Override public void onSuccess(Boolean aBoolean) {
        super.onSuccess(aBoolean);

        LiveRoomView view = (LiveRoomActivity) context;
        if (view == null) {
          return;
        }
        view.onLiveSendPraiseView(aBoolean);
      }
    });
  }

  /**
   * Looks only at gifts whose isSpecial is 1. A gift with no download record gets status 0 and is
   * queued for download; one with a record gets status 101. An SQLException leaves the gift
   * unchanged and not queued. Without a controller the method returns before touching any gift.
   */
  public void checkGiftDao(List<LiveGift> list, Activity act) {
    List<LiveGift> cacheList = new ArrayList<>();
    if (getController(act) == null) return;
    for (LiveGift gift : list) {
      if (gift.getIsSpecial() == 1) {
        try {
          if (getController(act).findGiftDownloadInfoById(gift.getId()) == null) {
            gift.setDownloadStatus(0);
            cacheList.add(gift);
          } else {
            gift.setDownloadStatus(101);
          }
        } catch (SQLException e) {
          e.printStackTrace();
        }
      }
    }

    if (!cacheList.isEmpty()) {
      for (LiveGift gift2 : cacheList) {
        DownloadHelper.getInstance(context).downGift(gift2);
      }
    }
  }

  public void downGiftDao(LiveGift gift) {
    DownloadHelper.getInstance(context).downGift(gift);
  }

  /**
   * Drops only this reference. The next getController call fetches the instance again.
   */
  public void onDestroy() {
    if (mDBController != null) {
      mDBController = null;
    }
  }

  /**
   * Logs the file name from the URI: the text after the last "/" with the last four characters
   * removed. For "gifts/abc.zip" it logs "abc". It then unzips on a background thread.
   */
  public void unzipGift(DownloadInfo downloadUrl) {
    Log.d(TAG,
        downloadUrl.getUri().substring(downloadUrl.getUri().lastIndexOf("/") + 1,
            downloadUrl.getUri().length() - 4) + "下载成功");
    UnzipTask unzipTask = new UnzipTask();
    unzipTask.execute(downloadUrl);
  }

  /**
   * Extracts each download into the gift directory under its download name. An IOException is
   * printed and the loop moves on to the next file. Cancellation is checked after each file. There
   * is no onPostExecute, so nothing is told when extraction finishes.
   */
  private class UnzipTask extends AsyncTask<DownloadInfo, Integer, Boolean> {

    @Override protected Boolean doInBackground(DownloadInfo... params) {
      for (DownloadInfo downloadInfo : params) {
        try {
          String destDirPath = FileUtil.getGiftgDir();
          UnzipHelper.upzipFile(downloadInfo.getPath(), destDirPath, downloadInfo.getName());
        } catch (IOException e) {
          e.printStackTrace();
        }
        if (isCancelled()) {
          break;
        }
      }
      return null;
    }
  }

  // 单例模式，保证应用程序中只有一个sqlite数据库操作类
  private DBController getController(Activity act) {
    if (mDBController == null) {
      try {
        mDBController = DBController.getInstance(act.getApplicationContext());
      } catch (SQLException e) {
        e.printStackTrace();
      }
    }

    return mDBController;
  }

  /**
   * A successful response hides the follow control and shows a toast. Otherwise the server's
   * message is shown as a toast.
   */
  public void followUser(String uid) {
    model.followUser(uid, new PresenterCallbackImpl<ResponseEntity>(baseView) { //关注主播
      @Override public void onSuccess(ResponseEntity responseEntity) {
        super.onSuccess(responseEntity);
        if (responseEntity.isSuccess()) {
          view.onHideFollowView();
          ToastManager.getInstance(context).showToast("关注成功");
        } else {
          ToastHelper.showToast(responseEntity.getMessage());
        }
      }
    });
  }

  public void getUserExt(String uid) {
    model.getUserExt(uid, new PresenterCallbackImpl<UserExtEntityWrapper>(baseView) {
      @Override public void onSuccess(UserExtEntityWrapper userExtEntityWrapper) {
        super.onSuccess(userExtEntityWrapper);
        view.onGetUserExt(userExtEntityWrapper);
      }
    });
  }

  public void getAnchorInfo(String uid) {
    model.getAnchorInfo(uid, new PresenterCallbackImpl<LiveAnchorInfoEntity>(baseView) { //获取主播信息
      @Override public void onSuccess(LiveAnchorInfoEntity liveAnchorInfoEntity) {
        super.onSuccess(liveAnchorInfoEntity);
        view.onGetAnchorInfo(liveAnchorInfoEntity);
      }
    });
  }

  //  获取七牛云token
  public void getQiNiuToken(Context context, String path) {
    model.getQNModel(new PresenterCallbackImpl<String>(baseView) {
      @Override public void onSuccess(String s) {
        super.onSuccess(s);
        LoadingDialog dialog = new LoadingDialog(context).setLoadingTip("正在保存视频...");
        dialog.setCancelable(false);
        dialog.show();
        UploadManager.getInstance().upload(path, s, new OnUploadListener<QNResponseEntity>() {
          @Override public void onStart() {
          }

          @Override public void onUploading(int percent) {
            dialog.setLoadingTip("正在保存视频..." + percent + "%");
          }

          @Override public void onSuccess(QNResponseEntity o) {
            dialog.cancel();
            view.onUploadRecordVideoSuccess(o);
          }

          @Override public void onFailure(String msg, int code) {
            ToastHelper.showToast(msg);
            dialog.cancel();
          }

          @Override public void onCancel() {
            dialog.cancel();
          }
        });
      }
    });
  }

  /**
   * Returns true when the gift directory holds a directory named with the MD5 file name of the
   * gift id plus ".zip", or any entry named with it plus ".png". It returns false when the
   * directory cannot be listed.
   */
  public boolean checkReferrer(LiveGift gift) {
    if (gift == null) return false;
    File mainFile = new File(FileUtil.getGiftgDir());
    File[] files = mainFile.listFiles();
    if (files == null) return false;
    for (File file : files) {
      String png_path = FileUtil.getMD5FileName(gift.getId().toString()) + ".png";
      String zip_path = FileUtil.getMD5FileName(gift.getId().toString()) + ".zip";
      if (file.getName()
          .equals(zip_path)
          && file.isDirectory()) {
        return true;
      }

      if (file.getName()
          .equals(png_path)) {
        return true;
      }
    }

    return false;
  }

  /**
   * Lists the image files in the gift's folder, which is derived from its file URL. It returns an
   * empty list when there is no database controller or the folder cannot be listed. File.listFiles
   * gives no fixed order, so callers pass the result through sortRes.
   */
  public List<String> getGiftReferrer(LiveGift gift, Activity act) {
    if (getController(act) == null) {
      return new ArrayList<>();
    }
    File src_file = new File(FileUtil.getGifeFilePath(gift.getFileUrl()));
    File[] files = src_file.listFiles();
    List<String> arr = new ArrayList<>();
    if (files == null) {
      return arr;
    }
    for (File file : files) {
      if (FileUtil.checkIsImageFile(file.getPath())) {
        if (!file.exists()) {
          try {
            file.createNewFile();
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
        arr.add(file.getPath());
      }
    }
    return arr;
  }

  /**
   * Sorts a copy, so the caller's list is left unchanged.
   */
  public List<String> sortRes(List<String> res) {
    List<String> arrs = new ArrayList<>();
    arrs.addAll(res);
    onQuickSort(arrs, 0, arrs.size() - 1);
    return arrs;
  }

  /**
   * A quicksort that fills holes, using the first element as pivot. j moves left past values at or
   * above the pivot and i moves right past smaller ones. For positions [3,1,2] the first pass
   * gives [2,1,3], and sorting [2,1] completes [1,2,3]. The sort is in place and not stable.
   */
  private void onQuickSort(List<String> arr, int startIndex, int endIndex) {
    if (startIndex >= endIndex) {
      return;
    }
    String pivot = arr.get(startIndex);

    int i = startIndex, j = endIndex;
    while (i < j) {
      while (i < j && getPosition(arr.get(j)) >= getPosition(pivot)) j--;
      arr.set(i, arr.get(j));
      while (i < j && getPosition(arr.get(i)) < getPosition(pivot)) i++;
      arr.set(j, arr.get(i));
    }

    arr.set(i, pivot);

    onQuickSort(arr, startIndex, i - 1);
    onQuickSort(arr, i + 1, endIndex);
  }

  /**
   * Parses the text between the last "_" and the final four characters. For "frame_12.png" that is
   * "12", giving 12. A name with no "_", or a non-numeric segment, makes parseLong throw
   * NumberFormatException.
   */
  private long getPosition(String item) {
    return Long.parseLong(item.substring(item.lastIndexOf("_") + 1, item.length() - 4));
  }
}
