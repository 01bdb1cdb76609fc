// Stand-in for EasyPhotos (com.huantansheng.easyphotos), which no reachable registry serves: opens the system picker (and camera) and returns
// the picked photo as a Photo list under RESULT_PHOTOS.
package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    /**
     * The system picker draws its own thumbnails, so useWidth and the image engine are not needed.
     */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth,
                                           ImageEngine imageEngine) {
        return new AlbumBuilder(activity, isShowCamera);
    }
}
