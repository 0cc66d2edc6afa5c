/*
 * Sets the labels and press handlers of an output-port panel's two buttons so they drive the
 * device that a workcell item describes, through the injected IoController. outputPortActionLoad
 * tests capability interfaces in turn, and the first match picks how to write: flange outputs,
 * controller or Modbus output ports, a Schmalz call, or named Modbus signals chosen by the id
 * pair. Output numbers and signal names are worked out once, when the method runs, and captured by
 * the handlers. Only the Schmalz branch hands the item itself to its call at press time. The
 * Boolean result tells the caller whether any capability matched at all.
 */
package dra.wci.loader

import dra.dsl.workcell.HasInputOutputSignals
import dra.dsl.workcell.HasSchmalzFxcb
import dra.dsl.workcell.HasSchunkCoact
import dra.dsl.workcell.HasZimmerGEP2000
import dra.dsl.workcell.WorkcellIoFlangeType
import dra.dsl.workcell.WorkcellIoType
import dra.dsl.workcell.WorkcellItem
import dra.engine.IoController
import dra.fx.actionFx
import java.util.UUID
import javafx.scene.control.Button
import tornadofx.get

/**
 * Binds the two action buttons of an output-port panel to the device that the given workcell item
 * represents, choosing labels and handlers by the item's capability interface.
 */
class OutputPortActionLoader : wciBaseloader() {

    /**
     * Every handler bound below writes through this controller. It is read inside the handlers, so
     * it is reached when a button is pressed, not when the buttons are bound.
     */
    internal val io: IoController by inject()

    /**
     * Capabilities are tested in a fixed order and only the first match is bound, so an item
     * implementing several gets the Schunk, then Zimmer, then Schmalz, then generic binding.
     * Returns false only when no capability matches, and the buttons are then left untouched.
     */
    fun outputPortActionLoad(
        item: WorkcellItem, btnAction1: Button, btnAction2: Button, metaPrimaryKey: Pair<UUID, UUID>
    ): Boolean {
        // This branch and the Flange case of the Zimmer branch use the same X1/X2 output mapping,
        // the same message keys and the same handler bodies.
        if (item is HasSchunkCoact) {
            // Flange X1 drives outputs 1 and 2, X2 drives outputs 4 and 5. Any other flange type
            // leaves both at 0.
            var grasp = 0
            // With a flange type other than X1 or X2, both numbers stay 0, so each handler writes
            // output 0 twice and the second write decides its final state.
            var release = 0
            when (item.ioPortType.flangeType) {
                WorkcellIoFlangeType.X1 -> {
                    grasp = 1
                    release = 2
                }

                WorkcellIoFlangeType.X2 -> {
                    grasp = 4
                    release = 5
                }

                else -> {}
            }
            // Each handler writes both outputs, so after either press the grasp and release
            // outputs are in opposite states. Output numbers are fixed when this runs, not at
            // click time.
            btnAction1.textProperty().set(messages["W_TP_00984_01"])
            // Example: with flange X2, a press calls setFlangeOutput(4, true) then
            // setFlangeOutput(5, false). With an unmatched flange type it calls setFlangeOutput(0,
            // true) then setFlangeOutput(0, false), so output 0 ends false.
            btnAction1.actionFx {
                io.setFlangeOutput(grasp, true)
                io.setFlangeOutput(release, false)
            }
            btnAction2.textProperty().set(messages["W_TP_00650_01"])
            // The mirror of button 1. With an unmatched flange type, output 0 ends true here,
            // because the release write comes last.
            btnAction2.actionFx {
                io.setFlangeOutput(grasp, false)
                io.setFlangeOutput(release, true)
            }

            return true
        }
        // Only Flange, Controller and Modbus port types get handlers. Other port types fall
        // through with unbound buttons, but the method still returns true.
        if (item is HasZimmerGEP2000) {
            // The outer when picks the binding by the port's IO type. The flange type read inside
            // is only used by the Flange case.
            when (item.ioPortType.ioPortType) {
                WorkcellIoType.Flange -> {
                    var grasp = 0
                    var release = 0
                    when (item.ioPortType.flangeType) {
                        WorkcellIoFlangeType.X1 -> {
                            grasp = 1
                            release = 2
                        }

                        WorkcellIoFlangeType.X2 -> {
                            grasp = 4
                            release = 5
                        }

                        else -> {}
                    }
                    btnAction1.textProperty().set(messages["W_TP_00984_01"])
                    btnAction1.actionFx {
                        io.setFlangeOutput(grasp, true)
                        io.setFlangeOutput(release, false)
                    }
                    btnAction2.textProperty().set(messages["W_TP_00650_01"])
                    btnAction2.actionFx {
                        io.setFlangeOutput(grasp, false)
                        io.setFlangeOutput(release, true)
                    }
                }

                // Controller and Modbus ports share one binding. It writes through setOutput with
                // port numbers taken from the item's signal list, not through the fixed flange
                // numbers above.
                WorkcellIoType.Controller, WorkcellIoType.Modbus -> {
                    // The first configured output signal is grasp and the second is release.
                    // getOrNull gives null when fewer signals exist, and that write is then
                    // skipped instead of throwing.
                    val grasp = item.ioPortType.ioSignals.outputSignals.getOrNull(0)?.portNumber
                    val release = item.ioPortType.ioSignals.outputSignals.getOrNull(1)?.portNumber

                    btnAction1.textProperty().set(messages["W_TP_00984_01"])
                    btnAction1.actionFx {
                        // Example: output signals on ports 7 and 8 give setOutput(7, true) then
                        // setOutput(8, false). With a single signal only port 7 is written, and
                        // with an empty list this press does nothing.
                        grasp?.let { io.setOutput(it, true) }
                        release?.let { io.setOutput(it, false) }
                    }
                    btnAction2.textProperty().set(messages["W_TP_00650_01"])
                    btnAction2.actionFx {
                        grasp?.let { io.setOutput(it, false) }
                        release?.let { io.setOutput(it, true) }
                    }
                }

                else -> {}
            }

            // True means the item was recognised, even when its port type bound nothing.
            return true
        }

        // Both buttons go through the same call with the item itself, differing only in the
        // boolean.
        if (item is HasSchmalzFxcb) {
            // This branch uses its own message keys, not the ones shared by the Schunk and Zimmer
            // branches.
            btnAction1.textProperty().set(messages["W_TP_01475_01"])
            // The item reference is captured, so setSchmalzFxcb gets the item as it stands at
            // press time, not a copy made when the buttons were bound.
            btnAction1.actionFx { io.setSchmalzFxcb(item, true) }
            btnAction2.textProperty().set(messages["W_TP_01476_01"])
            btnAction2.actionFx { io.setSchmalzFxcb(item, false) }

            return true
        }

        // The id pair is compared by value, component by component, against each listed pair. An
        // unlisted pair matches no branch, since this when has no else. The buttons are then left
        // as they were, yet the method still returns true below.
        if (item is HasInputOutputSignals) {
            // Modbus devices are told apart by their meta primary key
            when (metaPrimaryKey) {
                // Every branch resolves its signals when the method runs. filter keeps each signal
                // whose name contains the given text, and [0] takes the first in list order. If no
                // name contains it, indexing throws IndexOutOfBoundsException and no button is
                // bound.
                UUID.fromString("3b84c0d5-8dfa-4452-9067-a2f164b81b25") to UUID.fromString("6c8de6d4-232f-4e24-9489-3567b633130f"),
                    -> {
                    val modbusSignal =
                        item.inputOutputSignals.modbus.modbusSignals.filter { it.name.contains("RONL_I") }[0]
                    // Only the signal name is captured; handlers address the signal by name at
                    // click time.
                    val signal = modbusSignal.name
                    // Button 1 always writes true and button 2 always false to the same signal.
                    // Pressing one button again just writes the same value again.
                    btnAction1.textProperty().set(messages["W_TP_00504_01"])
                    btnAction1.actionFx { io.setModbusSignal(signal, true) }
                    btnAction2.textProperty().set(messages["W_TP_00501_01"])
                    btnAction2.actionFx { io.setModbusSignal(signal, false) }
                }

                // This branch has the same single-signal shape, labels and handlers as the branch
                // above. Only the searched name text differs.
                UUID.fromString("6e524b8a-79bf-4758-a016-8919fb78545a") to UUID.fromString("2647789a-16fc-42b6-902b-c8d1679de4dd"),
                    -> {
                    val modbusSignal =
                        item.inputOutputSignals.modbus.modbusSignals.filter { it.name.contains("ABW1_I") }[0]
                    val signal = modbusSignal.name
                    btnAction1.textProperty().set(messages["W_TP_00504_01"])
                    btnAction1.actionFx { io.setModbusSignal(signal, true) }
                    btnAction2.textProperty().set(messages["W_TP_00501_01"])
                    btnAction2.actionFx { io.setModbusSignal(signal, false) }
                }

                // This branch is only reached for its exact id pair. Both name lookups must
                // succeed before either button is touched.
                UUID.fromString("dac2e1a0-420a-496e-b426-06453e15d3d7") to UUID.fromString("39431710-896c-4656-9c76-a2a0a79f152d"),
                    -> {
                    // This device uses two signals driven in opposite states. Button 1 sets the
                    // first true and the second false, and button 2 reverses them.
                    val modbusOutputSignal =
                        item.inputOutputSignals.modbus.modbusSignals.filter { it.name.contains("MTAD_I") }[0]
                    val signalOutput = modbusOutputSignal.name
                    val modbusInputSignal =
                        item.inputOutputSignals.modbus.modbusSignals.filter { it.name.contains("MTRT_I") }[0]
                    val signalInput = modbusInputSignal.name
                    btnAction1.textProperty().set(messages["W_TP_01251_01"])
                    btnAction1.actionFx {
                        // The first signal is written before the second; both handlers keep that
                        // order.
                        io.setModbusSignal(signalOutput, true)
                        io.setModbusSignal(signalInput, false)
                    }

                    btnAction2.textProperty().set(messages["W_TP_01252_01"])
                    btnAction2.actionFx {
                        io.setModbusSignal(signalOutput, false)
                        io.setModbusSignal(signalInput, true)
                    }
                }

                // This branch is identical to the branch above, with the same name texts and
                // labels, for a different id pair.
                UUID.fromString("19b63092-6334-48d1-ab9a-8d14c68fcfdb") to UUID.fromString("c0cb1508-3aab-4c5a-98cd-460d48021fb5"),
                    -> {
                    val modbusOutputSignal =
                        item.inputOutputSignals.modbus.modbusSignals.filter { it.name.contains("MTAD_I") }[0]
                    val signalOutput = modbusOutputSignal.name
                    val modbusInputSignal =
                        item.inputOutputSignals.modbus.modbusSignals.filter { it.name.contains("MTRT_I") }[0]
                    val signalInput = modbusInputSignal.name
                    btnAction1.textProperty().set(messages["W_TP_01251_01"])
                    btnAction1.actionFx {
                        io.setModbusSignal(signalOutput, true)
                        io.setModbusSignal(signalInput, false)
                    }
                    btnAction2.textProperty().set(messages["W_TP_01252_01"])
                    btnAction2.actionFx {
                        io.setModbusSignal(signalOutput, false)
                        io.setModbusSignal(signalInput, true)
                    }
                }

                // This is a single-signal branch like the first two, searching for its own name
                // text, with the same labels.
                UUID.fromString("85f80f57-5d43-4735-94e9-96ba5a8636c1") to UUID.fromString("5986d43c-9b6a-44ef-b142-1aaf494b0a2f"),
                    -> {
                    val modbusSignal =
                        item.inputOutputSignals.modbus.modbusSignals.filter { it.name.contains("MST_I") }[0]
                    val signal = modbusSignal.name
                    btnAction1.textProperty().set(messages["W_TP_00504_01"])
                    btnAction1.actionFx { io.setModbusSignal(signal, true) }
                    btnAction2.textProperty().set(messages["W_TP_00501_01"])
                    btnAction2.actionFx { io.setModbusSignal(signal, false) }
                }

                // This is a two-signal branch with its own name texts and labels. The first signal
                // found is set true by button 1 and false by button 2, and the second always gets
                // the opposite value.
                UUID.fromString("320c391e-03a0-421f-a23d-bee6a4b108cc") to UUID.fromString("53fa8583-2a92-42f2-8421-d17f4080b142"),
                    -> {
                    val modbusOutputSignal =
                        item.inputOutputSignals.modbus.modbusSignals.filter { it.name.contains("RDC_I") }[0]
                    val signalOutput = modbusOutputSignal.name
                    val modbusInputSignal =
                        item.inputOutputSignals.modbus.modbusSignals.filter { it.name.contains("RDO_I") }[0]
                    val signalInput = modbusInputSignal.name
                    // Example: pressing this button writes true to the first signal found, then
                    // false to the second.
                    btnAction1.textProperty().set(messages["W_TP_00213_01"])
                    btnAction1.actionFx {
                        io.setModbusSignal(signalOutput, true)
                        io.setModbusSignal(signalInput, false)
                    }
                    btnAction2.textProperty().set(messages["W_TP_00215_01"])
                    btnAction2.actionFx {
                        io.setModbusSignal(signalOutput, false)
                        io.setModbusSignal(signalInput, true)
                    }
                }

                // This branch is identical to the branch above, with the same name texts and
                // labels, for a different id pair.
                UUID.fromString("e3fdb066-bb89-4017-80bf-fe724cb1636b") to UUID.fromString("42e388a0-964d-46f5-8d45-92a2e3c408f6"),
                    -> {
                    val modbusOutputSignal =
                        item.inputOutputSignals.modbus.modbusSignals.filter { it.name.contains("RDC_I") }[0]
                    val signalOutput = modbusOutputSignal.name
                    val modbusInputSignal =
                        item.inputOutputSignals.modbus.modbusSignals.filter { it.name.contains("RDO_I") }[0]
                    val signalInput = modbusInputSignal.name
                    btnAction1.textProperty().set(messages["W_TP_00213_01"])
                    btnAction1.actionFx {
                        io.setModbusSignal(signalOutput, true)
                        io.setModbusSignal(signalInput, false)
                    }
                    btnAction2.textProperty().set(messages["W_TP_00215_01"])
                    btnAction2.actionFx {
                        io.setModbusSignal(signalOutput, false)
                        io.setModbusSignal(signalInput, true)
                    }
                }

                UUID.fromString("1669d72c-0265-4efd-912f-0322e43c30bc") to UUID.fromString("a609258f-a443-43b7-8a4d-39ed2cc9fc24"),
                    -> {
                    // The two signals are toggled as a complementary pair: pressing either button
                    // sets one true and the other false.
                    val modbusOutputLSignal =
                        item.inputOutputSignals.modbus.modbusSignals.filter { it.name.contains("MCL_I") }[0]
                    val signalOutputL = modbusOutputLSignal.name
                    val modbusOutputUSignal =
                        item.inputOutputSignals.modbus.modbusSignals.filter { it.name.contains("MCU_I") }[0]
                    val signalOutputU = modbusOutputUSignal.name
                    // As in the other two-signal branches, the first signal is written before the
                    // second in both handlers.
                    btnAction1.textProperty().set(messages["W_TP_00213_01"])
                    btnAction1.actionFx {
                        io.setModbusSignal(signalOutputL, true)
                        io.setModbusSignal(signalOutputU, false)
                    }
                    btnAction2.textProperty().set(messages["W_TP_00215_01"])
                    btnAction2.actionFx {
                        io.setModbusSignal(signalOutputL, false)
                        io.setModbusSignal(signalOutputU, true)
                    }
                }

                // This branch is identical to the branch above, with the same name texts and
                // labels, for a different id pair.
                UUID.fromString("f7d4d347-0f13-4d48-abb8-a56ea07b394b") to UUID.fromString("fc1ab135-24d5-449f-a253-a68ae10a5b20"),
                    -> {
                    val modbusOutputLSignal =
                        item.inputOutputSignals.modbus.modbusSignals.filter { it.name.contains("MCL_I") }[0]
                    val signalOutputL = modbusOutputLSignal.name
                    val modbusOutputUSignal =
                        item.inputOutputSignals.modbus.modbusSignals.filter { it.name.contains("MCU_I") }[0]
                    val signalOutputU = modbusOutputUSignal.name
                    btnAction1.textProperty().set(messages["W_TP_00213_01"])
                    btnAction1.actionFx {
                        io.setModbusSignal(signalOutputL, true)
                        io.setModbusSignal(signalOutputU, false)
                    }
                    btnAction2.textProperty().set(messages["W_TP_00215_01"])
                    btnAction2.actionFx {
                        io.setModbusSignal(signalOutputL, false)
                        io.setModbusSignal(signalOutputU, true)
                    }
                }

                UUID.fromString("a7ac42a5-5bdf-49cb-bc3b-4e7fcfebe4d1") to UUID.fromString("cbd27b75-6237-4e6a-b042-bbea971247fa"),
                    -> {
                    val modbusOutputLSignal =
                        item.inputOutputSignals.modbus.modbusSignals.filter { it.name.contains("MCL_I") }[0]
                    val signalOutputL = modbusOutputLSignal.name
                    val modbusOutputUSignal =
                        item.inputOutputSignals.modbus.modbusSignals.filter { it.name.contains("MCU_I") }[0]
                    val signalOutputU = modbusOutputUSignal.name
                    // Same signal pair and wiring as the branches above, only with different
                    // button labels.
                    btnAction1.textProperty().set(messages["W_TP_01134_01"])
                    btnAction1.actionFx {
                        io.setModbusSignal(signalOutputL, true)
                        io.setModbusSignal(signalOutputU, false)
                    }
                    btnAction2.textProperty().set(messages["W_TP_01133_01"])
                    btnAction2.actionFx {
                        io.setModbusSignal(signalOutputL, false)
                        io.setModbusSignal(signalOutputU, true)
                    }
                }

                // This branch is identical to the branch above, with the same name texts and
                // labels, for a different id pair.
                UUID.fromString("f89fa40d-46ac-4514-a60a-af8a565c0ead") to UUID.fromString("df63ff15-e87a-41bc-8399-498620b9eee1"),
                    -> {
                    val modbusOutputLSignal =
                        item.inputOutputSignals.modbus.modbusSignals.filter { it.name.contains("MCL_I") }[0]
                    val signalOutputL = modbusOutputLSignal.name
                    val modbusOutputUSignal =
                        item.inputOutputSignals.modbus.modbusSignals.filter { it.name.contains("MCU_I") }[0]
                    val signalOutputU = modbusOutputUSignal.name
                    btnAction1.textProperty().set(messages["W_TP_01134_01"])
                    btnAction1.actionFx {
                        io.setModbusSignal(signalOutputL, true)
                        io.setModbusSignal(signalOutputU, false)
                    }
                    btnAction2.textProperty().set(messages["W_TP_01133_01"])
                    btnAction2.actionFx {
                        io.setModbusSignal(signalOutputL, false)
                        io.setModbusSignal(signalOutputU, true)
                    }
                }
            }

            // This is reached for every HasInputOutputSignals item, whether or not its id pair
            // matched a branch.
            return true
        }

        // No supported capability, so the caller keeps whatever state the buttons already had.
        return false
    }

}
