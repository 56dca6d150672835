/*
 * Base class for data-binding view models that keeps the host context plus an optional list view
 * and state view, and offers shared screen helpers. The host wires in a StateView and an
 * XRecyclerView before loading. Load results then report back through the show helpers,
 * refreshXRecyclerView, setLoadMore and dealThrowable, which end the refresh animations and decide
 * whether the no-more footer shows. Rx work is gathered with addSubscribe and released with
 * unSubscribe. It also drives the share panel behind a storage permission check, favouriting and
 * reporting articles, emoji image spans and fire-and-forget ad URL requests.
 */
package base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.prinovex.android.R;
import com.prinovex.android.application.MyApplication;
import com.prinovex.android.emotion.EmotionUtils;
import com.prinovex.android.home.news.NewsActivity;
import com.prinovex.android.listener.PermissionListener;
import com.prinovex.android.personal.account.LoginByCodeActivity;
import com.prinovex.android.personal.wallet.income.CoinDetailActivity;
import com.prinovex.android.personal.wallet.income.IncomeDetailActivity;
import com.prinovex.track.TCEvent;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.umeng.socialize.media.UMImage;

import eventbus.Event;
import eventbus.EventBusUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import model.Information;
import model.result.Result;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import share.Share;
import share.ShareActionListener;
import share.ShareWindow;

import source.DataRepository;
import source.base.DataCallBack;
import source.remote.http.HttpUtils;

import stateview.StateView;

import utils.BaseUtils;
import utils.DensityUtil;
import utils.ToastHelper;

import widget.CenterImageSpan;

public abstract class BaseViewModel extends BaseObservable {

    /**
     * Host screen. The progress, close and share helpers act only when it is a BaseActivity, while
     * the intent getters cast it to AppCompatActivity outright.
     */
    public Context mContext;
    public XRecyclerView mXRecyclerView;
    public StateView mStateView;
    /**
     * Created on the first addSubscribe and null until then, which unSubscribe tolerates.
     */
    protected CompositeDisposable mCompositeDisposable;
    private ShareWindow shareWindow;
    private BaseDownloadDialog downloadDialog;
    private boolean isRequesting; //收藏当前是否请求中

    /**
     * xml布局
     */
    public int layoutId;
    /**
     * 当前xml布局中绑定的变量id
     */
    public int bindingVariable;
    /**
     * Lets an adapter hand each bound row's binding, item and position back to the view model.
     */
    public OnAdapterListener onAdapterListener;

    /**
     * Leaves mContext null, so any helper that reads the context needs mContext assigned first.
     */
    public BaseViewModel() {
    }

    /**
     * Reads from the hosting activity's launch intent. A missing extra yields 0 here and in
     * getIntExtra, and null in getStringExtra.
     */
    public Long getLongExtra(String name) {
        return ((AppCompatActivity) mContext).getIntent().getLongExtra(name, 0);
    }

    public String getStringExtra(String name) {
        return ((AppCompatActivity) mContext).getIntent().getStringExtra(name);
    }

    public int getIntExtra(String name) {
        return ((AppCompatActivity) mContext).getIntent().getIntExtra(name, 0);
    }

    public BaseViewModel(Context mContext) {
        this.mContext = mContext;
    }

    public BaseViewModel(int layoutId, int bindingVariable) {
        this.layoutId = layoutId;
        this.bindingVariable = bindingVariable;
    }

    public BaseViewModel(Context mContext, int layoutId, int bindingVariable) {
        this.mContext = mContext;
        this.layoutId = layoutId;
        this.bindingVariable = bindingVariable;
    }

    /**
     * Applies the shared pull-to-refresh and load-more look. The end-of-list footer text is picked
     * by the host activity type, with a generic text for any other host.
     */
    public void setXRecyclerView(XRecyclerView xRecyclerView) {
        this.mXRecyclerView = xRecyclerView;
        mXRecyclerView.setRefreshProgressStyle(22);//设置下拉刷新样式
        mXRecyclerView.setLoadingMoreProgressStyle(2);//设置上拉加载样式
        mXRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);//设置下拉刷新箭头图片
        mXRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);//显示更新时间
        mXRecyclerView.getDefaultFootView().setLoadingHint("更多内容加载中...");//正在加载提示语
        if (mContext instanceof NewsActivity) {
            mXRecyclerView.getDefaultFootView().setNoMoreHint("已显示全部评论");//没有更多提示语
        } else if (mContext instanceof IncomeDetailActivity) {
            mXRecyclerView.getDefaultFootView().setNoMoreHint("只显示3个月内的收入明细");//没有更多提示语
        } else if (mContext instanceof CoinDetailActivity) {
            mXRecyclerView.getDefaultFootView().setNoMoreHint("只显示3天内的金币明细");//没有更多提示语
        } else {
            mXRecyclerView.getDefaultFootView().setNoMoreHint("没有更多了");//没有更多提示语
        }
    }


    /**
     * 显示加载中
     */
    public void showLoading() {
        // All four state helpers do nothing until setStateView has supplied a view.
        if (mStateView != null) {
            mStateView.showLoading();
        }
    }

    /**
     * 显示为空
     */
    public void showEmpty() {
        if (mStateView != null) {
            mStateView.showEmpty();
        }
    }

    /**
     * 显示加载错误界面
     */
    public void showError() {
        if (mStateView != null) {
            mStateView.showRetry();
        }
    }

    /**
     * 显示内容界面
     */
    public void showContent() {
        if (mStateView != null) {
            mStateView.showContent();
        }
    }

    /**
     * 显示全屏进度条
     */
    public void showProgress() {
        // Full-screen progress exists only on BaseActivity hosts; other contexts get no indicator.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showProgress();
        }
    }


    /**
     * 关闭全屏进度条
     */
    public void closeProgress() {
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).closeProgress();
        }
    }

    public int getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public int getBindingVariable() {
        return bindingVariable;
    }

    public void setBindingVariable(int bindingVariable) {
        this.bindingVariable = bindingVariable;
    }

    public void setStateView(StateView stateView) {
        this.mStateView = stateView;
    }


    public void showToast(int resId) {
        ToastHelper.getInstance().showShort(resId);
    }

    public void showToast(String message) {
        ToastHelper.getInstance().showShort(message);
    }

    public void setOnAdapterListener(OnAdapterListener onAdapterListener) {
        this.onAdapterListener = onAdapterListener;
    }


    /**
     * Disposes the shared container itself. Under RxJava's rules, any disposable later passed to
     * addSubscribe is then disposed at once.
     */
    public void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }

    public void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    //上拉下拉刷新数据成功
    public void refreshXRecyclerView() {
        // Ends both the refresh and load-more animations, whichever one was running. The list is
        // only ever made visible, never hidden, and only when the adapter already has items.
        if (mXRecyclerView != null) {
            mXRecyclerView.loadMoreComplete();
            mXRecyclerView.refreshComplete();
            if (mXRecyclerView.getAdapter() != null && mXRecyclerView.getAdapter().getItemCount() > 0) {
                mXRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 设置是否加载更多
     */
    public void setLoadMore(long size) {
        // A negative size marks the end of data, and zero or positive keeps load-more open. For
        // example, -1 shows the no-more footer while 0 does not. Requires setXRecyclerView to have
        // run.
        if (size < 0) {
            mXRecyclerView.setNoMore(true);
        } else {
            mXRecyclerView.setNoMore(false);
        }
    }

    public void dealThrowable(Throwable e) {
        showToast(e.getMessage());
        // An empty list turns load-more off entirely. A non-empty list gets the no-more footer
        // only when the error message is the size0 marker checked in refreshNoMoreView.
        if (e != null && mXRecyclerView != null) {
            mXRecyclerView.loadMoreComplete();
            mXRecyclerView.refreshComplete();
            if (mXRecyclerView.getAdapter() != null && mXRecyclerView.getAdapter().getItemCount() == 0) {
                mXRecyclerView.setLoadingMoreEnabled(false);
            } else {
                refreshNoMoreView(e);
            }
        }
    }

    //是否登录
    public boolean getIsLogin() {
        return MyApplication.getInstance().isLogin();
    }

    //是否有版本更新
    public boolean getIsNeedUpdate() {
        return MyApplication.getInstance().isUpdate();
    }

    //去登陆
    public void toLogin() {
        mContext.startActivity(new Intent(mContext, LoginByCodeActivity.class));
    }

    public void refreshNoMoreView(Throwable e) {
        // The message text size0 is used as a marker that a page came back empty, not as a real
        // failure.
        if ("size0".equals(e.getMessage())) {
            mXRecyclerView.setNoMore(true);
        }
    }


    /**
     * 关闭当前界面
     */
    public void close(View view) {
        // Does nothing for hosts that are not a BaseActivity.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).finish();
        }
    }

    public void itemClick(View view) {

    }


    /**
     * 显示分享框
     */
    public void showShare(boolean isGone, final boolean isShareInvite, final boolean isShareVideo, final boolean isCollected,
                          final String coverUrl, final String shareUrl, final String title, final String content, final ShareActionListener shareActionListener) {
        // Storage permissions are runtime grants from API 23, so below that sharing proceeds
        // directly. On 23 and up with a non-BaseActivity host, nothing happens.
        if (Build.VERSION.SDK_INT >= 23) {
            String[] permissions = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
            if (mContext instanceof BaseActivity) {
                ((BaseActivity) mContext).requestRuntimePermission(permissions, new PermissionListener() {
                    @Override
                    public void onGranted() {
                        doShare(isGone, isShareInvite, isShareVideo, isCollected, coverUrl, shareUrl, title, content, shareActionListener);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermission) {
                        showToast("存储未授权，分享未成功");
                    }
                });

            }
        } else {
            doShare(isGone, isShareInvite, isShareVideo, isCollected, coverUrl, shareUrl, title, content, shareActionListener);
        }
    }


    /**
     * 分享
     */
    private void doShare(boolean isGone, final boolean isShareInvite, final boolean isShareVideo, final boolean isCollected,
                         final String coverUrl, final String shareUrl, final String title, final String content, final ShareActionListener shareActionListener) {
        UMImage thumb;
        // A missing cover falls back to the bundled square image, and empty content falls back to
        // the title as the description.
        if (BaseUtils.isEmptyString(coverUrl)) {
            thumb = new UMImage(mContext, R.mipmap.ktt_square);
        } else {
            thumb = new UMImage(mContext, coverUrl);
        }
        Share share = new Share();
        share.setUrl(shareUrl);
        share.setTitle(title);
        if (TextUtils.isEmpty(content)) {
            share.setDescription(title);
        } else {
            share.setDescription(content);
        }
        share.setThumb(thumb);

        if (mContext instanceof BaseActivity) {
            // The window is built once and reused, so the invite flag and listener from the first
            // call stay in effect. Share data, hidden state and video options are refreshed on
            // every call.
            if (shareWindow == null) {
                shareWindow = new ShareWindow((BaseActivity) mContext, isShareInvite, shareActionListener);
            }
            shareWindow.setShare(share);
            shareWindow.setGone(isGone);
            shareWindow.setShowVideoShare(isShareVideo, isCollected);
            // Anchored to the activity's content root at the bottom edge.
            shareWindow.showAtLocation((View) ((BaseActivity) mContext).findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        }
    }

    public void informationComplain(long informationId) {
        DataRepository.getInstance().informationComplain(informationId, new DataCallBack() {
            @Override
            public void onDataLoaded(Result result) {
                // A result with no message still gets a default confirmation text shown.
                if(TextUtils.isEmpty(result.getMessage())){
                    result.setMessage("举报成功");
                }
                showToast(result.getMessage());
            }

            @Override
            public void onDataNotAvailable(Throwable e) {
                dealThrowable(e);
            }
        });
    }

    /**
     * 收藏
     */
    public void collect(final Information news, final ObservableBoolean isFavored, final ShareWindow.IsLikeListener isLikeListener) {
        // Guests are sent to the login screen instead of making a request.
        if (!getIsLogin()) {
            toLogin();
            return;
        }
        // Drops repeated taps while one request is pending. The flag is cleared on both success
        // and failure so the next tap works.
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        // Sends 0 to remove an existing favourite and 1 to add one, based on the state before the
        // request.
        DataRepository.getInstance().informationCollect(news.getInformation_id(), news.getFavored() ? 0 : 1, new DataCallBack() {
            @Override
            public void onDataLoaded(Result result) {
                isRequesting = false;
                // Local state flips only after the server confirms. For example, an unfavoured
                // item with count 5 becomes favoured with 6, and the reverse subtracts one.
                news.setFavored(!news.getFavored());
                //收藏、取消收藏时收藏数加减
                if (news.getFavored()) {
                    news.setFavorite_count(news.getFavorite_count() + 1);
                } else {
                    news.setFavorite_count(news.getFavorite_count() - 1);
                }
                if (isFavored != null) {
                    isFavored.set(news.getFavored());
                }
                if (isLikeListener != null) {
                    isLikeListener.isLike(news.getFavored());
                }
                // Sent after the count change so receivers see the final favoured state and count.
                EventBusUtil.sendEvent(new Event<>(17, news));
                ToastHelper.getInstance().showShort(news.isFavored() ? "收藏成功" : "取消收藏");
                if (mContext instanceof NewsActivity) {
                    TCEvent.event("News-Detail", "3", "", "", news.isFavored() ? "Event-like" : "Event-dislike");
                }
            }

            @Override
            public void onDataNotAvailable(Throwable e) {
                // A failure leaves the item, the count and the bound flag untouched and shows
                // nothing.
                isRequesting = false;
            }
        });

    }

    public void showDialog(final ConfirmListener confirmListener) {
        // Built once on the first call; later calls reuse that dialog and the confirmListener from
        // the first call.
        if (downloadDialog == null) {
            downloadDialog = new BaseDownloadDialog(mContext) {
                @Override
                protected void onConfirm() {
                    if (confirmListener != null)
                        confirmListener.onConfirm();
                }
            };
        }
        downloadDialog.show();
    }

    /*----------------------------- 识别表情 ----------------------------------*/
    public CharSequence parseEmoji(SpannableString spannableString, boolean isSmal) {
        // Icon size follows the text size: 12sp for small text, 15sp otherwise.
        int fontSize;
        if (isSmal) {
            fontSize = (int) DensityUtil.sp2px(mContext, 12);
        } else {
            fontSize = (int) DensityUtil.sp2px(mContext, 15);
        }
        // Matches a bracketed run of CJK ideographs or word characters, such as [ok].
        Pattern emoji = Pattern.compile("\\[([\u4e00-\u9fa5\\w])+\\]");
        Matcher matcher = emoji.matcher(spannableString);

        while (matcher.find()) {
            int resId = EmotionUtils.getImgByName(1, matcher.group());
            // -1 means the name has no icon, so the bracketed text stays as plain text.
            if (resId != -1) {
                Drawable drawable = mContext.getResources().getDrawable(resId);
                // Icons are square at 1.3 times the font size, truncated; a 40px font gives 52px
                // sides.
                drawable.setBounds(0, 0, (int) (fontSize * 1.3), (int) (fontSize * 1.3));
                spannableString.setSpan(new CenterImageSpan(drawable), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Spans are set on the passed object itself, so the caller's string is changed as well.
        return spannableString;
    }

    public CharSequence parseEmoji(SpannableString spannableString) {
        return parseEmoji(spannableString, false);
    }


    /**
     * 访问广告链接
     */
    public void displayAdUrl(List<String> urls) {
        // Each URL gets one asynchronous GET whose result is ignored, and failures are dropped.
        for (String url : urls) {
            Request request = new Request.Builder()
                    .url(url)
                    .build();
            HttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response){
                    // Closing releases the connection because the body is never read.
                    response.close();
                }
            });
        }
    }

    public interface OnAdapterListener<T> {
        void onBindingPosition(ViewDataBinding binding, T item, int position);
    }

    /**
     * Run by the download dialog's confirm action in showDialog.
     */
    public interface ConfirmListener {
        void onConfirm();
    }
}
