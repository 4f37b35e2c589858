/*
 * Connects account presenters to AccountApi. Each request method builds a Retrofit call inside a
 * NetThreadHelper task whose result is getResponse's string. execute then parses that string into
 * the named entity class and hands it to an ApiCallbackImpl that wraps the presenter callback.
 * Each wrapper's onSuccess converts the entity into a model with PojoConvertUtil or GsonUtil and
 * forwards it, while failures use ApiCallbackImpl's handling; a few methods extend that handling
 * to also show a toast. getBuyRecord is the exception: it builds local sample data and makes no
 * request.
 */
package com.ralladex.vrmu.account.api;

import android.support.annotation.Nullable;

import com.ralladex.vrmu.account.entities.AccountAreaEntity;
import com.ralladex.vrmu.account.entities.AccountBuyRecord;
import com.ralladex.vrmu.account.entities.AccountUserMessageEntity;
import com.ralladex.vrmu.account.entities.FeedbackRecord;
import com.ralladex.vrmu.account.entities.LoginEntity;
import com.ralladex.vrmu.account.entities.UserDetailEntity;
import com.ralladex.vrmu.account.entities.VerifySmsCodeEntity;
import com.ralladex.vrmu.account.model.AccountInfo;
import com.ralladex.vrmu.account.model.AccountLogin;
import com.ralladex.vrmu.account.model.AccountMessageList;
import com.ralladex.vrmu.account.model.AccountRegister;
import com.ralladex.vrmu.common.callback.ApiCallbackImpl;
import com.ralladex.vrmu.common.callback.PresenterCallbackImpl;
import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.common.entities.UploadEntity;
import com.ralladex.vrmu.common.entities.VersionEntity;
import com.ralladex.vrmu.common.model.Upload;
import com.ralladex.vrmu.common.model.Version;
import com.ralladex.vrmu.common.net.BaseModel;
import com.ralladex.vrmu.common.net.NetClientManager;
import com.ralladex.vrmu.common.net.NetThreadHelper;
import com.ralladex.vrmu.common.util.GsonUtil;
import com.ralladex.vrmu.common.util.PojoConvertUtil;
import com.ralladex.vrmu.common.util.ToastHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AccountModel extends BaseModel {
    /**
     * Proxy for AccountApi, created once in the constructor and shared by every request method.
     */
    private AccountApi apiService;
    /**
     * Package-visible field that phoneRegistInfo overwrites on every call; the other methods build
     * their own local maps instead.
     */
    Map<String, String> map;
    private static final String IMAGE = "http://img3.imgtn.bdimg.com/it/u=1694367762,3048365923&fm=27&gp=0.jpg";
    private static final String IMAGE1 = "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=2976427166,2178524819&fm=27&gp=0.jpg";
    private static final String IMAGE2 = "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=1487351192,4224960930&fm=200&gp=0.jpg";
    private static final String IMAGE3 = "http://img2.imgtn.bdimg.com/it/u=918496586,990160806&fm=27&gp=0.jpg";
    private static final String IMAGE4 = "http://img4.imgtn.bdimg.com/it/u=3625276126,2765428270&fm=27&gp=0.jpg";
    private static final String IMAGE5 = "http://img2.imgtn.bdimg.com/it/u=2082616258,3161470394&fm=27&gp=0.jpg";
    private static final String IMAGE6 = "http://img3.imgtn.bdimg.com/it/u=3735185395,755106546&fm=27&gp=0.jpg";
    private static final String IMAGE7 = "http://img5.imgtn.bdimg.com/it/u=2895662337,25604372&fm=27&gp=0.jpg";
    private static final String IMAGE8 = "http://img3.imgtn.bdimg.com/it/u=1870787019,2595186292&fm=27&gp=0.jpg";
    private static final String IMAGE9 = "http://img0.imgtn.bdimg.com/it/u=2431763183,2255002235&fm=27&gp=0.jpg";
    /**
     * Ten image URLs, of which getBuyRecord reads only indices 0 to 4.
     */
    String[] images = new String[]{IMAGE, IMAGE1, IMAGE2, IMAGE3, IMAGE4, IMAGE5, IMAGE6, IMAGE7, IMAGE8, IMAGE9};

    /**
     * Package-private, so only code in this package can create the model.
     */
    AccountModel() {
        apiService = NetClientManager.getInstance().create(AccountApi.class);
    }

    /**
     * Returns five records that differ only in their image, images[0] through images[4]; title,
     * time and price text are the same in each.
     */
    public List<AccountBuyRecord> getBuyRecord() {
        List<AccountBuyRecord> accountBuyRecordList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            accountBuyRecordList.add(new AccountBuyRecord(images[i],"極楽浄土","开播时间：2017.10.11  17:00-20:00","合计：¥28.99"));
        }
        return accountBuyRecordList;
    }

    /**
     * With a null callback it returns before any request is made. On success, the parsed entity is
     * copied field by field into AccountMessageList.
     */
    public void getUserMessage(int pageNo, int pageSize, @Nullable final PresenterCallbackImpl<AccountMessageList> callback) {
        if (callback == null) {
            return;
        }
        new NetThreadHelper<String>().task(() -> getResponse(apiService.getAccountUserMessage(pageNo, pageSize)))
                .execute(AccountUserMessageEntity.class, new ApiCallbackImpl<AccountUserMessageEntity>(callback) {
                    @Override
                    public void onSuccess(AccountUserMessageEntity accountMessage) {
                        AccountMessageList accountList = PojoConvertUtil.convertPojo(accountMessage, AccountMessageList.class);
                        callback.onSuccess(accountList);
                    }
                });
    }

    /**
     * The user object inside data becomes an AccountInfo, and the token, which sits beside it in
     * data, is copied onto that AccountInfo. Any exception during conversion, for example from a
     * null data, is caught and printed, and the callback then gets onSuccess(null) rather than a
     * failure.
     */
    void phoneLogin(AccountLogin accountLogin, @Nullable final PresenterCallbackImpl<AccountInfo> callback) {
        new NetThreadHelper<String>().task(() -> getResponse(apiService.phoneLogin(accountLogin.getFieldMap())))
                .execute(LoginEntity.class, new ApiCallbackImpl<LoginEntity>(callback) {
                    @Override
                    public void onSuccess(LoginEntity accountInfoEntity) {
                        AccountInfo accountInfo = null;
                        try {
                            accountInfo = PojoConvertUtil.convertPojo(accountInfoEntity.getData().getUser(), AccountInfo.class);
                            if(accountInfo!=null){
                                accountInfo.setToken(accountInfoEntity.getData().getToken());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        callback.onSuccess(accountInfo);
                    }
                });
    }

    /**
     * The map is built inside the task, so it is filled when the task runs. The numbers are turned
     * into strings, for example type 2 becomes "2". Only the server's message text reaches the
     * presenter.
     */
    void sendCode(Integer nationCode, String phone, int type, @Nullable final PresenterCallbackImpl<String> callback) {
        new NetThreadHelper<String>().task(() -> {
            Map<String, String> map = new HashMap<>();
            map.put("type", String.valueOf(type));
            map.put("phone", phone);
            map.put("nationCode", String.valueOf(nationCode));
            return getResponse(apiService.sendCode(map));
        }).execute(ResponseEntity.class, new ApiCallbackImpl<ResponseEntity>(callback) {
            @Override
            public void onSuccess(ResponseEntity responseEntity) {
                callback.onSuccess(responseEntity.getMessage());
            }
        });
    }

    /**
     * Skips the request when the callback is null. The parsed AccountAreaEntity is passed on as
     * is, without conversion.
     */
    void getNationCode(@Nullable PresenterCallbackImpl<AccountAreaEntity> callback) {
        if (callback == null) {
            return;
        }
        new NetThreadHelper<String>().task(() -> getResponse(apiService.getNationCode()))
                .execute(AccountAreaEntity.class, new ApiCallbackImpl<AccountAreaEntity>(callback) {
                    @Override
                    public void onSuccess(AccountAreaEntity responseEntity) {
                        callback.onSuccess(responseEntity);
                    }
                });
    }

    /**
     * Converts the response the same way phoneLogin does, but a null result is reported as a
     * failure using the server's own code and message, not as onSuccess(null).
     */
    void phoneRegist(AccountRegister register, @Nullable final PresenterCallbackImpl<AccountInfo> callback) {
        new NetThreadHelper<String>().task(() -> getResponse(apiService.phoneRegist(register.getFieldMap())))
                .execute(LoginEntity.class, new ApiCallbackImpl<LoginEntity>(callback) {
                    @Override
                    public void onSuccess(LoginEntity accountInfoEntity) {
                        AccountInfo accountInfo = null;
                        try {
                            accountInfo = PojoConvertUtil.convertPojo(accountInfoEntity.getData().getUser(), AccountInfo.class);
                            if(accountInfo!=null){
                                accountInfo.setToken(accountInfoEntity.getData().getToken());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (accountInfo == null) {
                            // This calls the presenter callback directly rather than this
                            // wrapper's onFailure, so the toast below is not shown on this path.
                            callback.onFailure(accountInfoEntity.getCode(), accountInfoEntity.getMessage());
                            return;
                        }
                        callback.onSuccess(accountInfo);
                    }

                    // Keeps ApiCallbackImpl's failure handling by calling super first, then also
                    // shows the message to the user as a toast.
                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        ToastHelper.showToast(message);
                    }
                });
    }

    /**
     * Sends getVerifySmsCodeMap, not getFieldMap, so a single AccountRegister supplies different
     * fields here than in phoneRegist.
     */
    void verifySmsCode(AccountRegister register, @Nullable final PresenterCallbackImpl<VerifySmsCodeEntity> callback) {
        new NetThreadHelper<String>().task(() -> getResponse(apiService.verifySmsCode(register.getVerifySmsCodeMap())))
                .execute(VerifySmsCodeEntity.class, new ApiCallbackImpl<VerifySmsCodeEntity>(callback) {
                    @Override
                    public void onSuccess(VerifySmsCodeEntity responseEntity) {
                        callback.onSuccess(responseEntity);
                    }
                });
    }

    /**
     * Posts code, password and phone to the same endpoint as phoneRegist. It passes back only the
     * message text, and failures also raise a toast.
     */
    void phoneRegistInfo(String code, String password, String phone, @Nullable final PresenterCallbackImpl<String> callback) {
        new NetThreadHelper<String>().task(() -> {
            // Assigns the shared map field instead of a local variable, so a second call replaces
            // the map built by the first.
            map = new HashMap<>();
            map.put("code", code);
            map.put("password", password);
            map.put("phone", phone);
            return getResponse(apiService.phoneRegistInfo(map));
        }).execute(ResponseEntity.class, new ApiCallbackImpl<ResponseEntity>(callback) {
            @Override
            public void onSuccess(ResponseEntity responseEntity) {
                callback.onSuccess(responseEntity.getMessage());
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                ToastHelper.showToast(message);
            }
        });
    }

    /**
     * Passes the server's success flag to the presenter rather than a message or an entity.
     */
    void resetPassword(String phone, String code, String password, @Nullable final PresenterCallbackImpl<Boolean> callback) {
        new NetThreadHelper<String>().task(() -> {
            Map<String, String> map = new HashMap<>();
            map.put("phone", phone);
            map.put("code", code);
            map.put("password", password);
            return getResponse(apiService.resetPassword(map));
        }).execute(ResponseEntity.class, new ApiCallbackImpl<ResponseEntity>(callback) {
            @Override
            public void onSuccess(ResponseEntity responseEntity) {
                callback.onSuccess(responseEntity.isSuccess());
            }
        });
    }

    /**
     * The presenter receives only the message from the response.
     */
    void sendImageCode(int type, String phone, @Nullable final PresenterCallbackImpl<String> callback) {
        new NetThreadHelper<String>().task(() -> getResponse(apiService.sendImageCode(type, phone)))
                .execute(ResponseEntity.class, new ApiCallbackImpl<ResponseEntity>(callback) {
                    @Override
                    public void onSuccess(ResponseEntity responseEntity) {
                        callback.onSuccess(responseEntity.getMessage());
                    }
                });
    }

    /**
     * Skips the request when the callback is null. clientType is fixed at "1", and the response
     * body is parsed straight into FeedbackRecord.
     */
    void commitFeedback(String content, @Nullable final PresenterCallbackImpl<FeedbackRecord> callback) {
        if (callback == null) {
            return;
        }
        new NetThreadHelper<String>().task(() -> getResponse(apiService.commitFeedback("1", content)))
                .execute(FeedbackRecord.class, new ApiCallbackImpl<FeedbackRecord>(callback) {
                    @Override
                    public void onSuccess(FeedbackRecord responseEntity) {
                        callback.onSuccess(responseEntity);
                    }
                });
    }

    /**
     * Converts data through two nested GsonUtil.parseJson calls, the outer one targeting
     * AccountInfo. imRegister parses the same entity type but converts it with PojoConvertUtil
     * instead.
     */
    void getUserDetail(@Nullable final PresenterCallbackImpl<AccountInfo> callback) {

        new NetThreadHelper<String>().task(() -> getResponse(apiService.getUserDetail()))
                .execute(UserDetailEntity.class, new ApiCallbackImpl<UserDetailEntity>(callback) {
                    @Override
                    public void onSuccess(UserDetailEntity responseEntity) {
                        AccountInfo accountInfo = GsonUtil.parseJson(GsonUtil.parseJson(responseEntity.getData()), AccountInfo.class);
                        callback.onSuccess(accountInfo);
                    }
                });
    }

    /**
     * Parses the reply as UserDetailEntity and copies its data into an AccountInfo.
     */
    void imRegister(@Nullable final PresenterCallbackImpl<AccountInfo> callback) {

        new NetThreadHelper<String>().task(() -> getResponse(apiService.imRegister()))
                .execute(UserDetailEntity.class, new ApiCallbackImpl<UserDetailEntity>(callback) {
                    @Override
                    public void onSuccess(UserDetailEntity responseEntity) {
                        AccountInfo accountInfo = PojoConvertUtil.convertPojo(responseEntity.getData(), AccountInfo.class);
                        callback.onSuccess(accountInfo);
                    }
                });
    }

    /**
     * Passes the server's success flag to the presenter as a Boolean.
     */
    void saveUserInfo(String head, String nname, Integer sex, @Nullable final PresenterCallbackImpl<Boolean> callback) {

        new NetThreadHelper<String>().task(() -> getResponse(apiService.saveUserInfo(head, nname, sex)))
                .execute(ResponseEntity.class, new ApiCallbackImpl<ResponseEntity>(callback) {
                    @Override
                    public void onSuccess(ResponseEntity responseEntity) {
                        callback.onSuccess(responseEntity.isSuccess());
                    }
                });
    }

    /**
     * Both request bodies are built on the calling thread before the task is created. Because
     * OkHttp reads a File body when the request is written, the file must still exist when the
     * task runs.
     */
    void uploadAvatar(File file, @Nullable final PresenterCallbackImpl<Upload> callback) {


        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form field name "file" and the file's own name become the multipart part's name and
        // filename.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RequestBody description = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                "hello, this is description speaking");
        new NetThreadHelper<String>().task(() -> getResponse(apiService.uploadAvatar(description, body)))
                .execute(UploadEntity.class, new ApiCallbackImpl<UploadEntity>(callback) {
                    @Override
                    public void onSuccess(UploadEntity responseEntity) {
                        Upload upload = PojoConvertUtil.convertPojo(responseEntity.getData(), Upload.class);
                        callback.onSuccess(upload);
                    }
                });
    }

    /**
     * When the code is not 200, or when data has no apkUrl, the method returns without calling the
     * presenter at all, so no callback fires from this path.
     */
    public void getApkVersion(String versionCode, PresenterCallbackImpl<Version> callback){
        new NetThreadHelper<String>().task(() -> getResponse(apiService.getApkVersion(versionCode)))
                .execute(VersionEntity.class, new ApiCallbackImpl<VersionEntity>(callback) {
                    @Override
                    public void onSuccess(VersionEntity responseEntity) {
                        if(responseEntity.getCode() != 200){
                            return;
                        }

                        if(responseEntity.getData().getApkUrl() == null){
                            return;
                        }
                        Version version = PojoConvertUtil.convertPojo(responseEntity.getData(), Version.class);
                        callback.onSuccess(version);
                    }
                });
    }

    /**
     * The message reaches the presenter only when the response code is 200; any other code leaves
     * the callback uncalled.
     */
    public void getRgCion(long id, PresenterCallbackImpl<String> callback){
        new NetThreadHelper<String>().task(() -> getResponse(apiService.getRegisterCion(id)))
                .execute(ResponseEntity.class, new ApiCallbackImpl<ResponseEntity>(callback) {
                    @Override
                    public void onSuccess(ResponseEntity responseEntity) {
                        if(responseEntity.getCode() != 200){
                            return;
                        }
                        callback.onSuccess(responseEntity.getMessage());
                    }
                });
    }
}
