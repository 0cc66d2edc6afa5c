package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.fxml2
import dra.drcf.client.packet.GPIOPorts
import dra.drcf.client.packet.NormalIoInput
import dra.dsl.workcell.static_.robot.robot.SafetyIo
import dra.engine.database.jooq.tables.pojos.NormalIoConfig
import dra.engine.repository.SafetyRepository
import dra.extenstion.containsOr
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView
import dra.smartcontroller.view.workcellmanager.items.model.SafetyIoModel
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.TextField
import javafx.scene.layout.HBox
import javafx.scene.layout.Pane
import tornadofx.booleanBinding
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.stringBinding
import tornadofx.visibleWhen

// Safety IO panel of a workcell robot item: port functions, duplicate port
// warnings and the speed reduction ratio field.
class SafetyIoView : BaseWorkcellItemView<SafetyIo>() {

    private val robotInfo: RobotInfo by inject()
    private val io by inject<SafetyIo>()

    override val root: Parent by fxml2("/fxml/workcellmanager/item/RobotSafetyIoView.fxml")

    /**
     * Field names give the port pair they show, for example 0102 for ports 1 and 2. They must
     * match fx:id values in RobotSafetyIoView.fxml.
     */
    private val inputPort0102 by fxid<TextField>()
    private val inputPort0304 by fxid<TextField>()
    private val inputPort0506 by fxid<TextField>()
    private val inputPort0708 by fxid<TextField>()
    private val inputPort0910 by fxid<TextField>()
    private val inputPort1112 by fxid<TextField>()
    private val inputPort1314 by fxid<TextField>()
    private val inputPort1516 by fxid<TextField>()

    /**
     * Error icon per input pair, shown when that pair is flagged as duplicated.
     */
    private val inputPort0102ErrIcon by fxid<Pane>()
    private val inputPort0304ErrIcon by fxid<Pane>()
    private val inputPort0506ErrIcon by fxid<Pane>()
    private val inputPort0708ErrIcon by fxid<Pane>()
    private val inputPort0910ErrIcon by fxid<Pane>()
    private val inputPort1112ErrIcon by fxid<Pane>()
    private val inputPort1314ErrIcon by fxid<Pane>()
    private val inputPort1516ErrIcon by fxid<Pane>()

    private val outputPort0102 by fxid<TextField>()
    private val outputPort0304 by fxid<TextField>()
    private val outputPort0506 by fxid<TextField>()
    private val outputPort0708 by fxid<TextField>()
    private val outputPort0910 by fxid<TextField>()
    private val outputPort1112 by fxid<TextField>()
    private val outputPort1314 by fxid<TextField>()
    private val outputPort1516 by fxid<TextField>()

    private val outputPort0102ErrIcon by fxid<Pane>()
    private val outputPort0304ErrIcon by fxid<Pane>()
    private val outputPort0506ErrIcon by fxid<Pane>()
    private val outputPort0708ErrIcon by fxid<Pane>()
    private val outputPort0910ErrIcon by fxid<Pane>()
    private val outputPort1112ErrIcon by fxid<Pane>()
    private val outputPort1314ErrIcon by fxid<Pane>()
    private val outputPort1516ErrIcon by fxid<Pane>()

    private val fxSpeedReductionRatioHBox by fxid<HBox>()
    private val speedReductionRatio by fxid<TextField>()

    /**
     * Backs the speed reduction text field through the bidirectional binding in init.
     */
    private val speedReductionRatioProperty = SimpleStringProperty("20 %")
    /**
     * Enables the speed reduction box when true.
     */
    private val speedReductionRatioState = SimpleBooleanProperty(false)

    private val repository = SafetyRepository
    private val safetyIoModel = SafetyIoModel()

    /**
     * These three properties are read from robotInfo once, at construction, so the bindings below
     * follow later changes to their values but not a replacement of the property objects.
     */
    private val normalInfo: SimpleObjectProperty<List<NormalIoConfig>> = robotInfo.globalNormalIOVal
    private val remoteInputs: SimpleObjectProperty<List<GPIOPorts>> = robotInfo.globalRemoteInputVal
    private val remoteOutputs: SimpleObjectProperty<List<GPIOPorts>> = robotInfo.globalRemoteOutputVal
    /**
     * Index 0 is a constant false filler so that index n is input port n (1 to 16); this list
     * reads normal IO entries 0 to 15. The list must hold at least 32 entries or evaluating a
     * binding throws IndexOutOfBoundsException.
     */
    val normalIoInputBindings: List<BooleanBinding> = normalInfo.run {
        return@run listOf(
            booleanBinding{ false },
            booleanBinding{ (  this.value[0]  .function) != (NormalIoInput.NOT_USED.name)},
            booleanBinding{ (  this.value[1]  .function) != (NormalIoInput.NOT_USED.name)},
            booleanBinding{ (  this.value[2]  .function) != (NormalIoInput.NOT_USED.name)},
            booleanBinding{ (  this.value[3]  .function) != (NormalIoInput.NOT_USED.name)},
            booleanBinding{ (  this.value[4]  .function) != (NormalIoInput.NOT_USED.name)},
            booleanBinding{ (  this.value[5]  .function) != (NormalIoInput.NOT_USED.name)},
            booleanBinding{ (  this.value[6]  .function) != (NormalIoInput.NOT_USED.name)},
            booleanBinding{ (  this.value[7]  .function) != (NormalIoInput.NOT_USED.name)},
            booleanBinding{ (  this.value[8]  .function) != (NormalIoInput.NOT_USED.name)},
            booleanBinding{ (  this.value[9]  .function) != (NormalIoInput.NOT_USED.name)},
            booleanBinding{ ( this.value[10] .function) != (NormalIoInput.NOT_USED.name)},
            booleanBinding{ ( this.value[11] .function) != (NormalIoInput.NOT_USED.name)},
            booleanBinding{ ( this.value[12] .function) != (NormalIoInput.NOT_USED.name)},
            booleanBinding{ ( this.value[13] .function) != (NormalIoInput.NOT_USED.name)},
            booleanBinding{ ( this.value[14] .function) != (NormalIoInput.NOT_USED.name)},
            booleanBinding{ ( this.value[15] .function) != (NormalIoInput.NOT_USED.name)}
        )
    }

    /**
     * Same layout as the input list, but for output ports: index n reads normal IO entry n + 15,
     * so port 1 is entry 16 and port 16 is entry 31. The function name is compared with the
     * NOT_USED name from NormalIoInput.
     */
    val normalIoOutputBindings: List<BooleanBinding> = normalInfo.run {
        return@run listOf(
            booleanBinding{ false },
            booleanBinding{ (  this.value[16]  .function) != (NormalIoInput.NOT_USED.name)},
            booleanBinding{ (  this.value[17]  .function) != (NormalIoInput.NOT_USED.name)},
            booleanBinding{ (  this.value[18]  .function) != (NormalIoInput.NOT_USED.name)},
            booleanBinding{ (  this.value[19]  .function) != (NormalIoInput.NOT_USED.name)},
            booleanBinding{ (  this.value[20]  .function) != (NormalIoInput.NOT_USED.name)},
            booleanBinding{ (  this.value[21]  .function) != (NormalIoInput.NOT_USED.name)},
            booleanBinding{ (  this.value[22]  .function) != (NormalIoInput.NOT_USED.name)},
            booleanBinding{ (  this.value[23]  .function) != (NormalIoInput.NOT_USED.name)},
            booleanBinding{ (  this.value[24]  .function) != (NormalIoInput.NOT_USED.name)},
            booleanBinding{ (  this.value[25]  .function) != (NormalIoInput.NOT_USED.name)},
            booleanBinding{ (  this.value[26]  .function) != (NormalIoInput.NOT_USED.name)},
            booleanBinding{ (  this.value[27]  .function) != (NormalIoInput.NOT_USED.name)},
            booleanBinding{ (  this.value[28]  .function) != (NormalIoInput.NOT_USED.name)},
            booleanBinding{ (  this.value[29]  .function) != (NormalIoInput.NOT_USED.name)},
            booleanBinding{ (  this.value[30]  .function) != (NormalIoInput.NOT_USED.name)},
            booleanBinding{ (  this.value[31]  .function) != (NormalIoInput.NOT_USED.name)}
        )
    }
    /**
     * One flag per input port pair, with index 0 as a false filler so index k is pair k (1 to 8).
     * Declaring remoteInputs as a dependency makes the flag recompute when either normalInfo or
     * remoteInputs changes. Example: index 3 checks normal entries 4 and 5 (subList end is
     * exclusive) and the remote list against PORT_05 and PORT_06.
     */
    val inputDuplicatedPorts: List<BooleanBinding> = normalInfo.run {
        return@run listOf(
            booleanBinding(remoteInputs){ false },
            booleanBinding(remoteInputs){ (  containsUsed(normalInfo.value.subList(0,2))) || (remoteInputs.value.containsOr(arrayOf(GPIOPorts.PORT_01,GPIOPorts.PORT_02))) },
            booleanBinding(remoteInputs){ (  containsUsed(normalInfo.value.subList(2,4))) || (remoteInputs.value.containsOr(arrayOf(GPIOPorts.PORT_03,GPIOPorts.PORT_04))) },
            booleanBinding(remoteInputs){ (  containsUsed(normalInfo.value.subList(4,6))) || (remoteInputs.value.containsOr(arrayOf(GPIOPorts.PORT_05,GPIOPorts.PORT_06))) },
            booleanBinding(remoteInputs){ (  containsUsed(normalInfo.value.subList(6,8))) || (remoteInputs.value.containsOr(arrayOf(GPIOPorts.PORT_07,GPIOPorts.PORT_08))) },
            booleanBinding(remoteInputs){ (  containsUsed(normalInfo.value.subList(8,10))) || (remoteInputs.value.containsOr(arrayOf(GPIOPorts.PORT_09,GPIOPorts.PORT_10))) },
            booleanBinding(remoteInputs){ (  containsUsed(normalInfo.value.subList(10,12))) || (remoteInputs.value.containsOr(arrayOf(GPIOPorts.PORT_11,GPIOPorts.PORT_12))) },
            booleanBinding(remoteInputs){ (  containsUsed(normalInfo.value.subList(12,14))) || (remoteInputs.value.containsOr(arrayOf(GPIOPorts.PORT_13,GPIOPorts.PORT_14))) },
            booleanBinding(remoteInputs){ (  containsUsed(normalInfo.value.subList(14,16))) || (remoteInputs.value.containsOr(arrayOf(GPIOPorts.PORT_15,GPIOPorts.PORT_16))) }
        )
    }

    /**
     * Index 0 is a false filler so index n is true when remote inputs hold PORT_n.
     */
    val remoteInputBindings: List<BooleanBinding> = remoteInputs.run {
        return@run listOf(
            booleanBinding{ false },
            booleanBinding { this.value .contains(GPIOPorts.PORT_01) },
            booleanBinding { this.value .contains(GPIOPorts.PORT_02) },
            booleanBinding { this.value .contains(GPIOPorts.PORT_03) },
            booleanBinding { this.value .contains(GPIOPorts.PORT_04) },
            booleanBinding { this.value .contains(GPIOPorts.PORT_05) },
            booleanBinding { this.value .contains(GPIOPorts.PORT_06) },
            booleanBinding { this.value .contains(GPIOPorts.PORT_07) },
            booleanBinding { this.value .contains(GPIOPorts.PORT_08) },
            booleanBinding { this.value .contains(GPIOPorts.PORT_09) },
            booleanBinding { this.value .contains(GPIOPorts.PORT_10) },
            booleanBinding { this.value .contains(GPIOPorts.PORT_11) },
            booleanBinding { this.value .contains(GPIOPorts.PORT_12) },
            booleanBinding { this.value .contains(GPIOPorts.PORT_13) },
            booleanBinding { this.value .contains(GPIOPorts.PORT_14) },
            booleanBinding { this.value .contains(GPIOPorts.PORT_15) },
            booleanBinding { this.value .contains(GPIOPorts.PORT_16) }
        )
    }
    /**
     * Index 0 is a false filler so index n is true when remote outputs hold PORT_n.
     */
    val remoteOutputBindings: List<BooleanBinding> = remoteOutputs.run {
        return@run listOf(
            booleanBinding { false },
            booleanBinding { this.value.contains(GPIOPorts.PORT_01) },
            booleanBinding { this.value.contains(GPIOPorts.PORT_02) },
            booleanBinding { this.value.contains(GPIOPorts.PORT_03) },
            booleanBinding { this.value.contains(GPIOPorts.PORT_04) },
            booleanBinding { this.value.contains(GPIOPorts.PORT_05) },
            booleanBinding { this.value.contains(GPIOPorts.PORT_06) },
            booleanBinding { this.value.contains(GPIOPorts.PORT_07) },
            booleanBinding { this.value.contains(GPIOPorts.PORT_08) },
            booleanBinding { this.value.contains(GPIOPorts.PORT_09) },
            booleanBinding { this.value.contains(GPIOPorts.PORT_10) },
            booleanBinding { this.value.contains(GPIOPorts.PORT_11) },
            booleanBinding { this.value.contains(GPIOPorts.PORT_12) },
            booleanBinding { this.value.contains(GPIOPorts.PORT_13) },
            booleanBinding { this.value.contains(GPIOPorts.PORT_14) },
            booleanBinding { this.value.contains(GPIOPorts.PORT_15) },
            booleanBinding { this.value.contains(GPIOPorts.PORT_16) }
        )
    }

    /**
     * Output counterpart of inputDuplicatedPorts, offset by 16 into the normal IO list and
     * recomputed on remoteOutputs changes. Example: index 3 checks normal entries 20 and 21 and
     * the remote outputs against PORT_05 and PORT_06.
     */
    val outputDuplicatedPorts: List<BooleanBinding> = normalInfo.run {
        return@run listOf(
            booleanBinding(remoteOutputs){ false },
            booleanBinding(remoteOutputs){ (  containsUsed(normalInfo.value.subList(16, 18)))|| (remoteOutputs.value.containsOr(arrayOf(GPIOPorts.PORT_01,GPIOPorts.PORT_02))) },
            booleanBinding(remoteOutputs){ (  containsUsed(normalInfo.value.subList(18, 20)))|| (remoteOutputs.value.containsOr(arrayOf(GPIOPorts.PORT_03,GPIOPorts.PORT_04))) },
            booleanBinding(remoteOutputs){ (  containsUsed(normalInfo.value.subList(20, 22)))|| (remoteOutputs.value.containsOr(arrayOf(GPIOPorts.PORT_05,GPIOPorts.PORT_06))) },
            booleanBinding(remoteOutputs){ (  containsUsed(normalInfo.value.subList(22, 24)))|| (remoteOutputs.value.containsOr(arrayOf(GPIOPorts.PORT_07,GPIOPorts.PORT_08))) },
            booleanBinding(remoteOutputs){ (  containsUsed(normalInfo.value.subList(24, 26)))|| (remoteOutputs.value.containsOr(arrayOf(GPIOPorts.PORT_09,GPIOPorts.PORT_10))) },
            booleanBinding(remoteOutputs){ (  containsUsed(normalInfo.value.subList(26, 28)))|| (remoteOutputs.value.containsOr(arrayOf(GPIOPorts.PORT_11,GPIOPorts.PORT_12))) },
            booleanBinding(remoteOutputs){ (  containsUsed(normalInfo.value.subList(28, 30)))|| (remoteOutputs.value.containsOr(arrayOf(GPIOPorts.PORT_13,GPIOPorts.PORT_14))) },
            booleanBinding(remoteOutputs){ (  containsUsed(normalInfo.value.subList(30, 32)))|| (remoteOutputs.value.containsOr(arrayOf(GPIOPorts.PORT_15,GPIOPorts.PORT_16))) }
        )
    }

    /**
     * Runs after every property initializer above, since Kotlin runs them in source order. Moving
     * this block higher would reach the binding lists before they exist.
     */
    init {
        // Bidirectional, so typing in the field updates speedReductionRatioProperty and setting
        // the property rewrites the field. It starts as "20 %".
        speedReductionRatio.textProperty().bindBidirectional(speedReductionRatioProperty)

        // Each text field shows the port of one model function; inputFunction1 maps to ports 01/02
        // and inputFunction8 to 15/16. The `!!` means a null function in the model throws while
        // the binding is evaluated.
        inputPort0102
            .bind(safetyIoModel.inputFunction1.stringBinding { it!!.getIoPort()})
        inputPort0304
            .bind(safetyIoModel.inputFunction2.stringBinding { it!!.getIoPort() })
        inputPort0506
            .bind(safetyIoModel.inputFunction3.stringBinding { it!!.getIoPort() })
        inputPort0708
            .bind(safetyIoModel.inputFunction4.stringBinding { it!!.getIoPort() })
        inputPort0910
            .bind(safetyIoModel.inputFunction5.stringBinding { it!!.getIoPort() })
        inputPort1112
            .bind(safetyIoModel.inputFunction6.stringBinding { it!!.getIoPort() })
        inputPort1314
            .bind(safetyIoModel.inputFunction7.stringBinding { it!!.getIoPort() })
        inputPort1516
            .bind(safetyIoModel.inputFunction8.stringBinding { it!!.getIoPort() })
        // Error icon k follows inputDuplicatedPorts[k]. Index 0 is the filler and is never bound.
        inputPort0102ErrIcon.visibleWhen(inputDuplicatedPorts[1] )
        inputPort0304ErrIcon.visibleWhen(inputDuplicatedPorts[2] )
        inputPort0506ErrIcon.visibleWhen(inputDuplicatedPorts[3] )
        inputPort0708ErrIcon.visibleWhen(inputDuplicatedPorts[4] )
        inputPort0910ErrIcon.visibleWhen(inputDuplicatedPorts[5] )
        inputPort1112ErrIcon.visibleWhen(inputDuplicatedPorts[6] )
        inputPort1314ErrIcon.visibleWhen(inputDuplicatedPorts[7] )
        inputPort1516ErrIcon.visibleWhen(inputDuplicatedPorts[8] )

        // Same pairing as the inputs: outputFunction1 maps to ports 01/02 and outputFunction8 to
        // 15/16. A null function throws here as well.
        outputPort0102
            .bind(safetyIoModel.outputFunction1.stringBinding { it!!.getIoPort() })
        outputPort0304
            .bind(safetyIoModel.outputFunction2.stringBinding { it!!.getIoPort() })
        outputPort0506
            .bind(safetyIoModel.outputFunction3.stringBinding { it!!.getIoPort() })
        outputPort0708
            .bind(safetyIoModel.outputFunction4.stringBinding { it!!.getIoPort() })
        outputPort0910
            .bind(safetyIoModel.outputFunction5.stringBinding { it!!.getIoPort() })
        outputPort1112
            .bind(safetyIoModel.outputFunction6.stringBinding { it!!.getIoPort() })
        outputPort1314
            .bind(safetyIoModel.outputFunction7.stringBinding { it!!.getIoPort() })
        outputPort1516
            .bind(safetyIoModel.outputFunction8.stringBinding { it!!.getIoPort() })
        // Error icon k follows outputDuplicatedPorts[k], with index 0 left unbound.
        outputPort0102ErrIcon.visibleWhen(outputDuplicatedPorts[1])
        outputPort0304ErrIcon.visibleWhen(outputDuplicatedPorts[2])
        outputPort0506ErrIcon.visibleWhen(outputDuplicatedPorts[3])
        outputPort0708ErrIcon.visibleWhen(outputDuplicatedPorts[4])
        outputPort0910ErrIcon.visibleWhen(outputDuplicatedPorts[5])
        outputPort1112ErrIcon.visibleWhen(outputDuplicatedPorts[6])
        outputPort1314ErrIcon.visibleWhen(outputDuplicatedPorts[7])
        outputPort1516ErrIcon.visibleWhen(outputDuplicatedPorts[8])

        // speedReductionRatioState starts false and nothing here sets it, so the box stays
        // disabled until other code sets that state.
        fxSpeedReductionRatioHBox.enableWhen(speedReductionRatioState)
    }
}
