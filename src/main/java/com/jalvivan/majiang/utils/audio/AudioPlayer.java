/*
 * Plays one URI at a time with a single MediaPlayer that is created on demand. The player is
 * released after completion, after an error, or after a failed setup. playUrl resets any current
 * playback and starts the sound once asynchronous preparation ends. On normal completion it
 * releases the player and sends what 0 to the handler.
 */
package com.jalvivan.majiang.utils.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

/**
 * Plays one sound at a time; when it ends, sends what 0 to the handler.
 */
public class AudioPlayer {

    private static final String TAG = "AudioPlayer";

    private Handler mHandler;
    private MediaPlayer mMediaPlayer;

    public AudioPlayer(Context context, Handler handler) {
        mHandler = handler;
    }

    public void playUrl(Context context, Uri uri) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        final MediaPlayer player = mMediaPlayer;
        // reset drops any earlier source so the player can take a new one; a sound still playing
        // stops here.
        player.reset();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Releasing nulls the field, so the next playUrl builds a fresh player.
                release();
                mHandler.sendEmptyMessage(0);
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                release();
                // Returning true marks the error as handled, so MediaPlayer does not call
                // onCompletion and the handler gets no message.
                return true;
            }
        });
        try {
            player.setDataSource(context, uri);
            player.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "playUrl failed: " + uri, e);
            release();
        }
    }

    private void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
