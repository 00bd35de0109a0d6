/*
 * Supplies an OkHttp request body from either a File (kind 0) or a ByteString (any other kind), so
 * the reported length and the written bytes come from the same source; for a file, writeTo streams
 * its contents and closes the file source afterwards.
 */
package app.http

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.ByteString
import okio.source
import java.io.File

class FileRequestBody(val contentType: MediaType?, val source: Any?, val kind: Int) : RequestBody() {

    override fun contentType(): MediaType? {
        return contentType
    }

    override fun contentLength(): Long {
        return when (kind) {
            0 -> (source as File).length()

            else -> (source as ByteString).size.toLong()
        }
    }

    override fun writeTo(sink: BufferedSink) {
        when (kind) {
            0 -> {
                val source = (source as File).source()

                source.use {
                    sink.writeAll(it)
                }
            }

            else -> sink.write(source as ByteString)
        }
    }
}
