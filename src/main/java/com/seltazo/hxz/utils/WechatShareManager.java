package com.seltazo.hxz.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.seltazo.hxz.Constant;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享：图片或网页链接，分享到会话（shareType 0）或朋友圈（shareType 1）
 */
public class WechatShareManager {

    /** 缩略图最大边长 */
    private static final int THUMB_SIZE = 150;

    private static final int WECHAT_SHARE_WAY_PICTURE = 2;
    private static final int WECHAT_SHARE_WAY_WEBPAGE = 3;

    private static WechatShareManager mInstance;

    private final Context mContext;
    private final IWXAPI mWXApi;

    private WechatShareManager(Context context) {
        mContext = context.getApplicationContext();
        mWXApi = WXAPIFactory.createWXAPI(mContext, Constant.WE_CHAT_APP_ID, false);
        mWXApi.registerApp(Constant.WE_CHAT_APP_ID);
    }

    public static synchronized WechatShareManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new WechatShareManager(context);
        }
        return mInstance;
    }

    /**
     * 分享的内容
     */
    public abstract static class ShareContent {
        protected abstract int getShareWay();
    }

    /**
     * 网页链接：标题、描述、链接；缩略图用网络图片 imgUrl，没有或加载不到时用应用图标
     */
    public static class ShareContentWebpage extends ShareContent {
        private final String title;
        private final String content;
        private final String url;
        private final String imgUrl;

        public ShareContentWebpage(String title, String content, String url, String imgUrl) {
            this.title = title;
            this.content = content;
            this.url = url;
            this.imgUrl = imgUrl;
        }

        @Override
        protected int getShareWay() {
            return WECHAT_SHARE_WAY_WEBPAGE;
        }
    }

    /**
     * 图片
     */
    public static class ShareContentPictureBitmap extends ShareContent {
        private final Bitmap bitmap;

        public ShareContentPictureBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        protected int getShareWay() {
            return WECHAT_SHARE_WAY_PICTURE;
        }
    }

    public ShareContent getShareContentPictureBitmap(Bitmap bitmap) {
        return new ShareContentPictureBitmap(bitmap);
    }

    /**
     * @param pictureResource 调用方都传 0：缩略图只用 imgUrl 或应用图标
     */
    public ShareContent getShareContentWebpag(String title, String content, String url, int pictureResource, String imgUrl) {
        return new ShareContentWebpage(title, content, url, imgUrl);
    }

    /**
     * @param shareType 0 微信好友（会话），1 朋友圈
     */
    public void shareByWebchat(ShareContent shareContent, int shareType) {
        switch (shareContent.getShareWay()) {
            case WECHAT_SHARE_WAY_PICTURE:
                sharePicture((ShareContentPictureBitmap) shareContent, shareType);
                break;
            case WECHAT_SHARE_WAY_WEBPAGE:
                shareWebPage((ShareContentWebpage) shareContent, shareType);
                break;
        }
    }

    private void sharePicture(ShareContentPictureBitmap shareContent, int shareType) {
        WXImageObject imgObj = new WXImageObject(shareContent.bitmap);
        WXMediaMessage msg = new WXMediaMessage(imgObj);
        msg.setThumbImage(scaleThumb(shareContent.bitmap));
        sendReq("img", msg, shareType);
    }

    private void shareWebPage(final ShareContentWebpage shareContent, final int shareType) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareContent.url;
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareContent.title;
        msg.description = shareContent.content;
        if (!TextUtils.isEmpty(shareContent.imgUrl)) {
            // 网络图片异步加载，加载完（失败时用应用图标）再发给微信
            ImageLoaderTools.getImageLoader(mContext).loadImage(shareContent.imgUrl,
                    new ImageSize(THUMB_SIZE, THUMB_SIZE), ImageLoaderTools.getOptions5(),
                    new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            sendWebpage(msg, shareType, loadedImage);
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            sendWebpage(msg, shareType, null);
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {
                            sendWebpage(msg, shareType, null);
                        }
                    });
        } else {
            sendWebpage(msg, shareType, null);
        }
    }

    /** 缩略图为 null 时用应用图标 */
    private void sendWebpage(WXMediaMessage msg, int shareType, Bitmap thumb) {
        setThumb(msg, thumb != null ? thumb : appIcon());
        sendReq("webpage", msg, shareType);
    }

    private Bitmap appIcon() {
        return BitmapFactory.decodeResource(mContext.getResources(), mContext.getApplicationInfo().icon);
    }

    private void setThumb(WXMediaMessage msg, Bitmap bitmap) {
        if (bitmap != null) {
            msg.setThumbImage(scaleThumb(bitmap));
        }
    }

    /**
     * 缩到最大边长 THUMB_SIZE（微信限制缩略图大小）
     */
    private static Bitmap scaleThumb(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (w <= THUMB_SIZE && h <= THUMB_SIZE) {
            return bitmap;
        }
        float scale = Math.min((float) THUMB_SIZE / w, (float) THUMB_SIZE / h);
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(w * scale)),
                Math.max(1, Math.round(h * scale)), true);
    }

    private void sendReq(String type, WXMediaMessage msg, int shareType) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = shareType;
        mWXApi.sendReq(req);
    }
}
