/*
 * Base fragment that fixes the order of setup hooks and fans lifecycle callbacks out to a list of
 * FragmentDelegate objects. onCreate passes arguments to onIntentExtras, and onCreateView inflates
 * the layout and binds ButterKnife. onViewCreated runs onViewCreatedAfter, then onInitial,
 * attaches the StateView, then runs onProcessLogic. It also implements BaseView: loading, retry
 * and failure callbacks drive the StateView, toasts and the login redirect, and showBuyVipDialog
 * reuses one PlayFailDialog. Delegates can only be added once onAttach has built their list.
 */
package com.ralladex.vrmu.common.component.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.CallSuper;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.component.act.AccountLoginActivity;
import com.ralladex.vrmu.common.component.dialog.PlayFailDialog;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.enums.HttpCodeEnum;
import com.ralladex.vrmu.common.event.RefreshLoginType;
import com.ralladex.vrmu.common.event.RefreshLoginView;
import com.ralladex.vrmu.common.net.BaseView;
import com.ralladex.vrmu.common.net.NetClientManager;
import com.ralladex.vrmu.common.util.ToastManager;
import com.ralladex.vrmu.common.widget.StateView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 封装：fragment 基类
 * 规范 fragment 的开发流程
 *
 */
abstract class BaseDelegateFragment extends Fragment implements BaseView {

    /**
     * 绑定fragment 的View
     */
    private Unbinder unbinder;

    /**
     * Attached in onViewCreated after onInitial and cleared in onDestroy, so it is null before
     * onProcessLogic and after destruction.
     */
    protected StateView stateView;

    /**
     * Created afresh in each onAttach; delegates receive callbacks in the order they were added.
     */
    private List<FragmentDelegate> fragmentDelegates;

    /**
     * 请求api接口成功时返回的信息
     */
    protected boolean apiSuccess = false;
    /**
     * Set only on the 200 branch of doApiFailure, together with apiSuccess.
     */
    protected String apiMessage = "";

    /**
     * 该api接口请求时，是否显示菊花
     */
    protected boolean apiIsShowLoading = true;

    private PlayFailDialog playFailDialog;
    protected boolean dataLoadCompleted = false;

    @Override
    @CallSuper
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       // Inflated with the container so layout params apply, but not attached, because the
       // fragment manager adds the returned view itself.
       View view = LayoutInflater.from(getContext()).inflate(getLayoutId(), container, false);
        // With a root layout, ButterKnife binds against the wrapping FrameLayout, and that wrapper
        // becomes the fragment's view.
        if(isAddRootLayout()){
            FrameLayout rootLayout = new FrameLayout(getContext());
            rootLayout.addView(view);
            unbinder = ButterKnife.bind(this, rootLayout);
            return rootLayout;
        }else {
            unbinder = ButterKnife.bind(this, view);
            return view;

        }
    }

    @Override
    @CallSuper
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // A null view skips all setup hooks and delegate callbacks.
        if (view == null) {
            return;
        }
        onViewCreatedAfter(view,savedInstanceState);
        onInitial(savedInstanceState);
        // Attached between onInitial and onProcessLogic, so loading and retry views can be used
        // from onProcessLogic onward; its offset is the action bar plus status bar height.
        stateView = StateView.attach(this, StateView.getActionBarAndStatusBarHeight(getContext()));
        onProcessLogic(savedInstanceState);
        if (!delegateIsEmpty()) {
            for(FragmentDelegate delegate : fragmentDelegates) {
                delegate.onViewCreated(view,savedInstanceState);
            }
        }
    }

    protected  void onViewCreatedAfter(View view,Bundle savedInstanceState){

    }


    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // The list is new and empty here, so this loop has nothing to call; delegates added by
        // subclasses afterwards get callbacks from onCreate onward.
        fragmentDelegates = new ArrayList<>();
        if (!delegateIsEmpty()) {
            for(FragmentDelegate delegate : fragmentDelegates) {
                delegate.onAttach(context);
            }
        }
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = null;
        // onIntentExtras is called only when arguments were set; a fragment with no arguments
        // skips it.
        if((bundle = getArguments()) != null) {
            onIntentExtras(bundle,savedInstanceState);
        }
        if (!delegateIsEmpty()) {
            for(FragmentDelegate delegate : fragmentDelegates) {
                delegate.onCreate(this,savedInstanceState);
            }
        }
    }

    @Override
    @CallSuper
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!delegateIsEmpty()) {
            for(FragmentDelegate delegate : fragmentDelegates) {
                delegate.onActivityCreated(savedInstanceState);
            }
        }
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        if (!delegateIsEmpty()) {
            for(FragmentDelegate delegate : fragmentDelegates) {
                delegate.onStart();
            }
        }
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        if (!delegateIsEmpty()) {
            for(FragmentDelegate delegate : fragmentDelegates) {
                delegate.onResume();
            }
        }
    }

    @Override
    @CallSuper
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (!delegateIsEmpty()) {
            for(FragmentDelegate delegate : fragmentDelegates) {
                delegate.onSaveInstanceState(outState);
            }
        }
    }

    @Override
    @CallSuper
    public void onPause() {
        super.onPause();
        if (!delegateIsEmpty()) {
            for(FragmentDelegate delegate : fragmentDelegates) {
                delegate.onPause();
            }
        }
    }

    @Override
    @CallSuper
    public void onStop() {
        super.onStop();
        if (!delegateIsEmpty()) {
            for(FragmentDelegate delegate : fragmentDelegates) {
                delegate.onStop();
            }
        }
    }

    @Override
    @CallSuper
    public void onDestroyView() {
        super.onDestroyView();
        if (!delegateIsEmpty()) {
            for(FragmentDelegate delegate : fragmentDelegates) {
                delegate.onDestroyView();
            }
        }
    }

    @Override
    @CallSuper
    public void onDestroy() {
        // Unbinding and clearing stateView happen before super and before the delegates'
        // onDestroy, so delegates see the views already released.
        if(unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        stateView = null;
        super.onDestroy();
        if (!delegateIsEmpty()) {
            for(FragmentDelegate delegate : fragmentDelegates) {
                delegate.onDestroy();
            }
        }
    }

    @Override
    @CallSuper
    public void onDetach() {
        super.onDetach();
        if (!delegateIsEmpty()) {
            for(FragmentDelegate delegate : fragmentDelegates) {
                delegate.onDetach();
            }
        }
    }


    public void addFragmentDelegate(FragmentDelegate fragmentDelegate) {
        // Throws if called before onAttach, since the list does not exist yet.
        if (fragmentDelegates == null) {
            throw new RuntimeException("fragmentDelegates == null,please after onAttach invoke addFragmentDelegate");
        }
        fragmentDelegates.add(fragmentDelegate);
    }

    private boolean delegateIsEmpty(){
        return fragmentDelegates == null || fragmentDelegates.isEmpty();
    }

    /**
     * 返回 fragment 的布局 ID
     * @return
     */
    @LayoutRes  protected abstract int getLayoutId();

    /**
     * 是否添加一个根布局
     * 用于给普通的 fragment 添加状态栏高度
     * @return默认需要添加根布局
     */
    protected boolean isAddRootLayout(){
        // Defaults to wrapping the layout in a FrameLayout; overriding it to return false uses the
        // inflated view directly.
        return  true;
    }


    /**
     * 解析外部传递的数据
     * @param bundle 外部传递的数据
     */
    protected abstract void onIntentExtras(@NonNull Bundle bundle,@Nullable Bundle savedInstanceState);

    /**
     * fragment 初始化操作
     * 如相关属性设置
     *
     * @param savedInstanceState savedInstanceState A mapping from String keys to various
     *        {@link Parcelable} values.
     */
    protected abstract void onInitial(@Nullable Bundle savedInstanceState);

    /**
     * fragment 逻辑处理
     * 如访问网络、数据库操作、相关事件操作
     * @param savedInstanceState savedInstanceState
     */
    protected abstract void onProcessLogic(@Nullable Bundle savedInstanceState);


    @Override
    public void toLoginActivity() {
        // The session and token are cleared at once; the login screen and the NEED_LOGIN event
        // follow 100 ms later on the current thread's looper.
        LoginStatus.getInstance(getActivity()).logout();
        NetClientManager.getInstance().cleanToken();
        // 延迟执行
        Handler handler = new Handler();
        // The context is captured now because the fragment may be detached, and getContext null,
        // by the time the delayed runnable runs.
        final Context context = getContext();
        Runnable r = new Runnable() {
            public void run() {
                AccountLoginActivity.startActivity(context);
                EventBus.getDefault().post(new RefreshLoginView(RefreshLoginType.NEED_LOGIN));
            }
        };
        handler.postDelayed(r, 100);
    }

    @Override
    public void doApiFailure(int code, String errorMsg) {
        // The loading view is hidden first for every code, including codes the switch does not
        // handle.
        cancelLoadingDialog();
        HttpCodeEnum httpCodeEnum = HttpCodeEnum.getEnum(code);
        // 401 does nothing here, and 200 marks success and clears apiMessage. 409 toasts the
        // server's errorMsg. 500 toasts the network hint.
        switch (httpCodeEnum) {
            case CODE_401:
                break;
            case CODE_200:
                apiSuccess = true;
                apiMessage = "";
                break;
            case CODE_409:
                showToast(errorMsg);
                break;

            case CODE_500:
                showToast(getString(R.string.please_check_network));
                break;

        }

    }


    /**
     * 封装：fragment 的 StateView 显示
     */
    @Override
    public void showNetRetryView(StateView.OnRetryClickListener listener) {
        if (stateView != null) {
            stateView.showView(StateView.VIEW_RETRY);
            stateView.setRetryClickListener(listener);
        }
    }

    /**
     * 封装：fragment 的 loading 显示
     */
    @Override
    public void showLoadingDialog() {
        // When apiIsShowLoading is false, requests run without the loading view; otherwise
        // stateView must already be attached.
        if (!apiIsShowLoading) {
            return;
        }
        stateView.showView(StateView.VIEW_LOADING);
    }

    /**
     * 封装：fragment 的 loading 消失
     */
    @Override
    public void cancelLoadingDialog() {
        if (stateView != null) {
            stateView.hideAllView();
        }
    }


    /**
     * 购买vip弹出框
     */
    @Override
    public void showBuyVipDialog() {
        // Built once on first use with a 0.6 dim behind it; later calls show the same instance.
        if (playFailDialog == null) {
            playFailDialog = new PlayFailDialog(getActivity(), R.style.dialog_in_center, "");
            android.view.WindowManager.LayoutParams lp = playFailDialog.getWindow().getAttributes();
            lp.dimAmount = 0.6f;
            playFailDialog.getWindow().setAttributes(lp);
            playFailDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        playFailDialog.show();
    }

    /**
     * 封装：fragment 的 toast 显示
     * @param msg
     */
    protected void showToast(String msg){
        ToastManager.getInstance(getActivity()).showToast(msg);
    }

    /**
     * 判断是否登录，若没有登录跳转到登录页面
     */
    protected boolean isLogin() {
        // When logged out, the host activity is finished and the login screen started, and the
        // caller gets false so it can stop its own flow.
        if (!LoginStatus.getInstance(getActivity()).isLogin()) {
            getActivity().finish();
            AccountLoginActivity.startActivity(getActivity());
            return false;
        }
        return true;
    }



}
