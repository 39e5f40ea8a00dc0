package com.melvabex.joke.componentservice.convert;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.binaryresource.BinaryResource;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.request.ImageRequest;

import java.io.File;

/**
 * Finds the file the image pipeline's disk cache keeps for a picture URL.
 */
public class FileHelper {

    /**
     * Null when the URL is empty, the pipeline isn't set up or the picture isn't on disk.
     */
    public static File getCachedFile(String url) {
        if (TextUtils.isEmpty(url) || !ImagePipelineFactory.hasBeenInitialized()) {
            return null;
        }
        ImagePipelineFactory factory = ImagePipelineFactory.getInstance();
        CacheKey key = factory.getImagePipeline().getCacheKeyFactory()
                .getEncodedCacheKey(ImageRequest.fromUri(Uri.parse(url)), null);
        BinaryResource resource = factory.getMainFileCache().getResource(key);
        return resource instanceof FileBinaryResource ? ((FileBinaryResource) resource).getFile() : null;
    }

    /**
     * The cached file of a picture to share.
     */
    public static File getPhotoFile(String url) {
        return getCachedFile(url);
    }
}
