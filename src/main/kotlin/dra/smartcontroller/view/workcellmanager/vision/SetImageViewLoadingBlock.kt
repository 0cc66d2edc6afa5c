/*
 * Runs copyCalibrationInformation inside loading, as the calibration action handler requests.
 */
package dra.smartcontroller.view.workcellmanager.vision

internal suspend fun SetImageView.loadCalibrationWithLoading() {
    loading {
        copyCalibrationInformation()
    }
}
