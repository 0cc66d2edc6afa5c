/*
 * Turns the real flag into a run mode request: true sends REAL and false sends VIRTUAL, each
 * through the client's waiting send.
 */
package dra.smartcontroller.view.jog

import dra.drcf.client.packet.RobotExecModeType

// An unknown (null) mode sends nothing
suspend fun sendRunMode(view: JogSimulatorView, isReal: Boolean?) {
    if(isReal == true) view.io.engine.client.sendRunModeWait(RobotExecModeType.REAL)
    if(isReal == false) view.io.engine.client.sendRunModeWait(RobotExecModeType.VIRTUAL)
}
