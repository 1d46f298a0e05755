/* Plain stand-in for UMeng's WeChat mini-program share media. */
package com.umeng.socialize.media;

public class UMMin extends BaseMedia {
    private String path;
    private String userName;

    public UMMin(String url) {
        super(url);
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
