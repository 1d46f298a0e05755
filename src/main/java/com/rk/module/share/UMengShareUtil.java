/*
 * Wraps UMeng's ShareAction to share text, images, links, video, music or a mini-program card, and
 * to launch a mini-program by querying a content provider. A constructor stores the content
 * fields, and each share method reads them to build a UMeng media object. The media object goes to
 * ShareAction together with the shared umShareListener, which turns the SDK outcome into one
 * boolean on OnThirdShareListener. The type-taking constructor shares at once. The two image board
 * methods open a platform panel and, after the user picks, write that choice into the platform
 * field before sharing.
 */
package com.rk.module.share;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.io.File;

public class UMengShareUtil {

    /**
     * Called from umShareListener on result, error and cancel with no null check, so a null
     * listener throws on the first outcome.
     */
    private OnThirdShareListener shareListener;
    private Activity activity;
    private String content;
    private String title;
    private String imgUrl;
    private String url;
    /**
     * Set by a constructor, or overwritten by shareImageUrlOpen and shareImageFileOpen when the
     * user picks from the panel. Later direct share calls then go to the last platform picked.
     */
    private SHARE_MEDIA platform;
    private String type;
    // 三方分享回调
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Log.e("UMeng", "分享成功");
            shareListener.onThirdShare(true);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Log.e("UMeng", "分享失败");
            shareListener.onThirdShare(false);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Log.e("UMeng", "分享失败");
            shareListener.onThirdShare(false);
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
    };

    /**
     * 分享文字使用
     *
     * @param activity
     * @param content
     */
    public UMengShareUtil(Activity activity, String content, SHARE_MEDIA platform, OnThirdShareListener shareListener) {
        // Only content and platform are set here; title, imgUrl and url stay null, so of the
        // direct share methods only shareText has all the fields it reads.
        this.activity = activity;
        this.content = content;
        this.platform = platform;
        this.shareListener = shareListener;
    }

    /**
     * 分享链接使用
     * @param activity
     * @param title
     * @param content
     * @param imgUrl
     * @param url
     */
    public UMengShareUtil(Activity activity, String title, String content, String imgUrl, String url, OnThirdShareListener shareListener) {
        // platform is left null, so this constructor fits the panel methods, which take the
        // platform from the user's pick.
        this.activity = activity;
        this.title = title;
        this.content = content;
        this.imgUrl = imgUrl;
        this.url = url;
        this.shareListener = shareListener;
    }

    /**
     * 按type直接分享
     *
     * @param activity
     * @param title
     * @param content
     * @param imgUrl
     * @param url
     * @param platform 分享平台
     */
    public UMengShareUtil(Activity activity, String title, String content, String imgUrl, String url, SHARE_MEDIA platform, String type, OnThirdShareListener shareListener) {
        this.activity = activity;
        this.title = title;
        this.content = content;
        this.imgUrl = imgUrl;
        this.url = url;
        this.platform = platform;
        this.type = type;
        this.shareListener = shareListener;
        // Sharing starts from the constructor, after every field is set, because each share method
        // reads the fields. A null type throws NullPointerException. SHARE_PIC_9 and any unlisted
        // value share nothing and fire no callback.
        switch (type) {
            case AppShareConfig.SHARE_TEXT:
                shareText();
                break;
            case AppShareConfig.SHARE_PIC:
                shareImage();
                break;
            case AppShareConfig.SHARE_PIC_9:
                break;
            case AppShareConfig.SHARE_URL:
                shareUrl();
                break;
            case AppShareConfig.SHARE_VIDEO:
                shareVideo();
                break;
            case AppShareConfig.SHARE_MUSIC:
                shareMusic();
                break;
        }
    }

    /**
     * 分享文字
     */
    public void shareText() {
        // Sends content alone, with no media attached.
        new ShareAction(activity).setPlatform(platform)//传入平台
                .withText(content)
                .setCallback(umShareListener)//回调监听器
                .share();
    }

    /**
     * 分享图片
     */
    public void shareImage() {
        // imgUrl is passed as a string, so it is expected to be a network image address.
        UMImage image = new UMImage(activity, imgUrl);//网络图片
        new ShareAction(activity)
                .setPlatform(platform)//传入平台
                .withText(content)
                .withMedia(image)
                .setCallback(umShareListener)//回调监听器
                .share();
    }

    /**
     * 分享本地图片
     */
    public void shareResoceImage(int resourceId) {
        UMImage image = new UMImage(activity, resourceId);
        new ShareAction(activity)
                .setPlatform(platform)
                .withText(content)
                .withMedia(image)
                .setCallback(umShareListener)//回调监听器
                .share();
    }

    /**
     * 分享图片文件
     */
    public void shareImageFile(File file) {
        UMImage image = new UMImage(activity, file);
        new ShareAction(activity)
                .setPlatform(platform)
                .withText(content)
                .withMedia(image)
                .setCallback(umShareListener)//回调监听器
                .share();
    }

    /**
     * 分享Bitmap图片
     */
    public void shareImageBitmap(Bitmap bitmap) {
        // Unlike the other image methods, no text is attached, so content is ignored here.
        UMImage image = new UMImage(activity, bitmap);
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(image)
                .setCallback(umShareListener)//回调监听器
                .share();
    }

    /**
     * 打开分享面板分享网络图片
     */
    public void shareImageUrlOpen() {
        // Only the two WEIXIN targets are shown. Assigning platform before calling shareImage
        // matters, because shareImage reads the field, not the click argument.
        new ShareAction(activity).setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        platform = share_media;
                        shareImage();
                    }
                }).open();
    }

    /**
     * 打开分享面板分享图片文件
     */
    public void shareImageFileOpen(final File file) {
        new ShareAction(activity).setDisplayList(SHARE_MEDIA.SINA,SHARE_MEDIA.QQ,SHARE_MEDIA.WEIXIN,SHARE_MEDIA.QZONE,SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // Same pattern as shareImageUrlOpen. The final file parameter is captured
                        // by the click callback and shared only after the user picks a platform.
                        platform = share_media;
                        shareImageFile(file);
                    }
                }).open();
    }

    /**
     * 分享链接
     */
    public void shareUrl() {
        // TextUtils.isEmpty is true for both null and "", so either case falls back to the app
        // launcher drawable as the thumbnail.
        UMImage image = TextUtils.isEmpty(imgUrl) ? new UMImage(activity, R.drawable.ic_launcher) : new UMImage(activity, imgUrl);
        UMWeb web = new UMWeb(url);
        // The card title is a fixed string; the title field is not read by this method.
        web.setTitle("Air服务定制");
        web.setThumb(image);
        web.setDescription(content);
        new ShareAction(activity).setPlatform(platform)
                .withMedia(web)
                .setCallback(umShareListener)//回调监听器
                .share();
    }

    /**
     * 打开分享面板分享链接
     */
    public void shareUrlOpen() {
        // The web card is built once before the panel opens and reused for whichever platform is
        // clicked.
        final UMImage image = TextUtils.isEmpty(imgUrl) ? new UMImage(activity, R.drawable.ic_launcher) : new UMImage(activity, imgUrl);
        final UMWeb web = new UMWeb(url);
        web.setTitle("Air服务定制");
        web.setThumb(image);
        web.setDescription(content);
        new ShareAction(activity).setDisplayList(SHARE_MEDIA.SINA,SHARE_MEDIA.QQ,SHARE_MEDIA.WEIXIN,SHARE_MEDIA.QZONE,SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // Unlike the image panels, the clicked platform goes straight to
                        // setPlatform and the platform field is left unchanged.
                        new ShareAction(activity).withMedia(web)
                                .setPlatform(share_media)
                                .setCallback(umShareListener)//回调监听器
                                .share();
                    }
                }).open();

    }

    /**
     * 分享视频
     */
    public void shareVideo() {
        // Unlike shareUrl, there is no fallback for an empty imgUrl here; the thumbnail is built
        // from imgUrl as is.
        UMImage image = new UMImage(activity, imgUrl);
        UMVideo video = new UMVideo(url);
        video.setTitle(title);
        video.setThumb(image);
        video.setDescription(content);
        new ShareAction(activity).setPlatform(platform)
                .withMedia(video)
                .setCallback(umShareListener)//回调监听器
                .share();
    }

    /**
     * 分享音乐
     */
    public void shareMusic() {
        // Same construction as shareVideo: url is the music source, with title, thumbnail and
        // content as its card text.
        UMImage image = new UMImage(activity, imgUrl);
        UMusic music = new UMusic(url);
        music.setTitle(title);
        music.setThumb(image);
        music.setDescription(content);
        new ShareAction(activity).setPlatform(platform)
                .withMedia(music)
                .setCallback(umShareListener)//回调监听器
                .share();
    }

    /**
     * 微信小程序进行分享
     */
    public void shareWXMin(String shopId) {
        // url is used as the page for clients that cannot show the mini-program card. The platform
        // is fixed to WEIXIN, and the platform field is ignored.
        UMMin umin = new UMMin(url);
        umin.setThumb(new UMImage(activity, imgUrl));// 缩略图
        umin.setTitle(title);// 小程序消息title
        umin.setDescription(content);// 小程序消息描述
        // shopId is appended without encoding, e.g. shopId "42" gives "pages/ShopInfo?id=42". A
        // value containing & or ? would change the query.
        umin.setPath("pages/ShopInfo?id=" + shopId);// 小程序页面路径
        umin.setUserName("YOUR_MINI_PROGRAM_ORIGINAL_ID");// 小程序原始id
        new ShareAction(activity)
                .withMedia(umin)
                .setPlatform(SHARE_MEDIA.WEIXIN)//微信数据传入的是微信好友对应参数
                .setCallback(umShareListener)//回调监听器
                .share();
    }

    /**
     * 唤醒微信小程序
     */
    public void openWXMin(String shopId) {
        //触发打开微信小程序动作
        Cursor cursor = activity.getContentResolver().query(Uri.parse("content://com.tencent.mm.sdk.comm.provider/launchWXMiniprogram"),
                null, null, new String[]{"YOUR_WX_APP_ID", "YOUR_MINI_PROGRAM_ORIGINAL_ID",
                        "pages/ShopInfo?id=" + shopId, "0", ""}, null);
        if (cursor != null) {//cursor == null表示唤起失败
            // The cursor's rows are never read; the query itself triggers the launch, and the
            // cursor is closed only to release it.
            cursor.close();
        }
    }

    /**
     * 第三方分享接口回调
     */

    public interface OnThirdShareListener {

        /**
         * isSuccess is true only from onResult; onError and onCancel both pass false.
         */
        void onThirdShare(boolean isSuccess);
    }

}
