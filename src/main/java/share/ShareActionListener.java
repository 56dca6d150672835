package share;

/**
 * Actions beyond sharing; ShareWindow skips each call when none is set.
 */
public interface ShareActionListener {

    /**
     * 不喜欢
     */
    void setNo();

    /**
     * 是否喜欢
     *
     * @param listener 是否喜欢选择回调
     */
    void setLike(ShareWindow.IsLikeListener listener);

    /**
     * 字体选择
     */
    void setFont();

    /**
     * 信息举报
     */
    void reportInformation();

    /**
     * 短信分享
     */
    void smsInvite();
}
