/*
 * Sends one request per server route through a model written the app's way, and records as text
 * which presenter callback fired. ProbeModel wraps the Retrofit call in NetThreadHelper, which
 * parses the body as ResponseEntity and hands it to ApiCallbackImpl. ApiCallbackImpl then sorts
 * the answer into success, login or failure. The routes are added to the server once for the
 * class.
 */
package com.ralladex.vrmu.common.net;

import com.ralladex.vrmu.common.callback.ApiCallbackImpl;
import com.ralladex.vrmu.common.callback.PresenterCallbackImpl;
import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.stub.server.ApiError;
import com.ralladex.vrmu.stub.server.Raw;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

import static org.junit.Assert.assertEquals;

/** The request pipeline (BaseModel, NetThreadHelper, ApiCallbackImpl) on each kind of answer. */
@RunWith(RobolectricTestRunner.class)
public class NetThreadHelperTest {

    interface ProbeApi {
        @GET("http://api.service.example/test/pipeline/{name}")
        Call<String> probe(@Path("name") String name);
    }

    /** A model as the app writes them: the data of a 200 answer goes to the presenter callback. */
    static class ProbeModel extends BaseModel {
        /**
         * Only onSuccess is overridden here; other outcomes reach the presenter callback through
         * ApiCallbackImpl.
         */
        void probe(String name, PresenterCallbackImpl<String> callback) {
            ProbeApi api = NetClientManager.getInstance().create(ProbeApi.class);
            new NetThreadHelper<String>().task(() -> getResponse(api.probe(name)))
                    .execute(ResponseEntity.class, new ApiCallbackImpl<ResponseEntity>(callback) {
                        @Override
                        public void onSuccess(ResponseEntity entity) {
                            // The entity's message is passed on, so a 200 answer from the ok route
                            // shows up as "success success".
                            callback.onSuccess(entity.getMessage());
                        }
                    });
        }
    }

    @BeforeClass
    public static void routes() {
        StubServerSupport.start();
        // A handler returning null leaves the server to send its default successful answer.
        StubServerSupport.server().get("/test/pipeline/ok", req -> null);
        StubServerSupport.server().get("/test/pipeline/login", req -> {
            throw new ApiError(401, "请先登录");
        });
        StubServerSupport.server().get("/test/pipeline/refused", req -> {
            throw new ApiError(409, "余额不足");
        });
        // The body is HTML, which cannot be parsed as a ResponseEntity.
        StubServerSupport.server().get("/test/pipeline/garbled", req -> Raw.bytes("<html>oops".getBytes(), "text/html"));
    }

    private static String run(String name) {
        // Each callback appends to this builder, and the wait ends at the first one that writes.
        StringBuilder outcome = new StringBuilder();
        new ProbeModel().probe(name, new PresenterCallbackImpl<String>(null) {
            @Override
            public void onSuccess(String message) {
                outcome.append("success ").append(message);
            }

            @Override
            public void onFailure(int code, String apiMessage) {
                outcome.append("failure ").append(code).append(' ').append(apiMessage);
            }

            @Override
            public void onNeedLogin() {
                outcome.append("login");
            }
        });
        StubServerSupport.waitFor(() -> outcome.length() > 0);
        return outcome.toString();
    }

    @Test
    public void code200GoesToSuccess() {
        assertEquals("success success", run("ok"));
    }

    @Test
    public void code401AsksForLogin() {
        assertEquals("login", run("login"));
    }

    @Test
    public void otherCodeFailsWithServerMessage() {
        assertEquals("failure 409 余额不足", run("refused"));
    }

    @Test
    public void httpErrorStatusFailsWithItsCode() {
        // No route is registered for this name, so the server's HTTP 404 comes through with its
        // reason phrase.
        assertEquals("failure 404 Not Found", run("missing"));
    }

    @Test
    public void unparseableBodyFails() {
        // A body that fails to parse is reported as code 500 with a fixed message.
        assertEquals("failure 500 Api response is null", run("garbled"));
    }
}
