/*
 * Checks that VTBStringUtils.save returns false for a path that does not exist, with a failure
 * toast, and for an existing zero-byte file in the app's files directory.
 */
package com.fenletia.three.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VTBStringUtilsTest {

    @Test
    public void saveRefusesMissingAndEmptyFiles() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = context.getFilesDir();
        assertFalse(VTBStringUtils.save(context, new File(dir, "missing.mp4").getPath()));
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());

        File empty = new File(dir, "empty.mp4");
        // createNewFile() returns true only when it made the file, so the next save sees an
        // existing file of length zero.
        assertTrue(empty.createNewFile());
        assertFalse(VTBStringUtils.save(context, empty.getPath()));
    }
}
