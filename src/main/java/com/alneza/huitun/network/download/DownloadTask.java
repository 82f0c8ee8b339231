/*
 * Mutable record of one download: source URL, progress, byte counts, state code, local file paths,
 * a video-duration level and a work id. Two tasks are equal when their URLs are equal, so one URL
 * maps to one entry in hash-based collections.
 */
package com.alneza.huitun.network.download;

public class DownloadTask {
    private String url;//下载链接
    private int progress;//下载进度
    private long currentSize;//当前已下载大小
    private long totalSize;//文件总大小
    private int state;//下载状态
    private String localPath;//文件保存本地路径
    private String localVideoPath;//视频保存本地路径

    //视频时长档位
    private int videoTime = 2;

    //作品id
    private Long drawWorkId;


    public DownloadTask() {
    }

    /**
     * The no-argument constructor leaves url null, and equals and hashCode below then throw
     * NullPointerException. Set the url before comparing or hashing.
     */
    public DownloadTask(String url) {
        this.url = url;
    }

    public String getLocalVideoPath() {
        return localVideoPath;
    }

    public void setLocalVideoPath(String localVideoPath) {
        this.localVideoPath = localVideoPath;
    }

    public int getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(int videoTime) {
        this.videoTime = videoTime;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public Long getDrawWorkId() {
        return drawWorkId;
    }

    public void setDrawWorkId(Long drawWorkId) {
        this.drawWorkId = drawWorkId;
    }

    public void setCurrentSize(long currentSize) {
        this.currentSize = currentSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Equality ignores progress, sizes, state and paths. A task whose progress changed still
     * matches the entry stored under the same URL.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DownloadTask that = (DownloadTask) o;
        return url.equals(that.url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }
}
