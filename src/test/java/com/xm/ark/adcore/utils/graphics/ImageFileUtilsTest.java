/*
 * Checks ImageFileUtils.decodeSampledBitmap against PNG files written into a JUnit
 * TemporaryFolder: the sampled size it returns, null for a file that does not exist, and that no
 * descriptor for the picture stays open after decoding.
 */
package com.xm.ark.adcore.utils.graphics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ImageFileUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aPictureIsDecodedHalvedWhileItStillCoversTheSizeAskedFor() throws Exception {
        File file = folder.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Halving 400x300 gives 200x150 and then 100x75, which still covers the 100x70 asked for,
        // so the result is expected to be 100x75.
        Bitmap quarter = ImageFileUtils.decodeSampledBitmap(file.getPath(), 100, 70);
        assertEquals(100, quarter.getWidth());
        assertEquals(75, quarter.getHeight());
        // With 80 asked for, 100x75 would fall short in height, so halving stops at 200x150.
        assertEquals(200, ImageFileUtils.decodeSampledBitmap(file.getPath(), 100, 80).getWidth());
        assertNull(ImageFileUtils.decodeSampledBitmap(new File(folder.getRoot(), "none.png").getPath(), 100, 70));
    }

    @Test
    public void decodingLeavesNoHandleOnThePictureOpen() throws Exception {
        File file = folder.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageFileUtils.decodeSampledBitmap(file.getPath(), 10, 10);
        String path = file.getCanonicalPath();
        int open = 0;
        // On Linux each entry in /proc/self/fd is a symlink to a file this process has open; the
        // loop counts those that resolve to the picture's canonical path.
        for (File handle : new File("/proc/self/fd").listFiles()) {
            try {
                open += path.equals(Files.readSymbolicLink(handle.toPath()).toString()) ? 1 : 0;
            } catch (IOException closedSinceListed) {
                // the listing's own handle
            }
        }
        assertEquals(0, open);
    }
}
