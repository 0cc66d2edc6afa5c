// Stand-in for the anarres TFTP library (org.anarres.tftp.protocol.resource), which no registry
// serves: only the members this program calls.
package org.anarres.tftp.protocol.resource

import java.io.File
import java.nio.channels.FileChannel
import java.nio.file.StandardOpenOption

/** Serves the files under the directory [prefix], read-only. */
class TftpFileChannelDataProvider(val prefix: String) {

    /** Opens the file [filename] names under [prefix]; null when there is none or it lies outside. */
    fun open(filename: String): FileChannel? {
        val root = File(prefix).canonicalFile
        val file = File(root, filename).canonicalFile
        if (!file.toPath().startsWith(root.toPath()) || !file.isFile) return null
        return FileChannel.open(file.toPath(), StandardOpenOption.READ)
    }
}
