/*
 * Fills the OnRobot RG edit view's four input-signal slots from the stored signals, then binds
 * newInputOutputSignals to a value recomputed from the view's plane models, Modbus settings and
 * input slots. The result is a Disjunction: left holds a localized validation message, right holds
 * a copy of inputOutputSignals with rebuilt output signals, Modbus configuration and input
 * signals. The work runs inside loading.
 */
package controller

import dra.common.template
import dra.dsl.workcell.IpAddress
import dra.dsl.workcell.Modbus
import dra.dsl.workcell.ModbusSignal
import dra.wci.model.model.ActionType
import dra.wci.model.model.InputSignal
import dra.wci.model.model.ModbusAction
import dra.wci.model.model.ModbusActions
import dra.wci.model.model.OutputSignal
import org.funktionale.either.Disjunction
import tornadofx.get
import tornadofx.nonNullObjectBinding
import tornadofx.selectedItem

internal suspend fun onRobotRGEditView.bindOnDock() = loading {
    // Only indices 0 to 3 are copied; extra stored signals are ignored, and with fewer signals the
    // remaining slots keep their current values.
    inputOutputSignals.inputSignals.forEachIndexed { index, signal ->
        when (index) {
            0 -> {
                inputSignal1.name.value = signal.name
                inputSignal1.action.value = signal.action
            }
            1 -> {
                inputSignal2.name.value = signal.name
                inputSignal2.action.value = signal.action
            }
            2 -> {
                inputSignal3.name.value = signal.name
                inputSignal3.action.value = signal.action
            }
            3 -> {
                inputSignal4.name.value = signal.name
                inputSignal4.action.value = signal.action
            }
        }
    }

    // The binding recomputes only when one of these five properties changes, so edits elsewhere
    // appear only once one of them fires.
    newInputOutputSignals.bind(nonNullObjectBinding(changeCheck, planesCount, modbusIP, closeProperty, slaveIDProperty) {
        val outputsignals = mutableListOf<Pair<Int, OutputSignal>>()
        val modbusAction = mutableListOf<ModbusActions>()
        val graspAction = mutableListOf<ModbusAction>()
        val releaseAction = mutableListOf<ModbusAction>()
        if (modbusIP.get() == "0.0.0.0")
            return@nonNullObjectBinding Disjunction.left(template["MSG_COM_VAL_005", messages["W_TP_01328_01"]])
        planesOutputSignal.forEach { plane ->
            val modelData = plane.second
            val index = (plane.first as Number).toInt()
            val model = modelData.second
            // Blank fields are written back to the model as "0"; non-numeric text is not rewritten
            // but still converts to 0.0 below.
            if (model.graspPosition.get().isEmpty())
                model.graspPosition.set("0")
            if (model.release.get().isEmpty())
                model.release.set("0")
            if (model.speed.get().isEmpty())
                model.speed.set("0")
            if (model.force.get().isEmpty())
                model.force.set("0")
            val modelDataOne = OutputSignal(
                name = model.name.get(),
                graspPosition = model.graspPosition.get().toDoubleOrNull() ?: 0.0,
                release = model.release.get().toDoubleOrNull() ?: 0.0,
                speed = model.speed.get().toDoubleOrNull() ?: 0.0,
                force = model.force.get().toDoubleOrNull() ?: 0.0
            )
            outputsignals.add(Pair(plane.first, modelDataOne))
            val name = model.name.get()
            val garaspPosition = model.graspPosition.get().toDoubleOrNull() ?: 0.0
            val release = model.release.get().toDoubleOrNull() ?: 0.0
            val speed = model.speed.get().toDoubleOrNull() ?: 0.0
            val force = model.force.get().toDoubleOrNull() ?: 0.0

            // Any other plane with the same name fails the whole binding. This check runs before
            // the empty-name check, so two planes with blank names report a duplicate rather than
            // a missing name.
            planesOutputSignal.forEach {
                if (it.second.second.name.get() == name)
                    if (index != (it.first as Number).toInt())
                        return@nonNullObjectBinding Disjunction.left(template["MSG_WORKCELL_VAL_095"])
            }
            if (name == null || name == "") {
                return@nonNullObjectBinding Disjunction.left(template["MSG_COM_VAL_005", messages["W_TP_00740_01"]])
            }

            // For each plane, every robot signal whose name contains one of these markers adds one
            // grasp and one release action tagged with the plane index. Values are truncated
            // before scaling, so a force of 12.7 becomes 12 and then 120.
            modbusSignalsOnRobot.forEach {
                if (it.name.contains("ONROBOT_TARGET_FORCE_")) {
                    graspAction.add(ModbusAction(it.name, force.toInt() * 10, 0, index))
                    releaseAction.add(ModbusAction(it.name, force.toInt() * 10, 0, index))
                }
                if (it.name.contains("ONROBOT_TARGET_WIDTH_")) {
                    graspAction.add(ModbusAction(it.name, garaspPosition.toInt()*10, 1, index))
                    releaseAction.add(ModbusAction(it.name, release.toInt()*10, 1, index))
                }
                // The control signal gets the same value, 1, for both grasp and release.
                if (it.name.contains("ONROBOT_CONTROL_")) {
                    graspAction.add(ModbusAction(it.name, 1, 2, index))
                    releaseAction.add(ModbusAction(it.name, 1, 2, index))
                }
            }
        }
        // Each list collects the actions of all planes, so each action type appears once.
        modbusAction.add(ModbusActions(ActionType.Grasp, graspAction))
        modbusAction.add(ModbusActions(ActionType.Release, releaseAction))
        val ipAddress = IpAddress.fromString(modbusIP.value).get()
        // rebuild the robot's Modbus signals with the currently selected slave ID
        val modbusSignalCopy = mutableListOf<ModbusSignal>()
        // The copy is needed because the shared list is cleared and refilled. Each signal keeps
        // its other fields but takes the selected slave ID, or 0x41 when nothing is selected.
        modbusSignalCopy.addAll(modbusSignalsOnRobot)
        modbusSignalsOnRobot.clear()
        modbusSignalCopy.forEach {
            modbusSignalsOnRobot.add(ModbusSignal(it.name,it.type,it.address,it.output,slaveID.selectedItem ?: 0x41))
        }
        val onrobotModbus = Modbus(ipAddress, modbusPort, modbusSignalsOnRobot, modbusAction)
        val inputSignal_1 = InputSignal(inputSignal1.name.get(), inputSignal1.action.get())
        val inputSignal_2 = InputSignal(inputSignal2.name.get(), inputSignal2.action.get())
        val inputSignal_3 = InputSignal(inputSignal3.name.get(), inputSignal3.action.get())
        val inputSignal_4 = InputSignal(inputSignal4.name.get(), inputSignal4.action.get())
        // All four slots are always emitted, whatever number of signals was loaded.
        val inputSignals = mutableListOf(
            inputSignal_1, inputSignal_2, inputSignal_3, inputSignal_4
        )

        Disjunction.right(inputOutputSignals.copy(inputSignals, outputsignals, onrobotModbus, releaseOptionIsClosing = closeProperty.value))

    })
}
