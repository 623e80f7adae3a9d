/*
 * Plays one video described by a serialized info object passed in the intent, showing its name and
 * cover image until playback starts. Setup reads the extra and styles the title bar. It then
 * routes cover-layout taps to this activity, loads the cover and registers the player listeners
 * along with the video path. A tap sends a logged-out user to login; otherwise it toggles between
 * pause and start. Stopping the activity pauses any playback and shows the start icon again, and
 * destroying it stops playback that is still running.
 */
package com.jalvivan.majiang.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalvivan.majiang.R;
import com.jalvivan.majiang.base.BaseMvpActivity;
import com.jalvivan.majiang.response.ResExtListResponse;
import com.jalvivan.majiang.ui.activity.contract.CenterContract;
import com.jalvivan.majiang.ui.activity.presenter.CenterPresenter;
import com.jalvivan.majiang.utils.CommUtils;
import com.jalvivan.majiang.utils.GlideUtil;
import com.jalvivan.majiang.utils.TitleBarUtils;
import com.jalvivan.majiang.view.PreViewVideoView;

public class VideoPlayerActivity extends BaseMvpActivity<CenterPresenter> implements CenterContract.View, View.OnClickListener {

    /**
     * Intent key whose value must be a ResExtListResponse.Info, because setup casts it to that
     * type.
     */
    public static String EXTRA_INFO = "extra_info";

    private TextView mTvDesc;
    private PreViewVideoView mVideoView;
    private ImageView mIvPlayerStart;
    private ImageView mIvCover;
    /**
     * Read once in setup; its name, cover URL and content (used as the video path) drive the whole
     * screen.
     */
    private ResExtListResponse.Info mInfo;
    private FrameLayout mFlCoverLayout;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_video_player;
    }

    @Override
    protected void initViewAndData() {
        // A caller must put the info under EXTRA_INFO; without it mInfo is null when its getters
        // are called below.
        mInfo = (ResExtListResponse.Info) getIntent().getSerializableExtra(EXTRA_INFO);
        mTvDesc = findViewById(R.id.tv_desc);
        mVideoView = findViewById(R.id.videoView);
        mIvPlayerStart = findViewById(R.id.iv_player_start);
        mIvCover = findViewById(R.id.iv_cover);
        mFlCoverLayout = findViewById(R.id.fl_cover_layout);

        TitleBarUtils titleBarUtils = new TitleBarUtils(this);
        titleBarUtils.seteTitleBgRes(0);
        titleBarUtils.setMiddleTitleText("实战教学");
        // White, matching the white back arrow.
        titleBarUtils.getMiddleTextview().setTextColor(Color.WHITE);
        titleBarUtils.setLeftImageRes(R.mipmap.ic_arrow_left_white);
        titleBarUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Only the cover layout is routed here, and onClick checks view identity to handle just
        // that view.
        mFlCoverLayout.setOnClickListener(this);

        mTvDesc.setText(mInfo.getName());
        Glide.with(mIvCover).load(mInfo.getCoverImgUrl()).apply(GlideUtil.getDefaultOptions()).into(mIvCover);
        initVideo();
    }

    @Override
    public void onClick(View view) {
        if (mFlCoverLayout == view) {
            // The login check comes before any playback change; returning early leaves the video,
            // icon and cover exactly as they were.
            if (!CommUtils.isLogin(this)) {
                startActivity(new Intent(this,LoginActivity.class));
                return;
            }
            if (mVideoView != null) {
                // Pausing shows the start icon again. Starting shows the video view, hidden when
                // playback ends, and hides both the icon and the cover; nothing shows the cover again.
                if (mVideoView.isPlaying()) {
                    mVideoView.pause();
                    mIvPlayerStart.setVisibility(View.VISIBLE);
                }else{
                    mVideoView.setVisibility(View.VISIBLE);
                    mVideoView.start();
                    mIvPlayerStart.setVisibility(View.GONE);
                    mIvCover.setVisibility(View.GONE);
                }
            }
        }
    }

    private void initVideo() {
        // The info's content field is used as the video source path.
        mVideoView.setVideoPath(mInfo.getContent());
        // The info listener is attached to the MediaPlayer only once it is prepared, since the
        // player exists from that point.
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(final MediaPlayer mediaPlayer) {
                //设置视频格式格式为充满屏幕
                mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        // Scaling is switched to scale-to-fit only when the first frame starts
                        // rendering.
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                        }

                        // The background is cleared on every info event, whatever its kind, so the
                        // video becomes visible behind it.
                        mVideoView.setBackgroundColor(Color.TRANSPARENT);
                        return true;
                    }
                });
            }
        });

        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The view is hidden when playback ends; the next tap on the cover layout shows it.
                mVideoView.setVisibility(View.GONE);
            }
        });
        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Reports errors as not handled and takes no action of its own.
                return false;
            }
        });
        mVideoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                return false;
            }
        });

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses only when playing and shows the start icon again, so the next cover tap resumes
        // playback.
        if (mVideoView != null && mVideoView.isPlaying()) {
            mVideoView.pause();
            mIvPlayerStart.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is stopped and the reference cleared only if the video is still playing at
        // destroy time.
        if (mVideoView != null && mVideoView.isPlaying()) {
            mVideoView.stopPlayback();
            mVideoView = null;
        }
    }

    @Override
    public void httpCallback(Object response) {

    }

    @Override
    public void httpError(String error) {

    }
}
