/*
 * Runs one ffmpeg denoise pass on the video path passed in the intent and writes a timestamped
 * file under the app's videoEd/tran directory, then shows a preview and the file details. initView
 * must set baseFilePath and input before denoise builds outPath from them. outPath is the state
 * the steps share. denoise sets it on an IO thread. The directory picker moves the file and points
 * outPath at the new place. Save hands whatever outPath holds to VTBStringUtils.save and closes
 * the screen when that returns true.
 */
package com.fenletia.three.ui.mime.denoise;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.max.yrzb.R;
import com.molihuan.pathselector.PathSelector;
import com.molihuan.pathselector.entity.FileBean;
import com.molihuan.pathselector.entity.FontBean;
import com.molihuan.pathselector.fragment.BasePathSelectFragment;
import com.molihuan.pathselector.listener.CommonItemListener;
import com.molihuan.pathselector.utils.MConstants;
import com.fenletia.three.databinding.ActivityDenoiseBinding;
import com.fenletia.three.ui.mime.corp.VideoPlayer;
import com.fenletia.three.utils.VTBStringUtils;
import com.fenletia.three.utils.VTBTimeUtils;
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
import java.util.List;

public class DenoiseActivity extends WrapperBaseActivity<ActivityDenoiseBinding, BasePresenter> {

    private FFmpegHandler ffmpegHandler;
    private String outPath;
    private VideoPlayer mVideoPlayer;
    private boolean isVideoPlaying;
    private String input;
    /**
     * Used as the output extension when denoise builds outPath. initData later overwrites it with
     * the input's extension, but outPath already exists by then, so the encoded file ends in .mp4.
     */
    private String format = "mp4";

    private String baseFilePath;

    /**
     * Callers pass the source video path, which initView reads back under the videoPath key.
     */
    public static void startActivity(Context context, String videoPath) {
        Intent intent = new Intent(context, DenoiseActivity.class);
        intent.putExtra("videoPath", videoPath);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // Must be set before denoise runs, because both the output path and the directory picker's
        // root come from it.
        baseFilePath = VtbFileUtil.getBaseFilePath(mContext, "videoEd" + File.separator + "tran");
        initToolBar("视频降噪");
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.mipmap.icon_back2);
        input = getIntent().getStringExtra("videoPath");

        // Encoding starts as soon as the view is set up, with no user action needed.
        denoise();
        CoreManager.getInstance().attach(this);
    }

    /**
     * 视频降噪
     */
    private void denoise() {
        // Observable.just(1) only carries the work: its single item triggers doOnNext on an IO
        // thread, and the value itself is ignored.
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // outPath is assigned here, at the start of the background step and before
                        // encoding ends, so Save's empty check passes from this point on.
                        outPath = baseFilePath + File.separator + "视频降噪" + VTBTimeUtils.getNowDate() + "." + format;
                        // input and outPath are passed for the two %s slots in that order, and -y
                        // lets ffmpeg overwrite an existing output file.
                        String[] cmd = VTBStringUtils.getFFmpegCmd("ffmpeg -y -threads 5 -i %s -nr 500 -preset superfast %s", input, outPath);
                        ffmpegHandler = new FFmpegHandler(new Handler(getMainLooper()));
                        // ffmpegHandler was just created, so only a null cmd skips the run. In
                        // that case neither callback fires: there is no wait dialog, no preview
                        // and no file details.
                        if (ffmpegHandler != null && cmd != null) {
                            ffmpegHandler.executeSync(cmd, new OnHandleListener() {
                                @Override
                                public void onBegin() {
                                    // The listener may be called off the main thread, so showing
                                    // the dialog is posted to the UI thread.
                                    ThreadUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            WaitDialog.show("降噪中...");
                                        }
                                    });
                                }

                                @Override
                                public void onEnd(int result, @NonNull String msg) {
                                    // This runs whatever the result code is. The preview built
                                    // here plays input, not outPath; none is built once the
                                    // screen is gone.
                                    ThreadUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            WaitDialog.dismiss();
                                            if (isDestroyed()) {
                                                return;
                                            }
                                            // Both calls touch views, which is why they run inside
                                            // the UI-thread runnable rather than directly in
                                            // onEnd.
                                            initVideo();
                                            initData();
                                        }
                                    });
                                }

                                @Override
                                public void onMsg(@NonNull String msg) {
                                }

                                @Override
                                public void onProgress(int progress, int duration) {

                                }
                            });
                        }
                    }
                })
                //给上面的被观察者分配一个异步线程
                .subscribeOn(Schedulers.io())
                //线程切换后观察者线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    // Only an exception thrown in doOnNext is shown, as a toast.
                    @Override
                    public void onNext(@NonNull Integer integer) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The dialog may already be showing if the failure came after onBegin, so
                        // it is dismissed here as well.
                        WaitDialog.dismiss();
                        ToastUtils.showShort("降噪失败");
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }
                });
    }

    @Override
    public void onClickCallback(View v) {
        // iv_play toggles the preview, save exports through VTBStringUtils.save, and cl_outpath
        // opens a directory picker for the output.
        switch (v.getId()) {
            case R.id.iv_play:
                playPause();
                break;
            case R.id.save:
                // Nothing happens while outPath is still empty, which is the case until the
                // background step has started.
                if (!StringUtils.isEmpty(outPath)) {
                    // The screen stays open when save returns false, so the user can try again.
                    if (VTBStringUtils.save(mContext, outPath)) {
                        finish();
                    }
                }
                break;
            case R.id.cl_outpath: {
                // The picker opens as a dialog rooted at baseFilePath and sorts entries by name in
                // ascending order.
                PathSelector.build(mContext, MConstants.BUILD_DIALOG)
                        .setRootPath(baseFilePath)
                        .setAlwaysShowHandleFragment(true)
                        .setMaxCount(0)
                        .setSortType(MConstants.SORT_NAME_ASC)
                        .setTitlebarMainTitle(new FontBean("选择目录", 14, Color.WHITE))
                        .setTitlebarBG(mContext.getColor(R.color.color5e4))
                        .setHandleItemListeners(new CommonItemListener(new FontBean("选择", 16, Color.WHITE)) {
                            @Override
                            public boolean onClick(View view, TextView tvFunction, List<FileBean> pathList, String path, BasePathSelectFragment fragment) {
                                // The encoded file moves into the chosen directory, so Save uses
                                // it from there.
                                fragment.dismiss();
                                // The file keeps its name and only its directory changes. For
                                // example, with outPath .../tran/a.mp4 and path /x, moved is
                                // /x/a.mp4.
                                File moved = new File(path, new File(outPath).getName());
                                // If the move fails, outPath keeps pointing at the old file,
                                // although the label below still shows the chosen directory.
                                if (FileUtils.move(new File(outPath), moved)) {
                                    outPath = moved.getPath();
                                }
                                binding.tvOutpath.setText(path);
                                return false;
                            }
                        }).show();
                break;
            }
        }
    }


    private void initData() {
        //判断目录是否存在，不存在则创建目录
        File destDir = new File(outPath).getParentFile();
        // destDir is the directory part of outPath. It is created here if absent, which happens
        // only after encoding has ended.
        if (!destDir.exists()) {
            destDir.mkdirs();
        }
        binding.tvPath.setText(input);
        binding.tvFormte.setText(VTBStringUtils.lastName(input));
        // The dot is stripped, so if lastName gives ".mov", format becomes "mov".
        format = VTBStringUtils.lastName(input).replace(".", "");
        binding.tvFileName.setText(new File(input).getName());
        binding.tvOutpath.setText(outPath);
    }

    private void initVideo() {
        // A new player is made each time this runs, and onDestroy releases only the one held in
        // mVideoPlayer.
        mVideoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.setDataSource(this, input);
        // Controls are hidden because playback is driven only by the iv_play button through
        // playPause.
        binding.playerView.setUseController(false);
    }

    /**
     * mVideoPlayer exists only after encoding ends and initVideo has run; until then a tap does
     * nothing. isVideoPlaying holds the state the toggle moves to.
     */
    private void playPause() {
        if (mVideoPlayer == null) {
            return;
        }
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_denoise);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player exists only if encoding ended while the screen was alive, hence the null
        // check.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }
}
