// Stand-in for PictureSelector 2 (not served by any registry): one picked file.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String compressPath;

    public LocalMedia(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
