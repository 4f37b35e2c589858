package com.ralladex.vrmu.common.component.fragment;

/**
 * 继承：BaseFragment
 * 可以接些其他的 delegate 来实现扩展 fragment 的生命周期
 */

public abstract class BaseFragment extends BaseDelegateFragment {


}
