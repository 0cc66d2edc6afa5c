/*
 * Builds display fields from a file: a version parsed from its name becomes a model-prefixed
 * dotted string, and the issue date gets dots.
 */
package dra.smartcontroller.view.setup

import dra.furcation.Furcation
import java.io.File

class FileInfo(file: File, dateOfIssue: String) {
    val fileOriginal = file
    val fileName = file.name
    val fileParsingName: String
    val fileDate: String
    val dateOfIssue = dateOfIssue

    /**
     * The text after a leading GF and one digit is the version, so GF020602 gives 20602; names
     * without that prefix give 0.
     */
    var drscVersion = (("^GF[0-9]".toRegex()).split(
        file.name,
        0
    ).takeIf { it.size == 2 }?.get(1)?.toInt() ?: 0)
    var versionWithModelAndDot: String

    init {
        // 20602 이상 버전은 모델을 V 로 표시한다.
        var robotModelType = Furcation.robotModelType().name
        if (drscVersion >= 20602) {
            robotModelType = "V"
        }

        var workedVersion = ""
        var lastVersion = 0
        var powVersion = ""
        val modelNumber = drscVersion.toString()
        // Takes the first digit, then pairs of digits, dropping leading zeros, so 20602 becomes
        // 2.6.2 and then V2.6.2.
        for (i in 1..modelNumber.length step 2) {
            powVersion = Integer.parseInt(modelNumber.substring(lastVersion, i)).toString()
            workedVersion += ".$powVersion"
            lastVersion = i
        }
        workedVersion = workedVersion.substring(1)
        versionWithModelAndDot = robotModelType + workedVersion

        fileParsingName = fileName + " ($versionWithModelAndDot)"

        // 12345678 becomes 1234.56.78; the second offset already counts the first dot.
        val dateOfIssueBuffer = StringBuffer(this.dateOfIssue)
        dateOfIssueBuffer.insert(4, ".")
        dateOfIssueBuffer.insert(7, ".")

        fileDate = dateOfIssueBuffer.toString()
    }
}
