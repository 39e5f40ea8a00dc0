/*
 * Converts media between the picker's LocalMedia, the upload model and the feed's MediaResource,
 * then builds grid items, browse lists and share content from them. Grid building passes each
 * image or video through buildImageItem or buildVideoItem, then applyMediaType sets a span from
 * the item count and the item's index. The browse builders prefer images over the single video,
 * and toShareFromBrowse reads only the first BrowseMedia. The article and comment share builders
 * hand media fields to fillShareResource, which writes the download url only while commentShare is
 * false, so the order of setters in callers matters. All methods are static and keep no state.
 */
package com.melvabex.joke.componentservice.convert;

import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.melvabex.joke.baselibrary.utils.jumpPic.BrowseInfo;
import com.melvabex.joke.baselibrary.utils.jumpPic.BrowseMedia;
import com.melvabex.joke.baselibrary.widget.gridview.GridViewItem;
import com.melvabex.joke.componentservice.R;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.model.CommentDetail;
import com.melvabex.joke.componentservice.http.model.UploadMediaInfo;
import com.melvabex.joke.componentservice.http.model.ShareLinkDto;
import com.melvabex.joke.componentservice.module.config.ConfigRouter;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;
import com.melvabex.joke.componentservice.module.share.bean.ShareContent;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

import org.apache.commons.collections4.CollectionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Static converters between the picker's LocalMedia, the upload model UploadMediaInfo and the feed's
 * MediaResource, and from those into grid items, browse info and share content.
 */
public class MediaConverter {

    /**
     * These values have two roles: the builders use them as GridViewItem types, and applyMediaType
     * stores them as span values through setSpan. TYPE_SHARE_VIDEO is a ShareContent share type,
     * equal to the literal 5 that toShareFromBrowse uses for video.
     */
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_LONG_PIC = 2;
    public static final int TYPE_GIF = 3;
    public static final int TYPE_VIDEO = 4;
    public static final int TYPE_SHARE_VIDEO = 5;

    /**
     * Adds the images first, then at most one video from getVideo(). An image whose type is not
     * normal, longPic or gif yields null and is dropped. The video always gets size 1 and index 0,
     * so its span is 1 however many images come before it. For example, 3 images get span 3 each
     * and the video gets span 1. resource must be non-null.
     */
    public static List<GridViewItem> buildMediaItems(MediaResource resource) {
        List<GridViewItem> result = new ArrayList<>();
        List<MediaResource.MediaImage> imgs = resource.getImgs();
        MediaResource.VideoItem videoItem = resource.getVideo();
        if (!CollectionUtils.isEmpty(imgs)) {
            int size = imgs.size();
            for (int i = 0; i < size; i++) {
                MediaResource.MediaImage img = imgs.get(i);
                GridViewItem gridViewItem = buildImageItem(img, size, i);
                if (gridViewItem != null) {
                    result.add(gridViewItem);
                }
            }
        }
        if (videoItem != null) {
            GridViewItem gridViewItem = buildVideoItem(videoItem, 1, 0);
            if (gridViewItem != null) {
                result.add(gridViewItem);
            }
        }
        return result;
    }

    /**
     * Works like buildMediaItems but takes every video from getVideos(). Images and videos are
     * sized separately, so 3 images and 2 videos give spans 3,3,3 and then 2,2, not the spans for
     * one list of 5.
     */
    public static List<GridViewItem> buildAllMediaItems(MediaResource resource) {
        List<GridViewItem> result = new ArrayList<>();
        List<MediaResource.MediaImage> imgs = resource.getImgs();
        List<MediaResource.VideoItem> videos = resource.getVideos();
        if (!CollectionUtils.isEmpty(imgs)) {
            int size = imgs.size();
            for (int i = 0; i < size; i++) {
                MediaResource.MediaImage img = imgs.get(i);
                GridViewItem gridViewItem = buildImageItem(img, size, i);
                if (gridViewItem != null) {
                    result.add(gridViewItem);
                }
            }
        }
        if (!CollectionUtils.isEmpty(videos)) {
            int size = videos.size();
            for (int i = 0; i < size; i++) {
                MediaResource.VideoItem videoItem = videos.get(i);
                GridViewItem gridViewItem = buildVideoItem(videoItem, size, i);
                if (gridViewItem != null) {
                    result.add(gridViewItem);
                }
            }
        }
        return result;
    }

    /**
     * Returns null, not an empty list, for null or empty input, so callers must check the result.
     * The duration is copied without scaling.
     */
    public static List<LocalMedia> toLocalMediaList(List<UploadMediaInfo> localList) {
        if (!CollectionUtils.isEmpty(localList)) {
            List<LocalMedia> mediaList = new ArrayList<>();
            for (UploadMediaInfo mediaInfo : localList) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(mediaInfo.getNativePath());
                localMedia.setWidth(mediaInfo.getMediaWidth());
                localMedia.setHeight(mediaInfo.getMediaHeight());
                // Unlike toLocalMedia, this copies videoDuration as is, with no multiplication by
                // 1000.
                localMedia.setDuration((long) mediaInfo.getVideoDuration());
                mediaList.add(localMedia);
            }
            return mediaList;
        } else {
            return null;
        }
    }

    /**
     * Reverses toLocalMediaList and follows the same null-on-empty rule.
     */
    public static List<UploadMediaInfo> toHttpMediaList(List<LocalMedia> localList) {
        if (!CollectionUtils.isEmpty(localList)) {
            List<UploadMediaInfo> mediaList = new ArrayList<>();
            for (LocalMedia localMedia : localList) {
                UploadMediaInfo mediaInfo = new UploadMediaInfo();
                mediaInfo.setNativePath(localMedia.getPath());
                mediaInfo.setMediaHeight(localMedia.getHeight());
                mediaInfo.setMediaWidth(localMedia.getWidth());
                // The cast narrows the long duration to int, so values beyond int range keep only
                // their low 32 bits.
                mediaInfo.setVideoDuration((int) localMedia.getDuration());
                mediaList.add(mediaInfo);
            }
            return mediaList;
        } else {
            return null;
        }
    }

    /**
     * Always marks the result with the "video" picture type, which toResource checks before it
     * builds a VideoItem. The native path goes to both the path and the cut path. mediaInfo must
     * be non-null.
     */
    public static LocalMedia toLocalMedia(UploadMediaInfo mediaInfo) {
        LocalMedia localMedia = new LocalMedia();
        localMedia.setCutPath(mediaInfo.getNativePath());
        localMedia.setPath(mediaInfo.getNativePath());
        localMedia.setWidth(mediaInfo.mediaWidth);
        localMedia.setHeight(mediaInfo.mediaHeight);
        // Scales by 1000, so a videoDuration of 15 becomes 15000. toResource divides by 1000 to
        // get back to 15.
        localMedia.setDuration((long) (mediaInfo.videoDuration * 1000));
        localMedia.setPictureType("video");
        return localMedia;
    }

    public static GridViewItem buildLocalMediaItem(LocalMedia localMedia) {
        if (localMedia != null) {
            // Only a getPictureType() value of "image/gif" maps to TYPE_GIF. Everything else, video included,
            // is TYPE_NORMAL.
            GridViewItem gridViewItem = new GridViewItem("file://" + (localMedia.isCut() ? localMedia.getCutPath() : localMedia.getPath()),
                    "image/gif".equals(localMedia.getPictureType()) ? TYPE_GIF : TYPE_NORMAL);
            gridViewItem.setWidth(localMedia.getWidth());
            gridViewItem.setHeight(localMedia.getHeight());
            // The duration goes into maxSpan, the same field that buildVideoItem fills with dur.
            // The cast keeps only the low 32 bits of the long.
            gridViewItem.setMaxSpan((int) localMedia.getDuration());
            return gridViewItem;
        }
        return null;
    }

    /**
     * Returns null for null or empty input. Each "video" entry replaces the resource's single
     * video, so with two videos only the last one stays. Every other entry becomes an image whose
     * size variants all point at the local file URI.
     */
    public static MediaResource toResource(List<LocalMedia> localList) {
        if (!CollectionUtils.isEmpty(localList)) {
            MediaResource mediaResource = new MediaResource();
            List<MediaResource.MediaImage> imgs = new ArrayList<>();
            for (LocalMedia localMedia : localList) {
                if ("video".equals(localMedia.getPictureType())) {
                    MediaResource.VideoItem videoItem = new MediaResource.VideoItem();
                    // The cover url is the URI of the local video file itself.
                    videoItem.setCover_url(Uri.fromFile(new File(localMedia.getPath())).toString());
                    videoItem.setW(localMedia.getWidth());
                    videoItem.setH(localMedia.getHeight());
                    // Divides by 1000 and truncates, so 15999 becomes 15.
                    videoItem.setDur((int) (localMedia.getDuration() / 1000));
                    mediaResource.setVideo(videoItem);
                } else {
                    MediaResource.MediaImage mediaImage = new MediaResource.MediaImage();
                    MediaResource.MediaImage.ImageUrls imageUrls = new MediaResource.MediaImage.ImageUrls();
                    imageUrls.setImg_360(Uri.fromFile(new File(localMedia.getPath())).toString());
                    imageUrls.setImg_540(Uri.fromFile(new File(localMedia.getPath())).toString());
                    imageUrls.setImg_720(Uri.fromFile(new File(localMedia.getPath())).toString());
                    imageUrls.setImg_1080(Uri.fromFile(new File(localMedia.getPath())).toString());
                    mediaImage.setSrc(Uri.fromFile(new File(localMedia.getPath())).toString());
                    imageUrls.setImg_origin(Uri.fromFile(new File(localMedia.getPath())).toString());
                    mediaImage.setH(localMedia.getHeight());
                    mediaImage.setW(localMedia.getWidth());
                    // Gif is checked before long image, so a gif that is also long gets the type
                    // "gif". These three strings are the ones buildImageItem and toBrowseMedia
                    // recognise.
                    if (PictureMimeType.isGif(localMedia.getPictureType())) {
                        mediaImage.setType("gif");
                    } else if (PictureMimeType.isLongImg(localMedia)) {
                        mediaImage.setType("longPic");
                    } else {
                        mediaImage.setType("normal");
                    }
                    mediaImage.setUrls_webp(imageUrls);
                    imgs.add(mediaImage);
                }
                // This runs on every pass with the same list, so an input holding only videos
                // still leaves an empty, non-null image list.
                mediaResource.setImgs(imgs);
            }
            return mediaResource;
        } else {
            return null;
        }
    }

    /**
     * Returns null for any type other than normal, longPic or gif, and callers skip null results.
     * size and index are used only by applyMediaType.
     */
    public static GridViewItem buildImageItem(MediaResource.MediaImage image, int size, int index) {
        GridViewItem gridViewItem = null;
        if ("normal".equals(image.getType())) {
            gridViewItem = new GridViewItem(image.getUrls_webp().getImg_360(), TYPE_NORMAL);

        } else if ("longPic".equals(image.getType())) {
            gridViewItem = new GridViewItem(image.getUrls_webp().getImg_360(), TYPE_LONG_PIC);

        } else if ("gif".equals(image.getType())) {
            gridViewItem = new GridViewItem(image.getUrls_webp().getImg_360(), TYPE_GIF);
        }

        if (gridViewItem != null) {
            gridViewItem.setWidth(image.getW());
            gridViewItem.setHeight(image.getH());
            // The grid shows the 360 variant and keeps the 1080 variant as extra info.
            gridViewItem.setExtraInfo(image.getUrls_webp().getImg_1080());
            applyMediaType(gridViewItem, size, index);
        }
        return gridViewItem;
    }

    /**
     * Never returns null. The cover url is both the shown url and the extra info, and the duration
     * goes into maxSpan.
     */
    public static GridViewItem buildVideoItem(MediaResource.VideoItem image, int size, int index) {
        GridViewItem gridViewItem = new GridViewItem(image.getCover_url(), TYPE_VIDEO);
        gridViewItem.setExtraInfo(image.getCover_url());
        gridViewItem.setMaxSpan(image.getDur());
        gridViewItem.setWidth(image.getW());
        gridViewItem.setHeight(image.getH());
        applyMediaType(gridViewItem, size, index);
        return gridViewItem;
    }

    // Picks the grid span of an item from the item count and the item's index
    private static void applyMediaType(GridViewItem gridViewItem, int size, int index) {
        // With size 1 or 7, the first item gets span 1 and the rest get 3, so 7 items give
        // 1,3,3,3,3,3,3. With size 5 or 8, the first two get span 2 and the rest get 3. With size
        // 2 or 4, every item gets 2. Any other size, such as 3, 6, 9 or 0, gives 3.
        switch (size) {
            case 1:
            case 7:
                if (index == 0) {
                    setMediaType(gridViewItem, TYPE_NORMAL);
                } else {
                    setMediaType(gridViewItem, TYPE_GIF);
                }
                break;
            case 5:
            case 8:
                if (index < 2) {
                    setMediaType(gridViewItem, TYPE_LONG_PIC);
                } else {
                    setMediaType(gridViewItem, TYPE_GIF);
                }
                break;
            case 2:
            case 4:
                setMediaType(gridViewItem, TYPE_LONG_PIC);
                break;
            default:
                setMediaType(gridViewItem, TYPE_GIF);

        }
    }

    /**
     * Writes only the span; the type set in the constructor is left as it is.
     */
    private static void setMediaType(GridViewItem gridViewItem, int type) {
        gridViewItem.setSpan(type);
    }


    /**
     * Images take priority: the video is added only when the image list is null or empty, and only
     * getVideo() is read, not getVideos(). A null resource still gives an info with an empty,
     * non-null media list. article must be non-null.
     */
    public static BrowseInfo buildArticleBrowse(JokeArticle article, int position) {
        BrowseInfo articleBrowseInfo = new BrowseInfo();
        articleBrowseInfo.setCategoryCode(article.categoryCode);
        articleBrowseInfo.setContent(article.textContent);
        articleBrowseInfo.setArticleId(article.getArticleId());
        articleBrowseInfo.setPosition(position);
        List<BrowseMedia> mediaList = new ArrayList<>();
        MediaResource mediaResource = article.getResource();
        if (mediaResource != null) {
            List<MediaResource.MediaImage> imgs = mediaResource.getImgs();
            MediaResource.VideoItem videoItem = mediaResource.getVideo();
            if (!CollectionUtils.isEmpty(imgs)) {
                for (MediaResource.MediaImage image : imgs) {
                    BrowseMedia browseMedia = MediaConverter.toBrowseMedia(image, mediaResource);
                    mediaList.add(browseMedia);
                }
            } else if (videoItem != null) {
                BrowseMedia browseMedia = MediaConverter.toBrowseVideo(videoItem);
                mediaList.add(browseMedia);
            }

        }
        articleBrowseInfo.setBrowseMediaList(mediaList);
        return articleBrowseInfo;
    }


    /**
     * Follows the same media rules as buildArticleBrowse. It also flags the info as a comment
     * picture and records the comment id, which toShareFromBrowse appends to the link as
     * commentId.
     */
    public static BrowseInfo buildCommentBrowse(JokeComment comment, int position) {
        BrowseInfo browseInfo = new BrowseInfo();
        browseInfo.setCommentPic(true);
        browseInfo.setArticleId(comment.belongArticleId);
        browseInfo.setCommentId(comment.commentId);
        browseInfo.setPosition(position);

        List<BrowseMedia> mediaList = new ArrayList<>();
        MediaResource mediaResource = comment.getResource();
        if (mediaResource != null) {
            List<MediaResource.MediaImage> imgs = mediaResource.getImgs();
            MediaResource.VideoItem videoItem = mediaResource.getVideo();
            if (!CollectionUtils.isEmpty(imgs)) {
                for (MediaResource.MediaImage image : imgs) {
                    BrowseMedia browseMedia = MediaConverter.toBrowseMedia(image, mediaResource);
                    mediaList.add(browseMedia);
                }
            } else if (videoItem != null) {
                BrowseMedia browseMedia = MediaConverter.toBrowseVideo(videoItem);
                mediaList.add(browseMedia);
            }
        }
        browseInfo.setBrowseMediaList(mediaList);
        return browseInfo;
    }

    /**
     * Also flagged as a comment picture, with no article or comment id set. Unlike the other two
     * browse builders, this one needs mediaResource to be non-null.
     */
    public static BrowseInfo buildResourceBrowse(MediaResource mediaResource, int position) {
        BrowseInfo browseInfo = new BrowseInfo();
        browseInfo.setPosition(position);
        browseInfo.setCommentPic(true);

        List<BrowseMedia> mediaList = new ArrayList<>();
        List<MediaResource.MediaImage> imgs = mediaResource.getImgs();
        MediaResource.VideoItem videoItem = mediaResource.getVideo();
        if (!CollectionUtils.isEmpty(imgs)) {
            for (MediaResource.MediaImage image : imgs) {
                BrowseMedia browseMedia = MediaConverter.toBrowseMedia(image, mediaResource);
                mediaList.add(browseMedia);
            }
        } else if (videoItem != null) {
            BrowseMedia browseMedia = MediaConverter.toBrowseVideo(videoItem);
            mediaList.add(browseMedia);
        }
        browseInfo.setBrowseMediaList(mediaList);
        return browseInfo;
    }


    /**
     * Only the first BrowseMedia decides the share type. Video gives 5. When saving, long picture
     * gives 4, normal gives 2 and gif gives 3; when not saving, any picture gives 1. A null or
     * empty list also gives 1. A first item of any other type leaves the share type unset. For
     * example, a gif with isSaveAction false gets type 1 but still sets its photo and thumb urls.
     */
    public static ShareContent toShareFromBrowse(BrowseInfo browseInfo, boolean isSaveAction) {
        ShareContent content = new ShareContent();
        content.setCommentShare(browseInfo.isCommentPic());
        content.setCategoryCode(browseInfo.categoryCode);
        content.setArticleId(browseInfo.articleId);
        // A comment picture links to the article detail page with commentId added. Any other
        // browse info links to the detail page with only the article id.
        String targetValue = browseInfo.isCommentPic() ? (ConfigRouter.getConfig().getHOST_H5() + "detail?id=" + browseInfo.getArticleId() + "&commentId=" + browseInfo.getCommentId())
                : (ConfigRouter.getConfig().getHOST_H5() + "detail?id=" + browseInfo.getArticleId());
        content.setLinkUrl(targetValue);
        content.setTitle(browseInfo.getContent());
        // A JokeComment holding only the comment id is attached even when an article is shared.
        JokeComment jokeComment = new JokeComment();
        jokeComment.setCommentId(browseInfo.getCommentId());
        content.setJokeComment(jokeComment);
        content.setContent("");
        content.setLogoIcon(R.drawable.icon_logo);
        // The download url comes from the first item for every media type, video included.
        if (browseInfo.getBrowseMediaList() != null) {
            if (browseInfo.getBrowseMediaList().size() > 0) {
                BrowseMedia browseMedia = browseInfo.getBrowseMediaList().get(0);

                content.setDownLoadUrl(browseMedia.getDownLoadUrl());
                int shareType = browseMedia.getType();
                if (shareType == BrowseMedia.VIDEO) {
                    content.setShareType(5);
                    content.setThumbUrl(browseMedia.getUrl());
                } else if (shareType == BrowseMedia.LONG_PIC) {
                    content.setShareType(isSaveAction ? 4 : 1);
                    content.setPhotoUrl(browseMedia.getUrl());
                    content.setThumbUrl(browseMedia.getUrl());
                    content.setPhotoFile(FileHelper.getPhotoFile(browseMedia.getUrl()));
                } else if (shareType == BrowseMedia.NORMAL) {
                    content.setShareType(isSaveAction ? 2 : 1);
                    content.setPhotoUrl(browseMedia.getUrl());
                    content.setThumbUrl(browseMedia.getUrl());
                    content.setPhotoFile(FileHelper.getPhotoFile(browseMedia.getUrl()));
                } else if (shareType == BrowseMedia.GIF) {
                    content.setShareType(isSaveAction ? 3 : 1);
                    content.setPhotoUrl(browseMedia.getUrl());
                    content.setThumbUrl(browseMedia.getUrl());
                    content.setPhotoFile(FileHelper.getPhotoFile(browseMedia.getUrl()));
                }
            } else {
                content.setShareType(1);
            }
        } else {
            content.setShareType(1);
        }
        return content;
    }

    /**
     * resource must be the one that owns image. If the resource has exactly one image, the
     * thumbnail is the 1080 variant; otherwise it is the 360 variant.
     */
    public static BrowseMedia toBrowseMedia(MediaResource.MediaImage image, MediaResource resource) {
        MediaResource.MediaImage.ImageUrls imageUrls = image.getUrls_webp();
        BrowseMedia browseMedia = new BrowseMedia();
        if (resource.getImgs().size() == 1) {
            browseMedia.setThumbUrl(imageUrls.getImg_1080());
        } else {
            browseMedia.setThumbUrl(imageUrls.getImg_360());
        }
        // The full url prefers img_origin and falls back to src when img_origin is null or empty.
        // The download url is always src.
        if (!TextUtils.isEmpty(imageUrls.getImg_origin())) {
            browseMedia.setUrl(imageUrls.getImg_origin());
        } else {
            browseMedia.setUrl(image.getSrc());
        }
        browseMedia.setH(image.getH());
        browseMedia.setW(image.getW());
        browseMedia.setDownLoadUrl(image.getSrc());
        // Any type other than these three leaves the BrowseMedia type at its default.
        if ("normal".equals(image.getType())) {
            browseMedia.setType(BrowseMedia.NORMAL);
        } else if ("longPic".equals(image.getType())) {
            browseMedia.setType(BrowseMedia.LONG_PIC);
        } else if ("gif".equals(image.getType())) {
            browseMedia.setType(BrowseMedia.GIF);
        }
        return browseMedia;
    }

    /**
     * The video's urls object must be non-null. The viewer gets the mp4 url to play and the cover
     * as its thumbnail.
     */
    public static BrowseMedia toBrowseVideo(MediaResource.VideoItem videoItem) {
        BrowseMedia browseMedia = new BrowseMedia();
        browseMedia.setThumbUrl(videoItem.getCover_url());
        browseMedia.setUrl(videoItem.getUrls().getMp4());
        browseMedia.setDownLoadUrl(videoItem.getUrls().getDownLoadUrl());
        browseMedia.setH(videoItem.getH());
        browseMedia.setW(videoItem.getW());
        browseMedia.setType(BrowseMedia.VIDEO);
        return browseMedia;
    }

    /**
     * If article is null, the title, link, article id and share type stay unset.
     */
    public static ShareContent toShareFromComment(JokeComment comment, JokeArticle article) {
        ShareContent content = new ShareContent();
        if (article != null) {
            content.setTitle(article.getTextContent());
            content.setLinkUrl(ConfigRouter.getConfig().getHOST_H5() + "detail?id=" + article.articleId + "&commentId=" + comment.commentId);
            content.setArticleId(article.articleId);
            MediaResource mediaResource = article.getResource();
            if (mediaResource != null) {
                // This runs before setCommentShare(true), so it still writes the article's
                // download url. A non-null comment resource below then overwrites that url.
                fillShareResource(content, mediaResource, false);
            } else {
                content.setShareType(1);
            }
        }
        content.setContent(comment.getContent());
        content.setLogoIcon(R.drawable.icon_logo);
        content.setCommentShare(true);
        content.setJokeComment(comment);
        // Report is shown only when the signed-in user is not the author. getUserId() must be
        // non-null because equals is called on it, and the comment must have an author.
        content.setShowRepot(!UserServiceManager.getInstance().getUserId().equals(comment.getAuthor().getUserId()));
        MediaResource resource = comment.resource;
        // If the comment has no resource, videoType stays unset and the download url stays as the
        // article's.
        if (resource != null) {
            MediaResource.VideoItem videoItem = resource.getVideo();
            if (ObjectUtils.isNotEmpty(videoItem)) {
                content.setVideoType(true);
                content.setDownLoadUrl(videoItem.getUrls().getDownLoadUrl());
            } else {
                content.setVideoType(false);
                content.setDownLoadUrl("");
            }
        }
        return content;
    }

    /**
     * Unlike toShareFromComment, article must be non-null here. commentShare is set before
     * fillShareResource runs, so the article's download url is never written; only the comment's
     * own resource can set one.
     */
    public static ShareContent toShareFromCommentDto(CommentDetail commentDetail, JokeArticle article) {
        ShareContent content = new ShareContent();
        content.setTitle(article.getTextContent());
        content.setContent(commentDetail.content);
        content.setLogoIcon(R.drawable.icon_logo);
        content.setCommentShare(true);
        JokeComment comment = new JokeComment();
        comment.setCommentId(commentDetail.commentId);
        comment.setAuthor(commentDetail.user);
        content.setJokeComment(comment);
        content.setLinkUrl(ConfigRouter.getConfig().getHOST_H5() + "detail?id=" + article.articleId + "&commentId=" + commentDetail.commentId);
        content.setArticleId(article.articleId);
        // commentDetail.user must be non-null, as its user id is compared with the signed-in
        // user's.
        content.setShowRepot(!UserServiceManager.getInstance().getUserId().equals(commentDetail.user.getUserId()));
        MediaResource mediaResource = article.resource;
        if (mediaResource != null) {
            fillShareResource(content, mediaResource, false);
        } else {
            content.setShareType(1);
        }
        MediaResource resource = commentDetail.resource;
        if (resource != null) {
            MediaResource.VideoItem videoItem = resource.getVideo();
            if (ObjectUtils.isNotEmpty(videoItem)) {
                content.setVideoType(true);
                content.setDownLoadUrl(videoItem.getUrls().getDownLoadUrl());
            } else {
                content.setVideoType(false);
                content.setDownLoadUrl("");
            }
        }
        return content;
    }

    /**
     * data and its author must be non-null. The link is the detail page for this article, and the
     * title and content are both the article text.
     */
    public static ShareContent toShareFromArticle(JokeArticle data, boolean isSave) {
        ShareContent shareContent = new ShareContent();
        shareContent.setCategoryCode(data.categoryCode);
        shareContent.setArticleId(data.articleId);
        shareContent.setLinkUrl(ConfigRouter.getConfig().getHOST_H5() + "detail?id=" + data.articleId);
        shareContent.setTitle(data.textContent);
        shareContent.setContent(data.textContent);
        shareContent.setLogoIcon(R.drawable.icon_logo);
        shareContent.setJokeArticle(data);
        shareContent.setShowRepot(!UserServiceManager.getInstance().getUserId().equals(data.getAuthor().getUserId()));
        shareContent.setDelete(data.deleted);
        MediaResource resource = data.resource;
        if (resource != null) {
            // Both branches pass the same isSave to fillShareResource. The type only sets the
            // videoType flag: false for 0 and true for any other value, not just 1.
            int type = resource.getType();
            if (type == 0) {
                shareContent.setVideoType(false);
                fillShareResource(shareContent, resource, isSave);
            } else {
                shareContent.setVideoType(true);
                fillShareResource(shareContent, resource, isSave);
            }
        } else {
            shareContent.setShareType(1);
        }
        return shareContent;
    }

    /**
     * Type 1 means video, and the resource must then have a video with urls. Any other type reads
     * the first image, so the image list must be non-empty. The download url is written only while
     * commentShare is still false. A type other than 0 or 1 sets the download url but no share
     * type or photo fields.
     */
    private static void fillShareResource(ShareContent shareContent, MediaResource resource, boolean isSave) {
        int type = resource.getType();
        String downloadUrl;
        if (type == 1) {
            downloadUrl = resource.getVideo().getUrls().getDownLoadUrl();
        } else {
            MediaResource.MediaImage mediaImage = resource.getImgs().get(0);
            downloadUrl = mediaImage.getSrc();
        }
        if (!shareContent.isCommentShare()) {
            shareContent.setDownLoadUrl(downloadUrl);
        }

        if (resource.getType() == 1) {
            // TYPE_SHARE_VIDEO is 5, the same value toShareFromBrowse uses for video. The photo
            // url here is the video's download url.
            shareContent.setShareType(MediaConverter.TYPE_SHARE_VIDEO);
            shareContent.setThumbUrl(resource.getVideo().getCover_url());
            shareContent.setPhotoUrl(resource.getVideo().getUrls().getDownLoadUrl());


        } else if (resource.getType() == 0) {
            // All three image kinds use img_origin for both photo and thumb. They differ only in
            // the share type when saving: normal 2, long picture 4, gif 3. When not saving the
            // type is 1. Any other image type sets nothing here.
            MediaResource.MediaImage mediaImage = resource.getImgs().get(0);
            if (mediaImage.getType().equals("normal")) {//普通
                String thumUrl = mediaImage.getUrls_webp().getImg_origin();
                shareContent.setShareType(isSave ? 2 : 1);
                shareContent.setPhotoUrl(thumUrl);
                shareContent.setThumbUrl(thumUrl);
                shareContent.setPhotoFile(FileHelper.getPhotoFile(thumUrl));

            } else if (mediaImage.getType().equals("longPic")) {//长图
                String thumUrl = mediaImage.getUrls_webp().getImg_origin();
                shareContent.setShareType(isSave ? 4 : 1);
                shareContent.setPhotoUrl(thumUrl);
                shareContent.setThumbUrl(thumUrl);
                shareContent.setPhotoFile(FileHelper.getPhotoFile(thumUrl));

            } else if (mediaImage.getType().equals("gif")) {//gif
                String thumUrl = mediaImage.getUrls_webp().getImg_origin();
                shareContent.setShareType(isSave ? 3 : 1);
                shareContent.setPhotoUrl(thumUrl);
                shareContent.setThumbUrl(thumUrl);
                shareContent.setPhotoFile(FileHelper.getPhotoFile(thumUrl));
            }
        }
    }

    //文字转分享
    public static ShareContent toShareFromTask(String would) {
        // Only the content and the fromTask flag are set; the share type, title and link keep
        // ShareContent's defaults. The content is logged before the conversion and the result
        // after it.
        LogUtils.d("share", would);
        ShareContent shareContent = new ShareContent();
        shareContent.setFromTask(true);
        shareContent.setContent(would);
        LogUtils.d("share", shareContent.toString());
        return shareContent;
    }

    //其他分享
    public static ShareContent toShareFromLink(ShareLinkDto shareLinkDto) {
        // shareLinkDto must be non-null, because its toString is logged first. The result is
        // flagged as fromMine with share type 1, and the cover url is both the photo and the
        // thumbnail.
        LogUtils.d("share", shareLinkDto.toString());
        ShareContent shareContent = new ShareContent();
        shareContent.setFromMine(true);
        shareContent.setTitle(shareLinkDto.title);
        shareContent.setContent(shareLinkDto.content);
        shareContent.setPhotoUrl(shareLinkDto.coverUrl);
        shareContent.setLinkUrl(shareLinkDto.linkUrl);
        shareContent.setThumbUrl(shareLinkDto.coverUrl);
        shareContent.setShareType(1);
        LogUtils.d("share", shareContent.toString());
        return shareContent;
    }

}
