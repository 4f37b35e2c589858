package com.ralladex.vrmu.account.component.act;

/**
 * <pre>
 *     desc   : 关闭界面事件
 * </pre>
 */
class FinishActEvent {
}
