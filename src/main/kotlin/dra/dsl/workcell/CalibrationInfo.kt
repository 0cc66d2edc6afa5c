package dra.dsl.workcell

/**
 * Calibration state of one vision job, saved with the camera item.
 */
data class CalibrationInfo(
    val calibrationImageExists: Boolean = false,
    val recognized: Boolean = false,
    val recognizedSuccess: Boolean = false,
    val recognizedResult: CameraPose? = null,
    val workcellItem: WorkcellItem? = null
)
