/*
 * Downloads images with Glide and writes them as JPEG files in app storage, then registers them
 * with the media store. downloadAndSave loads a URL as a Bitmap into a GlideBitmapTarget. Its
 * onResourceReady hands the bitmap to saveBitmap, which writes the file, inserts it into the
 * gallery and reports through a SaveCallback. The target's callback shows a toast on success.
 * saveBitmapToGallery follows a similar path but writes to external app files and announces the
 * file with a media scan broadcast.
 */
package com.soltarix.test.util

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object ImageSaver {
    const val TAG = "ImageSaveUtills"
    // 提醒操作系统扫描文件
    @Throws(FileNotFoundException::class)
    private fun insertIntoGallery(context: Context, file: File) {
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.MediaColumns.DATA, file.absolutePath)
        }

        // The media store reads the image at this path and adds a gallery entry named after the
        // file. A failure to open it surfaces to the caller as FileNotFoundException.
        MediaStore.Images.Media.insertImage(context.contentResolver, file.absolutePath, file.name, null)
    }

    private fun saveBitmapToGallery(context: Context, bitmap: Bitmap) {
        // 1. 获取App私有图片目录（无需任何权限）
        val directory = File(
            "${context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)}/saved_images"
        )

        // 2. 确保目录存在
        directory.mkdirs()

        // 3. 创建文件名
        val fileName = "image_${System.currentTimeMillis()}.jpg" //保存的文件名字
        // Names take the form image_<millis>.jpg, so two saves in the same millisecond share a
        // name and the earlier file is deleted below.
        val file = File(directory, fileName)

        // 4. 删除已存在的同名文件
        if (file.exists()) {
            file.delete()
        }

        try {
            // 5. 写入文件
            val outputStream = FileOutputStream(file)
            // JPEG quality 90 on the 0 to 100 scale, slightly lower than the 95 used in
            // saveBitmap.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
            outputStream.flush()
            outputStream.close()

            // 6. 通知媒体库更新（可选）
            val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            scanIntent.data = Uri.fromFile(file)
            // The file URI in the broadcast tells the media scanner to index this one file.
            context.sendBroadcast(scanIntent)
        } catch (e: IOException) {
            // Errors are only printed, so the caller gets no signal of failure.
            e.printStackTrace()
        }
    }

    /**
     * When a bitmap arrives in onResourceReady, it is saved and a toast shows on success.
     */
    class GlideBitmapTarget(private val context: Context) : SimpleTarget<Bitmap>() {
        /**
         * Only success gives the user feedback, and onError shows nothing.
         */
        class GlideSaveCallback(private val context: Context) : SaveCallback {
            override fun onSuccess() {
                ToastUtils.showShortToast(context, "保存成功～")
            }

            override fun onError(e: Exception) {
                // 可选：添加错误提示
            }
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // Each delivered bitmap is saved with a fresh callback bound to the same context.
            saveBitmap(context, resource, GlideSaveCallback(context))
        }
    }

    /**
     * Returns at once, and saving and the toast happen later when Glide delivers. A failed load
     * never reaches onResourceReady, so neither the toast nor any callback appears.
     */
    fun downloadAndSave(context: Context, imageUrl: String) {
        // 网络图片
        Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .into(GlideBitmapTarget(context))

    }

    interface SaveCallback {
        fun onSuccess()
        fun onError(e: Exception)
    }

    private fun saveBitmap(context: Context, bitmap: Bitmap, callback: SaveCallback) {
        // Builds an internal path such as <filesDir>/Pictures/saved_images, which needs no storage
        // permission.
        val imagesDir = context.filesDir.absolutePath + "/" + Environment.DIRECTORY_PICTURES

        val directory = File("$imagesDir/saved_images")
        directory.mkdirs()
        val fileName =
            "image_" + System.currentTimeMillis() + ".jpg" //保存的文件名字
        val file = File(directory, fileName)
        if (file.exists()) {
            file.delete()
        }
        try {
            // use closes the stream even if compress or the gallery insert throws. onSuccess runs
            // only after the file is written and inserted.
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fos)
                fos.flush()
                fos.close()
                insertIntoGallery(context, file)
                callback.onSuccess()
            }
        } catch (e: IOException) {
            // Catches IOException, including FileNotFoundException from insertIntoGallery. Other
            // exceptions propagate to the caller.
            callback.onError(e)
        }
    }
}
