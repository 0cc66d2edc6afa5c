/*
 * Passes the file, logMinusDays and lblProgress to logExportView.runLogExportER, returning its
 * result.
 */
package dra.smartcontroller.view

import java.io.File

internal suspend fun AppRecoveryModeView.exportLogFile(file: File) =
    logExportView.runLogExportER(file, logMinusDays, lblProgress);
