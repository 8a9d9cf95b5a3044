/*
 * Checks which requests RetryInterceptor repeats: a GET is retried on 503 answers, while a POST
 * goes out once unless it carries RetryableTag.
 */
package com.mg.base.http;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Test;

public class RetryInterceptorTest {

    /** Runs a request through RetryInterceptor with a last interceptor that answers 503, then 200. */
    private static int callsFor(Request request, AtomicInteger calls) throws Exception {
        // The interceptor after RetryInterceptor answers without a network: incrementAndGet gives
        // 1 and 2 on the first two calls, both answered 503, and 3 on the third, answered 200.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new RetryInterceptor(2, 1L))
                .addInterceptor(chain -> new Response.Builder()
                        .request(chain.request())
                        .protocol(Protocol.HTTP_1_1)
                        .code(calls.incrementAndGet() < 3 ? 503 : 200)
                        .message("")
                        .body(ResponseBody.create("", MediaType.parse("text/plain")))
                        .build())
                .build();
        // try-with-resources closes the response once its code is read.
        try (Response response = client.newCall(request).execute()) {
            return response.code();
        }
    }

    @Test
    public void getIsRetriedUpToMaxRetries() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        int code = callsFor(new Request.Builder().url("http://127.0.0.1/t").build(), calls);
        // With 2 retries the GET sees 503, 503, then 200, which is one try plus two retries, so
        // three calls; with fewer retries it would end on 503.
        assertEquals(200, code);
        assertEquals(3, calls.get());
    }

    @Test
    public void postIsTriedOnceUnlessTagged() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        Request post = new Request.Builder().url("http://127.0.0.1/t")
                .post(RequestBody.create("{}", MediaType.parse("application/json"))).build();
        // The untagged POST returns the first 503 as is, after a single call.
        assertEquals(503, callsFor(post, calls));
        assertEquals(1, calls.get());

        AtomicInteger tagged = new AtomicInteger();
        // newBuilder keeps the method and body, so only the tag differs, and the tagged POST then
        // follows the same three-call path as the GET.
        Request retryable = post.newBuilder()
                .tag(RetryInterceptor.RetryableTag.class, RetryInterceptor.RetryableTag.INSTANCE).build();
        assertEquals(200, callsFor(retryable, tagged));
        assertEquals(3, tagged.get());
    }
}
