/*
 * View model for one top-level comment row. It exposes formatted text, reply count, time and a
 * short preview list of replies to data binding, and it handles the row's like, reply, long-press
 * copy/report and "show all replies" actions. Construction builds up to two ChildCommentItemVM
 * previews from the comment's children. Likes change the bound Comment in place. Navigation-style
 * actions reach the host by checking the runtime type of mContext, so behavior depends on which
 * activity created the row.
 */
package com.prinovex.android.home.news;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import base.BaseActivity;
import base.BaseRecycleAdapter;
import base.BaseViewModel;

import com.prinovex.android.R;
import com.prinovex.android.home.news.dialog.LongClickCommentDialog;
import com.prinovex.android.personal.account.dialog.CommentDialog;
import com.prinovex.android.photo.comment.CommentActivity;
import com.prinovex.android.video.VideoDetailActivity;
import com.prinovex.track.TCEvent;

import java.util.List;

import model.Comment;
import model.result.CommentLikeResult;
import model.result.Result;

import share.ClipboardUtil;

import source.DataRepository;
import source.base.DataCallBack;

import utils.BaseUtils;
import utils.DensityUtil;
import utils.TimeUtils;
import utils.ToastHelper;

import widget.CenterImageSpan;
import widget.SpaceItemDecoration;

public class CommentItemVM extends BaseViewModel {
    public Comment comment;
    /**
     * Preview replies shown inside the row, filled once at construction with at most two entries.
     */
    public ObservableArrayList<ChildCommentItemVM> childComtItemVMs;
    /**
     * Becomes true when the children list has any entries; a null or empty list leaves it false.
     */
    public ObservableBoolean hasChild = new ObservableBoolean(false);
    public BaseRecycleAdapter.OnItemClickLitener onItemClickLitener;
    /**
     * Chooses the analytics event category in commentLike. Only the six-argument constructor sets
     * it, so it is otherwise false.
     */
    private boolean mIsDrag;
    /**
     * On finger lift, opens the full reply list for the bound comment. Because every event is
     * consumed, the view's own click handling never runs.
     */
    public View.OnTouchListener onTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (MotionEvent.ACTION_UP == event.getAction()) {
                if (comment != null) {
                    allReply(null);
                }
            }
            // 屏蔽掉当前view的事件传递
            return true;
        }
    };

    public CommentItemVM(Context context, Comment comment, int layoutId, int
            variableId, BaseRecycleAdapter.OnItemClickLitener onItemClickLitener) {
        this.mContext = context;
        this.comment = comment;
        this.layoutId = layoutId;
        bindingVariable = variableId;
        this.onItemClickLitener = onItemClickLitener;
        // Must run after comment is assigned, because it reads the comment's children.
        initChildComtItemVMs();
    }

    public CommentItemVM(Context context, Comment comment, int layoutId, int
            variableId, BaseRecycleAdapter.OnItemClickLitener onItemClickLitener, boolean isDrag) {
        this.mContext = context;
        this.comment = comment;
        this.layoutId = layoutId;
        bindingVariable = variableId;
        this.onItemClickLitener = onItemClickLitener;
        mIsDrag = isDrag;
        initChildComtItemVMs();
    }

    private void initChildComtItemVMs() {
        childComtItemVMs = new ObservableArrayList<>();
        List<Comment> children = comment.getChildren();
        if (children != null) {
            if (children.size() > 0) {
                hasChild.set(true);
            }
            // A list of three or more children is cut to two previews, and shorter lists show in
            // full. For example, 5 children give 2 rows and 1 child gives 1 row.
            int childSize = children.size() >= 3 ? 2 : children.size();
            for (int i = 0; i < childSize; i++) {
                childComtItemVMs.add(new ChildCommentItemVM(mContext, children.get(i), R.layout
                        .comment_sub_item, 17));
            }
        }
    }

    /**
     * Counts above 10000 are shown in units of ten thousand with two decimals plus a localized
     * suffix, so 12345 becomes "1.23" plus the suffix. Counts from 1 to 10000 show as plain
     * numbers, and zero or less gives an empty string.
     */
    public String getChildCount() {
        if (comment.getChild_count() > 10000) {
            return String.format("%.2f", ((float) comment.getChild_count()) / 10000) + mContext
                    .getString(R.string.ten_thousand);
        } else if (comment.getChild_count() > 0) {
            return comment.getChild_count() + "";
        }
        return "";
    }

    public void userInfo(View v) {
    }

    public String getTime() {
        return TimeUtils.convertTimeComment(comment.getCreated_at());
    }

    /**
     * Hands the comment to whichever of the three host activity types is showing the row; any
     * other context does nothing. The view argument is ignored, which lets the touch listener pass
     * null.
     */
    public void allReply(View view) {
        if (mContext instanceof VideoDetailActivity) {
            ((VideoDetailActivity) mContext).showAllComment((comment));
        } else if (mContext instanceof NewsActivity) {
            ((NewsActivity) mContext).showAllComment((comment));
        } else if (mContext instanceof CommentActivity) {
            ((CommentActivity) mContext).showAllComment((comment));
        }
    }

    /**
     * When the tag list contains 1 or 2, the content gets a three-space prefix, and the first
     * space is replaced by a centered icon sized at 1.2 times 15sp. At a scale of 3, that is 45px
     * text and a 54px icon. The remaining two spaces leave a gap before the text.
     */
    public CharSequence commentText() {
        //添加精字图标
        if (!BaseUtils.isEmptyList(comment.getTag())) {
            //转换sp大小
            int textSize = (int) DensityUtil.sp2px(mContext, 15);
            if (comment.getTag().contains(1) || comment.getTag().contains(2)) {
                SpannableString imageSpan = new SpannableString("   " + comment.getContent());
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_jing);
                drawable.setBounds(0, 0, (int) (textSize * 1.2), (int) (textSize * 1.2));
                CenterImageSpan span = new CenterImageSpan(drawable);
                imageSpan.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return parseEmoji(imageSpan);
            }
        }
        return parseEmoji(new SpannableString(comment.getContent()));
    }

    public void commentLike(View v) {
        if (!getIsLogin()) {
            ToastHelper.getInstance().showShort("您还没有登录");
            return;
        }
        // The liked flag flips before the request and flips back if the request fails; only
        // like_count waits for the server's reply.
        comment.setLiked(!comment.isLiked());
        // Sends the state after the local flip: 1 when the comment is now liked, 0 when it was
        // just unliked.
        DataRepository.getInstance().commentLike(comment.getComment_id(), comment.isLiked() ? 1 : 0, new
                DataCallBack<CommentLikeResult>() {
                    @Override
                    public void onDataLoaded(Result<CommentLikeResult> data) {
                        // The like count and toast are updated only when the response carries a
                        // payload.
                        if (data.getData() != null) {
                            int count = data.getData().getLike_count();
                            comment.setLike_count(count);
                            ToastHelper.getInstance().showShort(comment.isLiked() ? "点赞成功" : "取消点赞");
                            // Reply-sheet rows log under their own category. Other rows log by
                            // host activity, and hosts other than the two listed log nothing.
                            if (mIsDrag) {
                                TCEvent.event("News-Comment-reply", "3", "", "",
                                        comment.isLiked() ?
                                                "Event-comment like" : "Event-comment dislike");

                            } else {
                                if (mContext instanceof NewsActivity) {
                                    TCEvent.event("News-Detail", "3", "", "",
                                            comment.isLiked() ? "Event-comment like" : "Event-comment dislike");
                                } else if (mContext instanceof VideoDetailActivity) {
                                    TCEvent.event("Video-Detail", "3", "", "",
                                            comment.isLiked() ? "Event-comment like" : "Event-comment dislike");
                                }
                            }
                        }
                    }

                    @Override
                    public void onDataNotAvailable(Throwable e) {
                        comment.setLiked(!comment.isLiked());
                    }
                });
    }

    /**
     * Returning true marks the long press as handled.
     */
    public boolean copyOrReport(View view) {

        //长按评论，弹出的复制或举报功能
        new LongClickCommentDialog(mContext) {
            @Override
            protected void doCopy() {
                ClipboardUtil.setText(comment.getContent());
            }

            @Override
            protected void doReport() {
                commentComplain();
            }


        }.show();

        return true;
    }

    /**
     * 评论举报
     */
    private void commentComplain() {
        // The progress indicator opens before the request and is closed in both callbacks, so it
        // never stays up after a reply or a failure.
        showProgress();
        DataRepository.getInstance()
                .commentComplain(comment.getComment_id(), new DataCallBack() {
                    @Override
                    public void onDataLoaded(Result data) {

                        // A blank server message is replaced by a default acknowledgment so that
                        // the toast always has text.
                        if (TextUtils.isEmpty(data.getMessage())) {
                            data.setMessage("已收到您的举报");
                        }

                        showToast(data.getMessage());
                        closeProgress();
                    }

                    @Override
                    public void onDataNotAvailable(Throwable throwable) {
                        closeProgress();
                    }
                });
    }

    /**
     * Users who are not logged in are sent to log in. Otherwise a dialog, hinted with the
     * commentator's nickname, posts the typed text as a reply under this comment's information id
     * and comment id. Success dismisses the dialog and passes this comment to the listener so the
     * list owner can refresh; failure only dismisses.
     */
    public void reply(View view) {
        if (!getIsLogin()) {
            toLogin();
            return;
        }
        final CommentDialog commentDialog = new CommentDialog();
        commentDialog.setHint(comment.getCommentator().getNickname());
        commentDialog.setOnSendListener(s -> DataRepository.getInstance()
                .comment(comment.getInformation_id(), comment.getComment_id(), s, new DataCallBack<Comment>() {
                    @Override
                    public void onDataLoaded(Result<Comment> data) {
                        showToast("评论成功");
                        commentDialog.dismiss();
                        if (onItemClickLitener != null) {
                            onItemClickLitener.onItemClick(view, comment);
                        }
                    }

                    @Override
                    public void onDataNotAvailable(Throwable throwable) {
                        commentDialog.dismiss();
                    }
                }));
        // Casts the context to BaseActivity to get the fragment manager, so a host of any other
        // type throws ClassCastException.
        commentDialog.show(((BaseActivity) mContext).getSupportFragmentManager(), "commentTag");
    }

    /**
     * A new decoration is created on every call.
     */
    public RecyclerView.ItemDecoration getChildItemDecoration() {
        return new SpaceItemDecoration(mContext);
    }
}
