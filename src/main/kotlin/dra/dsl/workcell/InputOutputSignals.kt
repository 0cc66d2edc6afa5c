package dra.dsl.workcell

import dra.wci.model.model.InputSignal
import dra.wci.model.model.OutputSignal
import dra.wci.model.model.RobotiqMode

/**
 * The signals of a Modbus gripper or machine: its sensor inputs, its output actions keyed by
 * their row index, and the device they go through.
 */
data class InputOutputSignals(
    val inputSignals: MutableList<InputSignal> = mutableListOf(),
    val outputSignals: MutableList<Pair<Int, OutputSignal>> = mutableListOf(),
    val modbus: Modbus = Modbus(),
    val robotiqMode: RobotiqMode = RobotiqMode(),
    // true: the automatic release closes the gripper
    val releaseOptionIsClosing: Boolean = false
)
