package dra.common

import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.apache.commons.compress.archivers.tar.TarArchiveEntry
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream
import org.apache.commons.compress.compressors.gzip.GzipCompressorOutputStream

/**
 * Packs log files for export. Files picked with setExportFileList add up until clear(). A folder
 * is packed with its content under its own name; a file under its name alone.
 */
class Compress {
    private val exportFileList = mutableListOf<File>()

    /** The zip written by fileZip. */
    class Zip(val file: File)

    fun clear() = exportFileList.clear()

    fun setExportFileList(files: List<File>) {
        exportFileList.addAll(files)
    }

    /** Zips the picked files into <temp dir>/<prefix>_<name>.zip. */
    fun fileZip(prefix: String, name: String): Zip =
        Zip(zip(exportFileList, File(System.getProperty("java.io.tmpdir"), "${prefix}_$name.zip").path))

    fun zip(files: List<File>, targetPath: String): File {
        val target = File(targetPath)
        ZipOutputStream(target.outputStream().buffered()).use { out ->
            entries(files).forEach { (name, file) ->
                out.putNextEntry(ZipEntry(name))
                file.inputStream().use { it.copyTo(out) }
                out.closeEntry()
            }
        }
        return target
    }

    /** Writes "$targetPathWithoutExtension.tar.gz". */
    fun tarGzip(files: List<File>, targetPathWithoutExtension: String): File {
        val target = File("$targetPathWithoutExtension.tar.gz")
        TarArchiveOutputStream(GzipCompressorOutputStream(target.outputStream().buffered())).use { out ->
            out.setLongFileMode(TarArchiveOutputStream.LONGFILE_POSIX)
            entries(files).forEach { (name, file) ->
                out.putArchiveEntry(TarArchiveEntry(file, name))
                file.inputStream().use { it.copyTo(out) }
                out.closeArchiveEntry()
            }
        }
        return target
    }

    private fun entries(files: List<File>): List<Pair<String, File>> = files.flatMap { root ->
        val base = root.absoluteFile.parentFile
        root.absoluteFile.walkTopDown().filter { it.isFile }
            .map { it.relativeTo(base).invariantSeparatorsPath to it }.toList()
    }
}
