package com.tapsdk.tapad.internal.codec;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;
import com.tapsdk.tapad.internal.request.ApiClient;
import com.tapsdk.tapad.internal.security.cipher.AesCipherUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

/** Test helper, no test: a local server that records what the SDK sends and answers with what a test sets. */
public final class SealingServer implements AutoCloseable {
    public static final String KEY = "0123456789abcdef0123456789abcdef";
    static final List<String> PLAIN = Arrays.asList("Host", "Content-type", "Content-length", "Connection", "Accept-encoding", "User-agent");

    final HttpServer server;
    public volatile byte[] received;
    public volatile Headers receivedHeaders;
    public volatile int status = 200;
    public volatile byte[] answer = new byte[0];
    // Seals the answer as the SDK expects a sealed answer, marked by the extra headers that a sealed request carries.
    public volatile boolean sealAnswer;

    public SealingServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                received = out.toByteArray();
                receivedHeaders = exchange.getRequestHeaders();
                byte[] body = answer;
                if (sealAnswer) {
                    for (Map.Entry<String, List<String>> h : receivedHeaders.entrySet()) {
                        if (!PLAIN.contains(h.getKey())) exchange.getResponseHeaders().put(h.getKey(), h.getValue());
                    }
                    body = seal(body);
                }
                exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
                try (OutputStream os = exchange.getResponseBody()) { os.write(body); }
            } catch (Exception e) {
                exchange.sendResponseHeaders(599, -1);
            } finally {
                exchange.close();
            }
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    // An API client whose okhttp client seals and opens with KEY, joined as the SDK joins its clients.
    public ApiClient client() {
        RequestEncoder encoder = new RequestEncoder(1700000000000L, KEY, "1000", "client");
        OkHttpClient http = new OkHttpClient.Builder().addInterceptor(new EncryptInterceptor(encoder))
                .addInterceptor(new DecryptInterceptor(encoder)).build();
        return new ApiClient.Builder().setBaseUrl(url()).setHttpClient(http).build();
    }

    // "createdAt.sealed bytes", coded as the SDK codes it: what RequestEncoder.unpack opens.
    static byte[] seal(byte[] answer) throws Exception {
        String sealed = 1700000000000L + "." + AesCipherUtils.encryptBytes(answer, KEY);
        return Base64Coder.getInstance().encode(sealed.getBytes(StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
    }

    // The three parts of a sealed request: createdAt, the coded tag and payload, the sealed body; opened with KEY.
    public static String[] open(byte[] body) throws Exception {
        return open(body, KEY);
    }

    public static String[] open(byte[] body, String key) throws Exception {
        String text = new String(Base64Coder.getInstance().decode(new String(body, StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        int digits = 0;
        while (Character.isDigit(text.charAt(digits))) digits++;
        int second = text.indexOf(text.charAt(digits), digits + 1);
        String tag = new String(Base64Coder.getInstance().decode(text.substring(digits + 1, second)), StandardCharsets.UTF_8);
        String opened = new String(AesCipherUtils.decryptToBytes(text.substring(second + 1), key), StandardCharsets.ISO_8859_1);
        return new String[]{text.substring(0, digits), tag, opened};
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
