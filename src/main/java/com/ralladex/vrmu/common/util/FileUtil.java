/*
 * Builds and creates app directories on external storage, deletes files and directory trees, and
 * derives names, extensions and sizes from path strings. Most directory getters return null when
 * storage is not mounted, otherwise build a path under the VrMu root from getAppDir and hand it to
 * mkdirs, which creates it if missing and returns the path. getAppFile and getAppFileDir instead
 * use the application's own files directories through AppDelegateManager. Deletion goes through
 * delete, which dispatches to deleteFile or the recursive deleteDirectory, with results logged
 * through L.
 */
package com.ralladex.vrmu.common.util;

import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.caijia.social.net.MD5;
import com.ralladex.vrmu.common.delegate.AppDelegateManager;

import java.io.File;
import java.io.IOException;

/**
 * 文件管理工具类
 */
public class FileUtil {
    private static final String LRC = ".lrc";

    /**
     * 判断SDCard
     *
     * @return SDCard
     */
    public static boolean isMountSdCard() {
        // Requires both the mounted state and non-removable storage, unlike isSDCardMounted, which
        // checks only the mounted state.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && !Environment.isExternalStorageRemovable();
    }

    /**
     * VrMu子目录路径
     *
     * @return path VrMu子目录路径
     */
    private static String getAppDir() {
        if (isMountSdCard() && Environment.getExternalStorageDirectory().canWrite()) {
            // Root for the directory getters, the external storage root plus /VrMu; null when
            // storage is unmounted or not writable.
            String path = Environment.getExternalStorageDirectory() + "/" + "VrMu";
            return path;
        }
        return null;
    }

    /**
     * @param fileName 文件名
     * @return
     */
    public static String getMD5FileName(String fileName) {
        return MD5.getMD5(fileName);
    }

    /**
     * 获取文件名MD5
     *
     * @param uuid
     * @param track
     * @return
     */
    public static String getFileName(String uuid, int track) {
        // The track number is appended as text before hashing, so uuid "a" with track 1 hashes
        // "a1".
        return MD5.getMD5(uuid + track);
    }

    /**
     * 音乐目录
     *
     * @return
     */
    public static String getMusicDir() {
        if (getAppDir() == null) return null;
        // The root has no trailing slash and this adds "/Music/", so the song, mv and video
        // getters append their names directly, giving for example .../VrMu/Music/song.
        String path = getAppDir() + "/Music/";
        return mkdirs(path);
    }

    /**
     * 礼物目录
     *
     * @return
     */
    public static String getGiftgDir() {
        if (!isMountSdCard()) return null;
        String path = getAppDir() + "/gift";
        return mkdirs(path);
    }

    /**
     * 音乐歌曲目录
     *
     * @return
     */
    public static String getMusicSongDir() {
        if (!isMountSdCard()) return null;
        String path = getMusicDir() + "song";
        return mkdirs(path);
    }

    /**
     * 音乐MV目录
     *
     * @return
     */
    public static String getMusicMVDir() {
        if (!isMountSdCard()) return null;
        String path = getMusicDir() + "mv";
        return mkdirs(path);
    }

    /**
     * 音乐视频目录
     *
     * @return
     */
    public static String getMusicVideoDir() {
        if (!isMountSdCard()) return null;
        String path = getMusicDir() + "video";
        return mkdirs(path);
    }

    /**
     * 歌词目录
     *
     * @return
     */
    public static String getLrcDir() {
        if (!isMountSdCard()) return null;
        String path = getAppDir() + "/Lyric/";
        return mkdirs(path);
    }

    /**
     * 直播目录
     *
     * @return
     */
    public static String getLiveDir() {
        if (!isMountSdCard()) return null;
        String path = getAppDir() + "/Live";
        return mkdirs(path);
    }

    /**
     * 专辑目录
     *
     * @return
     */
    public static String getAlbumDir() {
        if (!isMountSdCard()) return null;
        String path = getAppDir() + "/Album/";
        return mkdirs(path);
    }

    /**
     * 创建文件夹
     *
     * @param path
     * @return
     */
    private static String mkdirs(String path) {
        File file = new File(path);
        if (!file.exists()) {
            // The result of mkdirs is ignored; the path is returned whether or not creation
            // succeeded.
            file.mkdirs();
        }
        return path;
    }

    /**
     * 检测文件是否存在
     *
     * @param filePath
     * @return
     */
    public static boolean exists(String filePath) {
        File file = new File(filePath);
        return file.exists();
    }

    /**
     * 录制目录
     *
     * @return
     */
    public static String getRecordDir() {
        if (!isMountSdCard()) return null;
        String path = getAppDir() + "/Record/";
        return mkdirs(path);
    }

    /**
     * 截屏目录
     *
     * @return
     */
    public static String getScreenShotDir() {
        if (!isMountSdCard()) return null;
        String path = getAppDir() + "/ScreenShot/";
        return mkdirs(path);
    }

    /**
     * 删除文件或文件夹
     *
     * @param path
     * @return
     */
    public static boolean delete(String path) {
        File f = new File(path);
        if (!f.exists()) {
            L.e("删除文件失败:" + path + "不存在！");
            return false;
        } else {
            // Anything that exists and is not a plain file is handed to deleteDirectory.
            if (f.isFile())
                return deleteFile(path);
            else
                return deleteDirectory(path);
        }
    }

    /**
     * 删除单个文件
     *
     * @param filePath
     * @return
     */
    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                L.e("删除单个文件" + filePath + "成功！");
                return true;
            } else {
                L.e("删除单个文件" + filePath + "失败！");
                return false;
            }
        } else {
            L.e("删除单个文件失败：" + filePath + "不存在！");
            return false;
        }
    }

    /**
     * 删除目录及目录下的文件
     *
     * @param dir 要删除的目录的文件路径
     * @return 目录删除成功返回true，否则返回false
     */
    public static boolean deleteDirectory(String dir) {
        // 如果dir不以文件分隔符结尾，自动添加文件分隔符
        if (!dir.endsWith(File.separator))
            dir = dir + File.separator;
        File dirFile = new File(dir);
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if ((!dirFile.exists()) || (!dirFile.isDirectory())) {
            L.e("删除目录失败：" + dir + "不存在！");
            return false;
        }
        boolean flag = true;
        // 删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        // Children are deleted depth first, and the loop stops at the first failure, leaving the
        // remaining entries and this directory in place.
        for (int i = 0; i < files.length; i++) {
            // 删除子文件
            if (files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag)
                    break;
            } // 删除子目录
            else if (files[i].isDirectory()) {
                flag = deleteDirectory(files[i]
                        .getAbsolutePath());
                if (!flag)
                    break;
            }
        }
        if (!flag) {
            L.e("删除目录失败！");
            return false;
        }
        // 删除当前目录
        if (dirFile.delete()) {
            L.e("删除目录" + dir + "成功！");
            return true;
        } else {
            return false;
        }
    }

    /**
     * 检测文件存在于SD卡
     *
     * @param file
     * @return boolean
     */
    public static boolean checkFileIsHere(String file) {
        File f = new File(file);
        return f.exists();
    }

    /**
     * 获音视频文件的类型
     *
     * @param url
     * @return
     */
    public static String getResourceFormat(String url) {
        String result = "";
        // With no dot the index is -1 and the whole url is kept. For ".../track.mp3?x=1" the text
        // after the dot is "mp3?x=1", which the removals below turn into "mp3x1".
        int index = url.lastIndexOf(".");
        int length = url.length();
        result = url.substring(index + 1, length);
        result = result.replace("-", "");
        result = result.replace("?", "");
        result = result.replace("=", "");
        result = result.replace("&", "");
        return result;
    }

    public static String getFileName(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        if (path.lastIndexOf("/") == -1 || path.lastIndexOf(".") == -1) {
            return "";
        }

        // For "/a/b/song.mp3", ended is "mp3" and the name is "song"; replace removes every
        // occurrence of ".mp3" in the last segment, not only the final one.
        String ended = path.substring(path.lastIndexOf(".") + 1, path.length());
        String fileName = path.substring(path.lastIndexOf("/") + 1).replace("." + ended, "");
        return fileName;
    }

    /**
     * 格式化文件大小
     *
     * @param fileSize
     * @return
     */
    public static String formatFileSize(long fileSize) {
        if (fileSize > 0) {
            // Each step divides by 1024, and the first unit whose next step falls below 1 is used:
            // 1536 gives "1.50K", 500 gives "500Byte", 0 or negative gives "0K". String.format
            // uses the default locale's decimal separator.
            double kiloByte = fileSize / 1024.00;
            if (kiloByte < 1 && kiloByte > 0) {
                return fileSize + "Byte";
            }
            double megaByte = kiloByte / 1024.00;
            if (megaByte < 1) {
                return String.format("%.2f", kiloByte) + "K";
            }

            double gigaByte = megaByte / 1024.00;
            if (gigaByte < 1) {
                return String.format("%.2f", megaByte) + "M";
            }

            double teraBytes = gigaByte / 1024.00;
            if (teraBytes < 1) {
                return String.format("%.2f", gigaByte) + "G";
            }

            return String.format("%.2f", teraBytes) + "T";
        }
        return "0K";
    }

    public static String getGifeFilePath(String url) {
        String path = "" + getGiftgDir();
        String fileName = url.substring(url.lastIndexOf("/"), url.length() - 4);
        return path + fileName;
    }


    public static boolean checkIsImageFile(String fileName) {
        // Case-insensitive check on the text after the last dot; a name without a dot is compared
        // as a whole.
        String extName = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length()).toLowerCase();
        return extName.equals("jpg") ||
                extName.equals("png") ||
                extName.equals("gif") ||
                extName.equals("jpeg") ||
                extName.equals("bmp");
    }

    public static String getFileNameX(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }

        if (!path.contains("/")) {
            return "";
        }

        // Expects a dot after the last slash: "/a/b/song.mp3" gives "song".
        return path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf("."));
    }

    public static boolean isSDCardMounted() {
        return Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED);
    }


    /**
     * 获取文件,注意只能是Receiver Activity Service Application Provider
     *
     * @param fileName 文件名
     * @param dir      文件目录
     * @param create   不存在是创建
     * @return
     */
    public static File getAppFile(String fileName, @Nullable String dir, boolean create) {
        if (TextUtils.isEmpty(fileName))
            return null;
        File appFileDir = getAppFileDir(dir);
        if (appFileDir == null)
            return null;

        File file = new File(appFileDir, fileName);
        // An existing directory with this name counts as not existing, and creating a file over it
        // fails, so the method then returns null.
        boolean exists = (file.exists() && !file.isDirectory());
        if (create && !exists)
            try {
                // Only reached when no file exists; the file is returned only if it already
                // existed or was created here.
                exists = file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        return exists ? file : null;
    }

    /**
     * 获取文件目录,注意只能是Receiver Activity Service Application Provider
     *
     * @param dirName 子目录名字
     * @return
     */
    private static File getAppFileDir(@Nullable String dirName) {
        File appDir;
        if (isSDCardMounted()) {
            // External storage gets the named subdirectory, while the internal fallback returns
            // the files root without dirName; a null or missing directory is reported as null.
            appDir = AppDelegateManager.getApplicationContext().getExternalFilesDir(dirName);
        } else {
            appDir = AppDelegateManager.getApplicationContext().getFilesDir();
        }
        if (appDir == null || !appDir.exists())
            return null;
        return appDir;
    }


}
