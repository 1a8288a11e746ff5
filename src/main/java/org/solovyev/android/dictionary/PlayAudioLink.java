/*
 * A span that plays its URL in the navigator's shared MediaPlayer instead of opening it. A tap
 * ends any current playback through the navigator's onCompletion, registers AudioPlayback.INSTANCE
 * as the current playback, loads the new source and starts async preparation. Any exception along
 * the way is caught by the outer handler, so a failing tap does not crash. It is drawn like
 * AudioReferenceLink.
 */
package org.solovyev.android.dictionary;

import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.Toast;

import app.screens.AppUtils;

import audio.AudioPlayback;
import app.screens.Navigator;

import java.io.IOException;

import org.solovyev.android.dictionary.torritro.TorritroApplication;

class PlayAudioLink extends URLSpan {

    public PlayAudioLink(String url) {
        super(url);
    }

    /**
     * Points the shared navigator player at this span's URL. prepareAsync only starts preparation
     * and does not start playback here.
     */
    @Override
    public void onClick(View widget) {
        try {
            Navigator navigator = AppUtils.navigator;
            String url = getURL();
            AudioPlayback playback = AudioPlayback.INSTANCE;
            TorritroApplication app = AppUtils.app;
            Uri uri = Uri.parse(url);
            MediaPlayer player = navigator.mediaPlayer;
            // A playing track is stopped and its completion handled before reset, so the previous
            // playback is finished first.
            if (player.isPlaying()) {
                player.stop();
                navigator.onCompletion(player);
            }
            // Any registered playback is completed, even when the player is idle, before the new
            // one takes its place.
            if (navigator.playback != null) {
                navigator.onCompletion(player);
            }
            navigator.playback = playback;
            // reset() returns the player to idle, which setDataSource requires.
            player.reset();
            try {
                player.setDataSource(app, uri);
            } catch (IOException e) {
                e.getMessage();
                if (navigator.playback == null) {
                    return;
                }
                // For an unreadable source, the user sees a short toast and the playback reference
                // is cleared so it does not stay stale.
                Toast.makeText(AppUtils.app, 2131558479, Toast.LENGTH_SHORT).show();
                navigator.playback = null;
                return;
            }
            // Failures from here on, such as an illegal player state, go to the outer catch.
            player.prepareAsync();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        // The same draw changes as AudioReferenceLink: no underline and an 8 px baseline shift.
        ds.baselineShift = 8;
    }
}
