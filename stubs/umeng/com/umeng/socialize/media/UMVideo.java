/* Plain stand-in for UMeng's UMVideo share media. */
package com.umeng.socialize.media;

public class UMVideo extends BaseMedia {
    public UMVideo(String url) {
        super(url);
    }
}
