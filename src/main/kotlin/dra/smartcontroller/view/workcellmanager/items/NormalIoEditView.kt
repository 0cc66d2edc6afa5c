/*
 * Edits the robot's normal I/O assignment through sixteen input and sixteen output combo boxes.
 * Each box is bound two-way to a property of the NormalIoModel that it shares with NormalIoView,
 * and NormalIoView also supplies the per-port duplicate flags that drive the error icons. On dock,
 * the edited values are folded into a copy of the opened item through a binding that also marks
 * the workspace as changed. Before saving, validation compares the configuration as opened with
 * the edited one and shows an error list if a reassigned port is still needed by a workcell item
 * or clashes with a safety or remote signal. Saving writes the repository, sends the lists to the
 * robot, and reloads the global value from the repository.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.view.ListCellData
import dra.common.view.MessagePopup
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.drcf.client.packet.NormalIoInput
import dra.drcf.client.packet.NormalIoOutput
import dra.drcf.client.packet.SafetyIoOutput
import dra.dsl.workcell.NormalIoInit
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.robot.robot.NormalIo
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.repository.NormalIoRepository
import dra.logger.Tag
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import dra.smartcontroller.view.workcellmanager.items.model.NormalIoModel

import javafx.collections.FXCollections
import javafx.scene.Parent
import javafx.scene.control.ComboBox
import javafx.scene.layout.Pane

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.withContext

import org.funktionale.either.Disjunction

import tornadofx.asObservable
import tornadofx.bind
import tornadofx.get
import tornadofx.nonNullObjectBinding
import tornadofx.visibleWhen

/**
 * parameter.item holds the configuration as it was opened, while normalIoModel holds the user's
 * edits. Validation compares these two before anything is saved, and the newItem binding built in
 * onDock merges the edits into a copy of parameter.item.
 */
class NormalIoEditView : BaseWorkcellItemEditView<NormalIo>() {
    /**
     * Its globalNormalIOVal is refreshed from the repository at the end of every save, so other
     * readers of that value see the stored configuration.
     */
    private val robotInfo: RobotInfoController by inject()
    /**
     * Provides the engine client that pushes the I/O lists to the robot on save, and the workcell
     * manager whose items are scanned during validation.
     */
    private val io: IoController by inject()
    /**
     * Shows the error list popups raised by validation.
     */
    private val popupView: PopupView by inject()

    /**
     * Input boxes offer every NormalIoInput constant in declaration order. This one list instance
     * backs all sixteen input boxes.
     */
    private val normalIoInput = NormalIoInput.values().toList().asObservable()
    /**
     * Output boxes offer only this fixed subset of NormalIoOutput constants, in this order, and
     * the same list instance backs all sixteen output boxes.
     */
    private val normalIoOutput = FXCollections.observableArrayList(
            NormalIoOutput.NOT_USED,
            NormalIoOutput.SAFE_TORQUE_OFF,
            NormalIoOutput.SAFE_OPERATING_STOP,
            NormalIoOutput.NORMAL_SPEED_STATUS,
            NormalIoOutput.REDUCED_SPEED_STATUS,
            NormalIoOutput.AUTO_MODE,
            NormalIoOutput.MANUAL_MODE,
            NormalIoOutput.REMOTE_MODE,
            NormalIoOutput.STANDALONE_WORKSPACE,
            NormalIoOutput.COLLABORATIVE_WORKSPACE,
            NormalIoOutput.TCP_COLLISION_DETECTION_MUTE_ZONE,
            NormalIoOutput.TCP_TOOL_ORIENTATION_LIMITED_ZONE,
            NormalIoOutput.INSIDE_ZONE_OUTPUT,
            NormalIoOutput.TASK_OPERATING,
            NormalIoOutput.ROBOT_IN_MOTION,
            NormalIoOutput.MASTERING_ALARM,
            NormalIoOutput.HOME_POSITION,
            NormalIoOutput.SS1_2_DECELERATION_STATUS
    )

    /**
     * find returns the NormalIoView component, and this view reuses its model and its
     * duplicate-port bindings. Edits made here therefore change the flags read by the error icons
     * and by validation.
     */
    private val normalIoView: NormalIoView = find<NormalIoView>()
    /**
     * The fxid fields below take their ids from their own property names, so the ids in this FXML
     * must match those names exactly.
     */
    override val root: Parent by fxml2("/fxml/workcellmanager/item/RobotNormalIoEditView.fxml")
    /**
     * This line must stay below normalIoView, because property initializers run top to bottom and
     * this one reads normalIoView.
     */
    private val normalIoModel = normalIoView.normalIoModel

    /**
     * The box for input port n is inputFunction n. Number n also selects the model property, the
     * side-popup port name and the duplicate-binding index used in init.
     */
    private val inputFunction1: ComboBox<NormalIoInput> by fxid()
    private val inputFunction2: ComboBox<NormalIoInput> by fxid()
    private val inputFunction3: ComboBox<NormalIoInput> by fxid()
    private val inputFunction4: ComboBox<NormalIoInput> by fxid()
    private val inputFunction5: ComboBox<NormalIoInput> by fxid()
    private val inputFunction6: ComboBox<NormalIoInput> by fxid()
    private val inputFunction7: ComboBox<NormalIoInput> by fxid()
    private val inputFunction8: ComboBox<NormalIoInput> by fxid()
    private val inputFunction9: ComboBox<NormalIoInput> by fxid()
    private val inputFunction10: ComboBox<NormalIoInput> by fxid()
    private val inputFunction11: ComboBox<NormalIoInput> by fxid()
    private val inputFunction12: ComboBox<NormalIoInput> by fxid()
    private val inputFunction13: ComboBox<NormalIoInput> by fxid()
    private val inputFunction14: ComboBox<NormalIoInput> by fxid()
    private val inputFunction15: ComboBox<NormalIoInput> by fxid()
    private val inputFunction16: ComboBox<NormalIoInput> by fxid()

    /**
     * The error icon for input port n, shown while inputDuplicatedPorts[n] is true.
     */
    private val inputFunction1ErrIcon: Pane by fxid()
    private val inputFunction2ErrIcon: Pane by fxid()
    private val inputFunction3ErrIcon: Pane by fxid()
    private val inputFunction4ErrIcon: Pane by fxid()
    private val inputFunction5ErrIcon: Pane by fxid()
    private val inputFunction6ErrIcon: Pane by fxid()
    private val inputFunction7ErrIcon: Pane by fxid()
    private val inputFunction8ErrIcon: Pane by fxid()
    private val inputFunction9ErrIcon: Pane by fxid()
    private val inputFunction10ErrIcon: Pane by fxid()
    private val inputFunction11ErrIcon: Pane by fxid()
    private val inputFunction12ErrIcon: Pane by fxid()
    private val inputFunction13ErrIcon: Pane by fxid()
    private val inputFunction14ErrIcon: Pane by fxid()
    private val inputFunction15ErrIcon: Pane by fxid()
    private val inputFunction16ErrIcon: Pane by fxid()
    /**
     * The box for output port n, bound to the model's outputFunction n and offered the
     * normalIoOutput subset.
     */
    private val outputFunction1: ComboBox<NormalIoOutput> by fxid()
    private val outputFunction2: ComboBox<NormalIoOutput> by fxid()
    private val outputFunction3: ComboBox<NormalIoOutput> by fxid()
    private val outputFunction4: ComboBox<NormalIoOutput> by fxid()
    private val outputFunction5: ComboBox<NormalIoOutput> by fxid()
    private val outputFunction6: ComboBox<NormalIoOutput> by fxid()
    private val outputFunction7: ComboBox<NormalIoOutput> by fxid()
    private val outputFunction8: ComboBox<NormalIoOutput> by fxid()
    private val outputFunction9: ComboBox<NormalIoOutput> by fxid()
    private val outputFunction10: ComboBox<NormalIoOutput> by fxid()
    private val outputFunction11: ComboBox<NormalIoOutput> by fxid()
    private val outputFunction12: ComboBox<NormalIoOutput> by fxid()
    private val outputFunction13: ComboBox<NormalIoOutput> by fxid()
    private val outputFunction14: ComboBox<NormalIoOutput> by fxid()
    private val outputFunction15: ComboBox<NormalIoOutput> by fxid()
    private val outputFunction16: ComboBox<NormalIoOutput> by fxid()

    /**
     * The error icon for output port n, shown while outputDuplicatedPorts[n] is true.
     */
    private val outputFunction1ErrIcon: Pane by fxid()
    private val outputFunction2ErrIcon: Pane by fxid()
    private val outputFunction3ErrIcon: Pane by fxid()
    private val outputFunction4ErrIcon: Pane by fxid()
    private val outputFunction5ErrIcon: Pane by fxid()
    private val outputFunction6ErrIcon: Pane by fxid()
    private val outputFunction7ErrIcon: Pane by fxid()
    private val outputFunction8ErrIcon: Pane by fxid()
    private val outputFunction9ErrIcon: Pane by fxid()
    private val outputFunction10ErrIcon: Pane by fxid()
    private val outputFunction11ErrIcon: Pane by fxid()
    private val outputFunction12ErrIcon: Pane by fxid()
    private val outputFunction13ErrIcon: Pane by fxid()
    private val outputFunction14ErrIcon: Pane by fxid()
    private val outputFunction15ErrIcon: Pane by fxid()
    private val outputFunction16ErrIcon: Pane by fxid()

    /**
     * Port names used when a port clashes with a safety signal. Entry 0 only shifts the list so
     * that index n is port n, and validation skips index 0. Consecutive ports share a name: ports
     * 1 and 2 both use W_TP_00582_01, and ports 3 and 4 both use W_TP_00586_01.
     */
    private val safetyIoPortName = listOf(
            "Dummy",
            messages["W_TP_00582_01"],
            messages["W_TP_00582_01"],
            messages["W_TP_00586_01"],
            messages["W_TP_00586_01"],
            messages["W_TP_00587_01"],
            messages["W_TP_00587_01"],
            messages["W_TP_00588_01"],
            messages["W_TP_00588_01"],
            messages["W_TP_00589_01"],
            messages["W_TP_00589_01"],
            messages["W_TP_00583_01"],
            messages["W_TP_00583_01"],
            messages["W_TP_00584_01"],
            messages["W_TP_00584_01"],
            messages["W_TP_00585_01"],
            messages["W_TP_00585_01"]
    )

    /**
     * Port names used when a port clashes with a remote signal, one per port, again with index n
     * being port n. Each key is the same one that titles that port's side popup in init.
     */
    private val portName = listOf(
            "Dummy",
            messages["W_TP_01566_01"],
            messages["W_TP_01567_01"],
            messages["W_TP_01568_01"],
            messages["W_TP_01569_01"],
            messages["W_TP_01570_01"],
            messages["W_TP_01571_01"],
            messages["W_TP_01572_01"],
            messages["W_TP_01573_01"],
            messages["W_TP_01574_01"],
            messages["W_TP_01575_01"],
            messages["W_TP_01576_01"],
            messages["W_TP_01577_01"],
            messages["W_TP_01578_01"],
            messages["W_TP_01579_01"],
            messages["W_TP_01580_01"],
            messages["W_TP_01581_01"]
    )

    /**
     * Loads stored values into the model first. A two-way bind copies the model property's value
     * into the box, so each box opens showing the loaded value, and later model updates keep
     * flowing to the boxes.
     */
    init {
        normalIoModel.initData()

        // For each input port, the box is bound to its model property, given the shared option
        // list, and titled with the input label plus the port name. For example, port 1 joins
        // W_TP_02672_01 and W_TP_01566_01 as "label : name".
        inputFunction1.bind(normalIoModel.inputFunction1)
        inputFunction1.items = normalIoInput
        inputFunction1.applySidePopup(messages["W_TP_02672_01"] + " : " + messages["W_TP_01566_01"])
        inputFunction2.bind(normalIoModel.inputFunction2)
        inputFunction2.items = normalIoInput
        inputFunction2.applySidePopup(messages["W_TP_02672_01"] + " : " + messages["W_TP_01567_01"])
        inputFunction3.bind(normalIoModel.inputFunction3)
        inputFunction3.items = normalIoInput
        inputFunction3.applySidePopup(messages["W_TP_02672_01"] + " : " + messages["W_TP_01568_01"])
        inputFunction4.bind(normalIoModel.inputFunction4)
        inputFunction4.items = normalIoInput
        inputFunction4.applySidePopup(messages["W_TP_02672_01"] + " : " + messages["W_TP_01569_01"])
        inputFunction5.bind(normalIoModel.inputFunction5)
        inputFunction5.items = normalIoInput
        inputFunction5.applySidePopup(messages["W_TP_02672_01"] + " : " + messages["W_TP_01570_01"])
        inputFunction6.bind(normalIoModel.inputFunction6)
        inputFunction6.items = normalIoInput
        inputFunction6.applySidePopup(messages["W_TP_02672_01"] + " : " + messages["W_TP_01571_01"])
        inputFunction7.bind(normalIoModel.inputFunction7)
        inputFunction7.items = normalIoInput
        inputFunction7.applySidePopup(messages["W_TP_02672_01"] + " : " + messages["W_TP_01572_01"])
        inputFunction8.bind(normalIoModel.inputFunction8)
        inputFunction8.items = normalIoInput
        inputFunction8.applySidePopup(messages["W_TP_02672_01"] + " : " + messages["W_TP_01573_01"])
        inputFunction9.bind(normalIoModel.inputFunction9)
        inputFunction9.items = normalIoInput
        inputFunction9.applySidePopup(messages["W_TP_02672_01"] + " : " + messages["W_TP_01574_01"])
        inputFunction10.bind(normalIoModel.inputFunction10)
        inputFunction10.items = normalIoInput
        inputFunction10.applySidePopup(messages["W_TP_02672_01"] + " : " + messages["W_TP_01575_01"])
        inputFunction11.bind(normalIoModel.inputFunction11)
        inputFunction11.items = normalIoInput
        inputFunction11.applySidePopup(messages["W_TP_02672_01"] + " : " + messages["W_TP_01576_01"])
        inputFunction12.bind(normalIoModel.inputFunction12)
        inputFunction12.items = normalIoInput
        inputFunction12.applySidePopup(messages["W_TP_02672_01"] + " : " + messages["W_TP_01577_01"])
        inputFunction13.bind(normalIoModel.inputFunction13)
        inputFunction13.items = normalIoInput
        inputFunction13.applySidePopup(messages["W_TP_02672_01"] + " : " + messages["W_TP_01578_01"])
        inputFunction14.bind(normalIoModel.inputFunction14)
        inputFunction14.items = normalIoInput
        inputFunction14.applySidePopup(messages["W_TP_02672_01"] + " : " + messages["W_TP_01579_01"])
        inputFunction15.bind(normalIoModel.inputFunction15)
        inputFunction15.items = normalIoInput
        inputFunction15.applySidePopup(messages["W_TP_02672_01"] + " : " + messages["W_TP_01580_01"])
        inputFunction16.bind(normalIoModel.inputFunction16)
        inputFunction16.items = normalIoInput
        inputFunction16.applySidePopup(messages["W_TP_02672_01"] + " : " + messages["W_TP_01581_01"])

        // Output ports follow the same three steps with the output label W_TP_02673_01. For
        // example, port 16 gets "W_TP_02673_01 text : W_TP_01581_01 text" as its side-popup title.
        outputFunction1.bind(normalIoModel.outputFunction1)
        outputFunction1.items = normalIoOutput
        outputFunction1.applySidePopup(messages["W_TP_02673_01"] + " : " + messages["W_TP_01566_01"])
        outputFunction2.bind(normalIoModel.outputFunction2)
        outputFunction2.items = normalIoOutput
        outputFunction2.applySidePopup(messages["W_TP_02673_01"] + " : " + messages["W_TP_01567_01"])
        outputFunction3.bind(normalIoModel.outputFunction3)
        outputFunction3.items = normalIoOutput
        outputFunction3.applySidePopup(messages["W_TP_02673_01"] + " : " + messages["W_TP_01568_01"])
        outputFunction4.bind(normalIoModel.outputFunction4)
        outputFunction4.items = normalIoOutput
        outputFunction4.applySidePopup(messages["W_TP_02673_01"] + " : " + messages["W_TP_01569_01"])
        outputFunction5.bind(normalIoModel.outputFunction5)
        outputFunction5.items = normalIoOutput
        outputFunction5.applySidePopup(messages["W_TP_02673_01"] + " : " + messages["W_TP_01570_01"])
        outputFunction6.bind(normalIoModel.outputFunction6)
        outputFunction6.items = normalIoOutput
        outputFunction6.applySidePopup(messages["W_TP_02673_01"] + " : " + messages["W_TP_01571_01"])
        outputFunction7.bind(normalIoModel.outputFunction7)
        outputFunction7.items = normalIoOutput
        outputFunction7.applySidePopup(messages["W_TP_02673_01"] + " : " + messages["W_TP_01572_01"])
        outputFunction8.bind(normalIoModel.outputFunction8)
        outputFunction8.items = normalIoOutput
        outputFunction8.applySidePopup(messages["W_TP_02673_01"] + " : " + messages["W_TP_01573_01"])
        outputFunction9.bind(normalIoModel.outputFunction9)
        outputFunction9.items = normalIoOutput
        outputFunction9.applySidePopup(messages["W_TP_02673_01"] + " : " + messages["W_TP_01574_01"])
        outputFunction10.bind(normalIoModel.outputFunction10)
        outputFunction10.items = normalIoOutput
        outputFunction10.applySidePopup(messages["W_TP_02673_01"] + " : " + messages["W_TP_01575_01"])
        outputFunction11.bind(normalIoModel.outputFunction11)
        outputFunction11.items = normalIoOutput
        outputFunction11.applySidePopup(messages["W_TP_02673_01"] + " : " + messages["W_TP_01576_01"])
        outputFunction12.bind(normalIoModel.outputFunction12)
        outputFunction12.items = normalIoOutput
        outputFunction12.applySidePopup(messages["W_TP_02673_01"] + " : " + messages["W_TP_01577_01"])
        outputFunction13.bind(normalIoModel.outputFunction13)
        outputFunction13.items = normalIoOutput
        outputFunction13.applySidePopup(messages["W_TP_02673_01"] + " : " + messages["W_TP_01578_01"])
        outputFunction14.bind(normalIoModel.outputFunction14)
        outputFunction14.items = normalIoOutput
        outputFunction14.applySidePopup(messages["W_TP_02673_01"] + " : " + messages["W_TP_01579_01"])
        outputFunction15.bind(normalIoModel.outputFunction15)
        outputFunction15.items = normalIoOutput
        outputFunction15.applySidePopup(messages["W_TP_02673_01"] + " : " + messages["W_TP_01580_01"])
        outputFunction16.bind(normalIoModel.outputFunction16)
        outputFunction16.items = normalIoOutput
        outputFunction16.applySidePopup(messages["W_TP_02673_01"] + " : " + messages["W_TP_01581_01"])

        // Index n of outputDuplicatedPorts belongs to output port n. Index 0 has no icon, and the
        // validation loops skip it too.
        outputFunction1ErrIcon.visibleWhen(normalIoView.outputDuplicatedPorts[1])
        outputFunction2ErrIcon.visibleWhen(normalIoView.outputDuplicatedPorts[2])
        outputFunction3ErrIcon.visibleWhen(normalIoView.outputDuplicatedPorts[3])
        outputFunction4ErrIcon.visibleWhen(normalIoView.outputDuplicatedPorts[4])
        outputFunction5ErrIcon.visibleWhen(normalIoView.outputDuplicatedPorts[5])
        outputFunction6ErrIcon.visibleWhen(normalIoView.outputDuplicatedPorts[6])
        outputFunction7ErrIcon.visibleWhen(normalIoView.outputDuplicatedPorts[7])
        outputFunction8ErrIcon.visibleWhen(normalIoView.outputDuplicatedPorts[8])
        outputFunction9ErrIcon.visibleWhen(normalIoView.outputDuplicatedPorts[9])
        outputFunction10ErrIcon.visibleWhen(normalIoView.outputDuplicatedPorts[10])
        outputFunction11ErrIcon.visibleWhen(normalIoView.outputDuplicatedPorts[11])
        outputFunction12ErrIcon.visibleWhen(normalIoView.outputDuplicatedPorts[12])
        outputFunction13ErrIcon.visibleWhen(normalIoView.outputDuplicatedPorts[13])
        outputFunction14ErrIcon.visibleWhen(normalIoView.outputDuplicatedPorts[14])
        outputFunction15ErrIcon.visibleWhen(normalIoView.outputDuplicatedPorts[15])
        outputFunction16ErrIcon.visibleWhen(normalIoView.outputDuplicatedPorts[16])

        // Input icons use the same 1-based indexing over inputDuplicatedPorts.
        inputFunction1ErrIcon.visibleWhen(normalIoView.inputDuplicatedPorts[1])
        inputFunction2ErrIcon.visibleWhen(normalIoView.inputDuplicatedPorts[2])
        inputFunction3ErrIcon.visibleWhen(normalIoView.inputDuplicatedPorts[3])
        inputFunction4ErrIcon.visibleWhen(normalIoView.inputDuplicatedPorts[4])
        inputFunction5ErrIcon.visibleWhen(normalIoView.inputDuplicatedPorts[5])
        inputFunction6ErrIcon.visibleWhen(normalIoView.inputDuplicatedPorts[6])
        inputFunction7ErrIcon.visibleWhen(normalIoView.inputDuplicatedPorts[7])
        inputFunction8ErrIcon.visibleWhen(normalIoView.inputDuplicatedPorts[8])
        inputFunction9ErrIcon.visibleWhen(normalIoView.inputDuplicatedPorts[9])
        inputFunction10ErrIcon.visibleWhen(normalIoView.inputDuplicatedPorts[10])
        inputFunction11ErrIcon.visibleWhen(normalIoView.inputDuplicatedPorts[11])
        inputFunction12ErrIcon.visibleWhen(normalIoView.inputDuplicatedPorts[12])
        inputFunction13ErrIcon.visibleWhen(normalIoView.inputDuplicatedPorts[13])
        inputFunction14ErrIcon.visibleWhen(normalIoView.inputDuplicatedPorts[14])
        inputFunction15ErrIcon.visibleWhen(normalIoView.inputDuplicatedPorts[15])
        inputFunction16ErrIcon.visibleWhen(normalIoView.inputDuplicatedPorts[16])
    }

    /**
     * Every dock clears the change flag, reloads the model, and rebinds newItem, so each visit
     * starts from the stored configuration rather than from the previous visit's edits.
     */
    override fun onDock() {
        super.onDock()

        // Cleared here because the binding set up below sets the flag back to true every time it
        // recomputes.
        workspaceController.isChange.set(false)

        normalIoModel.initData()

        // The binding depends on all 32 model properties, so a change to any of them recomputes
        // newItem. The block must not return null, and Disjunction.right never does here.
        newItem.bind(
                nonNullObjectBinding(
                        normalIoModel.inputFunction1,
                        normalIoModel.inputFunction2,
                        normalIoModel.inputFunction3,
                        normalIoModel.inputFunction4,
                        normalIoModel.inputFunction5,
                        normalIoModel.inputFunction6,
                        normalIoModel.inputFunction7,
                        normalIoModel.inputFunction8,
                        normalIoModel.inputFunction9,
                        normalIoModel.inputFunction10,
                        normalIoModel.inputFunction11,
                        normalIoModel.inputFunction12,
                        normalIoModel.inputFunction13,
                        normalIoModel.inputFunction14,
                        normalIoModel.inputFunction15,
                        normalIoModel.inputFunction16,

                        normalIoModel.outputFunction1,
                        normalIoModel.outputFunction2,
                        normalIoModel.outputFunction3,
                        normalIoModel.outputFunction4,
                        normalIoModel.outputFunction5,
                        normalIoModel.outputFunction6,
                        normalIoModel.outputFunction7,
                        normalIoModel.outputFunction8,
                        normalIoModel.outputFunction9,
                        normalIoModel.outputFunction10,
                        normalIoModel.outputFunction11,
                        normalIoModel.outputFunction12,
                        normalIoModel.outputFunction13,
                        normalIoModel.outputFunction14,
                        normalIoModel.outputFunction15,
                        normalIoModel.outputFunction16
                ) {
                    // Builds the new value in port order, inputs 1 to 16 and then outputs 1 to 16.
                    // This argument order has to match NormalIoInit's parameter order, or values
                    // would land on the wrong ports.
                    val ouputModel = NormalIoInit(normalIoModel.inputFunction1.value,
                            normalIoModel.inputFunction2.value,
                            normalIoModel.inputFunction3.value,
                            normalIoModel.inputFunction4.value,
                            normalIoModel.inputFunction5.value,
                            normalIoModel.inputFunction6.value,
                            normalIoModel.inputFunction7.value,
                            normalIoModel.inputFunction8.value,
                            normalIoModel.inputFunction9.value,
                            normalIoModel.inputFunction10.value,
                            normalIoModel.inputFunction11.value,
                            normalIoModel.inputFunction12.value,
                            normalIoModel.inputFunction13.value,
                            normalIoModel.inputFunction14.value,
                            normalIoModel.inputFunction15.value,
                            normalIoModel.inputFunction16.value,
                            normalIoModel.outputFunction1.value,
                            normalIoModel.outputFunction2.value,
                            normalIoModel.outputFunction3.value,
                            normalIoModel.outputFunction4.value,
                            normalIoModel.outputFunction5.value,
                            normalIoModel.outputFunction6.value,
                            normalIoModel.outputFunction7.value,
                            normalIoModel.outputFunction8.value,
                            normalIoModel.outputFunction9.value,
                            normalIoModel.outputFunction10.value,
                            normalIoModel.outputFunction11.value,
                            normalIoModel.outputFunction12.value,
                            normalIoModel.outputFunction13.value,
                            normalIoModel.outputFunction14.value,
                            normalIoModel.outputFunction15.value,
                            normalIoModel.outputFunction16.value
                    )

                    // Every recomputation marks the workspace as changed, whichever of the 32
                    // properties triggered it.
                    workspaceController.isChange.set(true)
                    // Only normalIo is replaced, and copy keeps every other field of the opened
                    // item. The result is always the right branch, so no combination of selections
                    // is rejected at this stage; rejection happens only in validation.
                    Disjunction.right(parameter.item.copy(normalIo = ouputModel))
                }
        )
    }

    /**
     * Ignores isNew and item, and validates using parameter.item and the model directly.
     */
    override suspend fun onBeforeValidate(isNew: Boolean, item: NormalIo): Boolean = workcellValidate()

    /**
     * Runs only after validation has returned true. The three steps run one after another, and
     * none of them undoes an earlier step if a later one throws.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: NormalIo): Boolean {
        // Persists the edits first, so the read-back below already returns them.
        NormalIoRepository.updateNormalIoConfig(normalIoModel.normalIoDbInputData())
        // Sends the same edits to the robot as a separate input list and output list.
        io.engine.client.sendNormalIo(normalIoModel.inputList(), normalIoModel.outputList())
        // Fills the shared global value by reading the repository back, not by copying the model.
        robotInfo.globalNormalIOVal.value = NormalIoRepository.normalIoConfig()
        // Always reports success; a failure can only surface as a thrown exception.
        return true
    }

    /**
     * Returns false and shows an error popup in two cases. The first is a port saved as
     * INSIDE_ZONE_OUTPUT that has been edited away while a workcell zone still points at it. The
     * second is a changed port that clashes with a safety or remote signal. The zone check takes
     * precedence, and the clash check runs only when it finds nothing.
     */
    private suspend fun workcellValidate() : Boolean {
        // Edited outputs, read below at index port-1. This works only if entry 0 is port 1 and the
        // entries follow port order.
        val normalOutput = normalIoModel.modelOutputList()
        val workCellManager = io.engine.workCellManager
        // Every workcell item, later filtered down to those with a dynamic zone.
        val workCellItems = workCellManager.all()

        // Saved outputs from the item as opened, with ports 1 to 16 at indices 0 to 15.
        val safetyOutputList = listOf(
                parameter.item.normalIo.outputFunction1,
                parameter.item.normalIo.outputFunction2,
                parameter.item.normalIo.outputFunction3,
                parameter.item.normalIo.outputFunction4,
                parameter.item.normalIo.outputFunction5,
                parameter.item.normalIo.outputFunction6,
                parameter.item.normalIo.outputFunction7,
                parameter.item.normalIo.outputFunction8,
                parameter.item.normalIo.outputFunction9,
                parameter.item.normalIo.outputFunction10,
                parameter.item.normalIo.outputFunction11,
                parameter.item.normalIo.outputFunction12,
                parameter.item.normalIo.outputFunction13,
                parameter.item.normalIo.outputFunction14,
                parameter.item.normalIo.outputFunction15,
                parameter.item.normalIo.outputFunction16)

        // Collects the zone items whose detection port is losing its INSIDE_ZONE_OUTPUT
        // assignment.
        val usedDesignatedZonePortWorkcellItem = arrayListOf<HasDynamicZone>()

        // Turns indices into 1-based port numbers and keeps only ports saved as
        // INSIDE_ZONE_OUTPUT. For example, that value at indices 2 and 7 yields ports 3 and 8.
        val usedDesignatedZonePorts = safetyOutputList.mapIndexed { index, sii -> index + 1 to sii }
                .filter { it.second == NormalIoOutput.INSIDE_ZONE_OUTPUT }
                .map { it.first }

        usedDesignatedZonePorts.forEach {
                    val port = it

                    // A port that keeps INSIDE_ZONE_OUTPUT in the edits is ignored, because items
                    // depending on it stay valid.
                    if(normalOutput[port-1] != NormalIoOutput.INSIDE_ZONE_OUTPUT){
                        // Items are matched by packet code port + 8, so port 3 matches code 11.
                        // The type check comes first so that the smart cast lets
                        // insideZoneDetectionPort be read.
                        workCellItems.filter {
                            (it is HasDynamicZone) && (it.insideZoneDetectionPort.packetCode == (port + 8).toShort())
                        }.forEach {
                            // The cast is needed because filter keeps the original element type of
                            // the list.
                            usedDesignatedZonePortWorkcellItem.add(it as HasDynamicZone)
                        }
                    }
                }

        // Holds pairs of item name and port label, where the label joins the output label with the
        // port's message.
        val usedPortList = arrayListOf<Pair<String, String>>()

        usedDesignatedZonePortWorkcellItem.forEach {
            // The name comes from casting the item to WorkcellItem. The label is the grouping key
            // used below.
            usedPortList.add(Pair((it as WorkcellItem).name, messages["W_TP_02673_01"] + " " + it.insideZoneDetectionPort.message))
        }

        // Distinct port labels, ordered by label text rather than by port number. toSet keeps
        // first-seen order, so the sorting survives deduplication.
        val portList = usedPortList.sortedBy { it.second }
                .map { it.second }
                .toSet()
                .toList()

        // One row per port label, holding the label and the names of every item on that port.
        val listData = arrayListOf<Pair<String, String>>()

        // For example, items A and B on the same port produce the row (label, "A,B").
        portList.forEach{ ports ->
            val workspaces = usedPortList.filter { it.second == ports }.map{ it.first }

            var workspaceName = ""

            // Puts a comma after every name except the last, with no spaces, so a single item
            // gives just its name.
            workspaces.forEachIndexed { index, s ->
                workspaceName += s

                if(index != workspaces.size - 1){
                    workspaceName += ","
                }
            }

            listData.add(Pair(ports, workspaceName))
        }

        // No zone conflict was found, so validation continues with the clash check against safety
        // and remote signals.
        if(listData.isEmpty()){
            // Saved outputs as strings in a 1-based layout, where entry 0 only shifts the indices
            // so that index n is port n. The loops never compare index 0.
            val outputValue = listOf(SafetyIoOutput.NOT_USED.toString(), parameter.item.normalIo.outputFunction1.toString(),
                    parameter.item.normalIo.outputFunction2.toString(), parameter.item.normalIo.outputFunction3.toString(),
                    parameter.item.normalIo.outputFunction4.toString(), parameter.item.normalIo.outputFunction5.toString(),
                    parameter.item.normalIo.outputFunction6.toString(), parameter.item.normalIo.outputFunction7.toString(),
                    parameter.item.normalIo.outputFunction8.toString(), parameter.item.normalIo.outputFunction9.toString(),
                    parameter.item.normalIo.outputFunction10.toString(), parameter.item.normalIo.outputFunction11.toString(),
                    parameter.item.normalIo.outputFunction12.toString(), parameter.item.normalIo.outputFunction13.toString(),
                    parameter.item.normalIo.outputFunction14.toString(), parameter.item.normalIo.outputFunction15.toString(),
                    parameter.item.normalIo.outputFunction16.toString())

            // Edited outputs as strings, in the same 1-based layout as the saved list, so index n
            // compares the same port in both lists.
            val workspaceModelOutputValue = listOf(NormalIoOutput.NOT_USED.toString(), normalIoModel.outputFunction1.value.toString(),
                    normalIoModel.outputFunction2.value.toString(), normalIoModel.outputFunction3.value.toString(),
                    normalIoModel.outputFunction4.value.toString(),normalIoModel.outputFunction5.value.toString(),
                    normalIoModel.outputFunction6.value.toString(), normalIoModel.outputFunction7.value.toString(),
                    normalIoModel.outputFunction8.value.toString(), normalIoModel.outputFunction9.value.toString(),
                    normalIoModel.outputFunction10.value.toString(), normalIoModel.outputFunction11.value.toString(),
                    normalIoModel.outputFunction12.value.toString(), normalIoModel.outputFunction13.value.toString(),
                    normalIoModel.outputFunction14.value.toString(), normalIoModel.outputFunction15.value.toString(),
                    normalIoModel.outputFunction16.value.toString())

            // Saved inputs as strings, in the same layout.
            val inputValue = listOf(SafetyIoOutput.NOT_USED.toString(), parameter.item.normalIo.inputFunction1.toString(),
                    parameter.item.normalIo.inputFunction2.toString(), parameter.item.normalIo.inputFunction3.toString(),
                    parameter.item.normalIo.inputFunction4.toString(), parameter.item.normalIo.inputFunction5.toString(),
                    parameter.item.normalIo.inputFunction6.toString(), parameter.item.normalIo.inputFunction7.toString(),
                    parameter.item.normalIo.inputFunction8.toString(), parameter.item.normalIo.inputFunction9.toString(),
                    parameter.item.normalIo.inputFunction10.toString(), parameter.item.normalIo.inputFunction11.toString(),
                    parameter.item.normalIo.inputFunction12.toString(), parameter.item.normalIo.inputFunction13.toString(),
                    parameter.item.normalIo.inputFunction14.toString(), parameter.item.normalIo.inputFunction15.toString(),
                    parameter.item.normalIo.inputFunction16.toString())

            // Edited inputs as strings, in the same layout. All comparisons below are between
            // these strings.
            val workspaceModelInputValue = listOf(NormalIoOutput.NOT_USED.toString(), normalIoModel.inputFunction1.value.toString(),
                    normalIoModel.inputFunction2.value.toString(), normalIoModel.inputFunction3.value.toString(),
                    normalIoModel.inputFunction4.value.toString(),normalIoModel.inputFunction5.value.toString(),
                    normalIoModel.inputFunction6.value.toString(), normalIoModel.inputFunction7.value.toString(),
                    normalIoModel.inputFunction8.value.toString(), normalIoModel.inputFunction9.value.toString(),
                    normalIoModel.inputFunction10.value.toString(), normalIoModel.inputFunction11.value.toString(),
                    normalIoModel.inputFunction12.value.toString(), normalIoModel.inputFunction13.value.toString(),
                    normalIoModel.inputFunction14.value.toString(), normalIoModel.inputFunction15.value.toString(),
                    normalIoModel.inputFunction16.value.toString())

            // Maps a port label to its clash text. mutableMapOf keeps insertion order, so popup
            // rows list outputs before inputs, each in port order.
            val notAvailablePort = mutableMapOf<String, String>()

            // Checks output ports using the same index as the error icons, skipping index 0.
            normalIoView.outputDuplicatedPorts.forEachIndexed { index, booleanBinding ->
                if (index > 0) {
                    // Logs each port's flag and edited value every time validation runs, whether
                    // or not the port clashes.
                    logger.info(Tag.UI.ScreenUpdate, "binding = ${booleanBinding.value}, currentOutputValues[${index}] = ${workspaceModelOutputValue[index]}")
                    // A port blocks the save only if NormalIoView flags it, its edited value is
                    // not NOT_USED, and that value differs from the saved one. For example, a port
                    // that was flagged but left unchanged since opening passes, so clashes already
                    // present in saved data do not block.
                    if(booleanBinding.value && workspaceModelOutputValue[index] != NormalIoOutput.NOT_USED.toString() && outputValue[index] != workspaceModelOutputValue[index]){
                        val duplicatedSignalInformation = arrayListOf<String>()
                        // The clash is attributed to a safety signal, a remote signal or both, and
                        // each source is named from its own port-name list.
                        if(normalIoView.safetyOutputBindings[index].value){
                            duplicatedSignalInformation.add("${safetyIoPortName[index]}(${messages["W_TP_00694_01"]})")
                        }
                        if(normalIoView.remoteOutputBindings[index].value){
                            duplicatedSignalInformation.add("${portName[index]}(${messages["W_TP_01217_01"]})")
                        }

                        // A flagged port with neither source set adds no row.
                        if (duplicatedSignalInformation.isNotEmpty()) {
                            // For example, the entries "X(a)" and "Y(b)" print as "[X(a), Y(b)]".
                            // Removing the brackets and turning commas into line breaks shows
                            // "X(a)" and " Y(b)" on two lines, the second keeping its leading
                            // space.
                            notAvailablePort["${messages["W_TP_02673_01"]} $index"] = duplicatedSignalInformation.toString()
                                    .removeSurrounding("[", "]")
                                    .trim().replace(",", "\n")
                        }
                    }
                }
            }

            // Input ports get the same treatment, using NormalIoInput.NOT_USED as the value to
            // ignore, the input safety and remote bindings, and the input label in the key.
            normalIoView.inputDuplicatedPorts.forEachIndexed { index, booleanBinding ->
                if (index > 0) {
                    logger.info(Tag.UI.ScreenUpdate, "binding = ${booleanBinding.value}, currentInputValues[${index}] = ${workspaceModelInputValue[index]}")
                    if(booleanBinding.value && workspaceModelInputValue[index] != NormalIoInput.NOT_USED.toString() && inputValue[index] != workspaceModelInputValue[index]){
                        val duplicatedSignalInformation = arrayListOf<String>()
                        if(normalIoView.safetyInputBindings[index].value){
                            duplicatedSignalInformation.add("${safetyIoPortName[index]}(${messages["W_TP_00694_01"]})")
                        }
                        if(normalIoView.remoteInputBindings[index].value){
                            duplicatedSignalInformation.add("${portName[index]}(${messages["W_TP_01217_01"]})")
                        }

                        if (duplicatedSignalInformation.isNotEmpty()) {
                            notAvailablePort["${messages["W_TP_02672_01"]} $index"] = duplicatedSignalInformation.toString()
                                    .removeSurrounding("[", "]")
                                    .trim().replace(",", "\n")
                        }
                    }
                }
            }

            // Any single row is enough to reject the save.
            if (notAvailablePort.isNotEmpty()) {
                // withContext moves the popup onto the JavaFX thread, where UI work must happen,
                // and validation resumes on its own dispatcher afterwards.
                withContext(Dispatchers.JavaFx) {
                    // Shows a two-column list of port label and clash text, using the same title,
                    // template and headings as the zone-conflict popup.
                    popupView.listPopup(MessagePopup.IconStyle.ERROR, messages["W_TP_02674_01"],
                            template["MSG_WORKCELL_VAL_235"],
                            2, listOf(messages["W_TP_00591_01"], messages["W_TP_00965_01"]),
                            notAvailablePort.map { ListCellData(it.key, it.value) }, okButtonText = messages["W_TP_00503_01"])
                }
                return false
            }
            return true
        } else {
            // Zone conflicts are reported here, each port label with the items still using it, and
            // the save is refused without running the clash check.
            withContext(Dispatchers.JavaFx) {
                popupView.listPopup(MessagePopup.IconStyle.ERROR, messages["W_TP_02674_01"],
                        template["MSG_WORKCELL_VAL_235"],
                        2, listOf(messages["W_TP_00591_01"], messages["W_TP_00965_01"]),
                        listData.map { ListCellData(it.first, it.second) }, okButtonText = messages["W_TP_00503_01"])
            }
            return false
        }
    }
}
