/*
 * Runs one of three background jobs for the module, chosen by `caseIndex`. Index 0 downloads a
 * video through the module's yt-dlp runner and reports the outcome as a "downloadProgress" event.
 * Index 1 performs an HTTP GET through the proxy held by `ProxyStore` and returns ok, status,
 * statusText and body. Any other index runs yt-dlp with `--dump-json` and turns the result into a
 * title plus an ordered list of format choices. `invoke` builds a fresh instance, stores the
 * argument array in `args` and runs `invokeSuspend` at once. Every failure leaves through
 * `rethrow` unchanged.
 */
package unnamed;

import com.yausername.youtubedl_android.YoutubeDL;
import com.yausername.youtubedl_android.YoutubeDLRequest;
import com.yausername.youtubedl_android.YoutubeDLResponse;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

import expo.modules.noutubeview.NouController;
import expo.modules.noutubeview.NouControllerKt;
import expo.modules.noutubeview.NouTubeViewModule;
import expo.modules.noutubeview.ProxyStore;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class YtDlpCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   /**
    * Filled by `invoke` before `invokeSuspend` reads it. Mode 0 expects url, format id, merge
    * audio id and a Boolean subtitle flag. Mode 1 expects a url. The format mode expects a url and
    * a Boolean cookie flag.
    */
   public Object[] args;
   /**
    * Only 0 and 1 are matched directly; every other value selects the format listing.
    */
   public final int caseIndex;
   public final NouTubeViewModule module;

   public YtDlpCoroutine(Continuation continuation, NouTubeViewModule module, int caseIndex) {
      // Arity 3 matches the three parameters of `Function3.invoke`.
      super(3, continuation);
      this.caseIndex = caseIndex;
      this.module = module;
   }

   @Override
   public final Object invoke(Object scope, Object values, Object continuation) {
       // Each call gets a new instance bound to the caller's continuation, so concurrent calls
       // never share `args`. The default branch stores index 2.
       switch (caseIndex) {
           case 1 -> {
               final YtDlpCoroutine coroutine = new YtDlpCoroutine((Continuation) continuation, module, 1);
               coroutine.args = (Object[]) values;
               // `invokeSuspend` has no suspension point, so the result map or `Unit` is returned
               // directly to the caller.
               return coroutine.invokeSuspend(Unit.INSTANCE);
           }
           case 0 -> {
               final YtDlpCoroutine coroutine = new YtDlpCoroutine((Continuation) continuation, module, 0);
               coroutine.args = (Object[]) values;
               return coroutine.invokeSuspend(Unit.INSTANCE);
           }
           default -> {
               final YtDlpCoroutine coroutine = new YtDlpCoroutine((Continuation) continuation, module, 2);
               coroutine.args = (Object[]) values;
               return coroutine.invokeSuspend(Unit.INSTANCE);
           }
       }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         switch (caseIndex) {
            case 0 -> {
               // Download: arguments are url, format, the audio format to merge and whether to
               // embed subtitles
               ResultKt.throwOnFailure(result);
               // args[3] must be a non-null Boolean, because unboxing null throws
               // NullPointerException.
               boolean downloadSubs = (Boolean) args[3];
               String mergeAudioId = (String) args[2];
               String formatId = (String) args[1];
               // A wrong element type fails here with `ClassCastException` before any download
               // starts.
               String url = (String) args[0];

               try {
                  YtDlpDownloadResult downloadResult = module.ytDlp().downloadVideo(url, formatId, mergeAudioId, downloadSubs, new ProgressListener(module, url));
                  String message = downloadResult.lastLine;
                  // A blank last line such as "" or "   " is replaced by the localized
                  // "download_complete" text.
                  String line = StringsKt.isBlank(message) ? NouControllerKt.getNouController().t("download_complete") : message;
                  // The completion event pins progress to 100 and eta to 0, and it is the only
                  // event here that carries `filePath`.
                  Pair[] pairs = new Pair[]{
                          new Pair<>("url", url),
                          new Pair<>("progress", 100.0F),
                          new Pair<>("eta", 0L),
                          new Pair<>("line", line),
                          new Pair<>("done", Boolean.TRUE),
                          new Pair<>("error", Boolean.FALSE),
                          new Pair<>("filePath", downloadResult.savedPath)
                  };
                  module.sendEvent("downloadProgress", MapsKt.mapOf(pairs));
               } catch (Exception error) {
                  String message = error.getMessage();
                  // Only a null message falls back to "download_failed"; an empty message is sent
                  // as is, unlike the blank check on success.
                  String line = message == null ? NouControllerKt.getNouController().t("download_failed") : message;
                  Pair[] pairs = new Pair[]{
                          new Pair<>("url", url),
                          new Pair<>("progress", 0.0F),
                          new Pair<>("eta", 0L),
                          new Pair<>("line", line),
                          new Pair<>("done", Boolean.TRUE),
                          new Pair<>("error", Boolean.TRUE)
                  };
                  // The event is sent before rethrowing, so listeners learn of the failure even
                  // though the caller also receives the exception.
                  module.sendEvent("downloadProgress", MapsKt.mapOf(pairs));
                  throw error;
               }

               return Unit.INSTANCE;
            }
            case 1 -> {
               // Plain HTTP GET through the configured proxy
               ResultKt.throwOnFailure(result);
               String url = (String) args[0];
               // A malformed url throws `MalformedURLException`, which passes out through
               // `rethrow`.
               URL target = new URL(url);
               // With no stored proxy the connection is opened directly.
               Proxy proxy = ProxyStore.INSTANCE.getProxy();
               URLConnection connection;
               if (proxy != null) {
                  connection = target.openConnection(proxy);
               } else {
                  connection = target.openConnection();
               }
               // A non-HTTP scheme such as `file:` yields a non-HTTP connection, and this cast
               // then throws `ClassCastException`.
               HttpURLConnection http = (HttpURLConnection) connection;
               // 10-second limits for both connecting and reading.
               http.setConnectTimeout(10000);
               http.setReadTimeout(10000);
               http.setRequestMethod("GET");

               try {
                  int status = http.getResponseCode();
                  // Only 200–299 count as ok. For example, 204 is ok, while 304 and 404 are not.
                  boolean ok = 200 <= status && status < 300;
                  InputStream stream;
                  // For a non-2xx status the error body is read. The normal stream is used for
                  // 2xx, or for a status below 400 with no error body; an error status that sent
                  // no body reads as an empty body.
                  if (ok || (stream = http.getErrorStream()) == null) {
                     // Example: a 304 with no error stream reads the normal stream, while a 500
                     // with no error stream gives an empty body.
                     stream = status < 400 ? http.getInputStream() : new ByteArrayInputStream(new byte[0]);
                  }

                  // The body is always decoded as UTF-8, whatever charset the response declares.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192);

                  String body;
                  try {
                     // `readText` reads the whole body into memory as one string.
                     body = TextStreamsKt.readText(reader);
                  } catch (Throwable readError) {
                     // `closeFinally` closes the reader without letting a failure to close hide
                     // the read error.
                     CloseableKt.closeFinally(reader, readError);
                     throw readError;
                  }

                  reader.close();
                  String statusText = http.getResponseMessage();
                  // A missing reason phrase becomes "" so the map never holds null.
                  if (statusText == null) {
                     statusText = "";
                  }

                  return MapsKt.mapOf(
                          new Pair<>("ok", ok),
                          new Pair<>("status", status),
                          new Pair<>("statusText", statusText),
                          new Pair<>("body", body)
                  );
               } finally {
                  // Runs after both a normal return and an exception once the request has been
                  // sent.
                  http.disconnect();
               }
            }
            default -> {
               // Format listing from yt-dlp's JSON dump
               ResultKt.throwOnFailure(result);
               boolean useCookies = (Boolean) args[1];
               String url = (String) args[0];
               YtDlpRunner runner = module.ytDlp();
               // The runner must be initialized before a cookies file is created or yt-dlp runs.
               runner.ensureInitialized();
               File cookiesFile;
               if (useCookies) {
                  cookiesFile = runner.createCookiesFile();
               } else {
                  cookiesFile = null;
               }

               YoutubeDLRequest request = new YoutubeDLRequest(url);
               // `--dump-json` prints the video info as JSON. `--no-playlist` limits it to the
               // single video, `-R 1` allows one retry and `--socket-timeout` waits up to 5
               // seconds.
               request.addOption("--dump-json");
               request.addOption("--no-playlist");
               request.addOption("-R", "1");
               request.addOption("--socket-timeout", "5");
               if (cookiesFile != null) {
                  request.addOption("--cookies", cookiesFile.getAbsolutePath());
               }

               String proxyUrl = ProxyStore.INSTANCE.currentProxyUrl();
               if (proxyUrl != null) {
                  request.addOption("--proxy", proxyUrl);
               }

               YoutubeDLResponse response;
               try {
                  // The `finally` deletes the cookies file whether the run succeeds or throws; the
                  // result of `delete` is ignored.
                  response = YoutubeDL.INSTANCE.execute(request, null);
               } finally {
                  if (cookiesFile != null) {
                     cookiesFile.delete();
                  }
               }

               // The whole output must parse as one JSON object, or `JSONException` is thrown.
               JSONObject info = new JSONObject(response.out);
               JSONArray formatsArray = info.optJSONArray("formats");
               Integer formatCount;
               if (formatsArray != null) {
                  formatCount = formatsArray.length();
               } else {
                  formatCount = null;
               }

               // A missing "formats" array gives the range 0 until 0, so the loop adds nothing.
               IntRange indices = RangesKt.until(0, formatCount != null ? formatCount.intValue() : 0);
               ArrayList<JSONObject> allFormats = new ArrayList<>();
               IntIterator indexIterator = indices.iterator();
               while (true) {
                  if (!indexIterator.hasNext()) {
                     break;
                  }
                  int index = indexIterator.nextInt();
                  JSONArray currentArray = info.optJSONArray("formats");
                  JSONObject format;
                  if (currentArray != null) {
                     format = currentArray.optJSONObject(index);
                  } else {
                     format = null;
                  }
                  // Entries that are not JSON objects are skipped.
                  if (format != null) {
                     allFormats.add(format);
                  }
               }

               ArrayList<Object> choices = new ArrayList<>();
               ArrayList<JSONObject> videoFormats = new ArrayList<>();
               for (JSONObject format : allFormats) {
                  // A missing "vcodec" reads as "", so a format with only a height still counts as
                  // video.
                  if (!format.optString("vcodec").equals("none") && format.optInt("height", 0) > 0) {
                     videoFormats.add(format);
                  }
               }

               Iterator<JSONObject> heightIterator = videoFormats.iterator();
               Integer maxHeight;
               if (!heightIterator.hasNext()) {
                  maxHeight = null;
               } else {
                  maxHeight = heightIterator.next().optInt("height", 0);
                  while (heightIterator.hasNext()) {
                     Integer height = heightIterator.next().optInt("height", 0);
                     if (maxHeight.compareTo(height) < 0) {
                        maxHeight = height;
                     }
                  }
               }

               int bestHeight = maxHeight != null ? maxHeight : 0;
               // The best-quality entry appears only above 1080. Example: a tallest height of 2160
               // fills {{height}} with "2160", while a tallest of 1080 adds no entry.
               if (bestHeight > 1080) {
                  NouController strings = NouControllerKt.getNouController();
                  Pair[] pairs = new Pair[]{
                          new Pair<>("formatId", "bestvideo+bestaudio/best"),
                          new Pair<>("label", strings.t("format_bestQuality")),
                          new Pair<>("description", StringsKt.replace(strings.t("format_bestQualityDesc"), "{{height}}", String.valueOf(bestHeight), false))
                  };
                  choices.add(MapsKt.mapOf(pairs));
               }

               for (JSONObject format : videoFormats) {
                  // The entry is added once, only if some format is exactly 1080 high; a height of
                  // 1088 does not match.
                  if (format.optInt("height", 0) == 1080) {
                     Pair[] pairs = new Pair[]{
                             new Pair<>("formatId", "bestvideo[height<=1080]+bestaudio/best[height<=1080]"),
                             new Pair<>("label", "1080p"),
                             new Pair<>("description", NouControllerKt.getNouController().t("format_1080pDesc"))
                     };
                     choices.add(MapsKt.mapOf(pairs));
                     break;
                  }
               }

               for (JSONObject format : videoFormats) {
                  // Same rule at exactly 720.
                  if (format.optInt("height", 0) == 720) {
                     Pair[] pairs = new Pair[]{
                             new Pair<>("formatId", "bestvideo[height<=720]+bestaudio/best[height<=720]"),
                             new Pair<>("label", "720p"),
                             new Pair<>("description", NouControllerKt.getNouController().t("format_720pDesc"))
                     };
                     choices.add(MapsKt.mapOf(pairs));
                     break;
                  }
               }

               ArrayList<JSONObject> audioFormats = new ArrayList<>();
               for (JSONObject format : allFormats) {
                  // Audio means the video codec is "none" and the audio codec is not "none"; a
                  // missing "acodec" reads as "" and counts.
                  if (format.optString("vcodec").equals("none") && !format.optString("acodec").equals("none")) {
                     audioFormats.add(format);
                  }
               }

               if (!audioFormats.isEmpty()) {
                  // Pick the audio format with the highest bitrate
                  Iterator<JSONObject> audioIterator = audioFormats.iterator();
                  JSONObject bestAudio;
                  if (!audioIterator.hasNext()) {
                     bestAudio = null;
                  } else {
                     bestAudio = audioIterator.next();
                     if (audioIterator.hasNext()) {
                        // Bitrate is "abr", falling back to "tbr" and then 0. The comparison is
                        // strict, so on a tie the earlier format stays.
                        double bestBitrate = bestAudio.optDouble("abr", bestAudio.optDouble("tbr", 0.0));
                        do {
                           JSONObject candidate = audioIterator.next();
                           double bitrate = candidate.optDouble("abr", candidate.optDouble("tbr", 0.0));
                           if (Double.compare(bestBitrate, bitrate) < 0) {
                              bestBitrate = bitrate;
                              bestAudio = candidate;
                           }
                        } while (audioIterator.hasNext());
                     }
                  }

                  String ext;
                  if (bestAudio != null) {
                     ext = bestAudio.optString("ext");
                  } else {
                     ext = null;
                  }
                  if (ext == null) {
                     ext = "";
                  }

                  // Example: ext "m4a" fills {{ext}} in "format_audio"; a blank ext uses
                  // "format_audioOnly" instead.
                  String audioLabel = !StringsKt.isBlank(ext) ? StringsKt.replace(NouControllerKt.getNouController().t("format_audio"), "{{ext}}", ext, false)
                          : NouControllerKt.getNouController().t("format_audioOnly");
                  NouController strings = NouControllerKt.getNouController();
                  Pair[] pairs = new Pair[]{
                          new Pair<>("formatId", "bestaudio/best"),
                          new Pair<>("label", audioLabel),
                          new Pair<>("description", strings.t("format_audioStreamDesc"))
                  };
                  // Two fixed audio choices follow: "bestaudio/best" and "bestaudio-mp3".
                  choices.add(MapsKt.mapOf(pairs));
                  choices.add(MapsKt.mapOf(
                          new Pair<>("formatId", "bestaudio-mp3"),
                          new Pair<>("label", StringsKt.replace(strings.t("format_audio"), "{{ext}}", "mp3", false)),
                          new Pair<>("description", strings.t("format_audioMp3Desc"))
                  ));
               }

               ArrayList<Object> advanced = new ArrayList<>();
               // One video format per height, fps and codec
               LinkedHashMap<String, JSONObject> videoByKey = new LinkedHashMap<>();
               for (JSONObject format : videoFormats) {
                  // The fps is truncated, so 29.97 becomes 29 and lands in the same key as a plain
                  // 29.
                  int fps = (int) format.optDouble("fps", 0.0);
                  int height = format.optInt("height", 0);
                  String vcodec = format.optString("vcodec");
                  String key = height + "-" + fps + "-" + YtDlpRunner.codecName(vcodec);
                  JSONObject current = videoByKey.get(key);
                  // `&&` binds tighter than `||`. A video-only format always replaces a combined
                  // one, and a combined one never replaces a video-only one. Between formats of
                  // the same kind, the strictly higher "tbr" wins and ties keep the first.
                  if (current == null || FormatInfo.isVideoOnly(format) && !FormatInfo.isVideoOnly(current)
                          || FormatInfo.isVideoOnly(format) == FormatInfo.isVideoOnly(current)
                          && format.optDouble("tbr", 0.0) > current.optDouble("tbr", 0.0)) {
                     videoByKey.put(key, format);
                  }
               }

               FormatSortKey sortKey = new FormatSortKey(20);
               FormatComparator byKey = new FormatComparator(1, sortKey);
               // `sortedWith` returns a new list, leaving the map's insertion order untouched.
               Iterator<JSONObject> sortedIterator = CollectionsKt.sortedWith(videoByKey.values(), new FormatComparator(2, byKey)).iterator();
               while (sortedIterator.hasNext()) {
                  JSONObject format = sortedIterator.next();
                  int fps = (int) format.optDouble("fps", 0.0);
                  int height = format.optInt("height", 0);
                  String extension = format.optString("ext");
                  String[] parts = new String[]{extension.toUpperCase(Locale.ROOT), YtDlpRunner.sizeLabel(format)};
                  ArrayList<String> visibleParts = new ArrayList<>();
                  for (String part : CollectionsKt.listOf(parts)) {
                     if (!StringsKt.isBlank(part)) {
                        visibleParts.add(part);
                     }
                  }

                  // Blank parts are dropped before joining. If `sizeLabel` is blank, the
                  // description is just the uppercase extension, such as "MP4".
                  String description = String.join(" \u00b7 ", visibleParts);
                  // Example: a video-only format "137" becomes "137+bestaudio/best", asking yt-dlp
                  // for that stream plus the best audio, or else the best single file.
                  String videoFormatId = FormatInfo.isVideoOnly(format) ? format.optString("format_id").concat("+bestaudio/best")
                          : format.optString("format_id");
                  // The fps is shown only above 30. Height 1080 at 60 fps gives "1080p60 " plus
                  // the codec, while 30 fps gives "1080p " plus the codec.
                  String fpsSuffix = fps > 30 ? String.valueOf(fps) : "";
                  String codec = YtDlpRunner.codecName(format.optString("vcodec"));
                  String label = height + "p" + fpsSuffix + " " + codec;
                  Pair[] pairs = new Pair[]{
                          new Pair<>("formatId", videoFormatId),
                          new Pair<>("label", label),
                          new Pair<>("description", description),
                          new Pair<>("advanced", Boolean.TRUE),
                          new Pair<>("kind", "video"),
                          new Pair<>("height", height),
                          new Pair<>("fps", fps),
                          new Pair<>("codec", YtDlpRunner.codecName(format.optString("vcodec")))
                  };
                  advanced.add(MapsKt.mapOf(pairs));
               }

               // One audio format per codec, highest bitrate wins
               LinkedHashMap<String, JSONObject> audioByCodec = new LinkedHashMap<>();
               for (JSONObject format : audioFormats) {
                  String codec = YtDlpRunner.codecName(format.optString("acodec"));
                  JSONObject current = audioByCodec.get(codec);
                  // Same bitrate fallback as above, keyed by codec name; only a strictly higher
                  // rate replaces the stored format.
                  if (current == null || format.optDouble("abr", format.optDouble("tbr", 0.0))
                          > current.optDouble("abr", current.optDouble("tbr", 0.0))) {
                     audioByCodec.put(codec, format);
                  }
               }

               for (JSONObject format : audioByCodec.values()) {
                  // The rate is truncated, so 129.9 shows as "129 kbps". A rate of 0 leaves that
                  // part blank, and it is then dropped.
                  int kbps = (int) format.optDouble("abr", format.optDouble("tbr", 0.0));
                  String extension = format.optString("ext").toUpperCase(Locale.ROOT);
                  String[] parts = new String[]{extension, kbps > 0 ? kbps + " kbps" : "", YtDlpRunner.sizeLabel(format)};
                  ArrayList<String> visibleParts = new ArrayList<>();
                  for (String part : CollectionsKt.listOf(parts)) {
                     if (!StringsKt.isBlank(part)) {
                        visibleParts.add(part);
                     }
                  }

                  String description = String.join(" \u00b7 ", visibleParts);
                  Pair[] pairs = new Pair[]{
                          new Pair<>("formatId", format.optString("format_id")),
                          new Pair<>("label", "Audio ".concat(YtDlpRunner.codecName(format.optString("acodec")))),
                          new Pair<>("description", description),
                          new Pair<>("advanced", Boolean.TRUE),
                          new Pair<>("kind", "audio"),
                          new Pair<>("codec", YtDlpRunner.codecName(format.optString("acodec")))
                  };
                  advanced.add(MapsKt.mapOf(pairs));
               }

               Pair[] pairs = new Pair[2];
               // Final order: the simple choices, then advanced video, then advanced audio.
               choices.addAll(advanced);
               // `optString` gives "" when the title is missing.
               pairs[0] = new Pair<>("title", info.optString("title"));
               pairs[1] = new Pair<>("formats", choices);
               return MapsKt.mapOf(pairs);
            }
         }
      } catch (Throwable thrown) {
         // Every `Throwable`, including checked ones like `IOException`, leaves unchanged and
         // unwrapped.
         throw rethrow(thrown);
      }
   }

   /**
    * The unchecked cast to `T` lets a checked exception be thrown without declaring it. The
    * `RuntimeException` return type only lets callers write `throw rethrow(...)`; the method never
    * returns.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
