/*
 * Progress is read from ffmpeg's log on stderr: the first Duration line sets the length, and each
 * time= line is a share of it. So Duration 00:01:40.00 with time=00:00:25.00 reports 25, capped at
 * 100. Lines before any Duration report nothing.
 */
package com.frank.ffmpeg.handler;

import android.os.Handler;

import com.frank.ffmpeg.listener.OnHandleListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the FFmpeg module (com.frank.ffmpeg), not served: runs the system's ffmpeg program
 * with the given arguments on the calling thread and reads its log for progress.
 */
public class FFmpegHandler {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    // 回调直接在调用线程上发给监听者，不经 Handler
    public FFmpegHandler(Handler handler) {
    }

    public void executeSync(String[] cmd, OnHandleListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList(cmd));
        args.add(1, "-nostdin");
        // The app's FFmpeg build takes -nr; Debian's FFmpeg names that encoder option -noise_reduction.
        Collections.replaceAll(args, "-nr", "-noise_reduction");
        listener.onBegin();
        double duration = 0;
        String last = "";
        int code;
        try {
            Process process = new ProcessBuilder(args).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getErrorStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.isEmpty()) {
                        continue;
                    }
                    last = line;
                    listener.onMsg(line);
                    Matcher d = DURATION.matcher(line);
                    if (duration == 0 && d.find()) {
                        duration = seconds(d);
                    }
                    Matcher t = TIME.matcher(line);
                    if (duration > 0 && t.find()) {
                        listener.onProgress((int) Math.min(100, seconds(t) * 100 / duration), (int) duration);
                    }
                }
            }
            code = process.waitFor();
        } catch (IOException e) {
            code = -1;
            last = String.valueOf(e.getMessage());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            code = -1;
            last = "interrupted";
        }
        // onEnd comes once per call, with the exit code and the last non-empty log line. It gets
        // -1 and the error text when the process cannot start or the wait is interrupted.
        listener.onEnd(code, last);
    }

    private static double seconds(Matcher m) {
        return Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60 + Double.parseDouble(m.group(3));
    }
}
