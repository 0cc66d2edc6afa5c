package dra.smartcontroller.view.workcellmanager.items

import dra.dsl.workcell.static_.robot.robot.NormalIo
import dra.engine.communicator.RobotInfoController
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView
import dra.smartcontroller.view.workcellmanager.items.model.NormalIoModel
import javafx.scene.Parent
import javafx.scene.control.TextField
import dra.drcf.client.packet.GPIOPorts
import dra.engine.database.jooq.tables.pojos.SafetyIoConfig
import javafx.beans.binding.BooleanBinding
import javafx.beans.binding.Bindings
import dra.drcf.client.packet.NormalIoInput
import dra.drcf.client.packet.NormalIoOutput
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.layout.Pane

class NormalIoView : BaseWorkcellItemView<NormalIo>() {
    private val robotInfo: RobotInfoController by inject()
    /**
     * Loads the layout from the FXML file named after this class.
     */
    override val root: Parent by fxml()
    /**
     * Constructed here rather than injected, so every NormalIoView instance holds its own
     * NormalIoModel.
     */
    private val normalIoModel = NormalIoModel()
    /**
     * Each fxid delegate finds the FXML node whose fx:id equals the property name, so renaming one
     * of these fields without changing the FXML breaks the lookup when the field is first read.
     */
    private val inputFunction1 by fxid<TextField>()
    private val inputFunction2 by fxid<TextField>()
    private val inputFunction3 by fxid<TextField>()
    private val inputFunction4 by fxid<TextField>()
    private val inputFunction5 by fxid<TextField>()
    private val inputFunction6 by fxid<TextField>()
    private val inputFunction7 by fxid<TextField>()
    private val inputFunction8 by fxid<TextField>()
    private val inputFunction9 by fxid<TextField>()

    private val inputFunction10 by fxid<TextField>()

    private val inputFunction11 by fxid<TextField>()

    private val inputFunction12 by fxid<TextField>()

    private val inputFunction13 by fxid<TextField>()

    private val inputFunction14 by fxid<TextField>()

    private val inputFunction15 by fxid<TextField>()

    private val inputFunction16 by fxid<TextField>()

    /**
     * Error icons pair with the text fields by number: inputFunctionNErrIcon belongs to
     * inputFunctionN.
     */
    private val inputFunction1ErrIcon by fxid<Pane>()

    private val inputFunction2ErrIcon by fxid<Pane>()

    private val inputFunction3ErrIcon by fxid<Pane>()

    private val inputFunction4ErrIcon by fxid<Pane>()

    private val inputFunction5ErrIcon by fxid<Pane>()

    private val inputFunction6ErrIcon by fxid<Pane>()

    private val inputFunction7ErrIcon by fxid<Pane>()

    private val inputFunction8ErrIcon by fxid<Pane>()

    private val inputFunction9ErrIcon by fxid<Pane>()

    private val inputFunction10ErrIcon by fxid<Pane>()

    private val inputFunction11ErrIcon by fxid<Pane>()

    private val inputFunction12ErrIcon by fxid<Pane>()

    private val inputFunction13ErrIcon by fxid<Pane>()

    private val inputFunction14ErrIcon by fxid<Pane>()

    private val inputFunction15ErrIcon by fxid<Pane>()

    private val inputFunction16ErrIcon by fxid<Pane>()

    private val outputFunction1 by fxid<TextField>()

    private val outputFunction2 by fxid<TextField>()

    private val outputFunction3 by fxid<TextField>()

    private val outputFunction4 by fxid<TextField>()

    private val outputFunction5 by fxid<TextField>()

    private val outputFunction6 by fxid<TextField>()

    private val outputFunction7 by fxid<TextField>()

    private val outputFunction8 by fxid<TextField>()

    private val outputFunction9 by fxid<TextField>()

    private val outputFunction10 by fxid<TextField>()

    private val outputFunction11 by fxid<TextField>()

    private val outputFunction12 by fxid<TextField>()

    private val outputFunction13 by fxid<TextField>()

    private val outputFunction14 by fxid<TextField>()

    private val outputFunction15 by fxid<TextField>()

    private val outputFunction16 by fxid<TextField>()

    /**
     * Output error icons pair by number with outputFunction1 to outputFunction16 in the same way.
     */
    private val outputFunction1ErrIcon by fxid<Pane>()

    private val outputFunction2ErrIcon by fxid<Pane>()

    private val outputFunction3ErrIcon by fxid<Pane>()

    private val outputFunction4ErrIcon by fxid<Pane>()

    private val outputFunction5ErrIcon by fxid<Pane>()

    private val outputFunction6ErrIcon by fxid<Pane>()

    private val outputFunction7ErrIcon by fxid<Pane>()

    private val outputFunction8ErrIcon by fxid<Pane>()

    private val outputFunction9ErrIcon by fxid<Pane>()

    private val outputFunction10ErrIcon by fxid<Pane>()

    private val outputFunction11ErrIcon by fxid<Pane>()

    private val outputFunction12ErrIcon by fxid<Pane>()

    private val outputFunction13ErrIcon by fxid<Pane>()

    private val outputFunction14ErrIcon by fxid<Pane>()

    private val outputFunction15ErrIcon by fxid<Pane>()

    private val outputFunction16ErrIcon by fxid<Pane>()

    /**
     * These hold null until a value is set.
     */
    private val safetyInfo = SimpleObjectProperty<SafetyIoConfig>()

    private val remoteInputs = SimpleObjectProperty<List<GPIOPorts>>()

    private val remoteOutputs = SimpleObjectProperty<List<GPIOPorts>>()

    /**
     * Each list starts empty and is visible to other classes in the module.
     */
    internal val safetyOutputBindings = mutableListOf<BooleanBinding>()

    internal val remoteOutputBindings = mutableListOf<BooleanBinding>()

    internal val safetyInputBindings = mutableListOf<BooleanBinding>()

    internal val remoteInputBindings = mutableListOf<BooleanBinding>()

    internal val outputDuplicatedPorts = mutableListOf<BooleanBinding>()

    internal val inputDuplicatedPorts = mutableListOf<BooleanBinding>()

    /**
     * Filled as in SafetyIoView: entry 0 is a filler; entry n is true while slot n's function (not
     * NOT_USED) is set on more than one slot of the same direction.
     */
    init {
        outputDuplicatedPorts.add(Bindings.createBooleanBinding({ false }))
        val outputs = normalIoModel.run { listOf(outputFunction1, outputFunction2, outputFunction3, outputFunction4, outputFunction5, outputFunction6, outputFunction7, outputFunction8, outputFunction9, outputFunction10, outputFunction11, outputFunction12, outputFunction13, outputFunction14, outputFunction15, outputFunction16) }
        outputs.mapTo(outputDuplicatedPorts) { slot -> Bindings.createBooleanBinding({ slot.value != NormalIoOutput.NOT_USED && outputs.count { it.value == slot.value } > 1 }, *outputs.toTypedArray()) }
        inputDuplicatedPorts.add(Bindings.createBooleanBinding({ false }))
        val inputs = normalIoModel.run { listOf(inputFunction1, inputFunction2, inputFunction3, inputFunction4, inputFunction5, inputFunction6, inputFunction7, inputFunction8, inputFunction9, inputFunction10, inputFunction11, inputFunction12, inputFunction13, inputFunction14, inputFunction15, inputFunction16) }
        inputs.mapTo(inputDuplicatedPorts) { slot -> Bindings.createBooleanBinding({ slot.value != NormalIoInput.NOT_USED && inputs.count { it.value == slot.value } > 1 }, *inputs.toTypedArray()) }
    }

    override fun onDock() {
        super.onDock()
        // onDock runs each time the view is docked, so the model data is loaded again on every
        // showing, after the base class has handled docking.
        normalIoModel.initData()
    }
}
