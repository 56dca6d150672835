/*
 * Backs the photo detail screen. It fetches the picture list for the current Information, then
 * asks the repository for an advertisement and, by its platform id, may prepare an ad view before
 * filling the ViewPager. The adapter shows one page per photo, plus one extra trailing page
 * whenever any ad view field is set. The page listener keeps the "current/total" counter and the
 * caption in step with the selected page. Comment, favourite, share and report actions all work on
 * the same Information object, which a bus subscription can replace.
 */
package com.prinovex.android.photo;

import ad.TTAdManagerHolder;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import base.BaseActivity;
import base.BaseViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.prinovex.android.R;
import com.prinovex.android.application.MyApplication;
import com.prinovex.android.databinding.ActivityPhotoBinding;
import com.prinovex.android.personal.account.dialog.CommentDialog;
import com.prinovex.android.photo.comment.CommentActivity;
import com.prinovex.android.web.WebViewActivity;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import constant.Constant;

import glide.GlideUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

import model.Advertisement;
import model.Comment;
import model.Information;
import model.Photo;
import model.result.PhotoResult;
import model.result.Result;

import rx.RxEvent;
import rx.RxUtil;

import share.ShareActionListener;
import share.ShareWindow;

import source.DataRepository;
import source.base.DataCallBack;

import utils.BaseUtils;
import utils.LogUtil;

public class PhotoVM extends BaseViewModel {

    /**
     * isFavored mirrors the favourite state, isAdViewShow is true only while the trailing ad page
     * is selected, and contentOB holds the caption of the current photo.
     */
    public ObservableBoolean isFavored = new ObservableBoolean();
    public ObservableBoolean isAdViewShow = new ObservableBoolean(false);
    public ObservableField<String> contentOB = new ObservableField<>();

    /**
     * Null until notifyPhotoData runs; both the adapter and the page listener read it.
     */
    public List<Photo> photoList;
    /**
     * Holds text such as "1/5": the selected photo number over the photo count.
     */
    public ObservableField<String> mPagination;
    /**
     * The Information shown on screen, replaced by setInformation from the intent or from bus
     * events.
     */
    private Information photo;
    /**
     * Container for the ad page, created lazily the first time the ad page is built and reused
     * after that; destroyView clears it.
     */
    private RelativeLayout relativeLayout;
    /**
     * A non-null value in this field, nativeExpressADView or bannerView makes getCount add the ad
     * page.
     */
    private View tTbannerView;
    private NativeExpressADView nativeExpressADView;
    private ActivityPhotoBinding binding;
    private ShareWindow shareWindow;
    /**
     * Sent as the parent id with each new comment and set back to 0 after a successful send.
     */
    private int parent_id;
    private ImageView bannerView;

    public PhotoVM(Context mContext) {
        this.mContext = mContext;
        mPagination = new ObservableField<>();
        // Each event with code 1 carries an Information that replaces the current one; errors are
        // ignored. The subscription is kept through addSubscribe so the activity's unSubscribe
        // call can release it.
        addSubscribe(MyApplication.getInstance().getRxBus().toFlowable(1)
                .compose(RxUtil.<RxEvent>composeFlowable()).subscribe(new Consumer<RxEvent>() {
                    @Override
                    public void accept(RxEvent event) throws Exception {
                        Information article = (Information) event.getData();
                        setInformation(article);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }

    /**
     * getPhotos returns asynchronously, so the comment count visibility and the favourite flag are
     * set right away from the Information already given.
     */
    public void start() {
        getPhotos();
        binding.tvCommentCount.setVisibility(photo.getComment_count() > 0 ? View.VISIBLE : View.GONE);
        isFavored.set(photo.getFavored());

    }

    /**
     * On success the pictures go on to the ad lookup; on failure dealThrowable handles the error
     * and the pager stays without an adapter.
     */
    public void getPhotos() {
        //美图
        DataRepository.getInstance().getPhotos(photo.getInformation_id(), new DataCallBack<PhotoResult>() {
            @Override
            public void onDataLoaded(Result<PhotoResult> result) {
                List<Photo> photos = result.getData().getPictures();
                getBannerData(photos);
            }

            @Override
            public void onDataNotAvailable(Throwable throwable) {
                dealThrowable(throwable);
            }
        });
    }

    /**
     * Photos are held back until the ad request settles, so that the adapter's page count already
     * includes the ad page when it is created. A failed request or an unknown platform id shows
     * the photos without an ad.
     */
    private void getBannerData(final List<Photo> photoResult) {
        DataRepository.getInstance().getAdVertisement(10, 0l, new DataCallBack<Advertisement>() {
            @Override
            public void onDataLoaded(Result<Advertisement> result) {
                final Advertisement advertisement = result.getData();
                int platform_id = advertisement.getPlatform_id();
                String plan_id = advertisement.getPlan_id();
                //处理广告
                if (platform_id == 1) {//花边
                    getPrinoVexBannerAd(advertisement,photoResult);
                } else if (platform_id == 4) {//广点通
                    getGDTBannerAd(plan_id,photoResult);
                } else if (platform_id == 3) {//穿山甲
                    getTTBannerAd(plan_id,photoResult);
                } else {
                    notifyPhotoData(photoResult);
                }

            }

            @Override
            public void onDataNotAvailable(Throwable throwable) {
                //直接展示信息列表数据
                notifyPhotoData(photoResult);
            }
        });

    }
    /**
     * Uses only the first advert entry and its first image. Display URLs are passed to
     * displayAdUrl as soon as the view is built, not when its page is shown. A tap opens
     * WebViewActivity with the entry's url and title and passes the click URLs on.
     */
    private void getPrinoVexBannerAd(final Advertisement advertisement,final List<Photo> photoResult){
        final Advertisement.AdvertBean advertBean = advertisement.getAdvertisement().get(0);
        bannerView = new ImageView(mContext);
        bannerView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtils.loadWithoutSizeGlide(bannerView,advertBean.getImages().get(0));
        bannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(mContext, WebViewActivity.class);
                intent.putExtra("web_url", advertisement.getAdvertisement().get(0).getUrl());
                intent.putExtra("web_title", advertisement.getAdvertisement().get(0).getTitle());
                mContext.startActivity(intent);
                displayAdUrl(advertBean.getClicked_urls());
            }
        });
        displayAdUrl(advertBean.getDisplayed_urls());
        notifyPhotoData(photoResult);
    }
    private void getTTBannerAd(String codeId, final List<Photo> photoResult) {
        // Requests a single banner with an accepted image size of 1080x540.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 540)
                .build();
        TTAdNative mTTAdNative = TTAdManagerHolder.getInstance(mContext.getApplicationContext()).createAdNative(mContext);
        mTTAdNative.loadBannerAd(adSlot,new TTAdNative.BannerAdListener() {
            @Override
            public void onError(int code, String message) {
                //信息列表直接展示数据
                notifyPhotoData(photoResult);
            }

            @Override
            public void onBannerAdLoad(TTBannerAd ad) {
                // The view is stored before notifyPhotoData runs, so the new adapter counts the
                // extra ad page.
                tTbannerView = ad.getBannerView();
                notifyPhotoData(photoResult);
            }
        });
    }

    /**
     * 拉取广点通广告
     * @param posId
     * @param photoResult
     */
    private void getGDTBannerAd(String posId, final List<Photo> photoResult){
        // Full width with the height decided by the ad itself.
        ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
        NativeExpressAD nativeExpressAD = new NativeExpressAD(mContext, adSize, Constant.AD_TENCENT_APP_ID,
                posId, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onNoAD(AdError adError) {
                LogUtil.d("onNoAD==" + adError.getErrorCode());
                notifyPhotoData(photoResult);
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                if (BaseUtils.isEmptyList(list)) {
                    return;
                }
                // Only the first ad view is kept. The pager is built right after render() is
                // called, without waiting for onRenderSuccess.
                nativeExpressADView = list.get(0);
                nativeExpressADView.render();
                notifyPhotoData(photoResult);
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                LogUtil.d("onRenderFail+=");
                // Clearing the field and notifying again builds a fresh adapter whose count drops
                // the ad page.
                PhotoVM.this.nativeExpressADView = null;
                notifyPhotoData(photoResult);
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                LogUtil.d("onRenderSuccess+=");
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                LogUtil.d("onADExposure+=");
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

            }

        });
        // Asks for exactly one ad.
        nativeExpressAD.loadAD(1);
    }


    /**
     * The list is stored even when it is empty, but a null or empty list leaves the pager without
     * an adapter. Otherwise the counter starts at "1/n", the caption comes from the first photo,
     * and a new adapter is set. Because getCount reads the ad fields live, they must be assigned
     * before this call.
     */
    public void notifyPhotoData(List<Photo> photos) {
        photoList = photos;
        if (photoList == null || photoList.isEmpty()) {
            return;
        }
        mPagination.set("1/" + photos.size());
        contentOB.set(photoList.get(0).getContent());
        MyImageAdapter adapter = new MyImageAdapter();
        binding.viewPager.setAdapter(adapter);
    }

    /**
     * Nulling each ad field also makes any later getCount leave out the ad page; only the
     * NativeExpressADView gets an explicit destroy().
     */
    public void destroyView() {
        if (relativeLayout != null) {
            relativeLayout.removeAllViews();
            relativeLayout = null;
        }
        if (tTbannerView != null) {
            tTbannerView.destroyDrawingCache();
            tTbannerView = null;
        }
        if (bannerView != null) {
            bannerView.destroyDrawingCache();
            bannerView = null;
        }
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
            nativeExpressADView = null;
        }
    }

    /**
     * Positions 0 to size-1 are photo pages and position size is the ad page. For example, with 5
     * photos, pages 0 to 4 show images and page 5 shows the ad.
     */
    public class MyImageAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (position <= photoList.size() - 1) {
                if (BaseUtils.isEmptyString(photoList.get(position).getImage())) {
                    return null;
                }
                String imageUrl = photoList.get(position).getImage();
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                // A half-resolution thumbnail appears first, and the source image is kept in the
                // disk cache.
                Glide.with(mContext).load(imageUrl).dontAnimate()
                        .thumbnail(0.5f)
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
                container.addView(imageView);
                return imageView;
            } else {
                // Each ad block below empties the container before adding its own view. If more
                // than one ad field were set, the last block checked would win.
                if (relativeLayout == null) {
                    relativeLayout = new RelativeLayout(mContext);
                    relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    relativeLayout.setGravity(Gravity.CENTER);
                }
                if (bannerView != null){
                    // The image banner and the TTAdNative banner get a fixed 540px height; the
                    // NativeExpressADView gets 600px.
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 540);
                    bannerView.setLayoutParams(params);
                    relativeLayout.removeAllViews();
                    relativeLayout.addView(bannerView);
                    container.addView(relativeLayout);
                }
                if (tTbannerView != null) {
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 540);
                    tTbannerView.setLayoutParams(params);
                    relativeLayout.removeAllViews();
                    relativeLayout.addView(tTbannerView);
                    container.addView(relativeLayout);
                }
                if (nativeExpressADView != null) {
                    nativeExpressADView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));
                    relativeLayout.removeAllViews();
                    relativeLayout.addView(nativeExpressADView);
                    container.addView(relativeLayout);
                }
                return relativeLayout;
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager treat every page as changed, so existing pages are
            // rebuilt whenever the adapter reports a data change.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            // With 5 photos and an ad view this returns 6, and with no ad it returns 5. A null
            // photoList gives 0 in both cases.
            return (tTbannerView != null || nativeExpressADView != null || bannerView != null) ? (photoList != null ? photoList.size() + 1 : 0) : (photoList != null ? photoList.size() : 0);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    /**
     * Registered on the pager in setBinding.
     */
    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // An index past the last photo is the ad page, so the counter and caption keep their
            // last photo values. For example, with 5 photos, i = 2 shows "3/5".
            if (i > photoList.size() - 1) {
                isAdViewShow.set(true);
            } else {
                isAdViewShow.set(false);
                mPagination.set((i + 1) + "/" + photoList.size());
                contentOB.set(photoList.get(i).getContent());
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    public String getCommentCount() {
        // Above 10000 the count is shown in units of ten thousand with two decimals, so 12345
        // gives "1.23" followed by the ten_thousand string. Exactly 10000 stays "10000".
        if (photo.getComment_count() > 10000) {
            return String.format("%.2f", (float) photo.getComment_count() / 10000) + mContext.getString(R.string.ten_thousand);
        }
        return "" + photo.getComment_count();
    }

    public void setBinding(ActivityPhotoBinding binding) {
        this.binding = binding;
        // Each call adds another listener, so this is meant to run once per binding.
        this.binding.viewPager.addOnPageChangeListener(onPageChangeListener);
    }

    public void setInformation(Information photo) {
        this.photo = photo;
        // 0 refreshes all bound properties
        notifyPropertyChanged(0);
    }

    @Override
    public void close(View view) {
        super.close(view);
    }

    /**
     * Users who are not logged in are sent to login and no dialog opens.
     */
    public void comment(View view) {
        if (!getIsLogin()) {
            toLogin();
            return;
        }
        final CommentDialog commentDialog = new CommentDialog();
        commentDialog.setOnSendListener(new CommentDialog.OnSendListener() {
            @Override
            public void sendComment(String content) {
                DataRepository.getInstance().comment(photo.getInformation_id(), parent_id, content, new DataCallBack<Comment>() {
                    @Override
                    public void onDataLoaded(Result<Comment> result) {
                        commentDialog.dismiss();
                        showToast("评论成功");
                        parent_id = 0;
                        // The count is raised locally rather than reloaded. The RxEvent carries
                        // the updated Information on code 1, the same code this view model's
                        // constructor subscribes to.
                        photo.setComment_count(photo.getComment_count() + 1);
                        binding.tvCommentCount.setVisibility(photo.getComment_count() > 0 ? View.VISIBLE : View.GONE);
                        binding.tvCommentCount.setText(getCommentCount());
                        MyApplication.getInstance().getRxBus().post(new RxEvent(1, photo));
                    }

                    @Override
                    public void onDataNotAvailable(Throwable throwable) {
                        commentDialog.dismiss();
                        dealThrowable(throwable);
                    }
                });


            }
        });
        commentDialog.show(((BaseActivity) mContext).getSupportFragmentManager(), "commentTag");
    }

    /**
     * When comments exist, opens the comment list with a Comment holding the Information id and
     * comment id 0. Otherwise it goes straight to writing the first comment.
     */
    public void toComment(View view) {
        if (photo.getComment_count() > 0) {
            Intent intent = new Intent(mContext, CommentActivity.class);
            Comment comment = new Comment();
            comment.setInformation_id(photo.getInformation_id());
            comment.setComment_id(0l);
            intent.putExtra("comment", comment);
            mContext.startActivity(intent);
        } else {
            comment(null);
        }
    }

    public void collect(View view) {
        // isFavored is passed along so the shared favourite logic can update the bound state.
        super.collect(photo, isFavored, null);

    }

    public void share(View view) {
        // Uses the first cover image for the share card; of the listener callbacks, only
        // reportInformation does anything.
        showShare(true, false, false, photo.isFavored(), photo.getCover_images().get(0), photo.getShare_url(), photo.getTitle(), photo.getContent(), new ShareActionListener() {
            @Override
            public void setLike(ShareWindow.IsLikeListener listener) {
            }

            @Override
            public void setNo() {
            }

            @Override
            public void smsInvite() {
            }

            @Override
            public void setFont() {
            }

            @Override
            public void reportInformation() {
                infromationComplain();
            }
        });
    }

    private void infromationComplain() {
        DataRepository.getInstance().informationComplain(photo.getInformation_id(), new DataCallBack() {
            @Override
            public void onDataLoaded(Result result) {
                // An empty server message is replaced with a default success text before the toast
                // is shown.
                if (TextUtils.isEmpty(result.getMessage())) {
                    result.setMessage("举报成功");
                }
                showToast(result.getMessage());
            }

            @Override
            public void onDataNotAvailable(Throwable throwable) {
                dealThrowable(throwable);
            }

        });
    }

}
