/*
 * Copies the stored output and input signals into the view's port fields and sets its flange type,
 * then binds newIoType so it is recomputed whenever the grasp port or any listed field changes.
 */
package controller

import tornadofx.objectBinding

internal fun zimmerGEP2000EditView.bindOnDockPorts() {
    if (ioPortSet.ioSignals.outputSignals.isNotEmpty()) {
        ioPortSet.ioSignals.outputSignals.forEach {
            setOutPort(it)
        }
    }
    if (ioPortSet.ioSignals.inputSignals.isNotEmpty()) {
        ioPortSet.ioSignals.inputSignals.forEach {
            setInPort(it)
        }
    }

    // Flange type is read directly from the stored set, separately from the signal loops.
    flangeType.value = ioPortSet.flangeType

    // Only the fields passed here refresh newIoType; a field left out would not update it.
    newIoType.bind(
        outputPortGraspStr.objectBinding(
            outputPortReleaseStr, outputPortShutdownStr, outputPortRectifyStr,
            flangeType, sensorStr, sensorControlStr, sensorModbusStr, isContoller, isFlange, isModbus
        ){
            zimmerGEP2000EditViewIoPortSetBinding(this)(outputPortGraspStr)
        }
    )
}
