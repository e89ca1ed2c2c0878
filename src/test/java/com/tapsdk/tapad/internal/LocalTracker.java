package com.tapsdk.tapad.internal;

import com.sun.net.httpserver.HttpServer;
import com.tapsdk.tapad.internal.messaging.Reporter;
import com.tapsdk.tapad.internal.messaging.TrackThread;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// A tracker and server on 127.0.0.1 for the timer tests: it keeps each GET as "path value value..." (the query's
// values, without their keys) and each POST as "POST".
class LocalTracker implements AutoCloseable {
    final List<String> hits = new CopyOnWriteArrayList<>();
    final HttpServer server;
    final String base;
    final String before = System.getProperty("tapad.server.url");

    LocalTracker() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            StringBuilder hit = new StringBuilder("POST".equals(ex.getRequestMethod()) ? "POST" : ex.getRequestURI().getPath());
            String query = ex.getRequestURI().getQuery();
            if (query != null && !hit.toString().equals("POST")) for (String pair : query.split("&")) hit.append(' ').append(pair.substring(pair.indexOf('=') + 1));
            hits.add(hit.toString());
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // The reward claim goes to the server at this URL.
        System.setProperty("tapad.server.url", base);
        // The tracking thread drops what is sent before its looper is ready: wait for it.
        for (int i = 0; i < 250 && TrackThread.getHandler(Reporter.getSender()) == null; i++) Thread.sleep(20);
    }

    // The hits that start with `kind`, sorted, once at least `count` came in (or 5 s passed) and a while more for extras.
    List<String> await(int count, String kind) throws InterruptedException {
        for (int i = 0; i < 250 && of(kind).size() < count; i++) Thread.sleep(20);
        Thread.sleep(500);
        List<String> sorted = of(kind);
        Collections.sort(sorted);
        return sorted;
    }

    private List<String> of(String kind) {
        List<String> found = new ArrayList<>();
        for (String hit : hits) if (hit.startsWith(kind)) found.add(hit);
        return found;
    }

    @Override
    public void close() {
        server.stop(0);
        if (before == null) System.clearProperty("tapad.server.url"); else System.setProperty("tapad.server.url", before);
    }
}
