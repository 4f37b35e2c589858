/*
 * Declares the account service's HTTP endpoints as a Retrofit interface, which AccountModel turns
 * into a proxy and calls. Every method returns Call<String>, so the raw response body comes back
 * as text and AccountModel parses it into entity classes. Each annotation carries a full URL. Form
 * POSTs send a caller-built map as fields, the upload sends multipart parts, and the remaining
 * methods put their arguments in the query string.
 */
package com.ralladex.vrmu.account.api;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * phoneRegist and phoneRegistInfo post to the same URL, so only the submitted fields tell the two
 * requests apart. getApkVersion's path already fixes clientType=10, and Retrofit appends
 * versionCode after it.
 */
public interface AccountApi {

    /**
     * 登录验证码
     */
    int SMS_CODE_FOR_LOGIN = 1;

    /**
     * 注册验证码
     */
    int SMS_CODE_FOR_REGISTER = 2;

    /**
     * 找回密码验证码
     */
    int SMS_CODE_FOR_RETRIEVE_PWD = 3;

    /**
     * 登录
     *
     * @param map map
     * @return Call
     */
    @FormUrlEncoded
    @POST("http://api.service.example/user/login/forapp")
    Call<String> phoneLogin(@FieldMap Map<String, String> map);

    /**
     * 获取注册区号
     *
     * @return Call
     */
    @GET("http://api.service.example/group-app/configs/nationcode")
    Call<String> getNationCode();

    /**
     * 发送短信
     *
     * @param map FieldMap
     * @return Call
     */
    @FormUrlEncoded
    @POST("http://api.service.example/group-app/configs/safecode/send-sms-code")
    Call<String> sendCode(@FieldMap Map<String, String> map);

    /**
     * 注册
     *
     * @param map map
     * @return Call
     */
    @FormUrlEncoded
    @POST("http://api.service.example/user/regist/forappv2")
    Call<String> phoneRegist(@FieldMap Map<String, String> map);

    /**
     * 验证验证码
     *
     * @param map code map
     * @return Call
     */
    @FormUrlEncoded
    @POST("http://api.service.example/group-app/configs/safecode/verify-sms-code")
    Call<String> verifySmsCode(@FieldMap Map<String, String> map);

    /**
     * 提交注册信息
     *
     * @param map FieldMap
     * @return Call
     */
    @FormUrlEncoded
    @POST("http://api.service.example/user/regist/forappv2")
    Call<String> phoneRegistInfo(@FieldMap Map<String, String> map);

    /**
     * 获取用户消息
     *
     * @return Call
     */
    @GET("http://api.service.example/group-app/user/message/get-list")
    Call<String> getAccountUserMessage(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 重置密码
     *
     * @param map phone code password
     * @return Call
     */
    @FormUrlEncoded
    @POST("http://api.service.example/user/password/reset")
    Call<String> resetPassword(@FieldMap Map<String, String> map);

    /**
     * type and phone go in the query string of a GET; AccountModel passes them through unchanged
     * and uses only the response message.
     */
    @GET("http://api.service.example/group-app/configs/safecode/draw-pattern-code")
    Call<String> sendImageCode(@Query("type") int type, @Query("phone") String phone);

    /**
     * This POST has no body: clientType and content both travel in the URL query string, so the
     * feedback text is URL-encoded there. AccountModel always sends clientType "1".
     */
    @POST("http://api.service.example/group-app/user/feedback/save")
    Call<String> commitFeedback(@Query("clientType") String clientType, @Query("content") String content);

    /**
     * Takes no arguments, so the server has to identify the user from something other than this
     * request's parameters.
     */
    @POST("http://api.service.example/group-app/user/detail")
    Call<String> getUserDetail();

    /**
     * Also takes no arguments; AccountModel parses the reply with the same entity type it uses for
     * getUserDetail.
     */
    @POST("http://api.service.example/group-app/live/qcloud/register")
    Call<String> imRegister();

    /**
     * Only the description part is named by its annotation. The file part carries its own form
     * name and filename, which AccountModel sets to "file" and to the file's name.
     */
    @Multipart
    @POST("http://api.service.example/group-app/configs/upload/img")
    Call<String> uploadAvatar(
            @Part("description") RequestBody description,
            @Part MultipartBody.Part file);

    /**
     * The profile fields go in the query string. sex is a boxed Integer, so it can be null, and
     * Retrofit then leaves that parameter out of the URL.
     */
    @POST("http://api.service.example/group-app/user/update/save")
    Call<String> saveUserInfo(
            @Query("head") String head,
            @Query("nname") String nname,
            @Query("sex") Integer sex
    );

    /**
     * 获取版本升级信息
     * @param versionCode 版本号
     * @return Call
     */
    @GET("http://api.service.example/group-app/configs/appUpgrade/get-upgrade?clientType=10")
    Call<String> getApkVersion(@Query("versionCode") String versionCode);

    /**
     * id is sent as a long query parameter. AccountModel forwards the response message only when
     * the returned code is 200.
     */
    @GET("http://api.service.example/group-app/user/regist/List")
    Call<String> getRegisterCion(@Query("id") long id);
}
