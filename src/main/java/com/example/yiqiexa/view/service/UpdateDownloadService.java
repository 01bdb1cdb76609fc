/*
 * Downloads an update APK whose URL and version arrive as Intent extras, shows its progress in one
 * notification, and hands the finished file to the system package installer. onStartCommand reads
 * the extras, then initNotification creates the channel and the shared builder. downloadApk then
 * checks that the target file stays inside the update cache directory and starts DownLoadManager
 * with a ProgressCallBack. The callbacks reuse mBuilder and mNotificationManager to rewrite the
 * same notification id. On success they either launch the installer at once when the app is in the
 * foreground or attach an install PendingIntent for later. The "isDownLoading" flag in the default
 * SPUtils store is set to false on a rejected path, on error, and on a success whose file exists.
 */
package com.example.yiqiexa.view.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.yiqiexa.MyApplication;
import com.example.yiqiexa.R;
import com.example.yiqiexa.network.DownLoadManager;
import com.example.yiqiexa.network.ProgressCallBack;
import com.example.yiqiexa.view.utils.AndroidUtils;
import com.example.yiqiexa.view.utils.FileUtils;

import java.io.File;
import java.io.IOException;

public class UpdateDownloadService extends Service {

    public static final String CHANNEL_ID = "snowUpdate";
    public static final String CHANNEL_NAME = "SnowUpdate";
    /**
     * The service is itself a Context, so this reference serves the notification, FileProvider and
     * activity launches below.
     */
    private Context mContext = this;
    private NotificationManager mNotificationManager; //消息通知管理类
    private NotificationCompat.Builder mBuilder;    //消息通道构造器
    /**
     * Every notify and cancel in this class uses this one id, so each update replaces the previous
     * notification instead of adding a new one.
     */
    private static final int NOTIFY_ID = 1012;

    /**
     * Extra keys read by onStartCommand; the version is only used to build the file name
     * bige_<version>.apk.
     */
    public static final String APK_URL = "apk_url";
    public static final String APK_VERSION = "apk_version";
    private String apkUrl = "";
    private String apkVersion = "";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null Intent, which the system can pass when it restarts the service, skips the extras
        // and reuses whatever apkUrl and apkVersion already hold.
        if (intent != null) {
            if (intent.hasExtra(APK_URL)) {
                apkUrl = (String) intent.getExtras().get(APK_URL);
            }
            if (intent.hasExtra(APK_VERSION)) {
                apkVersion = (String) intent.getExtras().get(APK_VERSION);
            }
        }
        // Must run before downloadApk, since the path guard and every download callback use the
        // mNotificationManager and mBuilder that this sets.
        initNotification(); //初始化消息通知
        downloadApk(); //开始下载apk
        return super.onStartCommand(intent, flags, startId);
    }

    //-----------------------------------------------下载体---------------------------------
    private int lastProgress = 0;

    private void downloadApk() {
        //左侧下载目录，右侧文件名（带版本号）
        final String destFileDir = FileUtils.getDiskCacheDir(MyApplication.getInstance(), "update");
        // For apkVersion "2.1.0" the file is bige_2.1.0.apk inside destFileDir.
        final String destFileName = "bige_" + apkVersion + ".apk";
        // apkVersion comes from the Intent, so a value such as "../x" could point the file outside
        // destFileDir; such a path clears the downloading flag, removes the notification and stops
        // the service without downloading.
        if (!isInsideDir(destFileDir, new File(destFileDir + "/" + destFileName))) {
            SPUtils.getInstance().put("isDownLoading", false);
            mNotificationManager.cancel(NOTIFY_ID);
            stopSelf();
            return;
        }
        // The callback is given the same directory and file name that onSuccess later opens.
        DownLoadManager.getInstance().load(apkUrl, new ProgressCallBack(destFileDir, destFileName) {
            @Override
            public void onSuccess(Object result) {
                File apkFile = FileUtils.getFileByPath(destFileDir + "/" + destFileName);
                // If no file is at the expected path, the method returns here, leaving the
                // notification, the flag and the service as they are.
                if (!apkFile.exists()) {
                    return;
                }
                SPUtils.getInstance().put("isDownLoading", false);
                if (AndroidUtils.isAppOnForeground(mContext)) {
                    //若软件处于前台，直接安装
                    mBuilder.setContentTitle("下载完成")
                            .setProgress(100, 100, false)
                            .setWhen(System.currentTimeMillis());//设置通知时间
                    Notification notification = mBuilder.build(); //获取构建好的Notification
                    // Assigning flags replaces the FLAG_ONGOING_EVENT that setOngoing(true) put
                    // there, so this final notification can be dismissed.
                    notification.flags = Notification.FLAG_AUTO_CANCEL;  //设置这个标志当用户单击面板就可以让通知将自动取消
                    mNotificationManager.notify(NOTIFY_ID, notification);
                    // The completed state is posted and then removed right away, because in this
                    // branch the installer screen opens next.
                    mNotificationManager.cancel(NOTIFY_ID); //弹出后删除消息通知
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // From Android 8.0 installing needs the unknown-sources permission;
                        // without it only a toast is shown and no installer starts, though the
                        // service still stops below.
                        if (getPackageManager().canRequestPackageInstalls()) {

                            installApk(AndroidUtils.getPackageName(mContext) + ".fileprovider", apkFile);
                        } else {
                            //没有安装未知应用来源的权限，提示用户授予
                            ToastUtils.showShort("请授予安装权限");
                        }
                    } else {
                        installApk(AndroidUtils.getPackageName(mContext) + ".fileprovider", apkFile);
                    }
                } else {
                    //若软件处于后台，出现通知，点击后安装
                    if (mBuilder != null) {
                        // Wraps the install Intent so that tapping the notification opens the
                        // installer after the service has stopped.
                        PendingIntent pendingIntent = PendingIntent.getActivity(mContext,
                                0, getInstallIntent(AndroidUtils.getPackageName(mContext) + ".fileprovider", apkFile),
                                0);
                        mBuilder.setContentTitle("下载完成")
                                .setContentText("点击安装")
                                .setProgress(100, 100, false)
                                .setWhen(System.currentTimeMillis())
                                .setContentIntent(pendingIntent);
                        Notification notification = mBuilder.build(); //获取构建好的Notification
                        notification.flags = Notification.FLAG_AUTO_CANCEL;  //设置这个标志当用户单击面板就可以让通知将自动取消
                        mNotificationManager.notify(NOTIFY_ID, notification);
                    }
                }
                // Reached on both branches once the file was found, so the service ends after the
                // result is shown or the installer launched.
                stopSelf();
            }

            @Override
            public void progress(long progress, long total) {
                // Percentage truncated to an int: 512 of 2048 bytes gives 0.25 * 100 = 25.
                int curr = (int) (progress * 1.0F / total * 100);   //下载进度的百分比
                Log.e("下载进度====", "" + curr);
                //进度更新
                if (curr > lastProgress) {  //每有百分之一的进度变化就出来刷新一次
                    // lastProgress starts at 0, so reports of 0% never post here; the initial 0%
                    // text comes from getNotificationBuilder.
                    lastProgress = curr;
                    if (mBuilder != null) {
                        mBuilder.setContentTitle("正在更新...")
                                .setContentText("下载进度:" + curr + "%")
                                .setProgress(100, curr, false)     //更新进度条
                                .setWhen(System.currentTimeMillis());
                        Notification notification = mBuilder.build(); //获取构建好的Notification
                        notification.flags = Notification.FLAG_ONGOING_EVENT;   //用户不可以解除通知
                        mNotificationManager.notify(NOTIFY_ID, notification);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Clears the downloading flag and rewrites the same notification as a dismissible
                // error message.
                SPUtils.getInstance().put("isDownLoading", false);
                if (mBuilder != null) {
                    mBuilder.setContentTitle("下载出错")
                            .setContentText("请重试")
                            .setWhen(System.currentTimeMillis());
                    Notification notification = mBuilder.build(); //获取构建好的Notification
                    notification.flags = Notification.FLAG_AUTO_CANCEL;  //设置这个标志当用户单击面板就可以让通知将自动取消
                    mNotificationManager.notify(NOTIFY_ID, notification);
                }
            }
        });
    }

    /**
     * Resolves both paths canonically, collapsing ".." segments and symbolic links, and accepts
     * the file only if its path starts with the directory path plus a separator.
     */
    private static boolean isInsideDir(String dir, File file) {
        try {
            String base = new File(dir).getCanonicalPath();
            String path = file.getCanonicalPath();
            // The separator is appended so a sibling such as /cache/update2/a.apk does not pass
            // for /cache/update; /cache/update/../a.apk canonicalizes to /cache/a.apk and fails.
            return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            // If either path cannot be resolved the file is treated as outside, which makes
            // downloadApk abort.
            return false;
        }
    }

    /**
     * 安装apk
     */
    public void installApk(String authority, File apkFile) {
        // Launches the installer now; NEW_TASK is needed because startActivity is called from a
        // service rather than an Activity.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        Uri data;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) //在Android7.0 之上需要做的容错操作
        {
            data = FileProvider.getUriForFile(mContext, authority, apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            data = Uri.fromFile(apkFile);
        }

        intent.setDataAndType(data, "application/vnd.android.package-archive");
        mContext.startActivity(intent);
    }

    /**
     * 获取安装apk的intent
     */
    public Intent getInstallIntent(String authority, File apkFile) {
        // Builds the same Intent as installApk but returns it unsent, for the background
        // notification's PendingIntent.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        Uri data;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) //在Android7.0 之上需要做的容错操作
        {
            data = FileProvider.getUriForFile(mContext, authority, apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            data = Uri.fromFile(apkFile);
        }

        intent.setDataAndType(data, "application/vnd.android.package-archive");
        return intent;
    }

    //--------------------------------------------消息通知处理---------------------------------------------
    private void initNotification() {
        // Creates the channel on Android 8.0 and later, stores the shared builder and posts the
        // initial 0% notification.
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE); //获取消息通知服务实例
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) //针对Android8.0或更高
        {
            // IMPORTANCE_LOW with vibration and lights off keeps the repeated progress updates
            // silent; creating an existing channel again is allowed.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            channel.enableVibration(false);
            channel.enableLights(false);
            mNotificationManager.createNotificationChannel(channel);
        }
        mBuilder = getNotificationBuilder(); //获取构建器实例
        mNotificationManager.notify(NOTIFY_ID, mBuilder.build()); //发送通知, id为常数, 以后还会调用
    }

    private NotificationCompat.Builder getNotificationBuilder() {
        // Template for all later states: the callbacks change title, text, progress and time on
        // this same builder, so fields they do not overwrite carry over between updates.
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("正在更新...")  //设置通知标题内容
                .setContentText("下载进度:0%")   //设置通知的内容文本
                .setSmallIcon(R.mipmap.icon_app)//设置通知中的小图标资源
                .setWhen(System.currentTimeMillis())//设置事件发生时间
                .setAutoCancel(false)   //点击后不取消
                .setOngoing(true);    //用户不可以解除通知
    }

}
