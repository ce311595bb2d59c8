/*
 * Plays a video passed in the intent and lets the user pick a playback speed between 0.5 and 2 on
 * a ruler, then exports a re-timed copy with ffmpeg. The ruler callback writes the chosen value
 * into the speed field, which drives both the live preview and the export command. Tapping save
 * first shows a reward ad. When the ad finishes, speed() pauses playback, builds and runs the
 * command on an io thread, and reports progress through a dialog built once in initView.
 */
package com.fenletia.three.ui.mime.speed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ThreadUtils;
import com.example.videoedit.view.RulerView;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.max.yrzb.R;
import com.fenletia.three.databinding.ActivitySpeedBinding;
import com.fenletia.three.ui.mime.corp.VideoPlayer;
import com.fenletia.three.utils.VTBStringUtils;
import com.fenletia.three.utils.VTBTimeUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

/**
 * 视频变速
 */
public class SpeedActivity extends WrapperBaseActivity<ActivitySpeedBinding, BasePresenter> implements VideoPlayer.PlayerListener{

    /**
     * Wraps the player shown in playerView. It is created in initVideo and released in onDestroy,
     * so it is null before initView has run.
     */
    private VideoPlayer mVideoPlayer;
    private int mode = 1;

    /**
     * The chosen factor, 1.0 until the ruler reports a value. Because the export divides
     * timestamps by it, values above 1 shorten the output and values below 1 lengthen it.
     */
    private float speed = 1.0f;
    private boolean isVideoPlaying;

    /**
     * The builder is kept alongside the dialog it created because the title and progress are later
     * set through the builder while the dialog is showing.
     */
    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;
    /**
     * Source video path from the "videoPath" extra. It is read in initView before initVideo, which
     * needs it, and is reused as the ffmpeg input.
     */
    private String input;


    /**
     * Launches the screen with the source path under the "videoPath" extra, which initView reads
     * back.
     */
    public static void startActivity(Context context, String videoPath) {
        Intent intent = new Intent(context, SpeedActivity.class);
        intent.putExtra("videoPath", videoPath);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // The ruler is bounded to 0.5–2, so the slowest choice is half speed and the fastest is
        // double speed.
        binding.rulerView.setMinScale(0.5F);
        binding.rulerView.setMaxScale(2);

        binding.rulerView.setOnChooseResulterListener(new RulerView.OnChooseResultListener() {
            @Override
            public void onResultChosen(String s) {
                // The ruler reports its value as text, which Float.valueOf parses; for example
                // "1.5" gives 1.5. The value is applied to the preview immediately and kept for
                // the export.
                speed = Float.valueOf(s);
                mVideoPlayer.setSpeed(speed);
            }

            @Override
            public void onResultScrolled(String s) {

            }
        });

    }

    @Override
    public void initView() {
        initToolBar("视频变速");
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.mipmap.icon_back2);
        input = getIntent().getStringExtra("videoPath");
        builder = new FFmepgProgressDialog.Builder(mContext);
        // One dialog instance serves every export. It is shown in onSubscribe and dismissed in
        // onEnd or onError.
        dialog = builder.create();
        initVideo();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.save:
                // The export runs only from the ad's onAdFinished callback, so if that callback
                // never fires, nothing is saved.
                CoreManager.getInstance().showRewardAd(this, new CoreManager.AdCallback() {
                    @Override
                    public void onAdFinished() {
                        speed();
                    }
                });

                break;
                case R.id.iv_play:
                    playPause();

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_speed);
    }

    @Override
    public void onFirstTimeUpdate(long positionMs, long durationMs) {

    }

    @Override
    public void onProgressUpdate(long positionMs, long durationMs, long bufferedMs) {

    }

    private void initVideo(){
        mVideoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.setDataSource(this, input);
        mVideoPlayer.setPlayerListener(this);
        binding.playerView.setUseController(false);
    }


    private void playPause() {
        // Records the state the player is about to enter, which is the negation of whether it is
        // playing now.
        isVideoPlaying = !mVideoPlayer.isPlaying();
        if (mVideoPlayer.isPlaying()) {
            mVideoPlayer.setPlaying(!mVideoPlayer.isPlaying());
            binding.ivPlay.setImageResource(R.mipmap.icon_play_play);
        } else {
            mVideoPlayer.seekTo(mVideoPlayer.getPlayer().getCurrentPosition());
            mVideoPlayer.setPlaying(!mVideoPlayer.isPlaying());
            binding.ivPlay.setImageResource(R.mipmap.icon_play_pause);
        }
    }


    /**
     * Pauses the preview, then builds and runs the ffmpeg command off the main thread. The
     * doOnNext body runs on an io thread because of subscribeOn, while onError is delivered on the
     * main thread. An exception thrown while preparing the command reaches onError, which closes
     * the dialog and shows a failure toast.
     */
    private void speed() {

        mVideoPlayer.setPlaying(false);
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        String name = "视频变速"+ VTBTimeUtils.getNowDate()+".mp4";

                        // Output goes into the app's "videoEd/tran" folder, named 视频变速 followed by
                        // the current date from VTBTimeUtils.
                        String outputPath = VtbFileUtil.getBaseFilePath(mContext,"videoEd"+ File.separator+"tran") + File.separator +name;

                        // setpts=PTS/speed rescales the video timestamps and atempo=speed changes
                        // the audio tempo by the same factor, keeping sound in step with picture.
                        // With speed 2.0 each timestamp is halved and the audio plays twice as
                        // fast, so a 10 s clip becomes about 5 s. The -y option overwrites a file
                        // of the same name.
                        String cmd = "ffmpeg -y -threads 5 -i %s -filter_complex [0:v]setpts=PTS/%f[v];[0:a]atempo=%f[a] -map [v] -map [a] -preset superfast %s";

                        // The format slots are filled in order: input path, speed for setpts,
                        // speed for atempo, output path.
                        String[] commands = VTBStringUtils.getFFmpegCmd(cmd,input,speed,speed,outputPath);

                        // Only the template is logged, not the filled-in command.
                        VtbLogUtil.e("------------------","cmd=="+cmd);

                        // The listener callbacks post their UI work through
                        // ThreadUtils.runOnUiThread, so the builder and dialog are touched on the
                        // UI thread whichever thread the callbacks arrive on.
                        FFmpegHandler ffmpegHandler = new FFmpegHandler(new Handler(getMainLooper()));
                        // When commands is null, no ffmpeg run starts and none of the listener
                        // callbacks fire.
                        if (commands != null) {
                            ffmpegHandler.executeSync(commands, new OnHandleListener() {

                                @Override
                                public void onBegin() {
                                    ThreadUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            builder.setTitle("视频变速中");
                                        }
                                    });
                                }

                                @Override
                                public void onProgress(int progress, int progressMax) {
                                    ThreadUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Only the current progress is handed to the builder;
                                            // progressMax is not used.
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
                                            // The dialog closes whatever the result is. A failed
                                            // run saves nothing; the screen closes only when save
                                            // reports true.
                                            dialog.dismiss();
                                            if(VTBStringUtils.save(mContext,outputPath,result)){
                                                finish();
                                            }
                                        }
                                    });

                                }
                            });
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // onSubscribe runs on the subscribing thread, because observeOn does not
                        // move it. It shows the dialog before the io work is scheduled.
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
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoPlayer != null) {
            // The null check covers a destroy that happens before initVideo created the player.
            mVideoPlayer.release();
        }
    }
}
