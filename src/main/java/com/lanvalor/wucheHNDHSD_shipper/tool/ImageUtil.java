package com.lanvalor.wucheHNDHSD_shipper.tool;

import java.io.File;

public class ImageUtil {
    /** Deletes the file at that path, if there is one. */
    public static boolean deleteFile(String path) {
        // Answers false when nothing was deleted, such as for a missing file.
        return new File(path).delete();
    }
}
