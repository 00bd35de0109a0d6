package app.hub

import java.io.BufferedReader
import java.io.File

/**
 * Factory that instantiates a UTF-8 `BufferedReader` for a file.
 */
internal object BufferedFileReaderFactory : (File) -> BufferedReader {
    override fun invoke(file: File): BufferedReader {
        // The caller owns the returned reader and must close it to release the file stream.
        return file.inputStream().reader(Charsets.UTF_8).buffered()
    }
}
