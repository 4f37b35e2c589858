/*
 * Base for screens. onCreate registers the activity with AppManager, inflates getLayoutId through
 * interceptContentView and binds ButterKnife. It then calls onIntentExtras (only when the intent
 * has extras) and onInitial, attaches a StateView if apiIsShowLoading is true, calls
 * onProcessLogic, and last dispatches create to an ActivityDelegateManager. Each later lifecycle
 * callback is forwarded to that manager, which onDestroy releases. As a BaseView it receives
 * presenter callbacks: loading and retry states on the StateView, API failure codes turned into
 * toasts, login redirects and a VIP dialog.
 */
package com.ralladex.vrmu.common.component.act;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.CallSuper;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.component.act.AccountLoginActivity;
import com.ralladex.vrmu.common.component.dialog.PlayFailDialog;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.delegate.ActivityDelegate;
import com.ralladex.vrmu.common.delegate.ActivityDelegateManager;
import com.ralladex.vrmu.common.delegate.IActivityDelegateManager;
import com.ralladex.vrmu.common.enums.HttpCodeEnum;
import com.ralladex.vrmu.common.event.RefreshLoginType;
import com.ralladex.vrmu.common.event.RefreshLoginView;
import com.ralladex.vrmu.common.net.BaseView;
import com.ralladex.vrmu.common.net.NetClientManager;
import com.ralladex.vrmu.common.util.AppManager;
import com.ralladex.vrmu.common.util.NetStateUtil;
import com.ralladex.vrmu.common.util.ToastManager;
import com.ralladex.vrmu.common.widget.StateView;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity基类
 */

public abstract class BaseActivity extends AppCompatActivity implements BaseView {

  /**
   * Loading的加载异常view
   */
  protected StateView stateView;
  /**
   * 请求是否成功
   */
  protected boolean apiSuccess = false;
  /**
   * 请求反馈信息
   */
  protected String apiMessage = "";
  /**
   * 是否需要显示dialog
   */
  protected boolean apiIsShowLoading = true;

  /**
   * 数据是否加载完毕，子类自己去赋值
   */
  public boolean dataLoadCompleted = false;

  /**
   * 是否需要做权限判定
   */
  protected boolean isIdentification() {
    return true;
  }

  /**
   * Activity生命周期分发管理
   */
  private IActivityDelegateManager delegateManager;
  /**
   * Held from onCreate until onDestroy, where it is unbound and nulled.
   */
  private Unbinder unbinder;

  /**
   * ButterKnife这个框架需要在，onDestroy方法中，把Activity解绑
   */
  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppManager.getAppManager().addActivity(this);
    int layoutId = getLayoutId();
    // Subclasses can replace the view here before it is set as content.
    View contentView = interceptContentView(layoutId);
    setContentView(contentView);
    // Binding must follow setContentView so ButterKnife finds the inflated views.
    unbinder = ButterKnife.bind(this);
    delegateManager = new ActivityDelegateManager();

    Intent intent = getIntent();
    // onIntentExtras is skipped when there are no extras, so subclasses must not rely on it for
    // required setup.
    if (intent != null && intent.getExtras() != null) {
      onIntentExtras(intent.getExtras(), savedInstanceState);
    }
    onInitial(savedInstanceState);

    // Read after onInitial, so a subclass that sets it to false there gets no StateView, and the
    // loading and retry methods then do nothing.
    if (apiIsShowLoading) {
      stateView = StateView.attach(this, StateView.getActionBarAndStatusBarHeight(getApplicationContext()));
    }
    onProcessLogic(savedInstanceState);
    // Runs after subclass setup, so delegates added in onInitial or onProcessLogic are already
    // registered when create is dispatched.
    delegateManager.dispatchCreate(this, savedInstanceState);
  }



  /**
   * 获取布局Id
   */
  @LayoutRes
  protected abstract int getLayoutId();


  /**
   * 在Activity的onCreate方法里，回调此方法，基类已经有意把布局解析和与Activity进行了绑定，
   * 所以可以在此方法里，直接使用@Bind注解，将控件和变量绑定起来。
   *
   * @param savedInstanceState
   */
  protected abstract void onInitial(@Nullable Bundle savedInstanceState);

  /**
   * 解析传递了数据的Intent，先判断是否为null太多次了，写这个方法，方便重写方法直接使用
   *
   * @param extras
   */
  protected abstract void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle savedInstanceState);

  /**
   * 创建加载Dialog
   */
  private void createProgressDialog() {
  }

  /**
   * 所有数据初始化和初始化完毕之后，的后续操作。
   */
  protected abstract void onProcessLogic(@Nullable Bundle savedInstanceState);


  /**
   * Built on first use and reused on later calls.
   */
  private PlayFailDialog playFailDialog;

  @Override
  public void showBuyVipDialog() {
    if (playFailDialog==null){
      playFailDialog = new PlayFailDialog(this, R.style.dialog_in_center,"");
      WindowManager.LayoutParams lp = playFailDialog.getWindow().getAttributes();
      // Dims the window behind the dialog to 60%.
      lp.dimAmount = 0.6f;
      playFailDialog.getWindow().setAttributes(lp);
      playFailDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
    playFailDialog.show();
  }

  /**
   * 分发将要被绑定到屏幕上的contentView，子类可以重写这个方法，设置不同的View，
   * 比如，可以用来设置改造页面侧滑功能。总之，对View的重写，请在子类重载这个方法。
   *
   * @param layoutId 正常情况下去，子类传递过来的布局Id。
   * @return 需要被绑定的View。
   */
  protected View interceptContentView(int layoutId) {
    // The decor view as parent with attachToRoot false gives the root its layout params without
    // adding it; setContentView adds it.
    ViewGroup contentView = (ViewGroup) getWindow().getDecorView();
    LayoutInflater inflater = LayoutInflater.from(this);
    return inflater.inflate(layoutId, contentView, false);

  }

  @Override
  @CallSuper
  protected void onStart() {
    super.onStart();
    delegateManager.dispatchStart();
  }

  @Override
  @CallSuper
  protected void onStop() {
    super.onStop();
    delegateManager.dispatchStop();
  }

  @Override
  @CallSuper
  protected void onDestroy() {
    super.onDestroy();
    AppManager.getAppManager().finishActivity(this);
    // Clears Glide's in-memory cache each time an activity is destroyed.
    Glide.get(this).clearMemory();
    unbinder.unbind();
    unbinder = null;
    // Replaces the content with the empty layout after unbinding, dropping the old view tree from
    // the window.
    setContentView(interceptContentView(R.layout.empty_view));
    delegateManager.dispatchDestroy();
    delegateManager.release();
    // addActivityDelegate must not be called after this point, since delegateManager is null.
    delegateManager = null;
    stateView = null;
  }

  @Override
  @CallSuper
  protected void onPause() {
    super.onPause();
    delegateManager.dispatchPause();
  }

  @Override
  @CallSuper
  protected void onResume() {
    super.onResume();
    delegateManager.dispatchResume();
  }

  @Override
  @CallSuper
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    delegateManager.dispatchSaveInstanceState(outState);
  }

  /**
   * 添加ActivityDelegate
   */
  protected void addActivityDelegate(ActivityDelegate activityDelegate) {
    delegateManager.addActivityDelegate(activityDelegate);
  }


  /**
   * 跳转到登录
   */
  @Override
  public void toLoginActivity() {
    // Logout and token clearing happen at once; opening the login screen and posting NEED_LOGIN
    // wait 100 ms on a Handler of the calling thread's Looper.
    LoginStatus.getInstance(BaseActivity.this).logout();
    NetClientManager.getInstance().cleanToken();
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        AccountLoginActivity.startActivity(BaseActivity.this);
        EventBus.getDefault().post(new RefreshLoginView(RefreshLoginType.NEED_LOGIN));
      }
    },100);
  }


  @Override
  public void doApiFailure(int code, String apiMessage) {
    // Hides the StateView first, whatever the code.
    cancelLoadingDialog();

    HttpCodeEnum hce = HttpCodeEnum.getEnum(code);
    // Only CODE_200, CODE_409 and CODE_500 are handled; any other value leaves apiSuccess and
    // apiMessage as they were.
    switch (hce) {
      case CODE_200:
        apiSuccess = true;
        this.apiMessage = "";
        break;
      // 409 shows the server's own message, while 500 replaces it with the check-network string.
      case CODE_409:
        apiSuccess = false;
        this.apiMessage = apiMessage;
        showToast(this.apiMessage);
        break;
      case CODE_500:
        apiSuccess = false;
        this.apiMessage = getString(R.string.please_check_network);
        showToast(this.apiMessage);
        break;
    }
  }

  @Override
  public void showNetRetryView(StateView.OnRetryClickListener onRetryClickListener) {
    // Does nothing when no StateView was attached.
    if (stateView != null) {
      stateView.showView(StateView.VIEW_RETRY);
      stateView.setRetryClickListener(onRetryClickListener);
    }
  }

  @Override
  public void showLoadingDialog() {
    // Checked again here, so clearing the flag after onCreate stops the loading state even though
    // a StateView exists.
    if (!apiIsShowLoading) {
      return;
    }
    if (stateView != null) {
      stateView.showView(StateView.VIEW_LOADING);
    }
  }

  @Override
  public void cancelLoadingDialog() {
    if (stateView != null) {
      stateView.hideAllView();
    }
  }


  /**
   * 检测网络是否可用
   */
  protected void checkNetAvailable() {
    if (!NetStateUtil.isConnected(this)) {
      ToastManager.getInstance(this).showToast(getString(R.string.please_check_network));
    }
  }

  /**
   * 显示Toast
   */
  protected void showToast(String msg) {
    ToastManager.getInstance(this).showToast(msg);
  }



  /**
   * When logged out, finishes this activity and opens the login screen, returning false so the
   * caller can stop its setup.
   */
  protected boolean isLogin() {
    if (!LoginStatus.getInstance(this).isLogin()){
      finish();
      AccountLoginActivity.startActivity(this);
      return false;
    }
    return true;
  }
}
