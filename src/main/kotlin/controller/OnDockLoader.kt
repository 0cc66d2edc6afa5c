/*
 * Copies up to three stored input signals into the view's editable fields, then binds the view's
 * newInputOutputSignals to a value that is recomputed from view state whenever one of the listed
 * properties changes. Each recomputation checks the Modbus IP and then each plane's output signal:
 * unique and non-empty name, and release, speed and force within 1 to 100. The first failure
 * yields a Disjunction left holding a localized message. When every check passes, it builds grasp
 * and release Modbus action lists from the view's Modbus signals and returns a copy of the stored
 * signals as a right.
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
 * Keeps no state of its own; everything it reads and writes lives in the view's properties.
 */
internal class OnDockLoader(private val view: weissRoboticsGripKitCrEditView) {

    suspend fun load() {
        view.loading {
            // Only indices 0, 1 and 2 are copied. Extra entries are ignored, and fields with no
            // matching entry keep their current values.
            view.inputOutputSignals.inputSignals.forEachIndexed { idx, inputSignals ->
                when (idx) {
                    0 -> {
                        view.inputSignal1.name.value = inputSignals.name
                        view.inputSignal1.action.value = inputSignals.action
                    }

                    1 -> {
                        view.inputSignal2.name.value = inputSignals.name
                        view.inputSignal2.action.value = inputSignals.action
                    }

                    2 -> {
                        view.inputSignal3.name.value = inputSignals.name
                        view.inputSignal3.action.value = inputSignals.action
                    }

                }
            }

            // The binding is recomputed when any of these nine properties changes. changeCheck and
            // planesCount are not read in the body, so they only act as triggers.
            view.newInputOutputSignals.bind(
                nonNullObjectBinding(view.inputSignal1.name,
                    view.inputSignal1.action,
                    view.inputSignal2.name,
                    view.inputSignal2.action,
                    view.inputSignal3.name,
                    view.inputSignal3.action,
                    view.modbusIP,
                    view.changeCheck,
                    view.planesCount
                ) {
                    // The lists are created fresh on each recomputation, so actions do not pile up
                    // across re-evaluations.
                    val outputsignals = mutableListOf<Pair<Int, OutputSignal>>()
                    val modbusAction = mutableListOf<ModbusActions>()
                    val graspAction = mutableListOf<ModbusAction>()
                    val releaseAction = mutableListOf<ModbusAction>()
                    if (view.modbusIP.get() == "0.0.0.0") {
                        return@nonNullObjectBinding Disjunction.left(template.get("MSG_COM_VAL_005",view.messages["W_TP_01328_01"]))
                    }
                    view.planesOutputSignal.forEach {
                        val value = it.second
                        val name = value.second.name.get()
                        // A blank field falls back to 1 and unparseable text becomes NaN: "" gives
                        // 1.0, "abc" gives NaN and "50" gives 50.0. The NaN case is rejected by
                        // the range checks below.
                        val release = value.second.release.get().ifEmpty { "1" }.toDoubleOrNull() ?: Double.NaN
                        val speed = value.second.speed.get().ifEmpty { "1" }.toDoubleOrNull() ?: Double.NaN
                        val force = value.second.force.get().ifEmpty { "1" }.toDoubleOrNull() ?: Double.NaN
                        val idx = it.first
                        val modelData = OutputSignal(name, false, release, speed, force)
                        outputsignals.add(Pair(it.first, modelData))
                        // Blank fields are written back as "1", so the view shows the same default
                        // that was used for parsing.
                        if (value.second.release.get().isEmpty()) {
                            value.second.release.set("1")
                        }
                        if (value.second.speed.get().isEmpty()) {
                            value.second.speed.set("1")
                        }
                        if (value.second.force.get().isEmpty()) {
                            value.second.force.set("1")
                        }
                        // Scans every plane for the same name under a different index. If planes 0
                        // and 1 are both named A, the check fails while plane 0 is being
                        // processed.
                        var renameCheck = false
                        view.planesOutputSignal.forEach {
                            if (it.second.second.name.get() == name) {
                                if (idx != it.first) {
                                    renameCheck = true
                                }
                            }
                        }
                        if (renameCheck) {
                            return@nonNullObjectBinding Disjunction.left(template.get("MSG_WORKCELL_VAL_095"))
                        }
                        // The duplicate check runs first, so two planes with empty names get the
                        // duplicate message rather than the empty-name one.
                        if (name.isNullOrEmpty()) {
                            return@nonNullObjectBinding Disjunction.left(template.get("MSG_COM_VAL_005", view.messages["W_TP_00740_01"]))
                        } else if (
                            value.second.release.get().toDoubleOrNull() == null || (
                                    value.second.release.get().toDouble() < 1.0 || value.second.release.get()
                                        .toDouble() > 100.0
                                    )
                        ) {
                            // The bounds are inclusive and checked in the order release, speed,
                            // force, with only the first failing field reported. For release,
                            // "0.5" fails and "100" passes.
                            return@nonNullObjectBinding Disjunction.left(
                                template.get(
                                    "MSG_WORKCELL_VAL_102",
                                    "1.00",
                                    "100.00"
                                )
                            )
                        } else if (
                            value.second.speed.get().toDoubleOrNull() == null || (
                                    value.second.speed.get()
                                        .toDouble() < 1.0 || value.second.speed.get().toDouble() > 100.0
                                    )
                        ) {
                            return@nonNullObjectBinding Disjunction.left(template.get("MSG_WORKCELL_VAL_103", "1.00", "100.00"))
                        } else if (
                            value.second.force.get().toDoubleOrNull() == null || value.second.force.get()
                                .toDouble() < 1.0 || value.second.force.get().toDouble() > 100.0
                        ) {
                            return@nonNullObjectBinding Disjunction.left(template.get("MSG_WORKCELL_VAL_101", "1.00", "100.00"))
                        } else {
                            // Runs once for each plane that passes validation. Because graspAction
                            // and releaseAction are shared by all planes, every valid plane adds
                            // its own set of actions for each matching Modbus signal.
                            view.modbusSignals.forEach {
                                //adding grasp and release actions
                                if (it.name.contains("WSG_CMDFLAGS_")) {
                                    //set status to 0100 0000 0000 0000 (16384) when grasping
                                    graspAction.add(ModbusAction(it.name, 16384, 0))
                                    //set status to 0010 0000 0000 0000 (8192) when releasing
                                    releaseAction.add(ModbusAction(it.name, 8192, 0))
                                }
                                // The third ModbusAction argument differs by signal kind: 0 for
                                // command flags, 1 for width, 2 for speed and 3 for force limit.
                                if (it.name.contains("WSG_WIDTH_")) {
                                    // toInt truncates toward zero, so a release of 50.7 is sent as
                                    // 50.
                                    graspAction.add(ModbusAction(it.name, release.toInt(), 1))
                                    releaseAction.add(ModbusAction(it.name, release.toInt(), 1))
                                }
                                if (it.name.contains("WSG_SPEED_")) {
                                    graspAction.add(ModbusAction(it.name, speed.toInt(), 2))
                                    releaseAction.add(ModbusAction(it.name, speed.toInt(), 2))
                                }
                                if (it.name.contains("WSG_FORCELIMIT_")) {
                                    graspAction.add(ModbusAction(it.name, force.toInt(), 3))
                                    releaseAction.add(ModbusAction(it.name, force.toInt(), 3))
                                }
                            }
                        }
                    }
                    // Grasp is added before Release, so the list always holds exactly these two
                    // entries in that order.
                    modbusAction.add(ModbusActions(ActionType.Grasp, graspAction))
                    modbusAction.add(ModbusActions(ActionType.Release, releaseAction))
                    // Reads the same modbusIP that was checked above. Port and signal list come
                    // straight from the view, while the actions come from this computation.
                    val weissModbus = Modbus(
                        IpAddress.fromString(view.modbusIP.value).get(),
                        view.modbusConfigPort,
                        view.modbusSignals,
                        modbusAction
                    )
                    // All three input signals are always included, even if fewer than three were
                    // loaded into the fields.
                    val inputSignal1 = InputSignal(view.inputSignal1.name.get(), view.inputSignal1.action.get())
                    val inputSignal2 = InputSignal(view.inputSignal2.name.get(), view.inputSignal2.action.get())
                    val inputSignal3 = InputSignal(view.inputSignal3.name.get(), view.inputSignal3.action.get())
                    val inputsignals = mutableListOf<InputSignal>(inputSignal1,inputSignal2,inputSignal3)
                    // copy receives the new inputs, outputs and Modbus config as positional
                    // arguments, so it keeps the stored object unchanged and emits a new value.
                    return@nonNullObjectBinding Disjunction.right(
                        view.inputOutputSignals.copy(
                            inputsignals,
                            outputsignals,
                            weissModbus
                        )
                    )
                })
        }
    }
}
