/*
 * Uploads a large file in 10 MiB parts with resume support. cutFile counts the parts and skips
 * those the server already holds. Each remaining part is written to a per-file folder on a
 * background pool and uploaded with its MD5. When the finished count reaches the total, fileMerge
 * asks the server to join the parts and returns a JSON file description. Each finished pool task's
 * afterExecute hook schedules the next part, the counters cutIndex, offset and successChunks tie
 * the steps together, and an instance serves one cutFile call.
 */
package com.im.imsdk.utils;

import android.util.Log;

import com.im.imsdk.R;
import com.im.imsdk.bean.message.UploadFileBean;
import com.im.imsdk.common.HttpClientUtils;
import com.im.imsdk.common.IMContext;
import com.im.imsdk.common.IMLog;
import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.message.MessageUploadProgressCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 大文件分块上传
 * 1.分块上传
 * 2.断点续传
 */
public class FileCutUtil implements Serializable {
    private static final String TAG = "FileCutUtil";
    /**
     * 文件分割大小10M
     */
    private int cutSize = 10 * 1024 * 1024;
    /**
     * 分割文件
     */
    private File mFile;
    /**
     * 已经上传成功的文件数量
     */
    private int successChunks = 0;
    /**
     * 线程池
     */
    private MyThreadPoolExecutor fixedThreadPool;
    /**
     * 当前已切割数
     */
    private int cutIndex = 0;
    /**
     * 偏移量
     */
    private long offset = 0;

    public FileCutUtil(File file) {
        mFile = file;
        //核心线程1，最大线程5，队列容量1，队列满时丢弃最旧的任务
        fixedThreadPool = new MyThreadPoolExecutor(1, 5, 2, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(1), new ThreadPoolExecutor.DiscardOldestPolicy());
    }

    /**
     * Ceiling division of the file length by cutSize: 25 MiB gives 2 full parts plus a 5 MiB
     * remainder, so 3; exactly 20 MiB gives 2; an empty file gives 0.
     */
    public int getChunks() {
        int size = (int) (mFile.length() % cutSize);
        int chunks = (int) (mFile.length() / cutSize);
        if (size > 0) {
            return chunks + 1;
        } else {
            return chunks;
        }
    }

    public void cutFile(String fileId, List<Integer> uploadedChunkSize, MessageUploadProgressCallback messageUploadProgressCallback, HttpClientUtils.OnRequestCallBack callBack) {
        // Starts from the parts the server already holds, so add() reaches fileNum once only the
        // missing ones succeed.
        successChunks = uploadedChunkSize.size();
        try {
            //获取文件名  如果文件有.则把.及后面的都去掉
            String name = mFile.getName();
            // Strips the last extension for the folder name, e.g. clip.mp4 becomes clip and a.b.c
            // becomes a.b; a name without a dot is used whole.
            if (name.contains(".")) {
                name = mFile.getName().substring(0, mFile.getName().lastIndexOf("."));
            }
            final String FILEDIR = FileUtil.getFileCutDir() + name;
            Log.e(TAG, FILEDIR);
            //创建要存放分片文件的文件夹
            final File path = new File(FILEDIR);
            if (!path.exists() && !path.isDirectory()) {
                path.mkdirs();
            }
            int fileNum = getChunks();
            Log.e(TAG, "已经上传的块数   " + GsonUtil.toJsonString(uploadedChunkSize));
            // Every part is already on the server, so only the merge remains; an empty file (0
            // parts, empty list) also lands here.
            if (uploadedChunkSize.size() == fileNum) {//上传成功
                String md5Value;
                try {
                    md5Value = MD5Utils.getFileMD5String(mFile);
                } catch (Exception e) {
                    throw e;
                }
                fileMerge(fileId, md5Value, path, callBack);
                return;
            } else {
                //循环读取文件
                FileInputStream fileInputStream = new FileInputStream(mFile);
                IMLog.e(TAG, "开始切割  " + fileNum);
                //监听所有任务线程结束情况
                MyThreadPoolExecutor.AfterExecuteListener listener = () -> {
                    IMLog.i(TAG, "切割完成  " + successChunks + "   " + fileNum + "   " + offset + "    " + mFile.length());
                    //还有未切割的分片则继续切割，否则关闭线程池
                    if (cutIndex < fileNum) {
                        // Runs after every finished pool task, and each call submits at most one
                        // task, so parts are written one after another.
                        cutFileAddToThread(FILEDIR, uploadedChunkSize, fileNum, fileInputStream, fileId, messageUploadProgressCallback, path, callBack);
                    }
                    // Reached when every index is passed or an error forced cutIndex to fileNum;
                    // removing the listener stops later task completions from re-entering it.
                    if (cutIndex >= fileNum) {
                        try {
                            fileInputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        IMLog.i(TAG, "切割完成  " + cutIndex);
                        fixedThreadPool.shutdown();
                        fixedThreadPool.removeListener();
                    }
                };
                fixedThreadPool.addAfterExecuteListener(listener);
                // Called once on the caller's thread to submit the first part; from then on
                // afterExecute drives the chain.
                listener.onAfterExecuteListener();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while preparing, including the MD5 step, reports the generic
            // send-failure string with code 0.
            callBack.onError(0, IMContext.getInstance()
                    .getApplicationContext().getString(R.string.send_message_fail));
        }

    }


    /**
     * Synchronized so the increment and the check act as one step: the count equals fileNum
     * exactly once, and only then is the whole-file MD5 computed and the merge started.
     */
    private synchronized void add(String fileId, int fileNum, File path, HttpClientUtils.OnRequestCallBack callBack) {
        successChunks++;
        if (successChunks == fileNum) {
            IMLog.i(TAG, "上传完成");
            String md5Value = MD5Utils.getFileMD5String(mFile);
            fileMerge(fileId, md5Value, path, callBack);
        }
    }

    /**
     * Shares the lock with add(). It computes the part's offset and reads its bytes, then either
     * submits one pool task that writes and uploads the part or skips an index the server already
     * has and moves on.
     */
    private synchronized void cutFileAddToThread(String FILEDIR, List<Integer> uploadedChunkSize, final int fileNum, FileInputStream fileInputStream, String fileId, MessageUploadProgressCallback messageUploadProgressCallback, final File path, final HttpClientUtils.OnRequestCallBack callBack) {
        try {
            // Computed in long: 300 × 10485760 = 3145728000, past the int limit.
            offset = (long) cutIndex * cutSize;
            //分片文件结束后不进行切割
            if (offset >= mFile.length()) {
                return;
            }
            //一次读取一个cutSize大小写入分割文件，最后一个块大小不足cutSize
            final byte[] buffer = getBlock(offset, mFile, cutSize);
            // Refills the getBlock buffer from the sequential stream; the read happens even for
            // skipped parts so the stream position keeps pace with cutIndex, and only size bytes
            // are written later.
            final int size = fileInputStream.read(buffer);
            //当前块未上传过则切割上传，否则跳过当前块
            if (!uploadedChunkSize.contains(cutIndex)) {
                // The chunk index is taken when the task is scheduled; cutIndex advances only
                // after the part is written, and the after-execute listener relies on that.
                final int chunk = cutIndex;
                Runnable runnable = () -> {
                    try {
                        // A failure sets cutIndex to fileNum, so a task still queued then exits
                        // without writing.
                        if (cutIndex >= fileNum) {
                            return;
                        }
                        // Part files are named by their chunk index, and that name is sent as
                        // ChunkId.
                        File cutPart = new File(FILEDIR, chunk + "");
                        if (!cutPart.exists()) {
                            cutPart.createNewFile();
                        }
                        IMLog.i(TAG, "即将切割  " + cutIndex + "   偏移位置：" + offset);
                        FileOutputStream cutPartFos = new FileOutputStream(cutPart);
                        cutPartFos.write(buffer, 0, size);
                        cutPartFos.flush();
                        cutPartFos.close();
                        cutIndex += 1;
                        Map<String, String> params = new HashMap<>();
                        params.put("FileId", fileId);
                        params.put("ChunkSize", cutPart.length() + "");
                        params.put("ChunkId", cutPart.getName());
                        // Each part is sent with its own length and MD5; the whole-file MD5 goes
                        // only with the merge.
                        params.put("Md5", MD5Utils.getFileMD5String(cutPart));
                        HttpClientUtils.uploadChunk(cutPart, "file/chunkuploadfile", params, true, messageUploadProgressCallback, new HttpClientUtils.OnRequestCallBack() {
                            @Override
                            public void onSuccess(String data) {
                                IMLog.i(TAG, "-----------------》》》》》》完成了线程  " + successChunks + "  " + fileNum + "   " + offset);
                                // The local part is deleted after a successful upload, before it
                                // is counted.
                                cutPart.delete();
                                add(fileId, fileNum, path, callBack);
                            }

                            @Override
                            public void onError(int errCode, String msg) {
                                // Forcing cutIndex to fileNum stops the chain: the listener
                                // schedules nothing more and closes the stream, and queued tasks
                                // exit early.
                                cutIndex = fileNum;
                                callBack.onError(errCode, msg);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        cutIndex = fileNum;
                        callBack.onError(0, IMContext.getInstance()
                                .getApplicationContext().getString(R.string.send_message_fail));
                    }

                };
                fixedThreadPool.execute(runnable);
            } else {
                // Already uploaded: move to the next index at once, recursing through a run of
                // uploaded parts without using the pool.
                cutIndex += 1;
                cutFileAddToThread(FILEDIR, uploadedChunkSize, fileNum, fileInputStream, fileId, messageUploadProgressCallback, path, callBack);
            }

        } catch (IOException e) {
            e.printStackTrace();
            // Same stop as an upload error: no further parts are scheduled.
            cutIndex = fileNum;
            callBack.onError(0, IMContext.getInstance()
                    .getApplicationContext().getString(R.string.send_message_fail));
        }
    }

    /**
     * 文件合并
     */
    private void fileMerge(String fileId, String md5Value, final File path, final HttpClientUtils.OnRequestCallBack callBack) {
        // Sends fileId, the full file name with extension and the whole-file MD5; a success hands
        // the caller a JSON UploadFileBean, and an error is passed through unchanged.
        Map<String, Object> params = new HashMap<>();
        params.put("fileId", fileId);
        params.put("fileName", mFile.getName());
        params.put("mD5", md5Value);
        HttpClientUtils.post("file/filemerge", params, new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String data) {
                UploadFileBean uploadFileBean = new UploadFileBean();
                // The reply body becomes the source path after every double quote is removed, so a
                // JSON string reply yields its bare text.
                uploadFileBean.setSourcePath(data.replace("\"", ""));
                uploadFileBean.setSize((int) mFile.length());
                uploadFileBean.setFileName(mFile.getName());
                //上传完成最后删除临时切割文件的文件夹
                path.delete();
                //返回文件名，文件大小，文件URL
                callBack.onSuccess(GsonUtil.toJsonString(uploadFileBean));
            }

            @Override
            public void onError(int errCode, String msg) {
                callBack.onError(errCode, msg);
            }
        });
    }

    /**
     * Reads up to blockSize bytes at offset with a fresh RandomAccessFile. It returns the full
     * array, or a trimmed copy when fewer bytes remain (a 25 MiB file at offset 20 MiB gives 5
     * MiB). It returns null at end of file or on an IOException, and the file is closed in every
     * case.
     */
    private byte[] getBlock(long offset, File file, int blockSize) {
        byte[] result = new byte[blockSize];
        RandomAccessFile accessFile = null;
        try {
            accessFile = new RandomAccessFile(file, "r");
            accessFile.seek(offset);
            int readSize = accessFile.read(result);
            if (readSize == -1) {
                return null;
            } else if (readSize == blockSize) {
                return result;
            } else {
                byte[] tmpByte = new byte[readSize];
                System.arraycopy(result, 0, tmpByte, 0, readSize);
                return tmpByte;
            }
        } catch (IOException e) {
            Log.e(TAG, "getBlock:   " + e.getMessage());
            e.printStackTrace();
        } finally {
            if (accessFile != null) {
                try {
                    accessFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    //在线程池里面监听队列能否继续执行
    public static class MyThreadPoolExecutor extends ThreadPoolExecutor {
        /**
         * Callback run after each task finishes, on the worker thread that ran it.
         */
        public interface AfterExecuteListener {
            void onAfterExecuteListener();
        }

        private AfterExecuteListener mListener;

        public MyThreadPoolExecutor(int corePoolSize, int maximumPoolSize,
                                    long keepAliveTime, TimeUnit unit,
                                    BlockingQueue<Runnable> workQueue, RejectedExecutionHandler handler) {
            super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, handler);
        }

        @Override
        protected void afterExecute(Runnable r, Throwable t) {
            super.afterExecute(r, t);
            // Copies the field first so a removeListener call between the check and the call
            // cannot cause a null dereference.
            AfterExecuteListener listener = mListener;
            if (listener != null) {
                listener.onAfterExecuteListener();
            }
        }

        /**
         * Holds a single listener; a new call replaces the previous one.
         */
        public void addAfterExecuteListener(AfterExecuteListener listener) {
            mListener = listener;
        }

        public void removeListener() {
            mListener = null;
        }
    }

}
