/*
 * Queues tracker records onto one looper thread, stores each one in TapAdDatabase when a database
 * exists, and posts them to the tracking server as protobuf, lz4-compressed when the codec returns
 * a result. report() builds a record with the session's common params on the caller's thread, and
 * record() then stores it and either flushes at once when its tracker reaches the batch size or
 * schedules a delayed flush. flush() groups every pending record by tracker and common params and
 * sends one request per group. On success it drops the group's rows from memory and the database;
 * a failed group stays pending and a new delayed flush is set. init() must run before earlier rows
 * are reloaded and before the network param is added.
 */
package com.tapsdk.tapad.internal.tracker.experiment;

import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.storage.TapAdDatabase;
import com.tapsdk.tapad.internal.tracker.experiment.device.Lz4Codec;
import com.tapsdk.tapad.internal.tracker.experiment.device.NetworkUtils;
import com.tapsdk.tapad.internal.tracker.experiment.device.ParcelUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExpTrackMessage;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentEvent;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Runs on the tracker thread's looper. Records are kept (in TapAdDatabase when it is there, so
 * they outlive the process) until the tracking server has taken them: a tracker's records go out
 * together once its batch size is reached or the send interval has passed since the first one.
 */
public class ExperimentTrackerHandler extends Handler {
    /**
     * Message codes for handleMessage; MSG_FLUSH is also checked with hasMessages, so one queued
     * flush serves every tracker.
     */
    private static final int MSG_RECORD = 1;
    private static final int MSG_FLUSH = 2;
    private static final int MSG_LOAD = 3;
    // The config's flushInterval is the tracker's id (the registry's key), not an interval.
    private static final long DEFAULT_INTERVAL_MS = 10_000L;
    /**
     * Upper bound passed to queryRecords when rows from an earlier run are reloaded.
     */
    private static final int LOAD_LIMIT = 500;
    /**
     * Content type of every request body, whether it is compressed or not.
     */
    private static final MediaType PROTOBUF = MediaType.parse("application/x-protobuf");

    /** Records not yet sent, by row id (negative ids for records the database could not keep). */
    private final Map<Long, ExpTrackMessage> pending = new LinkedHashMap<>();
    /**
     * Source of session_id and session_start for the common params of every record.
     */
    private final ExperimentSession session = new ExperimentSession();
    /**
     * Keys for records that have no database row count down -1, -2, ..., so they never meet a row
     * id of 0 or more, and flush() never tries to delete them.
     */
    private long nextLocalId = -1;
    private Application application;
    /**
     * Set from outside; publish() reads it once per batch and reports nothing while it is null.
     */
    private PublishSubject<ExperimentEvent> eventSubject;
    /**
     * Built on first use by client(), on the looper thread.
     */
    private OkHttpClient client;

    public ExperimentTrackerHandler(Looper looper) {
        super(looper);
    }

    /** Takes the application and reloads the records an earlier run left unsent. */
    public void init(Application application) {
        this.application = application;
        // Loading runs as a message, so it happens on the looper thread like every other access to
        // pending.
        sendEmptyMessage(MSG_LOAD);
    }

    public void setEventSubject(PublishSubject<ExperimentEvent> subject) {
        this.eventSubject = subject;
    }

    public String getSessionId() {
        return session.getId();
    }

    /** Records the properties for the tracker of this config; callable from any thread. */
    public void report(ExpTdsTrackerConfig config, Map<String, String> properties) {
        if (config == null || properties == null) {
            return;
        }
        // Common params are built here, on the caller's thread, so each record keeps the session
        // and network values from the time of the report.
        sendMessage(new ExpTrackMessage(config, properties, commonParams(config)));
    }

    public void sendMessage(ExpTrackMessage message) {
        // Only queues the record; the database write and the batch check happen later, in record()
        // on the looper thread.
        sendMessage(obtainMessage(MSG_RECORD, message));
    }

    /** Sends this tracker's records once the send interval has passed, unless a send is already due. */
    public void scheduleConfigUpdate(ExpTdsTrackerConfig config) {
        // Any queued flush counts, delayed or not: flush() sends every tracker's records, so the
        // queued one already covers this config.
        if (!hasMessages(MSG_FLUSH)) {
            scheduleMessage(config, DEFAULT_INTERVAL_MS);
        }
    }

    public void scheduleMessage(ExpTdsTrackerConfig config, long delayMs) {
        sendMessageDelayed(obtainMessage(MSG_FLUSH, config), delayMs);
    }

    public void scheduleFlush() {
        sendEmptyMessage(MSG_FLUSH);
    }

    public void flushImmediately() {
        // Delayed flushes are dropped so that the one posted at the front is the only one left;
        // records queued behind it go to a later flush.
        removeMessages(MSG_FLUSH);
        sendMessageAtFrontOfQueue(obtainMessage(MSG_FLUSH));
    }

    @Override
    public void handleMessage(Message msg) {
        // One failing step is logged and does not end the tracker thread.
        try {
            // Codes other than these three are ignored.
            switch (msg.what) {
                case MSG_RECORD:
                    record((ExpTrackMessage) msg.obj);
                    break;
                case MSG_FLUSH:
                    flush();
                    break;
                case MSG_LOAD:
                    load();
                    break;
            }
        } catch (Exception e) {
            TapAdInvoker.logError(e);
        }
    }

    private void record(ExpTrackMessage message) {
        long id = -1;
        TapAdDatabase database = TapAdDatabase.getInstance();
        if (database != null) {
            // The row holds the parcel bytes so that load() can rebuild the record after a
            // restart; a negative id means the insert failed, and a local id is used instead.
            id = database.insertRecord(ParcelUtils.marshall(message));
        }
        pending.put(id >= 0 ? id : nextLocalId--, message);
        ExpTdsTrackerConfig config = message.tdsTrackerConfig;
        // Math.max(1, ...) makes a batch size of 0 or below flush on every record. Example: with
        // batchSize 3 and two a/k records pending, the third one gives a count of 3 >= 3 and
        // flushes at once.
        if (countOf(config) >= Math.max(1, config.batchSize)) {
            flushImmediately();
        } else {
            scheduleConfigUpdate(config);
        }
    }

    private void load() {
        TapAdDatabase database = TapAdDatabase.getInstance();
        if (database == null) {
            return;
        }
        for (Map.Entry<Long, byte[]> row : database.queryRecords(LOAD_LIMIT).entrySet()) {
            // A record taken before the load message ran is already pending under its row id, and
            // keeping that entry avoids replacing it with a second copy.
            if (!pending.containsKey(row.getKey())) {
                pending.put(row.getKey(), ParcelUtils.fromParcel(row.getValue(), ExpTrackMessage.CREATOR));
            }
        }
        // Reloaded records are sent straight away instead of waiting for a new report.
        if (!pending.isEmpty()) {
            scheduleFlush();
        }
    }

    /**
     * Sends every tracker's records, one batch per tracker and session (a batch carries its first record's common
     * params); what the server does not take stays for the next flush.
     */
    private void flush() {
        // The key is the tracker's name/appKey text plus its common params map, and List equality
        // compares both by value. Example: three t/k records, two on one network and one on
        // another, make two batches.
        Map<List<Object>, List<Long>> groups = new LinkedHashMap<>();
        for (Map.Entry<Long, ExpTrackMessage> entry : pending.entrySet()) {
            List<Object> key = Arrays.asList(keyOf(entry.getValue().tdsTrackerConfig), entry.getValue().logCommonParams);
            List<Long> ids = groups.get(key);
            if (ids == null) {
                groups.put(key, ids = new ArrayList<>());
            }
            ids.add(entry.getKey());
        }
        // Only the last failed config is kept; any flush sends all groups, so one reschedule
        // retries every failure.
        ExpTdsTrackerConfig retry = null;
        for (List<Long> ids : groups.values()) {
            List<ExpTrackMessage> messages = new ArrayList<>();
            for (Long id : ids) {
                messages.add(pending.get(id));
            }
            ExpTdsTrackerConfig config = messages.get(0).tdsTrackerConfig;
            boolean sent = send(config, messages);
            if (sent) {
                TapAdDatabase database = TapAdDatabase.getInstance();
                for (Long id : ids) {
                    // Rows are removed only after the server has accepted them; a failed batch
                    // stays in memory and in the database.
                    pending.remove(id);
                    if (id >= 0 && database != null) {
                        database.deleteRecord(id);
                    }
                }
            } else {
                retry = config;
            }
            // Reported for every group, sent or failed, with the number of records in the batch.
            publish(config, sent, messages.size());
        }
        if (retry != null) {
            scheduleConfigUpdate(retry);
        }
    }

    private boolean send(ExpTdsTrackerConfig config, List<ExpTrackMessage> messages) {
        // Null name or app key becomes an empty string, because the proto setters throw on null.
        ExperimentProto.Payload.Builder payload = ExperimentProto.Payload.newBuilder()
                .setTopic(textOf(config.trackerName))
                .setSource(textOf(config.appKey));
        // Every record in a group has equal common params, so the first record's params serve as
        // the batch tags.
        for (Map.Entry<String, String> tag : messages.get(0).logCommonParams.entrySet()) {
            payload.addTags(keyValue(tag));
        }
        for (ExpTrackMessage message : messages) {
            // Each item carries its record's creation time, not the time of sending.
            ExperimentProto.Experiment.Builder item = ExperimentProto.Experiment.newBuilder().setTime(message.createTime);
            for (Map.Entry<String, String> content : message.logContentsMap.entrySet()) {
                item.addItems(keyValue(content));
            }
            payload.addItems(item);
        }
        byte[] raw = payload.build().toByteArray();
        // When compress returns null, the raw bytes are sent without the compression headers.
        byte[] compressed = Lz4Codec.compress(raw);
        HttpUrl base = HttpUrl.parse(ExperimentUtils.getServerUrl());
        // A server URL that cannot be parsed fails the batch without a request, and its records
        // stay pending.
        if (base == null) {
            return false;
        }
        HttpUrl.Builder url = base.newBuilder();
        // Empty parts are skipped, so the path ends with name/appKey, the name alone, the appKey
        // alone, or neither.
        if (!TextUtils.isEmpty(config.trackerName)) {
            url.addPathSegment(config.trackerName);
        }
        if (!TextUtils.isEmpty(config.appKey)) {
            url.addPathSegment(config.appKey);
        }
        Request.Builder request = new Request.Builder().url(url.build());
        if (compressed != null) {
            // lz4 needs the original size to open the body again.
            request.header("x-compress-type", "lz4").header("x-body-raw-size", String.valueOf(raw.length));
        }
        request.post(RequestBody.create(PROTOBUF, compressed != null ? compressed : raw));
        // execute() is synchronous, so the looper thread waits for the response while later
        // messages queue behind it; try-with-resources closes the response.
        try (Response response = client().newCall(request.build()).execute()) {
            // Only a 2xx status counts as taken.
            return response.isSuccessful();
        } catch (Exception e) {
            TapAdInvoker.logError(e);
            return false;
        }
    }

    private Map<String, String> commonParams(ExpTdsTrackerConfig config) {
        Map<String, String> params = new HashMap<>();
        // Extras go in first, so the fixed keys below replace any extra with the same name.
        if (config.extras != null) {
            params.putAll(config.extras);
        }
        params.put("session_id", session.getId());
        params.put("session_start", String.valueOf(session.getStartTime()));
        params.put("device_model", textOf(Build.MODEL));
        params.put("os_version", textOf(Build.VERSION.RELEASE));
        Application app = application;
        // The network param is left out until init() has supplied the application.
        if (app != null) {
            params.put("network", textOf(NetworkUtils.getNetworkType(app)));
        }
        return params;
    }

    private void publish(ExpTdsTrackerConfig config, boolean sent, int count) {
        // Read once into a local variable, so a concurrent setEventSubject cannot swap the subject
        // between the null check and the call.
        PublishSubject<ExperimentEvent> subject = eventSubject;
        if (subject != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("count", count);
            subject.onNext(new ExperimentEvent(textOf(config.trackerName), sent ? "sent" : "failed", params));
        }
    }

    private int countOf(ExpTdsTrackerConfig config) {
        // Walks every pending record on each call, so the cost grows with the number of pending
        // records.
        String key = keyOf(config);
        int count = 0;
        for (Iterator<ExpTrackMessage> it = pending.values().iterator(); it.hasNext(); ) {
            if (key.equals(keyOf(it.next().tdsTrackerConfig))) {
                count++;
            }
        }
        return count;
    }

    private static String keyOf(ExpTdsTrackerConfig config) {
        // Example: trackerName a with a null appKey gives a/.
        return textOf(config.trackerName) + '/' + textOf(config.appKey);
    }

    private static String textOf(String text) {
        return text == null ? "" : text;
    }

    private static ExperimentProto.KeyValue keyValue(Map.Entry<String, String> entry) {
        // Null keys or values become empty strings, which proto3 then leaves off the wire.
        return ExperimentProto.KeyValue.newBuilder().setKey(textOf(entry.getKey())).setValue(textOf(entry.getValue())).build();
    }

    private OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
