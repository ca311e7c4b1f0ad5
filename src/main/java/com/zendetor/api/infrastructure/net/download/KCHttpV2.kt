/*
 * Downloads a URL into a directory, naming the file by the MD5 string of the URL so a repeat call
 * reuses the existing file with no request. A flow running on the IO dispatcher emits progress for
 * each chunk read, then success or failure; the collector folds each event into onProcess,
 * onSuccess or onError on the caller's context.
 */
package com.zendetor.api.infrastructure.net.download

import androidx.annotation.Keep
import com.blankj.utilcode.util.EncryptUtils
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

@Keep
object KCHttpV2 {

    private var okHttpClient: OkHttpClient = OkHttpClient()

    suspend fun download(
        url: String,
        outputDir: String,
        onError: suspend (Throwable) -> Unit = { },
        onProcess: suspend (currentLength: Long, length: Long, process: Float) -> Unit = { _, _, _ -> },
        onSuccess: suspend (result: File) -> Unit = { },
    ) {
        flow<HttpResult<File>> {
            try {
                val fileName = EncryptUtils.encryptMD5ToString(url);
                val outputFile = File(outputDir, fileName.toString())
                // The target name is only created by renaming a finished .tmp file, so its
                // presence means an earlier download completed.
                if (outputFile.exists()) {
                    emit(HttpResult.success(outputFile))
                    return@flow
                }
                val request: Request = Request.Builder().url(url).build()
                val response: Response = okHttpClient.newCall(request).execute()
                // A non-2xx response is closed and raised as an IOException, which the outer catch
                // emits as a failure event.
                if (!response.isSuccessful) {
                    response.close()
                    throw IOException("HTTP ${response.code}")
                }
                val body = response.body!!
                val length = body.contentLength()
                val fis: InputStream = body.byteStream()
                val saveFile = File(outputDir, "$fileName.tmp")
                // Any leftover .tmp file is removed so writing starts from an empty file.
                if (saveFile.exists()) {
                    saveFile.delete()
                }
                var total = 0
                val fos = FileOutputStream(saveFile)
                var len: Int
                val buf = ByteArray(8 * 1024)
                val bis: BufferedInputStream? = BufferedInputStream(fis, 8 * 1024)
                try {
                    while (bis!!.read(buf, 0, 8 * 1024).also {
                            len = it
                        } != -1) {
                        fos.write(buf, 0, len)
                        fos.flush()
                        total += len
                        // The fraction is received over total length, e.g. 8192 of 32768 bytes
                        // gives 0.25.
                        emit(HttpResult.progress(total.toLong(), length, 1.0f * total / length))
                    }
                } finally {
                    bis?.close()
                    fos.close()
                    fis.close()
                    response.close()
                }
                // The rename happens only after the whole body is written and closed, keeping
                // partial data under the .tmp name.
                saveFile.renameTo(outputFile)
                emit(HttpResult.success(outputFile))
            } catch (e: Exception) {
                emit(HttpResult.failure(e))
            }
        }.flowOn(Dispatchers.IO).collect {
            // A failure whose exception is null reaches no callback.
            it.fold(onSuccess = {
                onSuccess(it)
            }, onFailure = {
                if (it != null) onError(it)
            }, onLoading = {
                onProcess(it.currentLength, it.length, it.process)
            })
        }
    }
}
