/* Plain stand-in for UMeng's UMusic share media. */
package com.umeng.socialize.media;

public class UMusic extends BaseMedia {
    public UMusic(String url) {
        super(url);
    }
}
