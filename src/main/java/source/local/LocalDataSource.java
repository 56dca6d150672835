/*
 * Serves a handful of DataSource reads from on-device storage through the db manager singletons
 * (channels, video channels, users, information lists, search keywords, accounts), and writes one
 * user record. Each read wraps a non-empty list, or one element of it, in a Result and hands it to
 * DataCallBack.onDataLoaded. A null or empty list goes to onDataNotAvailable with a Throwable
 * carrying "size0". The reactive reads are observed on the Android main thread, so their callbacks
 * run there. getInformations queries synchronously on the caller's thread instead.
 */
package source.local;

import android.support.annotation.NonNull;

import db.impl.AccountMananger;
import db.impl.ChannelManager;
import db.impl.InformationMananger;
import db.impl.SearchKeywordManager;
import db.impl.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

import model.Account;
import model.Channel;
import model.ChannelVideo;
import model.Information;
import model.SearchKeyword;
import model.User;
import model.result.ChannelResult;
import model.result.ChannelVideoResult;
import model.result.InformationResult;
import model.result.Result;

import source.base.DataCallBack;
import source.base.DataSource;

public class LocalDataSource implements DataSource {

    /**
     * The single shared instance, created lazily by getInstance and reused for the life of the
     * process.
     */
    private static LocalDataSource INSTANCE;

    /**
     * Creates the instance on the first call and returns that same object on every later call; the
     * creation is not synchronized.
     */
    public static LocalDataSource getInstance() {
        if (INSTANCE == null)
            INSTANCE = new LocalDataSource();
        return INSTANCE;
    }

    /**
     * The constructor is private, so getInstance is the only way to get an instance.
     */
    private LocalDataSource() {
    }

    @Override
    public void getChannels(int action, @NonNull final DataCallBack back) {
        // observeOn(mainThread) moves the callback onto the UI thread, whichever thread the
        // manager's query runs on.
        ChannelManager.getInstance().getChannels()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Channel>>() {
                    @Override
                    public void accept(List<Channel> channels) throws Exception {
                        // An empty list counts as "no data": zero stored channels reach
                        // onDataNotAvailable, while three channels are wrapped as Result →
                        // ChannelResult → the list of three.
                        if (channels.size() > 0) {
                            Result r = new Result();
                            ChannelResult channelResult = new ChannelResult();
                            channelResult.setChannels(channels);
                            r.setData(channelResult);
                            back.onDataLoaded(r);
                        } else
                            back.onDataNotAvailable(new Throwable("size0"));
                    }

                }, new Consumer<Throwable>() {
                    // A query error is replaced by a fresh "size0" Throwable, so the caller gets
                    // the same signal as for an empty table and the original cause is dropped.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        back.onDataNotAvailable(new Throwable("size0"));
                    }
                });
    }

    @Override
    public void getVideoChannels(int action, @NonNull final DataCallBack back) {
        // Same flow as getChannels, but over ChannelVideo rows wrapped in a ChannelVideoResult.
        ChannelManager.getInstance().getVideoChannels()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ChannelVideo>>() {
                    @Override
                    public void accept(List<ChannelVideo> channels) throws Exception {
                        if (channels.size() > 0) {
                            Result r = new Result();
                            ChannelVideoResult channelResult = new ChannelVideoResult();
                            channelResult.setChannels(channels);
                            r.setData(channelResult);
                            back.onDataLoaded(r);
                        } else
                            back.onDataNotAvailable(new Throwable("size0"));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // As in getChannels, any error collapses into the generic "size0"
                        // Throwable.
                        back.onDataNotAvailable(new Throwable("size0"));
                    }
                });
    }

    @Override
    public void getUser(long id, @NonNull final DataCallBack back) {
        // Looks up a single user by primary key on the reactive DAO; results are observed on the
        // main thread.
        UserManager.getInstance().getUserDaoRx().load(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<User>() {
                    @Override
                    public void accept(User user) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    // A failed lookup is reported as "size0", not as the DAO's own exception.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        back.onDataNotAvailable(new Throwable("size0"));
                    }
                });
    }

    @Override
    public void getInformations(long id, int action, long channelId, long minTime, long maxTime, @NonNull DataCallBack back) {
        // The manager query receives id, action, channelId and minTime; maxTime is not passed on.
        // Because the call is synchronous, back fires before this method returns.
        List<Information> informations = InformationMananger.getInstance().getInformations(id, action, channelId, minTime);
        // The null check is needed because the manager's return is passed straight in. Both null
        // and empty end in onDataNotAvailable.
        if (informations != null && informations.size() > 0) {
            Result result = new Result();
            InformationResult informationResult = new InformationResult();
            informationResult.setInformations(informations);
            // The max information id comes from the list's last element. For returned ids [12, 9,
            // 7] it becomes 7, so the manager's ordering decides which id this is.
            informationResult.setMax_information_id(informations.get(informations.size() - 1).getInformation_id());
            result.setData(informationResult);
            back.onDataLoaded(result);
        } else
            back.onDataNotAvailable(new Throwable("size0"));
    }

    @Override
    public void getSearchHistory(@NonNull final DataCallBack back) {
        // Uses a DisposableObserver rather than Consumers, so each onNext emission produces
        // exactly one callback.
        SearchKeywordManager.getInstance().getSearchKeywords()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<List<SearchKeyword>>() {
                    @Override
                    public void onNext(List<SearchKeyword> s) {
                        // An empty keyword list is reported as unavailable. A non-empty one is set
                        // directly as the Result data, with no wrapper type.
                        if (s.size() > 0) {
                            Result r = new Result();
                            r.setData(s);
                            back.onDataLoaded(r);
                        } else
                            back.onDataNotAvailable(new Throwable("size0"));

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the channel reads, the original error is forwarded unchanged.
                        back.onDataNotAvailable(e);
                    }

                    // Completion carries no data, so the caller hears only from onNext or onError.
                    @Override
                    public void onComplete() {

                    }

                });
    }

    @Override
    public void getLoginUser(@NonNull final DataCallBack back) {
        // Loads every stored user and treats the first as the logged-in one.
        UserManager.getInstance().getUserDaoRx().loadAll()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<User>>() {
                    @Override
                    public void accept(List<User> users) throws Exception {
                        // With two stored users, users.get(0) is delivered and the second is
                        // ignored. A null or empty list is reported as "size0".
                        if (users != null && users.size() > 0) {
                            Result result = new Result();
                            result.setData(users.get(0));
                            back.onDataLoaded(result);
                        } else
                            back.onDataNotAvailable(new Throwable("size0"));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The DAO's error is passed through as is.
                        back.onDataNotAvailable(throwable);
                    }
                });
    }

    @Override
    public void getLoginAcccount(@NonNull final DataCallBack back) {
        // Only subscribeOn(mainThread) is applied here, with no observeOn. The callback therefore
        // runs on whichever thread the DAO emits on, unlike the other reactive reads in this
        // class.
        AccountMananger.getInstance().getAccountRxDao().loadAll()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<List<Account>>() {
                    @Override
                    public void onNext(List<Account> accounts) {
                        if (accounts != null && accounts.size() > 0) {
                            Result result = new Result();
                            // Picks the last stored account rather than the first: with three
                            // rows, index 2 is returned. This is the opposite of getLoginUser's
                            // choice.
                            result.setData(accounts.get(accounts.size() - 1));
                            back.onDataLoaded(result);
                        } else
                            back.onDataNotAvailable(new Throwable("size0"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are forwarded unchanged to onDataNotAvailable.
                        back.onDataNotAvailable(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void updateUserInfo(User user, @NonNull DataCallBack back) {
        // Writes through insertOrReplace, so a row with the same key is overwritten. back is never
        // invoked, so callers get no completion signal.
        UserManager.getInstance().insertOrReplace(user);
    }

    @Override
    public void searchInformation(String keyword, long id, @NonNull DataCallBack back) {

    }

    @Override
    public void getInformation(int id, @NonNull DataCallBack back) {

    }

    @Override
    public void getRecommends(long id, @NonNull DataCallBack back) {

    }

    /**
     * The parameter is named pageIndex here and page in DataSource; only the position matters for
     * the override.
     */
    @Override
    public void getRecordViews(int pageIndex, @NonNull DataCallBack back) {

    }

    @Override
    public void clearView(String ids, @NonNull DataCallBack back) {

    }

    @Override
    public void deleteView(int id, @NonNull DataCallBack back) {

    }

    @Override
    public void getRecordFavorites(int pageIndex, @NonNull DataCallBack back) {

    }

    @Override
    public void clearFavorite(String ids, @NonNull DataCallBack back) {

    }

    @Override
    public void getRecordComments(int pageIndex, @NonNull DataCallBack back) {

    }

    @Override
    public void getMessage(@NonNull DataCallBack back) {

    }

    @Override
    public void clearPush(String ids, @NonNull DataCallBack back) {

    }

    @Override
    public void getMessageRead(Long messageId, int page, int pageSize, @NonNull DataCallBack back) {

    }

    @Override
    public void getNews(@NonNull DataCallBack back) {

    }

    @Override
    public void getPhotos(long id, @NonNull DataCallBack back) {

    }

    @Override
    public void getVersionInfo(int version, @NonNull DataCallBack back) {

    }

    /**
     * Third argument is v_code_key here and ticket in the interface; callers pass it positionally.
     */
    @Override
    public void getSmsCode(String mobile, int type, String v_code_key, DataCallBack back) {

    }

    @Override
    public void login(String mobile, String password, String client_id, String client_secret, String grant_type,
                      int gender, String avatar, String extra, int type, DataCallBack back) {

    }

    @Override
    public void register(String nickname, String password, String code, DataCallBack back) {

    }

    @Override
    public void readInformation(long id, @NonNull DataCallBack back) {

    }

    @Override
    public void readVideo(long id, @NonNull DataCallBack back) {

    }

    @Override
    public void informationLike(long id, int like, DataCallBack back) {

    }

    /**
     * The third parameter is named code but sits in the interface's comment-text position.
     */
    @Override
    public void comment(long id, long parent_id, String code, DataCallBack back) {

    }

    /**
     * The second parameter is named like but corresponds to the interface's collect flag.
     */
    @Override
    public void informationCollect(long id, int like, DataCallBack back) {

    }

    @Override
    public void informationComplain(long id, DataCallBack back) {

    }

    @Override
    public void commentLike(long id, int like, DataCallBack back) {

    }

    @Override
    public void commentComplain(long id, DataCallBack back) {

    }

    /**
     * Parameter order (id, hot, user, pageIndex) must match the interface's getComments signature.
     */
    @Override
    public void getComments(long id, long hot, long user, int pageIndex, @NonNull DataCallBack back) {

    }

    @Override
    public void resetPassword(String password_old, String password_new, String code, DataCallBack back) {

    }

    @Override
    public void shield(long parentId, int type, String reason, DataCallBack back) {

    }

    @Override
    public void getAdVertisement(int adLocation, long channelId, @NonNull DataCallBack back) {

    }

    @Override
    public void getUserAsset(@NonNull DataCallBack back) {

    }

    @Override
    public void editUser(String nickname, String avatar, int gender, DataCallBack back) {

    }

    @Override
    public void getCenterList(@NonNull DataCallBack back) {

    }

    @Override
    public void getListFriends(int original, @NonNull DataCallBack back) {

    }

    @Override
    public void fillInvitationCode(int senderId, @NonNull DataCallBack back) {

    }

    @Override
    public void getWXAuth(String appId, String scope, @NonNull DataCallBack back) {

    }

    @Override
    public void getWXAccessToken(String code, String secret, String appId, String grantType, @NonNull DataCallBack back) {

    }

    @Override
    public void getWXRefreshToken(String grantType, String appId, String refresh_token, @NonNull DataCallBack back) {

    }

    @Override
    public void getWXUserInfo(String token, String openId, @NonNull DataCallBack back) {

    }

    /**
     * The last String is named extra here and mobile in the interface; it is the same positional
     * argument.
     */
    @Override
    public void bindAccount(String openId, String accessToken, String refreshToken, String nickname, String headimgurl, int type, String extra, DataCallBack back) {

    }

    @Override
    public void getWelfarePop(@NonNull DataCallBack back) {

    }

    @Override
    public void getWelfarePrize(int type, @NonNull DataCallBack back) {

    }

    @Override
    public void getIncomeRecord(int page, int pageSize, @NonNull DataCallBack back) {

    }

    @Override
    public void openTreasureBox(@NonNull DataCallBack back) {

    }

    @Override
    public void getTasks(@NonNull DataCallBack back) {

    }

    @Override
    public void checkIn(@NonNull DataCallBack back) {

    }

    @Override
    public void getMoneyIncomeList(@NonNull DataCallBack back) {

    }

    @Override
    public void getHotKerwords(@NonNull DataCallBack back) {

    }

    @Override
    public void messageClear(int type, @NonNull DataCallBack back) {

    }

    @Override
    public void getWithDrawRule(@NonNull DataCallBack back) {

    }

    /**
     * The method name widthDraw is kept as declared in DataSource, so renaming it requires
     * changing both.
     */
    @Override
    public void widthDraw(int type, int money, String withdraw_account_name, String cover, @NonNull DataCallBack back) {

    }

    @Override
    public void getWithdrawRecord(int page, int pageSize, @NonNull DataCallBack back) {

    }
}
