// Stand-in for two file helpers of the reporting SDK that the code imports from com.bumptech.glide:
// File.c0(newName) renames a file to a sibling named newName (an older file of that name goes), and
// File.n0(value) writes a value to the file with Java serialization.
@file:JvmName("FileSnapshots")

package com.bumptech.glide

import java.io.File
import java.io.FileOutputStream
import java.io.ObjectOutputStream

fun File.c0(newName: String): File {
    val target = File(parentFile, newName)
    if (target.exists()) {
        target.delete()
    }
    renameTo(target)
    return target
}

fun File.n0(value: Any?) {
    parentFile?.mkdirs()
    ObjectOutputStream(FileOutputStream(this)).use { it.writeObject(value) }
}
