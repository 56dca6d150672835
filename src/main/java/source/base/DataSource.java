package source.base;

import android.support.annotation.NonNull;

import model.User;

/**
 * 数据获取抽象层
 */

public interface DataSource {

    /**
     * Every call reports through the callback instead of returning a value, so data may arrive
     * after the call returns. In the local source it arrives on the main thread. The callbacks are
     * raw DataCallBack types, so the listener has to cast the data inside each Result.
     */
    void getChannels(int action, @NonNull DataCallBack back);

    /**
     * Video channels follow the getChannels contract. The local source ignores the action argument
     * in both.
     */
    void getVideoChannels(int action, @NonNull DataCallBack back);

    /**
     * 获取用户信息
     *
     * @param id
     * @param back
     */
    void getUser(long id, @NonNull DataCallBack back);



    /**
     * The local source queries with id, action, channelId and minTime only; maxTime does not reach
     * it.
     */
    void getInformations(long id, int action, long channelId, long minTime, long maxTime, @NonNull DataCallBack back);

    /**
     * 获取搜索历史
     *
     * @param back
     */
    void getSearchHistory(@NonNull DataCallBack back);

    /**
     * 获取本地登录用户信息
     *
     * @param back
     */
    void getLoginUser(@NonNull DataCallBack back);

    /**
     * 获取登录后的账户信息
     *
     * @param back
     */
    void getLoginAcccount(@NonNull DataCallBack back);

    /**
     * 更新用户信息
     *
     * @param user
     * @param back
     */
    void updateUserInfo(User user, @NonNull DataCallBack back);

    /**
     * 资讯搜索
     *
     * @param keyword
     * @param id
     * @param back
     */
    void searchInformation(String keyword, long id, @NonNull DataCallBack back);

    /**
     * This id is an int while most ids here are long, so a long id must be narrowed before
     * calling.
     */
    void getInformation(int id, @NonNull DataCallBack back);

    void getRecommends(long id, @NonNull DataCallBack back);

    /**
     * 获取历史记录
     *
     * @param page
     * @param back
     */
    void getRecordViews(int page, @NonNull DataCallBack back);

    /**
     * 清除观看记录
     *
     * @param ids
     * @param back
     */
    void clearView(String ids, @NonNull DataCallBack back);

    /**
     * 清除单条观看记录
     *
     * @param id
     * @param back
     */
    void deleteView(int id, @NonNull DataCallBack back);

    /**
     * 获取收藏记录
     *
     * @param page
     * @param back
     */
    void getRecordFavorites(int page, @NonNull DataCallBack back);

    /**
     * 清除收藏
     *
     * @param ids
     * @param back
     */
    void clearFavorite(String ids, @NonNull DataCallBack back);

    /**
     * 获取评论记录
     *
     * @param page
     * @param back
     */
    void getRecordComments(int page, @NonNull DataCallBack back);

    /**
     * 获取消息
     *
     * @param back
     */
    void getMessage(@NonNull DataCallBack back);

    /**
     * 清除推送消息
     *
     * @param ids
     * @param back
     */
    void clearPush(String ids, @NonNull DataCallBack back);

    /**
     * 获取消息列表
     *
     * @param messageId
     * @param page
     * @param pageSize
     * @param back
     */
    void getMessageRead(Long messageId, int page, int pageSize, @NonNull DataCallBack back);

    void getNews(@NonNull DataCallBack back);

    void getPhotos(long id, @NonNull DataCallBack back);

    /**
     * 获取版本信息
     *
     * @param version
     * @param back
     */
    void getVersionInfo(int version, @NonNull DataCallBack back);

    /**
     * 获取短信验证码
     *
     * @param phone
     * @param type
     * @param ticket
     * @param back
     */
    void getSmsCode(String phone, int type, String ticket, DataCallBack back);

    /**
     * 登录校验
     *
     * @param mobile
     * @param password
     * @param client_id
     * @param client_secret
     * @param grant_type
     * @param back
     */
    void login(String mobile, String password, String client_id, String client_secret,
               String grant_type, int gender, String avatar, String extra, int type,
               DataCallBack back);

    /**
     * 用户注册
     *
     * @param nickname
     * @param password
     * @param code
     * @param back
     */
    void register(String nickname, String password, String code, DataCallBack back);

    void readInformation(long id, @NonNull DataCallBack back);

    void readVideo(long id, @NonNull DataCallBack back);

    void informationLike(long id, int up, DataCallBack back);

    void comment(long id, long parent_id, String comment, DataCallBack back);

    void informationCollect(long id, int collect, DataCallBack back);

    void informationComplain(long id, DataCallBack back);

    void commentLike(long id, int like, DataCallBack back);

    void commentComplain(long id, DataCallBack back);

    void getComments(long id, long hot, long user, int page, @NonNull DataCallBack back);

    void resetPassword(String password_old, String password_new, String code, DataCallBack back);

    /**
     * 屏蔽接口
     *
     * @param parentId
     * @param type
     * @param reason
     * @param back
     */
    void shield(long parentId, int type, String reason, DataCallBack back);

    /**
     * 获取广告信息
     *
     * @param adLocation
     * @param channelId
     * @param back
     */
    void getAdVertisement(int adLocation, long channelId, @NonNull DataCallBack back);

    void getUserAsset(@NonNull DataCallBack back);
    /**
     * 修改用户信息
     *
     * @param nickname
     * @param avatar
     * @param gender
     * @param back
     */
    void editUser(String nickname, String avatar, int gender, DataCallBack back);

    void getCenterList(@NonNull DataCallBack back);

    void getListFriends(int original, @NonNull DataCallBack back);

    /**
     * 输入邀请码
     *
     * @param senderId
     * @param back
     */
    void fillInvitationCode(int senderId, @NonNull DataCallBack back);

    /**
     * 微信授权码获取
     *
     * @param appId
     * @param scope
     * @param back
     */
    void getWXAuth(String appId, String scope, @NonNull DataCallBack back);

    /**
     * 微信access_token获取
     *
     * @param code
     * @param secret
     * @param appId
     * @param grantType
     * @param back
     */
    void getWXAccessToken(String code, String secret, String appId, String grantType,
                          @NonNull DataCallBack back);

    /**
     * Parameters come in a different order than in getWXAccessToken, with grantType first and then
     * appId, so positional arguments must follow this signature.
     */
    void getWXRefreshToken(String grantType, String appId, String refresh_token,
                           @NonNull DataCallBack back);

    /**
     * 微信用户信息获取
     *
     * @param token
     * @param openId
     * @param back
     */
    void getWXUserInfo(String token, String openId, @NonNull DataCallBack back);

    /**
     * 微信绑定授权
     *
     * @param openId
     * @param accessToken
     * @param refreshToken
     * @param nickname
     * @param headimgurl
     * @param type
     * @param mobile
     * @param back
     */
    void bindAccount(String openId, String accessToken, String refreshToken, String nickname, String headimgurl,
                     int type, String mobile, DataCallBack back);

    /**
     * 宝箱弹窗
     *
     * @param back
     */
    void getWelfarePop(@NonNull DataCallBack back);

    /**
     * 领取宝箱
     *
     * @param type
     * @param back
     */
    void getWelfarePrize(int type, @NonNull DataCallBack back);

    /**
     * 获取收入记录
     *
     * @param page
     * @param pageSize
     * @param back
     */
    void getIncomeRecord(int page, int pageSize, @NonNull DataCallBack back);

    /**
     * 获取收益列表
     *
     * @param back
     */
    void getMoneyIncomeList(@NonNull DataCallBack back);

    void getHotKerwords(@NonNull DataCallBack back);

    /**
     * 开启宝箱
     *
     * @param back
     */
    void openTreasureBox(@NonNull DataCallBack back);

    void getTasks(@NonNull DataCallBack back);

    void checkIn(@NonNull DataCallBack back);

    /**
     * 获取提现规则
     *
     * @param back
     */
    void getWithDrawRule(@NonNull DataCallBack back);

    /**
     * 提现请求
     *
     * @param type
     * @param money
     * @param withdraw_account_name
     * @param cover
     * @param back
     */
    void widthDraw(int type, int money, String withdraw_account_name, String cover, @NonNull DataCallBack back);

    void messageClear(int type, @NonNull DataCallBack back);

    /**
     * Takes both page and pageSize like getIncomeRecord, while the record queries above take only
     * a page number.
     */
    void getWithdrawRecord(int page, int pageSize, @NonNull DataCallBack back);
}
