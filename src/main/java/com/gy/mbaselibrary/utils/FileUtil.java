package com.gy.mbaselibrary.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.gy.mbaselibrary.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 文件工具
 */
public class FileUtil {
    /**
     * 用户可见的保存目录（需要存储权限）
     */
    public static final String CACHE_FOLDE = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    /**
     * 应用内部缓存目录（分享用）
     */
    public static final String CACHE_FOLDE_IN = App.getInstance().getCacheDir().getAbsolutePath();

    /**
     * 文件后缀，不带点，如 "pdf"
     */
    public static String getFileType(String pathOrUrl) {
        String s = pathOrUrl;
        int q = s.indexOf('?');
        if (q >= 0) {
            s = s.substring(0, q);
        }
        int dot = s.lastIndexOf('.');
        return dot >= 0 && dot > s.lastIndexOf('/') ? s.substring(dot + 1) : "";
    }

    /**
     * 下载 url 保存为 folder/fileName（子线程调用）
     */
    public static boolean saveUrlFile(String url, String fileName, String folder) {
        try {
            File dir = new File(folder);
            dir.mkdirs();
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            try {
                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return false;
                }
                InputStream in = conn.getInputStream();
                try {
                    OutputStream out = new FileOutputStream(new File(dir, fileName));
                    try {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                        }
                    } finally {
                        out.close();
                    }
                } finally {
                    in.close();
                }
                return true;
            } finally {
                conn.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 让文件管理器/媒体库能看到新文件
     */
    public static void tianjiaWenjianguanli(Context context, String filePath) {
        MediaScannerConnection.scanFile(context, new String[]{filePath}, null, null);
    }
}
