/*
 * Null-tolerant file helpers: a missing file reads as an empty string and lists as empty, and
 * delete or mkdirs log the path only when they act, returning the same File.
 */
package dra.extenstion

import dra.logger.Tag
import dra.logger.logger

import java.io.File

fun File.currentVersion() = if (exists()) readText().trim() else ""

fun File.sortedListFiles() =
        if (exists()) listFiles()?.sortedDescending() ?: emptyList()
        else emptyList()

fun File.deleteWithChildren() =
    if (exists()) {
        deleteRecursively()
        logger.info(Tag.SYSTEM.Info, "delete $absolutePath")
        this
    }
    else this

fun File.createTempDirectory() =
    if (mkdirs()) {
        logger.info(Tag.SYSTEM.Info, "create $absolutePath")
        this
    }
    else this
