/*
 * Holds the state of one transfer task (media ids, file path and size, progress, rate, status) and
 * turns play, download and delete requests into ManageTaskCmd objects posted to the CmdService
 * singleton, so the task does no transfer work itself. Play and download activity are bit flags in
 * one int, set with OR and cleared with AND-NOT, so both can be on at once. The package-private
 * canStart and canStop read the current status to decide whether a start or stop applies. Being
 * Serializable and Cloneable, a task can be copied with its whole field state.
 */
package com.obrilor.video.mobile.manage;

import android.annotation.SuppressLint;
import android.util.Log;

import com.obrilor.video.logger.FSLogcat;

import java.io.Serializable;

/**
 * 传输任务 The type Task.
 */
@SuppressLint("DefaultLocale")
public class Task implements Serializable, Cloneable {

    /**
     * 任务类型
     */
    public enum TaskType {
        /**
         * 媒资任务
         */
        MEDIA_TASK,
        /**
         * 视频任务
         */
        VIDEO_TASK,
        /**
         * 直播任务
         */
        LIVE_TASK;
    }

    /**
     * 无状态
     */
    public static final int NONE_STATE = 0;

    /**
     * 播放状态
     */
    public static final int PLAY_STATE = 1; // 01

    /**
     * 下载状态
     */
    public static final int DOWNLOAD_STATE = 16; // 10000

    /**
     * 序列号id
     */
    private static final long serialVersionUID = 833033735525534615L;

    /**
     * Left null until setType is called; nothing in this class gives it a default.
     */
    private TaskType type;

    /**
     * 媒资ID
     **/
    private String mid;

    /**
     * 文件hashId
     */
    public String hashid;

    /**
     * 任务状态
     */
    private TransferConstants.TaskState status = TransferConstants.TaskState.INIT;

    /**
     * 文件路径
     */
    private String filePath;

    /**
     * 文件大小 byte
     */
    private long fileSize;

    /**
     * 媒资长度
     */
    private long times;

    /**
     * 媒资任务名称
     */
    private String taskname;

    /**
     * 媒资 中文名
     */
    private String medianame;

    /**
     * 清晰度名称
     */
    private String clarityName;

    /**
     * 播放状态|下载状态
     */
    private int playDownloadState = 0;

    /**
     * Separate from the bits in playDownloadState; only setPlayStart writes it, and isPlay does
     * not read it.
     */
    private boolean isPlayStart = false;

    private boolean isDownloadStart = false;

    /**
     * 播放回调
     */
    private TransferCallBack.PlayCallback mPlayCallback;

    /**
     * 下载进度
     */
    private int progress;

    /**
     * 下载速率
     */
    private int rate;

    /**
     * 已下载字节数
     */
    private long downloadedSize;

    public String getHashid() {
        return hashid;
    }

    /**
     * 设置hashid，保存为小写形式
     */
    public void setHashid(String hashid) {
        // A null argument throws NullPointerException; lowercasing uses the device default locale,
        // so stored values are lowercase whatever case the caller passed.
        this.hashid = hashid.toLowerCase();
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getMedianame() {
        return medianame;
    }

    public void setMedianame(String medianame) {
        this.medianame = medianame;
    }

    public String getTaskname() {
        return taskname;
    }

    public void setTaskname(String taskname) {
        this.taskname = taskname;
    }

    public TransferConstants.TaskState getStatus() {
        return status;
    }

    public void setStatus(TransferConstants.TaskState status) {
        this.status = status;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getTimes() {
        return times;
    }

    public void setTimes(long times) {
        this.times = times;
    }

    public String getClarityName() {
        return clarityName;
    }

    public void setClarityName(String clarityName) {
        this.clarityName = clarityName;
    }

    public TaskType getType() {
        return type;
    }

    public void setType(TaskType type) {
        this.type = type;
    }

    /**
     * 设置任务的播放下载状态 通过位运算｜叠加状态位：PLAY_STATE=播放状态，DOWNLOAD_STATE=下载状态，两者可同时存在
     */
    public void setPlayDownloadState(int playState) {
        // OR only adds bits: from 1 (playing), passing 16 gives 17 with both bits set, and passing
        // 1 again leaves 17 unchanged.
        this.playDownloadState |= playState;
    }

    /**
     * 解除任务的播放下载状态，通过位运算 &(~state)来改变当前任务的状态
     */
    public void unsetPlayDownloadState(int state) {
        // AND with the complement clears only the given bits: from 17, passing 1 leaves 16
        // (download only); clearing a bit that is not set changes nothing.
        this.playDownloadState &= ~state;
    }

    /**
     * 获取任务的播放下载状态
     */
    public int getPlayDownloadState() {
        return playDownloadState;
    }


    public boolean isPlayStart() {
        return isPlayStart;
    }

    public void setPlayStart(boolean isPlayStart) {
        this.isPlayStart = isPlayStart;
    }

    public boolean isDownloadStart() {
        return isDownloadStart;
    }

    public void setDownloadStart(boolean isDownloadStart) {
        this.isDownloadStart = isDownloadStart;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }

    public long getDownloadedSize() {
        return downloadedSize;
    }

    public void setDownloadedSize(long downloadedSize) {
        this.downloadedSize = downloadedSize;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public int getRate() {
        return rate;
    }

    /**
     * 判断当前任务是否处于播放状态
     */
    public boolean isPlay() {
        // Masks the play bit, so this stays true while the download bit is also set, as with value
        // 17.
        return (playDownloadState & PLAY_STATE) != 0;
    }

    /**
     * 判断当前任务是否处于下载状态
     */
    public boolean isDownload() {
        // Masks bit 16; for value 17 both this and isPlay return true.
        return (playDownloadState & DOWNLOAD_STATE) != 0;
    }

    /**
     * 判断当前任务是否处于无状态
     */
    public boolean isNone() {
        // Compares the whole int to zero, so any set bit, including bits other than the two named
        // constants, makes this false.
        return playDownloadState == 0;
    }

    /**
     * 向CmdService提交启动下载命令
     */
    public void startDownload() {
        // Passes this task and a one-key array to the command; each start, stop and delete method
        // here follows this pattern with its own key.
        CmdImpl.ManageTaskCmd cmd = new CmdImpl.ManageTaskCmd(this,
                new TransferConstants.TaskManageKey[]{TransferConstants.TaskManageKey.STARTDOWNLOAD});
        CmdService.getInstance().postCmd(cmd);
        Log.d("FSFE", "StartDownloadTask" + cmd.toString());
    }

    /**
     * 向CmdService提交停止下载命令
     */
    public void stopDownload() {
        CmdImpl.ManageTaskCmd cmd = new CmdImpl.ManageTaskCmd(this,
                new TransferConstants.TaskManageKey[]{TransferConstants.TaskManageKey.STOPDOWNLOAD});
        CmdService.getInstance().postCmd(cmd);
        Log.d("FSFE", "stopDownload" + cmd.toString());
    }

    /**
     * 向CmdService提交启动播放命令
     */
    public void startPlay() {
        CmdImpl.ManageTaskCmd cmd = new CmdImpl.ManageTaskCmd(this,
                new TransferConstants.TaskManageKey[]{TransferConstants.TaskManageKey.STARTPLAY});
        CmdService.getInstance().postCmd(cmd);
        Log.d("FSFE", "startPlay" + cmd.toString());
    }

    /**
     * 向CmdService提交启动下载并播放命令
     */
    public void startDownloadAndPlay() {
        // Both keys travel in one command, STARTDOWNLOAD first and then STARTPLAY, rather than as
        // two posted commands.
        CmdImpl.ManageTaskCmd cmd = new CmdImpl.ManageTaskCmd(this,
                new TransferConstants.TaskManageKey[]{TransferConstants.TaskManageKey.STARTDOWNLOAD, TransferConstants.TaskManageKey.STARTPLAY});
        CmdService.getInstance().postCmd(cmd);
        Log.d("FSFE", "startPlay" + cmd.toString());
    }

    /**
     * 向CmdService提交停止播放命令
     */
    public void stopPlay() {
        CmdImpl.ManageTaskCmd cmd = new CmdImpl.ManageTaskCmd(this,
                new TransferConstants.TaskManageKey[]{TransferConstants.TaskManageKey.STOPPLAY});
        CmdService.getInstance().postCmd(cmd);
        Log.d("FSFE", "stopPlay" + cmd.toString());
    }

    /**
     * 删除当前任务，flag为true时同时删除文件
     */
    public void delete(boolean flag) {
        FSLogcat.d("FE", "Transfer task delete" + flag);
        CmdImpl.ManageTaskCmd cmd;
        // true selects DELTASKANDFILE, false selects DELTASK; either way exactly one command is
        // posted.
        if (flag) {
            cmd = new CmdImpl.ManageTaskCmd(this,
                    new TransferConstants.TaskManageKey[]{TransferConstants.TaskManageKey.DELTASKANDFILE});

        } else
            cmd = new CmdImpl.ManageTaskCmd(this,
                    new TransferConstants.TaskManageKey[]{TransferConstants.TaskManageKey.DELTASK});
        CmdService.getInstance().postCmd(cmd);
    }

    /**
     * Stored only; nothing in this class invokes the callback.
     */
    public TransferCallBack.PlayCallback getPlayCallback() {
        return mPlayCallback;
    }

    public void setPlayCallback(TransferCallBack.PlayCallback mPlayCallback) {
        this.mPlayCallback = mPlayCallback;
    }

    /**
     * Only PAUSE lets the caller's value through: on a paused task canStart(false) returns false
     * and canStart(true) returns true. WAITING, COMPLETE and DOWNLOADING give false, and every
     * other status, such as the initial INIT, gives true whatever b is.
     */
    boolean canStart(boolean b) {
        switch (status) {
            case PAUSE: // 暂停的任务沿用传入的值
                break;
            case WAITING: // 等待、完成、下载中的任务不能启动
            case COMPLETE:
            case DOWNLOADING:
                b = false;
                break;
            default:
                b = true;
                break;
        }

        return b;
    }

    /**
     * Starts from true and drops to false only for PAUSE and COMPLETE; WAITING, DOWNLOADING, INIT
     * and any other status count as stoppable.
     */
    boolean canStop() {
        boolean b = true;
        switch (status) {
            case PAUSE:
            case COMPLETE: // 已暂停或已完成的任务不能停止
                b = false;
                break;
            default:
                break;
        }

        return b;
    }

    @Override
    public Task clone() throws CloneNotSupportedException {
        Task task = null;
        // Object.clone makes a shallow copy: the clone shares the callback and String references
        // but has its own primitive fields, so later setter calls on one do not change the other.
        task = (Task) super.clone();
        return task;
    }

    @Override
    public String toString() {
        return "";
    }

}
