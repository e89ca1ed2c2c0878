/*
 * Keeps two separate states: MediaState tracks how far the surface and the player have got, and
 * PlayState tracks whether playback runs. Only refresh creates a MediaPlayer. Both bindAd and
 * onSurfaceTextureAvailable call it, so whichever of the url or the surface arrives second starts
 * preparing. The player is prepared asynchronously, and a stopPlayback during that time is stored
 * in playState for the prepared listener to honour. reset drops only the player, keeping the
 * surface and url for a later refresh. release also frees the Surface, and runs when the view is
 * detached or its texture is destroyed.
 */
package com.tapsdk.tapad.internal.feed.views;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.tapsdk.tapad.internal.i.util.StateHolder;
import com.tapsdk.tapad.internal.interaction.FeedAdImpl;
import com.tapsdk.tapad.model.entities.AdInfo;

/**
 * Plays a feed ad's video: the player is prepared once both the surface and the ad's video url
 * are there, and starts when prepared. The StateHolder, when set, decides whether sound is on.
 */
public class FeedAdVideoView extends FrameLayout implements TextureView.SurfaceTextureListener {
    public enum PlayState { DEFAULT, PLAYING, PAUSE }

    public enum MediaState { IDLE, SURFACE_PREPARING, MEDIA_PREPARING, MEDIA_PREPARED }

    private final TextureView textureView;
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private String videoUrl;
    private StateHolder stateHolder;
    private PlayState playState = PlayState.DEFAULT;
    private MediaState mediaState = MediaState.IDLE;

    public FeedAdVideoView(Context context) {
        super(context);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The TextureView has no surface yet; onSurfaceTextureAvailable later moves the state to
        // IDLE.
        mediaState = MediaState.SURFACE_PREPARING;
    }

    public void bindAd(FeedAdImpl feedAd) {
        AdInfo adInfo = FeedAdImpl.readAdInfo(feedAd);
        if (adInfo == null || adInfo.materialInfo == null || adInfo.materialInfo.videoInfoList == null
                || adInfo.materialInfo.videoInfoList.isEmpty()) return;
        String newUrl = adInfo.materialInfo.videoInfoList.get(0).videoUrl;
        // refresh returns early while a player exists, so a different url needs the old player
        // dropped first; the same url keeps the current player and its playback.
        if (mediaPlayer != null && !TextUtils.equals(newUrl, videoUrl)) reset();
        videoUrl = newUrl;
        refresh();
    }

    public void setStateHolder(StateHolder stateHolder) {
        this.stateHolder = stateHolder;
        applyVolume();
    }

    public PlayState getPlayState() { return playState; }

    public MediaState getMediaState() { return mediaState; }

    // Prepares the player when the surface and the url are both there and nothing is prepared yet.
    public void refresh() {
        // Repeated calls from bindAd and the surface callback therefore never build a second
        // player.
        if (surface == null || videoUrl == null || mediaPlayer != null) return;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setSurface(surface);
        mediaPlayer.setLooping(true);
        // Volume is applied here because applyVolume does nothing before MEDIA_PREPARED.
        mediaPlayer.setOnPreparedListener(mp -> {
            mediaState = MediaState.MEDIA_PREPARED;
            applyVolume();
            // A stopPlayback that came during preparation left PAUSE, so the prepared player stays
            // paused.
            if (playState == PlayState.PAUSE) return;
            mp.start();
            playState = PlayState.PLAYING;
        });
        // Returning true marks the error handled; reset frees the player so a later refresh can
        // try again.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            reset();
            return true;
        });
        try {
            mediaPlayer.setDataSource(videoUrl);
            mediaState = MediaState.MEDIA_PREPARING;
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // A failing setDataSource releases the half-built player and restores the state.
            reset();
        }
    }

    public void stopPlayback() {
        if (mediaPlayer != null && playState == PlayState.PLAYING) {
            mediaPlayer.pause();
            playState = PlayState.PAUSE;
        } else if (mediaPlayer != null && mediaState == MediaState.MEDIA_PREPARING) {
            playState = PlayState.PAUSE;
        }
    }

    // Drops the player; a later refresh prepares it again.
    public void reset() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        playState = PlayState.DEFAULT;
        // With a surface present, the next refresh can prepare again at once.
        mediaState = surface == null ? MediaState.SURFACE_PREPARING : MediaState.IDLE;
    }

    public void release() {
        reset();
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    private void applyVolume() {
        if (mediaPlayer == null || mediaState != MediaState.MEDIA_PREPARED) return;
        // Sound is on when no holder is set or it reports STATE_ON; any other state mutes both
        // channels.
        float volume = stateHolder == null || stateHolder.getState() == StateHolder.STATE_ON ? 1f : 0f;
        mediaPlayer.setVolume(volume, volume);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        mediaState = MediaState.IDLE;
        refresh();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // Returning true lets the TextureView release the SurfaceTexture itself, after the player
        // and the Surface built on it are freed.
        release();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A reattached view then waits for a new surface before preparing again.
        release();
    }
}
