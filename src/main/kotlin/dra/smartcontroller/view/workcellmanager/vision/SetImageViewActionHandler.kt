/*
 * Runs the loading-wrapped calibration copy, inside fx, on calibration action.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.fx.fx

import javafx.event.ActionEvent

internal fun SetImageView.onCalibrationAction(e : ActionEvent) {
    fx {
        loadCalibrationWithLoading()
    }
}
