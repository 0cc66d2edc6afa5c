/*
 * Holds an optional workcell item, a calibration flag and a status that starts at NONE.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.dsl.workcell.WorkcellItem

class SetImageModel(
    var tcpItem: WorkcellItem? = null,
    var cameraCalibration: Boolean = false,
    var successStatus: SuccessStatusValue = SuccessStatusValue.NONE
)
