/* Plain stand-in for UMeng's shared media: title, description and thumbnail. */
package com.umeng.socialize.media;

public class BaseMedia {
    protected String url;
    protected String title;
    protected String description;
    protected UMImage thumb;

    public BaseMedia(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
