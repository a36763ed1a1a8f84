package com.app.vieutopia.uiLayer.fragments

import android.Manifest
import android.content.ContentValues
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/*
 * The result page's save and share: streams to the device's pictures and to a file that the share
 * hands on through the manifest's FileProvider.
 */

private const val SHARE_FOLDER = "images"
private const val SHARE_FILE = "shared_image.png"
private const val FILE_PROVIDER = ".fileprovider"

/**
 * A new PNG in the device's pictures. Below API 29 that needs the storage permission: without it,
 * the permission is asked for and the result is null.
 */
fun openOutputStream(fragment: AIGCResultPageFragment): OutputStream? {
    val context = fragment.requireContext()
    val name = "vieutopia_${System.currentTimeMillis()}.png"
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: return null
        return context.contentResolver.openOutputStream(uri)
    }
    val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
    if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
        fragment.requireActivity().runOnUiThread {
            fragment.requestPermissions(arrayOf(permission), fragment.EXTERNAL_STORAGE_PERMISSION_CODE)
        }
        return null
    }
    val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
    pictures.mkdirs()
    return FileOutputStream(File(pictures, name))
}

fun saveBitmap(fragment: AIGCResultPageFragment, outputStream: OutputStream) {
    outputStream.use { writeBitmap(fragment, it) }
}

fun openInputStream(fragment: AIGCResultPageFragment): InputStream? {
    return fragment.requireContext().contentResolver
        .openInputStream(Uri.parse(fragment.aigcViewModel.uriOfResultImage))
}

fun copyStream(inputStream: InputStream, outputStream: OutputStream) {
    inputStream.use { input -> outputStream.use { input.copyTo(it) } }
}

/**
 * The file in the app's cache that file_paths shares; null when its folder can't be made.
 */
fun createShareFile(fragment: AIGCResultPageFragment): File? {
    val folder = File(fragment.requireContext().cacheDir, SHARE_FOLDER)
    if (!folder.isDirectory && !folder.mkdirs()) {
        return null
    }
    return File(folder, SHARE_FILE)
}

fun openFileStream(file: File): FileOutputStream {
    return FileOutputStream(file)
}

fun writeBitmap(fragment: AIGCResultPageFragment, outputStream: OutputStream) {
    fragment.aigcViewModel.bitmapOfResultImage.value
        ?.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
}

/**
 * Closes the file and gives the fragment its content uri; false when the file can't be shared.
 */
fun prepareShareFile(
    fileOutputStream: FileOutputStream,
    fragment: AIGCResultPageFragment,
    shareFile: File
): Boolean {
    return try {
        fileOutputStream.close()
        val context = fragment.requireContext()
        fragment.mUri = FileProvider.getUriForFile(context, context.packageName + FILE_PROVIDER, shareFile)
        true
    } catch (e: IOException) {
        false
    } catch (e: IllegalArgumentException) {
        false
    }
}
