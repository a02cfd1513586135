/*
 * Saves a crash report to local storage for later upload. The user id is merged into the given
 * parameters, and their crash text is joined with the printed stack trace of the throwable and
 * each cause in its chain. The report is written to a new file in the crash-log directory, and the
 * upload service is then started if the build is not a test channel and the directory holds any
 * file.
 */
package com.ralnozo.fans.utils.log;

import android.content.Context;
import android.content.Intent;

import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.data.ApiParams;
import com.ralnozo.fans.utils.ChannelUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

import photoselector.util.FileUtil;

public class CrashLogUtil {

    /**
     * 重要参数保存本地，后续上传
     */
    public static void saveCrashLog(Context context, ApiParams params, Throwable throwable) {
        // The user id is written into the caller's params object itself, so the change is visible
        // after this method returns.
        params.put("用户id", SharePrefrenceHelper.getInstance().getUserId());
        StringBuffer stringBuffer = new StringBuffer(params.getCrashParams());
        Writer writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        throwable.printStackTrace(printWriter);
        //用来获取出错的具体
        Throwable cause = throwable.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        // Closing the PrintWriter flushes the printed traces into the StringWriter before its text
        // is read.
        printWriter.close();
        stringBuffer.append(writer.toString());
        saveLog(context, stringBuffer.toString());
        dealCrashLog(context);
    }

    /**
     * 文件写入
     */
    private static void saveLog(Context context, String paramsString) {
        // Each report gets its own file, named by System.currentTimeMillis() with a .log suffix.
        File file = new File(FileUtil.INSTANCE.getCrashLogDir(context), System.currentTimeMillis() + ".log");
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new FileWriter(file), 1024);
            writer.write(paramsString);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The writer is flushed and closed in finally, so partly written text still reaches
            // the file after a write error.
            if (writer != null) {
                try {
                    writer.flush();
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void dealCrashLog(Context context) {
        try {
            // Upload happens only outside the test channel. Any exception during the check or the
            // service start is caught and ignored, so crash handling itself cannot throw from
            // here.
            if (!ChannelUtil.isTestChannel()) { // 非测试环境
                File dirFile = FileUtil.INSTANCE.getCrashLogDir(context);
                // 含有log日志文件
                if (dirFile != null && dirFile.listFiles() != null && dirFile.listFiles().length > 0) {
                    context.startService(new Intent(context, UploadLogService.class));
                }
            }
        } catch (Exception e) {
        }
    }
}
