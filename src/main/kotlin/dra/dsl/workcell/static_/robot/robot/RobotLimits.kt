package dra.dsl.workcell.static_.robot.robot

import dra.dsl.workcell.JointAngle
import dra.dsl.workcell.JointSpeed
import dra.dsl.workcell.TcpRobotLimit
import dra.dsl.workcell.UniqueWorkcellItem
import dra.dsl.workcell.WorkcellItem
import dra.wci.model.model.SafetySetting
import tornadofx.FX
import tornadofx.get

import java.util.UUID

/**
 * Robot-wide TCP, joint speed and joint angle limits. The limits come first in the constructor.
 */
data class RobotLimits(
    val tcpRobotLimit: TcpRobotLimit = TcpRobotLimit(),
    val jointSpeed: JointSpeed = JointSpeed(),
    val jointAngle: JointAngle = JointAngle(),
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["W_TP_01754_01"],
    override val enable: Boolean = true
) : WorkcellItem(), SafetySetting, UniqueWorkcellItem
