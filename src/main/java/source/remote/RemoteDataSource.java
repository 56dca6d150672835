/*
 * Turns each data request into a single network call, resolving the HTTP service through
 * HttpUtils' singleton on every request and reporting the outcome through a DataCallBack. Each
 * implemented method forwards its arguments unchanged to the matching service method, runs the
 * call on RxJava's IO scheduler and delivers the result on the Android main thread. Most calls go
 * through getServer() and are observed by CustomObserver; the four WX calls use getWXServer() and
 * CusWXObserver instead. The class keeps no per-request state, so calls may be made in any order,
 * and a few interface methods have empty bodies.
 */
package source.remote;

import android.support.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import model.User;

import source.base.DataCallBack;
import source.base.DataSource;
import source.remote.http.CusWXObserver;
import source.remote.http.CustomObserver;
import source.remote.http.HttpUtils;

/**
 * Implements DataSource as its network-backed variant; callers receive a result only through the
 * DataCallBack they pass, never through a return value, because every method returns void and
 * completes later.
 */
public class RemoteDataSource  implements DataSource{

    /**
     * Holds the single instance created by getInstance(); it stays null until the first call and
     * is never reset here.
     */
    private static RemoteDataSource INSTANCE;

    /**
     * The private constructor keeps other classes from creating instances, so getInstance() is the
     * only entry point.
     */
    private RemoteDataSource() {
    }

    /**
     * Lazily creates the instance on the first call and hands back that same object on every later
     * call.
     */
    public static RemoteDataSource getInstance() {
        // Creation happens only while the field is still null, so the constructor runs once in
        // ordinary single-threaded use and later calls skip straight to the return.
        if (INSTANCE == null) {
            INSTANCE = new RemoteDataSource();
        }
        return INSTANCE;
    }

    /**
     * Every request method from here on follows one order: build the call,
     * subscribeOn(Schedulers.io()) so the network work runs off the main thread,
     * observeOn(AndroidSchedulers.mainThread()) so the observer and the callback run where views
     * may be touched, then subscribe. Nothing is sent until subscribe is reached. Without
     * observeOn, the callback would run on an IO thread. Without subscribeOn, the call would run
     * on the caller's thread.
     */
    @Override
    public void getSmsCode(String phone, int mode, String token, DataCallBack callBack) {
        // The phone, mode and token are passed through in that order with no checks; the callback
        // has no @NonNull mark, and a null callback reaches CustomObserver as it is.
        HttpUtils.getInstance().getServer().
                getSmsCode(phone, mode, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    /**
     * Forwards the user id to getChannels; for example, userId 7 is sent as 7, and any parsing of
     * the reply is left to CustomObserver.
     */
    @Override
    public void getChannels(int userId,@NonNull DataCallBack callBack) {
        HttpUtils.getInstance().getServer()
                .getChannels(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    /**
     * Works like getChannels, but calls the service's getVideoChannels with the id it is given.
     */
    @Override
    public void getVideoChannels(int videoUseId, @NonNull DataCallBack loadCallBack) {
        HttpUtils.getInstance().getServer().getVideoChannels(videoUseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(loadCallBack));

    }

    /**
     * The id is a long here, unlike the int ids taken by getChannels and getVideoChannels.
     */
    @Override
    public void getUser(long userId, @NonNull DataCallBack callBack) {
        HttpUtils.getInstance().getServer().getUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    /**
     * All five numbers go to the service in the order they are declared, so changing the parameter
     * order here or in the service silently mixes up the paging values.
     */
    @Override
    public void getInformations(long userId, int count, long lastReadCount, long moreReadCount,
                                long lag, @NonNull DataCallBack callBack) {
        HttpUtils.getInstance().getServer().getInformations(userId, count,
                lastReadCount, moreReadCount, lag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    @Override
    public void getRecommends(long userId, @NonNull DataCallBack callBack) {
        HttpUtils.getInstance().getServer().getRecommends(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    /**
     * The keyword string is sent as given, with no trimming and no empty check, together with the
     * lag value.
     */
    @Override
    public void searchInformation(String keyword, long lag,@NonNull DataCallBack callBack) {
        HttpUtils.getInstance().getServer().searchInformation(keyword, lag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    /**
     * Takes no arguments, so only the callback decides where the reply goes.
     */
    @Override
    public void getHotKerwords(@NonNull DataCallBack callBack) {
        HttpUtils.getInstance().getServer().getHotKerwords()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    /**
     * Unlike the calls above, this one uses getWXServer() and a CusWXObserver, so its replies are
     * handled separately from the ones CustomObserver handles; the appid, secret, code and
     * grantType are forwarded in that order.
     */
    @Override
    public void getWXAccessToken(String appid, String secret, String code, String grantType,
                                 @NonNull DataCallBack callBack) {
        HttpUtils.getInstance().getWXServer().getWXAccessToken(appid, secret, code, grantType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CusWXObserver(callBack));
    }

    /**
     * Uses the same WX server and observer pair as getWXAccessToken, sending the access token and
     * open id in that order.
     */
    @Override
    public void getWXUserInfo(String accessToken, String openId,@NonNull DataCallBack callBack) {
        HttpUtils.getInstance().getWXServer().getWXUserInfo(accessToken, openId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CusWXObserver(callBack));
    }

    /**
     * Sends the same two arguments as getWXUserInfo, but to the WX service's getWXAuth.
     */
    @Override
    public void getWXAuth(String accessToken, String openId, @NonNull DataCallBack callBack) {
        HttpUtils.getInstance().getWXServer().getWXAuth(accessToken, openId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CusWXObserver(callBack));
    }

    /**
     * Sends appId, grantType and refreshToken to the WX service in that order, with CusWXObserver
     * handling the reply.
     */
    @Override
    public void getWXRefreshToken(String appId, String grantType, String refreshToken,
                                  @NonNull DataCallBack callBack) {
        HttpUtils.getInstance().getWXServer().getWXRefreshToken(appId, grantType, refreshToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CusWXObserver(callBack));
    }

    /**
     * The interface name widthDraw maps to the service's withDraw; amount is an int and is passed
     * on without any range or sign check.
     */
    @Override
    public void widthDraw(int amount, int type, String account, String name,
                          @NonNull DataCallBack callBack) {
        HttpUtils.getInstance().getServer().withDraw(amount, type , account, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    /**
     * Nine values are forwarded positionally to the service's login; the same order must hold at
     * both ends, or fields such as nickName and imgUrl would swap without a compile error, since
     * both are Strings.
     */
    @Override
    public void login(String userName, String password, String smsCode, String deviceCode,
                      String openid, int category, String nickName, String imgUrl, int sex,
                      DataCallBack callBack) {
        HttpUtils.getInstance().getServer()
                .login(userName, password, smsCode, deviceCode, openid, category, nickName,
                        imgUrl, sex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    /**
     * Sends userName, pword and smsCode unchanged; any checks on these strings are left to the
     * server.
     */
    @Override
    public void resetPassword(String userName, String pword, String smsCode,
                              DataCallBack callBack) {
        HttpUtils.getInstance().getServer()
                .resetPassword(userName, pword, smsCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    /**
     * Takes the same three strings as resetPassword but calls the service's register.
     */
    @Override
    public void register(String userName, String pword, String smsCode, DataCallBack callBack) {
        HttpUtils.getInstance().getServer()
                .register(userName, pword, smsCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    /**
     * Sends only nickName, imgUrl and sex; no user id is passed, so whatever identifies the user
     * is outside this method.
     */
    @Override
    public void editUser(String nickName ,String imgUrl , int sex , DataCallBack callBack){
        HttpUtils.getInstance().getServer()
                .editUser(nickName, imgUrl, sex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    /**
     * Seven values go to the service's bindAccount in declared order, mixing WX values such as
     * wxCode and openId with profile fields.
     */
    @Override
    public void bindAccount(String wxCode, String accessToken, String nickName, String imgUrl,
                            String openId, int sex, String uionId, DataCallBack callBack) {
        HttpUtils.getInstance().getServer()
                .bindAccount(wxCode, accessToken, nickName, imgUrl, openId, sex, uionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    /**
     * The id and category travel together to informationCollect; no local record is kept of what
     * was collected.
     */
    @Override
    public void informationCollect(long id, int category, DataCallBack callBack) {
        HttpUtils.getInstance().getServer()
                .informationCollect(id, category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    /**
     * The information id, parent id and text are sent as given; the method itself gives parentId
     * no special meaning.
     */
    @Override
    public void comment(long informationId, long parentId, String content, DataCallBack callBack) {
        HttpUtils.getInstance().getServer()
                .comment(informationId, parentId, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    /**
     * Forwards the commentId and category pair to commentLike; repeated calls each send their own
     * request, since nothing here drops duplicates.
     */
    @Override
    public void commentLike(long commentId, int category, DataCallBack callBack) {
        HttpUtils.getInstance().getServer()
                .commentLike(commentId, category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    /**
     * Sends refereeId, category and description, with the description string unchecked.
     */
    @Override
    public void shield(long refereeId, int category, String description, DataCallBack callBack) {
        HttpUtils.getInstance().getServer()
                .shield(refereeId, category, description)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    /**
     * Takes only an id, forwarded to commentComplain.
     */
    @Override
    public void commentComplain(long id, DataCallBack callBack) {
        HttpUtils.getInstance().getServer()
                .commentComplain(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    /**
     * Passes count along with the information id; the value is sent as given.
     */
    @Override
    public void informationLike(long informationId, int count, DataCallBack callBack) {
        HttpUtils.getInstance().getServer()
                .informationLike(informationId, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    @Override
    public void informationComplain(long informationId, DataCallBack callBack) {
        HttpUtils.getInstance().getServer()
                .informationComplain(informationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    /**
     * One of several no-argument requests, such as getTasks, checkIn and openTreasureBox, where
     * only the callback varies.
     */
    @Override
    public void getTasks(@NonNull DataCallBack callBack) {
        HttpUtils.getInstance().getServer().getTasks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    @Override
    public void getInformation(int informationId,@NonNull DataCallBack callBack) {
        HttpUtils.getInstance().getServer().getInformation(informationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    /**
     * The page number is sent as is; getRecordComments and getRecordFavorites below follow the
     * same paging pattern.
     */
    @Override
    public void getRecordViews(int page, @NonNull DataCallBack callBack) {
        HttpUtils.getInstance().getServer().getRecordViews(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    @Override
    public void getRecordComments(int page, @NonNull DataCallBack callBack) {
        HttpUtils.getInstance().getServer().getRecordComments(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    @Override
    public void getRecordFavorites(int page, @NonNull DataCallBack callBack) {
        HttpUtils.getInstance().getServer().getRecordFavorites(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    @Override
    public void checkIn(@NonNull DataCallBack callBack) {
        HttpUtils.getInstance().getServer().checkIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    @Override
    public void openTreasureBox(@NonNull DataCallBack callBack) {
        HttpUtils.getInstance().getServer().openTreasureBox()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    @Override
    public void readInformation(long informationId, @NonNull DataCallBack callBack) {
        HttpUtils.getInstance().getServer().readInformation(informationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    @Override
    public void readVideo(long videoId,@NonNull DataCallBack callBack) {
        HttpUtils.getInstance().getServer().readVideo(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    /**
     * ids is a single String that reaches the service unchanged, so any joining of several ids
     * must happen before this call; clearPush and clearFavorite take their ids the same way.
     */
    @Override
    public void clearView(String ids, @NonNull DataCallBack callBack) {
        HttpUtils.getInstance().getServer().clearView(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    /**
     * Unlike clearView, this one takes a single int id.
     */
    @Override
    public void deleteView(int infoId, @NonNull DataCallBack callBack) {
        HttpUtils.getInstance().getServer().deleteView(infoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    @Override
    public void clearPush(String ids, @NonNull DataCallBack callBack) {
        HttpUtils.getInstance().getServer().clearPush(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    @Override
    public void clearFavorite(String ids, @NonNull DataCallBack callBack) {
        HttpUtils.getInstance().getServer().clearFavorite(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    /**
     * The invitation code is an int, so a code with leading zeros would lose them before this
     * method receives it.
     */
    @Override
    public void fillInvitationCode(int invitationCode, @NonNull DataCallBack callBack) {
        HttpUtils.getInstance().getServer().fillInvitationCode(invitationCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    @Override
    public void getListFriends(int page,@NonNull DataCallBack callBack) {
        HttpUtils.getInstance().getServer().getListFriends(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    @Override
    public void getUserAsset(@NonNull DataCallBack callBack) {
        HttpUtils.getInstance().getServer().getUserAsset()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    @Override
    public void getCenterList(@NonNull DataCallBack callBack) {
        HttpUtils.getInstance().getServer().getCenterList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    /**
     * Sends type and channelId to getAdVertisement; channelId is a long here, while getVersionInfo
     * takes an int channel id.
     */
    @Override
    public void getAdVertisement(int type, long channelId, @NonNull DataCallBack callBack) {
        HttpUtils.getInstance().getServer().getAdVertisement(type, channelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    @Override
    public void getMoneyIncomeList(@NonNull DataCallBack callBack) {
        HttpUtils.getInstance().getServer().getMoneyIncomeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    /**
     * The interface name getVersionInfo maps to the service's checkVersion, so searching the
     * service for getVersionInfo finds nothing.
     */
    @Override
    public void getVersionInfo(int channelId, @NonNull DataCallBack callBack) {
        HttpUtils.getInstance().getServer().checkVersion(channelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    /**
     * The updateTime is forwarded unchanged; the whole chain starts on one line but runs the same
     * three steps as every other call.
     */
    @Override
    public void getPhotos(long updateTime, @NonNull DataCallBack callBack) {
        HttpUtils.getInstance().getServer().getPhotos(updateTime).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    @Override
    public void getWelfarePrize(int type, @NonNull DataCallBack callBack) {
        HttpUtils.getInstance().getServer().getWelfarePrize(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    @Override
    public void getWelfarePop(@NonNull DataCallBack callBack) {
        HttpUtils.getInstance().getServer().getWelfarePop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    /**
     * Forwards to getWithDrawalRecord with page and pageSize; for example, page 2 with pageSize 20
     * is sent as exactly those two numbers, with no offset worked out here.
     */
    @Override
    public void getWithdrawRecord(int page, int pageSize, @NonNull DataCallBack callBack) {
        HttpUtils.getInstance().getServer().getWithDrawalRecord(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    /**
     * The interface name getWithDrawRule maps to the service's withDrawRule.
     */
    @Override
    public void getWithDrawRule(@NonNull DataCallBack callBack) {
        HttpUtils.getInstance().getServer().withDrawRule()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    @Override
    public void getIncomeRecord(int page, int pageSize, @NonNull DataCallBack callBack) {
        HttpUtils.getInstance().getServer().getIncomeRecord(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    /**
     * Four values travel in order to getComments: the information id, lastId, lastCommnetId and
     * category.
     */
    @Override
    public void getComments(long informationId,long lastId,long lastCommnetId,int category, @NonNull DataCallBack callBack) {
        HttpUtils.getInstance().getServer().getComments(informationId,lastId,lastCommnetId,category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    /**
     * Forwards to the service's getMessages, which is plural while this method's name is not.
     */
    @Override
    public void getMessage(@NonNull DataCallBack callBack) {
        HttpUtils.getInstance().getServer().getMessages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    /**
     * messageId is a boxed Long and is passed on unchanged, so a null value is not rejected here.
     */
    @Override
    public void getMessageRead(Long messageId,int position,int pageSize,@NonNull DataCallBack callBack) {
        HttpUtils.getInstance().getServer().getMessageRead(messageId,position,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    @Override
    public void messageClear(int category, @NonNull DataCallBack callBack) {
        HttpUtils.getInstance().getServer().messageClear(category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(callBack));
    }

    /**
     * Its body does nothing, so the callback is never called and a caller waiting on it gets no
     * reply.
     */
    @Deprecated
    @Override
    public void getLoginAcccount(@NonNull DataCallBack callBack) {
        //弃用的接口
    }

    /**
     * Empty like getLoginAcccount; the callback passed in is ignored.
     */
    @Deprecated
    @Override
    public void getLoginUser(@NonNull DataCallBack callBack) {

    }

    @Override
    public void getNews(@NonNull DataCallBack callBack) {

    }

    /**
     * Empty body as well, so any search history must come from another DataSource.
     */
    @Override
    public void getSearchHistory(@NonNull DataCallBack callBack) {

    }

    /**
     * Neither the user nor the callback is used; editUser is the method here that sends profile
     * changes to the server.
     */
    @Override
    public void updateUserInfo(User user,@NonNull DataCallBack callBack) {

    }

}
