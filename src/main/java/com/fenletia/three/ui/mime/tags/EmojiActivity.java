/*
 * Lets the user place picture stickers over a looping video preview and burn them into a new video
 * with ffmpeg. initView reads the path and waits for glsurfaceview to hand over a surface before
 * building a MediaPlayer. It also lays out a five-column grid of sticker icons. Tapping an icon
 * adds a draggable TouchView into rlTuya, and releasing one beyond the delete hint removes it.
 * When the player is prepared, the ratios between the video's pixel size and the on-screen surface
 * size go into widthScale and heightScale. Saving snapshots rlTuya to a PNG scaled with those
 * ratios and overlays it at the video's top-left.
 */
package com.fenletia.three.ui.mime.tags;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.example.videoedit.utils.DateUtils;
import com.example.videoedit.utils.DensityUtils;
import com.example.videoedit.view.TouchView;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.max.yrzb.R;
import com.fenletia.three.databinding.ActivityEmojiBinding;
import com.fenletia.three.utils.VTBStringUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import wseemann.media.FFmpegMediaMetadataRetriever;

public class EmojiActivity extends WrapperBaseActivity<ActivityEmojiBinding, BasePresenter> {

    /**
     * Preview player. A new one is made each time the surface becomes available. It is left null
     * if preparing failed, which the play controls check for.
     */
    private MediaPlayer mMediaPlayer;
    private String mVideoPath;
    /**
     * Drawable ids of the twenty sticker icons, in grid order: index i lands in column i % 5 and
     * row i / 5.
     */
    private int[] expressions = {R.mipmap.iv_01_cat, R.mipmap.iv_02_dog, R.mipmap.iv_03_fish, R.mipmap.iv_04_flower, R.mipmap.iv_05_beach, R.mipmap.iv_06_stars, R.mipmap.iv_07_water, R.mipmap.iv_08_clouds, R.mipmap.iv_09_palm_tree, R.mipmap.iv_10_berries, R.mipmap.iv_11_mushrooms, R.mipmap.iv_12_fruits, R.mipmap.iv_13_rain, R.mipmap.iv_14_rainbow, R.mipmap.iv_15_vegetables, R.mipmap.iv_16_moon, R.mipmap.iv_17_butterfly, R.mipmap.iv_18_bug, R.mipmap.iv_19_comet, R.mipmap.iv_20_sun};


    /**
     * Video pixels per displayed pixel on each axis, set in onPrepared; they stay 0 until the
     * player has been prepared. They are passed with the rlTuya snapshot to VTBStringUtils.small
     * before overlaying.
     */
    private float widthScale;
    private float heightScale;
    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;
    /**
     * Kept in a field but replaced by a new handler on every save.
     */
    private FFmpegHandler ffmpegHandler;

    /**
     * Launches the screen with the source path under the "videoPath" extra, which initView reads
     * back.
     */
    public static void startActivity(Context context, String videoPath) {
        Intent intent = new Intent(context, EmojiActivity.class);
        intent.putExtra("videoPath", videoPath);
        context.startActivity(intent);
    }

    /**
     * Runs the whole save on an io thread via subscribeOn. It snapshots the sticker layer, writes
     * it as a PNG, then runs ffmpeg to overlay that PNG on the video. The dialog is shown from
     * onSubscribe on the subscribing thread. An exception in any of these steps reaches onError on
     * the main thread, which closes the dialog and shows the failure toast.
     */
    private void addTags() {
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        String baseFilePath = VtbFileUtil.getBaseFilePath(mContext,"videoEd"+File.separator+"tagVideo");
                        //生成贴纸图片
                        String stickerPath = baseFilePath+File.separator + System.currentTimeMillis()+".png";
                        // The snapshot draws rlTuya as it currently is, so it holds every sticker
                        // still in the layer at its on-screen size and position.
                        Bitmap bitmap = ConvertUtils.view2Bitmap(binding.rlTuya);
                        // PNG keeps the bitmap's alpha channel, so areas the snapshot leaves
                        // transparent do not cover the video.
                        ImageUtils.save(VTBStringUtils.small(bitmap,heightScale,widthScale), stickerPath, Bitmap.CompressFormat.PNG);
                        //生成贴纸视频
                        String outputPath = baseFilePath + File.separator +"视频贴纸"+ DateUtils.getNowDate()+".mp4";
                        // overlay=0:0 draws the second input, the sticker PNG, with its top-left
                        // corner on the video's top-left. The -y option overwrites a file of the
                        // same name.
                        String cmd = "ffmpeg -y -threads 5 -i %s -i %s -filter_complex overlay=0:0 -preset superfast %s";
                        // The format slots are filled in order: video path, sticker path, output
                        // path.
                        String []commands = VTBStringUtils.getFFmpegCmd(cmd,mVideoPath,stickerPath,outputPath);
                        Log.e("-------",cmd);

                        ffmpegHandler = new FFmpegHandler(new Handler(Looper.getMainLooper()));
                        if(ffmpegHandler!=null){
                            // With null commands, neither ffmpeg nor any listener callback runs.
                            if (commands != null) {
                                ffmpegHandler.executeSync(commands, new OnHandleListener() {

                                    @Override
                                    public void onBegin() {
                                        ThreadUtils.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                builder.setTitle("正在添加贴纸");
                                            }
                                        });
                                    }

                                    @Override
                                    public void onProgress(int progress, int progressMax) {
                                        ThreadUtils.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Only the current progress is handed to the
                                                // builder; progressMax is not used.
                                                builder.setProgress(progress);
                                            }
                                        });

                                    }

                                    @Override
                                    public void onMsg(@NonNull String msg) {

                                    }

                                    @Override
                                    public void onEnd(final int result, @NonNull final String msg) {
                                        ThreadUtils.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                dialog.dismiss();

                                                // The media scanner broadcast makes the new file
                                                // visible to other apps, and is only sent when save
                                                // reports true. A failed ffmpeg run saves nothing.
                                                if(VTBStringUtils.save(mContext,outputPath,result)){
                                                    finish();
                                                    // finish() only schedules the activity's end, so the
                                                    // broadcast below it still runs.
                                                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + outputPath)));
                                                }
                                            }
                                        });

                                    }
                                });
                            }
                        }

                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        dialog.show();
                    }

                    @Override
                    public void onNext(@NonNull Integer integer) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dialog.dismiss();
                        ToastUtils.showShort("保存失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

    }

    @Override
    public void initView() {
        initToolBar("视频涂鸦");
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.drawable.ic_baseline_arrow_back_white_new_24);
        mVideoPath = getIntent().getStringExtra("videoPath");
        // The player is built only once glsurfaceview hands over its SurfaceTexture, because the
        // MediaPlayer draws through a Surface made from it.
        binding.glsurfaceview.setOnSurfaceAvailable(texture -> {
            initMediaPlayer(texture);
        });
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
       initExpression();
        // An interstitial ad is requested when the screen opens; saving here is not gated by an
        // ad.
        CoreManager.getInstance().showInterstitial(this);
    }


    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {

            case R.id.save:
                addTags();
                break;
            case R.id.iv_play:
                playPause();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_emoji);
    }

    /**
     * 动态添加表情
     */
    private void initExpression() {
        // Icons are positioned by hand in llSt. Each cell is one fifth of the display width and
        // dp50 high, with dp5 padding on every side.
        int itemViewGroupHeight = (int) getResources().getDimension(R.dimen.dp50);
        int paddingToPix = (int) getResources().getDimension(R.dimen.dp5);
        for (int i = 0; i < expressions.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setPadding(paddingToPix, paddingToPix, paddingToPix, paddingToPix);
            final int resId = expressions[i];
            imageView.setImageResource(resId);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(mContext.getWindowManager().getDefaultDisplay().getWidth() / 5, itemViewGroupHeight));
            // The column index is multiplied before dividing by 5. With a display width of 1080, i
            // = 7 gives 2 * 1080 / 5 = 432.
            int leftAdd = (i % 5) * mContext.getWindowManager().getDefaultDisplay().getWidth() / 5;
            imageView.setX(leftAdd);
            // Rows follow the same scheme vertically: i = 7 is row 1, one dp50 height down.
            int topadd = (i / 5) * itemViewGroupHeight;
            imageView.setY(topadd);
            //这里需要点击事件动态生成自由放大缩小的ImageVIew
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every click adds a new sticker, so tapping the same icon twice places two
                    // copies.
                    addExpressionToWindow(resId);

                }
            });
            binding.llSt.addView(imageView);

        }

    }

    /**
     * 添加到流动容器
     *
     * @param resId
     */
    private void addExpressionToWindow(final int resId) {
        // Creates a 100 dp sticker centred in rlTuya and wires it to the delete hint. The hint is
        // visible while a finger is down. It turns red once the sticker leaves the allowed area
        // and white when it returns. Releasing the sticker outside that area removes it.
        TouchView touchView = new TouchView(this);
        touchView.setBackgroundResource(resId);
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(DensityUtils.dp2px(100), DensityUtils.dp2px(100));
        relativeLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        touchView.setLayoutParams(relativeLayoutParams);

        // The allowed area spans the display width horizontally and runs vertically from 0 to the
        // delete hint's top edge, read when the sticker is created. Dragging a sticker down onto
        // the hint therefore counts as out of limits.
        touchView.setLimitsX(0, mContext.getWindowManager().getDefaultDisplay().getWidth());
        touchView.setLimitsY(0, binding.tvHintDelete.getTop());//删除控件
        touchView.setOnLimitsListener(new TouchView.OnLimitsListener() {
            @Override
            public void onOutLimits(float left, float top) {
                binding.tvHintDelete.setTextColor(Color.RED);
            }

            @Override
            public void onInnerLimits(float left, float top) {
                binding.tvHintDelete.setTextColor(Color.WHITE);
            }
        });
        touchView.setOnTouchListener(new TouchView.OnTouchEventListener() {//根据不同的事件进行不同的界面变化
            @Override
            public void onUp(TouchView view, MotionEvent event) {

                binding.tvHintDelete.setVisibility(View.INVISIBLE);
                if (view.isOutLimits()) {
                    //移除自身
                    binding.rlTuya.removeView(view);
                }

            }

            @Override
            public void onDown(TouchView view, MotionEvent event) {
                binding.tvHintDelete.setVisibility(View.VISIBLE);
            }

            @Override
            public void onMove(TouchView view, MotionEvent event) {
            }
        });
        binding.rlTuya.addView(touchView);

    }


    /**
     * Builds a fresh player for the given texture, releasing any existing one first so that a
     * repeated surface callback does not leave two players. The video's pixel size is read
     * separately with FFmpegMediaMetadataRetriever. A missing or non-numeric value makes
     * Integer.valueOf throw, which lands in the catch.
     */
    private void initMediaPlayer(SurfaceTexture surfaceTexture) {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(mVideoPath);

            Surface surface = new Surface(surfaceTexture);
            mMediaPlayer.setSurface(surface);
            surface.release();

            FFmpegMediaMetadataRetriever retriever = new FFmpegMediaMetadataRetriever();
            File file = new File(mVideoPath);
            retriever.setDataSource(file.getAbsolutePath());
            int width = Integer.valueOf(retriever.extractMetadata("video_width"));
            int height = Integer.valueOf(retriever.extractMetadata("video_height"));
            retriever.release();

            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {

                    ViewGroup.LayoutParams layoutParams = binding.glsurfaceview.getLayoutParams();
                    //循环播放
                    mediaPlayer.setLooping(true);
                    int videoWidth = mediaPlayer.getVideoWidth();
                    int videoHeight = mediaPlayer.getVideoHeight();
                    float videoProportion = (float) videoWidth / videoHeight;

                    int containerWidth = binding.layoutSurfaceView.getWidth();
                    int containerHeight = binding.layoutSurfaceView.getHeight();
                    float containerProportion = (float) containerWidth / containerHeight;
                    // Fits the video into layoutSurfaceView while keeping its aspect ratio: if the
                    // video is relatively wider than the container, the width fills and the height
                    // is derived; otherwise the height fills. A 1920×1080 video (1.78) in a
                    // 1080×1500 container (0.72) gets 1080×607, since 1080 / 1.78 truncates to
                    // 607.
                    if (videoProportion > containerProportion) {
                        layoutParams.width = containerWidth;
                        layoutParams.height = (int) (containerWidth / videoProportion);
                    } else {
                        layoutParams.width = (int) (videoProportion * containerHeight);
                        layoutParams.height = containerHeight;
                    }

                    // Continuing the example, widthScale = 1920 / 1080 ≈ 1.78 and heightScale =
                    // 1080 / 607 ≈ 1.78. The ratios use the retriever's width and height, not
                    // getVideoWidth/getVideoHeight.
                    widthScale = width/(layoutParams.width * 1.0f);
                    heightScale = height/(layoutParams.height * 1.0f);
                    binding.glsurfaceview.setLayoutParams(layoutParams);

                    Log.e("videoView", "videoWidth:" + videoWidth + ", videoHeight:" + videoHeight);

                    // Any completed seek restarts playback.
                    mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                        @Override
                        public void onSeekComplete(MediaPlayer mp) {
                            videoStart();
                        }
                    });
                }
            });
            // prepare() blocks until the player is ready, so the start below acts on a prepared
            // player. Failures from it go to the catch.
            mMediaPlayer.prepare();
            videoStart();
        } catch (Exception e) {
            // Nothing plays then: the unprepared player is dropped, so play finds none.
            e.printStackTrace();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Toggles based on the player's own isPlaying state. With no player, for example after a
     * failed prepare, taps do nothing.
     */
    private void playPause() {
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                videoPause();
            } else {
                videoStart();
            }
        }
    }

    /**
     * The icon switches to play only when a pause actually happens.
     */
    private void videoPause() {
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                binding.ivPlay.setImageResource(R.mipmap.icon_play_play);
                mMediaPlayer.pause();
            }
        }

    }

    /**
     * Called by the play button, right after prepare and after each completed seek; the icon then
     * shows pause.
     */
    private void videoStart() {
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
            binding.ivPlay.setImageResource(R.mipmap.icon_play_pause);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is null when preparation failed or the surface never arrived.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
    }

}
