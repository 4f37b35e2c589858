/*
 * Binds twenty-four views of a LiveRoomActivity. Eleven are only looked up and stored, thirteen
 * are stored and also made clickable, and the share view is clickable without any field. All
 * fourteen listeners forward to the single onViewClicked(View), so the activity must tell them
 * apart by view id. Construction must follow setContentView because every lookup is required.
 * unbind() undoes each step and may run only once.
 */
package com.ralladex.vrmu.live.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.apng.ApngSurfaceView;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.live.component.anim.FlowLikeView;
import com.ralladex.vrmu.live.component.anim.LiveRoomGiftLayout;
import com.ralladex.vrmu.live.widget.ViewerEnteringView;

/**
 * Binds LiveRoomActivity's views and clicks (written by hand in ButterKnife's form).
 */
public class LiveRoomActivity_ViewBinding implements Unbinder {
  private LiveRoomActivity target;

  /**
   * One field per clickable view, in the order the constructor wires them. They exist only so
   * unbind() can remove each listener. For the share view, which has no activity field, this set
   * holds the only reference.
   */
  private View view2131297661;
  private View view2131297801;
  private View view2131297794;
  private View view2131297793;
  private View view2131297803;
  private View view2131297804;
  private View view2131297806;
  private View view2131297808;
  private View view2131297810;
  private View view2131297790;
  private View view2131297809;
  private View view2131297807;
  private View view2131297805;
  private View view2131297802;

  @UiThread
  public LiveRoomActivity_ViewBinding(LiveRoomActivity target) {
    // Delegating with the decor view means every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveRoomActivity_ViewBinding(final LiveRoomActivity target, View source) {
    this.target = target;

    View view;
    // Custom widgets are matched by exact class, as with this LiveRoomGiftLayout and the
    // ViewerEnteringView and ApngSurfaceView below. A layout that puts another type under these
    // ids fails here with the description string in the error.
    target.mGiftControl = Utils.findRequiredViewAsType(source, R.id.ll_live_gift_container, "field 'mGiftControl'", LiveRoomGiftLayout.class);
    target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.root_drawerlayout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.lvLiveCommonImMsg = Utils.findRequiredViewAsType(source, R.id.lv_live_common_im_msg, "field 'lvLiveCommonImMsg'", ListView.class);
    target.rcvLiveViewer = Utils.findRequiredViewAsType(source, R.id.rcv_live_viewer, "field 'rcvLiveViewer'", ViewerEnteringView.class);
    target.tvLiveAnchorMoney = Utils.findRequiredViewAsType(source, R.id.tv_live_anchor_money, "field 'tvLiveAnchorMoney'", TextView.class);
    target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvLiveTitle'", TextView.class);
    target.ivAnimImage = Utils.findRequiredViewAsType(source, R.id.iv_anim_image, "field 'ivAnimImage'", ApngSurfaceView.class);
    target.rlControllUi = Utils.findRequiredViewAsType(source, R.id.rl_controll_ui, "field 'rlControllUi'", RelativeLayout.class);
    target.tvRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_room_num, "field 'tvRoomNum'", TextView.class);
    // The field receives the ViewStub itself, not the view it later inflates. Once inflated, a
    // stub removes itself from its parent, so this reference then points at nothing on screen.
    target.viewStubPlayer = Utils.findRequiredViewAsType(source, R.id.viewstub_player, "field 'viewStubPlayer'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131297661 = view;
    // Debouncing drops a further click on any debounced view until the main thread runs the
    // re-enable task posted after a click. This keeps a double tap on close from reaching the
    // activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Taps on the like area are only forwarded to the activity. This binding never calls
    // addLikeView, so whatever hearts appear depend on the handler.
    view = Utils.findRequiredView(source, R.id.flow_like_view, "field 'flowLikeView' and method 'onViewClicked'");
    target.flowLikeView = Utils.castView(view, R.id.flow_like_view, "field 'flowLikeView'", FlowLikeView.class);
    view2131297801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mButtonShow is bound to the live_room_number_people id and must be a Button. A rename on
    // either side has to keep this call's id and cast type in step.
    view = Utils.findRequiredView(source, R.id.live_room_number_people, "field 'mButtonShow' and method 'onViewClicked'");
    target.mButtonShow = Utils.castView(view, R.id.live_room_number_people, "field 'mButtonShow'", Button.class);
    view2131297794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_room_btn_follow, "field 'followBtn' and method 'onViewClicked'");
    target.followBtn = Utils.castView(view, R.id.live_room_btn_follow, "field 'followBtn'", Button.class);
    view2131297793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_room_gift, "field 'ivLiveRoomGift' and method 'onViewClicked'");
    target.ivLiveRoomGift = Utils.castView(view, R.id.iv_live_room_gift, "field 'ivLiveRoomGift'", ImageView.class);
    view2131297803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field ivLiveRoomLand is wired to the iv_live_room_more id, so code using that field acts
    // on this view.
    view = Utils.findRequiredView(source, R.id.iv_live_room_more, "field 'ivLiveRoomLand' and method 'onViewClicked'");
    target.ivLiveRoomLand = Utils.castView(view, R.id.iv_live_room_more, "field 'ivLiveRoomLand'", ImageView.class);
    view2131297804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gag, "field 'ivGag' and method 'onViewClicked'");
    target.ivGag = Utils.castView(view, R.id.iv_gag, "field 'ivGag'", ImageView.class);
    view2131297806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_switch_orientation, "field 'ivSwitchOrientation' and method 'onViewClicked'");
    target.ivSwitchOrientation = Utils.castView(view, R.id.iv_switch_orientation, "field 'ivSwitchOrientation'", ImageView.class);
    view2131297808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_screencap, "field 'btnScreencap' and method 'onViewClicked'");
    // Bound as a Button. If the layout changes the class under btn_screencap, construction throws
    // at castView.
    target.btnScreencap = Utils.castView(view, R.id.btn_screencap, "field 'btnScreencap'", Button.class);
    view2131297810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_anchor_header, "field 'ivLiveAnchorHeader' and method 'onViewClicked'");
    target.ivLiveAnchorHeader = Utils.castView(view, R.id.iv_live_anchor_header, "field 'ivLiveAnchorHeader'", ImageView.class);
    view2131297790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field lianxian is bound to btn_lianxian as a Button and forwards its clicks like the
    // others.
    view = Utils.findRequiredView(source, R.id.btn_lianxian, "field 'lianxian' and method 'onViewClicked'");
    target.lianxian = Utils.castView(view, R.id.btn_lianxian, "field 'lianxian'", Button.class);
    view2131297809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_announcement, "field 'ivAnnouncement' and method 'onViewClicked'");
    target.ivAnnouncement = Utils.castView(view, R.id.iv_announcement, "field 'ivAnnouncement'", ImageView.class);
    view2131297807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the click is bound, since the description names no field. Afterwards this view is
    // reachable only through view2131297805.
    view = Utils.findRequiredView(source, R.id.iv_live_room_share, "method 'onViewClicked'");
    view2131297805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivLiveRoomComment comes from bt_sendText and must be a Button. Its clicks share the same
    // onViewClicked entry as every other control.
    view = Utils.findRequiredView(source, R.id.bt_sendText, "field 'ivLiveRoomComment' and method 'onViewClicked'");
    target.ivLiveRoomComment = Utils.castView(view, R.id.bt_sendText, "field 'ivLiveRoomComment'", Button.class);
    view2131297802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so calling unbind() again throws at the guard rather than nulling fields and
    // listeners twice.
    this.target = null;

    // The clearing order differs from the binding order. Each line is an independent assignment,
    // and all twenty-four fields are nulled.
    target.mGiftControl = null;
    target.ivSwitchOrientation = null;
    target.flParent = null;
    target.followBtn = null;
    target.mDrawerLayout = null;
    target.ivGag = null;
    target.ivAnnouncement = null;
    target.flowLikeView = null;
    target.lvLiveCommonImMsg = null;
    target.rcvLiveViewer = null;
    target.tvLiveAnchorMoney = null;
    target.tvLiveTitle = null;
    target.mButtonShow = null;
    target.ivLiveAnchorHeader = null;
    target.ivClose = null;
    target.ivAnimImage = null;
    target.rlControllUi = null;
    target.ivLiveRoomComment = null;
    target.ivLiveRoomGift = null;
    target.ivLiveRoomLand = null;
    target.tvRoomNum = null;
    target.lianxian = null;
    target.btnScreencap = null;
    target.viewStubPlayer = null;

    // Each of the fourteen listeners captured the activity through the final target parameter.
    // Detaching every one, then dropping the stored view, keeps the views and the activity from
    // holding each other after unbinding.
    view2131297661.setOnClickListener(null);
    view2131297661 = null;
    view2131297801.setOnClickListener(null);
    view2131297801 = null;
    view2131297794.setOnClickListener(null);
    view2131297794 = null;
    view2131297793.setOnClickListener(null);
    view2131297793 = null;
    view2131297803.setOnClickListener(null);
    view2131297803 = null;
    view2131297804.setOnClickListener(null);
    view2131297804 = null;
    view2131297806.setOnClickListener(null);
    view2131297806 = null;
    view2131297808.setOnClickListener(null);
    view2131297808 = null;
    view2131297810.setOnClickListener(null);
    view2131297810 = null;
    view2131297790.setOnClickListener(null);
    view2131297790 = null;
    view2131297809.setOnClickListener(null);
    view2131297809 = null;
    view2131297807.setOnClickListener(null);
    view2131297807 = null;
    view2131297805.setOnClickListener(null);
    view2131297805 = null;
    view2131297802.setOnClickListener(null);
    view2131297802 = null;
  }
}
