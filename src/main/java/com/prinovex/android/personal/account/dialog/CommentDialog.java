/*
 * A full-screen DialogFragment for writing a comment, with a toggle between the soft keyboard and
 * an emoji panel. onCreateView binds the views and links emoji taps to the text field. It then
 * runs initWindow to stretch the window and initData to build the emoji pages and the tab strip.
 * The selected emoji tab index is kept in SharedPreferences under CURRENT_POSITION_FLAG; initData
 * writes it and each tab click reads it back. Send hands the trimmed text to the OnSendListener,
 * and setHint must be called before the view is created for its hint to show.
 */
package com.prinovex.android.personal.account.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.prinovex.android.R;
import com.prinovex.android.emotion.EViewpagerChangeListener;
import com.prinovex.android.emotion.EmojiIndicatorView;
import com.prinovex.android.emotion.EmojiInputLayout;
import com.prinovex.android.emotion.EmotiomComplateFragment;
import com.prinovex.android.emotion.FragmentFactory;
import com.prinovex.android.emotion.GlobalOnItemClickManagerUtils;
import com.prinovex.android.emotion.HorizontalRecyclerviewAdapter;
import com.prinovex.android.emotion.ImageModel;
import com.prinovex.android.emotion.NoHorizontalScrollerVPAdapter;

import java.util.ArrayList;
import java.util.List;

import utils.BaseUtils;
import utils.SharedPreferencesUtils;

import widget.NoHorizontalScrollerViewPager;

public class CommentDialog extends DialogFragment implements View.OnClickListener {
    private EditText et_comment;
    private TextView tv_send;
    private OnSendListener onSendListener;
    private ImageView iv_change;
    private NoHorizontalScrollerViewPager viewPager;

    private List<Fragment> fragments = new ArrayList<>();
    private EmojiIndicatorView ll_point_group;
    private RecyclerView recyclerView;
    private HorizontalRecyclerviewAdapter horizontalRecyclerviewAdapter;
    /**
     * Index of the selected emoji tab, kept in step with the CURRENT_POSITION_FLAG preference.
     */
    private int CurrentPosition;
    private EmojiInputLayout emojiInputLayout;
    /**
     * True while the keyboard is the active input; the fl_change toggle flips it, and a tap on the
     * text field sets it back to true.
     */
    private boolean isShowKeyBoard = true;

    /**
     * Read only in onCreateView, so a setHint call after the view exists does not change the shown
     * hint.
     */
    private String hint;

    public void setOnSendListener(OnSendListener onSendListener) {
        this.onSendListener = onSendListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A reply's "@name" from setHint, else the default hint.
        if (hint == null) {
            hint = getContext().getString(R.string.comment_hint);
        }
        // Inflated against the dialog's content view without attaching, so the root's layout
        // params resolve while the view is still returned for the framework to add.
        View view = inflater.inflate(R.layout.dialog_comment, (ViewGroup) getDialog().getWindow().findViewById(android.R.id.content), false);
        et_comment = (EditText) view.findViewById(R.id.et_comment);
        et_comment.setHint(hint);
        iv_change = (ImageView) view.findViewById(R.id.iv_change);
        tv_send = (TextView) view.findViewById(R.id.tv_send);
        viewPager = (NoHorizontalScrollerViewPager) view.findViewById(R.id.vp_emotionview_layout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview_horizontal);
        ll_point_group = (EmojiIndicatorView) view.findViewById(R.id.ll_point_group);
        ll_point_group.initIndicator(2);
        emojiInputLayout = (EmojiInputLayout) view.findViewById(R.id.soft_input_layout);
        /** 点击的表情输入到et_comment **/
        GlobalOnItemClickManagerUtils globalOnItemClickManager = GlobalOnItemClickManagerUtils.getInstance(getActivity());
        globalOnItemClickManager.attachToEditText(et_comment);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keyboard mode switches to the emoji panel and marks the toggle selected; emoji
                // mode asks the input method to show the keyboard again and clears the selection.
                if (isShowKeyBoard) {
                    isShowKeyBoard = false;
                    emojiInputLayout.showEmojiLayout();
                    iv_change.setSelected(true);
                } else {
                    isShowKeyBoard = true;
                    InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(et_comment, 0);
                    iv_change.setSelected(false);
                }
            }
        };
        view.findViewById(R.id.fl_change).setOnClickListener(clickListener);
        // A tap on the field always returns to keyboard mode, so the next toggle tap opens the
        // emoji panel.
        et_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isShowKeyBoard = true;
                InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(et_comment, 0);
                iv_change.setSelected(false);
            }
        });
        tv_send.setOnClickListener(this);
        et_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the send button's background changes here; an all-blank entry still reaches
                // onClick, which checks the text again.
                if (!BaseUtils.isEmptyString(et_comment.getText().toString().trim())) {
                    tv_send.setBackgroundResource(R.drawable.shape_corners_14_3c27);
                } else {
                    tv_send.setBackgroundResource(R.drawable.shape_corners_14_d9);
                }
            }
        });
        // A tap on the v_content view closes the dialog without sending.
        view.findViewById(R.id.v_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Both calls use viewPager, recyclerView and ll_point_group, so they must run after the
        // findViewById calls above.
        initWindow();
        initData();

        return view;
    }

    protected void initWindow() {
        Window window = getDialog().getWindow();
        // ADJUST_RESIZE makes the window resize when the keyboard opens rather than being covered
        // by it.
        window.setSoftInputMode(WindowManager.LayoutParams
                .SOFT_INPUT_ADJUST_RESIZE);
        // Color 0 is fully transparent, so only the inflated layout draws.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = window.getAttributes();
        // Both the window and its content view are set to MATCH_PARENT in each direction, so the
        // dialog covers the whole screen.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        View view = window
                .findViewById(android.R.id.content);

        android.view.ViewGroup.LayoutParams layoutparams = view
                .getLayoutParams();
        layoutparams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutparams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(layoutparams);
    }

    protected void initData() {
        replaceFragment();
        List<ImageModel> list = new ArrayList<ImageModel>();
        //这里要注意了，因为每个tab下对应的表情不同，所以这里需要根据表情数量添加点击后的效果
        for (int i = 0; i < fragments.size(); i++) {
            // Creates one tab entry per fragment, each with the same icon and label and each
            // marked selected; with the single fragment from replaceFragment this gives one tab at
            // index 0.
            ImageModel model = new ImageModel();
            model.icon = getResources().getDrawable(R.drawable.zy23);
            model.flag = "经典笑脸";
            model.isSelected = true;
            list.add(model);
        }
        CurrentPosition = 0;

        // Stores 0 so that the first tab click has a previous index to deselect.
        SharedPreferencesUtils.put(getContext(), "CURRENT_POSITION_FLAG", CurrentPosition);
        horizontalRecyclerviewAdapter = new HorizontalRecyclerviewAdapter(getActivity(), list);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(horizontalRecyclerviewAdapter);
        // A one-span grid laid out horizontally behaves as a single scrolling row of tabs.
        recyclerView.setLayoutManager(
                new GridLayoutManager(getActivity(), 1, LinearLayoutManager.HORIZONTAL, false));
        horizontalRecyclerviewAdapter.setOnClickItemListener(new HorizontalRecyclerviewAdapter.OnClickItemListener() {
            @Override
            public void onItemClick(final View v, final int position, List<ImageModel> imgList) {
                // The previous index comes from the preference, not from CurrentPosition. For
                // example, after tab 0, a click on tab 1 deselects 0, selects 1, saves 1, redraws
                // both items and jumps the pager to page 1 without animation. A click on the
                // current tab deselects and then reselects the same item.
                int temp = SharedPreferencesUtils.getInt(getActivity(), "CURRENT_POSITION_FLAG");
                imgList.get(temp).isSelected = false;
                CurrentPosition = position;
                imgList.get(CurrentPosition).isSelected = true;
                SharedPreferencesUtils.put(getContext(), "CURRENT_POSITION_FLAG", CurrentPosition);
                horizontalRecyclerviewAdapter.notifyItemChanged(temp);
                horizontalRecyclerviewAdapter.notifyItemChanged(CurrentPosition);
                viewPager.setCurrentItem(position, false);
            }

            @Override
            public void onItemLongClick(final View v, final int position, List<ImageModel> imgList) {

            }

        });
    }

    private void replaceFragment() {
        // The factory's fragment for key 1 is cast to EmotiomComplateFragment, and its page
        // changes drive the dot indicator through playByStartPointToNext.
        EmotiomComplateFragment f1 = (EmotiomComplateFragment) FragmentFactory.getSingleFactoryInstance().getFragment(1);
        f1.seteViewpagerChangeListener(new EViewpagerChangeListener() {
            @Override
            public void onChanged(int position, int positionOffset) {
                ll_point_group.playByStartPointToNext(position, positionOffset);
            }
        });
        fragments.add(f1);
        // Uses the child fragment manager, so the emoji fragments follow this dialog fragment's
        // lifecycle.
        NoHorizontalScrollerVPAdapter adapter = new NoHorizontalScrollerVPAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        // Only tv_send is registered with this listener.
        switch (view.getId()) {
            case R.id.tv_send:
                String comment = et_comment.getText().toString().trim();
                // Trimming first means text made only of spaces counts as empty and shows a toast.
                if (TextUtils.isEmpty(comment)) {
                    Toast.makeText(getContext(), "请输入评论", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Without a listener the text stays in the field and nothing is sent; with one,
                // the field is cleared before the callback, which receives the trimmed text.
                if (onSendListener != null) {
                    et_comment.setText("");
                    onSendListener.sendComment(comment);
                }
                break;
        }
    }

    public void setHint(String name) {
        if (!TextUtils.isEmpty(name)) {
            this.hint = "@" + name;
        }
    }

    /**
     * Callback that receives the trimmed, non-empty text when send is tapped.
     */
    public interface OnSendListener {
        void sendComment(String comment);
    }
}
