/*
 * Lets the user pick a video, preview it, choose a target container and an output folder, then
 * rewrites the file into that container with FFmpeg. startActivity passes the source path as the
 * "videoPath" extra. initView reads that path, sets the default output folder under the app's
 * videoEd/tran path, and hands the source to both the player and initData. Clicks go through
 * onClickCallback to play/pause, the format menu, the two pickers or transcode, and all of these
 * share the input, output and format fields. transcode stream-copies both tracks, so only the
 * container changes and nothing is re-encoded.
 */
package com.fenletia.three.ui.mime.transcod;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ThreadUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.max.yrzb.R;
import com.molihuan.pathselector.PathSelector;
import com.molihuan.pathselector.entity.FileBean;
import com.molihuan.pathselector.entity.FontBean;
import com.molihuan.pathselector.fragment.BasePathSelectFragment;
import com.molihuan.pathselector.listener.CommonItemListener;
import com.molihuan.pathselector.utils.MConstants;
import com.fenletia.three.databinding.ActivityTranscodBinding;
import com.fenletia.three.ui.mime.corp.VideoPlayer;
import com.fenletia.three.utils.GlideEngine;
import com.fenletia.three.utils.VTBStringUtils;
import com.fenletia.three.utils.VTBTimeUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TranscodActivity extends WrapperBaseActivity<ActivityTranscodBinding, BasePresenter> implements VideoPlayer.PlayerListener{

    /**
     * Preview player. It is created in initVideo, given a new source when the user picks another
     * video, and released in onDestroy.
     */
    private VideoPlayer mVideoPlayer;
    private String input;
    private String output;
    /**
     * Target container extension without its dot, for example "mkv". initData overwrites this
     * default with the source's own extension, and the format menu sets it after that.
     */
    private String format=".mp4";
    private boolean isVideoPlaying;
    private FFmpegHandler ffmpegHandler;

    /**
     * Pauses the preview, refuses a job whose target format matches the source, then builds an
     * FFmpeg command writing to output/视频转码<now>.<format>. For example, a .mov source with "mkv"
     * chosen becomes …/视频转码<now>.mkv. Because initData sets format to the source's extension,
     * nothing is written until a different format is picked from the menu.
     */
    private void transcode() {
        mVideoPlayer.setPlaying(false);
        // The dot is restored before comparing because format is kept without one, while the label
        // fills in lastName's result directly.
        if (("."+format).equals(VTBStringUtils.lastName(input))){
            ToastUtils.showShort("源格式不能与目标格式一致");
            return;
        }
        String filePath = output+File.separator+"视频转码"+VTBTimeUtils.getNowDate()+"."+format;
        // -vcodec copy and -acodec copy keep the encoded streams unchanged, so ffmpeg only
        // switches to the container named by the output extension. If that container can't hold
        // the source codecs, the run fails and onEnd receives a failing code.
        String[] cmd = VTBStringUtils.getFFmpegCmd("ffmpeg -i %s -vcodec copy -acodec copy %s", input, filePath);
        ffmpegHandler = new FFmpegHandler(new Handler());
        // A null cmd means no job starts and no wait dialog appears.
        if (ffmpegHandler!=null && cmd!=null){
            // Each callback that touches the wait dialog or finishes the screen first posts itself
            // to the UI thread through ThreadUtils.
            ffmpegHandler.executeSync(cmd, new OnHandleListener() {
                @Override
                public void onBegin() {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            WaitDialog.show("转换中...");
                        }
                    });
                }
                @Override
                public void onProgress(int progress, int progressTime) {

                }
                @Override
                public void onEnd(int resultCode, @NonNull String resultMsg) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            WaitDialog.dismiss();
                            // A failed run saves nothing. The activity closes only when
                            // VTBStringUtils.save reports success; otherwise it stays open with
                            // the dialog gone.
                            if (VTBStringUtils.save(mContext,filePath,resultCode)){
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


    /**
     * Creates the output folder if it is missing, fills the labels, and resets format to the
     * source's extension. It runs at startup and again after each new source is picked, so a new
     * pick discards any earlier format choice.
     */
    private void initData() {
        File file = new File(output);
        if(!file.exists()){
            file.mkdirs();
        }
        binding.tvPath.setText(input);
        binding.tvFormte.setText(VTBStringUtils.lastName(input));
        format=VTBStringUtils.lastName(input).replace(".","");

        binding.tvFileName.setText(new File(input).getName());
        binding.tvOutpath.setText(output);
    }

    private void initVideo() {
        mVideoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.setDataSource(this, input);
        mVideoPlayer.setPlayerListener(this);
        binding.playerView.setUseController(false);
    }

    /**
     * Toggles playback. When paused, it seeks to the current position before resuming. The icon
     * always shows the action the next tap will perform, so the play icon appears while paused.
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

    /**
     * Entry point for callers; initView reads the path back from the same "videoPath" extra.
     */
    public static void startActivity(Context context,String path ){
        Intent intent = new Intent(context, TranscodActivity.class);
        intent.putExtra("videoPath",path);
        context.startActivity(intent);
    }
    private void showDialog() {
        // The chosen label is stored in format without a dot and shown with one. Picking the
        // source's own format still makes transcode refuse the job.
        BottomMenu.show(new String[]{"mov", "mp4", "avi","mkv","3gp"})
                .setOnMenuItemClickListener(new OnMenuItemClickListener<BottomMenu>() {
                    @Override
                    public boolean onClick(BottomMenu dialog, CharSequence text, int which) {
                        format=text.toString();
                        binding.tvFormte.setText("."+format);
                        return false;
                    }
                });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_transcod);
    }
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // Default output folder, which the path picker can later replace.
        output = VtbFileUtil.getBaseFilePath(mContext, "videoEd"+File.separator+"tran");
        initToolBar("视频转码");
        setToolBarBg(null);

        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.mipmap.icon_back2);

        // input must be set before initVideo and initData, because both of them read it.
        input = getIntent().getStringExtra("videoPath");
        initVideo();
        initData();

        CoreManager.getInstance().register(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.iv_play:
                playPause();
                break;
            case R.id.save:
                transcode();
                break;
            case R.id.cl_formte:
                showDialog();
                break;
            // Both rows share one case and are then split by id: the first swaps the source video,
            // the second changes the output folder.
            case R.id.cl_path:
            case R.id.cl_outpath:
                if (v.getId()==R.id.cl_path){
                    // Album picker limited to a single video at least 3 seconds long.
                    EasyPhotos.createAlbum(mContext, false, true, new GlideEngine())
                            .onlyVideo()
                            .setVideoMinSecond(3)
                            .setCount(1)
                            .start(new SelectCallback() {
                                @Override
                                public void onResult(ArrayList<Photo> photos, boolean b) {
                                    // Takes the first result, refreshes the labels and format
                                    // through initData, then reloads the player with the new file.
                                    input=photos.get(0).path;
                                    initData();
                                    mVideoPlayer.setDataSource(mContext,input );
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }else {
                    // pick the output directory
                    PathSelector.build(mContext, MConstants.BUILD_DIALOG)
                            .setRootPath(output)
                            .setAlwaysShowHandleFragment(true)
                            .setMaxCount(0).setSortType(MConstants.SORT_NAME_ASC)
                            .setTitlebarMainTitle(new FontBean("选择目录", 14, Color.WHITE))
                            .setTitlebarBG(mContext.getColor(R.color.color5e4))
                            .setHandleItemListeners(new CommonItemListener(new FontBean("选择", 16, Color.WHITE)) {
                                @Override
                                public boolean onClick(View view, TextView tv_current_path, List<FileBean> selectResult, String currentFolderPath, BasePathSelectFragment fragment) {
                                    // The folder on screen when the 选择 button is pressed becomes
                                    // the new output; the selected items are not used. Because the
                                    // picker opens at output, the next visit starts from that
                                    // folder.
                                    fragment.dismiss();
                                    output = currentFolderPath;
                                    binding.tvOutpath.setText(currentFolderPath);
                                    return false;
                                }
                            }).show();
                }
            break;
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released only after the base class has handled destruction, and only if
        // initVideo created it.
        super.onDestroy();
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }
}
