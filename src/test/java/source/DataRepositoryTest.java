/*
 * Runs DataRepository against the test server and the local database. Got collects each result a
 * call delivers and the last error message. Its last() runs settle() first and returns the data of
 * the latest result, so one helper serves calls that deliver once, twice or not at all. Some tests
 * seed the database through the managers first, and others depend only on what the server sends
 * and what the screens store.
 */
package source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinovex.android.AppTest;
import com.prinovex.android.MainActivity;
import com.prinovex.android.application.MyApplication;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import db.impl.AccountMananger;
import db.impl.ChannelManager;
import db.impl.NewsRecordManager;
import db.impl.SearchKeywordManager;
import db.impl.UserManager;
import model.Account;
import model.Channel;
import model.Information;
import model.NewsRecord;
import model.SearchKeyword;
import model.User;
import model.result.ChannelResult;
import model.result.InformationResult;
import model.result.Result;
import model.result.UserResult;
import source.base.DataCallBack;
import utils.MD5Utils;

public class DataRepositoryTest extends AppTest {

    /** Records what a DataRepository call delivers. */
    static class Got implements DataCallBack {
        final List<Result> loaded = new ArrayList<>();
        String error;

        @Override
        public void onDataLoaded(Result t) {
            loaded.add(t);
        }

        @Override
        public void onDataNotAvailable(Throwable e) {
            // Only the message is kept, and a later error replaces an earlier one.
            error = e.getMessage();
        }

        /**
         * Throws if nothing was loaded; when a call delivers twice, as getChannels does here, it
         * returns the second delivery.
         */
        Object last() {
            settle();
            return loaded.get(loaded.size() - 1).getData();
        }
    }

    private static DataRepository repo() {
        return DataRepository.getInstance();
    }

    @Test
    public void remoteChannelsAreMergedAfterTheLocalOnesAndStored() {
        // Emptying the table and inserting channel 3 alone makes the first, local delivery exactly
        // one channel.
        ChannelManager.getInstance().mChannelDao.deleteAll();
        ChannelManager.getInstance().insertOrReplaceInTx(Arrays.asList(new Channel(3L, "科技", 0, 1)));
        settle();
        Got got = new Got();
        repo().getChannels(1, got);
        List<Channel> merged = ((ChannelResult) got.last()).getChannels();
        assertEquals(2, got.loaded.size());
        assertEquals(1, ((ChannelResult) got.loaded.get(0).getData()).getChannels().size());
        // the local channel keeps its place, the server's copy of it is dropped
        assertEquals("[3, 1, 2, 4]", ids(merged.subList(0, 4)));
        // Priorities follow list position, so with six merged channels the last has priority 5.
        assertEquals(merged.size() - 1, merged.get(merged.size() - 1).getPriority());
        // The stored order read back through blockingFirst() matches the merged list.
        assertEquals(ids(merged), ids(ChannelManager.getInstance().getChannels().blockingFirst()));
    }

    /**
     * Formats ids with List.toString, for example "[3, 1, 2, 4]", so orders are compared as
     * strings.
     */
    private static String ids(List<Channel> channels) {
        List<Long> ids = new ArrayList<>();
        for (Channel c : channels) {
            ids.add(c.getChannel_id());
        }
        return ids.toString();
    }

    @Test
    public void theHomeTabCachesThePageItShowsInNewsRecord() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        settle();
        Channel first = ChannelManager.getInstance().getChannels().blockingFirst().get(0);
        // The cache record is keyed by the first stored channel's id as a string and by page 1;
        // its JSON is a list of Information.
        NewsRecord record = NewsRecordManager.getInstance().getNewsRecord(String.valueOf(first.getChannel_id()), 1);
        List<Information> cached = new Gson().fromJson(record.getJson(), new TypeToken<List<Information>>() {
        }.getType());
        assertTrue(texts(activity.getWindow().getDecorView()).contains(cached.get(0).getTitle()));
        assertTrue(record.getMax_information_id() >= record.getMin_information_id());
    }

    @Test
    public void smsLoginGivesTokenUserAndAccountThatAreSavedAndRestored() {
        String phone = "13900000401";
        Got sms = new Got();
        // The last argument is the MD5 of "TOUTIAO", the phone number and "kan2" joined in that
        // order, for example TOUTIAO13900000401kan2.
        repo().getSmsCode(phone, 2, MD5Utils.md5("TOUTIAO" + phone + "kan2"), sms);
        settle();
        assertNull(sms.error);
        Got login = new Got();
        // server.smsCode returns the code the test server issued for this phone; the empty strings
        // and the zero fill the other parameters, which this test doesn't use.
        repo().login(phone, server.smsCode(phone), "", "", "", 2, "", "", 0, login);
        UserResult data = (UserResult) login.last();
        assertTrue(data.getToken().length() > 0);
        assertEquals(phone, data.getAccount().getTelephone());
        // saved as the login screen saves them
        UserManager.getInstance().insertOrReplace(data.getUser());
        AccountMananger.getInstance().insertOrReplace(data.getAccount());
        settle();
        Got user = new Got();
        repo().getLoginUser(user);
        assertEquals(data.getUser().getUser_id(), ((User) user.last()).getUser_id());
        Got account = new Got();
        repo().getLoginAcccount(account);
        assertEquals(phone, ((Account) account.last()).getTelephone());
    }

    @Test
    public void aWrongSmsCodeGivesTheMessageFor1102() {
        String phone = "13900000402";
        repo().getSmsCode(phone, 2, MD5Utils.md5("TOUTIAO" + phone + "kan2"), new Got());
        settle();
        Got login = new Got();
        // Chooses a code that can't be the issued one: 111111 if the server issued 000000,
        // otherwise 000000.
        repo().login(phone, "000000".equals(server.smsCode(phone)) ? "111111" : "000000", "", "", "", 2, "", "", 0, login);
        settle();
        // The server's error reaches onDataNotAvailable as its message, and nothing is delivered
        // as data.
        assertEquals("短信验证码错误", login.error);
        assertTrue(login.loaded.isEmpty());
    }

    @Test
    public void searchFindsMatchingTitlesAndTheKeywordStaysInHistory() {
        SearchKeyword keyword = new SearchKeyword();
        keyword.setKeyword("马拉松");
        SearchKeywordManager.getInstance().insertOrReplace(keyword);
        Got found = new Got();
        repo().searchInformation("马拉松", 0, found);
        List<Information> items = ((InformationResult) found.last()).getInformations();
        assertTrue(items.size() > 0);
        for (Information item : items) {
            // The title is passed as the assertion message, so a failure shows which item didn't
            // match.
            assertTrue(item.getTitle(), item.getTitle().contains("马拉松"));
        }
        Got history = new Got();
        repo().getSearchHistory(history);
        assertEquals("马拉松", ((List<SearchKeyword>) history.last()).get(0).getKeyword());
    }

    @Test
    public void aCallNeedingAUserWithoutATokenGives401sMessage() {
        // The test starts logged out, so checkIn goes without a token, and the server's refusal
        // arrives as its message.
        assertFalse(MyApplication.getInstance().isLogin());
        Got got = new Got();
        repo().checkIn(got);
        settle();
        assertEquals("需要用户验证", got.error);
    }
}
