/*
 * Builds VideoParams through its builder and checks that the values that were set are kept while
 * unset flags default, then checks what VideoLoader.SimpleLoader returns.
 */
package com.xm.ark.content.base.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.xm.ark.content.base.ContentType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoParamsTest {

    @Test
    public void theBuilderKeepsWhatWasSetAndDefaultsTheRest() {
        SimpleVideoExpandListener expand = new SimpleVideoExpandListener();
        SimpleVideoADExpandListener adExpand = new SimpleVideoADExpandListener();
        // Only titleVisibility, detailDarkMode and the offset are set; the play, bottom, close and
        // detail-close flags are expected to default to true.
        VideoParams params = VideoParams.newBuilder("c1").videoExpandListener(expand)
                .videoADExpandListener(adExpand).titleVisibility(false).detailDarkMode(true)
                .detailAdBottomOffset(12).build();
        assertEquals("c1", params.getContentId());
        assertSame(expand, params.getVideoExpandListener());
        assertSame(adExpand, params.getVideoADExpandListener());
        assertFalse(params.isTitleVisibility());
        assertTrue(params.isPlayVisibility() && params.isBottomVisibility() && params.isCloseVisibility()
                && params.isDetailCloseVisibility());
        assertTrue(params.isDetailDarkMode());
        assertEquals(12, params.getDetailAdBottomOffset());

        // SimpleLoader is expected to report ContentType.UNKNOWN and still return a fragment.
        VideoLoader loader = new VideoLoader.SimpleLoader();
        assertEquals(ContentType.UNKNOWN, loader.getType());
        assertNotNull(loader.loadFragment());
    }
}
