/*
 * View model for the reply list shown in the drag layout. It takes a parent Comment, renders its
 * content into the header, and loads pages of its replies from DataRepository into commentItemVMs.
 * Paging follows CommentACVM's rules: the cursor restarts at 0, 10 is the page size and -1 marks
 * the end. Unlike CommentACVM, it ignores any parent data in the response, passes the parent's
 * drag flag to each item, and sends failures to dealThrowable. setHeaderBinding must run before
 * setComments, and setComments before start.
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
import com.prinovex.android.databinding.ActivityCommentHeaderBinding;
import com.prinovex.android.home.news.CommentItemVM;
import com.prinovex.android.personal.account.dialog.CommentDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

import model.Comment;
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

public class CommentVM extends BaseViewModel {
    public Comment      comments;
    public ObservableBoolean hasHot=new ObservableBoolean(false);
    /**
     * Paging cursor: 0 for the first page, the server's last id to continue, and -1 once a page of
     * fewer than 10 replies arrived.
     */
    private long last_comment_id;
    /**
     * A click on any reply item reloads the first page.
     */
    BaseRecycleAdapter.OnItemClickLitener itemClickLitener = new BaseRecycleAdapter.OnItemClickLitener() {
        @Override
        public void onItemClick(View view, Object object) {
            getComments(false);
        }
    };
    public  ObservableArrayList<CommentItemVM> commentItemVMs;
    public  ObservableField<String> commentNum;
    private ActivityCommentHeaderBinding headerBinding;


    public CommentVM(Context mContext){
        this.mContext=mContext;
        commentItemVMs=new ObservableArrayList<>();
        commentNum=new ObservableField<>();

    }
    public void start(){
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
        // A fresh load resets the cursor so the request starts from the first page.
        if (!isLoadMore) {
            last_comment_id = 0;
        }
        DataRepository.getInstance().getComments(comments.getInformation_id(),comments.getComment_id(),last_comment_id,0,new DataCallBack<CommentResult>() {
            @Override
            public void onDataLoaded(Result<CommentResult> o) {
                refreshXRecyclerView();
                // Fewer than 10 replies, an absent list or null data all switch load-more off; for
                // example, 3 replies end paging.
                if (o.getData() == null || o.getData().getComments() == null || o.getData().getComments().size() < 10) {
                    mXRecyclerView.setNoMore(true);
                }
                if (o.getData() != null && o.getData().getComments() != null && o.getData().getComments().size() > 0) {
                    // Clearing waits for a non-empty fresh page, so an empty response leaves the
                    // current replies in place.
                    if (!isLoadMore) {
                        // 清空已获取的评论
                        commentItemVMs.clear();
                    }
                    // Example: 6 replies with last id 80 store -1, while a full page of 10 keeps
                    // 80 for the next load-more.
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
                // Unlike CommentACVM, a failed fresh load does not switch to the error state here;
                // the throwable goes to dealThrowable for both kinds of load.
                dealThrowable(e);
            }
        });

    }

    public void like(View view) {
        // A user who is not logged in only sees a toast here and is not sent to login.
        if (!getIsLogin()) {
            ToastHelper.getInstance().showShort("您还没有登录");
            return;
        }
        // Optimistic toggle: the flag flips first and picks 1 to like or 0 to unlike. On success
        // the server's count is stored; on failure the flag is flipped back and the error passed
        // to dealThrowable.
        comments.setLiked(!comments.isLiked());
        DataRepository.getInstance().commentLike(comments.getComment_id(), comments.isLiked()?1:0, new DataCallBack<CommentLikeResult>() {

            @Override
            public void onDataLoaded(Result<CommentLikeResult> o) {
                if (o.getData() != null) {
                    int likeCount = o.getData().getLike_count();
                    comments.setLike_count(likeCount);
                    ToastHelper.getInstance().showShort(comments.isLiked() ? "点赞成功" : "取消点赞");
                }
            }

            @Override
            public void onDataNotAvailable(Throwable e) {
                comments.setLiked(!comments.isLiked());
                dealThrowable(e);
            }
        });
    }

    private void notifyCommentsData(@NonNull List<Comment> commentList) {
        for (int i = 0; i < commentList.size(); i++) {
            // Unlike CommentACVM, each item also gets the parent's isDrag flag.
            CommentItemVM commentItemVM=new CommentItemVM(mContext,commentList.get(i), R.layout.comment_item, 23,itemClickLitener,comments.isDrag());
            commentItemVMs.add(commentItemVM);
        }
    }

    public String time(){
        return  TimeUtils.convertTimeToFormat(comments.getCreated_at());
    }
    /**
     * The parent's content is rendered into the header right away, so headerBinding must already
     * be set or this throws NullPointerException.
     */
    public void setComments(Comment comments) {
     this.comments=comments;
        commentNum.set("全部回复");
        if(!BaseUtils.isEmptyList(comments.getTag())){
            // The icon is 1.2 times 15sp in pixels: if 15sp is 45px, the drawable is 54 by 54; tag
            // values 1 or 2 add it.
            int textSize=(int)DensityUtil.sp2px(mContext,15);
            if (comments.getTag().contains(1) || comments.getTag().contains(2)) {
                    // The three leading spaces give the image span a placeholder character at
                    // index 0.
                    SpannableString spannableString = new SpannableString(
                            "   " + comments.getContent());
                    Drawable d = mContext.getResources().getDrawable(
                            R.mipmap.icon_jing);
                    d.setBounds(0, 0, (int) (textSize * 1.2), (int) (textSize * 1.2));
                    spannableString.setSpan(new CenterImageSpan(d), 0, 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                headerBinding.tvContent.setText(parseEmoji(spannableString));
            }else{
                headerBinding.tvContent.setText(parseEmoji(new SpannableString(comments.getContent())));
            }

        }else{
            headerBinding.tvContent.setText(parseEmoji(new SpannableString(comments.getContent())));
        }

        // Field id 0 tells data binding that every property changed, so bindings re-read the new
        // parent.
        notifyPropertyChanged(0);
    }

    public void setRecycleView(XRecyclerView rv){
        setXRecyclerView(rv);
        // Pull-to-refresh is disabled, and load-more still works through loadingListener.
        mXRecyclerView.setPullRefreshEnabled(false);
    }


    /**
     * A user who is not logged in is sent to login. A posted reply closes the dialog, reloads the
     * first page and bumps the count locally. A failure also closes the dialog, without a toast.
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
                commentDialog.dismiss();
            }
        }));
        // mContext must be a BaseActivity, or this cast throws ClassCastException.
        commentDialog.show(((BaseActivity)mContext).getSupportFragmentManager(),"commentTag");

    }

    public RecyclerView.ItemDecoration getItemDecoration() {

        return new MyDivideItemDecoration(mContext);
    }

    public void setHeaderBinding(ActivityCommentHeaderBinding headerBinding) {
     this.headerBinding=headerBinding;

    }
    public void userInfo(View view) {

    }
}
