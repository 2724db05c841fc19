// Stand-in for PictureSelector 2 (not served by any registry): asks the system for an image.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    private static Context sContext;
    private final Activity mActivity;

    private PictureSelector(Activity activity) {
        mActivity = activity;
        sContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * mimeType is ignored here, unlike the library, which limits the gallery to that kind.
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(mActivity);
    }

    /** Turns the picker's answer into one LocalMedia whose compress path is a readable local file. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) throws IOException {
        Uri uri = data.getData();
        File file;
        if ("file".equals(uri.getScheme())) {
            file = new File(uri.getPath());
        } else {
            // Content URIs are copied into the cache, so the returned path names a real file.
            file = new File(sContext.getCacheDir(), "picked_" + System.currentTimeMillis());
            InputStream in = sContext.getContentResolver().openInputStream(uri);
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            out.close();
        }
        List<LocalMedia> list = new ArrayList<>();
        list.add(new LocalMedia(file.getAbsolutePath()));
        return list;
    }
}
