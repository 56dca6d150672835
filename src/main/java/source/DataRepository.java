/*
 * Routes every DataSource request to either a local store or a remote service. Most methods simply
 * forward to the remote source, and a few read or update local data only. Channel and
 * video-channel lists are fetched locally first and handed to the caller. The remote list is then
 * merged into them, priorities are renumbered, the result is saved through ChannelManager and
 * delivered again, so those callbacks can fire twice. getUser likewise reports the local user and
 * then the remote one. getInformations and getPhotos turn a response without data into a failure,
 * and getPhotos first fills blank photo fields from the album-wide values.
 */
package source;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import db.impl.ChannelManager;

import java.util.ArrayList;
import java.util.List;

import model.Channel;
import model.ChannelVideo;
import model.Photo;
import model.User;
import model.result.ChannelResult;
import model.result.ChannelVideoResult;
import model.result.InformationResult;
import model.result.PhotoResult;
import model.result.Result;

import source.base.DataCallBack;
import source.base.DataSource;
import source.local.LocalDataSource;
import source.remote.RemoteDataSource;

/**
 * Callers reach this class only through getInstance, because the constructor is private.
 */
public class DataRepository implements DataSource {
    /**
     * Created on the first getInstance call and then returned by every later call.
     */
    private static DataRepository INSTANCE = null;
    /**
     * Backing store used for cached channels, users, search history, the logged-in user and
     * account, and user-info updates.
     */
    private DataSource mDataLocalSource;
    /**
     * Backing store used for every other request and for the second half of the channel and user
     * lookups.
     */
    private DataSource mDataRemoteDataSource;


    /**
     * Taking both sources as parameters keeps the routing logic independent of which
     * implementations getInstance supplies.
     */
    private DataRepository(DataSource localSource, DataSource remoteSource) {
        this.mDataLocalSource = localSource;
        this.mDataRemoteDataSource = remoteSource;
    }

    /**
     * Wires the LocalDataSource and RemoteDataSource singletons in on first use, so every later
     * caller shares the same pair of sources.
     */
    public static DataRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new DataRepository(LocalDataSource.getInstance(), RemoteDataSource.getInstance());
        }
        return INSTANCE;
    }

    @Override
    public void getSmsCode(String phone, int smsType, String deviceUUID, DataCallBack callback) {
        // Remote only; the result or error goes straight to the caller's callback.
        mDataRemoteDataSource.getSmsCode(phone, smsType, deviceUUID, callback);
    }

    @Override
    public void getChannels(final int id, @NonNull final DataCallBack callback) {
        mDataLocalSource.getChannels(id, new DataCallBack<ChannelResult>() {
            @Override
            public void onDataLoaded(Result<ChannelResult> result) {
                // Cached data is shown before the network answers; this delivery happens even when
                // the local list is null or empty.
                callback.onDataLoaded(result);
                // Only a non-empty local list is passed on, so an empty cache is merged exactly
                // like a missing one.
                if (result.getData() != null && result.getData().getChannels() != null && result.getData().getChannels().size() > 0) {
                    getChannelRemote(id, result.getData().getChannels(), callback);
                } else {
                    getChannelRemote(id, null, callback);
                }
            }

            @Override
            public void onDataNotAvailable(Throwable e) {
                // With no cached data, the caller hears nothing until the remote call succeeds or
                // fails.
                getChannelRemote(id, null, callback);
            }
        });
    }

    @Override
    public void getVideoChannels(final int id, @NonNull final DataCallBack callback) {
        mDataLocalSource.getVideoChannels(id, new DataCallBack<ChannelVideoResult>() {
            @Override
            public void onDataLoaded(Result<ChannelVideoResult> result) {
                // First delivery, with cached video channels, made before the remote request
                // starts.
                callback.onDataLoaded(result);
                if (result.getData() != null && result.getData().getChannels() != null && result.getData().getChannels().size() > 0) {
                    getVideoChannelRemote(id, result.getData().getChannels(), callback);
                } else {
                    getVideoChannelRemote(id, null, callback);
                }
            }

            @Override
            public void onDataNotAvailable(Throwable e) {
                getVideoChannelRemote(id, null, callback);
            }
        });
    }

    /**
     * Merges the remote video-channel list into localChannelVideos, persists the merged list and
     * reports it. A null localChannelVideos means there was no usable cache.
     */
    private void getVideoChannelRemote(int id, final List<ChannelVideo> localChannelVideos, final DataCallBack callback) {
        mDataRemoteDataSource.getVideoChannels(id, new DataCallBack<ChannelVideoResult>() {
            @Override
            public void onDataLoaded(Result<ChannelVideoResult> result) {
                // A fresh list is built so that neither input list is modified by the merge.
                List<ChannelVideo> channelVideos = new ArrayList<>();
                // An empty or missing remote list is treated as "nothing new", and the cached list
                // is kept.
                if (result.getData() != null && result.getData().getChannels() != null && result.getData().getChannels().size() > 0) {
                    if (localChannelVideos != null) {
                        // Cached channels keep their existing order at the front of the merged
                        // list.
                        channelVideos.addAll(localChannelVideos);
                        List<ChannelVideo> insertChannelVideo = new ArrayList<>();
                        // Each remote channel is added only if no cached channel shares its
                        // channel_id. This nested scan costs remote size times local size
                        // comparisons.
                        for (ChannelVideo channelRemote : result.getData().getChannels()) {
                            boolean isInsert = false;
                            for (ChannelVideo channelLocal : localChannelVideos) {
                                // The ids are compared with longValue() because comparing two
                                // boxed Long objects with == would test identity rather than
                                // value.
                                if (channelRemote.getChannel_id().longValue() == channelLocal.getChannel_id().longValue()) {
                                    isInsert = true;
                                    break;
                                }
                            }
                            if (!isInsert) {
                                insertChannelVideo.add(channelRemote);
                            }
                        }
                        if (insertChannelVideo.size() > 0) {
                            for (int i = 0; i < insertChannelVideo.size(); i++) {
                                // New channels are numbered after the cached ones; for example,
                                // with 3 cached and 2 new channels they get 3 and 4.
                                insertChannelVideo.get(i).setPriority(channelVideos.size() + i);
                            }
                            channelVideos.addAll(insertChannelVideo);
                        }

                    } else {
                        // With no cache, the remote list is used unchanged in its server order.
                        channelVideos.addAll(result.getData().getChannels());
                    }
                } else if (localChannelVideos != null) {
                    // If the remote list is empty, the cached list is kept. If both are empty, an
                    // empty list is saved and delivered.
                    channelVideos.addAll(localChannelVideos);
                }

                // Renumbers every entry to its list position 0..n-1. For example, cached
                // priorities 5, 9, 2 become 0, 1, 2, and the new entries keep the same numbers
                // assigned above.
                for (int i = 0; i < channelVideos.size(); i++) {
                    channelVideos.get(i).setPriority(i);
                }

                // With a null data payload the merged list is still saved, but the delivered
                // result carries no channels.
                if (result.getData() != null) {
                    result.getData().setChannels(channelVideos);
                }

                // The database write happens before the callback, so a reader triggered by the
                // callback sees the merged list.
                ChannelManager.getInstance().insertVideoOrReplaceInTx(channelVideos);
                callback.onDataLoaded(result);
            }

            @Override
            public void onDataNotAvailable(Throwable e) {
                // A remote failure is reported even when cached channels were already delivered,
                // so callers must not treat the error as "no data shown".
                callback.onDataNotAvailable(e);
            }
        });
    }

    /**
     * Same merge as getVideoChannelRemote, but for Channel objects, saved with insertOrReplaceInTx
     * instead of insertVideoOrReplaceInTx.
     */
    private void getChannelRemote(int id, final List<Channel> localChannels, final DataCallBack callback) {
        mDataRemoteDataSource.getChannels(id, new DataCallBack<ChannelResult>() {
            @Override
            public void onDataLoaded(Result<ChannelResult> result) {
                List<Channel> channels = new ArrayList<>();
                if (result.getData() != null && result.getData().getChannels() != null && result.getData().getChannels().size() > 0) {
                    if (localChannels != null) {
                        // Cached channels stay first, in their cached order.
                        channels.addAll(localChannels);
                        List<Channel> insertChannel = new ArrayList<>();
                        for (Channel channelRemote : result.getData().getChannels()) {
                            boolean isInsert = false;
                            for (Channel channelLocal : localChannels) {
                                // Match is by numeric channel_id value; any other differing fields
                                // in a remote copy of a cached channel are discarded.
                                if (channelRemote.getChannel_id().longValue() == channelLocal.getChannel_id().longValue()) {
                                    isInsert = true;
                                    break;
                                }
                            }
                            if (!isInsert) {
                                insertChannel.add(channelRemote);
                            }
                        }
                        if (insertChannel.size() > 0) {
                            for (int i = 0; i < insertChannel.size(); i++) {
                                // Provisional priorities continue from the cached count. They are
                                // overwritten by the renumbering loop below.
                                insertChannel.get(i).setPriority(channels.size() + i);
                            }
                            channels.addAll(insertChannel);
                        }

                    } else {
                        channels.addAll(result.getData().getChannels());
                    }
                } else if (localChannels != null) {
                    // A remote response with no channels leaves the cached list in place rather
                    // than clearing it.
                    channels.addAll(localChannels);
                }

                // Final priorities are always 0..n-1 in merged-list order, whatever values the
                // channels carried before.
                for (int i = 0; i < channels.size(); i++) {
                    channels.get(i).setPriority(i);
                }

                if (result.getData() != null) {
                    result.getData().setChannels(channels);
                }

                // Persists the merged list in one transaction, then reports the same list that was
                // stored.
                ChannelManager.getInstance().insertOrReplaceInTx(channels);
                callback.onDataLoaded(result);
            }

            @Override
            public void onDataNotAvailable(Throwable e) {
                // The remote error is passed through without any cached fallback at this stage.
                callback.onDataNotAvailable(e);
            }
        });
    }

    @Override
    public void getUser(final long id, @NonNull final DataCallBack callback) {
        mDataLocalSource.getUser(id, new DataCallBack() {
            @Override
            public void onDataLoaded(Result result) {
                callback.onDataLoaded(result);
                getRemoteUser(id, callback);
            }

            @Override
            public void onDataNotAvailable(Throwable e) {
                // A local miss goes straight to the remote lookup.
                getRemoteUser(id, callback);
            }
        });
    }

    @Override
    public void getInformations(long category_id, int page, final long recommand_time, final long recommand_id, final long manual, @NonNull final DataCallBack callback) {
        mDataRemoteDataSource.getInformations(category_id, page, recommand_time, recommand_id, manual, new DataCallBack<InformationResult>() {
            @Override
            public void onDataLoaded(Result<InformationResult> result) {
                InformationResult infomationResult = result.getData();
                if (infomationResult == null) {
                    // Callers see "size0" as the failure message when the server answered without
                    // an InformationResult.
                    callback.onDataNotAvailable(new Throwable("size0"));
                    return;
                }
                callback.onDataLoaded(result);
            }

            @Override
            public void onDataNotAvailable(Throwable e) {
                callback.onDataNotAvailable(e);
            }
        });
    }

    /**
     * Public so callers can skip the local cache. The remote result is not written back locally
     * here.
     */
    public void getRemoteUser(long id, @NonNull final DataCallBack callback) {
        mDataRemoteDataSource.getUser(id, new DataCallBack() {
            @Override
            public void onDataLoaded(Result result) {
                callback.onDataLoaded(result);
            }

            @Override
            public void onDataNotAvailable(Throwable e) {
                callback.onDataNotAvailable(e);
            }
        });
    }

    @Override
    public void getRecommends(long ad_id, @NonNull DataCallBack callback) {
        // Remote only, like the many pass-through methods below: the caller's callback is handed
        // over unchanged and no local caching takes place.
        mDataRemoteDataSource.getRecommends(ad_id, callback);
    }

    @Override
    public void searchInformation(String keyword, long page, @NonNull DataCallBack callback) {
        mDataRemoteDataSource.searchInformation(keyword, page, callback);
    }

    @Override
    public void getHotKerwords(@NonNull DataCallBack callback) {
        mDataRemoteDataSource.getHotKerwords(callback);
    }

    @Override
    public void getSearchHistory(@NonNull DataCallBack callback) {
        // Search history is read only from the local source; none of the methods shown writes it.
        mDataLocalSource.getSearchHistory(callback);
    }

    @Override
    public void login(String phone, String password, String code, String open_id, String nickname, int gender, String headimgurl, String uuid, int type, DataCallBack callback) {
        // All login parameters are passed through unchanged; this class adds no checks on them.
        mDataRemoteDataSource.login(phone, password, code, open_id, nickname, gender, headimgurl, uuid, type, callback);
    }

    @Override
    public void resetPassword(String phone, String password, String code, DataCallBack callback) {
        mDataRemoteDataSource.resetPassword(phone, password, code, callback);
    }

    @Override
    public void register(String phone, String password, String code, DataCallBack callback) {
        mDataRemoteDataSource.register(phone, password, code, callback);
    }

    @Override
    public void editUser(String avatar, String nickname, int gender, DataCallBack callback) {
        mDataRemoteDataSource.editUser(avatar, nickname, gender, callback);
    }

    @Override
    public void bindAccount(String open_id, String nickname, String phone, String code, String headimgurl, int gender, String password, DataCallBack callback) {
        // Account binding goes to the remote source only, and nothing here updates the cached user
        // afterwards.
        mDataRemoteDataSource.bindAccount(open_id, nickname, phone, code, headimgurl, gender, password, callback);
    }

    @Override
    public void informationCollect(long information_id, int type, DataCallBack callback) {
        mDataRemoteDataSource.informationCollect(information_id, type, callback);
    }

    @Override
    public void comment(long id, long type, String content, DataCallBack callback) {
        mDataRemoteDataSource.comment(id, type, content, callback);
    }

    @Override
    public void commentLike(long comment_id, int type, DataCallBack callback) {
        mDataRemoteDataSource.commentLike(comment_id, type, callback);
    }

    @Override
    public void shield(long id, int type, String reason, DataCallBack callback) {
        mDataRemoteDataSource.shield(id, type, reason, callback);
    }

    @Override
    public void commentComplain(long comment_id, DataCallBack callback) {
        mDataRemoteDataSource.commentComplain(comment_id, callback);
    }

    @Override
    public void informationLike(long information_id, int type, DataCallBack callback) {
        mDataRemoteDataSource.informationLike(information_id, type, callback);
    }

    @Override
    public void informationComplain(long information_id, DataCallBack callback) {
        mDataRemoteDataSource.informationComplain(information_id, callback);
    }

    @Override
    public void getTasks(@NonNull DataCallBack callback) {
        mDataRemoteDataSource.getTasks(callback);
    }

    @Override
    public void getInformation(int information_id, @NonNull DataCallBack callback) {
        mDataRemoteDataSource.getInformation(information_id, callback);
    }

    @Override
    public void getRecordViews(int page, @NonNull DataCallBack callback) {
        mDataRemoteDataSource.getRecordViews(page, callback);
    }

    @Override
    public void getRecordComments(int page, @NonNull DataCallBack callback) {
        mDataRemoteDataSource.getRecordComments(page, callback);
    }

    @Override
    public void getRecordFavorites(int page, @NonNull DataCallBack callback) {
        mDataRemoteDataSource.getRecordFavorites(page, callback);
    }

    @Override
    public void getWXAccessToken(String appid, String secret, String code, String grant_type, @NonNull DataCallBack callback) {
        // The WeChat token and user-info calls in this group are plain pass-throughs to the remote
        // source.
        mDataRemoteDataSource.getWXAccessToken(appid, secret, code, grant_type, callback);
    }

    @Override
    public void getWXUserInfo(String access_token, String openid, @NonNull DataCallBack callback) {
        mDataRemoteDataSource.getWXUserInfo(access_token, openid, callback);
    }

    @Override
    public void getWXAuth(String access_token, String openid, @NonNull DataCallBack callback) {
        mDataRemoteDataSource.getWXAuth(access_token, openid, callback);
    }

    @Override
    public void getWXRefreshToken(String appid, String grant_type, String refresh_token, @NonNull DataCallBack callback) {
        mDataRemoteDataSource.getWXRefreshToken(appid, grant_type, refresh_token, callback);
    }

    @Override
    public void widthDraw(int amount, int type, String name, String account_number, @NonNull DataCallBack callback) {
        // Withdrawal requests are forwarded as-is, with no local validation of amount or account.
        mDataRemoteDataSource.widthDraw(amount, type, name, account_number, callback);
    }

    @Override
    public void getPhotos(long id, @NonNull final DataCallBack callback) {
        mDataRemoteDataSource.getPhotos(id, new DataCallBack<PhotoResult>() {
            @Override
            public void onDataLoaded(Result<PhotoResult> result) {
                // A missing payload or pictures list becomes a "size0" failure. An empty pictures
                // list is still delivered as loaded.
                if (result.getData() == null || result.getData().getPictures() == null) {
                    callback.onDataNotAvailable(new Throwable("size0"));
                } else {
                    for (Photo photo : result.getData().getPictures()) {
                        // TextUtils.isEmpty treats both null and "" as blank, so either is
                        // replaced by the album-wide general title.
                        if (TextUtils.isEmpty(photo.getTitle())) {
                            photo.setTitle(result.getData().getGeneral_title());
                        }

                        // Content falls back to general_content under the same blank rule; photos
                        // that already have their own text keep it.
                        if (TextUtils.isEmpty(photo.getContent())) {
                            photo.setContent(result.getData().getGeneral_content());
                        }
                    }
                    callback.onDataLoaded(result);
                }
            }

            @Override
            public void onDataNotAvailable(Throwable e) {
                callback.onDataNotAvailable(e);
            }
        });
    }

    @Override
    public void getNews(@NonNull DataCallBack callback) {
        mDataRemoteDataSource.getNews(callback);
    }

    @Override
    public void getLoginUser(@NonNull DataCallBack callback) {
        // The logged-in user comes from the local source only.
        mDataLocalSource.getLoginUser(callback);
    }

    @Override
    public void getWelfarePrize(int id, @NonNull DataCallBack callback) {
        mDataRemoteDataSource.getWelfarePrize(id, callback);
    }

    @Override
    public void getWelfarePop(@NonNull DataCallBack callback) {
        mDataRemoteDataSource.getWelfarePop(callback);
    }

    @Override
    public void getLoginAcccount(@NonNull DataCallBack callback) {
        // The logged-in account is likewise read locally, without a remote refresh.
        mDataLocalSource.getLoginAcccount(callback);
    }

    @Override
    public void checkIn(@NonNull DataCallBack callback) {
        mDataRemoteDataSource.checkIn(callback);
    }

    @Override
    public void openTreasureBox(@NonNull DataCallBack callback) {
        mDataRemoteDataSource.openTreasureBox(callback);
    }

    @Override
    public void readInformation(long id, @NonNull DataCallBack callback) {
        // The readInformation and readVideo reports are sent remotely, with no local bookkeeping.
        mDataRemoteDataSource.readInformation(id, callback);
    }

    @Override
    public void readVideo(long id, @NonNull DataCallBack callback) {
        mDataRemoteDataSource.readVideo(id, callback);
    }

    @Override
    public void clearView(String type, @NonNull DataCallBack callback) {
        mDataRemoteDataSource.clearView(type, callback);
    }

    @Override
    public void deleteView(int id, @NonNull DataCallBack callback) {
        mDataRemoteDataSource.deleteView(id, callback);
    }

    @Override
    public void clearPush(String type, @NonNull DataCallBack callback) {
        mDataRemoteDataSource.clearPush(type, callback);
    }

    @Override
    public void clearFavorite(String type, @NonNull DataCallBack callback) {
        mDataRemoteDataSource.clearFavorite(type, callback);
    }

    @Override
    public void fillInvitationCode(int invite_code, @NonNull DataCallBack callback) {
        mDataRemoteDataSource.fillInvitationCode(invite_code, callback);
    }

    @Override
    public void getListFriends(int page, @NonNull DataCallBack callback) {
        mDataRemoteDataSource.getListFriends(page, callback);
    }

    @Override
    public void getUserAsset(@NonNull DataCallBack callback) {
        mDataRemoteDataSource.getUserAsset(callback);
    }

    @Override
    public void getCenterList(@NonNull DataCallBack callback) {
        mDataRemoteDataSource.getCenterList(callback);
    }

    @Override
    public void getAdVertisement(int page, long ad_id, @NonNull DataCallBack callback) {
        mDataRemoteDataSource.getAdVertisement(page, ad_id, callback);
    }

    @Override
    public void getMoneyIncomeList(@NonNull DataCallBack callback) {
        mDataRemoteDataSource.getMoneyIncomeList(callback);
    }

    @Override
    public void getVersionInfo(int type, @NonNull DataCallBack callback) {
        mDataRemoteDataSource.getVersionInfo(type, callback);
    }

    @Override
    public void updateUserInfo(User user, @NonNull DataCallBack callback) {
        // Updates only the local copy of the user; remote profile edits go through editUser
        // instead.
        mDataLocalSource.updateUserInfo(user, callback);
    }

    @Override
    public void getWithdrawRecord(int page, int page_size, @NonNull DataCallBack callback) {
        mDataRemoteDataSource.getWithdrawRecord(page, page_size, callback);
    }

    @Override
    public void getWithDrawRule(@NonNull DataCallBack callback) {
        mDataRemoteDataSource.getWithDrawRule(callback);
    }

    @Override
    public void getIncomeRecord(int page, int page_size, @NonNull DataCallBack callback) {
        mDataRemoteDataSource.getIncomeRecord(page, page_size, callback);
    }

    @Override
    public void getComments(long recommand_time, long recommand_id, long manual_time, int manual_id, @NonNull DataCallBack callback) {
        // Paging cursors are forwarded unchanged; this class keeps no paging state between calls.
        mDataRemoteDataSource.getComments(recommand_time, recommand_id, manual_time, manual_id, callback);
    }

    @Override
    public void getMessage(@NonNull DataCallBack callback) {
        mDataRemoteDataSource.getMessage(callback);
    }

    @Override
    public void getMessageRead(Long start_id, int type, int limit, @NonNull DataCallBack callback) {
        // start_id is a boxed Long and is passed as-is, including null.
        mDataRemoteDataSource.getMessageRead(start_id, type, limit, callback);
    }

    @Override
    public void messageClear(int type, @NonNull DataCallBack callback) {
        // Clearing messages is remote only; nothing local is cleared here.
        mDataRemoteDataSource.messageClear(type, callback);
    }
}
