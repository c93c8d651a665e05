/*
 * Captures this process's logcat output into a dated file, and appends timestamped lines to any
 * given file. getInstance builds one shared helper on the application context and creates a log
 * directory under external app storage, or under internal storage when external is unavailable.
 * start launches a daemon LogDumper thread that runs logcat filtered to this pid and copies each
 * line into the file until the stream ends. Calling start again while that thread is alive does
 * nothing.
 */
package com.seltazo.hxz;

import android.content.Context;
import android.os.Process;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日志记录：start() 把本进程的 logcat 输出写进应用目录下 log/ 里的文件；
 * writeTxtToFile 把一行文字追加到指定文件
 */
public class LogcatHelper {

    private static final String TAG = "LogcatHelper";

    private static LogcatHelper instance;

    private final String logDir;
    private LogDumper logDumper;

    private LogcatHelper(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable, hence the fallback
        // to the internal files directory.
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        logDir = new File(base, "log").getAbsolutePath();
        new File(logDir).mkdirs();
    }

    public static synchronized LogcatHelper getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context rather than the caller's, so the long-lived singleton
            // never holds on to an Activity.
            instance = new LogcatHelper(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * 开始记录（已在记录时不重复开始）
     */
    public synchronized void start() {
        if (logDumper == null || !logDumper.isAlive()) {
            // The date is fixed when the thread starts, so a thread still alive past midnight
            // keeps writing to the earlier day's file.
            String fileName = "logcat-" + new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()) + ".log";
            logDumper = new LogDumper(String.valueOf(Process.myPid()), new File(logDir, fileName));
            logDumper.start();
        }
    }

    /**
     * 把一行文字（带时间）追加到 path 目录下的 fileName 文件，目录不存在时创建
     */
    public void writeTxtToFile(String content, String path, String fileName) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        // Opened in append mode, so repeated calls add lines. Each line is "time content" ended
        // with CRLF, and an IOException is only logged, never thrown.
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName), true)) {
            out.write((time + " " + content + "\r\n").getBytes("UTF-8"));
        } catch (IOException e) {
            Log.e(TAG, "写日志文件失败: " + e);
        }
    }

    private static class LogDumper extends Thread {
        private final String pid;
        private final File file;

        LogDumper(String pid, File file) {
            super("LogDumper");
            // Being a daemon, this thread does not keep the process from exiting.
            setDaemon(true);
            this.pid = pid;
            this.file = file;
        }

        @Override
        public void run() {
            java.lang.Process logcat = null;
            try {
                logcat = Runtime.getRuntime().exec(new String[]{"logcat", "-v", "time", "--pid=" + pid});
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(logcat.getInputStream()), 1024);
                     FileOutputStream out = new FileOutputStream(file, true)) {
                    String line;
                    // readLine returns null once logcat's output closes, which ends the loop; the
                    // finally block then destroys the child process.
                    while ((line = reader.readLine()) != null) {
                        out.write((line + "\n").getBytes("UTF-8"));
                    }
                }
            } catch (IOException e) {
                Log.e(TAG, "logcat 记录失败: " + e);
            } finally {
                if (logcat != null) {
                    logcat.destroy();
                }
            }
        }
    }
}
