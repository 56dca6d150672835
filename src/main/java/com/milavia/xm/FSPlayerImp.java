/*
 * Runs a preroll ad and a stream-URL lookup for one video request, hands the URL to the caller's
 * FSCallback and sends at most one first-buffer report per request. requestAndPrepare loads the ad
 * through FSPhoneAd.Preroll with this object as the callback and starts a 5-second timeout on a
 * main-looper handler. It also asks FSVideoHandler for the media path. Ad events move mAdState and
 * are passed on to the AdsPlayListener. mIsReported is reset on each request, so whichever of URL
 * failure, player error or player prepared comes first sends the report. onActivityDestroy clears
 * callbacks and destroys every ad player gathered across requests.
 */
package com.milavia.xm;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.milavia.ad.FSAdPlayer;
import com.milavia.xm.report.ReportActivityStarter;
import com.milavia.xm.report.TKReporter;
import com.obrilor.http.FSHttp;
import com.obrilor.player.AdsPlayListener;
import com.obrilor.video.config.FSDasConfig;
import com.obrilor.video.config.FSSDKVersion;
import com.obrilor.video.config.ReleaseConfig;
import com.obrilor.video.entity.FSAdEntity;
import com.obrilor.video.logger.FSLogcat;
import com.obrilor.video.util.FSError;

import java.util.HashSet;
import java.util.Iterator;

public class FSPlayerImp implements FSIVideoPlayer, FSPhoneAd.OnPrerollCallBack, FSVideoHandler.StreamCallback{

	private final String TAG = "FSPlayerImp";
	private final String TAGRP = "FSPlayerImpR";

	/**
	 * Message code that AdCutdown handles as the preroll timeout; AD_TIMEOUT is its delay, 5 *
	 * 1000 = 5000 ms.
	 */
	private final int AD_TIMEOUT_ACT = 2;
	private final long AD_TIMEOUT = 5 * 1000;

	private Context mCtx;
	FSCallback mCallback;
	private AdCutdown mAdCutdowner;
	private FSAdPlayer mAdPlayer = null;
	private AdsPlayListener mAdListener;
	private FSVideoReqData mFsVideoReqData;

	private boolean mIsPrepare = false; //is prepare, don't report error info to cp server	
	private ReportActivityStarter mReportActivityStarter;

	/**
	 * NO_START lasts until onReady; the timeout only acts while the state is still NO_START.
	 */
	private enum PlayAdState {
		STATE_AD_NO_START,
		STATE_AD_START,
		STATE_AD_END
	}
	protected PlayAdState mAdState = PlayAdState.STATE_AD_NO_START;
	
	/**
	 * Holds reqTime and adComplTime, which the reports use to compute elapsed milliseconds.
	 */
	private FSReport.ReportKeeper mRepData = new FSReport.ReportKeeper();

	private FSVideoHandler mVideoGetter = new FSVideoHandler();

	/**
	 * Every player passed to loadAd is added here and none is removed, so destroyAdPlayer reaches
	 * players from earlier requests too.
	 */
	private HashSet<FSAdPlayer> adPlayers = new HashSet<FSAdPlayer>();

	/**
	 * Reset per request; set by the first of the three report paths so the rest skip their report.
	 */
	private boolean mIsReported = false;

	/**
	 * Throws on null ctx or call. The handler is bound to the main looper, so timeouts run on the
	 * UI thread whatever thread builds this object.
	 */
	public FSPlayerImp(Context ctx, String apiCode, FSCallback call) throws Exception{
		FSLogcat.r_v("Init VERSION:"+ FSSDKVersion.SDK_VSERION_NAME);
		if(ctx == null){
			throw new Exception("param ctx must not be null");
		}
		if(call == null){
			throw new Exception("param call must not be null");
		}
		mReportActivityStarter = new ReportActivityStarter();
		if(Activity.class.isInstance(ctx)){
			FSLogcat.d(TAG,"Activity.class.isInstance(ctx) return true");
		} else {
			FSLogcat.d(TAG,"Activity.class.isInstance(ctx) return false");
		}
		mCtx = ctx;
		mCallback = call;
		mAdCutdowner = new AdCutdown(Looper.getMainLooper());
		FSConfigInit.init(ctx);
	}

	@Override
	public synchronized void onActivityPause() {
		FSLogcat.d(TAG,"onActivityPause() ");
		if(mAdPlayer == null){
			return;
		}
		if(PlayAdState.STATE_AD_END == mAdState){
			return;
		}
		mAdPlayer.onPause();
	}

	@Override
	public synchronized void onActivityResume() {
		FSLogcat.d(TAG,"onActivityResume() ");
		if(mAdPlayer == null){
			return;
		}
		if(PlayAdState.STATE_AD_END == mAdState){
			return;
		}
		mAdPlayer.onResume();
	}

	@Override
	public synchronized void onActivityDestroy() {
		FSLogcat.d(TAG,"onActivityDestroy() ");
		
		// Pending timeouts are dropped and the handler is nulled first, so a queued message can no
		// longer reach playEpisode. mAdPlayer stays in adPlayers, so destroyAdPlayer still
		// destroys it.
		if(mAdCutdowner != null){
			mAdCutdowner.removeCallbacksAndMessages(null);
			mAdCutdowner = null;
		}
		mCallback = null;
		mAdListener = null;
		mAdPlayer = null;
		mVideoGetter.deleteCurrentPlayingTask();
		destroyAdPlayer();
		FSConfigInit.destroy();
	}
	


	/**
	 * Each destroy is wrapped in its own try, so one player that throws does not stop the others
	 * from being destroyed.
	 */
	private void destroyAdPlayer() {
		try{
			Iterator<FSAdPlayer> iterator = adPlayers.iterator();
			while(iterator.hasNext()){
				FSAdPlayer player;
				try{
					player = iterator.next();
					player.destroy();
				}catch(Throwable th){}
			}
		}catch(Throwable th){}
	}

	@Override
	public synchronized void requestAndPrepare(FSVideoReqData request, FSAdPlayer fSAdPlayer) {	
		// Order matters: validate, store the request, load the ad and arm its timeout, then start
		// the URL lookup whose answer comes back through onRecievePlayURL or onFailPlayURL.
		FSHttp.defaultHttpClient().setUserAgent(FSDasConfig.getUserAgent(mCtx, "aphone"));
		if(!(FSVideoReqData.isValid(request))){
			mCallback.onFailed(new FSError(FSError.ERR_LOGIC, "FSVideoReqData is null or values in FSVideoReqData is null"));
			return;
		}
		if(fSAdPlayer == null){
			mCallback.onFailed(new FSError(FSError.ERR_LOGIC,"FSAdPlayer is null"));
			return;
		}

		// Stored globally; TKReporter below reads it back from ReleaseConfig.
		ReleaseConfig.APICode = request.getApiCode();
		mFsVideoReqData = request;
		mReportActivityStarter.startReportActivity(mCtx);
		
		try {
			// Pauses any lookup still running for a previous request before a new one starts.
			mVideoGetter.pauseCurrTask();
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		// controller init
		mIsPrepare = false;
		mIsReported = false;
		try {
			// Drops a timeout still pending from the previous request so it cannot end this
			// request's ad.
			mAdCutdowner.removeCallbacksAndMessages(null);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Start time for the request-to-now durations in every first-buffer report.
		mRepData.reqTime = System.currentTimeMillis();
		
		boolean loadAdFailed = false;
		try {
			loadAd(fSAdPlayer, mFsVideoReqData.getVideoId(), mFsVideoReqData.getApiCode(), true);
		} catch (Throwable e) {
			FSLogcat.d(TAG, "loadAd", e);
			loadAdFailed = true;
		}
		
		try {
			mVideoGetter.requestMediaPath(request, this);
		} catch (Exception e) {
			e.printStackTrace();
			mCallback.onFailed(new FSError(FSError.ERR_LOGIC, "Request media path faile. Maybe param of request network is illegal !"));
		}
		
		// ad could not be loaded: fire the timeout right away to skip it
		if(loadAdFailed){
			mAdCutdowner.removeMessages(AD_TIMEOUT_ACT);
			// A zero delay still posts to the main looper. loadAd sets mAdState to NO_START before
			// anything past its null check can throw, so the handler takes the timeout path and
			// the listener gets a start and end pair.
			mAdCutdowner.sendEmptyMessageDelayed(AD_TIMEOUT_ACT, 0);
		}
		
		// Failures of the tracking reporter are ignored and do not affect playback.
		try {
			(new TKReporter()).start(mCtx, ReleaseConfig.APICode);
		} catch (Exception e) {
		}
	}

	/**
	 * byHash picks the vid parameter (true, as requestAndPrepare passes) or the mid parameter. Any
	 * earlier default preroll is destroyed before a new instance loads.
	 */
	private void loadAd(FSAdPlayer adPlayer, String playId,String apiCode, boolean byHash) throws Throwable {
		if(adPlayer == null) throw new NullPointerException("adPlayer is null");
		mAdState = PlayAdState.STATE_AD_NO_START;
		
		adPlayers.add(adPlayer);
		
		mAdPlayer = adPlayer;
		FSPhoneAd.Preroll.defaultInstance().onDestroy();

		FSPhoneAd.PlayerAdParams params = new FSPhoneAd.PlayerAdParams();
		if(byHash){
			params.setVid(playId);
		}else{
			params.setMid(playId);
		}
		params.setMtype(null);
		FSPhoneAd.Preroll.newInstance().load(params, this, mAdPlayer);

		// Even if onReady arrives before this line, the timeout is harmless: handleMessage ignores
		// it once the state is STATE_AD_START.
		mAdCutdowner.sendEmptyMessageDelayed(AD_TIMEOUT_ACT, AD_TIMEOUT);
	}

	@Override
	public synchronized void setAdsPlayListener(AdsPlayListener listener) {
		mAdListener = listener;
	}

	/**
	 * The timeout is only removed when a listener is set. Without one, the state set by onReady
	 * still makes the timeout a no-op.
	 */
	private void adStart() {
		if(mAdListener == null){
			FSLogcat.d(TAG, "at adStart() mAdListener is null return");
			return;
		}
		FSLogcat.d(TAG, "call adStart()");
		mAdCutdowner.removeMessages(AD_TIMEOUT_ACT);
		mAdListener.onAdsPlayStart();
	}
	
	private void adTimerUpdate(int time) {
		if(mAdListener == null){
			FSLogcat.d(TAG, "at adStart() mAdListener is null return");
			return;
		}
		mAdListener.onAdsTimeUpdate(time);
	}
	
	private void adEnd() {
		if(mAdListener == null){
			FSLogcat.d(TAG, "at addEnd() mAdListener is null return");
			return;
		}
		FSLogcat.d(TAG, "call adEnd()");
		mAdListener.onAdsPlayEnd();	
	}

	private void adDuration(int currtenDur){
		if(mAdListener == null){
			FSLogcat.d(TAG, "at adDuration() mAdListener is null return");
			return;
		}
		FSLogcat.d(TAG, "call adDuration()");
		mAdListener.onAdsDuration(currtenDur);	
	}
	
	/**
	 * Normal completion: it stamps adComplTime for the report, tells the listener, clears all
	 * pending messages and marks the ad ended.
	 */
	private void adFinish() {
		mRepData.adComplTime = System.currentTimeMillis();
		adEnd();
		mAdCutdowner.removeCallbacksAndMessages(null);
		mAdState = PlayAdState.STATE_AD_END;
		playEpisode(true);
	}

	/**
	 * On the failure path it sends a start right before the end, so a listener that never saw
	 * onReady still gets a matched pair. Otherwise it only logs.
	 */
	private void playEpisode(boolean success) {
		if(!success) {
			adStart();
			adEnd();
		}

		FSLogcat.d(TAG, "it will play video with ad player, because there's only one player");
	}

	private class AdCutdown extends Handler
	{
		public AdCutdown(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			// After onActivityDestroy nulls mAdCutdowner, any message still delivered is ignored.
			if(mAdCutdowner == null
					|| msg == null) return;
			if(AD_TIMEOUT_ACT == msg.what) {
				// A started or ended ad is left alone, so the timeout only cuts off an ad that
				// never became ready.
				if(PlayAdState.STATE_AD_NO_START == mAdState) {
					FSLogcat.d(TAG, "preroll ad timeout");

					FSPhoneAd.Preroll.defaultInstance().onDestroy();
					mRepData.adComplTime = System.currentTimeMillis();
					mAdState = PlayAdState.STATE_AD_END;
					mAdCutdowner.removeCallbacksAndMessages(null);
					playEpisode(false);

					return;
				}
			}

			super.handleMessage(msg);
		}
	}

	@Override
	public synchronized void duration(int currentTime) {
		FSLogcat.d(TAG, "duration of preroll ad come back");
		adDuration(currentTime);
	}
	
	@Override
	public void ononAdsTimeUpdate(int currentTime) {
		adTimerUpdate(currentTime);
	}

	@Override
	public void onReady() {
		FSLogcat.d(TAG, "call onReady ad");
		mAdState = PlayAdState.STATE_AD_START;
		adStart();
	}

	@Override
	public void onClose() {
		FSLogcat.d(TAG, "call onClose ad");
		mAdState = PlayAdState.STATE_AD_END;
		adFinish();
	}

	@Override
	public void onClick(FSAdEntity.AD ad) {
		FSLogcat.d(TAG, "call onClick ad");
		FSOpen.OpenAd.getInstance().open(mCtx, ad);
	}

	@Override
	public synchronized void onRecievePlayURL(String videoId, String playUrl) {
		FSLogcat.r_v("Got play url");
		// Results for an older request are dropped: the id must match the current infohash,
		// ignoring case.
		if(videoId == null){
			FSLogcat.d(TAG, "onRecievePlayURL() exception result in that infohash is null");
			return;
		}
		String infohash = mVideoGetter.getInfoHash();
		if(!videoId.equalsIgnoreCase(infohash)){
			FSLogcat.d(TAG, "onRecievePlayURL() is not same episode, don't process ! infohash="+videoId+", temp="+infohash);
			return;
		}
		if(!TextUtils.isEmpty(playUrl)){
			// Definitions are delivered before the URL. deleteExcept removes lookups for other
			// videos.
			mCallback.onDefinition(DefinitionUtils.convertDefinitionList(mVideoGetter.getDefinitions()),new Definition(mVideoGetter.getCurrentDef()));
			mVideoGetter.deleteExcept(videoId,true);

			FSLogcat.d(TAG, "onRecievePlayURL() there are two players, it will prepare with special player of video url" + playUrl);
			try {
				FSLogcat.r_v("Call player to play");
				mCallback.onReceiveUrl(playUrl);
				FSReport.cpRequestRep(mVideoGetter.getMediaId(),null,2);
			} catch (Exception e) {
				e.printStackTrace();
				FSLogcat.d(TAG, "onRecievePlayURL() prepareAsync failed with special player of video");
				mCallback.onFailed(new FSError(FSError.ERR_LOGIC, "there's error which happened during call video player prepareAsync"));

				if(mIsReported){
					return;
				}
				mIsReported = true;
				FSLogcat.d(TAGRP,"onRecievePlayURL() get Exception Report -1! ");
				// Reports code -1, then time since ad completion and time since request. For
				// example, reqTime 1000 and now 4000 give 3000 ms.
				FSReport.firstBufferRep(mFsVideoReqData.getApiCode(),
						mVideoGetter.getInfoHash(),
						-1, 
						0, 
						System.currentTimeMillis()-mRepData.adComplTime, 
						0, 
						mVideoGetter.getMediaId(),
						"",
						System.currentTimeMillis()-mRepData.reqTime,
						2,
						mVideoGetter.getInfoHash());
			}
		}else{
			FSLogcat.d(TAG, "onRecievePlayURL() exception which receive url is null or \"\"");
			mCallback.onFailed(new FSError(FSError.ERR_LOGIC,"p2p return error info(ih is null)"));
		}
	}

	@Override
	public synchronized void onFailPlayURL(String videoId, FSError errStr) {
		FSLogcat.d(TAG, "onFailPlayURL() episodeId is " + videoId+" msg is "+errStr+" mIsReported "+mIsReported);
		mCallback.onFailed(errStr);
		if(mIsReported){
			return;
		}
		mIsReported = true;
		FSReport.firstBufferRep(mFsVideoReqData.getApiCode(),
				mVideoGetter.getInfoHash(),
				-100, 
				0, 
				0, 
				0, 
				mVideoGetter.getMediaId(),
				"",
				System.currentTimeMillis()-mRepData.reqTime,
				2,
				mVideoGetter.getInfoHash());

	}

	@Override
	public void changeDefinition(Definition def) {
		FSLogcat.d(TAG,"call changeDefinition"+def);
		if(mVideoGetter == null){
			mCallback.onFailed(new FSError(FSError.ERR_LOGIC, "Video getter is null switch definition failed !"));
			return;
		}	
		mVideoGetter.switchSpecDef(def.getStringDefinition(), this);
	}
	
	@Override
	public void onMediaPlayerError(int what, int extra) {
		FSLogcat.e(TAG,"play error when play video");
		if(mIsPrepare){
			return;
		}

		// add to report infohash when video on error
		if(mIsReported){
			return;
		}
		mIsReported = true;
		try{
			FSLogcat.e(TAGRP,"mVdErrListener onError() Report the error -1");
			FSReport.firstBufferRep(mFsVideoReqData.getApiCode(), 
					mVideoGetter.getInfoHash(),
					-1, 
					0, 
					System.currentTimeMillis()-mRepData.adComplTime, 
					0, 
					mVideoGetter.getMediaId(),
					"",
					System.currentTimeMillis()-mRepData.reqTime,
					2,
					mVideoGetter.getInfoHash());
		}catch(Exception e){

			FSLogcat.e(TAG,"onError() video on error:",e);
			e.printStackTrace();
		}
	}

	@Override
	public void onMediaPlayerPrepared() {
		FSLogcat.d(TAG, "mVdPrepListener onPrepared()  success! mIsReported" + mIsReported);
		mIsPrepare = true;
		if(mIsReported){
			return;
		}
		mIsReported = true;
		FSReport.firstBufferRep(mFsVideoReqData.getApiCode(), 
				mVideoGetter.getInfoHash(),
				0, 
				0, 
				System.currentTimeMillis()-mRepData.adComplTime, 
				0, 
				mVideoGetter.getMediaId(),
				"",
				System.currentTimeMillis()-mRepData.reqTime,
				2,
				mVideoGetter.getInfoHash());
	}

	@Override
	public void setDebug(boolean enable) {
		FSLogcat.DEBUG = enable;
		
	}
}
