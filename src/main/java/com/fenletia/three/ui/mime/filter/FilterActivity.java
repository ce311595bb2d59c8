/*
 * Previews the video passed in the intent with a looping MediaPlayer on a GlVideoView and lets the
 * user pick one of fourteen filters from a horizontal strip. Save exports the video with the
 * chosen filter to a timestamped mp4 under videoEd/filter. The player is created only once the
 * view reports its SurfaceTexture. A filter tap stores the type in the FilterConfig singleton and
 * applies FilterTypeHelper.createCurrentFilter to the preview. Save, once CoreManager.checkAndRun
 * succeeds, builds the export filter with that same call. onDestroy resets the shared setting to
 * NONE and stops the player, animator, composer and handlers.
 */
package com.fenletia.three.ui.mime.filter;

import android.animation.ValueAnimator;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.videoedit.adapter.TrimVideoAdapter;
import com.example.videoedit.bean.VideoEditInfo;
import com.example.videoedit.bean.VideoEffect;
import com.example.videoedit.utils.DateUtils;
import com.example.videoedit.utils.ExtractVideoInfoUtil;
import com.example.videoedit.utils.UIUtils;
import com.example.videoedit.videoeffect.FillMode;
import com.example.videoedit.videoeffect.GlVideoView;
import com.example.videoedit.videoeffect.composer.Mp4Composer;
import com.example.videoedit.videoeffect.config.FilterConfig;
import com.example.videoedit.videoeffect.filter.FilterType;
import com.example.videoedit.videoeffect.filter.FilterTypeHelper;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.max.yrzb.R;
import com.fenletia.three.databinding.ActivityFilterBinding;
import com.fenletia.three.utils.VTBStringUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FilterActivity extends WrapperBaseActivity<ActivityFilterBinding, BasePresenter> {
    private GlVideoView mSurfaceView;
    private RelativeLayout mRlVideo;
    private SurfaceTexture mSurfaceTexture;
    private HorizontalScrollView mHsvEffect;
    private LinearLayout mLlEffectContainer;
    private MediaPlayer mMediaPlayer;
    private ValueAnimator mEffectAnimator;
    /**
     * Index-aligned with mMagicFilterTypes and with the children of mLlEffectContainer. Each entry
     * records whether its label is currently expanded.
     */
    private List<VideoEffect> mVideoEffects = new ArrayList<>();
    private FilterType[] mMagicFilterTypes;

    private ProgressDialog mProgressDialog;
    private String mVideoPath;
    private ExtractVideoInfoUtil mExtractVideoInfoUtil;
    private static final int MARGIN = UIUtils.dp2px(56);

    private long startTime;
    private long endTime;

    /**
     * While false, every completed seek resumes playback. videoPause resets it to false.
     */
    private boolean isSeeking;
    private TrimVideoAdapter videoEditAdapter;
    /**
     * Holds the activity only weakly, so a queued message does not keep a destroyed screen in
     * memory. onDestroy also empties its queue.
     */
    private final WeakHandler mUIHandler = new WeakHandler(FilterActivity.this);
    private Mp4Composer mMp4Composer;
    private Handler handler = new Handler();
    /**
     * Re-posts itself every second for as long as it stays queued. videoStart queues it, while
     * videoPause and onDestroy remove it.
     */
    private Runnable run = new Runnable() {

        @Override
        public void run() {
            //每隔1秒循环执行run方法
            handler.postDelayed(this, 1000);
        }
    };

    public static void startActivity(Context context, String videoPath) {
        Intent intent = new Intent(context, FilterActivity.class);
        intent.putExtra("videoPath", videoPath);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        initToolBar("视频滤镜");
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.mipmap.icon_back2);
        mSurfaceView = binding.glsurfaceview;
        mRlVideo = binding.layoutSurfaceView;
        mHsvEffect = binding.hsvEffect;
        mLlEffectContainer = binding.llEffectContainer;

        mVideoPath = getIntent().getStringExtra("videoPath");
        // Released in onDestroy.
        mExtractVideoInfoUtil = new ExtractVideoInfoUtil(mVideoPath);

        // Playback can only begin after this callback, because the MediaPlayer needs this texture
        // as its output surface.
        mSurfaceView.setSurfaceTextureListener(surfaceTexture -> {
            mSurfaceTexture = surfaceTexture;
            initMediaPlayer(surfaceTexture);
        });

        // The order here is the order of the strip. Position i in this array, in mVideoEffects and
        // among the container's children all refer to the same filter.
        mMagicFilterTypes = new FilterType[]{FilterType.NONE, FilterType.INVERT, FilterType.SEPIA, FilterType.BLACKANDWHITE, FilterType.TEMPERATURE, FilterType.OVERLAY, FilterType.BARRELBLUR, FilterType.POSTERIZE, FilterType.CONTRAST, FilterType.GAMMA, FilterType.HUE, FilterType.CROSSPROCESS, FilterType.GRAYSCALE, FilterType.CGACOLORSPACE};
        for (int i = 0; i < mMagicFilterTypes.length; i++) {
            VideoEffect videoEffect = new VideoEffect();
            videoEffect.setTitle(UIUtils.getString(FilterTypeHelper.getFilterName(mMagicFilterTypes[i])));
            mVideoEffects.add(videoEffect);
        }

        // Runs after mVideoEffects is filled, because addEffectView reads it by index.
        addEffectView();
    }

    /**
     * 开始编码
     */
    private void startMediaCodec() {
        // The output path is built per export from the app's videoEd/filter directory and the
        // current time.
        String outPath = VtbFileUtil.getBaseFilePath(mContext, "videoEd" + File.separator + "filter") + File.separator + "视频滤镜" + DateUtils.getCurrentTime() + ".mp4";
        // The export filter comes from the same createCurrentFilter call the preview uses, so it
        // follows the latest strip tap. PRESERVE_ASPECT_FIT keeps the source proportions, and
        // mute(false) keeps the audio.
        mMp4Composer = new Mp4Composer(mVideoPath, outPath)
                .fillMode(FillMode.PRESERVE_ASPECT_FIT)
                .filter(FilterTypeHelper.createCurrentFilter())
                .mute(false)
                .flipVertical(false)
                .flipHorizontal(false)
                .listener(new Mp4Composer.Listener() {
                    @Override
                    public void onProgress(double progress) {
                        // 更新进度
                        FilterActivity.this.runOnUiThread(() -> {
                            // Progress is cast to float for the wait dialog. The update is posted
                            // to the UI thread because the composer may report from a worker
                            // thread.
                            WaitDialog.show("正在加载...", (float) progress);
                        });
                    }

                    @Override
                    public void onCompleted() {
                        // 完成
                        WaitDialog.dismiss();
                        // Saving and finishing run on the UI thread, using the outPath captured
                        // when this export was started.
                        FilterActivity.this.runOnUiThread(() -> saveAndFinish(outPath));
                    }

                    @Override
                    public void onFailed(Exception e) {
                        WaitDialog.dismiss();
                        FilterActivity.this.runOnUiThread(() -> ToastUtils.showShort("保存失败"));
                    }
                })
                .start();
    }

    private void saveAndFinish(String path) {
        // When save returns false, the screen stays open with the filter still selected.
        if (VTBStringUtils.save(mContext, path)) {
            finish();
        }
    }

    /**
     * Only messages with what 0 are handled, and their obj is added to videoEditAdapter as a
     * VideoEditInfo. A message is dropped when the activity is gone or the adapter is null.
     */
    private static class WeakHandler extends Handler {
        private final WeakReference<FilterActivity> activityRef;

        WeakHandler(FilterActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            FilterActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            if (msg.what == 0) {
                if (activity.videoEditAdapter == null) {
                    return;
                }

                VideoEditInfo videoInfo = (VideoEditInfo) msg.obj;

                activity.videoEditAdapter.addItemVideoInfo(videoInfo);
            }
        }
    }


    /**
     * 播放 暂停
     */
    private void playPause() {
        // Does nothing until initMediaPlayer has succeeded.
        if (mMediaPlayer != null) {
            //如果当前正在播放 暂停
            if (mMediaPlayer.isPlaying()) {
                videoPause();
            } else {    //如果播放暂停  开始播放
                videoStart();
            }
        }
    }

    private void initMediaPlayer(SurfaceTexture surfaceTexture) {
        // If the texture is delivered again, the old player is released before a new one takes the
        // surface.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(mVideoPath);
            Surface surface = new Surface(surfaceTexture);
            mMediaPlayer.setSurface(surface);
            surface.release();
            // Looping keeps the preview running, so filter changes can be seen at any time.
            mMediaPlayer.setLooping(true);

            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // Fits the view inside mRlVideo while keeping the video's aspect ratio.
                    ViewGroup.LayoutParams lp = mSurfaceView.getLayoutParams();

                    int videoWidth = mediaPlayer.getVideoWidth();
                    int videoHeight = mediaPlayer.getVideoHeight();
                    float videoProportion = (float) videoWidth / videoHeight;
                    int width = mRlVideo.getWidth();
                    int height = mRlVideo.getHeight();
                    //视频比容器更宽时按容器宽度缩放
                    if (videoProportion > (float) width / height) {
                        lp.width = width;
                        lp.height = (int) (width / videoProportion);
                    } else {//否则按容器高度缩放
                        lp.width = (int) (videoProportion * height);
                        lp.height = height;
                    }
                    mSurfaceView.setLayoutParams(lp);
                    Log.e("videoView", "videoWidth:" + videoWidth + ", videoHeight:" + videoHeight);
                    //监听拖动进度条完成
                    mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                        @Override
                        public void onSeekComplete(MediaPlayer mp) {
                            if (!isSeeking) {
                                videoStart();
                            }
                        }
                    });

                }
            });
            // prepare blocks until the player is ready, and playback then starts at once.
            mMediaPlayer.prepare();
            videoStart();
        } catch (Exception e) {
            e.printStackTrace();
            // An unprepared player can't start, so play finds no player instead.
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_play:
                playPause();
                break;
            case R.id.save:
                // Export runs only from CoreManager's success callback; otherwise nothing is
                // encoded.
                CoreManager.getInstance().checkAndRun(this, new CoreManager.Callback() {
                    @Override
                    public void onSuccess() {
                        // 编码
                        startMediaCodec();
                    }
                });
                break;
        }
    }

    /**
     * 添加 特效view
     */
    private void addEffectView() {
        // Clearing first stops a repeated call from adding the strip twice.
        mLlEffectContainer.removeAllViews();
        for (int i = 0; i < mVideoEffects.size(); i++) {
            View effectView = LayoutInflater.from(this).inflate(R.layout.item_video_effect, mLlEffectContainer, false);
            TextView tvEffect = effectView.findViewById(R.id.tv);
            ImageView iv = effectView.findViewById(R.id.iv);
            VideoEffect videoEffect = mVideoEffects.get(i);
            // The thumbnail comes from the filter type at the same index as the effect title.
            int filterId = FilterTypeHelper.getFilterThumb(mMagicFilterTypes[i]);
            Glide.with(mContext).load(filterId).into(iv);
            tvEffect.setText(videoEffect.getTitle());

            final int position = i;
            // Each tap walks every item in the strip. The tapped item expands if it was closed and
            // becomes the active filter, and any other open item collapses.
            effectView.setOnClickListener(view -> {
                for (int j = 0; j < mLlEffectContainer.getChildCount(); j++) {
                    TextView tv = mLlEffectContainer.getChildAt(j).findViewById(R.id.tv);
                    VideoEffect effect = mVideoEffects.get(j);
                    if (j == position) {
                        if (!effect.isOpen()) {
                            openEffectAnimation(tv, effect, true);
                        }
                        // The filter is reapplied even when the tapped item was already open.
                        FilterConfig.getInstance().setFilterType(mMagicFilterTypes[j]);
                        mSurfaceView.setFilter(FilterTypeHelper.createCurrentFilter());

                    } else {
                        if (effect.isOpen()) {
                            openEffectAnimation(tv, effect, false);
                        }
                    }
                }
            });
            mLlEffectContainer.addView(effectView);
        }
    }

    /**
     * 特效view 动画
     */
    private void openEffectAnimation(TextView tvEffect, VideoEffect effect, boolean open) {
        // Opening grows the label from 30dp to 100dp over 300 ms, and closing shrinks it back.
        effect.setOpen(open);

        int startHeight = UIUtils.dp2px(30);
        int endHeight = UIUtils.dp2px(100);

        if (!open) {
            startHeight = UIUtils.dp2px(100);
            endHeight = UIUtils.dp2px(30);
        }

        // Only the latest animator is kept, so onDestroy cancels just that one.
        mEffectAnimator = ValueAnimator.ofInt(startHeight, endHeight);
        mEffectAnimator.setDuration(300);
        mEffectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int layoutHeight = (int) animation.getAnimatedValue();
                // New FrameLayout params with Gravity.BOTTOM keep the label anchored at the bottom
                // of its item while its height changes.
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, layoutHeight, Gravity.BOTTOM);
                tvEffect.setLayoutParams(lp);
                tvEffect.requestLayout();
            }
        });
        mEffectAnimator.start();
    }


    private void videoStart() {
        // There is no null check here, and each caller shown reaches this point with a player in
        // place.
        mMediaPlayer.start();
        // Removing before posting keeps a single copy of run in the queue.
        handler.removeCallbacks(run);
        //开始执行
        handler.post(run);
    }

    /**
     * 暂停
     */
    private void videoPause() {
        // Clearing isSeeking means the next completed seek resumes playback.
        isSeeking = false;
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            //停止
            handler.removeCallbacks(run);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_filter);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Leaving the screen pauses the preview. onResume does not restart it, so the user must
        // tap play again.
        videoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // FilterConfig is a shared instance, so the selection is reset to NONE for the next screen
        // that reads it.
        FilterConfig.getInstance().setFilterType(FilterType.NONE);
        if (mEffectAnimator != null) {
            mEffectAnimator.cancel();
        }

        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }

        if (mMp4Composer != null) {
            // Cancels an export still in progress when the screen closes.
            mMp4Composer.cancel();
        }

        if (mExtractVideoInfoUtil != null) {
            mExtractVideoInfoUtil.release();
        }
        // Both handlers are emptied so that no queued message or run callback outlives the
        // activity.
        mUIHandler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
