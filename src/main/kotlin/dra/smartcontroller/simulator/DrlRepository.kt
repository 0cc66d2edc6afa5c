/*
 * Writes generated scripts as timestamped .py files into a log folder read from configuration.
 * Both save methods build the name the same way, and any failure is printed rather than thrown.
 */
package dra.smartcontroller.simulator

import dra.furcation.SmartController
import dra.furcation.configuration
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object DrlRepository {

    private val logPath: File
    private val datePattern: DateTimeFormatter

    init {
        // The folder is created on first use of the object if it is missing. The configured value
        // must be a String or the cast fails.
        val file = File(configuration[SmartController.task.drlLogPath] as String)
            .also { if (!it.exists()) it.mkdirs() }
        logPath = file
        datePattern = DateTimeFormatter.ofPattern("yyyy.MM.dd_HH.mm.ss")
    }

    fun saveDrl(filenamePrefix: String, script: String) {

        try {
            // With prefix "play" the name takes the form play_yyyy.MM.dd_HH.mm.ss.py. Two saves
            // with the same prefix in the same second write to one file, and the second replaces
            // the first.
            val fileName = "${filenamePrefix}_${LocalDateTime.now().format(datePattern)}.py"
            val file = File("${logPath.absolutePath}${File.separatorChar}$fileName")

            file.writeText(script)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun saveSubTaskDrl(filenamePrefix: String, subTaskName: String, script: String) {

        try {
            // The sub-task name is appended after "_sub_", so the file sorts next to its main
            // script.
            val fileName = "${filenamePrefix}_${LocalDateTime.now().format(datePattern)}_sub_$subTaskName.py"
            val file = File("${logPath.absolutePath}${File.separatorChar}$fileName")

            file.writeText(script)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
