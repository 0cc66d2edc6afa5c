/*
 * Builds one row of a script file list from FXML. The row shows the given number, the file's name,
 * and its last modified time, formatted with the caller's formatter.
 */
package dra.common.view

import java.io.File
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.attribute.FileTime
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import javafx.scene.Parent
import javafx.scene.control.Label
import tornadofx.Fragment

internal class OpenScriptFileFragment(no: Int, file: File, dateTimeFormatter: DateTimeFormatter) : Fragment() {

    override val root: Parent by fxml("/fxml/popup/fragment/OpenScriptFile.fxml")
    private val no: Label by fxid()
    private val fileName: Label by fxid()
    private val fileDate: Label by fxid()

    init {
        // With NOFOLLOW_LINKS, a symbolic link reports its own modification time rather than its
        // target's.
        val fileTime =
            Files.getAttribute(file.toPath(), "basic:lastModifiedTime", LinkOption.NOFOLLOW_LINKS) as FileTime
        // Converts the instant to wall-clock time in the JVM's default zone, because the formatter
        // needs local date fields.
        val dateTime = LocalDateTime.ofInstant(fileTime.toInstant(), ZoneId.systemDefault())
        // The constructor parameter no shadows the label, so this.no is required to reach the
        // label.
        this.no.text = no.toString()
        fileName.text = file.name
        fileDate.text = dateTimeFormatter.format(dateTime)
    }
}
