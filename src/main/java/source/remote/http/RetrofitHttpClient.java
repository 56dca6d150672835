/*
 * Declares the HTTP API as a Retrofit interface, from which Retrofit builds an implementation
 * whose methods each return an RxJava Observable for one request. Most responses are parsed into
 * the generic Result envelope, which CustomObserver reads by code. The /sns/ calls and
 * refreshFXToken instead return bare types, which suits CusWXObserver wrapping each item into a
 * Result itself. A path starting with a slash resolves from the base URL's host root, while one
 * without a slash is appended to the base URL's path, so the two forms can reach different
 * prefixes.
 */
package source.remote.http;

import io.reactivex.Observable;

import java.util.List;

import model.Advertisement;
import model.Comment;
import model.Message;
import model.VersionInfo;
import model.WXAccessToken;
import model.WXErrorInfo;
import model.WXUser;
import model.result.AssetResult;
import model.result.CenterListResult;
import model.result.ChannelResult;
import model.result.ChannelVideoResult;
import model.result.CommentLikeResult;
import model.result.CommentResult;
import model.result.FXTokenResult;
import model.result.FriendsResult;
import model.result.IncomeRecordResult;
import model.result.InformationResult;
import model.result.InformationSingleResult;
import model.result.KeywordResult;
import model.result.MessageReadResult;
import model.result.OpeanTreasureBoxResult;
import model.result.PhotoResult;
import model.result.ReadInformationResult;
import model.result.RecordViewResult;
import model.result.Result;
import model.result.SignResult;
import model.result.TaskResult;
import model.result.UserResult;
import model.result.WelfareActivityResult;
import model.result.WidthDrawResult;
import model.result.WithdrawRuleResult;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface RetrofitHttpClient {

    @FormUrlEncoded
    @POST("/user/register")
    Observable<Result<UserResult>> register(@Field("telephone") String telephone,
                                            @Field("password") String password, @Field("sms_code") String sms_code);

    /**
     * One endpoint serves several sign-in forms selected by mode. Retrofit leaves null String
     * fields out of the body, but the int mode and sex are always sent, so a 0 goes out as sex=0
     * rather than being omitted.
     */
    @FormUrlEncoded
    @POST("/user/login")
    Observable<Result<UserResult>> login(@Field("key") String key, @Field("secret") String secret,
                                         @Field("open_id") String open_id, @Field("union_id") String union_id,
                                         @Field("access_token") String access_token, @Field("mode") int mode,
                                         @Field("full_name") String full_name, @Field("avatar") String avatar,
                                         @Field("sex") int sex);

    /**
     * There is no leading slash here, so this path is appended to the base URL's path instead of
     * replacing it.
     */
    @GET("v2/task/check_in")
    Observable<Result<SignResult>> checkIn();

    @FormUrlEncoded
    @POST(" /user/reset_password")
    Observable<Result> resetPassword(@Field("telephone") String telephone,
                                                 @Field("password") String password, @Field("sms_code") String sms_code);

    /**
     * The declared type is a bare Result with no typed data, so callers get only the code and
     * message back.
     */
    @FormUrlEncoded
    @POST("/user/edit_user")
    Observable<Result> editUser(@Field("nickname") String nickname, @Field("avatar") String avatar,
                                        @Field("sex") int sex);

    /**
     * Because the invitation code is an int, a code with leading zeros or letters cannot pass
     * through this method intact.
     */
    @FormUrlEncoded
    @POST("/user/fill_invitation_code")
    Observable<Result> fillInvitationCode(@Field("invitation_code") int invitation_code);

    @FormUrlEncoded
    @POST("/user/bind_account")
    Observable<Result<UserResult>> bindAccount(@Field("key") String key, @Field("secret") String secret,
                                                       @Field("open_id") String open_id, @Field("union_id") String union_id,
                                                       @Field("access_token") String access_token, @Field("mode") int mode,
                                                       @Field("full_name") String full_name);

    /**
     * These values go into the URL query string; a null check_code is dropped from it, while
     * operate is always present.
     */
    @GET("/user/get_sms_code")
    Observable<Result> getSmsCode(@Query("telephone") String telephone,
                                              @Query("operate") int operate,
                                              @Query("check_code") String check_code);

    /**
     * This uses the same path as getVideoChannels; only the declared result type differs, so the
     * caller picks the parse target by choosing which method to call.
     */
    @GET("/channel/list")
    Observable<Result<ChannelResult>> getChannels(@Query("information_type") int information_type);

    @GET("/channel/list")
    Observable<Result<ChannelVideoResult>> getVideoChannels(@Query("information_type") int information_type);

    @GET("/asset/list_money_income")
    Observable<Result> getMoneyIncomeList();

    @GET("/information/get_picture_content")
    Observable<Result<PhotoResult>> getPhotos(@Query("information_id") long information_id);

    @GET("/search/list_hot_keywords")
    Observable<Result<KeywordResult>> getHotKerwords();

    /**
     * The leading slash makes /v2/... resolve from the host root, unlike the relative v2/ paths
     * elsewhere in this interface.
     */
    @GET("/v2/ad/get_advertisement")
    Observable<Result<Advertisement>> getAdVertisement(@Query("position") int position, @Query("information_id") long information_id);

    /**
     * The path is relative, like check_in. All five parameters are primitives, so each is always
     * sent, zero values included.
     */
    @GET("information/dropdownlist")
    Observable<Result<InformationResult>> getInformations(@Query("channel") long channel, @Query("type") int type,
                                                         @Query("max_information_id") long max_information_id,
                                                         @Query("min_information_id") long min_information_id,
                                                         @Query("refreshtime") long refreshtime);

    /**
     * The id here is an int, while every other information_id parameter in this interface is a
     * long.
     */
    @GET("/information/get_information")
    Observable<Result<InformationSingleResult>> getInformation(@Query("information_id") int information_id);

    @FormUrlEncoded
    @POST("/information/like")
    Observable<Result> informationLike(@Field("information_id") long information_id, @Field("mode") int mode);

    @FormUrlEncoded
    @POST("/information/complain")
    Observable<Result> informationComplain(@Field("information_id") long information_id);

    @FormUrlEncoded
    @POST("/information/favor")
    Observable<Result> informationCollect(@Field("information_id") long information_id, @Field("mode") int mode);

    @FormUrlEncoded
    @POST("/information/shield")
    Observable<Result> shield(@Field("information_id") long information_id,
                                          @Field("type") long type, @Field("words") String words);

    @GET("/information/list_recommendations")
    Observable<Result<InformationResult>> getRecommends(@Query("information_id") long information_id);

    @GET("/search/search_information")
    Observable<Result<InformationResult>> searchInformation(@Query("keyword") String keyword,@Query("from_information_id") long from_information_id);

    @GET("v2/user/center_list")
    Observable<Result<CenterListResult>> getCenterList();

    @GET("v2/asset/income")
    Observable<Result<IncomeRecordResult>> getIncomeRecord(@Query("mode") int mode,@Query("from_record_id") int from_record_id);

    @GET("v2/asset/list_withdrawal")
    Observable<Result<IncomeRecordResult>> getWithDrawalRecord(@Query("mode") int mode,@Query("from_record_id") int from_record_id);

    /**
     * Multipart POST whose single part is built entirely by the caller, including its part name
     * and content type.
     */
    @Multipart
    @POST("/system/get_upload_domain")
    Observable<Result> getUploadDomain(@Part MultipartBody.Part file);

    /**
     * The data is declared as List<Message> rather than a wrapper result class.
     */
    @GET("v2/message/list")
    Observable<Result<List<Message>>> getMessages();

    @GET("/user/list_friends")
    Observable<Result<FriendsResult>> getListFriends(@Query("from_friend_id") int from_friend_id);

    @GET("/user/get_user")
    Observable<Result<UserResult>> getUser(@Query("user_id") long user_id);

    /**
     * View history uses the absolute /record path, while push and favorite history use relative
     * v2/record paths.
     */
    @GET("/record/view")
    Observable<Result<RecordViewResult>> getRecordViews(@Query("from_record_id") int from_record_id);

    @GET("v2/record/push")
    Observable<Result<RecordViewResult>> getRecordComments(@Query("from_record_id") int from_record_id);

    @GET("v2/record/favorite")
    Observable<Result<RecordViewResult>> getRecordFavorites(@Query("from_record_id") int from_record_id);

    /**
     * Several ids, if any, must already be joined into this single string field before the call.
     */
    @FormUrlEncoded
    @POST("/record/clear_view")
    Observable<Result> clearView(@Field("ids") String ids);

    @FormUrlEncoded
    @POST("v2/record/clear_push")
    Observable<Result> clearPush(@Field("ids") String ids);

    @FormUrlEncoded
    @POST("/record/clear_favorite")
    Observable<Result> clearFavorite(@Field("ids") String ids);

    @FormUrlEncoded
    @POST("/record/delete_view")
    Observable<Result> deleteView(@Field("information_id") int information_id);

    /**
     * The parent_id field is a primitive long, so it is sent on every call.
     */
    @FormUrlEncoded
    @POST("/comment/post")
    Observable<Result<Comment>> comment(@Field("information_id") long information_id, @Field("parent_id") long parent_id,
                                              @Field("content") String content);

    @FormUrlEncoded
    @POST("/comment/like")
    Observable<Result<CommentLikeResult>> commentLike(@Field("comment_id") long comment_id, @Field("mode") int mode);

    @FormUrlEncoded
    @POST("/comment/complain")
    Observable<Result> commentComplain(@Field("comment_id") long comment_id);

    @GET("/comment/list")
    Observable<Result<CommentResult>> getComments(@Query("information_id") long information_id, @Query("parent_id") long parent_id,
                                                 @Query("from_comment_id") long from_comment_id, @Query("return_hot_comment") int return_hot_comment);

    /**
     * Because message_id is a boxed Long, passing null drops it from the query, while pagesize and
     * from_comment_id are always sent.
     */
    @GET("v2/message/read")
    Observable<Result<MessageReadResult>> getMessageRead(@Query("message_id") Long message_id, @Query("pagesize") int pagesize,
                                                        @Query("from_comment_id") int from_comment_id);

    @FormUrlEncoded
    @POST("/message/clear")
    Observable<Result> messageClear(@Field("message_type") int message_type);

    @GET("/user/get_asset")
    Observable<Result<AssetResult>> getUserAsset();

    /**
     * This POST declares no form fields and no body parameter.
     */
    @POST("/task/open_treasure_box")
    Observable<Result<OpeanTreasureBoxResult>> openTreasureBox();

    /**
     * The response type is FXTokenResult itself, not one wrapped in Result<>.
     */
    @GET("collection/fenxing_token")
    Observable<FXTokenResult> refreshFXToken();

    /**
     * These /sns/ paths are absolute, so they reach the OAuth service only through a Retrofit
     * instance whose base URL points at a host serving them, and their replies are bare types.
     */
    @GET("/sns/oauth2/access_token")
    Observable<WXAccessToken> getWXAccessToken(@Query("appid") String appid,@Query("secret") String secret, @Query("code") String code,
                                               @Query("grant_type") String grant_type);
    @GET("/sns/userinfo")
    Observable<WXUser> getWXUserInfo(@Query("access_token") String access_token,@Query("openid") String openid);

    @GET("/sns/auth")
    Observable<WXErrorInfo> getWXAuth(@Query("access_token") String access_token,@Query("openid") String openid);

    @GET("/sns/oauth2/refresh_token")
    Observable<WXAccessToken> getWXRefreshToken(@Query("appid") String appid,@Query("grant_type") String grant_type,
                                               @Query("refresh_token") String refresh_token);

    @GET("/user/activity")
    Observable<Result<WelfareActivityResult>> getWelfarePop();

    /**
     * The client version code is sent as an int query parameter on every call.
     */
    @GET("/system/get_android_version")
    Observable<Result<VersionInfo>> checkVersion(@Query("clientversioncode") int clientversioncode);

    @GET("v2/task/list")
    Observable<Result<TaskResult>> getTasks();

    @FormUrlEncoded
    @POST("/asset/get_prize")
    Observable<Result> getWelfarePrize(@Field("task_id") int task_id);

    @GET("/asset/withdraw_rule")
    Observable<Result<WithdrawRuleResult>> withDrawRule();

    /**
     * The Java parameter require_balance is sent as the form field money; being an int, the amount
     * cannot carry a fractional part.
     */
    @FormUrlEncoded
    @POST("/asset/withdraw")
    Observable<Result<WidthDrawResult>> withDraw(@Field("mode") int mode,@Field("money") int require_balance,@Field("account") String account,
                                                 @Field("full_name") String full_name);

    /**
     * Reading an article posts to the absolute task path, while readVideo posts to the relative
     * v2/record/video path with the same single field.
     */
    @FormUrlEncoded
    @POST("/task/view_information")
    Observable<Result<ReadInformationResult>> readInformation(@Field("information_id") long information_id);

    @FormUrlEncoded
    @POST("v2/record/video")
    Observable<Result<ReadInformationResult>> readVideo(@Field("information_id") long information_id);

}
