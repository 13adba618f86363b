/*
 * Wraps a MinIO client in one shared instance that uploads, lists, downloads and deletes objects
 * in one of three buckets chosen by file type. init must run first: it builds the client and
 * stores the endpoint and private flag that every later call reads. Until then each operation
 * reports "no init" and returns. Each operation maps its FileEnum to a bucket name and drops the
 * "open" prefix in private mode. It then runs the client call inside a Runnable handed to
 * BackgroundExecutor and reports success or the exception message to the listener from there.
 * Listing results come back as FileBean objects carrying a URL built from the endpoint, bucket and
 * object name.
 */
package com.brabevel.yyosssdklibrary.SDK;

import android.text.TextUtils;
import android.util.Log;

import io.minio.MinioClient;
import io.minio.Result;
import io.minio.messages.Item;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class YYOSSSDK {


    //服务器ip
    private String IP;

    /**
     * Bucket names for public mode; in private mode the "open" prefix is removed, so openimage
     * becomes image, openfile becomes file and openvideo becomes video.
     */
    private static final String FolderImage = "openimage";
    private static final String FolderFile = "openfile";
    private static final String FolderVideo = "openvideo";

    /**
     * Created eagerly when the class loads; together with the private constructor this makes the
     * one instance that getInstance hands out.
     */
    private static final YYOSSSDK ourInstance = new YYOSSSDK();

    public static YYOSSSDK getInstance() {
        return ourInstance;
    }

    private YYOSSSDK() {
    }

    /**
     * Null until init succeeds; each operation checks it first and answers "no init" without
     * touching the network while it is null.
     */
    private MinioClient mMinioClient;
    /**
     * Set by init and read inside every background task to pick the private bucket names.
     */
    private boolean mIsPrivate = false;

    /**
     * 初始化
     *
     * @param accessKey      账号key
     * @param secretKey      密钥
     * @param isPrivate      是否私有化
     * @param onInitListener 初始化监听
     */
    public void init(String accessKey, String secretKey, boolean isPrivate, OnOssInitListener onInitListener) {
        try {
            // The endpoint comes from the oss.endpoint system property, falling back to a built-in
            // default; it is also the prefix of every URL this class hands back.
            IP = System.getProperty("oss.endpoint", "http://203.0.113.10:9000");
            // If the client constructor throws, mMinioClient keeps its previous value and the
            // listener gets the failure message, though IP has already been replaced by then.
            mMinioClient = new MinioClient(IP, accessKey, secretKey);
            mIsPrivate = isPrivate;
            // The listener is called without a null check on both paths, so callers must pass one.
            onInitListener.result(true, "初始化成功！");
        } catch (Exception e) {
            e.printStackTrace();
            onInitListener.result(false, "初始化失败：" + e.getMessage());
        }
    }


    //文件类型
    public enum FileEnum {
        Image,
        File,
        Video,
    }


    public interface OnOssInitListener {
        void result(boolean isSuccess, String message);
    }

    /**
     * 上传oss
     *
     * @param fileEnum        文件类型
     * @param fileName        文件名字（带后缀）
     * @param filePath        文件路径
     * @param onOssResultListener 结果监听
     */
    public void upload(FileEnum fileEnum, String fileName, String filePath, OnOssResultListener onOssResultListener) {
        // The guard runs on the caller's thread, so the "no init" answer arrives before anything
        // is queued; its url argument is null.
        if (mMinioClient == null) {
            if (onOssResultListener != null) {
                onOssResultListener.result(false, "no init", null);
            }
            return;
        }
        // Everything below runs in the Runnable given to BackgroundExecutor, so the listener is
        // called from inside that task rather than from upload itself.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Starts at the image bucket; the switch then overwrites it for each of the
                    // three enum constants.
                    String dirName = FolderImage;
                    switch (fileEnum) {
                        case Image:
                            dirName = FolderImage;
                            break;
                        case File:
                            dirName = FolderFile;
                            break;
                        case Video:
                            dirName = FolderVideo;
                            break;
                    }
                    // replaceAll removes every "open" match, e.g. openvideo becomes video.
                    if (mIsPrivate) {
                        dirName = dirName.replaceAll("open", "");
                    }
                    // Uploads the local file at filePath as object fileName in bucket dirName.
                    mMinioClient.putObject(dirName, fileName, filePath);
                    if (onOssResultListener != null) {
                        // Builds the URL from the endpoint, not from the client; with endpoint E,
                        // Image type, private mode and a.png this gives E/image/a.png, and in
                        // public mode E/openimage/a.png.
                        String url = IP + "/" + dirName + "/" + fileName;
                        onOssResultListener.result(true, "上传成功！", url);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (onOssResultListener != null) {
                        // Failures here pass an empty string as url, while the no-init path passes
                        // null.
                        onOssResultListener.result(false, "上传失败：" + e.getMessage(), "");
                    }
                }
            }
        });
    }


    public interface OnOssResultListener {
        void result(boolean isSuc, String message, String url);
    }

    public interface OnOssSearchListener {
        void result(boolean isSuc, String message, List<FileBean> list);
    }


    /**
     * 浏览文件列表
     */
    public void searchList(FileEnum fileEnum, String keyWordStart, OnOssSearchListener onOssSearchListener) {
        if (mMinioClient == null) {
            if (onOssSearchListener != null) {
                onOssSearchListener.result(false, "no init", null);
            }
            return;
        }
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                String dirName = FolderImage;
                switch (fileEnum) {
                    case Image:
                        dirName = FolderImage;
                        break;
                    case File:
                        dirName = FolderFile;
                        break;
                    case Video:
                        dirName = FolderVideo;
                        break;
                }
                if (mIsPrivate) {
                    dirName = dirName.replaceAll("open", "");
                }
                Log.d("YYOSSSDK", "" + dirName);
                try {
                    List<FileBean> list = new ArrayList<>();
                    // TextUtils.isEmpty treats null and "" alike, so either lists the whole
                    // bucket; any other value is passed as an object-name prefix.
                    if (TextUtils.isEmpty(keyWordStart)) {
                        Iterable<Result<Item>> results = mMinioClient.listObjects(dirName);
                        for (Result<Item> result : results) {
                            Item item;
                            // result.get() throws if that entry failed to load; the catch then
                            // drops the partial list and reports null.
                            item = result.get();
                            Log.d("YYOSSSDK", "" + item.objectName());
                            // fileType is the enum constant's name, such as "Image", and the url
                            // follows the same endpoint/bucket/object pattern as upload.
                            FileBean fileBean = new FileBean(fileEnum.toString(), item.objectName(), item.objectSize(), item.lastModified(),
                                    IP + "/" + dirName + "/" + item.objectName());
                            list.add(fileBean);
                        }
                    } else {
                        Iterable<Result<Item>> results = mMinioClient.listObjects(dirName, keyWordStart);
                        for (Result<Item> result : results) {
                            Item item;
                            item = result.get();
                            FileBean fileBean = new FileBean(fileEnum.toString(), item.objectName(), item.objectSize(), item.lastModified(),
                                    IP + "/" + dirName + "/" + item.objectName());
                            list.add(fileBean);
                        }
                    }
                    // An empty bucket or a prefix with no match still counts as success with an
                    // empty list.
                    if (onOssSearchListener != null) {
                        onOssSearchListener.result(true, "success", list);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (onOssSearchListener != null) {
                        // On failure the message is the exception text alone, with no prefix, and
                        // the list is null.
                        onOssSearchListener.result(false, e.getMessage(), null);
                    }
                }
            }
        });
    }

    /**
     * 下载
     */
    public void down(FileEnum fileEnum, String fileName, File downFile, OnOssResultListener onOssResultListener) {
        if (mMinioClient == null) {
            if (onOssResultListener != null) {
                onOssResultListener.result(false, "no init", null);
            }
            return;
        }
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                String dirName = FolderImage;
                switch (fileEnum) {
                    case Image:
                        dirName = FolderImage;
                        break;
                    case File:
                        dirName = FolderFile;
                        break;
                    case Video:
                        dirName = FolderVideo;
                        break;
                }
                if (mIsPrivate) {
                    dirName = dirName.replaceAll("open", "");
                }
                try {
                    // getObject returns a stream over the object's contents; the loop below copies
                    // it in 1024-byte chunks until read returns -1.
                    InputStream inputStream = mMinioClient.getObject(dirName, fileName);
                    // 创建一个ByteArrayOutputStream来保存文件数据
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    int nRead;
                    byte[] data = new byte[1024];
                    while ((nRead = inputStream.read(data)) != -1) {
                        byteArrayOutputStream.write(data, 0, nRead);
                    }

                    // 关闭输入流
                    inputStream.close();
                    // The whole object is held in memory before anything is written, so downFile
                    // is created or truncated only after the read finishes.
                    byte[] bytes = byteArrayOutputStream.toByteArray();
                    FileOutputStream fos = new FileOutputStream(downFile);
                    fos.write(bytes);
                    fos.close();
                    if (onOssResultListener != null) {
                        // On success the url argument carries the absolute path of the written
                        // local file, not a remote URL.
                        onOssResultListener.result(true, "success", downFile.getAbsolutePath());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (onOssResultListener != null) {
                        onOssResultListener.result(false, "下载错误:" + e.getMessage(), null);
                    }
                }
            }
        });
    }

    /**
     * 删除文件
     */
    public void del(FileEnum fileEnum, String fileName, OnOssResultListener onOssResultListener) {
        if (mMinioClient == null) {
            if (onOssResultListener != null) {
                onOssResultListener.result(false, "no init", null);
            }
            return;
        }
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                String dirName = FolderImage;
                switch (fileEnum) {
                    case Image:
                        dirName = FolderImage;
                        break;
                    case File:
                        dirName = FolderFile;
                        break;
                    case Video:
                        dirName = FolderVideo;
                        break;
                }
                if (mIsPrivate) {
                    dirName = dirName.replaceAll("open", "");
                }
                try {
                    // Deletes one object by name from the type's bucket; success reports an empty
                    // url string.
                    mMinioClient.removeObject(dirName, fileName);
                    if (onOssResultListener != null) {
                        onOssResultListener.result(true, "success", "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (onOssResultListener != null) {
                        onOssResultListener.result(false, "删除错误:" + e.getMessage(), "");
                    }
                }
            }
        });
    }

    /**
     * Non-static inner class, so each instance is tied to the enclosing YYOSSSDK; searchList fills
     * one per listed object with its size and last-modified time from the listing.
     */
    public class FileBean {
        private String fileType;
        private String fileName;
        private long fileSize;
        private Date updateTime;
        private String url;


        public FileBean(String fileType, String fileName, long fileSize, Date updateTime, String url) {
            this.fileType = fileType;
            this.fileName = fileName;
            this.fileSize = fileSize;
            this.updateTime = updateTime;
            this.url = url;
        }

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public long getFileSize() {
            return fileSize;
        }

        public void setFileSize(long fileSize) {
            this.fileSize = fileSize;
        }

        public Date getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Date updateTime) {
            this.updateTime = updateTime;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }


}
