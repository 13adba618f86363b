package com.syvolin.babylearning.BabyLearningUtils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

/**
 * 音乐管理类
 */

public class MediaUtils {

    /**
     * The shared music player; start, startURL and startOne release the previous one first, so
     * only one of them plays at a time, and stop, star and pause act on it.
     */
    private static MediaPlayer mediaPlayer;
    /**
     * The player of startss, kept apart so a short sound plays over the music without taking its
     * place.
     */
    private static MediaPlayer soundPlayer;


    /**
     * 音乐
     *
     * @param context 上下文
     * @param id      资源id
     */
    public static void start(Context context, int id) {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // MediaPlayer.create returns null when the resource cannot be prepared, and the next line
        // would then throw.
        mediaPlayer = MediaPlayer.create(context, id);
        mediaPlayer.setVolume(0.800f, 0.800f);
        mediaPlayer.start();
        // Looping is set after start and keeps repeating until stop or the next start call.
        mediaPlayer.setLooping(true);
    }

    /**
     * 网络音乐
     *
     * @param context 上下文
     * @param url     地址
     */
    public static void startURL(Context context, String url) {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            // If setDataSource fails, prepare below throws too; that error is caught, so the call
            // silently plays nothing.
            mediaPlayer.setDataSource(context, Uri.parse(url));
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // prepare is synchronous, so a network URL blocks the calling thread until buffering
            // completes.
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setLooping(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 音乐只有一次
     *
     * @param context 上下文
     * @param id      资源id
     */
    public static void startOne(Context context, int id) {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = MediaPlayer.create(context, id);
        mediaPlayer.setVolume(0.700f, 0.700f);
        mediaPlayer.start();
    }

    /**
     * 特殊音乐
     *
     * @param context 上下文
     * @param id      资源id
     */
    public static void startss(Context context, int id) {
        // Plays in its own player over the music; only the previous sound is released, so stop
        // and pause still reach the music.
        if (soundPlayer != null) {
            soundPlayer.release();
        }
        soundPlayer = MediaPlayer.create(context, id);
        soundPlayer.setVolume(0.700f, 0.700f);
        soundPlayer.start();
    }

    /**
     * 音乐停止
     */
    public static void stop() {
        if (mediaPlayer != null) {
            // After stop, star cannot restart the player without preparing it again.
            mediaPlayer.stop();
        }
    }

    /**
     * 音乐开始
     */
    public static void star() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    /**
     * 音乐暂停
     */
    public static void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    /**
     * Releases a screen's own player once its sound ends.
     */
    public static void releaseOnCompletion(MediaPlayer player) {
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
    }

    /**
     * Releases a screen's own player at once, or, while its sound still plays (a back sound
     * started just before finish()), once that sound ends.
     */
    public static void releaseWhenDone(MediaPlayer player) {
        if (player.isPlaying()) {
            releaseOnCompletion(player);
        } else {
            player.release();
        }
    }

}
