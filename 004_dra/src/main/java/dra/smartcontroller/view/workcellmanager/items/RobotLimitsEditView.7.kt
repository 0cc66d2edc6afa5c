package dra.smartcontroller.view.workcellmanager.items

import dra.dsl.workcell.static_.robot.robot.RobotLimits
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView

class RobotLimitsEditView : BaseWorkcellItemEditView<RobotLimits>() {

    // Runs the TCP robot, joint speed and joint angle checks in order and stops at the first failure.
    override suspend fun onBeforeSave(isNew: Boolean, item: RobotLimits): Boolean {
        if (!onBeforeSaveTcpRobot(item)) return false
        // The joint speed and angle checks receive no item, so they cannot see the limits being
        // saved through a parameter.
        if (!onBeforeSaveJointSpeed()) return false
        if (!onBeforeSaveJointAngle()) return false
        return true
    }

}
