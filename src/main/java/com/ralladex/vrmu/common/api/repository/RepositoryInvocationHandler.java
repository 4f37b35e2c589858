/*
 * Serves calls on a dynamic proxy for a Retrofit-style API interface and adds a database-backed
 * response cache. A call not marked @RefreshCache is repeated on the real service from
 * NetClientManager to get a retrofit2 Call. The request's URL, method and form body become a JSON
 * cache key. A CacheManager entry younger than twelve hours, or any entry when offline, is
 * returned without a request. Calls marked @RefreshCache only set the refreshCache flag, which
 * forces the next cached call to use the network.
 */
package com.ralladex.vrmu.common.api.repository;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralladex.vrmu.common.api.repository.cache.Cache;
import com.ralladex.vrmu.common.api.repository.cache.CacheManager;
import com.ralladex.vrmu.common.api.repository.cache.RefreshCache;
import com.ralladex.vrmu.common.net.NetClientManager;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * RepositoryInvocationHandler
 */

public class RepositoryInvocationHandler<T> implements InvocationHandler {

  // 数据可用的有效时间,单位秒
  private static final int EXPIRES = 12 * 60 * 60;

  /**
   * Converts between the cached JSON strings and the method's return type.
   */
  private Gson gson;

  private T apiService;
  private Context context;
  private CacheManager cacheManager;
  private boolean refreshCache;


  public RepositoryInvocationHandler(Context context, Class<T> clazz) {
    this.context = context;
    cacheManager = CacheManager.getInstance(context);
    apiService = NetClientManager.getInstance().create(clazz);
    gson = new Gson();
  }

  @Override
  public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

    Object result = null;
    try {
      //如果方法没有RefreshCache注解，先查缓存，否则请求网络
      if (!method.isAnnotationPresent(RefreshCache.class)) {
        Class returnClass = method.getReturnType();
        // Finds the method with the same name and parameter types on the real service; if none
        // matches, getMethod throws and the catch below turns that into a null result.
        Method apiMethod = apiService.getClass().getMethod(method.getName(), method.getParameterTypes());
        Call call = (Call) apiMethod.invoke(apiService, args);
        String key = getCacheKey(call);

        boolean isNetConnect = isConnected(context);
        // && binds before ||, so the cache is read when offline, or when online with no pending
        // refresh and a non-empty key.
        if (!isNetConnect || !refreshCache && !TextUtils.isEmpty(key)) {//网络不可用或不需要刷新时,先获取缓存
          Cache cache = cacheManager.findCache(key);
          if (cache != null) {
            //有缓存,判断缓存是否过期
            String data = cache.getData();
            long time = cache.getTime();
            // Example: an entry saved 13 hours ago gives 46800 s, which is not below EXPIRES
            // (43200), so it is stale and the network is used when connected.
            boolean valid = (System.currentTimeMillis() - time) / 1000 < EXPIRES;
            if (valid || !isNetConnect) { //没有过期或网络不可用,返回缓存数据
              // Gson gets only the raw return class, so the stored JSON is read back into that
              // class without its type arguments.
              return gson.fromJson(data, returnClass);
            }
          }
        }

        //请求网络
        result = call.execute().body();

        // Cleared after a completed request, so one refresh request affects only one network call.
        refreshCache = false; //重置刷新标记
        // Only bodies that are Response instances reporting isSuccess are stored; other return
        // types are never cached.
        if (result != null && (result instanceof Response) && ((Response) result).isSuccess() && !TextUtils.isEmpty(key)) {
          //更新缓存
          cacheManager.saveCache(
              new Cache(key, gson.toJson(result), System.currentTimeMillis()));
        }


      } else {  //通过注解获取，并且标记是否更新数据的标记，这是手动控制
        // Takes the flag from the first argument when it is a Boolean, as
        // CacheController.refreshCache declares; the proxied call then returns null.
        if (args.length > 0 && (args[0] instanceof Boolean)) {
          refreshCache = (boolean) args[0];
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Null after a @RefreshCache call, or when any step threw.
    return result;
  }


  /**
   * Key parts are the full URL (query string included), the HTTP method and, for form bodies only,
   * the encoded name=value pairs. Other body types are left out, so two such requests to the same
   * URL share a key.
   */
  private String getCacheKey(Call call) {
    if (call == null)
      return null;
    StringBuilder sb = new StringBuilder();
    Request request = call.request();
    HttpUrl url = request.url();
    String method = request.method();
    RequestBody requestBody = request.body();
    if (requestBody != null && requestBody instanceof FormBody) {
      FormBody formBody = (FormBody) requestBody;
      int formSize = formBody.size();
      // Example: form fields a=1 and b=2 give "a=1&b=2".
      for (int i = 0; i < formSize; i++) {
        if (sb.length() > 0) {
          sb.append("&");
        }
        String name = formBody.encodedName(i);
        String value = formBody.encodedValue(i);
        sb.append(name).append("=").append(value);
      }
    }
    String urlStr = sb.toString();
    String key = getUniqueKey(url.toString(), method, urlStr);
    return key;
  }

  /**
   * 生成该次请求的唯一key
   */
  private String getUniqueKey(String url, String method, String proStr) {
    try {
      JSONObject jobj = new JSONObject();
      jobj.put("url", url);
      jobj.put("method", method);
      if (!TextUtils.isEmpty(proStr)) {
        jobj.put("body", proStr);
      }
      return jobj.toString();
    } catch (Exception e) {
    }
    return null;
  }


  /**
   * 判断网络是否可用
   */
  private boolean isConnected(Context mContext) {
    ConnectivityManager connectivity = (ConnectivityManager) mContext
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo info = null;
    if (connectivity != null) {
      info = connectivity.getActiveNetworkInfo();
    }
    return info != null && info.isConnected();
  }


}
