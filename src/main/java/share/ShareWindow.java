/*
 * Bottom popup that shares whatever content setShare supplies, using one of two layouts fixed at
 * construction. The invite layout offers WEIXIN, QQ, copy link and SMS. The menu layout offers
 * WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, the system chooser and copy link, plus like, dislike, font and
 * report entries. Platform buttons build a UMWeb from the share's URL, title, description and
 * thumb and send it through ShareAction, with results going to umShareListener. The other actions
 * go to the ShareActionListener. Showing the popup dims the host activity's window to half alpha,
 * and every dismiss restores it.
 */
package share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.a76cai.share.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * 分享框
 *
 */

public class ShareWindow extends PopupWindow {

    /**
     * ShareAction, the toasts and the chooser all start from this activity, and its window alpha
     * is dimmed and restored here.
     */
    private Activity activity;
    /**
     * Root of the layout that initView inflated; setGone, setShowVideoShare and the like callback
     * look up views in it.
     */
    private View view;
    /**
     * Null until setShare is called. While it is null, every platform, copy, chooser and SMS
     * button returns without acting or dismissing.
     */
    private Share share;
    /**
     * May be null; every call to it is guarded.
     */
    private ShareActionListener shareActionListener;

    /**
     * Handlers read this field when clicked, not when they are built, so it can be set or replaced
     * after construction, even while the popup is shown.
     */
    public void setShare(Share share) {
        this.share = share;
    }

    /**
     * isInvite chooses the layout and its handlers once; it cannot be switched later.
     */
    public ShareWindow(Activity activity, boolean isInvite, ShareActionListener shareActionListener) {
        super(activity);
        this.shareActionListener = shareActionListener;
        this.activity = activity;

        initView(activity, isInvite);
    }

    /**
     * description:设置Gone状态
     *
     * @param isGone 是否状态
     */
    public void setGone(boolean isGone) {
        // Not symmetric: true hides ll_share_extra and view_extra and shows iv_top_bg, but false
        // shows the first two and leaves iv_top_bg as it was.
        if (isGone) {
            view.findViewById(R.id.ll_share_extra).setVisibility(View.GONE);
            view.findViewById(R.id.view_extra).setVisibility(View.GONE);
            view.findViewById(R.id.iv_top_bg).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.ll_share_extra).setVisibility(View.VISIBLE);
            view.findViewById(R.id.view_extra).setVisibility(View.VISIBLE);
        }
    }

    /**
     * description:设置是否显示片段功能
     * @param isShow 是否显示
     */
    public void setShowVideoShare(boolean isShow, boolean isSelect) {
        // false does nothing, so views changed by an earlier true call keep that state. true shows
        // like and dislike, hides font and sets im_like's selected state from isSelect.
        if (isShow) {
            view.findViewById(R.id.iv_top_bg).setVisibility(View.VISIBLE);
            view.findViewById(R.id.ll_font).setVisibility(View.GONE);
            view.findViewById(R.id.ll_like).setVisibility(View.VISIBLE);
            view.findViewById(R.id.ll_no).setVisibility(View.VISIBLE);
            view.findViewById(R.id.im_like).setSelected(isSelect);

        }
    }

    /**
     * Inflates with a null parent, so the root's layout params are ignored; the size comes from
     * setWidth and setHeight at the end.
     */
    private void initView(final Activity activity, boolean isInvite) {
        if (isInvite) {
            view = LayoutInflater.from(activity).inflate(R.layout.share_invition_friend_item, null);
            //微信邀请
            view.findViewById(R.id.im_wechat_invite)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (share == null) {
                                return;
                            }
                            String url = share.getUrl();
                            // The result arrives later through umShareListener. The popup
                            // dismisses right after starting the share and does not wait for it.
                            new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(getUMWeb(url))
                                    .setCallback(umShareListener)
                                    .share();

                            dismiss();
                        }
                    });

            //QQ邀请
            view.findViewById(R.id.im_qq_invite)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (share == null) {
                                return;
                            }
                            String url = share.getUrl();
                            new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ)
                                    .withMedia(getUMWeb(url))
                                    .setCallback(umShareListener)
                                    .share();
                            dismiss();
                        }
                    });

            //复制邀请
            view.findViewById(R.id.im_link_invite)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (share == null) {
                                return;
                            }
                            // Copies only the URL, not the title or description.
                            ClipboardUtil.setText(share.getUrl());
                            Toast.makeText(activity, "复制链接成功", Toast.LENGTH_SHORT).show();
                            dismiss();
                        }
                    });

            //短信邀请
            view.findViewById(R.id.im_sms_invite)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Unlike the other invite buttons, this one does not dismiss the popup
                            // after notifying the listener.
                            if (share == null) {
                                return;
                            }
                            if (shareActionListener != null) {
                                shareActionListener.smsInvite();
                            }
                        }
                    });

            //取消
            view.findViewById(R.id.tv_share_cancel)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss();
                        }
                    });
        } else {
            // Besides the platform buttons, this layout wires the like, dislike, font and report
            // entries to shareActionListener.
            view = LayoutInflater.from(activity).inflate(R.layout.cus_share_menu_item, null);

            //微信
            view.findViewById(R.id.im_wechat)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (share == null) {
                                return;
                            }

                            String url = share.getUrl();
                            // The WEIXIN, WEIXIN_CIRCLE, QQ and QZONE handlers differ only in the
                            // SHARE_MEDIA target.
                            new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(getUMWeb(url))
                                    .setCallback(umShareListener)
                                    .share();

                            dismiss();
                        }
                    });

            //微信朋友圈
            view.findViewById(R.id.im_wechat_circle)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (share == null) {
                                return;
                            }

                            String url = share.getUrl();
                            new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE) //传入平台
                                    .withMedia(getUMWeb(url))
                                    .setCallback(umShareListener)//回调监听器
                                    .share();

                            dismiss();
                        }
                    });

            //QQ
            view.findViewById(R.id.im_qq)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (share == null) {
                                return;
                            }

                            String url = share.getUrl();
                            new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ)
                                    .withMedia(getUMWeb(url))
                                    .setCallback(umShareListener)
                                    .share();

                            dismiss();
                        }
                    });

            //QQ空间
            view.findViewById(R.id.im_qzone)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (share == null) {
                                return;
                            }

                            String url = share.getUrl();
                            new ShareAction(activity).setPlatform(SHARE_MEDIA.QZONE)
                                    .withMedia(getUMWeb(url))
                                    .setCallback(umShareListener)
                                    .share();

                            dismiss();
                        }
                    });

            //默认
            view.findViewById(R.id.im_default)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (share == null) {
                                return;
                            }

                            // Subject is the title. The body is the description and URL joined
                            // with no separator: "abc" and "xyz" give "abcxyz".
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_SUBJECT, share.getTitle());
                            intent.putExtra(Intent.EXTRA_TEXT, share.getDescription() + share.getUrl());

                            // createChooser shows the picker every time instead of reusing a
                            // default app.
                            Intent intentShareFile = Intent.createChooser(intent, "分享");
                            activity.startActivity(intentShareFile);

                            dismiss();
                        }
                    });

            //复制链接
            view.findViewById(R.id.im_copy)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (share == null) {
                                return;
                            }
                            ClipboardUtil.setText(share.getUrl());
                            Toast.makeText(activity, "复制链接成功", Toast.LENGTH_SHORT).show();
                            dismiss();
                        }
                    });

            //喜欢
            view.findViewById(R.id.ll_like)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The popup stays open. im_like changes only when the listener calls
                            // isLike back with the new state.
                            if (shareActionListener != null) {
                                shareActionListener.setLike(new IsLikeListener() {
                                    @Override
                                    public void isLike(boolean selected) {
                                        view.findViewById(R.id.im_like).setSelected(selected);
                                    }
                                });
                            }
                        }
                    });
            //不喜欢
            view.findViewById(R.id.ll_no)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Dismisses before notifying, so the listener runs with the window
                            // already closed and alpha back at 1.0.
                            dismiss();

                            if (shareActionListener != null) {
                                shareActionListener.setNo();
                            }
                        }
                    });

            //字体
            view.findViewById(R.id.im_font)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Font and report notify first and dismiss afterwards, the reverse of
                            // the dislike order.
                            if (shareActionListener != null) {
                                shareActionListener.setFont();
                            }

                            dismiss();
                        }
                    });

            //举报
            view.findViewById(R.id.im_report)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (shareActionListener != null) {
                                shareActionListener.reportInformation();
                            }
                            dismiss();
                        }
                    });

            //取消
            view.findViewById(R.id.tv_share_cancel)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss();
                        }
                    });
        }

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.PopWindow_Anim_Bottom);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 设置可触
        this.setOutsideTouchable(true);
        // 设置可以获取焦点
        this.setFocusable(true);
    }

    /**
     * Reads share at call time and needs it non-null; every caller checks share before calling.
     */
    private UMWeb getUMWeb(String url) {
        UMWeb web = new UMWeb(url);
        web.setTitle(share.getTitle());
        web.setDescription(share.getDescription());
        web.setThumb(share.getThumb());
        return web;
    }

    /**
     * Shared by all platform buttons. onStart only logs and onError shows a toast; success and
     * cancel give the user no feedback.
     */
    public UMShareListener umShareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.i("UMShare onStart", platform.getName());
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // getMediaName gives an empty string for any platform it does not list, so the toast
            // then shows only the failure text after a leading space.
            Toast.makeText(activity, getMediaName(platform) + " 分享失败",
                    Toast.LENGTH_SHORT).show();
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }

    };

    /**
     * Maps the four platforms this window shares to to display names; any other value, including
     * null, gives an empty string.
     */
    public String getMediaName(SHARE_MEDIA share_media) {
        String name = "";
        if (share_media == SHARE_MEDIA.WEIXIN) {
            name = "微信好友";
        } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            name = "微信朋友圈";
        } else if (share_media == SHARE_MEDIA.QQ) {
            name = "手机QQ";
        } else if (share_media == SHARE_MEDIA.QZONE) {
            name = "QQ空间";
        }
        return name;
    }

    @Override
    public void dismiss() {
        super.dismiss();

        setBackGroundLevel(1.0f);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dims before showing, so the activity is at half alpha while the popup is up.
        // showAsDropDown is not overridden, so showing the popup that way skips the dimming.
        setBackGroundLevel(0.5f);

        super.showAtLocation(parent, gravity, x, y);
    }

    private void setBackGroundLevel(float level) {
        // Alpha applies to the activity's whole window, content included: 1.0 is opaque and 0.5 is
        // half transparent.
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = level;
        window.setAttributes(layoutParams);
    }

    /**
     * 喜欢监听
     */
    public interface IsLikeListener {
        /**
         * Receives the new liked state; the handler ShareWindow passes in applies it to im_like.
         */
        void isLike(boolean isLike);
    }

}
