/* Plain stand-in for UMeng's UMWeb share media. */
package com.umeng.socialize.media;

public class UMWeb extends BaseMedia {
    public UMWeb(String url) {
        super(url);
    }
}
