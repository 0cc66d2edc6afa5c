package dra.smartcontroller.view.task

import dra.common.view.fxml2
import dra.smartcontroller.view.status.AnalogType
import dra.smartcontroller.view.status.IOAliasDataController
import javafx.beans.binding.DoubleBinding
import javafx.beans.binding.StringBinding
import javafx.beans.property.SimpleDoubleProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.ListView
import javafx.scene.control.ProgressBar
import javafx.scene.layout.VBox
import tornadofx.fxid
import tornadofx.inject

// Robot info view of the task simulator: controls looked up from the FXML and the
// analog value/range bindings shown next to them.
class NewTaskSimulatorRobotInfoFragment : TaskSimulatorRobotInfoFragment() {
    /**
     * The FXML is loaded once, on first access of root, and every fxid() delegate below looks its
     * node up in that loaded tree.
     */
    override val root: Parent by fxml2<Parent>("/fxml/common/NewTaskSimulatorRobotInfoView.fxml")

    /**
     * inject() returns the controller instance shared within this component's scope, not a new
     * one.
     */
    protected val ioAliasDataController: IOAliasDataController by inject()

    /**
     * Each fxid() property is resolved by its own name, so the name must equal an fx:id in the
     * FXML file; renaming one side without the other fails at first access.
     */
    internal val infolistview: ListView<TaskSimulatorRobotInfoController.MsgInfoLog> by fxid()

    private val tcpPane: VBox by fxid()

    private val toolWeightPane: VBox by fxid()

    private val forcePane: VBox by fxid()

    private val collision: Label by fxid()

    private val forceX: Label by fxid()

    private val forceY: Label by fxid()

    private val forceZ: Label by fxid()

    private val forceCoordType: ComboBox<String> by fxid()

    /**
     * Sixteen output labels numbered 1 to 16, each matched to the fx:id of the same name.
     */
    private val digitalOutput1: Label by fxid()

    private val digitalOutput2: Label by fxid()

    private val digitalOutput3: Label by fxid()

    private val digitalOutput4: Label by fxid()

    private val digitalOutput5: Label by fxid()

    private val digitalOutput6: Label by fxid()

    private val digitalOutput7: Label by fxid()

    private val digitalOutput8: Label by fxid()

    private val digitalOutput9: Label by fxid()

    private val digitalOutput10: Label by fxid()

    private val digitalOutput11: Label by fxid()

    private val digitalOutput12: Label by fxid()

    private val digitalOutput13: Label by fxid()

    private val digitalOutput14: Label by fxid()

    private val digitalOutput15: Label by fxid()

    private val digitalOutput16: Label by fxid()

    private val digitalInput1: Label by fxid()

    private val digitalInput2: Label by fxid()

    private val digitalInput3: Label by fxid()

    private val digitalInput4: Label by fxid()

    private val digitalInput5: Label by fxid()

    private val digitalInput6: Label by fxid()

    private val digitalInput7: Label by fxid()

    private val digitalInput8: Label by fxid()

    private val digitalInput9: Label by fxid()

    private val digitalInput10: Label by fxid()

    private val digitalInput11: Label by fxid()

    private val digitalInput12: Label by fxid()

    private val digitalInput13: Label by fxid()

    private val digitalInput14: Label by fxid()

    private val digitalInput15: Label by fxid()

    private val digitalInput16: Label by fxid()

    /**
     * ProgressBar draws progress in 0..1 and shows a negative value as indeterminate, so a raw
     * analog reading does not map onto it directly.
     */
    private val fxAnalogInputValue1: ProgressBar by fxid()

    private val fxAnalogInputValue2: ProgressBar by fxid()

    private val analogInputValueText1: Label by fxid()

    private val analogInputValueText2: Label by fxid()

    private val analogInputMin1: Label by fxid()

    private val analogInputMax1: Label by fxid()

    private val analogInputMin2: Label by fxid()

    private val analogInputMax2: Label by fxid()

    private val analogInputUnit1: Label by fxid()

    private val analogInputUnit2: Label by fxid()

    /**
     * These are plain observable properties, not fxid lookups, so they exist apart from the FXML
     * nodes.
     */
    private val analogInputValue1: SimpleDoubleProperty

    private val analogInputValue2: SimpleDoubleProperty

    private val inputType1: SimpleObjectProperty<AnalogType>

    /**
     * Bindings are read-only and recompute when their dependencies change, so they cannot be set
     * directly.
     */
    private val inputMin1: DoubleBinding

    private val inputMax1: DoubleBinding

    private val inputUnit1: StringBinding

    private val inputType2: SimpleObjectProperty<AnalogType>

    private val inputMin2: DoubleBinding

    private val inputMax2: DoubleBinding

    private val inputUnit2: StringBinding

    private val fxAnalogOutputValue1: ProgressBar by fxid()

    private val fxAnalogOutputValue2: ProgressBar by fxid()

    private val analogOutputValueText1: Label by fxid()

    private val analogOutputValueText2: Label by fxid()

    private val analogOutputMin1: Label by fxid()

    private val analogOutputMax1: Label by fxid()

    private val analogOutputMin2: Label by fxid()

    private val analogOutputMax2: Label by fxid()

    private val analogOutputUnit1: Label by fxid()

    private val analogOutputUnit2: Label by fxid()

    /**
     * The output side repeats the input layout, with one value, type, min, max and unit per
     * channel.
     */
    private val analogOutputValue1: SimpleDoubleProperty

    private val analogOutputValue2: SimpleDoubleProperty

    private val outputType1: SimpleObjectProperty<AnalogType>

    private val outputMin1: DoubleBinding

    private val outputMax1: DoubleBinding

    private val outputUnit1: StringBinding

    private val outputType2: SimpleObjectProperty<AnalogType>

    private val outputMin2: DoubleBinding

    private val outputMax2: DoubleBinding

    private val outputUnit2: StringBinding
}
