// Backend stand-in: the creation side of the app's backend - draw styles, uploads, works (drawings, chat
// replies, speech, videos, clones, video extraction) with their poll-driven life cycle, and live-room items.
package stubs.backend;

import static stubs.backend.AccountRoutes.obj;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import stubs.backend.BackendServer.Handler;
import stubs.backend.BackendServer.Part;
import stubs.backend.BackendServer.Req;
import stubs.backend.Store.Account;
import stubs.backend.Store.ApiError;
import stubs.backend.Store.StoredFile;
import stubs.backend.Store.Work;

final class WorkRoutes {
    private final Store s;

    WorkRoutes(Store store) { this.s = store; }

    void register(Map<String, Handler> m) {
        m.put("DrawStyle_drawStyleList", this::styleList);
        m.put("DrawStyle_singleDrawStyle", r -> {
            JSONObject st = s.styles.get(r.lng("drawStyleId", -1));
            if (st == null || (r.opt("styleType") != null && st.getIntValue("styleType") != r.num("styleType", 0)))
                throw new ApiError(0, "No such style");
            return st;
        });
        m.put("DrawStyle_drawStyleDefaultWordList", r -> new JSONArray(s.seed.getJSONArray("defaultWords").stream().map(w -> (Object) obj("defaultWord", w)).toList()));
        m.put("DrawStyle_myAvatarVideoModelDrawStyle", r -> {
            Work w = own(r, "clone");
            if (w.f.getIntValue("workResultStatus") != 200) throw new ApiError(0, "The clone is not ready yet");
            return JSON.parseObject(w.f.getString("styleConfigData"));
        });
        for (String kind : new String[]{"image", "videoFile", "soundFile"}) m.put("YmUpload_" + kind, r -> upload(r, kind));
        m.put("DrawWork_createAIDrawWork", this::createAi);
        m.put("DrawWork_createAvatarAudioDrawWork", this::createAudio);
        m.put("DrawWork_createAvatarVideoDrawWork", r -> createVideo(r, "video", 2020));
        m.put("DrawWork_createAvatarVideoModelPublicDrawWork", r -> createVideo(r, "public", 2023));
        m.put("DrawWork_createAvatarCardVideoDrawWork", r -> createVideo(r, "card", 2022));
        m.put("DrawWork_createAvatarVideoModelDrawWork", this::createClone);
        m.put("DrawWork_createAvatarAudioModelDrawWork", this::createVoiceClone);
        m.put("DrawWork_createVideoToTextDrawWork", r -> createExtract(r, "v2t", 3010));
        m.put("DrawWork_createVideoToRealUrlDrawWork", r -> createExtract(r, "v2url", 3020));
        m.put("DrawWork_createOriginalDrawWork", r -> createAlbum(r, false));
        m.put("DrawWork_createOriginalVideoDrawWork", r -> createAlbum(r, true));
        m.put("DrawWork_singleDrawWork", this::single);
        m.put("DrawWork_singleDrawWorkHdImage", this::hdImage);
        m.put("DrawWork_singleDrawWorkStyleInfo", this::styleInfo);
        m.put("DrawWork_complementDrawWork", this::complement);
        m.put("DrawWork_removeDrawWork", r -> { remove(own(r, null)); return "Deleted"; });
        m.put("DrawWork_batchRemoveDrawWork", this::batchRemove);
        m.put("DrawWork_myDrawWorkList", r -> BackendServer.page(r, mine(r, w -> w.kind.equals("draw") && !w.draft)));
        m.put("DrawWork_myDraftDrawWorkList", r -> BackendServer.page(r, mine(r, w -> w.kind.equals("draw") && w.draft)));
        m.put("DrawWork_myDraftDrawWorkCount", r -> {
            Account a = r.user();
            long n = s.works.values().stream().filter(w -> w.userId == a.id && w.kind.equals("draw") && w.draft).count();
            return obj("finishCount", n, "publicDarwWorkCount", n, "userId", a.id);
        });
        m.put("DrawWork_myAlbumDrawWorkList", r -> BackendServer.page(r, albumView(mine(r, w -> w.kind.equals("album_img")))));
        m.put("DrawWork_myVideoAlbumimgDrawWorkList", r -> BackendServer.page(r, albumView(mine(r, w -> w.kind.equals("album_video")))));
        m.put("DrawWork_myAvatarVideoDrawWorkList", r -> BackendServer.page(r, mine(r, w -> w.kind.equals("video"))));
        m.put("DrawWork_myAvatarVideoModelDrawWorkList", r -> {
            Integer type = r.opt("workType") == null ? null : r.num("workType", 0);
            return BackendServer.page(r, mine(r, w -> w.kind.equals("clone") && (type == null || w.f.getIntValue("workType") == type)));
        });
        m.put("DrawWork_myAvatarAudioModelDrawWorkList", r -> BackendServer.page(r, mine(r, w -> w.kind.equals("voice"))));
        m.put("DrawWork_myAvatarCardVideoDrawWorkList", r -> BackendServer.page(r, mine(r, w -> w.kind.equals("card"))));
        m.put("DrawWork_myAvatarVideoModelPublicDrawWorkList", r -> BackendServer.page(r, mine(r, w -> w.kind.equals("public"))));
        m.put("DrawWork_myVideoToTextDrawWorkList", r -> BackendServer.page(r, mine(r, w -> w.kind.equals("v2t"))));
        m.put("DrawWorkStar_avatarVideoModelPulichDrawWorkList", this::publicList);
        m.put("CollectDrawWork_visitOther", r -> {
            r.user();
            Work w = s.works.get(r.lng("drawWorkId", -1));
            if (w == null || !isPublic(w)) throw new ApiError(0, "No such work");
            w.f.put("popularity", w.f.getIntValue("popularity") + 1);
            return "Visited";
        });
        m.put("DrawWork_avatarAudioModelDemonstration", r -> {
            r.user();
            JSONArray out = new JSONArray();
            JSONArray sentences = s.seed.getJSONArray("demoSentences");
            for (int i = 0; i < sentences.size(); i++)
                out.add(obj("audioId", i + 1, "text", sentences.getString(i), "demoAudio", s.base + "gen/wav/demo-" + (i + 1) + ".wav",
                        "audioUrl", "", "isPass", 0, "reason", ""));
            return out;
        });
        m.put("DrawWork_avatarAudioModelDetect", this::detect);
        m.put("SoundLiveItem_findSoundLiveItemList", this::liveList);
        m.put("SoundLiveItem_createSoundLiveItem", this::liveCreate);
        m.put("SoundLiveItem_modifySoundLiveItemRankNo", this::liveRank);
        m.put("SoundLiveItem_removeSoundLiveItem", r -> {
            JSONObject item = ownItem(r.user(), r.lng("soundLiveItemId", -1));
            long id = item.getLongValue("soundLiveItemId");
            s.liveItems.values().removeIf(i -> i.getLongValue("soundLiveItemId") == id || i.getLongValue("parentSoundLiveItemId") == id);
            return "Deleted";
        });
    }

    // ---------------------------------------------------------------- styles

    private Object styleList(Req r) {
        Account a = r.userOrNull();
        int type = r.num("styleType", 1), sex = r.num("sex", 0);
        long related = r.lng("relatedDrawStyleId", 0);
        List<Long> anyOf = ids(r.opt("relatedDrawStyleIds"));
        boolean hot = r.num("isHot", 0) == 1, mineOnly = r.num("isMyExclusive", 0) == 1;
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject st : s.styles.values()) {
            Long owner = s.styleOwner.get(st.getLong("drawStyleId"));
            if (owner != null && (a == null || owner != a.id)) continue;
            if (mineOnly && owner == null) continue;
            List<Long> rel = st.getJSONArray("related").toJavaList(Long.class);
            if (st.getIntValue("styleType") != type || (hot && st.getIntValue("isHot") != 1)) continue;
            if ((related != 0 && !rel.contains(related)) || (!anyOf.isEmpty() && anyOf.stream().noneMatch(rel::contains))) continue;
            if (sex != 0 && st.getIntValue("sex") != 0 && st.getIntValue("sex") != sex) continue;
            out.add(st);
        }
        return BackendServer.page(r, out);
    }

    static List<Long> ids(String s) {
        if (s == null) return List.of();
        return Arrays.stream(s.split("[,#\\s]+")).filter(x -> x.matches("\\d+")).map(Long::valueOf).toList();
    }

    private JSONObject style(long id, String what) {
        JSONObject st = s.styles.get(id);
        if (st == null) throw new ApiError(0, "No such " + what);
        return st;
    }

    // ---------------------------------------------------------------- uploads

    private Object upload(Req r, String kind) {
        Account a = r.user();
        Part p = r.parts.values().stream().findFirst().orElseThrow(() -> new ApiError(0, "No file was uploaded"));
        if (p.data().length == 0) throw new ApiError(0, "The file is empty");
        if (p.data().length > 100 << 20) throw new ApiError(0, "The file is too large");
        String type = r.opt("fileContentType") != null ? r.opt("fileContentType") : p.contentType();
        byte[] d = p.data();
        if (kind.equals("image") && d.length > 3 && (d[0] & 0xFF) == 0x89 && d[1] == 'P') type = "image/png";
        else if (kind.equals("image") && d.length > 3 && (d[0] & 0xFF) == 0xFF && (d[1] & 0xFF) == 0xD8) type = "image/jpeg";
        else if (kind.equals("soundFile") && Media.wavSeconds(d) >= 0) type = "audio/wav";
        if (type == null) type = kind.equals("image") ? "image/jpeg" : kind.equals("videoFile") ? "video/mp4" : "audio/mpeg";
        String name = r.opt("fileName") != null ? r.opt("fileName") : p.fileName();
        return obj("url", s.putFile(d, type, name, a.id), "fileName", name, "fileSize", d.length);
    }

    // ---------------------------------------------------------------- creating works

    private Work newWork(Account a, String kind, int workType) {
        Work w = new Work();
        w.id = s.nextId();
        w.userId = a.id;
        w.kind = kind;
        JSONObject f = w.f;
        f.put("drawWorkId", w.id);
        f.put("userId", a.id);
        f.put("creatorUserId", a.id);
        f.put("userUnionId", a.id);
        f.put("workType", workType);
        f.put("composeWorkType", kind.equals("draw") ? 1 : 0);
        for (String k : new String[]{"workTitle", "workMsg", "workMean", "inputPrompt", "prompt", "workText", "workImage", "workImageUrl", "workHdImage",
                "workCoverImage", "workVideoUrl", "workAudioUrl", "workInputImage", "inputVideoUrl", "styleConfigData", "workResultMsg", "finishTime"})
            f.put(k, "");
        f.put("workResultStatus", 100);
        f.put("workStatus", 1);
        f.put("createTime", Store.now());
        for (String k : new String[]{"itemWidth", "itemHeight", "itemDuration", "itemSize", "popularity", "pollQuantity", "collectQuantity",
                "isOpenDownload", "isOpenSameStyle", "draftNumber"})
            f.put(k, 0);
        f.put("watermarkSecurityCode", Long.toHexString(s.random.nextLong()));
        s.works.put(w.id, w);
        return w;
    }

    private static JSONObject result(Work w) {
        return obj("drawWorkId", w.id, "createTime", w.f.getString("createTime"), "watermarkSecurityCode", w.f.getString("watermarkSecurityCode"));
    }

    private Object createAi(Req r) {
        Account a = r.user();
        JSONObject in = new JSONObject(true);
        for (String k : new String[]{"inputPrompt", "genModelDrawStyleId", "sizeDrawStyleId", "categoryDrawStyleIdStr", "embellishDrawStyleIdStr",
                "artistDrawStyleIdStr", "inputActionSourceType", "conversationDrawWorkId", "chatDrawStyleId", "llmModelDrawStyleId"})
            if (r.opt(k) != null) in.put(k, r.opt(k));
        if (r.opt("inputPrompt") == null && r.opt("drawWorkId") != null) { // create again from an earlier work of this user
            Work src = own(r, null);
            if (!src.kind.equals("draw")) throw new ApiError(0, "Only drawings can be created again");
            in = (JSONObject) src.f.getJSONObject("input").clone();
        }
        String prompt = in.getString("inputPrompt");
        if (prompt == null || prompt.isBlank()) throw new ApiError(0, "Please describe what to create");
        if (prompt.length() > 2000) throw new ApiError(0, "The description is too long");
        boolean chat = "40".equals(in.getString("inputActionSourceType"));
        if (!chat) {
            List<Long> used = new ArrayList<>();
            for (String k : new String[]{"genModelDrawStyleId", "sizeDrawStyleId", "categoryDrawStyleIdStr", "embellishDrawStyleIdStr", "artistDrawStyleIdStr"})
                used.addAll(ids(in.getString(k)));
            for (long id : used) {
                JSONObject st = style(id, "style");
                if (st.getIntValue("isVipExclusive") == 1 && !s.isMember(a)) throw new ApiError(0, "\"" + st.getString("styleName") + "\" is for VIP members only");
            }
        } else if (in.containsKey("conversationDrawWorkId")) {
            Work prev = s.works.get(in.getLongValue("conversationDrawWorkId"));
            if (prev == null || prev.userId != a.id) in.remove("conversationDrawWorkId");
        }
        s.consume(a, chat ? "chat" : "work", 1, r.opt("pfLang"));
        Work w = newWork(a, chat ? "chat" : "draw", chat ? 40 : 10); // 10: a text-to-image work, as the detail page knows it
        w.draft = !chat;
        w.f.put("input", in);
        w.f.put("inputPrompt", prompt);
        w.f.put("workTitle", clip(prompt, 20));
        for (String k : new String[]{"chatDrawStyleId", "conversationDrawWorkId", "llmModelDrawStyleId", "genModelDrawStyleId", "sizeDrawStyleId"})
            if (in.containsKey(k)) w.f.put(k, in.getLongValue(k));
        return result(w);
    }

    private Object createAudio(Req r) {
        Account a = r.user();
        style(r.lng("voiceDrawStyleId", -1), "voice");
        String text = r.str("voiceText");
        if (text.length() > 5000) throw new ApiError(0, "The text is too long");
        Work w = newWork(a, "audio", 2010);
        voiceFields(r, w, text);
        return result(w);
    }

    private void voiceFields(Req r, Work w, String text) {
        w.f.put("voiceDrawStyleId", r.lng("voiceDrawStyleId", 0));
        w.f.put("voiceSpeechRate", r.dbl("voiceSpeechRate", 1));
        w.f.put("voiceVolume", r.num("voiceVolume", 50));
        w.f.put("voiceText", text == null ? "" : text);
        w.f.put("inputPrompt", text == null ? "" : text);
        w.f.put("workTitle", text == null ? "Video " + w.id : clip(text, 20));
    }

    /** Speech length: about four characters a second at rate 1, between 1 and 120 seconds. */
    private static long speechSeconds(String text, double rate) {
        return Math.max(1, Math.min(120, Math.round(text.length() / (4.0 * (rate > 0 ? rate : 1)))));
    }

    private long audioSeconds(String url) {
        StoredFile f = s.fileOf(url);
        if (f == null) return 5;
        double sec = Media.wavSeconds(f.data());
        return Math.max(1, Math.round(sec >= 0 ? sec : f.data().length / 16000.0));
    }

    private Object createVideo(Req r, String kind, int workType) {
        Account a = r.user();
        String text = r.opt("voiceText"), audio = r.opt("inputAudioUrl");
        style(r.lng("voiceDrawStyleId", -1), "voice");
        if (text == null && audio == null) throw new ApiError(0, "Please enter the script or choose an audio file");
        long size = r.lng("sizeDrawStyleId", kind.equals("card") ? 3995 : 3996);
        style(size, "size");
        JSONObject avatar = kind.equals("card") ? null : style(r.lng("avatarDrawStyleId", -1), "avatar");
        Long owner = avatar == null ? null : s.styleOwner.get(avatar.getLong("drawStyleId"));
        if (kind.equals("public") && owner != null && owner != a.id) throw new ApiError(0, "You can only publish your own avatar");
        String bgImage = "";
        if (avatar != null && r.opt("backgroundDrawStyleId") != null) bgImage = style(r.lng("backgroundDrawStyleId", 0), "background").getString("styleImage");
        else if (avatar != null && r.opt("backgroundDrawWorkId") != null) {
            Work bg = s.works.get(r.lng("backgroundDrawWorkId", 0));
            if (bg == null || bg.userId != a.id) throw new ApiError(0, "No such background");
            bgImage = bg.f.getString("workImage");
        }
        String input = kind.equals("card") ? r.str("workInputImage") : "";
        long seconds = audio != null ? audioSeconds(audio) : speechSeconds(text, r.dbl("voiceSpeechRate", 1));
        s.consume(a, "video", seconds, r.opt("pfLang"));
        Work w = newWork(a, kind, workType);
        if (avatar != null) {
            w.f.put("avatarDrawStyleId", avatar.getLongValue("drawStyleId"));
            w.f.put("backgroundImage", bgImage);
            w.f.put("styleConfigData", JSON.toJSONString(obj("avatarDrawStyleId", avatar.getLongValue("drawStyleId"),
                    "avatarDrawStyleImage", avatar.getString("styleImage"), "backgroundDrawStyleId", r.lng("backgroundDrawStyleId", 0),
                    "backgroundDrawStyleImage", bgImage, "sizeDrawStyleId", size)));
            for (String k : new String[]{"avatarX", "avatarY", "avatarW", "avatarH"}) w.f.put(k, r.num(k, 0));
        }
        w.f.put("workInputImage", input);
        voiceFields(r, w, text);
        if (audio != null) w.f.put("inputAudioUrl", audio);
        w.f.put("sizeDrawStyleId", size);
        w.f.put("itemDuration", seconds);
        return result(w);
    }

    private Object createClone(Req r) {
        Account a = r.user();
        String title = r.str("workTitle").trim(), video = r.str("inputVideoUrl");
        if (title.length() > 30) throw new ApiError(0, "The title can have at most 30 characters");
        int type;
        try { type = r.num("workType", 2030); } catch (ApiError e) { type = 2030; }
        Work w = reuse(a, r.lng("drawWorkId", 0), "clone");
        if (w == null) w = newWork(a, "clone", type);
        w.f.put("workType", type);
        w.f.put("workTitle", title);
        w.f.put("inputVideoUrl", video);
        return result(w);
    }

    /** A retry of an earlier failed clone reuses that work; anything else makes a new one. */
    private Work reuse(Account a, long id, String kind) {
        Work w = s.works.get(id);
        if (w == null || w.userId != a.id || !w.kind.equals(kind) || w.f.getIntValue("workResultStatus") != 199) return null;
        w.finished = false;
        w.reads = 0;
        w.f.put("workResultStatus", 100);
        w.f.put("workStatus", 1);
        w.f.put("workResultMsg", "");
        return w;
    }

    private Object createVoiceClone(Req r) {
        Account a = r.user();
        String title = r.str("workTitle").trim(), image = r.opt("workInputImage"), data = r.str("inputPrompt");
        JSONObject samples;
        try { samples = JSON.parseObject(data); } catch (RuntimeException e) { throw new ApiError(0, "Bad voice sample data"); }
        if (samples == null) throw new ApiError(0, "Bad voice sample data");
        Work w = reuse(a, r.lng("drawWorkId", 0), "voice");
        if (w == null) w = newWork(a, "voice", 2040);
        w.f.put("workTitle", title);
        w.f.put("inputPrompt", data);
        if (image != null && image.startsWith("http")) { w.f.put("workInputImage", image); w.f.put("workCoverImage", image); }
        else if (image != null) w.f.put("workMsg", image);
        return String.valueOf(w.id);
    }

    private static final Pattern URL = Pattern.compile("https?://\\S+");

    private Object createExtract(Req r, String kind, int workType) {
        Account a = r.user();
        Matcher m = URL.matcher(r.str("inputPrompt"));
        if (!m.find()) throw new ApiError(0, "Please paste a video link");
        Work w = newWork(a, kind, workType);
        w.f.put("inputPrompt", m.group());
        w.f.put("workTitle", clip(m.group(), 30));
        return result(w);
    }

    private Object createAlbum(Req r, boolean video) {
        Account a = r.user();
        String image = r.str("workInputImage");
        Work w = newWork(a, video ? "album_video" : "album_img", video ? 330 : 110);
        w.f.put("workInputImage", image);
        w.f.put("workImage", image);
        w.f.put("workCoverImage", image);
        if (video) w.f.put("inputVideoUrl", r.str("inputVideoUrl"));
        if (video) w.f.put("workVideoUrl", r.str("inputVideoUrl"));
        done(w);
        return String.valueOf(w.id);
    }

    // ---------------------------------------------------------------- life cycle

    /** One poll by the owner: 100 -> 110 -> end state after pollsToFinish polls; clones stop at 80 until paid. */
    private void advance(Work w) {
        if (w.finished || w.f.getIntValue("workResultStatus") == 80) return;
        if (++w.reads < s.pollsToFinish) { w.f.put("workResultStatus", 110); return; }
        finish(w);
    }

    private void done(Work w) {
        w.finished = true;
        w.f.put("workResultStatus", 200);
        w.f.put("workStatus", 2);
        w.f.put("finishTime", Store.now());
    }

    private void fail(Work w, String reason) {
        w.finished = true;
        w.f.put("workResultStatus", 199);
        w.f.put("workStatus", 3);
        w.f.put("workResultMsg", reason);
    }

    private String save(Work w, byte[] data, String type, String name) { return s.putFile(data, type, name, w.userId); }

    private void finish(Work w) {
        JSONObject f = w.f;
        String prompt = f.getString("inputPrompt");
        switch (w.kind) {
            case "draw" -> {
                JSONObject size = s.styles.get(f.getLongValue("sizeDrawStyleId"));
                int width = size == null ? 512 : size.getIntValue("width"), height = size == null ? 512 : size.getIntValue("height");
                double k = 512.0 / Math.max(width, height);
                width = (int) Math.max(16, width * k); height = (int) Math.max(16, height * k);
                byte[] png = Media.png(prompt + f.getJSONObject("input"), width, height, prompt);
                String url = save(w, png, "image/png", "drawing-" + w.id + ".png");
                f.put("workImage", url); f.put("workImageUrl", url); f.put("workCoverImage", url);
                f.put("itemWidth", width); f.put("itemHeight", height); f.put("itemSize", png.length);
                done(w);
            }
            case "chat" -> { f.put("workText", reply(w)); done(w); }
            case "audio" -> {
                long sec = speechSeconds(prompt, f.getDoubleValue("voiceSpeechRate"));
                f.put("workAudioUrl", save(w, Media.wav(f.getString("voiceDrawStyleId") + prompt, sec), "audio/wav", "speech-" + w.id + ".wav"));
                f.put("itemDuration", sec);
                done(w);
            }
            case "video", "public", "card" -> {
                boolean landscape = f.getLongValue("sizeDrawStyleId") == 3995;
                BufferedImage frame = composeFrame(w, landscape ? 480 : 270, landscape ? 270 : 480);
                f.put("workVideoUrl", save(w, Media.mp4(frame, f.getLongValue("itemDuration")), "video/mp4", "video-" + w.id + ".mp4"));
                f.put("workCoverImage", save(w, Media.png(frame), "image/png", "cover-" + w.id + ".png"));
                f.put("itemWidth", landscape ? 1920 : 1080); f.put("itemHeight", landscape ? 1080 : 1920);
                done(w);
            }
            case "clone" -> {
                StoredFile v = s.fileOf(f.getString("inputVideoUrl"));
                if (f.getString("inputVideoUrl").startsWith(s.base) && (v == null || v.data().length == 0)) { fail(w, "The video could not be read"); return; }
                if (v != null && !v.contentType().startsWith("video/")) { fail(w, "The upload is not a video"); return; }
                f.put("workCoverImage", save(w, Media.png(f.getString("workTitle") + w.id, 270, 480, f.getString("workTitle")), "image/png", "clone-" + w.id + ".png"));
                awaitPayment(w);
            }
            case "voice" -> {
                JSONArray dtos = JSON.parseObject(prompt).getJSONArray("aldaTorInfoDataDtos");
                if (dtos == null || dtos.isEmpty()) { fail(w, "No voice samples were recorded"); return; }
                for (int i = 0; i < dtos.size(); i++) {
                    StoredFile a = s.fileOf(dtos.getJSONObject(i).getString("audioUrl"));
                    if (a == null || a.data().length == 0) { fail(w, "Sample " + (i + 1) + " could not be found"); return; }
                }
                if (f.getString("workCoverImage").isEmpty())
                    f.put("workCoverImage", save(w, Media.png(f.getString("workTitle") + w.id, 320, 320, f.getString("workTitle")), "image/png", "voice-" + w.id + ".png"));
                awaitPayment(w);
            }
            case "v2t" -> { f.put("prompt", transcript(prompt)); f.put("workText", f.getString("prompt")); done(w); }
            case "v2url" -> {
                StoredFile src = s.fileOf(prompt);
                BufferedImage cover = Media.picture(prompt, 270, 480, clip(prompt, 30));
                String video = src != null && src.contentType().startsWith("video/") ? prompt
                        : save(w, Media.mp4(cover, 4), "video/mp4", "extracted-" + w.id + ".mp4");
                String coverUrl = save(w, Media.png(cover), "image/png", "extracted-" + w.id + ".png");
                f.put("workVideoUrl", video); f.put("workText", video); f.put("workImageUrl", coverUrl); f.put("workImage", coverUrl);
                done(w);
            }
            default -> done(w);
        }
    }

    private void awaitPayment(Work w) {
        if (w.paid) { completeClone(w); return; }
        w.f.put("workResultStatus", 80);
        w.f.put("workStatus", 1);
    }

    /** Called when the clone's order is paid: a waiting clone reaches its end state. */
    void onPaid(Work w) {
        w.paid = true;
        if (w.f.getIntValue("workResultStatus") == 80) completeClone(w);
    }

    /** A paid clone becomes a style of its owner: an avatar (2011) or a voice (2021 under "My voices", 3990). */
    private void completeClone(Work w) {
        JSONObject f = w.f;
        long styleId = s.nextId();
        JSONObject st;
        if (w.kind.equals("clone")) {
            String cover = f.getString("workCoverImage");
            JSONObject cfg = obj("avatarDrawStyleId", styleId, "avatarDrawStyleImage", cover, "backgroundDrawStyleId", 0,
                    "backgroundDrawStyleImage", "", "sizeDrawStyleId", 3996);
            st = obj("drawStyleId", styleId, "styleType", 2011, "styleName", f.getString("workTitle"), "styleImage", cover,
                    "related", List.of(3996, 3995), "width", 1080, "height", 1920, "styleConfigData", cfg, "drawWorkId", w.id);
            f.put("workVideoUrl", f.getString("inputVideoUrl"));
            f.put("avatarDrawStyleId", styleId);
            f.put("styleConfigData", JSON.toJSONString(cfg));
        } else {
            String sample = save(w, Media.wav(f.getString("workTitle") + w.id, 3), "audio/wav", "voice-" + w.id + ".wav");
            st = obj("drawStyleId", styleId, "styleType", 2021, "styleName", f.getString("workTitle"), "styleImage", f.getString("workCoverImage"),
                    "related", List.of(3990), "styleAudioUrl", sample, "sex", JSON.parseObject(f.getString("inputPrompt")).getIntValue("soundSex"),
                    "drawWorkId", w.id);
            f.put("workAudioUrl", sample);
            f.put("voiceDrawStyleId", styleId);
        }
        s.addStyle(Store.styleBean(st), w.userId);
        done(w);
    }

    private BufferedImage imageOf(String url, String seed, int w, int h) {
        StoredFile f = s.fileOf(url);
        BufferedImage img = f == null ? null : Media.decode(f.data());
        if (img == null && url != null && url.contains("/gen/png/")) img = Media.generated(url.substring(url.indexOf("/gen/png/") + 9).replace(".png", ""));
        return img != null ? img : Media.picture(seed, w, h, null);
    }

    /** A video frame: the card image, or the avatar placed on the background where the user put it. */
    private BufferedImage composeFrame(Work w, int width, int height) {
        JSONObject f = w.f;
        if (w.kind.equals("card")) return Media.scaled(imageOf(f.getString("workInputImage"), "card" + w.id, width, height), width, height);
        BufferedImage frame = Media.scaled(imageOf(f.getString("backgroundImage"), "background" + w.id, width, height), width, height);
        JSONObject avatar = s.styles.get(f.getLongValue("avatarDrawStyleId"));
        BufferedImage person = imageOf(avatar == null ? null : avatar.getString("styleImage"), "avatar" + w.id, 270, 480);
        double k = (double) width / (height > width ? 1080 : 1920);
        int aw = f.getIntValue("avatarW") > 0 ? (int) (f.getIntValue("avatarW") * k) : width / 2;
        int ah = f.getIntValue("avatarH") > 0 ? (int) (f.getIntValue("avatarH") * k) : height / 2;
        int ax = f.getIntValue("avatarW") > 0 ? (int) (f.getIntValue("avatarX") * k) : (width - aw) / 2;
        int ay = f.getIntValue("avatarH") > 0 ? (int) (f.getIntValue("avatarY") * k) : height - ah;
        Graphics2D g = frame.createGraphics();
        g.drawImage(person, ax, ay, Math.max(1, aw), Math.max(1, ah), null);
        g.dispose();
        return frame;
    }

    /** The chat stand-in: a reply made from the message, the chosen style and the conversation length. */
    private String reply(Work w) {
        String msg = w.f.getString("inputPrompt").trim();
        JSONObject st = s.styles.get(w.f.containsKey("llmModelDrawStyleId") ? w.f.getLongValue("llmModelDrawStyleId") : w.f.getLongValue("chatDrawStyleId"));
        int turn = 1;
        for (Work p = w; p.f.containsKey("conversationDrawWorkId") && turn < 100; turn++) {
            p = s.works.get(p.f.getLongValue("conversationDrawWorkId"));
            if (p == null) break;
        }
        String[] words = msg.split("[\\s\\p{Punct}，。！？、]+");
        String key = Arrays.stream(words).max(Comparator.comparingInt(String::length)).orElse(msg);
        return "[" + (st == null ? "Assistant" : st.getString("styleName")) + "] "
                + (turn > 1 ? "(turn " + turn + " of this conversation) " : "")
                + "About \"" + clip(msg, 60) + "\":\n1. Key idea: " + key + ".\n2. In one line: " + clip(msg, 30) + " (" + words.length
                + " words).\n3. Next step: tell me more about " + key + ".";
    }

    private String transcript(String url) {
        StoredFile f = s.fileOf(url);
        if (f != null) return "Script of the uploaded video " + f.name() + " (" + f.data().length + " bytes): no speech could be recognised in it.";
        String path;
        try { URI u = URI.create(url); path = (u.getHost() == null ? "" : u.getHost()) + " " + (u.getPath() == null ? "" : u.getPath()); }
        catch (IllegalArgumentException e) { path = url; }
        List<String> words = Arrays.stream(path.split("[^A-Za-z]+")).filter(x -> x.length() > 2 && !x.matches("(?i)www|com|cn|net|http|https|html|share|video")).toList();
        return "Script extracted from " + clip(url, 60) + ": " + (words.isEmpty() ? "the video has no recognisable speech." : "this video talks about " + String.join(", ", words) + ".");
    }

    static String clip(String s, int n) { return s == null ? "" : s.length() <= n ? s : s.substring(0, n) + "…"; }

    // ---------------------------------------------------------------- reading works

    private Work own(Req r, String kind) {
        Account a = r.user();
        Work w = s.works.get(r.lng("drawWorkId", -1));
        if (w == null || w.userId != a.id || (kind != null && !w.kind.equals(kind))) throw new ApiError(0, "No such work");
        return w;
    }

    private boolean isPublic(Work w) { return w.kind.equals("public") && w.f.getIntValue("workResultStatus") == 200; }

    private JSONObject view(Work w) {
        JSONObject o = (JSONObject) w.f.clone();
        o.remove("input");
        Account a = s.accounts.get(w.userId);
        o.put("nickName", a == null ? "" : a.nickName);
        o.put("headLogo", a == null ? "" : a.headLogo);
        return o;
    }

    /** The caller's works of one kind, newest first; reading them counts as a poll. */
    private List<JSONObject> mine(Req r, Predicate<Work> p) {
        Account a = r.user();
        List<Work> list = new ArrayList<>(s.works.values().stream().filter(w -> w.userId == a.id && p.test(w)).toList());
        java.util.Collections.reverse(list);
        list.forEach(this::advance);
        return list.stream().map(this::view).toList();
    }

    private static List<JSONObject> albumView(List<JSONObject> works) {
        return works.stream().map(f -> obj("drawWorkId", f.getLongValue("drawWorkId"), "drawStyleId", 0, "styleType", f.getIntValue("workType"),
                "styleName", f.getString("workTitle"), "styleImage", f.getString("workImage"), "workImage", f.getString("workImage"),
                "workVideoUrl", f.getString("workVideoUrl"), "styleDesc", "", "styleConfigData", "", "width", 1, "height", 1, "createTime", f.getString("createTime"))).toList();
    }

    private Object single(Req r) {
        Account a = r.user();
        Work w = s.works.get(r.lng("drawWorkId", -1));
        if (w == null || (w.userId != a.id && !isPublic(w))) throw new ApiError(0, "No such work");
        if (w.userId == a.id) advance(w);
        return view(w);
    }

    private Object hdImage(Req r) {
        Work w = own(r, "draw");
        if (w.f.getIntValue("workResultStatus") != 200) throw new ApiError(0, "The work is not finished yet");
        if (w.f.getString("workHdImage").isEmpty()) {
            byte[] png = Media.png(w.f.getString("inputPrompt") + w.f.getJSONObject("input"), w.f.getIntValue("itemWidth") * 2, w.f.getIntValue("itemHeight") * 2, w.f.getString("inputPrompt"));
            w.f.put("workHdImage", save(w, png, "image/png", "drawing-hd-" + w.id + ".png"));
        }
        return obj("drawWorkId", w.id, "workHdImage", w.f.getString("workHdImage"));
    }

    private String names(String idList) {
        return String.join(",", ids(idList).stream().map(id -> s.styles.containsKey(id) ? s.styles.get(id).getString("styleName") : "").filter(x -> !x.isEmpty()).toList());
    }

    private Object styleInfo(Req r) {
        Work w = own(r, "draw");
        JSONObject in = w.f.getJSONObject("input");
        return obj("inputPrompt", w.f.getString("inputPrompt"), "workTitle", w.f.getString("workTitle"), "workMsg", w.f.getString("workMsg"),
                "workInputImage", w.f.getString("workInputImage"), "genModelDrawStyleNameStr", names(in.getString("genModelDrawStyleId")),
                "sizeDrawStyleNameStr", names(in.getString("sizeDrawStyleId")), "categoryDrawStyleNameStr", names(in.getString("categoryDrawStyleIdStr")),
                "embellishDrawStyleNameStr", names(in.getString("embellishDrawStyleIdStr")), "artistDrawStyleNameStr", names(in.getString("artistDrawStyleIdStr")),
                "drawStyleNameStr", names(in.getString("genModelDrawStyleId")), "isCanDownload", w.f.getIntValue("isOpenDownload"),
                "isCanSameStyle", w.f.getIntValue("isOpenSameStyle"));
    }

    private Object complement(Req r) {
        Work w = own(r, "draw");
        if (w.f.getIntValue("workResultStatus") != 200) throw new ApiError(0, "The work is not finished yet");
        for (String k : new String[]{"workTitle", "workMsg", "workMean"}) if (r.opt(k) != null) w.f.put(k, r.opt(k));
        for (String k : new String[]{"isOpenReadDestroyWorkMean", "isApplyRecommend", "isOpenVerifyReadWorkMean", "isOpenDownload", "isOpenSameStyle"})
            if (r.opt(k) != null) w.f.put(k, r.num(k, 0));
        for (String k : new String[]{"downloadPrice", "sameStylePrice"}) if (r.opt(k) != null) w.f.put(k, r.dbl(k, 0));
        w.draft = false;
        return "Saved";
    }

    private void remove(Work w) {
        s.works.remove(w.id);
        s.styles.values().removeIf(st -> st.getLongValue("drawWorkId") == w.id && s.styleOwner.containsKey(st.getLong("drawStyleId")));
        s.orders.values().removeIf(o -> o.workId == w.id && !o.paid);
    }

    private Object batchRemove(Req r) {
        Account a = r.user();
        List<Work> list = ids(r.str("drawWorkIdStr")).stream().map(s.works::get).toList();
        if (list.isEmpty() || list.stream().anyMatch(w -> w == null || w.userId != a.id)) throw new ApiError(0, "No such work");
        list.forEach(this::remove);
        return "Deleted";
    }

    private Object publicList(Req r) {
        List<Work> list = new ArrayList<>(s.works.values().stream().filter(this::isPublic).toList());
        java.util.Collections.reverse(list);
        if (r.num("popularityOrderType", 0) == 2) list.sort(Comparator.comparingInt((Work w) -> w.f.getIntValue("popularity")).reversed());
        if (r.num("pollQuantityOrderType", 0) == 2) list.sort(Comparator.comparingInt((Work w) -> w.f.getIntValue("pollQuantity")).reversed());
        return BackendServer.page(r, list.stream().map(this::view).toList());
    }

    private Object detect(Req r) {
        r.user();
        int id = r.num("audioId", 0);
        JSONArray sentences = s.seed.getJSONArray("demoSentences");
        if (id < 1 || id > sentences.size()) throw new ApiError(0, "No such sentence");
        String url = r.str("audioUrl"), reason = "";
        StoredFile f = s.fileOf(url);
        double sec = f == null ? -1 : Media.wavSeconds(f.data());
        if (f == null) reason = "The recording was not found on the server";
        else if (f.data().length == 0) reason = "The recording is empty";
        else if (sec >= 0 && sec < 1) reason = "The recording is too short";
        return obj("audioId", id, "audioUrl", url, "text", sentences.getString(id - 1), "isPass", reason.isEmpty() ? 1 : 0,
                "pass", reason.isEmpty(), "reason", reason);
    }

    // ---------------------------------------------------------------- live-room items

    private JSONObject ownItem(Account a, long id) {
        JSONObject i = s.liveItems.get(id);
        if (i == null || i.getLongValue("userId") != a.id) throw new ApiError(0, "No such item");
        return i;
    }

    private List<JSONObject> siblings(long userId, long parent) {
        return s.liveItems.values().stream().filter(i -> i.getLongValue("userId") == userId && i.getLongValue("parentSoundLiveItemId") == parent)
                .sorted(Comparator.comparingInt((JSONObject i) -> i.getIntValue("rankNo")).thenComparingLong(i -> i.getLongValue("soundLiveItemId"))).toList();
    }

    private JSONObject itemView(JSONObject i) {
        JSONObject o = (JSONObject) i.clone();
        JSONObject st = s.styles.get(i.getLongValue("avatarDrawStyleId"));
        if (st != null) o.put("avatarDrawStyleBean", st);
        return o;
    }

    private Object liveList(Req r) {
        Account a = r.user();
        Integer type = r.opt("itemType") == null ? null : r.num("itemType", 0);
        return BackendServer.page(r, siblings(a.id, r.lng("parentSoundLiveItemId", 0)).stream()
                .filter(i -> type == null || i.getIntValue("itemType") == type).map(this::itemView).toList());
    }

    private Object liveCreate(Req r) {
        Account a = r.user();
        long parentId = r.lng("parentSoundLiveItemId", 0);
        JSONObject parent = parentId == 0 ? null : ownItem(a, parentId);
        String name = r.opt("itemName"), sound = r.opt("soundFileUrl"), text = r.opt("textContent");
        if (name == null) throw new ApiError(0, "Please enter a name");
        long id = s.nextId();
        JSONObject i = obj("soundLiveItemId", id, "userId", a.id, "parentSoundLiveItemId", parentId, "itemType", r.num("itemType", 501),
                "itemName", clip(name.trim(), 60), "itemLevel", r.num("itemLevel", parent == null ? 1 : 2),
                "rankNo", siblings(a.id, parentId).stream().mapToInt(x -> x.getIntValue("rankNo") + 1).max().orElse(1),
                "soundFileUrl", sound == null ? "" : sound, "textContent", text == null ? "" : text, "createTime", Store.now());
        for (String k : new String[]{"voiceConfigData", "canUseConfigData", "coldConfigData", "avatarConfigData"}) i.put(k, r.opt(k) == null ? "" : r.opt(k));
        long avatarId = r.lng("avatarDrawStyleId", parent == null ? 0 : parent.getLongValue("avatarDrawStyleId"));
        if (avatarId != 0) {
            JSONObject st = style(avatarId, "avatar");
            i.put("avatarDrawStyleId", avatarId);
            if (i.getString("avatarConfigData").isEmpty())
                i.put("avatarConfigData", JSON.toJSONString(obj("avatarDrawStyleId", avatarId, "avatarDrawStyleImage", st.getString("styleImage"),
                        "backgroundDrawStyleId", 0, "backgroundDrawStyleImage", "", "sizeDrawStyleId", st.getJSONArray("related").isEmpty() ? 3996 : st.getJSONArray("related").getLongValue(0))));
        }
        if (parent != null && sound == null && text != null) {
            sound = s.putFile(Media.wav(text, speechSeconds(text, 1)), "audio/wav", "live-" + id + ".wav", a.id);
            i.put("soundFileUrl", sound);
        }
        if (parent != null && sound != null) { // the avatar speaking this audio, for the live room to play
            long sec = audioSeconds(sound);
            JSONObject st = s.styles.get(avatarId);
            BufferedImage frame = imageOf(st == null ? null : st.getString("styleImage"), "live" + id, 270, 480);
            i.put("workVideoUrl", s.putFile(Media.mp4(frame, sec), "video/mp4", "live-" + id + ".mp4", a.id));
            i.put("itemDuration", (int) sec);
        } else {
            i.put("workVideoUrl", "");
            i.put("itemDuration", 0);
        }
        i.put("itemStatus", 2);
        i.put("itemStatusMark", "Ready");
        s.liveItems.put(id, i);
        return itemView(i);
    }

    private Object liveRank(Req r) {
        Account a = r.user();
        JSONObject item = ownItem(a, r.lng("soundLiveItemId", -1));
        long parent = r.lng("parentSoundLiveItemId", 0);
        if (item.getLongValue("parentSoundLiveItemId") != parent) throw new ApiError(0, "The item is not in this room");
        List<JSONObject> list = new ArrayList<>(siblings(a.id, parent));
        list.remove(item);
        // rankNo is the item's place in the app's list, whose place 0 is its add tile: rankNo 1 is the room's first item
        list.add(Math.max(0, Math.min(list.size(), r.num("rankNo", 1) - 1)), item);
        for (int k = 0; k < list.size(); k++) list.get(k).put("rankNo", k + 1);
        return "Order saved";
    }
}
