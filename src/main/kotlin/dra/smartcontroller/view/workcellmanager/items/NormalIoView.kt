/*
 * Shows a robot's sixteen normal input and sixteen normal output port functions as text fields,
 * and marks each port whose function is set while the Safety I/O or the remote control also takes
 * that port. Port claims come from RobotInfoController's shared properties, and slot functions
 * come from a NormalIoModel that the view owns. The first init block turns the claims into four
 * per-port boolean lists, and the second combines each with the model's slot into the
 * duplicated-port lists. The third binds field text and mark visibility, and each block indexes
 * lists the one before it fills, so their written order must hold.
 */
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
import dra.drcf.client.packet.SafetyIoInput
import dra.drcf.client.packet.SafetyIoOutput
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.layout.Pane
import tornadofx.bind
import tornadofx.stringBinding
import tornadofx.visibleWhen

class NormalIoView : BaseWorkcellItemView<NormalIo>() {
    /**
     * Injected TornadoFX component shared within the scope, so the properties taken from it below
     * are the same objects other views read and write.
     */
    private val robotInfo: RobotInfoController by inject()
    /**
     * Every fxid field below is looked up in this loaded FXML by its own property name, so each
     * name must match an fx:id there.
     */
    override val root: Parent by fxml()
    /**
     * Constructed here rather than injected, so every NormalIoView instance holds its own
     * NormalIoModel. NormalIoEditView edits this one, so the duplicated-port flags follow its choices.
     */
    internal val normalIoModel = NormalIoModel()
    /**
     * Input slot fields 1 to 16 in port order; their text is set only through the bindings made in
     * the last init block.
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
     * Input error marks, one per slot; each is visible only while inputDuplicatedPorts at the same
     * port number is true.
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

    /**
     * Output slot fields 1 to 16 in port order, bound like the input fields.
     */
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
     * Output error marks, one per slot, following outputDuplicatedPorts at the same port number.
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
     * The stored Safety I/O and the remote control's ports, as SafetyIoView reads them.
     */
    private val safetyInfo: SimpleObjectProperty<SafetyIoConfig> = robotInfo.globalSafetyIOVal

    /**
     * The remote control's claimed input ports; a null list counts as empty in the bindings below.
     */
    private val remoteInputs: SimpleObjectProperty<List<GPIOPorts>> = robotInfo.globalRemoteInputVal

    private val remoteOutputs: SimpleObjectProperty<List<GPIOPorts>> = robotInfo.globalRemoteOutputVal

    /**
     * The six lists are filled only by the init blocks and never cleared here, so after
     * construction each holds 17 entries and index n always means port n.
     */
    internal val safetyOutputBindings = mutableListOf<BooleanBinding>()

    internal val remoteOutputBindings = mutableListOf<BooleanBinding>()

    internal val safetyInputBindings = mutableListOf<BooleanBinding>()

    internal val remoteInputBindings = mutableListOf<BooleanBinding>()

    /**
     * Per-port duplicated flags, built from the model slots and the claim lists above; the marks
     * and the edit page read them.
     */
    internal val outputDuplicatedPorts = mutableListOf<BooleanBinding>()

    internal val inputDuplicatedPorts = mutableListOf<BooleanBinding>()

    /**
     * Filled as SafetyIoView fills its own: entry 0 is its piece; entry n is true while port n is taken by the Safety I/O
     * (its port pair's function is set) or by one of the remote control's ports. NormalIoEditView's Save reads them.
     */
    init {
        // Inside run the names are looked up on the config first, ahead of this view's text fields
        // of the same names. Two ports share each of its eight input functions: (n - 1) / 2 gives
        // 0 for ports 1 and 2, 1 for ports 3 and 4, and 7 for ports 15 and 16. A null config falls
        // back to NOT_USED, so all sixteen entries read false until one is set.
        safetyInputBindings.add(Bindings.createBooleanBinding({ NormalIoViewSafetyInputBinding(safetyInfo) }, safetyInfo))
        (1..16).mapTo(safetyInputBindings) { n -> Bindings.createBooleanBinding({ (safetyInfo.value?.run { listOf(inputFunction1, inputFunction2, inputFunction3, inputFunction4, inputFunction5, inputFunction6, inputFunction7, inputFunction8)[(n - 1) / 2] } ?: SafetyIoInput.NOT_USED) != SafetyIoInput.NOT_USED }, safetyInfo) }
        // Same pairing for outputs against SafetyIoOutput: ports 9 and 10 both read the config's
        // fifth output function, at index 4. Only a new value set on safetyInfo re-evaluates these
        // bindings, not a change inside the held config.
        safetyOutputBindings.add(Bindings.createBooleanBinding({ NormalIoViewSafetyOutputBinding(safetyInfo) }, safetyInfo))
        (1..16).mapTo(safetyOutputBindings) { n -> Bindings.createBooleanBinding({ (safetyInfo.value?.run { listOf(outputFunction1, outputFunction2, outputFunction3, outputFunction4, outputFunction5, outputFunction6, outputFunction7, outputFunction8)[(n - 1) / 2] } ?: SafetyIoOutput.NOT_USED) != SafetyIoOutput.NOT_USED }, safetyInfo) }
        // Entry n is true when the GPIOPorts constant at ordinal n is in the remote input list, so
        // ordinal 0 is never checked by entries 1 to 16; a null list gives false.
        remoteInputBindings.add(Bindings.createBooleanBinding({ NormalIoViewRemoteInputBinding(remoteInputs) }, remoteInputs))
        (1..16).mapTo(remoteInputBindings) { n -> Bindings.createBooleanBinding({ GPIOPorts.values()[n] in remoteInputs.value.orEmpty() }, remoteInputs) }
        // Same check for remote outputs, re-evaluated whenever remoteOutputs gets a new list.
        remoteOutputBindings.add(Bindings.createBooleanBinding({ NormalIoViewRemoteOutputBinding(remoteOutputs) }, remoteOutputs))
        (1..16).mapTo(remoteOutputBindings) { n -> Bindings.createBooleanBinding({ GPIOPorts.values()[n] in remoteOutputs.value.orEmpty() }, remoteOutputs) }
    }

    /**
     * As NormalIoEditView's Save check and red marks read them: entry 0 is a filler; entry n is true while slot n's
     * function (not NOT_USED) is set on a port the Safety I/O or the remote control takes.
     */
    init {
        // Constant false with no dependencies, kept only so that index n lines up with port n and
        // the mark lists can use i + 1.
        outputDuplicatedPorts.add(Bindings.createBooleanBinding({ false }))
        // Reads the model's sixteen output slot properties in port order; the mark binding in the
        // third init block relies on that order.
        val outputs = normalIoModel.run { listOf(outputFunction1, outputFunction2, outputFunction3, outputFunction4, outputFunction5, outputFunction6, outputFunction7, outputFunction8, outputFunction9, outputFunction10, outputFunction11, outputFunction12, outputFunction13, outputFunction14, outputFunction15, outputFunction16) }
        // Depends on the slot and both claim bindings for port n, so any of the three changing
        // re-evaluates it. Example: slot 3 set to a function while the config's second output
        // function is set (ports 3 and 4) gives true; setting slot 3 back to NOT_USED clears it
        // whatever the claims say.
        outputs.forEachIndexed { i, slot -> val n = i + 1; outputDuplicatedPorts.add(Bindings.createBooleanBinding({ slot.value != NormalIoOutput.NOT_USED && (safetyOutputBindings[n].value || remoteOutputBindings[n].value) }, slot, safetyOutputBindings[n], remoteOutputBindings[n])) }
        // Filler for index 0, as for outputs.
        inputDuplicatedPorts.add(Bindings.createBooleanBinding({ false }))
        val inputs = normalIoModel.run { listOf(inputFunction1, inputFunction2, inputFunction3, inputFunction4, inputFunction5, inputFunction6, inputFunction7, inputFunction8, inputFunction9, inputFunction10, inputFunction11, inputFunction12, inputFunction13, inputFunction14, inputFunction15, inputFunction16) }
        // Same rule for inputs: slot 6 is flagged while it holds a function and either the
        // config's third input function (ports 5 and 6) is set or GPIOPorts ordinal 6 is in the
        // remote input list.
        inputs.forEachIndexed { i, slot -> val n = i + 1; inputDuplicatedPorts.add(Bindings.createBooleanBinding({ slot.value != NormalIoInput.NOT_USED && (safetyInputBindings[n].value || remoteInputBindings[n].value) }, slot, safetyInputBindings[n], remoteInputBindings[n])) }
    }

    /**
     * Each field shows its port's stored function through its piece (inputs 1 to 16, outputs 33 to 48 for ports 1 to 16);
     * each mark shows while its port's function is set on a port the Safety I/O or the remote control takes, as on the edit page.
     */
    init {
        // TornadoFX stringBinding takes the model property as both receiver and dependency, so the
        // text recomputes whenever the slot changes, and the lambda gets that property as this.
        inputFunction1.bind(stringBinding(normalIoModel.inputFunction1) { NormalIoInputText1(this) })
        inputFunction2.bind(stringBinding(normalIoModel.inputFunction2) { NormalIoInputText2(this) })
        inputFunction3.bind(stringBinding(normalIoModel.inputFunction3) { NormalIoInputText3(this) })
        inputFunction4.bind(stringBinding(normalIoModel.inputFunction4) { NormalIoView4InputText(this) })
        inputFunction5.bind(stringBinding(normalIoModel.inputFunction5) { NormalIoView5InputText(this) })
        inputFunction6.bind(stringBinding(normalIoModel.inputFunction6) { NormalIoView6InputText(this) })
        inputFunction7.bind(stringBinding(normalIoModel.inputFunction7) { NormalIoView7InputText(this) })
        inputFunction8.bind(stringBinding(normalIoModel.inputFunction8) { NormalIoView8InputText(this) })
        inputFunction9.bind(stringBinding(normalIoModel.inputFunction9) { NormalIoView9InputText(this) })
        inputFunction10.bind(stringBinding(normalIoModel.inputFunction10) { NormalIoInputText10(this) })
        inputFunction11.bind(stringBinding(normalIoModel.inputFunction11) { NormalIoInputText11(this) })
        inputFunction12.bind(stringBinding(normalIoModel.inputFunction12) { NormalIoInputText12(this) })
        inputFunction13.bind(stringBinding(normalIoModel.inputFunction13) { NormalIoInputText13(this) })
        inputFunction14.bind(stringBinding(normalIoModel.inputFunction14) { NormalIoInputText14(this) })
        inputFunction15.bind(stringBinding(normalIoModel.inputFunction15) { NormalIoInputText15(this) })
        inputFunction16.bind(stringBinding(normalIoModel.inputFunction16) { NormalIoInputText16(this) })
        // Output slot k uses the piece numbered 32 + k, so slot 1 reads 33 and slot 5 reads 37.
        outputFunction1.bind(stringBinding(normalIoModel.outputFunction1) { NormalIoOutputText33(this) })
        outputFunction2.bind(stringBinding(normalIoModel.outputFunction2) { NormalIoOutputText34(this) })
        outputFunction3.bind(stringBinding(normalIoModel.outputFunction3) { NormalIoOutputText35(this) })
        outputFunction4.bind(stringBinding(normalIoModel.outputFunction4) { NormalIoOutputText36(this) })
        outputFunction5.bind(stringBinding(normalIoModel.outputFunction5) { NormalIoView37OutputText(this) })
        outputFunction6.bind(stringBinding(normalIoModel.outputFunction6) { NormalIoView38OutputText(this) })
        outputFunction7.bind(stringBinding(normalIoModel.outputFunction7) { NormalIoView39OutputText(this) })
        outputFunction8.bind(stringBinding(normalIoModel.outputFunction8) { NormalIoView40OutputText(this) })
        outputFunction9.bind(stringBinding(normalIoModel.outputFunction9) { NormalIoView41OutputText(this) })
        outputFunction10.bind(stringBinding(normalIoModel.outputFunction10) { NormalIoView42OutputText(this) })
        outputFunction11.bind(stringBinding(normalIoModel.outputFunction11) { NormalIoView43OutputText(this) })
        outputFunction12.bind(stringBinding(normalIoModel.outputFunction12) { NormalIoView44OutputText(this) })
        outputFunction13.bind(stringBinding(normalIoModel.outputFunction13) { NormalIoView45OutputText(this) })
        outputFunction14.bind(stringBinding(normalIoModel.outputFunction14) { NormalIoView46OutputText(this) })
        outputFunction15.bind(stringBinding(normalIoModel.outputFunction15) { NormalIoView47OutputText(this) })
        outputFunction16.bind(stringBinding(normalIoModel.outputFunction16) { NormalIoView48OutputText(this) })
        // visibleWhen keeps each mark's visible property tied to its flag; i + 1 skips the filler,
        // so the first icon follows port 1.
        listOf(inputFunction1ErrIcon, inputFunction2ErrIcon, inputFunction3ErrIcon, inputFunction4ErrIcon, inputFunction5ErrIcon, inputFunction6ErrIcon, inputFunction7ErrIcon, inputFunction8ErrIcon, inputFunction9ErrIcon, inputFunction10ErrIcon, inputFunction11ErrIcon, inputFunction12ErrIcon, inputFunction13ErrIcon, inputFunction14ErrIcon, inputFunction15ErrIcon, inputFunction16ErrIcon).forEachIndexed { i, icon -> icon.visibleWhen(inputDuplicatedPorts[i + 1]) }
        listOf(outputFunction1ErrIcon, outputFunction2ErrIcon, outputFunction3ErrIcon, outputFunction4ErrIcon, outputFunction5ErrIcon, outputFunction6ErrIcon, outputFunction7ErrIcon, outputFunction8ErrIcon, outputFunction9ErrIcon, outputFunction10ErrIcon, outputFunction11ErrIcon, outputFunction12ErrIcon, outputFunction13ErrIcon, outputFunction14ErrIcon, outputFunction15ErrIcon, outputFunction16ErrIcon).forEachIndexed { i, icon -> icon.visibleWhen(outputDuplicatedPorts[i + 1]) }
    }

    /**
     * Runs on every dock, not only the first, so the model's initData is called again each time
     * the view is shown.
     */
    override fun onDock() {
        super.onDock()
        // Called after the base class's own onDock; the bindings made at construction then pick up
        // whatever values the model's properties take.
        normalIoModel.initData()
    }
}
