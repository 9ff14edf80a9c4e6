/*
 * Exercises JeqNetworkApi against a local test server. A Retrofit interface declared here is
 * turned into a service by getService, and its Observables are read with blocking calls. setUp
 * points the app at the server and calls init before any request, so every service in the tests is
 * built after both steps. One test has the server hand back the request's headers, to check the
 * signing values and the unwrapped body. The other sends a login the server refuses and checks
 * that the code and message reach DefaultObserver.onFail.
 */
package com.torvanex.library_network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.torvanex.library_network.base.NetWorkRequiredInfo;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.start.TestServer;
import com.torvanex.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

@RunWith(RobolectricTestRunner.class)
public class JeqNetworkApiTest {

    /**
     * Declares only the two calls these tests make; getService turns it into a working service.
     */
    interface Api {
        @GET("test/headers")
        Observable<JsonObject> headers();

        @FormUrlEncoded
        @POST("v2/usercenter/auth/loginBySMS")
        Observable<JsonObject> login(@Field("telephone") String telephone, @Field("code") String code);
    }

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.pointAppAtServer();
        // as the application does at start, before the first request
        JeqNetworkApi.init(new NetWorkRequiredInfo());
    }

    @Test
    public void requestCarriesSignedHeadersAndDataIsUnwrapped() {
        server.get("test/headers", call -> {
            Map<String, String> seen = new HashMap<>();
            // The handler copies these five request headers into its answer, so the assertions can
            // read on the client side what the client actually sent.
            for (String name : new String[]{"sign", "noncestr", "timestamp", "Authorization", "data"}) {
                seen.put(name, call.header(name));
            }
            return seen;
        });

        // blockingFirst waits for the first emission; the map the handler returned arrives as a
        // JsonObject keyed by header name, read directly without a wrapper.
        JsonObject seen = JeqNetworkApi.getService(Api.class).headers().blockingFirst();

        assertFalse(seen.get("sign").getAsString().isEmpty());
        assertFalse(seen.get("sign").getAsString().endsWith("\n"));
        assertFalse(seen.get("noncestr").getAsString().isEmpty());
        assertTrue(seen.get("data").getAsString().contains("osVersion="));
        // No user is signed in during this test, so Authorization is sent, but with an empty
        // value.
        assertEquals("", seen.get("Authorization").getAsString());
    }

    @Test
    public void refusedRequestReachesObserverWithServerCodeAndMessage() {
        // One-element arrays let the anonymous observer store results that the test reads after
        // blockingSubscribe returns.
        final int[] code = {0};
        final String[] message = {null};
        JeqNetworkApi.getService(Api.class).login("13800000000", "000000")
                .blockingSubscribe(new DefaultObserver<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject datas) {
                        throw new AssertionError("a wrong code must be refused");
                    }

                    @Override
                    public void onFail(int errorCode, String errorContent) {
                        code[0] = errorCode;
                        message[0] = errorContent;
                    }
                });

        // The refusal arrives through onFail with the server's code 500 and its message text, not
        // as an exception thrown from blockingSubscribe.
        assertEquals(500, code[0]);
        assertEquals("验证码错误或已过期", message[0]);
    }
}
