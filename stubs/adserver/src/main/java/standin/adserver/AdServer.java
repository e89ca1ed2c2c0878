package standin.adserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.tapsdk.tapad.internal.AdType;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;

import org.json.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/*
 * A plain stand-in for the ad service that the SDK talks to, run on this machine (README, "The stand-in ad server").
 * It is not that service. It answers the SDK's ad requests (TapAdReq.Options) with ads made from each request: every
 * slot whose space id has an ad type (-Dadserver.spaces) gets an ad of that type, with a title, images, a video for
 * reward and interstitial ads, and a placeholder app whose APK it serves, like the images (drawn at run time) and the
 * video, under files/. The tracking URLs in its ads lead back to track/, and the SDK's JSON reports are answered from
 * what they send. What is the SDK's own (how it seals bodies, its protobuf type, its report paths and JSON names)
 * comes from the SDK's code through Sdk (SdkSide, which also starts the server).
 */
public class AdServer implements HttpHandler {

    /** What the server takes from the SDK's own code. */
    public interface Sdk {
        /** The content type of the SDK's protobuf bodies. */
        String protobufType();

        /** A body that the SDK sealed, opened, with the key that opened it; null for a plain body. */
        Opened open(byte[] body) throws Exception;

        /** An answer sealed with the key that opened its request; sets the headers that tell the SDK so. */
        byte[] seal(Object key, byte[] answer, String type, Headers headers) throws Exception;

        /** The records in a tracker's post (a protobuf body that is not sealed), as text. */
        String records(byte[] body, Headers headers) throws Exception;

        /** The answer to a JSON report posted to a path (relative to the base URL). */
        JSONObject answer(String path, JSONObject body, AdServer server) throws Exception;
    }

    public record Opened(byte[] plain, Object key) {}

    static final String DEFAULT_SPACES = "1=Banner,2=NativeFeedAd,3=InterstitialAd,4=RewardedAd,5=SplashAd";
    static final String JSON = "application/json; charset=utf-8";
    // the package of the placeholder APK (placeholder.apk, beside this class)
    static final String APP_PACKAGE = "com.example.adserver.app";
    static final int VIDEO_SECONDS = 5, NO_AD = 40400, ICON_COLOUR = 0xFFB300;
    static final Pattern IMAGE = Pattern.compile("image-(\\d{1,4})x(\\d{1,4})-([0-9a-f]{6})\\.png");
    static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");
    static final Map<AdType, Integer> COLOURS = new EnumMap<>(Map.of(AdType.Banner, 0x1565C0, AdType.NativeFeedAd,
            0xEF6C00, AdType.InterstitialAd, 0x6A1B9A, AdType.RewardedAd, 0x2E7D32, AdType.SplashAd, 0x00838F));

    final Sdk sdk;
    final String base, basePath;
    final Map<Integer, AdType> spaces;
    final byte[] video = resource("placeholder.mp4"), apk = resource("placeholder.apk");
    final String apkMd5 = md5(apk);
    final Set<String> issued = ConcurrentHashMap.newKeySet();
    final Map<String, byte[]> images = new ConcurrentHashMap<>();
    final AtomicLong serial = new AtomicLong();

    AdServer(Sdk sdk, URI base, Map<Integer, AdType> spaces) {
        this.sdk = sdk;
        this.base = base.toString();
        this.basePath = base.getPath();
        this.spaces = spaces;
    }

    /** Listens at the base URL (its host, port and path) until the process ends. */
    public static HttpServer start(Sdk sdk, String baseUrl) throws IOException {
        System.setProperty("java.awt.headless", "true");
        URI base = URI.create(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/");
        Map<Integer, AdType> spaces = new TreeMap<>();
        for (String entry : System.getProperty("adserver.spaces", DEFAULT_SPACES).split(",")) {
            String[] pair = entry.trim().split("=");
            spaces.put(Integer.parseInt(pair[0].trim()), AdType.valueOf(pair[1].trim()));
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort() < 0 ? 80 : base.getPort()), 0);
        http.createContext(base.getPath(), new AdServer(sdk, base, spaces));
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        log("listening at " + base + ", spaces " + spaces);
        return http;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod(), path = exchange.getRequestURI().getPath().substring(basePath.length());
        String refused = System.getProperty("adserver.refusedPaths");
        try {
            if (refused != null && Arrays.asList(refused.split(",")).contains(path)) {
                log(method + " /" + path + " refused");
                send(exchange, 403, ("refused /" + path).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("files/")) {
                file(exchange, path.substring(6));
            } else if (path.startsWith("track/")) {
                log("track " + path.substring(6) + " " + exchange.getRequestURI().getRawQuery());
                send(exchange, 200, new byte[0]);
            } else if ("POST".equals(method)) {
                post(exchange, path);
            } else {
                send(exchange, 404, ("nothing at /" + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            log(method + " /" + path + " failed: " + e);
            send(exchange, 400, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    // An ad request when the body is of the SDK's protobuf type and sealed, the tracker's records when it is not, else a
    // JSON report; the answer is sealed when the request was.
    void post(HttpExchange exchange, String path) throws Exception {
        byte[] body = exchange.getRequestBody().readAllBytes();
        Opened opened = body.length == 0 ? null : sdk.open(body);
        byte[] plain = opened == null ? body : opened.plain(), answer;
        String type = exchange.getRequestHeaders().getFirst("Content-Type"), answerType;
        boolean protobuf = type != null && baseType(type).equals(baseType(sdk.protobufType()));
        if (protobuf && opened != null) {
            answer = answer(TapAdReq.Options.parseFrom(plain)).toByteArray();
            answerType = sdk.protobufType();
        } else {
            String text = new String(plain, StandardCharsets.UTF_8).trim();
            JSONObject reply = sdk.answer(path, text.startsWith("{") ? new JSONObject(text) : new JSONObject(), this);
            log((protobuf ? "records /" + path + " (" + sdk.records(plain, exchange.getRequestHeaders()) + ")"
                    : "report /" + path + " (" + plain.length + " bytes" + (opened == null ? "" : ", sealed") + ")") + ": " + reply);
            answer = reply.toString().getBytes(StandardCharsets.UTF_8);
            answerType = JSON;
        }
        if (opened != null) {
            answer = sdk.seal(opened.key(), answer, answerType, exchange.getResponseHeaders());
        } else {
            exchange.getResponseHeaders().set("Content-Type", answerType);
        }
        send(exchange, 200, answer);
    }

    TapAdResp.AdResponse answer(TapAdReq.Options request) {
        List<TapAdResp.Ad> ads = new ArrayList<>();
        for (TapAdReq.Slot slot : request.getSlotsList()) {
            AdType type = spaces.get(slot.getSpaceId());
            if (type != null) ads.add(ad(request, slot, type));
        }
        TapAdReq.AppInfo host = request.getMedia().getAppInfo();
        StringBuilder line = new StringBuilder("ad request " + request.getRequestId() + " from " + host.getPackageName()
                + " (media " + request.getMedia().getMediaId() + "):");
        for (TapAdReq.Slot slot : request.getSlotsList()) {
            AdType type = spaces.get(slot.getSpaceId());
            line.append(" space ").append(slot.getSpaceId()).append(type == null ? " (no ad)" : " " + type);
        }
        log(line.toString());
        TapAdResp.AdResponse.Builder response = TapAdResp.AdResponse.newBuilder();
        return (ads.isEmpty() ? response.setCode(NO_AD).setMsg("no ad for the spaces asked for")
                : response.setCode(0).setMsg("ok").addAllAds(ads)).build();
    }

    TapAdResp.Ad ad(TapAdReq.Options request, TapAdReq.Slot slot, AdType type) {
        int space = slot.getSpaceId(), width = request.getDevice().getScreenWidth(), height = request.getDevice().getScreenHeight();
        boolean landscape = width > height, video = type == AdType.RewardedAd || type == AdType.InterstitialAd;
        int[] size = type == AdType.Banner ? new int[]{640, 100} : type == AdType.NativeFeedAd ? new int[]{1280, 720}
                : type == AdType.SplashAd && width > 0 && height > 0 ? new int[]{width, height}
                : landscape ? new int[]{1280, 720} : new int[]{720, 1280};
        String trackId = space + "-" + serial.incrementAndGet() + "-" + Long.toString(System.currentTimeMillis(), 36);
        issued.add(trackId);
        long now = System.currentTimeMillis() / 1000;
        TapAdResp.ImageMessage image = image(size[0], size[1], COLOURS.get(type));
        String host = request.getMedia().getAppInfo().getPackageName(), query = slot.getQuery();
        TapAdResp.Material.Builder material = TapAdResp.Material.newBuilder()
                .setTitle(type + " ad for space " + space + (query.isEmpty() ? "" : ": " + query))
                .setSubTitle("Stand-in App " + space)
                .setDescription("A stand-in ad for " + (host.isEmpty() ? "this app" : host) + ", answered by the stand-in ad server.")
                .setMaterialType(video ? TapAdResp.MaterialType.MaterialType_video : TapAdResp.MaterialType.MaterialType_image)
                .addImages(image);
        if (video) {
            material.addVideos(TapAdResp.VideoInfo.newBuilder().setVideoUrl(base + "files/video.mp4").setDuration(VIDEO_SECONDS)
                    .setUrlExpires(now + 86400).setCoverImage(image));
        }
        TapAdResp.AppInfoData.Builder app = TapAdResp.AppInfoData.newBuilder().setAppId(1000 + space)
                .setAppName("Stand-in App " + space).setPackageName(APP_PACKAGE)
                .setAppDesc("The placeholder app that the stand-in ad server advertises.").setAppVersion("1.0")
                .setAppSize(String.format("%.1f KB", apk.length / 1024.0)).setAppDeveloper("Stand-in Developer")
                .setTapScore(4.5f).setAppIconImage(image(128, 128, ICON_COLOUR)).setAppPrivacyPolicy(base + "privacy")
                .addApkUrls(TapAdResp.ApkUrlData.newBuilder().setUrl(base + "files/app.apk").setExpire(now + 86400))
                .setApkMd5(badApk(space) ? md5(new byte[0]) : apkMd5).setApkSize(apk.length);
        TapAdResp.Interaction download = TapAdResp.Interaction.newBuilder()
                .setInteractionType(TapAdResp.InteractionType.InteractionType_app_download).build();
        TapAdResp.Ad.Builder ad = TapAdResp.Ad.newBuilder().setTrackId(trackId).setBidPrice(100 + space)
                .setBidType(TapAdReq.BidType.BidType_cpm).setSpaceId(space).setMaterialInfo(material).setAppInfo(app)
                .setBtnName("Download").setBtnInteractionInfo(download).setViewInteractionInfo(download)
                .setRenderStyles(TapAdResp.RenderStyleInfo.newBuilder())
                .setLogoInfo(TapAdResp.LogoMessage.newBuilder().setLogoStatus(1).setLogoTitle("Ad"))
                .setCloseButtonInfo(TapAdResp.CloseButton.newBuilder()).setExpireTime(now + 1800)
                .setIncentiveTime(type == AdType.RewardedAd ? VIDEO_SECONDS : 0)
                .setInterstitialAdKeepTime(type == AdType.InterstitialAd ? VIDEO_SECONDS : 0)
                .addWinNoticeUrls(track("win", trackId, space)).addViewMonitorUrls(track("view", trackId, space))
                .addClickMonitorUrls(track("click", trackId, space))
                .addDownloadStartMonitorUrls(track("download_start", trackId, space))
                .addDownloadFinishUrls(track("download_finish", trackId, space))
                .addInstallStartMonitorUrls(track("install_start", trackId, space))
                .addInstalledMonitorUrls(track("installed", trackId, space));
        if (video) ad.addVideoViewMonitorUrls(track("video_view", trackId, space));
        return ad.build();
    }

    // -Dadserver.badApkSpaces (space ids): their ads name a wrong MD5 for the APK, so its download fails its check.
    static boolean badApk(int space) {
        return Arrays.asList(System.getProperty("adserver.badApkSpaces", "").split(",")).contains(String.valueOf(space));
    }

    String track(String event, String trackId, int space) {
        return base + "track/" + event + "?track_id=" + URLEncoder.encode(trackId, StandardCharsets.UTF_8) + "&space_id=" + space;
    }

    TapAdResp.ImageMessage image(int width, int height, int colour) {
        return TapAdResp.ImageMessage.newBuilder().setImageUrl(imageUrl(width, height, colour)).setWidth(width).setHeight(height).build();
    }

    public String imageUrl(int width, int height, int colour) {
        return base + "files/" + String.format("image-%dx%d-%06x.png", width, height, colour);
    }

    /** Whether this server gave out an ad with this track id. */
    public boolean issued(String trackId) {
        return issued.contains(trackId);
    }

    /** Whether a text names the track id of an ad that this server gave out. */
    public boolean namesAnAd(String text) {
        for (String trackId : issued) if (text.contains(trackId)) return true;
        return false;
    }

    // The video, the APK and the images (one solid colour each); one byte range is served as asked for, as
    // downloaders do.
    void file(HttpExchange exchange, String name) throws IOException {
        Matcher image = IMAGE.matcher(name);
        byte[] data = name.equals("video.mp4") ? video : name.equals("app.apk") ? apk
                : image.matches() ? images.computeIfAbsent(name, n -> png(Integer.parseInt(image.group(1)),
                        Integer.parseInt(image.group(2)), Integer.parseInt(image.group(3), 16))) : null;
        if (data == null) {
            send(exchange, 404, ("no file " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Headers headers = exchange.getResponseHeaders();
        headers.set("Content-Type", name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".apk")
                ? "application/vnd.android.package-archive" : "image/png");
        headers.set("Accept-Ranges", "bytes");
        String asked = exchange.getRequestHeaders().getFirst("Range");
        Matcher range = asked == null ? null : RANGE.matcher(asked.trim());
        if (range == null || !range.matches()) {
            send(exchange, 200, data);
            return;
        }
        long from = Long.parseLong(range.group(1)), to = range.group(2).isEmpty() ? data.length - 1
                : Math.min(Long.parseLong(range.group(2)), data.length - 1);
        if (from > to) {
            headers.set("Content-Range", "bytes */" + data.length);
            send(exchange, 416, new byte[0]);
            return;
        }
        headers.set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
        send(exchange, 206, Arrays.copyOfRange(data, (int) from, (int) to + 1));
    }

    static byte[] png(int width, int height, int colour) {
        BufferedImage image = new BufferedImage(Math.max(width, 1), Math.max(height, 1), BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(colour));
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        if (head) exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        exchange.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) exchange.getResponseBody().write(body);
    }

    static String baseType(String type) {
        return type.split(";")[0].trim().toLowerCase();
    }

    static byte[] resource(String name) {
        try (InputStream in = AdServer.class.getResourceAsStream(name)) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static void log(String line) {
        System.out.println("[adserver] " + line);
    }
}
