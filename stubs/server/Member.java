// Stand-in for the app's server: one user account with its assets, bindings and records, in memory.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.Api.obj;

class Member {
    long id, invitedBy, joinedAt, boxAt;
    String phone, password, nickname, avatar, lastCheckIn;
    String wxOpen, wxUnion, wxName, qqOpen, qqUnion, qqName, aliAccount, aliName;
    int sex, inviteCode, coin, money, totalCoin, totalMoney, withdrawn, streak;
    final Set<Long> credited = new HashSet<>(), favored = new HashSet<>(), liked = new HashSet<>(), readMsgs = new HashSet<>(), prizes = new HashSet<>();
    final Map<String, Integer> readsOn = new HashMap<>();
    final Map<Integer, Long> clearedUpTo = new HashMap<>();
    /** Records, newest first: {record_id, information_id, at (seconds)}. */
    final List<long[]> views = new ArrayList<>(), favs = new ArrayList<>(), pushes = new ArrayList<>();
    /** Transactions (IncomeRecord shape), newest first; status 5 = credited, 1 = withdrawal applied for. */
    final List<JsonObject> txs = new ArrayList<>();

    JsonObject user() {
        return obj("user_id", id, "nickname", nickname, "avatar", avatar, "sex", sex);
    }

    JsonObject account(String server) {
        return obj("id", id, "telephone", phone, "wechat_name", wxName, "qq_name", qqName, "alipay_name", aliName, "alipay_openid", aliAccount,
                "bound_telephone", phone != null, "bound_wechat", wxOpen != null, "bound_qq", qqOpen != null, "bound_alipay", aliAccount != null,
                "invitation_code", inviteCode, "level", 1 + totalCoin / 1000, "invitation_url", server + "web/invite.html?code=" + inviteCode);
    }

    JsonObject asset() {
        return obj("coin", coin, "money", money, "total_coin", totalCoin, "total_money", totalMoney, "withdrawal_money", withdrawn);
    }
}
