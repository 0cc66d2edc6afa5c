/*
 * Calls the popup's updateInputOutput inside an fx block on each device I/O update, ignoring the
 * passed DeviceIoVo, which may be null.
 */
package dra.smartcontroller.view

import dra.engine.communicator.RobotInfoController.DeviceIoVo
import dra.fx.fx

internal class DeviceIoHandler(
        val popup: NewRemoteTaskPopup
) : (DeviceIoVo?) -> Unit {
    override fun invoke(deviceIo: DeviceIoVo?) {
        fx {
            popup.updateInputOutput()
        }
    }
}
