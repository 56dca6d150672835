/*
 * Hosts a single video with its detail list, recommendations and a comment panel that is dragged
 * open. onCreate reads the video id and Information from the intent and starts VideoDetailVM
 * loading. It then either attaches the player that JzvdMgr currently tracks, or creates and starts
 * a new KttVideoPlayerView. onNewIntent reuses the activity for another video: it clears the
 * comment lists, restarts the view model and changes the URL on the current player. Lifecycle
 * callbacks pause and resume that player, forward share results to Umeng, and release players and
 * lists on destroy.
 */
package com.prinovex.android.video;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import base.BaseActivity;

import cn.jzvd.JZMediaManager;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;

import com.prinovex.android.R;
import com.prinovex.android.application.MyApplication;
import com.prinovex.android.databinding.ActivityCommentHeaderBinding;
import com.prinovex.android.databinding.ActivityVideoDetailBinding;
import com.prinovex.android.databinding.ActivityVideoHeaderBinding;
import com.prinovex.android.photo.comment.CommentVM;
import com.prinovex.android.video.drag.BaseDragLayout;
import com.umeng.socialize.UMShareAPI;

import glide.GlideUtils;

import model.Comment;
import model.Information;

import stateview.StateView;

import utils.BaseUtils;
import utils.DensityUtil;
import utils.LogUtil;
import utils.PopWindowHelper;

import widget.SwipeView;

public class VideoDetailActivity extends BaseActivity {

    private ActivityVideoDetailBinding binding;
    private ActivityVideoHeaderBinding headerBinding;
    private VideoDetailVM videoDetailVM;
    private CommentVM commentVM;
    private StateView mStateView;
    private ActivityCommentHeaderBinding commentHeaderBinding;

    private String chanelName;
    private int dataId;
    private Information currentInformation;
    /**
     * Scratch buffers for checkIsVisible: location receives window coordinates, and rect starts as
     * the screen-sized rectangle handed to getLocalVisibleRect.
     */
    private int[] location;
    private Rect rect;
    private int screenHeight;
    private int screenWidth;
    /**
     * Starts true and is cleared on the first scroll of the main list.
     */
    private boolean isVisibility = true;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The screen size comes from values stored on MyApplication.
        screenWidth = MyApplication.screenWidth;
        screenHeight = MyApplication.screenHeight;
        rect = new Rect(0, 0, screenWidth, screenHeight);
        location = new int[2];

        videoDetailVM = new VideoDetailVM(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_detail);

        // The comment view model is built here and bound to the drag panel's recycler;
        // showAllComment creates another only if this one is null.
        commentVM = new CommentVM(this);
        commentVM.setRecycleView(binding.xCommentRecyclerView);
        binding.setVideoDetailVM(videoDetailVM);
        binding.setCommentVM(commentVM);

        /*设置header*/
        initHeadView();

        // data_id is sent as a long and narrowed to int; a missing extra gives 0. The fields of
        // information drive the player setup and the height of the video area below.
        boolean isLocation = getIntent().getBooleanExtra("isLocation", false);
        dataId = (int) getIntent().getLongExtra("data_id", 0);
        chanelName = getIntent().getStringExtra("chanelName");
        Information information = (Information) getIntent().getSerializableExtra("information");
        currentInformation = information;


        // The channel name is used as a prefix for the page name only when one was passed.
        if (!BaseUtils.isEmptyString(chanelName)) {
            setPageName(chanelName + "视频详情页");
        }

        videoDetailVM.setBinding(binding);

        // If injection yields null, the loading and retry layouts are skipped, but the view model
        // still receives that null.
        mStateView = StateView.inject(binding.flContent);
        if (mStateView != null) {
            mStateView.setLoadingResource(R.layout.custom_video_detail_loading_view);
            mStateView.setRetryResource(R.layout.view_error);
            mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
                @Override
                public void onRetryClick() {
                    // A retry reloads using the id and information of the video currently shown.
                    videoDetailVM.start(dataId, currentInformation);
                }
            });
        }
        videoDetailVM.setStateView(mStateView);
        videoDetailVM.setIsLocation(isLocation);
        videoDetailVM.start(dataId, information);
        // A player already registered with JzvdMgr is moved into this screen. Its context is
        // switched to this activity, so its instanceof checks see the detail page, and its title
        // and top bar are hidden.
        KttVideoPlayerView currentJzvd = (KttVideoPlayerView) JzvdMgr.getCurrentJzvd();
        if (currentJzvd != null) {
            currentJzvd.setContext(this);
            currentJzvd.findViewById(R.id.tv_title).setVisibility(View.INVISIBLE);
            currentJzvd.findViewById(R.id.layout_top).setVisibility(View.INVISIBLE);
            binding.flVideoContent.addView(currentJzvd, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            KttVideoPlayerView videoPlayerView = new KttVideoPlayerView(this);
            // With platform_id 1 the stored URL is played; any other platform plays video_id as
            // text, so video_id 42 becomes "42". The first cover image is passed in, or "" when
            // there is none.
            videoPlayerView.setUp(information.getPlatform_id() == 1 ? information.getUrl() : information.getVideo_id() + "", information.getTitle(), information.getContent(), information.getShare_url(), information.getCover_images().size() > 0 ? information.getCover_images().get(0) : "", 1);
            videoPlayerView.startVideo();
            videoPlayerView.setVideoType(information.getVideo_type());
            videoPlayerView.setContext(this);
            if (information.getCover_images().size() > 0) {
                GlideUtils.loadImageGlide(videoPlayerView.thumbImageView, information.getCover_images().get(0), null, false);
            }
            binding.flVideoContent.addView(videoPlayerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        // A video_type of 2 gets a video area 360dp tall; any other type gets 203dp.
        if (information.getVideo_type() == 2) {
            binding.flVideoContent.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this, 360)));
        } else {
            binding.flVideoContent.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this, 203)));
        }

        // Posted so it runs after layout, when real heights exist. The drag panel gets the root's
        // remaining height, so a 1920px root with a 540px video area leaves 1380px.
        binding.flVideoContent.post(new Runnable() {
            @Override
            public void run() {
                int viewHeight = binding.flVideoContent.getHeight();
                ViewGroup.LayoutParams layoutParams = binding.rlDrag.getLayoutParams();
                layoutParams.height = binding.getRoot().getHeight() - viewHeight;
                binding.rlDrag.setLayoutParams(layoutParams);
            }
        });


        binding.dragLayout.setRecyclerView(binding.xCommentRecyclerView);
        binding.ivClose.setOnClickListener(v -> {
            binding.dragLayout.close();
        });


    }

    /**
     * 设置header
     */
    private void initHeadView() {
        // The header is inflated without a parent and added to the main list; it shares
        // videoDetailVM with the activity layout so both update together.
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_video_header, null, false);
        headerBinding.setVideoVM(videoDetailVM);
        videoDetailVM.setHeaderBinding(headerBinding);
        //添加header
        binding.xRecyclerView.addHeaderView(headerBinding.getRoot());
        //监听滑动事件
        binding.xRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (isVisibility) {
                    isVisibility = false;
                }
            }
        });
    }

    /**
     * 新引导
     */
    private class ShowGuideRunnable implements Runnable {
        @Override
        public void run() {

        }
    }

    /**
     * Fills location with the view's window coordinates and reports whether any part of the view
     * is visible through getLocalVisibleRect, which overwrites rect with that visible part.
     */
    private boolean checkIsVisible(View view) {
        view.getLocationInWindow(location);
        boolean isVisibles = view.getLocalVisibleRect(rect);
        if (isVisibles) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles a new video while this activity is reused. dataId and currentInformation are updated
     * so the retry handler reloads the new video. Both comment lists are cleared and their
     * adapters refreshed before start reloads, so old items do not appear beside the new video.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        dataId = (int) intent.getLongExtra("data_id", 0);
        Information information = (Information) intent.getSerializableExtra("information");
        currentInformation = information;
        videoDetailVM.commentItemVMs.clear();
        videoDetailVM.hotCommentItemVMs.clear();
        binding.xRecyclerView.getAdapter().notifyDataSetChanged();
        headerBinding.rvRecommendHot.getAdapter().notifyDataSetChanged();
        videoDetailVM.start(dataId, information);
        // The current player stays in place; only its type, thumbnail and URL change, with the URL
        // built the same way as in onCreate.
        KttVideoPlayerView currentJzvd = (KttVideoPlayerView) JzvdMgr.getCurrentJzvd();
        if (currentJzvd != null) {
            currentJzvd.setVideoType(information.getVideo_type());
            if (information.getCover_images().size() > 0) {
                GlideUtils.loadImageGlide((ImageView) currentJzvd.findViewById(R.id.thumb), information.getCover_images().get(0), null, false);
            }
            currentJzvd.changeUrl(information.getPlatform_id() == 1 ? information.getUrl() : information.getVideo_id() + "", information.getTitle(), 0);
        }

        LogUtil.d("video  type=" + information.getVideo_type());
        if (information.getVideo_type() == 2) {
            binding.flVideoContent.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this, 360)));
        } else {
            binding.flVideoContent.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this, 203)));
        }
        ((SwipeView) binding.flVideoContent.getParent()).init();
        // The video area's parent, a SwipeView, has just been reset after the height change; the
        // main list then scrolls back to its top.
        binding.xRecyclerView.smoothScrollToPosition(0);
    }

    /**
     * Opens the drag panel with the full comments of one comment. The comment header, close
     * listener and drag-status listener are attached only on the first call; later calls just swap
     * the comment and restart loading. Closing the panel clears the loaded comment items.
     */
    public void showAllComment(Comment comment) {
        if (commentVM == null) {
            commentVM = new CommentVM(this);
            commentVM.setRecycleView(binding.xCommentRecyclerView);
            binding.setCommentVM(commentVM);
        }
        binding.dragLayout.setRecyclerView(binding.xCommentRecyclerView);
        binding.dragLayout.open();
        comment.setDrag(true);
        //添加评论头部
        if (commentHeaderBinding == null) {
            commentHeaderBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_comment_header, null, false);
            binding.xCommentRecyclerView.addHeaderView(commentHeaderBinding.getRoot());
            commentHeaderBinding.setCommentVM(commentVM);
            commentVM.setHeaderBinding(commentHeaderBinding);
            binding.ivClose.setOnClickListener(v2 -> {
                binding.dragLayout.close();
            });

            binding.dragLayout.setOnDragViewStatusListener(new BaseDragLayout.OnDragViewStatusListener() {
                @Override
                public void onDragViewStatus(boolean isDragViewOpen) {
                    if (!isDragViewOpen) {
                        commentVM.commentItemVMs.clear();
                        binding.xCommentRecyclerView.getAdapter().notifyDataSetChanged();
                    }
                }
            });
        }

        commentVM.setComments(comment);
        commentVM.start();
    }


    /**
     * The shared media player is paused directly and the view is moved to its paused state, which
     * onResume then looks for.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // 3: playing
        if (JzvdMgr.getCurrentJzvd() != null && JzvdMgr.getCurrentJzvd().currentState == 3) {
            JZMediaManager.pause();
            JzvdMgr.getCurrentJzvd().onStatePause();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // 5: paused
        if (JzvdMgr.getCurrentJzvd() != null && JzvdMgr.getCurrentJzvd().currentState == 5) {
            // Any player found in the paused state, including one paused by onPause, is restarted.
            JZMediaManager.start();
            JzvdMgr.getCurrentJzvd().onStatePlaying();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the Umeng share API so that shares started from the player
        // can finish their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player handled the press itself; only otherwise
        // does the activity's normal back behaviour run.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Players are released and the ad view destroyed before super.onDestroy; the list caches
        // are dropped afterwards.
        Jzvd.releaseAllVideos();
        videoDetailVM.destroyAdView();
        super.onDestroy();
        headerBinding.rvRecommendHot.destroyDrawingCache();
        headerBinding.rvRecommendNews.destroyDrawingCache();
        binding.xRecyclerView.destroyDrawingCache();
        binding.xRecyclerView.destroy();
    }


    @Override
    protected void onStop() {
        // Any popup that PopWindowHelper holds for this activity is dismissed before the activity
        // stops.
        if (PopWindowHelper.getInstance().getPopWindow(this) != null) {
            if (PopWindowHelper.getInstance().getPopWindow(this).isShowing()) {
                PopWindowHelper.getInstance().getPopWindow(this).dismiss();
            }
        }
        super.onStop();
    }
}
