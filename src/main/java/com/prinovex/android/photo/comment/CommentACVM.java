/*
 * View model for a comment detail screen. It holds the parent Comment, loads pages of its replies
 * from DataRepository into commentItemVMs, and refreshes the header from the parent data in the
 * same response. It also posts a reply and toggles a like. getComments is the hub: start,
 * load-more, item clicks and a posted reply all call it, and isLoadMore decides whether the cursor
 * restarts and the list is cleared. setComments and setRecycleView must run before start, because
 * getComments reads comments and mXRecyclerView. setAcHeaderBinding must also run first when the
 * response carries a parent, since refreshParentCon writes through that binding.
 */
package com.prinovex.android.photo.comment;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;

import base.BaseActivity;
import base.BaseRecycleAdapter;
import base.BaseViewModel;

import com.prinovex.android.R;
import com.prinovex.android.databinding.ActivityCommentAcHeaderBinding;
import com.prinovex.android.home.news.CommentItemVM;
import com.prinovex.android.personal.account.dialog.CommentDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

import model.Comment;
import model.ParentCon;
import model.result.CommentLikeResult;
import model.result.CommentResult;
import model.result.Result;

import source.DataRepository;
import source.base.DataCallBack;

import utils.BaseUtils;
import utils.DensityUtil;
import utils.TimeUtils;
import utils.ToastHelper;

import widget.CenterImageSpan;
import widget.MyDivideItemDecoration;

public class CommentACVM extends BaseViewModel {
    public Comment      comments;
    public ObservableBoolean hasHot=new ObservableBoolean(false);
    /**
     * Paging cursor sent with each request: 0 asks for the first page, a server-supplied id
     * continues from there, and -1 is stored once a page came back with fewer than 10 replies.
     */
    private long last_comment_id;
    /**
     * A click on any reply item reloads the first page rather than appending.
     */
    BaseRecycleAdapter.OnItemClickLitener itemClickLitener = new BaseRecycleAdapter.OnItemClickLitener() {
        @Override
        public void onItemClick(View view, Object object) {
            getComments(false);
        }
    };
    public  ObservableArrayList<CommentItemVM> commentItemVMs;
    public  ObservableField<String> commentNum;
    public  ObservableField<String>commentTime;
    private ActivityCommentAcHeaderBinding acHeaderBinding;

    public CommentACVM(Context mContext){
        this.mContext=mContext;
        commentItemVMs=new ObservableArrayList<>();
        commentNum=new ObservableField<>();
        commentTime=new ObservableField<>();
    }

    public void start(){
      showLoading();
        getComments(false);
    }

    public XRecyclerView.LoadingListener loadingListener() {
        return new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getComments(false);
            }

            @Override
            public void onLoadMore() {
                getComments(true);
            }
        };
    }

    public void getComments(boolean isLoadMore) {
        // A non-load-more call always restarts from the first page, so a refresh never continues
        // from a stale cursor.
        if (!isLoadMore) {
            last_comment_id = 0;
        }
        // The request is keyed by the parent's information id and comment id plus the cursor; the
        // fourth argument is always 0 here.
        DataRepository.getInstance().getComments(comments.getInformation_id(),comments.getComment_id(),last_comment_id,0,new DataCallBack<CommentResult>() {
            @Override
            public void onDataLoaded(Result<CommentResult> o) {
                refreshXRecyclerView();
                showContent();
                // Ten is the page size: a page of 7 replies, an absent list or null data all
                // switch load-more off.
                if (o.getData() == null || o.getData().getComments() == null || o.getData().getComments().size() < 10) {
                    mXRecyclerView.setNoMore(true);
                }
                // An empty or missing page changes nothing, so a load-more that returns nothing
                // keeps the items already shown.
                if (o.getData() != null && o.getData().getComments() != null && o.getData().getComments().size() > 0) {
                    // The list is cleared only after a fresh page arrives, so the old replies stay
                    // visible while the request is pending; load-more appends instead.
                    if (!isLoadMore) {
                        // 清空已获取的评论
                        commentItemVMs.clear();
                    }
                    ParentCon parentCon = o.getData().getParentCon();
                    if(parentCon!=null){
                        refreshParentCon(parentCon);
                    }

                    // Example: 4 replies with last id 57 store -1 rather than 57, while a full
                    // page of 10 keeps 57 for the next load-more.
                    last_comment_id = o.getData().getLast_comment_id();
                    if (o.getData().getComments().size() < 10) {
                        last_comment_id = -1;
                    }
                    setLoadMore(last_comment_id);
                    notifyCommentsData(o.getData().getComments());
                }
            }

            @Override
            public void onDataNotAvailable(Throwable e) {
                // A failed load-more keeps the current list on screen; only a failed fresh load
                // switches the state view to its error layout.
                refreshXRecyclerView();
                if (!isLoadMore) {
                    showError();
                }
            }
        });

    }

    /**
     * Copies commentator, liked flag and like count from the response's parent into the shared
     * Comment, formats its time, and renders its content into the header with emoji parsed.
     */
    private void refreshParentCon(ParentCon parentCon) {
        comments.setCommentator(parentCon.getCommentator());
        comments.setLiked(parentCon.isLiked());
        comments.setLike_count(parentCon.like_count);
        commentTime.set(TimeUtils.convertTimeToFormat(parentCon.getCreated_at()));
        if(!BaseUtils.isEmptyList(parentCon.getTag())){
            // The icon is 1.2 times a 15sp text size in pixels: if 15sp is 45px, the drawable is
            // 54 by 54.
            int textSize=(int)DensityUtil.sp2px(mContext,15);
               // Tag values 1 and 2 both get the icon prefix; any other tags render plain text.
               if (parentCon.getTag().contains(1) || parentCon.getTag().contains(2)) {
                // The three leading spaces give the image span a character to replace; the span
                // covers only index 0, so the content text itself is untouched.
                SpannableString spannableString = new SpannableString(
                        "   " + parentCon.getContent());
                Drawable d = mContext.getResources().getDrawable(
                        R.mipmap.icon_jing);
                d.setBounds(0, 0, (int) (textSize * 1.2), (int) (textSize * 1.2));
                spannableString.setSpan(new CenterImageSpan(d), 0, 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                acHeaderBinding.tvContent.setText(parseEmoji(spannableString));
            }else{
                acHeaderBinding.tvContent.setText(parseEmoji(new SpannableString(parentCon.getContent())));
            }
        }else{
            acHeaderBinding.tvContent.setText(parseEmoji(new SpannableString(parentCon.getContent())));
        }




    }


    /**
     * Each Comment is wrapped in a CommentItemVM with the comment_item layout, 23 and the shared
     * click listener, and is appended in response order.
     */
    private void notifyCommentsData(@NonNull List<Comment> commentList) {
        for (int i = 0; i < commentList.size(); i++) {
            CommentItemVM commentItemVM=new CommentItemVM(mContext,commentList.get(i), R.layout.comment_item, 23,itemClickLitener);
            commentItemVMs.add(commentItemVM);
        }
    }

    public String time(){
        return  TimeUtils.convertTimeToFormat(comments.getCreated_at());
    }
    /**
     * Field id 0 is data binding's id for all properties, so every binding on this view model
     * re-reads after the parent is replaced.
     */
    public void setComments(Comment comments) {
     this.comments=comments;
        commentNum.set("全部评论");
        notifyPropertyChanged(0);
    }

    public void setRecycleView(XRecyclerView rv){
        setXRecyclerView(rv);
        // Pull-to-refresh is turned off; fresh loads come from start, retry, item clicks and
        // posted replies, while load-more still arrives through loadingListener.
        mXRecyclerView.setPullRefreshEnabled(false);
    }


    /**
     * A user who is not logged in is sent to login and no dialog opens. On success the dialog
     * closes, the first page reloads and the reply count is bumped locally. On failure only a
     * toast shows and the dialog stays open.
     */
    public void comment(View view){
        if(!getIsLogin()){
            toLogin();
            return;
        }
        final CommentDialog commentDialog=new CommentDialog();
        commentDialog.setOnSendListener(content -> DataRepository.getInstance().comment(comments.getInformation_id(), comments.getComment_id(), content, new DataCallBack<Comment>() {
            @Override
            public void onDataLoaded(Result<Comment> o) {
                commentDialog.dismiss();
                getComments(false);
                comments.setChild_count(comments.getChild_count()+1);
            }

            @Override
            public void onDataNotAvailable(Throwable e) {
                ToastHelper.getInstance().showShort("评论失败");
            }
        }));
        // mContext must be a BaseActivity, or this cast throws ClassCastException.
        commentDialog.show(((BaseActivity)mContext).getSupportFragmentManager(),"commentTag");

    }

    public RecyclerView.ItemDecoration getItemDecoration() {

        return new MyDivideItemDecoration(mContext);
    }

    public void setAcHeaderBinding(ActivityCommentAcHeaderBinding acHeaderBinding) {
        this.acHeaderBinding=acHeaderBinding;

    }


    public void userInfo(View view) {

    }

    public void like(View view) {
        if (!getIsLogin()) {
            toLogin();
            return;
        }
        // The flag is flipped before the request, and the new state picks the argument: 1 to like,
        // 0 to unlike. A failure flips it back, and a success takes the like count from the
        // server.
        comments.setLiked(!comments.isLiked());
        DataRepository.getInstance().commentLike(comments.getComment_id(), comments.isLiked() ? 1 : 0, new DataCallBack<CommentLikeResult>() {
            @Override
            public void onDataLoaded(Result<CommentLikeResult> data) {
                if (data.getData() != null) {
                    comments.setLike_count(data.getData().getLike_count());
                    ToastHelper.getInstance().showShort(comments.isLiked() ? "点赞成功" : "取消点赞");
                }
            }

            @Override
            public void onDataNotAvailable(Throwable e) {
                comments.setLiked(!comments.isLiked());
            }
        });
    }
}
