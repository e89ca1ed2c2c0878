/*
 * Puts a RetryInterceptor into an OkHttp client and drives real calls: to a port with no listener,
 * to a small HttpServer, and to a raw socket that cuts a chunked body short. A recording
 * StreamAllocation stores in heard each request passed to intercept and each exception passed to
 * onFailure, so the tests can count and compare what it was told.
 */
package com.tapsdk.tapad.internal.retry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.sun.net.httpserver.HttpServer;
import com.tapsdk.tapad.internal.bridge3.ProgressInterceptor;
import com.tapsdk.tapad.internal.bridge3.StreamAllocation;
import com.tapsdk.tapad.internal.m.callback.HttpCallback;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The interceptor needs a stream allocation, tells it of every failure, and hands the caller the allocation's answer only while told to. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RetryInterceptorTest {
    final List<Object> heard = new ArrayList<>();
    final StreamAllocation allocation = new StreamAllocation() {
        @Override
        public Response intercept(int index, RetryInterceptor.Timing timing, Request request, Response response) {
            heard.add(request);
            // Swaps the code for 203, so a caller can tell the allocation's answer apart from the
            // server's 200.
            return response.newBuilder().code(203).build();
        }

        @Override
        public void onFailure(int index, RetryInterceptor.Timing timing, Request request, IOException e) {
            heard.add(e);
        }
    };

    /**
     * tell sets retryOnConnectionFailure, which in these tests decides whether the allocation sees
     * the response.
     */
    OkHttpClient client(boolean tell) {
        return new OkHttpClient.Builder().addInterceptor(new RetryInterceptor.Builder().setStreamAllocation(allocation)
                .setRetryOnConnectionFailure(tell).build()).build();
    }

    @Test
    public void buildingWithoutAStreamAllocationFails() {
        assertThrows(IllegalStateException.class, () -> new RetryInterceptor.Builder().build());
    }

    @Test
    public void aFailedCallIsToldToTheAllocationAndStillReachesTheCaller() throws Exception {
        int port;
        // Binds a free port and closes it at once, so the call meets a port with nothing
        // listening.
        try (ServerSocket closed = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) { port = closed.getLocalPort(); }
        Request request = new Request.Builder().url("http://127.0.0.1:" + port + "/").build();

        IOException thrown = assertThrows(IOException.class, () -> client(true).newCall(request).execute());

        // One entry, the failure, with no request recorded from intercept.
        assertEquals(1, heard.size());
        // The same exception object reaches both the allocation and the caller.
        assertSame(thrown, heard.get(0));
    }

    @Test
    public void theCallerGetsTheAllocationsAnswerOnlyWhileTheAllocationIsTold() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> { exchange.sendResponseHeaders(200, -1); exchange.close(); });
        server.start();
        try {
            Request request = new Request.Builder().url("http://127.0.0.1:" + server.getAddress().getPort() + "/").build();
            try (Response told = client(true).newCall(request).execute(); Response untold = client(false).newCall(request).execute()) {
                assertEquals(203, told.code());
                assertEquals(200, untold.code());
                // Only the told client's call reached intercept.
                assertEquals(1, heard.size());
            }
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aBodyCutShortFailsItsReaderWhileProgressIsCounted() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            new Thread(() -> {
                try (java.net.Socket s = server.accept()) {
                    // Reads the request once before answering.
                    s.getInputStream().read(new byte[4096]);
                    // The chunk header announces ten bytes, but only three follow before the try
                    // block closes the socket.
                    s.getOutputStream().write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\na\r\nabc".getBytes());
                } catch (IOException ignored) {
                }
            }).start();
            HttpCallback quiet = new HttpCallback() {
                public void onResponse(Request2 request, Response2 response) {}
                public void onErrorResponse(Request2 request, Response2 response, Exception exception) {}
                public void onIoFailure(Request2 request, IOException ioException) {}
            };
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new RetryInterceptor.Builder()
                    .setStreamAllocation(new ProgressInterceptor(quiet)).setRetryOnConnectionFailure(true).build()).build();
            Request request = new Request.Builder().url("http://127.0.0.1:" + server.getLocalPort() + "/").build();
            try (Response response = client.newCall(request).execute()) {
                InputStream body = response.body().byteStream();
                // At most ten reads of 16 bytes; reading past the three sent bytes must throw.
                assertThrows(IOException.class, () -> { for (int i = 0; i < 10 && body.read(new byte[16]) != -1; i++) { } });
            }
        }
    }
}
