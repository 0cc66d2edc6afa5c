/*
 * Loads a stored Robotiq gripper signal set into an edit view, then keeps a validated result bound
 * to that view. bind() first copies the release option and up to five input signals from
 * view.robotiqSignals into the view's radio buttons and input properties. It then binds
 * view.newRobotiqSignals to a computation that tornadofx reruns whenever changeCheck, planesCount,
 * modbusIP or closeProperty changes. Each run returns a Disjunction: a left holding a template
 * message for the first failed check, or a right holding a copy of robotiqSignals with rebuilt
 * output signals, Modbus grasp and release actions, and input signals.
 */
package controller

import dra.common.template
import dra.dsl.workcell.IpAddress
import dra.dsl.workcell.Modbus
import dra.wci.model.model.ActionType
import dra.wci.model.model.InputSignal
import dra.wci.model.model.ModbusAction
import dra.wci.model.model.ModbusActions
import dra.wci.model.model.OutputSignal
import org.funktionale.either.Disjunction
import tornadofx.get
import tornadofx.nonNullObjectBinding

/**
 * Reads from and writes to the given view only; all of its state lives in that view.
 */
class RobotiqSignalsBinder(val view: Robotiq2fEditView) {
    fun bind() {
        // closeProperty is set to the same value as the radio choice so that the binding below
        // starts from the stored release option.
        if (view.robotiqSignals.releaseOptionIsClosing) {
            view.radioClose.isSelected = true
            view.radioOpen.isSelected = false
            view.closeProperty.value = true
        } else {
            view.radioClose.isSelected = false
            view.radioOpen.isSelected = true
            view.closeProperty.value = false
        }
        // Only indices 0 to 4 are copied, so any further input signals are ignored. With fewer
        // than five, the remaining view fields keep whatever they held before.
        for ((index, input) in view.robotiqSignals.inputSignals.withIndex()) {

            when (index) {
                0 -> {
                    view.inputSignal1.name.value = input.name
                    view.inputSignal1.action.value = input.action
                }
                1 -> {
                    view.inputSignal2.name.value = input.name
                    view.inputSignal2.action.value = input.action
                }
                2 -> {
                    view.inputSignal3.name.value = input.name
                    view.inputSignal3.action.value = input.action
                }
                3 -> {
                    view.inputSignal4.name.value = input.name
                    view.inputSignal4.action.value = input.action
                }
                4 -> {
                    view.inputSignal5.name.value = input.name
                    view.inputSignal5.action.value = input.action
                }
            }
        }
        // The lambda reads many other view fields, but only these four observables make the
        // binding recompute.
        view.newRobotiqSignals.bind(nonNullObjectBinding(view.changeCheck,
                view.planesCount, view.modbusIP, view.closeProperty) {

            val outputsignals = mutableListOf<Pair<Int, OutputSignal>>()
            val modbusAction = mutableListOf<ModbusActions>()
            val graspAction = mutableListOf<ModbusAction>()
            val releaseAction = mutableListOf<ModbusAction>()
            if (view.modbusIP.get() == "0.0.0.0") {
                return@nonNullObjectBinding Disjunction.left(template["MSG_COM_VAL_005", view.messages["W_TP_01328_01"]])
            }
            // Each entry pairs a plane index (first) with a value whose second element is the
            // editable signal model.
            for (plane in view.planesOutputSignal) {
                val index = plane.first
                val output = plane.second
                val outputSignalModel = output.second
                //Set Default Values when it is empty
                if(outputSignalModel.graspPosition.get().isEmpty())
                    outputSignalModel.graspPosition.set("0")
                if(outputSignalModel.release.get().isEmpty())
                    outputSignalModel.release.set("0")
                if(outputSignalModel.speed.get().isEmpty())
                    outputSignalModel.speed.set("20")
                if(outputSignalModel.force.get().isEmpty())
                    outputSignalModel.force.set("20")
                val name: String = outputSignalModel.name.value
                // Here, unparseable text falls back to 0.0. The nullable copies below keep null
                // instead, so the range checks still reject such text.
                val grasp: Double = outputSignalModel.graspPosition.value.toDoubleOrNull() ?: 0.0
                val release: Double = outputSignalModel.release.value.toDoubleOrNull() ?: 0.0
                val speed: Double = outputSignalModel.speed.value.toDoubleOrNull() ?: 0.0
                val force: Double = outputSignalModel.force.value.toDoubleOrNull() ?: 0.0
                val output_signal = OutputSignal(name = name, release = release, speed = speed, force = force,
                        graspPosition = grasp)
                // The plane is added before it is validated; if a later check fails, a left is
                // returned and this list is discarded.
                outputsignals += Pair(plane.first, output_signal)

                val graspNullable = outputSignalModel.graspPosition.value.toDoubleOrNull()
                val releaseNullable = outputSignalModel.release.value.toDoubleOrNull()
                val speedNullable = outputSignalModel.speed.value.toDoubleOrNull()
                val forceNullable = outputSignalModel.force.value.toDoubleOrNull()
                //Check if some outputPlane has the same name
                for (otherPlane in view.planesOutputSignal) {
                    val otherOutput = otherPlane.second
                    val otherSignalModel = otherOutput.second
                    // The index comparison stops a plane from matching itself. Two planes both
                    // named "Grip" return MSG_WORKCELL_VAL_095.
                    if (otherSignalModel.name.value == name && index != otherPlane.first) {
                        //If it do, return message of left.
                        return@nonNullObjectBinding Disjunction.left(template["MSG_WORKCELL_VAL_095"])
                    }
                }
                if(name.isNullOrEmpty()) return@nonNullObjectBinding Disjunction.left(template["MSG_COM_VAL_005",
                        view.messages["W_TP_00740_01"]])
                // Ranges are inclusive: with a minimum of 0 and a maximum of 85, the value 85.0
                // passes and 85.1 fails. The "mm" text is stripped from the formatted message.
                if(graspNullable == null || graspNullable !in view.graspPostionMin.toDouble()..view.graspPostionMax.toDouble())
                    return@nonNullObjectBinding Disjunction.left(template["MSG_WORKCELL_VAL_100", view.graspPostionMin.toString(), view.graspPostionMax.toString()]
                            .replace("mm",""))
                if(releaseNullable == null || releaseNullable !in view.releasePositionMin.toDouble()..view.releasePositionMax.toDouble())
                    return@nonNullObjectBinding Disjunction.left(template["MSG_WORKCELL_VAL_102", view.releasePositionMin.toString(),
                            view.releasePositionMax.toString()].replace("mm",""))
                if(speedNullable == null || speedNullable !in view.speedMin.toDouble()..view.speedMax.toDouble())
                    return@nonNullObjectBinding Disjunction.left(template["MSG_WORKCELL_VAL_103", view.speedMin.toString(), view.speedMax.toString()]
                            .replace("mm/s",""))
                if(forceNullable == null || forceNullable !in view.forceMin.toDouble()..view.forceMax.toDouble())
                    return@nonNullObjectBinding Disjunction.left(template["MSG_WORKCELL_VAL_101", view.forceMin.toString(), view.forceMax.toString()]
                            .replace("N",""))
                //Creation of Modbus Actions by signal name
                var actionBit = 0x0100
                // Speed goes into the upper byte and force into the lower byte, with fractions
                // truncated. For example, speed 20 and force 20 give (20 shl 8) or 20 = 5140.
                val speedForce = ( (speedNullable.toInt()) shl 8) or forceNullable.toInt()
                for (modbusSignal in view.modbusSignalsRobotiq){
                    // Each matching signal adds two actions to both lists: 0x0100 with 0 as the
                    // third argument, then 0x0100 or 0x0800 = 0x0900 with 3. The reset on the next
                    // line makes every match start again from 0x0100.
                    if (modbusSignal.name.contains("2F_AR_")) {
                        actionBit = 0x0100
                        graspAction.add(ModbusAction(modbusSignal.name, actionBit, 0, index) )
                        releaseAction.add(ModbusAction(modbusSignal.name, actionBit, 0, index) )
                        actionBit = actionBit or 0x0800
                        graspAction.add(ModbusAction(modbusSignal.name, actionBit, 3, index) )
                        releaseAction.add(ModbusAction(modbusSignal.name, actionBit, 3, index) )
                    }
                    if (modbusSignal.name.contains("2F_PR_")) {
                        // Only the value differs between the lists: the grasp list gets the grasp
                        // position and the release list gets the release position, both truncated
                        // to Int.
                        graspAction.add(ModbusAction(modbusSignal.name, grasp.toInt(), 1, index) )
                        releaseAction.add(ModbusAction(modbusSignal.name, release.toInt(), 1, index) )
                    }
                    if (modbusSignal.name.contains("2F_SP_FO_")) {
                        // The same packed speed/force value goes into both lists.
                        graspAction.add(ModbusAction(modbusSignal.name, speedForce, 2, index) )
                        releaseAction.add(ModbusAction(modbusSignal.name, speedForce, 2, index) )
                    }
                }
            }
            // Actions from all planes are collected into one list per action type, each tagged
            // with its plane index.
            modbusAction += ModbusActions(ActionType.Grasp, graspAction)
            modbusAction += ModbusActions(ActionType.Release, releaseAction)
            val iPAddress = IpAddress.fromString(view.modbusIP.value).get()
            val robotiqModbus = Modbus(iPAddress as IpAddress, view.modbusPort,
                    view.modbusSignalsRobotiq, modbusAction)

            val inputSignal_1 = InputSignal(view.inputSignal1.name.value,
                    view.inputSignal1.action.value)

            val inputSignal_2 = InputSignal(view.inputSignal2.name.value,
                    view.inputSignal2.action.value)

            val inputSignal_3 =InputSignal(view.inputSignal3.name.value,
                    view.inputSignal3.action.value)

            val inputSignal_4 = InputSignal(view.inputSignal4.name.value,
                    view.inputSignal4.action.value)

            val inputSignal_5 = InputSignal(view.inputSignal5.name.value,
                    view.inputSignal5.action.value)

            // Five input signals are always emitted, however many were loaded in bind.
            var inputsignals = mutableListOf(inputSignal_1, inputSignal_2, inputSignal_3, inputSignal_4, inputSignal_5)
            // copy keeps any other fields of robotiqSignals. releaseOptionIsClosing comes from
            // closeProperty, so the radio choice carries into the result.
            val newRobotiqSignals = view.robotiqSignals.copy(inputsignals, outputsignals, robotiqModbus,
                    releaseOptionIsClosing = view.closeProperty.value)
            Disjunction.right(newRobotiqSignals)
        })
    }

}
