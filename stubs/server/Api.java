// Stand-in for the app's server: the calls of source/remote/http/RetrofitHttpClient, answered in the
// Result envelope {code, message, data} (code 0 = success, other codes as CustomObserver names them),
// with the state in memory, seeded from seed.json. Times are in seconds, money in fen.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.ToLongFunction;

import utils.MD5Utils;


/**
 * Holds every account, item, comment, record and message in memory. All four entry points that
 * read or change that state (call, smsCode, articlePage, invitePage) are synchronized on the
 * instance, so one request at a time touches the maps and the id counters.
 */
class Api {
    /**
     * Page size for page(), for the dropdown feed and for readMessages when pagesize is not given.
     */
    private static final int PAGE = 10;
    private final String server;
    private final JsonObject seed;
    /**
     * Items keyed by information_id, in insertion order: seeded articles, then photos, then
     * generated videos. Loops that add each match at index 0 therefore list items in reverse
     * insertion order.
     */
    private final Map<Long, JsonObject> infos = new LinkedHashMap<>();
    /**
     * Only photo items (type 2) get an entry here. Each element is a pair [image number, caption],
     * read as such by photos() and articlePage().
     */
    private final Map<Long, JsonArray> pictures = new HashMap<>();
    private final JsonArray channels = new JsonArray(), videoChannels = new JsonArray();
    /**
     * Kept in insertion order. New comments take rising ids from nextComment, so children()
     * returns the most recently added first.
     */
    private final Map<Long, Cmt> comments = new LinkedHashMap<>();
    private final Map<Long, Member> users = new LinkedHashMap<>();
    /**
     * Maps a login token to a user id. Tokens are added on each login or registration and never
     * removed, so one user can hold several valid tokens.
     */
    private final Map<String, Long> tokens = new HashMap<>();
    /**
     * The latest SMS code for each phone. Sending again replaces it, and a successful checkSms
     * removes it, so each code works once.
     */
    private final Map<String, String> sms = new HashMap<>();
    /**
     * smsSent counts sends per phone and ISO date. keywords counts first-page searches per word,
     * seeded from hot_keywords.
     */
    private final Map<String, Integer> smsSent = new HashMap<>(), keywords = new HashMap<>();
    /**
     * Both shield maps are keyed by viewerKey(), so a signed-in user and the same device signed
     * out keep separate shield lists.
     */
    private final Map<String, Set<Long>> shieldedItems = new HashMap<>();
    private final Map<String, Set<String>> shieldedWords = new HashMap<>();
    /**
     * Appended in creation order with rising ids. visible() and clearMessages() rely on a higher
     * id meaning a newer message.
     */
    private final List<Msg> messages = new ArrayList<>();
    private final Random random = new Random();
    /**
     * Id counters for users, comments, view/favourite/comment records, messages and wallet
     * transactions. nextUser and nextComment are raised past the seeded ids in the constructor.
     */
    private long nextUser = 1, nextComment = 1, nextRecord = 1, nextMsg = 1, nextTx = 1;

    /** A comment; parent 0 = on the item itself. Seed comments are read straight into it. */
    static class Cmt {
        /**
         * Filled by Gson from the seed "comments" array, so field names must match the seed keys.
         * at is overwritten after reading.
         */
        long id, info, parent, user, at;
        String text;
        int likes;
        JsonArray tag = new JsonArray();
        final Set<Long> likedBy = new HashSet<>();
    }

    /** A message of a group (1 likes, 2 comments, 3 notices, 4 activities) for one user, or for everyone (user 0). */
    static class Msg {
        /**
         * user 0 makes a message visible to every account; parent is the comment id for comment
         * messages.
         */
        long id, user, info, parent, at;
        int group;
        /**
         * Messages made by addMsg start with empty actUrl and action, so readMessages emits
         * strings for them unless a caller sets action.
         */
        String title, subtitle, main, actUrl = "", action = "";
    }

    /**
     * Thrown anywhere below call() to end a request early. call() turns it into an envelope
     * carrying this code and the message.
     */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /**
     * Builds the state in a fixed order. Items are built first, because the video ids continue
     * after the highest seeded id. Their creation times follow, then users, comments, messages and
     * search counts.
     */
    Api(String server, String seedText) {
        this.server = server;
        // Every literal {server} in the seed text is replaced before parsing, so seeded URLs point
        // at this server's base address.
        seed = new JsonParser().parse(seedText.replace("{server}", server)).getAsJsonObject();
        long now = now();
        Map<Long, String> names = new HashMap<>();
        // A single names map covers both lists. If an id appears in both, the video_channels name
        // wins, because that list is read second. priority is the position in the list.
        for (String key : new String[]{"channels", "video_channels"}) {
            JsonArray list = seed.getAsJsonArray(key);
            for (int i = 0; i < list.size(); i++) {
                JsonObject c = list.get(i).getAsJsonObject();
                names.put(c.get("id").getAsLong(), str(c, "name"));
                (key.equals("channels") ? channels : videoChannels).add(obj("channel_id", c.get("id").getAsLong(), "channel_name", str(c, "name"), "priority", i, "status", 1));
            }
        }
        // Articles are type 1 and carry their own channel in "ch".
        for (JsonElement e : seed.getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            addInfo(a.get("id").getAsLong(), a.get("ch").getAsLong(), 1, a, names);
        }
        // Photo sets are all put in channel 12 as type 2, and their picture lists are kept apart
        // in pictures.
        for (JsonElement e : seed.getAsJsonArray("photos")) {
            JsonObject a = e.getAsJsonObject();
            long id = a.get("id").getAsLong();
            addInfo(id, 12, 2, a, names);
            pictures.put(id, a.getAsJsonArray("pics"));
        }
        // Video ids start after the highest seeded article or photo id. With a maximum of 40, the
        // first video gets 41.
        long id = 0;
        for (long i : infos.keySet()) id = Math.max(id, i);
        // Each key of the videos object is a channel id, parsed as a long below, and each value is
        // an array of titles.
        for (Map.Entry<String, JsonElement> ch : seed.getAsJsonObject("videos").entrySet()) {
            for (JsonElement title : ch.getValue().getAsJsonArray()) {
                id++;
                // Video figures are derived from the id. For id 41: cover image 91, likes 41*7%90
                // = 17, views 41*131%5000 = 371.
                JsonObject v = obj("title", title, "content", title.getAsString() + "，精彩内容不容错过。", "source", "看视频",
                        "img", Collections.singletonList(50 + id), "likes", id * 7 % 90, "views", id * 131 % 5000);
                addInfo(id, Long.parseLong(ch.getKey()), 3, v, names);
            }
        }
        // Spaces creation times half an hour apart by id. After the loops, id holds the largest id
        // given out. With 50 as the largest, item 50 is 1800 s old and item 48 is 5400 s old, so
        // higher ids always look newer.
        for (JsonObject o : infos.values()) o.addProperty("created_at", now - (id + 1 - o.get("information_id").getAsLong()) * 1800);
        for (JsonElement e : seed.getAsJsonArray("users")) {
            Member m = StubServer.GSON.fromJson(e, Member.class);
            // Seeded users all count as having joined thirty days before start-up.
            m.joinedAt = now - 30 * 86400;
            users.put(m.id, m);
            nextUser = Math.max(nextUser, m.id + 1);
        }
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            Cmt c = StubServer.GSON.fromJson(e, Cmt.class);
            // Seed comment times grow with the id. Comment 1 is 59 minutes old, comment 60 is
            // created at now, and ids above 60 land in the future.
            c.at = now - 3600 + c.id * 60;
            comments.put(c.id, c);
            nextComment = Math.max(nextComment, c.id + 1);
        }
        JsonArray msgs = seed.getAsJsonArray("messages");
        for (int i = 0; i < msgs.size(); i++) {
            Msg x = StubServer.GSON.fromJson(msgs.get(i), Msg.class);
            // Seed message ids are replaced by the running counter. They are spaced 5400 s apart,
            // so the last one is 1.5 hours old and the first is size × 1.5 hours old.
            x.id = nextMsg++;
            x.at = now - (msgs.size() - i) * 5400;
            messages.add(x);
        }
        for (Map.Entry<String, JsonElement> k : seed.getAsJsonObject("hot_keywords").entrySet()) keywords.put(k.getKey(), k.getValue().getAsInt());
    }

    /**
     * Builds an item's shared JSON once; view() deep-copies it per viewer. Only videos get
     * video_id = id, a size text and an mp4 url. For id 41 the size is (2+1).(1)M = "3.1M". Other
     * types use the article page as url.
     */
    private void addInfo(long id, long channel, int type, JsonObject s, Map<Long, String> names) {
        String page = server + "article/" + id + ".html";
        JsonArray covers = new JsonArray();
        for (JsonElement n : s.getAsJsonArray("img")) covers.add(img(n.getAsInt()));
        infos.put(id, obj("information_id", id, "channel_id", channel, "information_type", type, "video_id", type == 3 ? id : 0, "platform_id", 1,
                "video_size", type == 3 ? (2 + id % 5) + "." + id % 10 + "M" : "", "share_url", page, "url", type == 3 ? server + "video/" + id + ".mp4" : page,
                "like_count", s.get("likes").getAsInt(), "view_count", s.get("views").getAsInt(), "cover_type", s.has("cover_type") ? s.get("cover_type").getAsInt() : 0,
                "video_type", 0, "favorite_count", 0, "title", str(s, "title"), "channel_name", names.get(channel), "content", str(s, "content"),
                "source", str(s, "source"), "cover_images", covers, "keywords", s.has("kw") ? s.get("kw") : new JsonArray(), "tag", new JsonArray()));
    }

    /**
     * Reads the pending code without consuming it; checkSms is what removes it.
     */
    synchronized String smsCode(String phone) {
        return sms.get(phone);
    }

    /** Answers one API call, or null when the path is not an API path. */
    synchronized JsonObject call(StubServer.Req r) {
        // Resolved before routing, and null for a missing or unknown token. need() turns null into
        // 401 for routes that require login. Routes that pass m straight through also answer
        // signed-out callers.
        Member m = member(r.header("X-Token"));
        // Only Fail is caught. Any other runtime exception from a handler leaves call() unhandled.
        try {
            switch (r.path) {
                case "/user/get_sms_code": return sendSms(r);
                case "/user/login": return login(r);
                case "/user/register": return register(r);
                case "/user/reset_password": return resetPassword(r);
                case "/user/bind_account": return bindAccount(r, need(m));
                case "/user/edit_user": return editUser(r, need(m));
                case "/user/fill_invitation_code": return fillInvitationCode(r, need(m));
                case "/user/get_user": return getUser(r, need(m));
                case "/user/get_asset": return ok(obj("asset", need(m).asset()));
                case "/user/list_friends": return friends(r, need(m));
                // Built entirely from the seed task of kind "invite". taskOf throws 404 when that
                // task is missing, and the catch below turns that into an envelope.
                case "/user/activity": return ok(obj("task_type", 1, "show_limit", 1, "tasks", obj("task_id", taskOf("invite").get("task_id").getAsInt(),
                        "title", str(taskOf("invite"), "title"), "image_url", img(taskOf("invite").get("icon").getAsInt()), "url", server + "web/invite.html")));
                case "/v2/user/center_list": return centerList(need(m));
                case "/v2/task/check_in": return checkIn(need(m));
                // Works without a token: tasks(null) reports progress 0, and checkInState(null)
                // reports allow_check_in true with 0 days.
                case "/v2/task/list": return ok(obj("tasks", tasks(m), "check_in", checkInState(m), "check_in_coins", seed.get("check_in_coins")));
                case "/task/open_treasure_box": return openBox(need(m));
                case "/asset/get_prize": return prize(r, need(m));
                case "/task/view_information": case "/v2/record/video": return read(r, need(m));
                // information_type 3 selects the video channel list; any other value selects the
                // article channels.
                case "/channel/list": return ok(obj("channels", r.i("information_type") == 3 ? videoChannels : channels));
                case "/information/dropdownlist": return dropdown(r, m);
                // Passing viewed = true records a view for a signed-in caller as well as returning
                // the item.
                case "/information/get_information": return ok(obj("information", view(info(r.l("information_id")), m, true)));
                case "/information/get_picture_content": return photos(r, m);
                case "/information/list_recommendations": return recommendations(r, m);
                case "/information/like": return like(r, need(m));
                case "/information/favor": return favor(r, need(m));
                // Only checks that the item exists (404 otherwise); nothing about the report is
                // stored.
                case "/information/complain": info(r.l("information_id")); return env(0, "已收到您的举报", null);
                case "/information/shield": return shield(r, m);
                case "/search/search_information": return search(r, m);
                case "/search/list_hot_keywords": return hotKeywords();
                case "/v2/ad/get_advertisement": return advertisement(r);
                case "/comment/post": return postComment(r, need(m));
                case "/comment/list": return commentList(r, m);
                case "/comment/like": return likeComment(r, need(m));
                case "/comment/complain": comment(r.l("comment_id")); return env(0, "已收到您的举报", null);
                case "/record/view": return records(need(m).views, r, m);
                case "/v2/record/push": return records(need(m).pushes, r, m);
                case "/v2/record/favorite": return records(need(m).favs, r, m);
                // The ids parameter is a comma-separated list of information ids, and an empty
                // string clears the whole list. Only favourites pass the member, so only they also
                // drop the favoured flag and count.
                case "/record/clear_view": return clear(need(m).views, r.s("ids"), null);
                case "/v2/record/clear_push": return clear(need(m).pushes, r.s("ids"), null);
                case "/record/clear_favorite": return clear(need(m).favs, r.s("ids"), m);
                // Deleting one view reuses clear() with a single information id as the list.
                case "/record/delete_view": return clear(need(m).views, r.s("information_id"), null);
                case "/v2/message/list": return messageGroups(need(m));
                case "/v2/message/read": return readMessages(r, need(m));
                case "/message/clear": return clearMessages(r, need(m));
                // mode 2 lists coin records; any other mode lists money records.
                case "/v2/asset/income": return income(r, need(m), r.i("mode") == 2 ? "coin" : "money");
                case "/asset/list_money_income": return income(r, need(m), "money");
                case "/v2/asset/list_withdrawal": return income(r, need(m), "withdrawal");
                case "/asset/withdraw_rule": return ok(obj("withdrawRule", seed.get("withdraw_rules")));
                case "/asset/withdraw": return withdraw(r, need(m));
                case "/system/get_android_version": return version();
                case "/system/get_upload_domain": return ok(obj("domain", server, "upload_url", server + "upload"));
                // Unknown paths give null rather than an envelope, so the caller can treat the
                // request as something other than an API call.
                default: return null;
            }
        } catch (Fail f) {
            // Every failure reaches the app as the Result envelope with a non-zero code and null
            // data.
            return env(f.code, f.getMessage(), null);
        }
    }

    // ---- accounts ----

    private JsonObject sendSms(StubServer.Req r) {
        String phone = r.s("telephone");
        // Accepts exactly 11 digits starting with 1, e.g. 13800000000.
        if (!phone.matches("1\\d{10}")) throw new Fail(1101, "手机号格式有误");
        // The app signs the request with md5(prefix + phone + suffix): the login screen (operate 2)
        // and the bind-phone screen (operate 4) each use their own pair.
        String sign = "4".equals(r.s("operate")) ? "SIGN_PREFIX_PLACEHOLDER" + phone + "SIGN_SUFFIX_PLACEHOLDER" : "TOUTIAO" + phone + "kan2";
        // check_code must equal, in any letter case, the hex MD5 of the signing string chosen
        // above. A mismatch gives 1104 and sends no code.
        if (!MD5Utils.md5(sign).equalsIgnoreCase(r.s("check_code"))) throw new Fail(1104, "手机短信发送失败");
        // The counter key joins the phone with today's ISO date. The eleventh send on one day
        // fails, and the counter is increased even by that failing call.
        if (smsSent.merge(phone + today(), 1, Integer::sum) > 10) throw new Fail(1103, "该手机号当天发送短信上限");
        // Six digits, zero-padded: a draw of 42 gives "000042".
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(phone, code);
        // The code is only printed to standard output, which is where a tester reads it.
        System.out.println("[stand-in server] SMS to " + phone + ": " + code);
        return env(0, "验证码已发送", null);
    }

    private void checkSms(String phone, String code) {
        if (!phone.matches("1\\d{10}")) throw new Fail(1101, "手机号格式有误");
        // The code must match the latest one sent, so a later send makes earlier codes fail with
        // 1102.
        if (code.isEmpty() || !code.equals(sms.get(phone))) throw new Fail(1102, "短信验证码错误");
        // Removing the code on success makes it single-use across login, register, reset and bind.
        sms.remove(phone);
    }

    private JsonObject login(StubServer.Req r) {
        // Modes: 1 phone and password, 2 phone and SMS code (registers a new phone), 3 WeChat and
        // 5 QQ (register an unknown open id). Anything else gives 1002.
        int mode = r.i("mode");
        Member m;
        if (mode == 1) {
            m = byPhone(r.s("key"));
            if (m == null) throw new Fail(1007, "账号不存在");
            if (m.password == null || !m.password.equals(r.s("secret"))) throw new Fail(1001, "密码错误");
        } else if (mode == 2) {
            checkSms(r.s("key"), r.s("secret"));
            m = byPhone(r.s("key"));
            if (m == null) {
                // checkSms already required 11 digits, so substring(7) is the last four. For
                // 13812345678 the nickname ends in 5678.
                m = newMember("用户" + r.s("key").substring(7), "", 0);
                m.phone = r.s("key");
            }
        } else if (mode == 3 || mode == 5) {
            if (r.s("open_id").isEmpty()) throw new Fail(1002, "第三方授权失败");
            m = bySocial(mode, r.s("open_id"), r.s("union_id"));
            if (m == null) {
                // The default name uses nextUser + 1000 before newMember takes that id. With
                // nextUser 5 the suffix is 1005 and the new user's id is 5.
                String name = r.s("full_name").isEmpty() ? (mode == 3 ? "微信用户" : "QQ用户") + (nextUser + 1000) : r.s("full_name");
                m = newMember(name, r.s("avatar"), r.i("sex"));
                bind(m, mode, r.s("open_id"), r.s("union_id"), name);
            }
        } else {
            throw new Fail(1002, "第三方授权失败");
        }
        // Two random longs in hex without zero padding, so tokens are at most 32 characters and
        // can be shorter.
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, m.id);
        return ok(userResult(m, token));
    }

    private JsonObject register(StubServer.Req r) {
        String phone = r.s("telephone");
        // The SMS code is checked, and so consumed, before the duplicate-phone check. A register
        // attempt for an existing phone uses up its code.
        checkSms(phone, r.s("sms_code"));
        if (byPhone(phone) != null) throw new Fail(1004, "账户已存在");
        Member m = newMember("用户" + phone.substring(7), "", 0);
        m.phone = phone;
        m.password = r.s("password");
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, m.id);
        return ok(userResult(m, token));
    }

    private JsonObject resetPassword(StubServer.Req r) {
        // Here the account must exist before the code is checked, so an unknown phone leaves its
        // pending code in place.
        Member m = byPhone(r.s("telephone"));
        if (m == null) throw new Fail(1007, "账号不存在");
        checkSms(r.s("telephone"), r.s("sms_code"));
        m.password = r.s("password");
        return env(0, "密码已重置", null);
    }

    /** Modes: 2 phone (key, secret = SMS code), 3 WeChat, 5 QQ (open_id, union_id, full_name), 4 Alipay (open_id = account, union_id = real name). */
    private JsonObject bindAccount(StubServer.Req r, Member m) {
        int mode = r.i("mode");
        if (mode == 2) {
            checkSms(r.s("key"), r.s("secret"));
            Member other = byPhone(r.s("key"));
            if (other != null && other != m) throw new Fail(1004, "账户已存在");
            m.phone = r.s("key");
        } else if (mode >= 3 && mode <= 5) {
            if (r.s("open_id").isEmpty()) throw new Fail(1002, "第三方授权失败");
            // Alipay (mode 4) skips the ownership check, so one Alipay account can be bound to
            // several users.
            Member other = mode == 4 ? null : bySocial(mode, r.s("open_id"), r.s("union_id"));
            if (other != null && other != m) throw new Fail(1004, "账户已存在");
            // full_name falls back to the current nickname. For mode 4, bind() ignores the name
            // and stores open_id and union_id as account and real name.
            bind(m, mode, r.s("open_id"), r.s("union_id"), r.s("full_name").isEmpty() ? m.nickname : r.s("full_name"));
        } else {
            throw new Fail(1002, "第三方授权失败");
        }
        // Binding issues no new token; the answer echoes the caller's X-Token.
        return ok(userResult(m, r.header("X-Token")));
    }

    private JsonObject editUser(StubServer.Req r, Member m) {
        String name = r.s("nickname");
        // An empty or unchanged nickname skips the uniqueness scan. Otherwise any user, including
        // others with that exact name, blocks it with 1006.
        if (!name.isEmpty() && !name.equals(m.nickname)) {
            for (Member u : users.values()) if (name.equals(u.nickname)) throw new Fail(1006, "昵称重复");
            m.nickname = name;
        }
        if (!r.s("avatar").isEmpty()) m.avatar = r.s("avatar");
        // Only 1 and 2 change sex; other values leave it as it was.
        if (r.i("sex") == 1 || r.i("sex") == 2) m.sex = r.i("sex");
        return env(0, "修改成功", m.user());
    }

    private JsonObject fillInvitationCode(StubServer.Req r, Member m) {
        Member inviter = null;
        // Compared as ints. Invite codes are unique by newMember's retry loop, so at most one
        // seeded or new user matches unless the seed repeats a code.
        for (Member u : users.values()) if (u.inviteCode == r.i("invitation_code")) inviter = u;
        // Failure cases: no owner, or the caller's own code (2005).
        if (inviter == null || inviter == m) throw new Fail(2005, "邀请码错误");
        if (m.invitedBy != 0) throw new Fail(2006, "不能重复邀请");
        m.invitedBy = inviter.id;
        JsonObject mine = taskOf("fill_code"), theirs = taskOf("invite");
        // Both sides are credited from their seed tasks: the invitee from fill_code, the inviter
        // from invite. Each credit adds its own transaction record.
        credit(m, mine.get("coin").getAsInt(), mine.get("money").getAsInt(), "填写邀请码", "邀请人：" + inviter.nickname);
        credit(inviter, theirs.get("coin").getAsInt(), theirs.get("money").getAsInt(), "邀请好友", "好友：" + m.nickname);
        return env(0, "邀请码提交成功", null);
    }

    private JsonObject getUser(StubServer.Req r, Member m) {
        Member u = users.get(r.l("user_id"));
        if (u == null) throw new Fail(404, "数据不存在");
        // The account block, which includes bindings, is returned only when the caller asks for
        // themself; for anyone else it is JSON null.
        return ok(obj("user", u.user(), "account", u == m ? u.account(server) : null));
    }

    private JsonObject friends(StubServer.Req r, Member m) {
        List<Member> invited = new ArrayList<>();
        // users is in id order, so inserting at 0 gives newest invitees first. That is the
        // descending-id order page() needs for from_friend_id.
        for (Member u : users.values()) if (u.invitedBy == m.id) invited.add(0, u);
        JsonArray list = new JsonArray();
        List<Member> page = page(invited, r.l("from_friend_id"), u -> u.id);
        for (Member u : page) {
            JsonObject user = u.user();
            user.addProperty("invite_code", u.inviteCode);
            // Keeps the first three and last four digits: 13812345678 becomes 138****5678. Users
            // without a phone show an empty string.
            JsonObject f = obj("invite_id", u.id, "user", user, "telephone", u.phone == null ? "" : u.phone.substring(0, 3) + "****" + u.phone.substring(7),
                    "promote_threshold", 0, "invited_at", LocalDate.now().toString(), "joined_at", LocalDate.now().toString(),
                    "earnings", obj("contribu_income", taskOf("invite").get("money").getAsInt(), "week_income", 0, "current_income", 0, "expected_income", 0));
            list.add(f);
        }
        // The last id of this page is the from_friend_id for the next one; 0 means no more.
        return ok(obj("friends", list, "last_friend_id", page.isEmpty() ? 0 : page.get(page.size() - 1).id));
    }

    private JsonObject userResult(Member m, String token) {
        return obj("token", token, "user", m.user(), "account", m.account(server));
    }

    private Member newMember(String nickname, String avatar, int sex) {
        Member m = new Member();
        m.id = nextUser++;
        m.nickname = nickname;
        // Missing or empty avatars get the default image number 89.
        m.avatar = avatar == null || avatar.isEmpty() ? img(89) : avatar;
        m.sex = sex;
        m.joinedAt = now();
        // Six-digit codes from 100000 to 999999, drawn again until no existing user has the same
        // code.
        do {
            m.inviteCode = 100000 + random.nextInt(900000);
        } while (byInviteCode(m.inviteCode) != null);
        users.put(m.id, m);
        return m;
    }

    private Member byInviteCode(int code) {
        for (Member u : users.values()) if (u.inviteCode == code) return u;
        return null;
    }

    private void bind(Member m, int mode, String open, String union, String name) {
        if (mode == 3) {
            m.wxOpen = open;
            m.wxUnion = union;
            m.wxName = name;
        } else if (mode == 5) {
            m.qqOpen = open;
            m.qqUnion = union;
            m.qqName = name;
        } else if (mode == 4) {
            // For Alipay, open_id is stored as the account and union_id as the real name; the name
            // parameter is not used.
            m.aliAccount = open;
            m.aliName = union;
        }
    }

    private Member byPhone(String phone) {
        for (Member u : users.values()) if (phone.equals(u.phone)) return u;
        return null;
    }

    private Member bySocial(int mode, String open, String union) {
        for (Member u : users.values()) {
            // Reads WeChat fields for mode 3 and QQ fields otherwise. A match on open id is
            // enough, and a non-empty union id also matches on its own.
            String o = mode == 3 ? u.wxOpen : u.qqOpen, un = mode == 3 ? u.wxUnion : u.qqUnion;
            if (open.equals(o) || (!union.isEmpty() && union.equals(un))) return u;
        }
        return null;
    }

    private Member member(String token) {
        // A null token or a token not in the map both give null, which need() turns into 401.
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    private static Member need(Member m) {
        // 401 is the code the app treats as "login required".
        if (m == null) throw new Fail(401, "需要用户验证");
        return m;
    }

    // ---- tasks, check-in and coins ----

    private JsonObject checkIn(Member m) {
        // A repeat the same day credits nothing and answers check_in_res false with the day's coins,
        // which the check-in screen shows as "already checked in" without the popup.
        String today = today();
        // first is false on a second call the same day. Only the first call moves the streak and
        // credits coins.
        boolean first = !today.equals(m.lastCheckIn);
        if (first) {
            // The streak continues only when the last check-in was yesterday; any gap, or no
            // check-in before, restarts it at 1.
            m.streak = LocalDate.now().minusDays(1).toString().equals(m.lastCheckIn) ? m.streak + 1 : 1;
            m.lastCheckIn = today;
        }
        JsonArray coins = seed.getAsJsonArray("check_in_coins");
        // check_in_coins[i] applies from streak day days[i], and the highest threshold reached
        // wins. With coins [10,20,30,40,50] a 5-day streak meets 1, 2 and 4 and earns 30; day 12
        // earns 50.
        int[] days = {1, 2, 4, 7, 10};
        int coin = 0;
        // Only as many thresholds count as the seed has coin entries, so a three-entry seed never
        // pays past day 4.
        for (int i = 0; i < coins.size() && i < days.length; i++) if (m.streak >= days[i]) coin = coins.get(i).getAsInt();
        // A repeat call still computes and returns the day's coin amount but credits nothing.
        if (first) credit(m, coin, 0, "每日签到", "连续签到" + m.streak + "天");
        return ok(obj("increased_coin", coin, "increased_money", 0, "check_in", checkInState(m), "check_in_res", first, "check_in_coins", coins));
    }

    private JsonObject checkInState(Member m) {
        String last = m == null ? null : m.lastCheckIn;
        // The streak is shown only while it is alive, that is, last check-in today or yesterday;
        // otherwise continuous_days is 0. With m null, last is null, so the streak is never read.
        boolean current = today().equals(last) || LocalDate.now().minusDays(1).toString().equals(last);
        // Check-in is allowed on any day other than the last check-in day, including for
        // signed-out callers.
        return obj("allow_check_in", !today().equals(last), "continuous_days", current ? m.streak : 0);
    }

    private JsonObject taskOf(String kind) {
        // The first seed task of that kind wins. None gives 404, which call() reports as an
        // envelope.
        for (JsonElement t : seed.getAsJsonArray("tasks")) if (t.getAsJsonObject().get("kind").getAsString().equals(kind)) return t.getAsJsonObject();
        throw new Fail(404, "数据不存在");
    }

    private JsonArray tasks(Member m) {
        JsonArray list = new JsonArray();
        for (JsonElement t : seed.getAsJsonArray("tasks")) list.add(task(t.getAsJsonObject(), m));
        return list;
    }

    private JsonObject task(JsonObject t, Member m) {
        int progress = 0;
        if (m != null) {
            switch (t.get("kind").getAsString()) {
                // Progress by kind: check-in today counts 1; read counts rewarded reads today;
                // fill_code is 1 once invited; invite counts all invitees. Other kinds stay 0.
                case "check_in": progress = today().equals(m.lastCheckIn) ? 1 : 0; break;
                case "read": progress = m.readsOn.getOrDefault(today(), 0); break;
                case "fill_code": progress = m.invitedBy != 0 ? 1 : 0; break;
                case "invite": for (Member u : users.values()) if (u.invitedBy == m.id) progress++; break;
            }
        }
        return obj("task_id", t.get("task_id").getAsLong(), "title", str(t, "title"), "icon_url", img(t.get("icon").getAsInt()),
                "description", str(t, "description"), "increased_money", t.get("money").getAsInt(), "increased_coin", t.get("coin").getAsInt(),
                "current_progress", progress, "total_times", t.get("total").getAsInt(), "is_show", 1,
                "action_name", str(t, "action_name"), "action", str(t, "action"));
    }

    private JsonObject centerList(Member m) {
        JsonArray tasks = tasks(m);
        int done = 0;
        for (JsonElement t : tasks) {
            JsonObject o = t.getAsJsonObject();
            // A task counts as done only with a positive total and progress at or past it, so
            // tasks with total 0 never count.
            if (o.get("total_times").getAsInt() > 0 && o.get("current_progress").getAsInt() >= o.get("total_times").getAsInt()) done++;
        }
        int unread = 0;
        for (JsonElement g : seed.getAsJsonArray("message_groups")) {
            // Unread counts span every seed message group, using the same visibility and cleared
            // marks as the message list.
            for (Msg x : visible(m, g.getAsJsonObject().get("id").getAsInt())) if (!m.readMsgs.contains(x.id)) unread++;
        }
        JsonArray center = new JsonArray();
        center.add(obj("center_id", 1, "value", "已完成" + done + "/" + tasks.size()));
        center.add(obj("center_id", 2, "value", "邀请好友赚" + yuan(taskOf("invite").get("money").getAsInt()) + "元"));
        center.add(obj("center_id", 3, "value", yuan(m.money) + "元"));
        // The threshold text is the first withdraw rule's amount, e.g. 100 fen shows as 1.00.
        center.add(obj("center_id", 4, "value", "满" + yuan(seed.getAsJsonArray("withdraw_rules").get(0).getAsJsonObject().get("withdraw_sum").getAsInt()) + "元可提现"));
        // The app shows the red dot when this value is "0".
        center.add(obj("center_id", 6, "value", unread > 0 ? "0" : "1"));
        return ok(obj("check_in", checkInState(m), "userCenter", center));
    }

    /** Reading an article or watching a video: recorded as viewed, rewarded once per item. */
    private JsonObject read(StubServer.Req r, Member m) {
        long id = r.l("information_id");
        JsonObject info = info(id);
        // Every call refreshes the view record, even for an item already rewarded.
        record(m.views, id);
        int coin = 0;
        // credited holds each item ever rewarded, so a user earns the read coins once per item.
        // readsOn counts those rewards by date for the read task's progress.
        if (m.credited.add(id)) {
            coin = taskOf("read").get("coin").getAsInt();
            m.readsOn.merge(today(), 1, Integer::sum);
            credit(m, coin, 0, "阅读奖励", str(info, "title"));
        }
        return ok(obj("increased_coin", coin, "increased_money", 0, "asset", m.asset()));
    }

    private JsonObject openBox(Member m) {
        // The box opens only when at least 4 × 3600 = 14400 s have passed since the last opening;
        // each opening pays a fixed 20 coins.
        if (now() - m.boxAt < 4 * 3600) throw new Fail(2001, "不允许打开宝箱");
        m.boxAt = now();
        credit(m, 20, 0, "开宝箱", "宝箱奖励");
        return ok(obj("increased_coin", 20, "increased_money", 0, "asset", m.asset(), "treasure_box", obj("allow_open", false, "count_down", 4 * 3600)));
    }

    private JsonObject prize(StubServer.Req r, Member m) {
        JsonObject task = null;
        // Matches task_id against every seed task; if ids repeat, the last match wins.
        for (JsonElement t : seed.getAsJsonArray("tasks")) if (t.getAsJsonObject().get("task_id").getAsLong() == r.l("task_id")) task = t.getAsJsonObject();
        if (task == null) throw new Fail(404, "数据不存在");
        // prizes remembers claimed task ids, so a second claim gives 2003 and credits nothing.
        if (!m.prizes.add(r.l("task_id"))) throw new Fail(2003, "重复领取奖励");
        credit(m, task.get("coin").getAsInt(), task.get("money").getAsInt(), str(task, "title"), "活动奖励");
        return ok(obj("asset", m.asset()));
    }

    private void credit(Member m, int coin, int money, String title, String description) {
        m.coin += coin;
        m.totalCoin += coin;
        m.money += money;
        m.totalMoney += money;
        // Status 5 marks income. income() and withdraw() treat any other status as a withdrawal.
        // New records go to the front with rising ids, keeping txs newest first for page().
        m.txs.add(0, obj("record_id", nextTx++, "recorded_at", now(), "money", money, "coin", coin, "status", 5, "title", title, "description", description));
    }

    // ---- wallet ----

    private JsonObject income(StubServer.Req r, Member m, String kind) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : m.txs) {
            // Withdrawals are negative money entries, so the money view shows them too: their
            // money field is non-zero.
            boolean withdrawal = t.get("status").getAsInt() != 5;
            if (kind.equals("withdrawal") ? withdrawal : t.get(kind).getAsInt() != 0) list.add(t);
        }
        List<JsonObject> page = page(list, r.l("from_record_id"), t -> t.get("record_id").getAsLong());
        JsonArray out = new JsonArray();
        for (JsonObject t : page) out.add(t);
        return ok(obj("transaction_records", out, "last_record_id", page.isEmpty() ? 0 : page.get(page.size() - 1).get("record_id").getAsLong()));
    }

    /** mode 1 WeChat, 2 Alipay; money (fen) must be one of the withdraw rules; the fee is the rule's ratio (none for the first rule). */
    private JsonObject withdraw(StubServer.Req r, Member m) {
        int mode = r.i("mode"), amount = r.i("money");
        if (mode == 1 && m.wxOpen == null) throw new Fail(3007, "请先绑定微信");
        if (mode == 2 && m.aliAccount == null) throw new Fail(3007, "请先绑定支付宝");
        if (mode != 1 && mode != 2) throw new Fail(3007, "提现方式有误");
        JsonArray rules = seed.getAsJsonArray("withdraw_rules");
        int index = -1;
        // The amount must equal some rule's withdraw_sum exactly. If sums repeat, the last index
        // wins.
        for (int i = 0; i < rules.size(); i++) if (rules.get(i).getAsJsonObject().get("withdraw_sum").getAsInt() == amount) index = i;
        if (index < 0) throw new Fail(3007, "提现金额有误");
        boolean withdrewBefore = false;
        for (JsonObject t : m.txs) withdrewBefore |= t.get("status").getAsInt() != 5;
        // Rule 0 is the first-time offer: any earlier record with a status other than 5 blocks it.
        if (index == 0 && withdrewBefore) throw new Fail(3007, "新用户专享仅限首次提现");
        // The fee is the amount times the rule's withdraw_rule text, rounded. For 3000 fen at
        // "0.05" that is 150, so 3150 is needed and recorded as -3150.
        int fee = index == 0 ? 0 : Math.round(amount * Float.parseFloat(str(rules.get(index).getAsJsonObject(), "withdraw_rule")));
        if (m.money < amount + fee) throw new Fail(3007, "余额不足");
        m.money -= amount + fee;
        // withdrawn grows by the amount only; the fee is taken from money but not added here.
        m.withdrawn += amount;
        // Alipay withdrawals name the account parameter when given, else the bound account.
        String to = mode == 1 ? "微信（" + m.wxName + "）" : "支付宝（" + (r.s("account").isEmpty() ? m.aliAccount : r.s("account")) + "）";
        JsonObject tx = obj("record_id", nextTx++, "recorded_at", now(), "money", -(amount + fee), "coin", 0, "status", 1,
                "title", mode == 1 ? "提现到微信" : "提现到支付宝", "description", "提现" + yuan(amount) + "元到" + to + "，手续费" + yuan(fee) + "元");
        m.txs.add(0, tx);
        return env(0, "提现申请已提交", obj("transaction_record", tx));
    }

    // ---- information ----

    private JsonObject info(long id) {
        JsonObject o = infos.get(id);
        if (o == null) throw new Fail(404, "数据不存在");
        return o;
    }

    /** The item as one viewer sees it: comment count, favored and liked for that viewer. */
    private JsonObject view(JsonObject base, Member m, boolean viewed) {
        long id = base.get("information_id").getAsLong();
        if (viewed && m != null) record(m.views, id);
        // A deep copy keeps per-viewer fields out of the shared item, so one user's liked or
        // favoured flag never shows for another.
        JsonObject o = base.deepCopy();
        int count = 0;
        // Counts every comment on the item, replies included, by scanning all comments.
        for (Cmt c : comments.values()) if (c.info == id) count++;
        o.addProperty("comment_count", count);
        o.addProperty("favored", m != null && m.favored.contains(id));
        o.addProperty("liked", m != null && m.liked.contains(id));
        return o;
    }

    private String viewerKey(StubServer.Req r, Member m) {
        String device = r.header("X-Device");
        // Signed-in viewers are keyed "u" plus id; others "d" plus X-Device, or the remote address
        // when that header is missing or empty.
        return m != null ? "u" + m.id : "d" + (device == null || device.isEmpty() ? r.remote : device);
    }

    private boolean shielded(String viewer, JsonObject o) {
        if (shieldedItems.getOrDefault(viewer, Collections.<Long>emptySet()).contains(o.get("information_id").getAsLong())) return true;
        for (String word : shieldedWords.getOrDefault(viewer, Collections.<String>emptySet())) {
            // A word hides an item when it occurs anywhere in the title, or equals a whole
            // keyword. The quoted search in the array's JSON text matches "ball" against ["ball"]
            // but not ["football"].
            if (str(o, "title").contains(word) || o.getAsJsonArray("keywords").toString().contains("\"" + word + "\"")) return true;
        }
        return false;
    }

    /** Items of the channel (the first channel recommends every article) not yet shown: newer than max first, else older than min. */
    private JsonObject dropdown(StubServer.Req r, Member m) {
        long channel = r.l("channel"), max = r.l("max_information_id"), min = r.l("min_information_id");
        boolean video = r.i("type") == 3;
        // The first article channel acts as a mix of every type-1 article. Photos and videos never
        // appear there, and it never applies to video feeds.
        boolean all = !video && channels.size() > 0 && channels.get(0).getAsJsonObject().get("channel_id").getAsLong() == channel;
        String viewer = viewerKey(r, m);
        List<JsonObject> newer = new ArrayList<>(), older = new ArrayList<>();
        for (JsonObject o : infos.values()) {
            int type = o.get("information_type").getAsInt();
            long id = o.get("information_id").getAsLong();
            // Skips items of the wrong kind (videos only for type 3, never otherwise), outside the
            // channel, or shielded for this viewer.
            if ((video ? type != 3 : type == 3) || (all ? type != 1 : o.get("channel_id").getAsLong() != channel) || shielded(viewer, o)) continue;
            // && binds tighter than ||, so a first load (max and min both 0) puts every item in
            // newer. With max 40 and min 31, id 45 is newer, 20 is older, and 35 is dropped.
            if (max == 0 && min == 0 || id > max) newer.add(0, o);
            else if (id < min) older.add(0, o);
        }
        // Newer items are preferred. Only when none exist does the page come from older ones, and
        // then new_information_count is 0.
        List<JsonObject> chosen = newer.isEmpty() ? older : newer;
        JsonArray out = new JsonArray();
        long top = 0, bottom = 0;
        for (JsonObject o : chosen.subList(0, Math.min(PAGE, chosen.size()))) {
            long id = o.get("information_id").getAsLong();
            top = Math.max(top, id);
            // bottom starts at 0 as "unset", so the first item's id becomes it; top and bottom
            // then bound this page for the next request.
            bottom = bottom == 0 ? id : Math.min(bottom, id);
            out.add(view(o, m, false));
        }
        return ok(obj("informations", out, "max_information_id", top, "min_information_id", bottom, "last_information_id", bottom,
                "refreshtime", now(), "cover", 0, "new_information_count", newer.isEmpty() ? 0 : out.size()));
    }

    private JsonObject recommendations(StubServer.Req r, Member m) {
        JsonObject base = info(r.l("information_id"));
        String viewer = viewerKey(r, m);
        JsonArray out = new JsonArray();
        // Reversed so the most recently inserted items in the same channel are picked first.
        List<JsonObject> all = new ArrayList<>(infos.values());
        Collections.reverse(all);
        for (JsonObject o : all) {
            // Up to four, skipping the base item itself and items shielded for this viewer.
            // Channel ids are compared as JSON values.
            if (o != base && out.size() < 4 && o.get("channel_id").equals(base.get("channel_id")) && !shielded(viewer, o)) out.add(view(o, m, false));
        }
        return ok(obj("informations", out));
    }

    private JsonObject photos(StubServer.Req r, Member m) {
        // The view is recorded before the picture check, so an item that is not a photo set still
        // gets a view record before the 404.
        JsonObject o = view(info(r.l("information_id")), m, true);
        JsonArray pics = pictures.get(o.get("information_id").getAsLong()), out = new JsonArray();
        if (pics == null) throw new Fail(404, "数据不存在");
        for (int i = 0; i < pics.size(); i++) {
            JsonArray p = pics.get(i).getAsJsonArray();
            // Photo ids are the item id times 100 plus the index, e.g. item 12 picture 3 is 1203;
            // this keeps them unique while a set has under 100 pictures.
            out.add(obj("photo_id", o.get("information_id").getAsLong() * 100 + i, "title", str(o, "title"), "content", p.get(1).getAsString(),
                    "author", str(o, "source"), "image", img(p.get(0).getAsInt()), "original_image", img(p.get(0).getAsInt()),
                    "watchCount", o.get("view_count").getAsLong(), "likeCount", o.get("like_count").getAsLong(), "createTime", o.get("created_at").getAsLong(),
                    "isCollect", o.get("favored").getAsBoolean() ? 1 : 0, "isLike", o.get("liked").getAsBoolean() ? 1 : 0));
        }
        return ok(obj("general_title", str(o, "title"), "general_content", str(o, "content"), "pictures", out));
    }

    private JsonObject like(StubServer.Req r, Member m) {
        JsonObject o = info(r.l("information_id"));
        long id = r.l("information_id");
        // mode 1 likes and any other mode unlikes. The count changes only when the set actually
        // changed, so repeated taps don't drift it.
        boolean changed = r.i("mode") == 1 ? m.liked.add(id) : m.liked.remove(id);
        if (changed) o.addProperty("like_count", o.get("like_count").getAsInt() + (r.i("mode") == 1 ? 1 : -1));
        return ok(obj("like_count", o.get("like_count").getAsInt()));
    }

    private JsonObject favor(StubServer.Req r, Member m) {
        JsonObject o = info(r.l("information_id"));
        long id = r.l("information_id");
        if (r.i("mode") == 1) {
            // favorite_count rises only on a new favourite, but the record is refreshed every
            // time, moving the item to the front.
            if (m.favored.add(id)) o.addProperty("favorite_count", o.get("favorite_count").getAsInt() + 1);
            record(m.favs, id);
            return env(0, "收藏成功", obj("favorite_count", o.get("favorite_count").getAsInt()));
        }
        // Any mode other than 1 unfavours. Clearing without the member avoids a second decrement,
        // since unfavor ran just before.
        unfavor(m, id);
        clear(m.favs, String.valueOf(id), null);
        return env(0, "取消收藏", obj("favorite_count", o.get("favorite_count").getAsInt()));
    }

    private void unfavor(Member m, long id) {
        // Decrements only when the item was favoured, keeping favorite_count equal to the number
        // of users holding it.
        if (m.favored.remove(id)) infos.get(id).addProperty("favorite_count", infos.get(id).get("favorite_count").getAsInt() - 1);
    }

    /** type 2 shields the keyword in words; 1 (not interested), 3 (low quality), 4 (repeated) shield the item. */
    private JsonObject shield(StubServer.Req r, Member m) {
        info(r.l("information_id"));
        String viewer = viewerKey(r, m);
        // Type 2 with a non-empty words value shields that word. Every other case, including type
        // 2 with no words, shields the item itself.
        if (r.i("type") == 2 && !r.s("words").isEmpty()) {
            if (!shieldedWords.containsKey(viewer)) shieldedWords.put(viewer, new HashSet<String>());
            shieldedWords.get(viewer).add(r.s("words"));
        } else {
            if (!shieldedItems.containsKey(viewer)) shieldedItems.put(viewer, new HashSet<Long>());
            shieldedItems.get(viewer).add(r.l("information_id"));
        }
        return env(0, "将减少此类内容推荐", null);
    }

    private JsonObject search(StubServer.Req r, Member m) {
        String word = r.s("keyword");
        long from = r.l("from_information_id");
        // Only first-page searches count toward hot keywords, so paging through results does not
        // inflate a word.
        if (!word.isEmpty() && from == 0) keywords.merge(word, 1, Integer::sum);
        List<JsonObject> found = new ArrayList<>();
        String viewer = viewerKey(r, m);
        for (JsonObject o : infos.values()) {
            // Case-insensitive title substring match. An empty keyword finds nothing, and shielded
            // items are left out.
            if (!word.isEmpty() && str(o, "title").toLowerCase().contains(word.toLowerCase()) && !shielded(viewer, o)) found.add(0, o);
        }
        List<JsonObject> page = page(found, from, o -> o.get("information_id").getAsLong());
        JsonArray out = new JsonArray();
        for (JsonObject o : page) out.add(view(o, m, false));
        return ok(obj("informations", out, "last_information_id", page.isEmpty() ? 0 : page.get(page.size() - 1).get("information_id").getAsLong()));
    }

    private JsonObject hotKeywords() {
        List<Map.Entry<String, Integer>> list = new ArrayList<>(keywords.entrySet());
        // Highest count first. The sort is stable, so ties keep the HashMap's iteration order.
        list.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> e : list.subList(0, Math.min(10, list.size()))) out.add(e.getKey());
        return ok(obj("keywords", out));
    }

    /** The app's own ads (platform_id 1) for a position; layout lists where they go in a list. */
    private JsonObject advertisement(StubServer.Req r) {
        // Answers with the first seed ad for the requested position; no match gives 404.
        for (JsonElement e : seed.getAsJsonArray("ads")) {
            JsonObject a = e.getAsJsonObject();
            int position = a.get("position").getAsInt();
            if (position != r.i("position")) continue;
            JsonArray beans = new JsonArray();
            beans.add(obj("title", str(a, "title"), "content", str(a, "content"), "url", server + "web/invite.html",
                    "images", Collections.singletonList(img(a.get("img").getAsInt())),
                    "clicked_urls", Collections.singletonList(server + "ad/click?position=" + position),
                    "displayed_urls", Collections.singletonList(server + "ad/show?position=" + position), "mode_type", a.get("mode").getAsInt()));
            return ok(obj("platform_id", 1, "plan_id", "own-" + position, "layout", str(a, "layout"), "advertisement", beans));
        }
        throw new Fail(404, "数据不存在");
    }

    // ---- comments ----

    private Cmt comment(long id) {
        Cmt c = comments.get(id);
        if (c == null) throw new Fail(404, "数据不存在");
        return c;
    }

    private List<Cmt> children(long info, long parent) {
        List<Cmt> list = new ArrayList<>();
        // Top-level comments are those with parent 0. A reply to a reply uses the reply's id as
        // parent, so each level is fetched by its own parent id.
        for (Cmt c : comments.values()) if (c.info == info && c.parent == parent) list.add(0, c);
        return list;
    }

    private JsonObject commentJson(Cmt c, Member viewer, boolean withChildren) {
        List<Cmt> kids = children(c.info, c.id);
        // The commentator must still be in users; child_count counts direct replies only.
        JsonObject o = obj("comment_id", c.id, "parent_id", c.parent, "information_id", c.info, "commentator", users.get(c.user).user(),
                "created_at", c.at, "status", 1, "child_count", kids.size(), "content", c.text, "like_count", c.likes,
                "liked", viewer != null && c.likedBy.contains(viewer.id), "tag", c.tag);
        if (withChildren) {
            JsonArray list = new JsonArray();
            // Up to three: the app previews two and shows "all replies" when a third comes.
            for (Cmt k : kids.subList(0, Math.min(3, kids.size()))) list.add(commentJson(k, viewer, false));
            o.add("children", list);
        }
        return o;
    }

    /** Comments of an item (parent_id 0) or replies to a comment, newest first, 10 a page after from_comment_id. */
    private JsonObject commentList(StubServer.Req r, Member m) {
        long info = r.l("information_id"), parent = r.l("parent_id"), from = r.l("from_comment_id");
        // A negative from_comment_id yields an empty page, while 0 starts from the newest.
        List<Cmt> page = from < 0 ? Collections.<Cmt>emptyList() : page(children(info, parent), from, c -> c.id);
        JsonArray list = new JsonArray(), hot = new JsonArray();
        for (Cmt c : page) list.add(commentJson(c, m, parent == 0));
        // Hot comments come only on the first page of top-level comments, and only when asked for:
        // those with at least 10 likes, most liked first, up to three, each with its reply
        // preview.
        if (r.i("return_hot_comment") == 1 && parent == 0 && from == 0) {
            List<Cmt> top = children(info, 0);
            top.removeIf(c -> c.likes < 10);
            top.sort((a, b) -> b.likes - a.likes);
            for (Cmt c : top.subList(0, Math.min(3, top.size()))) hot.add(commentJson(c, m, true));
        }
        JsonObject data = obj("comments", list, "hot_comments", hot, "last_comment_id", page.isEmpty() ? 0 : page.get(page.size() - 1).id);
        // When listing replies, the parent comment is included as parentCon, without its own reply
        // preview.
        if (parent > 0 && comments.containsKey(parent)) data.add("parentCon", commentJson(comments.get(parent), m, false));
        return ok(data);
    }

    private JsonObject postComment(StubServer.Req r, Member m) {
        // The item is checked first, so an unknown item gives 404 before an empty content gives
        // 3007; a parent id that does not exist also gives 404.
        JsonObject info = info(r.l("information_id"));
        if (r.s("content").isEmpty()) throw new Fail(3007, "评论内容不能为空");
        Cmt parent = r.l("parent_id") > 0 ? comment(r.l("parent_id")) : null;
        Cmt c = new Cmt();
        c.id = nextComment++;
        c.info = r.l("information_id");
        c.parent = parent == null ? 0 : parent.id;
        c.user = m.id;
        c.text = r.s("content");
        c.at = now();
        comments.put(c.id, c);
        record(m.pushes, c.info);
        // Replying to someone else's comment sends them a group 2 message that opens the comment
        // detail; replying to oneself sends nothing.
        if (parent != null && parent.user != m.id) {
            addMsg(parent.user, 2, m.nickname, c.text, parent.text, c.info, parent.id).action = "kantoutiao://jump/comment_detail";
        }
        return env(0, "评论成功", commentJson(c, m, false));
    }

    private JsonObject likeComment(StubServer.Req r, Member m) {
        Cmt c = comment(r.l("comment_id"));
        // mode 1 likes, mode 0 unlikes, and other modes change nothing. A like only counts and
        // notifies once per user, and no message is sent for liking one's own comment.
        if (r.i("mode") == 1 && c.likedBy.add(m.id)) {
            c.likes++;
            if (c.user != m.id) addMsg(c.user, 1, m.nickname, "赞了你的评论", c.text, c.info, c.id).action = "kantoutiao://jump/comment_detail";
        } else if (r.i("mode") == 0 && c.likedBy.remove(m.id)) {
            c.likes--;
        }
        return ok(obj("like_count", c.likes));
    }

    // ---- records (viewed, favoured, commented) ----

    private void record(List<long[]> list, long info) {
        // A record is {record id, information id, time}. Removing the item's old record first
        // keeps each item in the list once, at the front, with a fresh record id.
        clear(list, String.valueOf(info), null);
        list.add(0, new long[]{nextRecord++, info, now()});
    }

    private JsonObject records(List<long[]> list, StubServer.Req r, Member m) {
        List<long[]> page = page(list, r.l("from_record_id"), x -> x[0]);
        JsonArray out = new JsonArray();
        // view_on is the record time in seconds. The item must still exist in infos for view() to
        // read it.
        for (long[] x : page) out.add(obj("record_id", x[0], "view_on", x[2], "information", view(infos.get(x[1]), m, false)));
        return ok(obj("records", out, "last_record_id", page.isEmpty() ? 0 : page.get(page.size() - 1)[0]));
    }

    /** Removes the records of the given information ids ("" = all); from favourites this also unfavours (unfavour != null). */
    private JsonObject clear(List<long[]> list, String ids, Member unfavour) {
        // Ids are compared as decimal text with what the records hold, so an entry such as " 12"
        // with a space does not match 12.
        Set<String> set = new HashSet<>(Arrays.asList(ids.split(",")));
        for (Iterator<long[]> it = list.iterator(); it.hasNext(); ) {
            long[] x = it.next();
            // An empty ids string clears every record, whatever the split set holds.
            if (ids.isEmpty() || set.contains(String.valueOf(x[1]))) {
                it.remove();
                if (unfavour != null) unfavor(unfavour, x[1]);
            }
        }
        return env(0, "删除成功", null);
    }

    // ---- messages ----

    private Msg addMsg(long user, int group, String title, String subtitle, String main, long info, long parent) {
        Msg x = new Msg();
        x.id = nextMsg++;
        x.user = user;
        x.group = group;
        x.title = title;
        x.subtitle = subtitle;
        x.main = main;
        x.info = info;
        x.parent = parent;
        x.at = now();
        messages.add(x);
        return x;
    }

    /** A user's messages of a group, newest first: those for everyone (user 0) and their own, not cleared. */
    private List<Msg> visible(Member m, int group) {
        List<Msg> list = new ArrayList<>();
        for (Msg x : messages) {
            // A group's cleared mark hides every message with an id at or below it; messages
            // arriving later show again.
            if (x.group == group && (x.user == 0 || x.user == m.id) && x.id > m.clearedUpTo.getOrDefault(group, 0L)) list.add(0, x);
        }
        return list;
    }

    private JsonObject messageGroups(Member m) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("message_groups")) {
            JsonObject g = e.getAsJsonObject();
            int id = g.get("id").getAsInt(), unread = 0;
            List<Msg> list = visible(m, id);
            for (Msg x : list) if (!m.readMsgs.contains(x.id)) unread++;
            // For groups 1 and 2 (likes and comments) the preview puts the newest message's title,
            // the actor's nickname, before its subtitle.
            String content = list.isEmpty() ? "暂无消息" : (id <= 2 ? list.get(0).title + "：" : "") + list.get(0).subtitle;
            // "read" is a flag: the app shows the group's red dot when it is 0.
            out.add(obj("message_id", id, "title", str(g, "title"), "mode_id", id, "content", content, "icon_url", img(g.get("icon").getAsInt()), "read", unread > 0 ? 0 : 1));
        }
        return ok(out);
    }

    private JsonObject readMessages(StubServer.Req r, Member m) {
        // pagesize 0 or less falls back to PAGE.
        int size = r.i("pagesize") > 0 ? r.i("pagesize") : PAGE;
        List<Msg> all = visible(m, r.i("message_id")), page = new ArrayList<>();
        long from = r.l("from_comment_id");
        // from_comment_id carries a message id here; only messages with a lower id are taken,
        // newest first.
        for (Msg x : all) if ((from <= 0 || x.id < from) && page.size() < size) page.add(x);
        JsonArray out = new JsonArray();
        for (Msg x : page) {
            // Only messages actually returned are marked read, so unread counts fall as the user
            // pages through.
            m.readMsgs.add(x.id);
            out.add(obj("title", x.title, "subtitle", x.subtitle, "main_content", x.main, "act_url", x.actUrl, "action", x.action,
                    "information", x.info, "parent_id", x.parent, "created_at", x.at));
        }
        return ok(obj("message", out, "last_message_id", page.isEmpty() ? 0 : page.get(page.size() - 1).id));
    }

    private JsonObject clearMessages(StubServer.Req r, Member m) {
        long last = 0;
        // The mark is the highest message id overall, not only in this group, which still hides
        // every message of the group that exists now.
        for (Msg x : messages) last = Math.max(last, x.id);
        m.clearedUpTo.put(r.i("message_type"), last);
        return env(0, "已清空", null);
    }

    private JsonObject version() {
        // A copy, so adding download_url never changes the seed.
        JsonObject v = seed.getAsJsonObject("version").deepCopy();
        v.addProperty("download_url", server + "download/app.apk");
        return ok(v);
    }

    // ---- web pages ----

    synchronized String articlePage(long id, String token) {
        JsonObject o = infos.get(id);
        if (o == null) return null;
        // Each page load adds one view to the shared item, signed in or not; a valid token also
        // records the view for that user.
        o.addProperty("view_count", o.get("view_count").getAsInt() + 1);
        Member m = member(token);
        if (m != null) record(m.views, id);
        StringBuilder b = new StringBuilder(head(str(o, "title"))).append("<h2>").append(esc(str(o, "title"))).append("</h2><p style=\"color:#999\">")
                .append(esc(str(o, "source"))).append(" · ").append(LocalDate.now()).append("</p>");
        if (o.get("information_type").getAsInt() == 3) {
            // Videos always have one cover from the constructor, used here as the player's poster.
            b.append("<video controls width=\"100%\" src=\"").append(str(o, "url")).append("\" poster=\"")
                    .append(o.getAsJsonArray("cover_images").get(0).getAsString()).append("\"></video>");
        }
        // Photo sets show each picture with its caption; all other types show their text.
        JsonArray pics = pictures.get(id);
        if (pics != null) {
            for (JsonElement p : pics) {
                b.append("<img width=\"100%\" src=\"").append(img(p.getAsJsonArray().get(0).getAsInt())).append("\"><p>")
                        .append(esc(p.getAsJsonArray().get(1).getAsString())).append("</p>");
            }
        } else {
            JsonArray covers = o.getAsJsonArray("cover_images");
            // The zero-width look-behind splits after each full stop and keeps it with its
            // sentence, so "A。B。" gives ["A。", "B。"].
            String[] paragraphs = str(o, "content").split("(?<=。)");
            for (int i = 0; i < paragraphs.length; i++) {
                b.append("<p>").append(esc(paragraphs[i])).append("</p>");
                // Only type-1 articles interleave covers: cover i follows paragraph i while covers
                // remain.
                if (i < covers.size() && o.get("information_type").getAsInt() == 1) {
                    b.append("<img width=\"100%\" src=\"").append(covers.get(i).getAsString()).append("\">");
                }
            }
        }
        return b.append("</body></html>").toString();
    }

    /** The invite page; its buttons call the app's JS bridge registered as "webview". */
    synchronized String invitePage(String code, String token) {
        Member m = member(token);
        // An invitation_code passed in wins; otherwise a signed-in user sees their own. The copy
        // and share buttons appear only when signed in.
        if (code.isEmpty() && m != null) code = String.valueOf(m.inviteCode);
        return head("邀请好友") + "<div style=\"text-align:center\"><h2>邀请好友，一起赚现金</h2><p>好友填写你的邀请码，你得"
                + yuan(taskOf("invite").get("money").getAsInt()) + "元，好友得" + yuan(taskOf("fill_code").get("money").getAsInt()) + "元。</p>"
                + "<p>我的邀请码：<b id=\"code\">" + esc(code.isEmpty() ? "登录后可见" : code) + "</b></p>"
                + (m == null ? "" : "<p><button id=\"copy\" onclick=\"window.webview.doCopy()\">复制邀请码</button> "
                + "<button id=\"share\" onclick=\"window.webview.doShare()\">立即邀请</button></p>") + "</div></body></html>";
    }

    /**
     * Unlike the other entry points it is not synchronized; it only reads the seed, which nothing
     * changes after construction.
     */
    String agreementPage() {
        StringBuilder b = new StringBuilder(head("用户协议")).append("<h2>用户协议</h2>");
        for (JsonElement e : seed.getAsJsonArray("agreement")) b.append("<p>").append(esc(e.getAsString())).append("</p>");
        return b.append("</body></html>").toString();
    }

    private static String head(String title) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>"
                + esc(title) + "</title></head><body style=\"font-family:sans-serif;padding:12px;line-height:1.6\">";
    }

    private static String esc(String s) {
        // & is replaced first, so the entities added by later replacements are not escaped a
        // second time.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---- helpers ----

    static JsonObject env(int code, String message, Object data) {
        // A null data becomes JSON null, so every envelope carries all three keys.
        return obj("code", code, "message", message, "data", data);
    }

    private static JsonObject ok(Object data) {
        return env(0, "ok", data);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            // Arguments alternate key and value. JSON elements are added as they are; other values
            // go through Gson, so lists become arrays and numbers stay numbers.
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : StubServer.GSON.toJsonTree(v));
        }
        return o;
    }

    private static <T> List<T> page(List<T> newestFirst, long from, ToLongFunction<T> id) {
        List<T> out = new ArrayList<>();
        // Expects the list newest first with falling ids. It takes up to PAGE items with an id
        // below from, where from ≤ 0 starts at the top. With from 25 and ids 30, 28, 24, 21, the
        // page starts at 24.
        for (T t : newestFirst) if ((from <= 0 || id.applyAsLong(t) < from) && out.size() < PAGE) out.add(t);
        return out;
    }

    private static String str(JsonObject o, String k) {
        // A missing key or a JSON null both read as an empty string.
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private String img(long n) {
        return server + "img/" + n + ".png";
    }

    private static String yuan(int fen) {
        // Fen to yuan with two decimals: 150 gives "1.50".
        return String.format("%.2f", fen / 100.0);
    }

    private static String today() {
        // ISO date in the system's default zone; check-ins, daily SMS limits and read progress all
        // roll over at its midnight.
        return LocalDate.now().toString();
    }

    private static long now() {
        // Seconds since the epoch, the unit of every time field in the answers.
        return System.currentTimeMillis() / 1000;
    }
}
