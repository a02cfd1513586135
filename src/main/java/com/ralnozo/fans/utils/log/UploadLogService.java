/*
 * A started Service that uploads the crash-log files one at a time and then stops itself.
 * onStartCommand takes a snapshot of the directory and posts UploadNext. Each UploadNext message
 * uploads the file at uploadIndex, and that upload's callback posts UploadNext again, whether it
 * succeeds or fails. Once the index passes the end, UploadComplete clears the running flag and
 * calls stopSelf. A file is deleted only after a successful response, so a failed file stays for a
 * later run.
 */
package com.ralnozo.fans.utils.log;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.http.ServerInterface;
import com.ralnozo.fans.utils.LogUtils;

import java.io.File;

import okhttp3.MediaType;

import photoselector.util.FileUtil;

public class UploadLogService extends Service {
    /**
     * Set at the start of a run and cleared on UploadComplete, so a start request that arrives
     * mid-run does not restart the upload.
     */
    private boolean isRuning = false;
    private static final int UploadComplete = 0X01;
    private static final int UploadNext = 0X02;
    /**
     * The directory snapshot taken at start; files written later are not part of this run.
     */
    private File[] uploadFiles;
    private int uploadIndex = 0;
    /**
     * A no-argument Handler binds to the Looper of the thread that creates the service, so upload
     * steps and index changes run on that one thread in order.
     */
    private Handler mUploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UploadComplete:
                    isRuning = false;
                    stopSelf();
                    break;
                case UploadNext:
                    // For example, with 3 files, indexes 0, 1 and 2 are uploaded in turn, and the
                    // fourth UploadNext finds 3 is not less than 3 and posts UploadComplete.
                    if (uploadIndex < uploadFiles.length) {
                        uploadFile(uploadFiles[uploadIndex++]);
                    } else {
                        mUploadHandler.sendEmptyMessage(UploadComplete);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 防止重复服务开启
        if (!isRuning) {
            // The flag is set before any work is queued, so a second start request that arrives
            // while this run is queued is ignored.
            isRuning = true;
            File dirFile = FileUtil.INSTANCE.getCrashLogDir(UploadLogService.this);
            if (dirFile != null) {
                uploadFiles = dirFile.listFiles();
                if (uploadFiles != null && uploadFiles.length > 0) {
                    uploadIndex = 0;
                    mUploadHandler.sendEmptyMessage(UploadNext);
                } else {
                    // An empty or unreadable directory ends the run at once through the same
                    // UploadComplete path.
                    mUploadHandler.sendEmptyMessage(UploadComplete);
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 上传文件 参数回调
     */
    private void uploadFile(final File file) {
        LogUtils.e("上传log文件",file.getAbsolutePath());
        OkHttpHelper mOkHttpHelper = OkHttpHelper.getInstance();
        mOkHttpHelper.url(ServerInterface.AppLog);
        // The file is sent as multipart field "file" under its own name; the progress callback
        // does nothing.
        mOkHttpHelper.add("file", file.getName(), file, MediaType.parse("multipart/form-data"), (progress, done, docSize, transferSpeed, speed) -> {
        });
        mOkHttpHelper.post().setCallBack(this,new OkHttpHelper.CallBack(){
            @Override
            public void onResponse(String result) {
                // A file is removed only after the server responds. In both callbacks the next
                // upload is triggered, so one failure does not halt the rest of the queue.
                file.delete();
                mUploadHandler.sendEmptyMessage(UploadNext);
                LogUtils.e("上传log文件",file.getAbsolutePath()+"上传成功");
            }

            @Override
            public void onFailure(String code, String msg) {
                mUploadHandler.sendEmptyMessage(UploadNext);
                LogUtils.e("上传log文件",file.getAbsolutePath()+"上传失败");
            }
        });
    }
}
