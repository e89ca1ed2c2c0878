package standin.adserver;

import com.sun.net.httpserver.Headers;
import com.tapsdk.tapad.TapApiAccess;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.codec.Base64Coder;
import com.tapsdk.tapad.internal.codec.DecryptInterceptor;
import com.tapsdk.tapad.internal.codec.EncryptInterceptor;
import com.tapsdk.tapad.internal.codec.RequestEncoder;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.file.io.stream.TextDecoder;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.support.dispatch.ViewInvalidator;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.logging.LogSupport;
import com.tapsdk.tapad.internal.logging.LoggingBridge;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.request.ApiClient;
import com.tapsdk.tapad.internal.request.JsonResult;
import com.tapsdk.tapad.internal.security.cipher.AesCipherUtils;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.tracker.experiment.device.Lz4Codec;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.model.entities.AdConfiguration;
import com.tapsdk.tapad.model.entities.AdExpoInfo;
import com.tapsdk.tapad.model.entities.AdExpoResult;
import com.tapsdk.tapad.model.entities.DefaultImages;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.RewardResult;
import com.tapsdk.tapad.model.entities.UserActionResult;
import com.tapsdk.tapad.popup.core.PopupCallHelper;
import com.tapsdk.tapad.report.AdConfigManager;
import com.tapsdk.tapad.report.AdExpoReporter;
import com.tapsdk.tapad.report.RewardReporter;
import com.tapsdk.tapad.report.UserActionReporter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/*
 * The SDK's side of the stand-in ad server (AdServer), and its start: how the SDK seals its bodies, its protobuf type,
 * the paths that its reporters post to and the JSON names that they send and read. These are the SDK's own and hidden
 * in its encoded strings, so each is got at run time by the very call that the SDK's class makes (named beside it),
 * and the server listens at the SDK's own base URL.
 */
public final class SdkSide implements AdServer.Sdk {
    // JsonResult: the flag and the value of every JSON answer
    final String jsonFlag = ViewInvalidator.decode(JsonResult.getEncodedKey(), 0, 7, 3248);
    final String jsonValue = CallDispatcher.decode(JsonResult.getEncodedKey(), 7, 4, 1742);
    // RewardReporter.postReward; RewardResult
    final String rewardPath = path(ReflectiveCalls.decode(RewardReporter.getEncodedStrings(), 28, 24, 1226));
    final String rewardValid = PopupCallHelper.decodeKey(RewardResult.getShortTable(), 0, 7, 395);
    // AdExpoReporter.postExpo; AdExpoResult, AdExpoInfo
    final String expoPath = path(CallBridge.decode(AdExpoReporter.getEncodedStrings(), 33, 19, 420));
    final String expoKeys = ReflectiveDispatcher.decode(AdExpoReporter.getEncodedStrings(), 25, 8, 2443);
    final String expoList = com.tapsdk.tapad.internal.download.bridge.DownloadBridge.readString(AdExpoResult.loadShorts(), 0, 7, 912);
    final String expoTrackId = LogHelper2.readString(AdExpoInfo.loadShorts(), 0, 8, 1909);
    final String expoStatus = CallBridge.readString(AdExpoInfo.loadShorts(), 8, 11, 3258);
    // UserActionReporter.reportUserActions; UserActionResult
    final String actionsPath = path(ObjectBridge.decodeString(UserActionReporter.getEncodedTable(), 334, 23, 2426));
    final String actions = ReflectiveCalls.decodeString(UserActionReporter.getEncodedTable(), 323, 11, 775);
    final String actionCode = GuardedInvokers.decode(UserActionResult.getCodes(), 0, 4, 1648);
    final String actionMessage = TapAdHelpers.decode(UserActionResult.getCodes(), 4, 7, 1686);
    // AdConfigManager.loadConfiguration; AdConfiguration, DefaultImages, ImageInfo
    public final String configPath = path(LogHelper2.readSegment(AdConfigManager.readEncodedTable(), 96, 25, 429));
    final String defaultImages = AdObjectAccessor.readString(AdConfiguration.loadShorts(), 0, 14, 1926);
    final String splashTimeout = SafeInvoker.readString(AdConfiguration.loadShorts(), 14, 26, 3191);
    final String featureFlags = ApiCallHelper.readString(AdConfiguration.loadShorts(), 40, 13, 1526);
    final String horizontal = com.tapsdk.tapad.internal.download.DownloadBridge.decodeRange(DefaultImages.getEncodedData(), 0, 30, 3012);
    final String vertical = LoggingBridge.decodeRange(DefaultImages.getEncodedData(), 30, 28, 3195);
    final String imageUrl = AdObjectAccessor.decode(ImageInfo.getEncodedData(), 0, 9, 3192);
    final String imageWidth = TextDecoder.decode(ImageInfo.getEncodedData(), 9, 5, 2412);
    final String imageHeight = AnimationUtils.decode(ImageInfo.getEncodedData(), 14, 6, 1412);
    // EncryptInterceptor's header pair of a sealed protobuf body marks a sealed answer too; DecryptInterceptor reads
    // the opened answer's type from the header named here
    final String sealedName = CallHelper.decode(EncryptInterceptor.getShorts(), 71, 16, 1932);
    final String sealedValue = CallHelper.decode(EncryptInterceptor.getShorts(), 87, 11, 1354);
    final String openedType = TapAdBridge.decodeKey(DecryptInterceptor.getEncodedBytes(), 0, 12, 1850);
    // the cipher keys of the API clients that the reporters pick by name (RewardReporter, AdExpoReporter,
    // UserActionReporter, AdConfigManager)
    final List<String> keys = keys(ReflectiveDispatcher.decode(RewardReporter.getEncodedStrings(), 0, 8, 343),
            MethodBridge.decode(AdExpoReporter.getEncodedStrings(), 0, 8, 2958),
            LogSupport.decodeString(UserActionReporter.getEncodedTable(), 0, 8, 3140),
            CallBridge.readSegment(AdConfigManager.readEncodedTable(), 88, 8, 3068));

    public static void main(String[] args) throws Exception {
        // The service knows the media key of the app it serves: its clients seal with that key (the example's by default).
        com.tapsdk.tapad.TapAdManager.get().tapAdConfig = new com.tapsdk.tapad.TapAdConfig.Builder()
                .withMediaKey(System.getProperty("adserver.mediaKey", "example-media-key")).build();
        AdServer.start(new SdkSide(), ExperimentUtils.getBaseUrl());
    }

    @Override
    public String protobufType() {
        return EncryptInterceptor.protobufType();
    }

    // RequestEncoder's layout: the outer coding of "createdAt, separator, tag and payload, separator, sealed body";
    // the sealed body opens with the key of the client that sealed it.
    @Override
    public AdServer.Opened open(byte[] body) throws Exception {
        String text;
        try {
            text = new String(Base64Coder.getInstance().decode(new String(body, StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        } catch (RuntimeException notCoded) {
            return null;
        }
        int digits = 0;
        while (digits < text.length() && Character.isDigit(text.charAt(digits))) digits++;
        int last = digits == 0 || digits == text.length() ? -1 : text.indexOf(text.charAt(digits), digits + 1);
        if (last < 0) return null;
        for (String key : keys) {
            try {
                return new AdServer.Opened(AesCipherUtils.decryptToBytes(text.substring(last + 1), key), key);
            } catch (Exception otherKey) {
                // sealed by another client
            }
        }
        throw new IllegalStateException("a sealed body that none of the " + keys.size() + " client keys opens");
    }

    // What RequestEncoder.unpack opens: the outer coding of "createdAt.sealed answer".
    @Override
    public byte[] seal(Object key, byte[] answer, String type, Headers headers) throws Exception {
        headers.set(openedType, type);
        headers.set(sealedName, sealedValue);
        String sealed = System.currentTimeMillis() + "." + AesCipherUtils.encryptBytes(answer, (String) key);
        return Base64Coder.getInstance().encode(sealed.getBytes(StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
    }

    // ExperimentTrackerHandler's post: an ExperimentProto.Payload, lz4-compressed (Lz4Codec) when it names its raw size;
    // each record as its key=value pairs.
    @Override
    public String records(byte[] body, Headers headers) throws Exception {
        String rawSize = headers.getFirst("x-body-raw-size");
        byte[] raw = rawSize == null ? body : Lz4Codec.decompress(body, Integer.parseInt(rawSize));
        StringBuilder text = new StringBuilder();
        for (ExperimentProto.Experiment record : ExperimentProto.Payload.parseFrom(raw).getItemsList()) {
            text.append(text.length() == 0 ? "" : "; ");
            for (ExperimentProto.KeyValue value : record.getItemsList()) text.append(value.getKey()).append('=').append(value.getValue()).append(' ');
        }
        return text.toString().trim();
    }

    // A reward counts when it names an ad of this server; an exposure's status is 1 for such an ad, else 0. Any other
    // report (the tracker's) is taken, with no value.
    @Override
    public JSONObject answer(String path, JSONObject body, AdServer server) throws JSONException {
        JSONObject value = null;
        if (path.equals(rewardPath)) {
            value = new JSONObject().put(rewardValid, server.namesAnAd(body.toString()));
        } else if (path.equals(expoPath)) {
            JSONArray sent = body.optJSONArray(expoKeys), infos = new JSONArray();
            for (int i = 0; sent != null && i < sent.length(); i++) {
                infos.put(new JSONObject().put(expoTrackId, sent.optString(i)).put(expoStatus, server.issued(sent.optString(i)) ? 1 : 0));
            }
            value = new JSONObject().put(expoList, infos);
        } else if (path.equals(actionsPath)) {
            JSONArray sent = body.optJSONArray(actions);
            value = new JSONObject().put(actionCode, 0).put(actionMessage, (sent == null ? 0 : sent.length()) + " actions recorded");
        } else if (path.equals(configPath)) {
            // The splash timeout leaves room for an app's first ad request, which waits up to 3 s for a device identifier.
            value = new JSONObject().put(defaultImages, new JSONObject().put(horizontal, image(server, 1280, 720))
                    .put(vertical, image(server, 720, 1280))).put(splashTimeout, 10000).put(featureFlags, new JSONArray());
        }
        JSONObject result = new JSONObject().put(jsonFlag, true);
        return value == null ? result : result.put(jsonValue, value);
    }

    JSONObject image(AdServer server, int width, int height) throws JSONException {
        return new JSONObject().put(imageUrl, server.imageUrl(width, height, 0x546E7A)).put(imageWidth, width).put(imageHeight, height);
    }

    // A path as ApiClient joins it to the base URL.
    static String path(String path) {
        return path.replaceFirst("^[a-z]+://[^/]*", "").replaceAll("^/+", "");
    }

    // The key of each named client's EncryptInterceptor, through ApiClient's OkHttpClient.
    static List<String> keys(String... names) {
        List<String> keys = new ArrayList<>();
        for (String name : names) {
            try {
                ApiClient client = TapApiAccess.get().getClient(name);
                for (Field field : ApiClient.class.getDeclaredFields()) {
                    if (field.getType() != OkHttpClient.class) continue;
                    field.setAccessible(true);
                    for (Interceptor interceptor : ((OkHttpClient) field.get(client)).interceptors()) {
                        String key = interceptor instanceof EncryptInterceptor
                                ? RequestEncoder.getName(EncryptInterceptor.cryptoOf(interceptor)) : null;
                        if (key != null && !keys.contains(key)) keys.add(key);
                    }
                }
            } catch (Throwable e) {
                AdServer.log("no API client " + name + ": " + e);
            }
        }
        return keys;
    }
}
