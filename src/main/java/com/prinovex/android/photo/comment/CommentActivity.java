/*
 * Screen that shows one comment and its replies. It builds CommentACVM, binds the recycler view
 * and state view, adds the header when the comment has a positive id, then passes in the Comment
 * from the intent and starts loading. showAllComment opens a drag layout backed by a second view
 * model, CommentVM, and its header. Both are created on the first call and reused afterwards.
 */
package com.prinovex.android.photo.comment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import base.BaseActivity;

import com.prinovex.android.R;
import com.prinovex.android.databinding.ActivityCommentAcHeaderBinding;
import com.prinovex.android.databinding.ActivityCommentBinding;
import com.prinovex.android.databinding.ActivityCommentHeaderBinding;

import model.Comment;

import stateview.StateView;

public class CommentActivity extends BaseActivity {
    private ActivityCommentBinding binding;
    private CommentACVM commentACVM;
    private ActivityCommentAcHeaderBinding acHeaderBinding;
    private ActivityCommentHeaderBinding headerBinding;
    private ActivityCommentHeaderBinding commentHeaderBinding;
    private CommentVM commentVM;
    private StateView mStateView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commentACVM = new CommentACVM(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment);
        binding.setCommentACVM(commentACVM);
        // The comment comes from the "comment" extra and is dereferenced below without a null
        // check.
        Comment comments = (Comment) getIntent().getSerializableExtra("comment");
        commentACVM.setRecycleView(binding.xRecyclerView);
        // StateView.inject may return null; in that case no loading, error or empty layouts and no
        // retry listener are set up.
        mStateView = StateView.inject(binding.flContent);
        if (mStateView != null) {
            mStateView.setLoadingResource(R.layout.custom_loading_view);
            mStateView.setRetryResource(R.layout.view_error);
            mStateView.setEmptyResource(R.layout.view_content_empty);
            commentACVM.setStateView(mStateView);
            mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
                @Override
                public void onRetryClick() {
                    // Retry clears the list before reloading, so the reload starts from an empty
                    // list even if it fails again.
                    commentACVM.commentItemVMs.clear();
                    commentACVM.getComments(false);
                }
            });
        }
        // The header must exist before start, because a response carrying parent data is written
        // into it by refreshParentCon.
        if(comments.getComment_id()>0){
            initHeadView();
        }
        commentACVM.setComments(comments);
        commentACVM.start();


    }

    /**
     * Repeat calls only swap in the new parent and reload. The header binding is handed to
     * CommentVM before setComments, because setComments writes into the header's text view.
     */
    public void showAllComment(Comment comments) {

        if (commentVM == null) {
            commentVM = new CommentVM(this);
            binding.setCommentVM(commentVM);
            commentVM.setRecycleView(binding.xCommentRecyclerView);
        }

        // The drag layout is pointed at the reply list before it opens.
        binding.dragLayout.setRecyclerView(binding.xCommentRecyclerView);
        binding.dragLayout.open();

        if (commentHeaderBinding == null) {
            commentHeaderBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_comment_header, null, false);
            binding.xCommentRecyclerView.addHeaderView(commentHeaderBinding.getRoot());
            commentHeaderBinding.setCommentVM(commentVM);
            binding.ivClose.setOnClickListener(view -> binding.dragLayout.close());//关闭回复集合
            commentVM.setHeaderBinding(commentHeaderBinding);
        }
        commentVM.setComments(comments);//赋值父评论
        commentVM.start();

    }

    private void initHeadView() {
        acHeaderBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_comment_ac_header, null, false);
        acHeaderBinding.setCommentACVM(commentACVM);
        commentACVM.setAcHeaderBinding(acHeaderBinding);
        binding.xRecyclerView.addHeaderView(acHeaderBinding.getRoot());
    }


}
