package dra.smartcontroller.view.workcellmanager.items

import dra.drcf.client.packet.GPIOPorts
import dra.dsl.workcell.static_.robot.robot.SafetyIo
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.database.jooq.tables.pojos.NormalIoConfig
import dra.engine.repository.SafetyRepository
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView
import dra.smartcontroller.view.workcellmanager.items.model.SafetyIoModel
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.HBox
import javafx.scene.layout.Pane

class SafetyIoView : BaseWorkcellItemView<SafetyIo>() {
    private val robotInfo by react<RobotInfoController>()
    private val io by react<IoController>()

    override val root: Parent by react()

    private val inputPort0102: TextField by react()
    private val inputPort0304: TextField by react()
    private val inputPort0506: TextField by react()
    private val inputPort0708: TextField by react()
    private val inputPort0910: TextField by react()
    private val inputPort1112: TextField by react()
    private val inputPort1314: TextField by react()
    private val inputPort1516: TextField by react()

    private val inputPort0102ErrIcon: Pane by react()
    private val inputPort0304ErrIcon: Pane by react()
    private val inputPort0506ErrIcon: Pane by react()
    private val inputPort0708ErrIcon: Pane by react()
    private val inputPort0910ErrIcon: Pane by react()
    private val inputPort1112ErrIcon: Pane by react()
    private val inputPort1314ErrIcon: Pane by react()
    private val inputPort1516ErrIcon: Pane by react()

    private val outputPort0102: TextField by react()
    private val outputPort0304: TextField by react()
    private val outputPort0506: TextField by react()
    private val outputPort0708: TextField by react()
    private val outputPort0910: TextField by react()
    private val outputPort1112: TextField by react()
    private val outputPort1314: TextField by react()
    private val outputPort1516: TextField by react()

    private val outputPort0102ErrIcon: Pane by react()
    private val outputPort0304ErrIcon: Pane by react()
    private val outputPort0506ErrIcon: Pane by react()
    private val outputPort0708ErrIcon: Pane by react()
    private val outputPort0910ErrIcon: Pane by react()
    private val outputPort1112ErrIcon: Pane by react()
    private val outputPort1314ErrIcon: Pane by react()
    private val outputPort1516ErrIcon: Pane by react()

    private val fxSpeedReductionRatioHBox: HBox by react()
    private val speedReductionRatio: Label by react()

    private val speedReductionRatioProperty = SimpleStringProperty()
    /**
     * Starts false until a speed reduction ratio is applied.
     */
    private val speedReductionRatioState = SimpleBooleanProperty(false)
    private val repository = SafetyRepository()

    /**
     * Built during construction from the base class's activeScenario and itemName, so it holds the
     * configuration of the item this view was created for.
     */
    private val safetyIoModel: SafetyIoModel = SafetyIoModel(
        activeScenario,
        itemName
    )
    /**
     * The model's lists sit inside properties so that bindings built on them recompute when a
     * whole list is replaced through set(). Changing a list in place fires no change.
     */
    private val normalInfo: SimpleObjectProperty<List<NormalIoConfig>> = SimpleObjectProperty(
        safetyIoModel.normalIoConfig
    )
    private val remoteInputs: SimpleObjectProperty<List<GPIOPorts>> = SimpleObjectProperty(
        safetyIoModel.remoteInputConfig
    )
    private val remoteOutputs: SimpleObjectProperty<List<GPIOPorts>> = SimpleObjectProperty(
        safetyIoModel.remoteOutputConfig
    )

    /**
     * Kotlin initializes properties from top to bottom, so every property these builders read must
     * be declared above this line. Otherwise it is still null when the builder runs.
     */
    val normalIoInputBindings: List<BooleanBinding> = makeNormalIoInputBindings()

    val normalIoOutputBindings: List<BooleanBinding> = makeNormalIoOutputBindings()

    /**
     * The duplicate-port checks are built after the normal and remote input bindings, and the
     * output checks after the output bindings. Keep this order if any of them is moved.
     */
    val inputDuplicatedPorts: List<BooleanBinding> = makeInputDuplicatedPortNumberBindings()

    val remoteInputBindings: List<BooleanBinding> = makeRemoteInputBindings()

    val remoteOutputBindings: List<BooleanBinding> = makeRemoteOutputBindings()

    val outputDuplicatedPorts: List<BooleanBinding> = makeOutputDuplicatedPortNumberBindings()

}
