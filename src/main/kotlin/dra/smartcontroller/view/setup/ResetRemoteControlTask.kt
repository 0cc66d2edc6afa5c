/*
 * Shows a templated error message, then writes the pair -1 to null as the task data under the
 * default task packet code.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.drcf.client.packet.RemoteControlMeta
import dra.engine.repository.RemoteControl

internal suspend fun SetupRemoteControlView.resetRemoteControlTask() {
    popupView.errorMessage(template["MSG_PROG_VAL_091"])
    RemoteControl.updateRemoteControlTaskData(
            RemoteControlMeta.DEFAULT_TASK.packetCode,
            -1 to null
    )
}
