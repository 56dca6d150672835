/*
 * Drives the daily sign-in page: start shows the loading state, and checkIn fires two independent
 * repository requests, one for the check-in result and one for the banner ad slot. The check-in
 * callback sets the sign text and opens the activity's popup when this call did the check-in. It
 * also builds the reward-step list, and it posts an RxEvent on the application bus for both null
 * and non-null payloads. The ad callback picks one of three banner loaders by platform id, and
 * each loader places its view in binding.flAd. setbinding must be called before either callback
 * runs.
 */
package com.prinovex.android.task;

import ad.TTAdManagerHolder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import base.BaseViewModel;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.prinovex.android.R;
import com.prinovex.android.application.MyApplication;
import com.prinovex.android.databinding.ActivityEveryDayTaskBinding;
import com.prinovex.android.web.WebViewActivity;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.comm.util.AdError;

import constant.Constant;

import glide.GlideUtils;

import java.util.List;

import model.Advertisement;
import model.Sign;
import model.result.Result;
import model.result.SignResult;

import rx.RxBus;
import rx.RxEvent;

import source.DataRepository;
import source.base.DataCallBack;

import utils.DensityUtil;

public class EveryDayTaskVM extends BaseViewModel {
    /**
     * Set only by getGDTBannerAd; destroyAdView destroys it.
     */
    private BannerView banner;
    /**
     * Set only by the TTAdNative banner loader; destroyAdView drops the reference.
     */
    private View bannerView;
    private ActivityEveryDayTaskBinding binding;


    /**
     * One item per check-in reward step, filled by notifySignsData; being observable, the bound
     * list refreshes as items are added.
     */
    public ObservableArrayList<SignCoinItemVM> signCoinItemVMS;

    public EveryDayTaskVM(Context mContext) {
        this.mContext = mContext;
        signCoinItemVMS = new ObservableArrayList<>();
    }

    public void start() {
        showLoading();
        checkIn();
    }

    public void checkIn() {

        DataRepository.getInstance().checkIn(new DataCallBack<SignResult>() {
            @Override
            public void onDataLoaded(Result<SignResult> result) {
                SignResult data = result.getData();
                if (data != null) {
                    showContent();
                    // The coin and streak values are read from the payload whether or not this
                    // call did the check-in, so the page text is always filled on a non-null
                    // result.
                    setSignText(data.getIncreased_coin(), data.getCheck_in().getContinuous_days());
                    // Only when isCheck_in_res is true is mContext cast to EveryDayTaskActivity,
                    // so the VM must have been created by that activity.
                    if (data.isCheck_in_res()) {
                        ((EveryDayTaskActivity) mContext).showSignPop(data.getIncreased_coin(), data.getCheck_in().getContinuous_days());
                    }
                    Sign sign = new Sign();
                    sign.setContinuous_days(data.getCheck_in().getContinuous_days());
                    sign.setCheck_in_coins(data.getCheck_in_coins());
                    notifySignsData(sign);
                } else {
                    showEmpty();
                }
                // Reached for both null and non-null payloads, but not when the request fails.
                MyApplication.getInstance().getRxBus().post(new RxEvent(7));
            }

            @Override
            public void onDataNotAvailable(Throwable error) {
                showError();
            }
        });

        // Runs alongside the check-in request and only affects binding.flAd, which is hidden when
        // there is no ad or the request fails. A platform id other than 1, 3 or 4 leaves the
        // container as it is.
        DataRepository.getInstance().getAdVertisement(11, 0L, new DataCallBack<Advertisement>() {
            @Override
            public void onDataLoaded(Result<Advertisement> result) {
                Advertisement data = result.getData();
                if (data == null) {
                    binding.flAd.setVisibility(View.GONE);
                    return;
                }
                int platform_id = data.getPlatform_id();
                String plan_id = data.getPlan_id();
                if (platform_id == 1) {
                    getPrinoVexBannerAd(data);
                } else if (platform_id == 4) {
                    getGDTBannerAd(plan_id);
                } else if (platform_id == 3) {
                    getTTBannerAd(plan_id);
                }
            }

            @Override
            public void onDataNotAvailable(Throwable error) {
                binding.flAd.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Either field may be null if no ad of that kind loaded, hence the checks.
     */
    void destroyAdView() {
        if (banner != null) {
            banner.destroy();
        }
        if (bannerView != null) {
            bannerView = null;
        }
    }

    /**
     * 穿山甲banner
     */
    private void getTTBannerAd(String plan_id) {
        // Requests a single banner 1052 px wide and 52 dp high, converted to pixels, with deep
        // links allowed.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(plan_id)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(1052, DensityUtil.dip2px(mContext, 52))
                .build();
        TTAdNative mTTAdNative = TTAdManagerHolder.getInstance(mContext.getApplicationContext())
                .createAdNative(mContext);
        mTTAdNative.loadBannerAd(adSlot, new TTAdNative.BannerAdListener() {
            @Override
            public void onError(int code, String message) {
                binding.flAd.setVisibility(View.GONE);
            }

            @Override
            public void onBannerAdLoad(TTBannerAd ad) {
                // A null ad or a null banner view returns early and leaves the container visible
                // and unchanged.
                if (ad == null) {
                    return;
                }
                bannerView = ad.getBannerView();
                if (bannerView == null) {
                    return;
                }

                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                bannerView.setLayoutParams(layoutParams);
                // Cleared first, so this banner is the only child of the container.
                binding.flAd.removeAllViews();
                binding.flAd.addView(bannerView);

            }
        });
    }

    private void getGDTBannerAd(String plan_id) {
        // The BannerView constructor takes an Activity, so mContext must be one here.
        banner = new BannerView((Activity) mContext, ADSize.BANNER, Constant.AD_TENCENT_APP_ID, plan_id);
        banner.setRefresh(0);
        banner.setADListener(new AbstractBannerADListener() {

            @Override
            public void onNoAD(AdError adError) {

            }

            @Override
            public void onADReceiv() {

                // The banner joins the container only once the SDK reports that an ad was
                // received.
                binding.flAd.addView(banner);
            }
        });
        banner.loadAD();
    }

    /**
     * Shows the first advertisement entry as a center-cropped image from its first image URL.
     * Tapping it opens that entry's url in WebViewActivity with its title and then reports its
     * clicked URLs. The displayed URLs are reported as soon as the view is added.
     */
    private void getPrinoVexBannerAd(Advertisement advertisement) {
        Advertisement.AdvertBean advertBean = advertisement.getAdvertisement().get(0);
        ImageView view = new ImageView(mContext);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(layoutParams);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtils.loadWithoutSizeGlide(view, advertBean.getImages().get(0));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, WebViewActivity.class);
                intent.putExtra("web_url", advertisement.getAdvertisement().get(0).getUrl());
                intent.putExtra("web_title", advertisement.getAdvertisement().get(0).getTitle());
                mContext.startActivity(intent);
                displayAdUrl(advertBean.getClicked_urls());
            }
        });
        binding.flAd.addView(view);
        displayAdUrl(advertBean.getDisplayed_urls());
    }

    /**
     * Writes the page's own tip TextView, separate from the popup, with coins and days wrapped in
     * red font tags and parsed by Html.fromHtml.
     */
    public void setSignText(int coins, int continuousDays) {
        binding.tvSignTip.setText(Html.fromHtml("今日已签到<font color='#F93C2F'>+" + coins + "</font>金币    连续签到<font color='#F93C2F'>" + continuousDays + "</font>天"));
    }

    /**
     * Maps each reward index to the streak length of its step: index 0→1 day, 1→2, 2→4, 3→7, 4→10,
     * and any later index keeps 10. For example, coins [10,20,30] with a 2-day streak give items
     * (10,1), (20,2) and (30,4), each also carrying the streak of 2. Items are appended to
     * signCoinItemVMS.
     */
    private void notifySignsData(@NonNull Sign sign) {
        List<Integer> sign_coins = sign.getCheck_in_coins();
        int days = 0;
        for (int i = 0; i < sign_coins.size(); i++) {
            if (i == 0) {
                days = 1;
            }
            if (i == 1) {
                days = 2;
            }
            if (i == 2) {
                days = 4;
            }
            if (i == 3) {
                days = 7;
            }
            if (i == 4) {
                days = 10;
            }
            signCoinItemVMS.add(new SignCoinItemVM(mContext, R.layout.sign_coin_item, 125, sign_coins.get(i), days, sign.getContinuous_days()));
        }
    }


    /**
     * This event goes through RxBus.getInstance(), not the application's bus that checkIn posts
     * to.
     */
    public void doTask(View view) {
        //关掉界面
        RxBus.getInstance().post(new RxEvent(3, 2));
        close(null);

    }

    public void invite(View view) {
        Intent intent = new Intent();
        intent.setClass(mContext, WebViewActivity.class);
        intent.putExtra("web_url", Constant.WEB_INVITION_FRIEND);
        intent.putExtra("web_title", mContext.getString(R.string.text_invitation));
        mContext.startActivity(intent);
    }

    public void setbinding(ActivityEveryDayTaskBinding binding) {
        this.binding = binding;
    }
}
