/*
 * Stand-in for DKPlayer's ijkplayer module (not served; the served dkplayer-java 3.3.7 has no ijk player): a
 * PlayerFactory that hands each VideoView the served AndroidMediaPlayer (android.media.MediaPlayer) instead.
 */
package xyz.doikki.videoplayer.ijk;

import android.content.Context;

import xyz.doikki.videoplayer.player.AndroidMediaPlayer;
import xyz.doikki.videoplayer.player.PlayerFactory;

public class IjkPlayerFactory extends PlayerFactory<AndroidMediaPlayer> {

    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }

    @Override
    public AndroidMediaPlayer createPlayer(Context context) {
        return new AndroidMediaPlayer(context);
    }
}
