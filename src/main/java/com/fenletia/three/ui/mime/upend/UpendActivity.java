/*
 * Previews a video and writes a reversed copy with FFmpeg, using one of three modes chosen through
 * a radio group. The source path arrives as the "videoPath" extra from startActivity and is read
 * in initView, which also builds the single progress dialog that every save reuses. A save click
 * runs upend, which starts the FFmpeg job inside an RxJava chain on an io thread. The job's
 * callbacks post the title, progress and end result back to the UI thread, and a successful save
 * closes the screen.
 */
package com.fenletia.three.ui.mime.upend;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ThreadUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.max.yrzb.R;
import com.fenletia.three.databinding.ActivityUpendBinding;
import com.fenletia.three.ui.mime.corp.VideoPlayer;
import com.fenletia.three.utils.VTBStringUtils;
import com.fenletia.three.utils.VTBTimeUtils;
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

public class UpendActivity extends WrapperBaseActivity<ActivityUpendBinding, BasePresenter> implements VideoPlayer.PlayerListener{

    private VideoPlayer mVideoPlayer;
    private String input;
    private boolean isVideoPlaying;
    /**
     * Progress dialog created once from builder in initView. It is shown when a save starts and
     * dismissed when FFmpeg ends or the chain reports an error.
     */
    private FFmepgProgressDialog dialog;
    private FFmepgProgressDialog.Builder builder;
    /**
     * Reverse mode: 1 reverses the video and drops the audio, 2 maps only the reversed video
     * stream, and 3 reverses both video and audio. It stays 1 until the radio group reports a
     * change.
     */
    private int mode=1;


    private void initVideo() {
        mVideoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.setDataSource(this, input);
        mVideoPlayer.setPlayerListener(this);
        binding.playerView.setUseController(false);
    }

    /**
     * Pauses, or seeks to the current position and resumes. The icon shows the action the next tap
     * will perform.
     */
    private void playPause(){
        isVideoPlaying= !mVideoPlayer.isPlaying();
        if (mVideoPlayer.isPlaying()){
            mVideoPlayer.setPlaying(!mVideoPlayer.isPlaying());
            binding.ivPlay.setImageResource(R.mipmap.icon_play_play);
        }else {
            mVideoPlayer.seekTo(mVideoPlayer.getPlayer().getCurrentPosition());
            mVideoPlayer.setPlaying(!mVideoPlayer.isPlaying());
            binding.ivPlay.setImageResource(R.mipmap.icon_play_pause);
        }
    }

    @Override
    public void onProgressUpdate(long positionMs, long durationMs, long bufferedMs) {
    }

    @Override
    public void onFirstTimeUpdate(long positionMs, long durationMs) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_upend);
    }
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id outside the three buttons leaves mode unchanged.
                switch (checkedId){
                    case R.id.rb1:
                        mode=1;
                        break;
                    case R.id.rb2:
                        mode=2;
                        break;
                    case R.id.rb3:
                        mode=3;
                        break;
                }
            }
        });
    }

    @Override
    public void initView() {
        initToolBar("视频倒放");
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.drawable.ic_baseline_arrow_back_white_new_24);
        input = getIntent().getStringExtra("videoPath");


        // The builder is kept as a field because the FFmpeg callbacks set the title and progress
        // through it.
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog=builder.create();

        initVideo();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.iv_play:
                playPause();
                break;
            case R.id.save:
                upend();
                break;
        }
    }
    /**
     * Pauses the preview, then moves the work off the main thread. onSubscribe runs on the
     * subscribing main thread before the work switches to io, so the dialog appears at once.
     * Anything thrown while the output path or command is being built reaches onError, which hides
     * the dialog and shows the failure toast.
     */
    private void upend() {
        mVideoPlayer.setPlaying(false);

        Observable.just(1)
                // 处理其他工作
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // The file lands in the app's videoEd/upend folder as 视频倒放<now>.mp4. onEnd
                        // captures this local so it can pass the same path to save.
                        String output = VtbFileUtil.getBaseFilePath(mContext, "videoEd"+File.separator+"upend") + File.separator+"视频倒放"+ VTBTimeUtils.getNowDate() + ".mp4";
                        // Any mode other than 1 or 2 falls through to the last branch. Modes 1 and
                        // 2 both produce a silent file: mode 1 through -an, mode 2 by mapping only
                        // [v].
                        String[] cmd=null;
                        if (mode==1){
                            //逆序
                             cmd = VTBStringUtils.getFFmpegCmd("ffmpeg -i %s -vf reverse -an -preset superfast %s", input, output);
                        }else if (mode==2){
                            // Only the filter's [v] output is mapped, so the audio stream is left
                            // out of the result.
                            cmd = VTBStringUtils.getFFmpegCmd("ffmpeg -y -threads 5 -i %s -filter_complex [0:v]reverse[v] -map [v] -preset superfast %s", input, output);
                        }else {
                            // areverse reverses the audio alongside the video, so sound stays in
                            // step with the reversed frames.
                            cmd = VTBStringUtils.getFFmpegCmd("ffmpeg -y -threads 5 -i %s -vf reverse -af areverse -preset superfast %s", input, output);
                        }
                        
                        // An explicit main Looper is needed because this code runs on an io thread
                        // with no Looper, where new Handler() would throw.
                        FFmpegHandler handler = new FFmpegHandler(new Handler(getMainLooper()));
                        if (cmd!=null){
                            handler.executeSync(cmd, new OnHandleListener() {
                                @Override
                                public void onBegin() {
                                    ThreadUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            builder.setTitle("正在视频倒放");
                                        }
                                    });
                                }
                                @Override
                                public void onProgress(int progress, int progressTime) {
                                    // Each progress value is forwarded to the builder on the UI
                                    // thread.
                                    ThreadUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            builder.setProgress(progress);
                                        }
                                    });
                                }
                                @Override
                                public void onEnd(int resultCode, @NonNull String resultMsg) {
                                    ThreadUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // A failed run saves nothing. The screen closes only
                                            // when save succeeds; otherwise it stays open with
                                            // the dialog gone.
                                            dialog.dismiss();
                                            // The path passed here is the same one written into
                                            // the command, so save checks the file this run
                                            // produced.
                                            if (VTBStringUtils.save(mContext,output,resultCode)){
                                                finish();
                                            }
                                        }
                                    });
                                }
                                @Override
                                public void onMsg(@NonNull String message) {
                                }
                            });
                        }
                    }
                })
                // 在前面设置子线程
                .subscribeOn(Schedulers.io())
                // 在这里设置主线程
                .observeOn(AndroidSchedulers.mainThread())
                // 监听者
                .subscribe(new Observer<Integer>() {
                    // Work is subscribed from the click, so showing the dialog here happens on the
                    // main thread.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        dialog.show();
                    }
                    // onNext and onComplete do nothing, because the job reports its outcome
                    // through the FFmpeg listener rather than through this observer.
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
    /**
     * Callers open the screen here; initView reads the path back from the "videoPath" extra.
     */
    public static void startActivity(Context context,String path ){
        Intent intent = new Intent(context, UpendActivity.class);
        intent.putExtra("videoPath",path);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // The player is released only if initVideo created it, after the base class has handled
        // destruction.
        super.onDestroy();
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }
}
