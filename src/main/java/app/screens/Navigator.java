/*
 * Acts as the listener for its own MediaPlayer. A non-null playback marks a pronunciation as
 * requested. When the player is prepared it starts only if that mark is still set, and completion
 * or an error clears the mark.
 */
package app.screens;

import android.media.MediaPlayer;

import audio.AudioPlayback;

/**
 * Owns the one MediaPlayer that plays pronunciation audio. It starts once prepared and forgets
 * the playback when done or failed.
 */
public final class Navigator implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {
    public final MediaPlayer mediaPlayer = new MediaPlayer();
    public AudioPlayback playback;

    @Override
    public void onCompletion(MediaPlayer player) {
        playback = null;
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        playback = null;
        // Returning true tells MediaPlayer the error is handled, so onCompletion is not called
        // afterwards.
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        // If playback was cleared while the player was preparing, for example by an error, the
        // prepared audio is not started.
        if (playback != null) {
            player.start();
        }
    }
}
