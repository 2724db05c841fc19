// Stand-in for PictureSelector 2 (not served by any registry): the picker's options and its start.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

/** Options are taken and ignored: the system's own picker chooses one image. */
public class PictureSelectionModel {
    private final Activity mActivity;

    PictureSelectionModel(Activity activity) {
        mActivity = activity;
    }

    public PictureSelectionModel imageSpanCount(int count) { return this; }

    public PictureSelectionModel selectionMode(int mode) { return this; }

    public PictureSelectionModel previewImage(boolean preview) { return this; }

    public PictureSelectionModel isCamera(boolean camera) { return this; }

    public PictureSelectionModel imageFormat(String format) { return this; }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) { return this; }

    public PictureSelectionModel sizeMultiplier(float multiplier) { return this; }

    public PictureSelectionModel setOutputCameraPath(String path) { return this; }

    public PictureSelectionModel compress(boolean compress) { return this; }

    public PictureSelectionModel minimumCompressSize(int size) { return this; }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) { return this; }

    public void forResult(int requestCode) {
        // Unlike the library, which opens its own gallery screen, this asks any installed app for
        // image content through ACTION_GET_CONTENT.
        mActivity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode);
    }
}
