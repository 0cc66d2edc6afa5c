/*
 * Locates robot update files and folders in ways that differ by operating system. The observable
 * path starts from the configured USB root. Any system other than Linux, Windows or Mac makes both
 * functions throw.
 */
package dra.smartcontroller.view.setup

import dra.furcation.Furcation
import dra.furcation.Os
import dra.furcation.SmartController
import dra.furcation.configuration
import javafx.beans.property.SimpleStringProperty
import javafx.stage.DirectoryChooser
import javafx.stage.Window
import java.io.File

val usbPath = SimpleStringProperty(configuration[SmartController.usbRootPath])

/**
 * On Linux this returns the configured path without a dialog. On Windows it returns the chosen
 * folder's absolute path, or an empty string if the dialog is cancelled.
 */
fun DirectoryChooser.getUsbPath(base: Window) = when (Furcation.os) {
    Os.LINUX -> configuration[SmartController.usbRootPath]
    Os.WIN -> DirectoryChooser().apply { title = "" }.showDialog(base)?.absolutePath ?: ""
    else -> throw Exception("unknown OS")
}

fun File.searchFiles(vararg extension: String): List<File> {
    return when (Furcation.os) {

        Os.LINUX -> {
            val fileList: MutableList<File> = mutableListOf()
            // The receiver's whole tree is walked once per extension, so matches are grouped in
            // extension order.
            extension.forEach { ex -> fileList.addAll(walkTopDown().filter { it.name.endsWith(".$ex") }.toList()) }

            fileList.toList()
        }

        // Returns the readable filesystem roots; the receiver and extensions are not used.
        Os.WIN -> File.listRoots().filter { it.canRead() }.toList()

        Os.MAC -> {
            // The receiver is ignored; only the top level of Downloads, or of the working
            // directory if Downloads is missing, is listed.
            val dir = File(System.getProperty("user.home") + "/Downloads").run { if (exists()) this else File(System.getProperty("user.dir")) }
            dir.listFiles()?.filter { it.canRead() }?.run {
                val fileList: MutableList<File> = mutableListOf()
                forEach { file -> extension.forEach { if (file.extension == it) fileList.add(file) } }
                fileList
            } ?: emptyList()
        }

        else -> throw Exception("unknown OS")
    }
}
