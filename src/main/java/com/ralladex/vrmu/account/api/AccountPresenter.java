/*
 * Connects the account screens to AccountModel. Most public methods forward a request to the one
 * model built in the constructor. Network results come back through a PresenterCallbackImpl bound
 * to baseView, and each of those callbacks calls super.onSuccess before handing the data to a
 * view. That view is found by casting baseView or the constructor's context to a view interface,
 * so the caller must implement that interface or the cast throws ClassCastException. Most methods
 * return silently while baseView is null. The class also orders message lists: read messages
 * first, then unread, each group newest first by createTime.
 */
package com.ralladex.vrmu.account.api;

import android.content.Context;
import android.support.annotation.Nullable;

import com.ralladex.vrmu.account.api.AccountView.AccountBuyRecordView;
import com.ralladex.vrmu.account.api.AccountView.AccountUserInfoView;
import com.ralladex.vrmu.account.api.AccountView.AccountUserMessageView;
import com.ralladex.vrmu.account.api.AccountView.AreaView;
import com.ralladex.vrmu.account.api.AccountView.FeedbackView;
import com.ralladex.vrmu.account.api.AccountView.ForgetPasswordView;
import com.ralladex.vrmu.account.api.AccountView.RegistInfoView;
import com.ralladex.vrmu.account.api.AccountView.RegistView;
import com.ralladex.vrmu.account.api.AccountView.UserLoginView;
import com.ralladex.vrmu.account.entities.AccountAreaEntity;
import com.ralladex.vrmu.account.entities.AccountBuyRecord;
import com.ralladex.vrmu.account.entities.FeedbackRecord;
import com.ralladex.vrmu.account.entities.VerifySmsCodeEntity;
import com.ralladex.vrmu.account.model.AccountInfo;
import com.ralladex.vrmu.account.model.AccountLogin;
import com.ralladex.vrmu.account.model.AccountMessage;
import com.ralladex.vrmu.account.model.AccountMessageList;
import com.ralladex.vrmu.account.model.AccountRegister;
import com.ralladex.vrmu.common.callback.PresenterCallbackImpl;
import com.ralladex.vrmu.common.model.Upload;
import com.ralladex.vrmu.common.net.BasePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AccountPresenter extends BasePresenter {

    /**
     * Created once in the constructor and never reassigned here.
     */
    private AccountModel model;

    public AccountPresenter(Context context) {
        super(context);
        model = new AccountModel();
    }

    /**
     * Reads the purchase records synchronously from the model and pushes them straight to the
     * given view. Unlike the callback-based methods, it does not check baseView. A null view
     * fetches the list and then discards it.
     */
    public void getBuyRecord(AccountBuyRecordView view) {
        List<AccountBuyRecord> entities = model.getBuyRecord();
        if (view == null) {
            return;
        }
        view.onAccountBuyRecord(entities);
    }

    public void getUserMessage(int pageNo, int pageSize) {
        // Requests one page of messages. On success the result goes to baseView cast to
        // AccountUserMessageView, so the view held by the base presenter must implement that
        // interface.
        model.getUserMessage(pageNo, pageSize, new PresenterCallbackImpl<AccountMessageList>(baseView) {
            @Override
            public void onSuccess(AccountMessageList data) {
                super.onSuccess(data);
                AccountUserMessageView view = (AccountUserMessageView) AccountPresenter.this.baseView;
                if (view == null) {
                    return;
                }

                view.onAccountUserMessage(data);
            }
        });
    }

    public void updateMessageRead(List<AccountMessage> dataList) {
        if (model == null || baseView == null) {
            return;
        }
    }

    public void phoneLogin(AccountLogin accountLogin) {
        if (baseView == null) {
            return;
        }
        model.phoneLogin(accountLogin, new PresenterCallbackImpl<AccountInfo>(baseView) {
            @Override
            public void onSuccess(AccountInfo data) {
                super.onSuccess(data);
                // Here the constructor's context is cast, not baseView, so the Activity that built
                // this presenter must implement UserLoginView.
                UserLoginView view = (UserLoginView) AccountPresenter.this.context;
                if (view == null) {
                    return;
                }
                view.onUserLoginView(data);
            }
        });
    }

    public void sendRegistCode(Integer version, String phone) {
        if (baseView == null) {
            return;
        }
        // The model receives 2 here, 1 in sendLoginCode and 3 in sendForgetPasswordCode. On
        // success the data goes to the constructing context as a RegistView.
        model.sendCode(version, phone, 2, new PresenterCallbackImpl<String>(baseView) {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                RegistView view = (RegistView) AccountPresenter.this.context;
                if (view == null) {
                    return;
                }
                view.onSendCodeView(data);
            }
        });
    }


    public void getNationCode(AreaView view) {
        if (baseView == null) {
            return;
        }
        // The result goes to the view passed in, not to the context, so any AreaView can receive
        // it. A null view still sends the request but drops the result.
        model.getNationCode(new PresenterCallbackImpl<AccountAreaEntity>(baseView) {
            @Override
            public void onSuccess(AccountAreaEntity data) {
                super.onSuccess(data);
                if (view != null) {
                    view.onAreaResult(data);
                }
            }
        });
    }

    public void phoneRegist(AccountRegister accountRegister) {
        if (baseView == null) {
            return;
        }
        model.phoneRegist(accountRegister, new PresenterCallbackImpl<AccountInfo>(baseView) {
            @Override
            public void onSuccess(AccountInfo data) {
                super.onSuccess(data);
                RegistView view = (RegistView) AccountPresenter.this.context;
                if (view == null) {
                    return;
                }
                view.onPhoneRegistView(data);
            }
        });
    }

    public void verifySmsCode(AccountRegister accountRegister) {
        if (baseView == null) {
            return;
        }
        // Both outcomes are reported through onVerifySmsCodeResult. Success passes true with a
        // fixed success message; failure passes false with the error text from the callback.
        model.verifySmsCode(accountRegister, new PresenterCallbackImpl<VerifySmsCodeEntity>(baseView) {
            @Override
            public void onSuccess(VerifySmsCodeEntity data) {
                super.onSuccess(data);
                if (AccountPresenter.this.context == null) {
                    return;
                }
                ((RegistView) AccountPresenter.this.context).onVerifySmsCodeResult(true, "验证码正确！");
            }

            @Override
            public void onFailure(int errorCode, String error) {
                if (AccountPresenter.this.context == null) {
                    return;
                }
                ((RegistView) AccountPresenter.this.context).onVerifySmsCodeResult(false, error);
            }
        });
    }

    public void phoneRegistInfo(String code, String password, String phone) {
        if (baseView == null) {
            return;
        }
        // On success the data goes to the constructing context cast to RegistInfoView.
        model.phoneRegistInfo(code, password, phone, new PresenterCallbackImpl<String>(baseView) {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                RegistInfoView view = (RegistInfoView) AccountPresenter.this.context;
                if (view == null) {
                    return;
                }
                view.onPhoneInfoView(data);
            }
        });
    }

    public void sendLoginCode(Integer version, String phone) {
        if (baseView == null) {
            return;
        }
        model.sendCode(version, phone, 1, new PresenterCallbackImpl<String>(baseView) {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                UserLoginView view = (UserLoginView) AccountPresenter.this.context;
                if (view == null) {
                    return;
                }
                view.onSendCodeView(data);
            }
        });
    }

    public void sendForgetPasswordCode(Integer version, String phone) {
        if (baseView == null) {
            return;
        }
        model.sendCode(version, phone, 3, new PresenterCallbackImpl<String>(baseView) {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                ForgetPasswordView view = (ForgetPasswordView) AccountPresenter.this.context;
                if (view == null) {
                    return;
                }
                view.onSendCodeView(data);
            }
        });
    }

    /**
     * Passes the caller's callback to the model unchanged; the annotation allows it to be null. No
     * view is notified by this method.
     */
    public void resetPassword(String phone, String verCode, String password, @Nullable PresenterCallbackImpl<Boolean> callback) {
        if (baseView == null) {
            return;
        }
        model.resetPassword(phone, verCode, password, callback);
    }

    public void sendLoginImageCode(int version, String phone) {
        if (baseView == null) {
            return;
        }
        // On success the data goes to the constructing context's
        // UserLoginView.onSendImageCodeView.
        model.sendImageCode(2, phone, new PresenterCallbackImpl<String>(baseView) {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                UserLoginView view = (UserLoginView) AccountPresenter.this.context;
                if (view == null) {
                    return;
                }
                view.onSendImageCodeView(data);
            }
        });
    }

    public void getUserDetail() {
        if (baseView == null) {
            return;
        }
        // This overload delivers to the constructing context as an AccountUserInfoView. The
        // overload below instead lets the caller handle the result through its own callback.
        model.getUserDetail(new PresenterCallbackImpl<AccountInfo>(baseView) {
            @Override
            public void onSuccess(AccountInfo accountInfo) {
                super.onSuccess(accountInfo);
                AccountUserInfoView view = (AccountUserInfoView) AccountPresenter.this.context;
                if (view == null) {
                    return;
                }
                view.onUserDetailData(accountInfo);
            }
        });
    }

    public void getUserDetail(@Nullable PresenterCallbackImpl<AccountInfo> callback) {
        if (baseView == null) {
            return;
        }
        model.getUserDetail(callback);
    }

    /**
     * imRegister, saveUserInfo and uploadAvatar are plain pass-throughs: they share the baseView
     * guard and hand the caller's nullable callback to the model.
     */
    public void imRegister(@Nullable PresenterCallbackImpl<AccountInfo> callback) {
        if (baseView == null) {
            return;
        }
        model.imRegister(callback);
    }

    public void saveUserInfo(String head, String nickName, Integer gender, @Nullable PresenterCallbackImpl<Boolean> callback) {
        if (baseView == null) {
            return;
        }
        model.saveUserInfo(head, nickName, gender, callback);
    }

    public void uploadAvatar(File file, @Nullable PresenterCallbackImpl<Upload> callback) {
        if (baseView == null) {
            return;
        }
        model.uploadAvatar(file, callback);
    }

    /**
     * 反馈提交
     */
    public void commitFeedback(String contents, FeedbackView view) {
        // The guard checks the model rather than baseView, so the request is sent even when no
        // base view is set.
        if (model == null) {
            return;
        }
        model.commitFeedback(contents, new PresenterCallbackImpl<FeedbackRecord>(baseView) {
            @Override
            public void onSuccess(FeedbackRecord data) {
                super.onSuccess(data);
                if (view == null) {
                    return;
                }
                // Only the boolean from getData reaches the view, which matches
                // FeedbackView.onFeedback(boolean).
                view.onFeedback(data.getData());
            }
        });
    }

    /**
     * 快速排序
     */
    public List<AccountMessage> quickSort(List<AccountMessage> dataList) {
        // Splitting by the read flag first lets each group be sorted on its own. The input list
        // itself is never reordered, though its elements are shared with the result.
        List<AccountMessage> isRead;
        List<AccountMessage> noRead;
        isRead = new ArrayList<>();
        noRead = new ArrayList<>();
        for (AccountMessage data : dataList) {
            if (data.isRead()) {
                isRead.add(data);
            } else {
                noRead.add(data);
            }
        }

        // A group with 0 or 1 element is already in order, so the recursive sort is skipped for
        // it.
        if (isRead.size() >= 2) {
            quickSort(isRead, 0, isRead.size() - 1);
        }

        if (noRead.size() >= 2) {
            quickSort(noRead, 0, noRead.size() - 1);
        }
        // Unread messages are appended after the read ones, and the isRead list itself is
        // returned.
        isRead.addAll(noRead);
        return isRead;
    }


    /**
     * Sorts list[low..high] in place, newest createTime first. It takes the first element as the
     * pivot and fills the hole alternately from the right end and the left end until the two
     * indexes meet.
     */
    private void quickSort(List<AccountMessage> list, int low, int high) {
        if (low >= high) {
            return;
        }
        AccountMessage mData = list.get(low);
        int i = low;
        int j = high;
        while (i < j) {
            // The right-hand scan skips items whose createTime is at or below the pivot's, so only
            // newer items are moved left; items with equal times stay on the right.
            while (i < j && list.get(j).getCreateTime() <= mData.getCreateTime()) {
                j--;
            }
            list.set(i, list.get(j));
            // The left-hand scan skips items newer than the pivot, so the next item at or below
            // the pivot's time is moved into the hole at j.
            while (i < j && list.get(i).getCreateTime() > mData.getCreateTime()) {
                i++;
            }
            list.set(j, list.get(i));
        }
        // Example with times [3,7,5]: pivot 3 lands at index 2, giving [5,7,3]. Sorting [5,7] then
        // gives [7,5], so the result is [7,5,3].
        list.set(i, mData);
        quickSort(list, low, i - 1);
        quickSort(list, i + 1, high);
    }
}
