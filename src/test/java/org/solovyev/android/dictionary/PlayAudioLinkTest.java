/*
 * Checks that an audio link hands its URL to the navigator's shared MediaPlayer, that playback
 * starts once the looper runs, and that the navigator's playback reference is cleared after the
 * clip ends.
 */
package org.solovyev.android.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.screens.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class PlayAudioLinkTest {
    private static final String URL = "http://localhost/audio/hus.mp3";

    @Test
    public void playLinkHandsUrlToPlayer() {
        DataSource source = DataSource.toDataSource(AppUtils.app, Uri.parse(URL));
        // Registers a 1000 ms clip for this source with Robolectric's media player shadow, which
        // otherwise has no media info for the URL.
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaPlayer player = AppUtils.navigator.mediaPlayer;

        new PlayAudioLink(URL).onClick(new View(AppUtils.app));
        assertEquals(source, shadowOf(player).getDataSource());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPlaying());

        // 1500 ms is past the clip's 1000 ms length, so completion has fired by then.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
        assertNull(AppUtils.navigator.playback);
    }
}
