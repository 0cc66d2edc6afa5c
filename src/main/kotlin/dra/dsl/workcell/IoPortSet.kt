package dra.dsl.workcell

import dra.wci.model.model.FxcbType
import dra.wci.model.model.SimpleIOSignals

/**
 * Plain IO wiring of a gripper: controller or flange ports (flangeType picks the connector),
 * the signals on them, the valve type of a vacuum gripper and whether its sensor input is used.
 */
data class IoPortSet(
    val ioPortType: WorkcellIoType = WorkcellIoType.Controller,
    val flangeType: WorkcellIoFlangeType = WorkcellIoFlangeType.X1,
    val ioSignals: SimpleIOSignals = SimpleIOSignals(),
    val fxcbType: FxcbType = FxcbType.NORMAL_OPEN,
    val enableSensor: Boolean = false
)
