/*
 * Shows a robot's safety I/O assignments: eight input and eight output port-pair fields, each
 * showing the function assigned to that pair, plus a speed-reduction ratio row. When the view
 * docks, onDock reads the stored safety record and the normal I/O configs, fills SafetyIoModel and
 * two plain lists, and then forces the duplicate-check bindings to recompute, because those
 * bindings read the lists without observing them. The init block wires each field's text and error
 * icon to the model through these bindings, so after docking the UI follows the model on its own.
 * onEnable sends the item's speed-reduction ratio to the engine client and returns the client's
 * result.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.drcf.client.packet.GPIOPorts
import dra.dsl.workcell.static_.robot.robot.SafetyIo
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.database.jooq.tables.pojos.NormalIoConfig
import dra.engine.repository.SafetyRepository
import dra.engine.repository.NormalIoRepository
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
import dra.drcf.client.packet.NormalIoInput
import dra.drcf.client.packet.NormalIoType
import dra.drcf.client.packet.SafetyIoInput
import dra.drcf.client.packet.SafetyIoOutput
import javafx.beans.binding.Bindings
import dra.common.view.fxml2
import dra.extenstion.containsOr
import tornadofx.booleanBinding
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.stringBinding
import tornadofx.visibleWhen

/**
 * In each binding list, indices 1 to 8 match the port pairs 01/02 through 15/16 in field order.
 * Index 0 is built by a separate function from a whole property, and init reads only indices 1 to
 * 8.
 */
class SafetyIoView : BaseWorkcellItemView<SafetyIo>() {
    /**
     * Supplies the shared safety-error flag that onDock clears and the remote port properties that
     * are read while the view is constructed.
     */
    private val robotInfo: RobotInfoController by inject()
   /** io controller that gives access to the engine client */
   private val io: IoController by inject()

   /**
    * Loaded from FXML; every fxid field below must match an id in that layout, or lookup fails
    * when the field is first read.
    */
   override val root: Parent by fxml()

   /** input TextFields */
   private val inputPort0102: TextField by fxid()
   private val inputPort0304: TextField by fxid()
   private val inputPort0506: TextField by fxid()
   private val inputPort0708: TextField by fxid()
   private val inputPort0910: TextField by fxid()
   private val inputPort1112: TextField by fxid()
   private val inputPort1314: TextField by fxid()
   private val inputPort1516: TextField by fxid()

   /**
    * Each icon is visible only while the inputDuplicatedPorts entry for the same slot is true.
    */
   private val inputPort0102ErrIcon: Pane by fxid()
   private val inputPort0304ErrIcon: Pane by fxid()
   private val inputPort0506ErrIcon: Pane by fxid()
   private val inputPort0708ErrIcon: Pane by fxid()
   private val inputPort0910ErrIcon: Pane by fxid()
   private val inputPort1112ErrIcon: Pane by fxid()
   private val inputPort1314ErrIcon: Pane by fxid()
   private val inputPort1516ErrIcon: Pane by fxid()

   /** output TextFields */
   private val outputPort0102: TextField by fxid()
   private val outputPort0304: TextField by fxid()
   private val outputPort0506: TextField by fxid()
   private val outputPort0708: TextField by fxid()
   private val outputPort0910: TextField by fxid()
   private val outputPort1112: TextField by fxid()
   private val outputPort1314: TextField by fxid()
   private val outputPort1516: TextField by fxid()

   /**
    * Each icon is visible only while the outputDuplicatedPorts entry for the same slot is true,
    * using the same slot order as the output fields.
    */
   private val outputPort0102ErrIcon: Pane by fxid()
   private val outputPort0304ErrIcon: Pane by fxid()
   private val outputPort0506ErrIcon: Pane by fxid()
   private val outputPort0708ErrIcon: Pane by fxid()
   private val outputPort0910ErrIcon: Pane by fxid()
   private val outputPort1112ErrIcon: Pane by fxid()
   private val outputPort1314ErrIcon: Pane by fxid()
   private val outputPort1516ErrIcon: Pane by fxid()

   /** speed reduction ratio */
   private val fxSpeedReductionRatioHBox: HBox by fxid()
   /**
    * Shows the ratio text; init keeps it in step with speedReductionRatioProperty in both
    * directions.
    */
   private val speedReductionRatio: Label by fxid()

    /**
     * Holds the ratio as text; onDock sets it from the item passed in parameter.
     */
    private val speedReductionRatioProperty = SimpleStringProperty()
    /**
     * Starts false, so the ratio row stays disabled until a dock finds REDUCED_SPEED_STATUS among
     * the stored inputs.
     */
    private val speedReductionRatioState = SimpleBooleanProperty(false)
    /**
     * Source of the stored safety I/O record that onDock reads again on every dock.
     */
    private val repository = SafetyRepository()

   /**
    * Holds the sixteen function slots; every binding entry from index 1 onward depends on one of
    * these slots.
    */
   private val safetyIoModel: SafetyIoModel = SafetyIoModel()
    /**
     * Read once when the view is constructed. Nothing in this class sets it again, so the index-0
     * bindings built on it keep that list, while onDock reads its own fresh copy.
     */
    private val normalInfo: SimpleObjectProperty<List<NormalIoConfig>> = SimpleObjectProperty(
        NormalIoRepository.normalIoConfig()
    )
    /**
     * These are the same property objects as robotInfo's globals, so a change there invalidates
     * entry 0 of the matching remote binding list.
     */
    private val remoteInputs: SimpleObjectProperty<List<GPIOPorts>> = robotInfo.globalRemoteInputVal
    private val remoteOutputs: SimpleObjectProperty<List<GPIOPorts>> = robotInfo.globalRemoteOutputVal

   /**
    * Entry 0 is a filler; entry n is true while inputFunction(n) holds a non-null value. Each binding depends only on
    * its own slot, so it is recomputed only when that slot changes.
    */
   val normalIoInputBindings : List<BooleanBinding> = listOf(
      Bindings.createBooleanBinding({ SafetyIoViewNormalIoInputBindings(normalInfo) }, normalInfo),
      Bindings.createBooleanBinding({ null != safetyIoModel.inputFunction1.value }, safetyIoModel.inputFunction1),
      Bindings.createBooleanBinding({ null != safetyIoModel.inputFunction2.value }, safetyIoModel.inputFunction2),
      Bindings.createBooleanBinding({ null != safetyIoModel.inputFunction3.value }, safetyIoModel.inputFunction3),
      Bindings.createBooleanBinding({ null != safetyIoModel.inputFunction4.value }, safetyIoModel.inputFunction4),
      Bindings.createBooleanBinding({ null != safetyIoModel.inputFunction5.value }, safetyIoModel.inputFunction5),
      Bindings.createBooleanBinding({ null != safetyIoModel.inputFunction6.value }, safetyIoModel.inputFunction6),
      Bindings.createBooleanBinding({ null != safetyIoModel.inputFunction7.value }, safetyIoModel.inputFunction7),
      Bindings.createBooleanBinding({ null != safetyIoModel.inputFunction8.value }, safetyIoModel.inputFunction8)
   )

   /**
    * Output counterpart of normalIoInputBindings: entry n is true while outputFunction n is
    * non-null, and each entry is recomputed only when its own slot changes.
    */
   val normalIoOutputBindings : List<BooleanBinding> = listOf(
      Bindings.createBooleanBinding({ SafetyIoViewNormalIoOutputBindings(normalInfo) }, normalInfo),
      Bindings.createBooleanBinding({ null != safetyIoModel.outputFunction1.value }, safetyIoModel.outputFunction1),
      Bindings.createBooleanBinding({ null != safetyIoModel.outputFunction2.value }, safetyIoModel.outputFunction2),
      Bindings.createBooleanBinding({ null != safetyIoModel.outputFunction3.value }, safetyIoModel.outputFunction3),
      Bindings.createBooleanBinding({ null != safetyIoModel.outputFunction4.value }, safetyIoModel.outputFunction4),
      Bindings.createBooleanBinding({ null != safetyIoModel.outputFunction5.value }, safetyIoModel.outputFunction5),
      Bindings.createBooleanBinding({ null != safetyIoModel.outputFunction6.value }, safetyIoModel.outputFunction6),
      Bindings.createBooleanBinding({ null != safetyIoModel.outputFunction7.value }, safetyIoModel.outputFunction7),
      Bindings.createBooleanBinding({ null != safetyIoModel.outputFunction8.value }, safetyIoModel.outputFunction8)
   )

   /**
    * Entry n is true when more than one config in normalIoInputList has a function equal to
    * inputFunction n's name and that name isn't NOT_USED. Example: two configs both carry function
    * X and inputFunction3 holds X, so the count is 2 > 1 and entry 3 is true, which shows the 0506
    * icon. The only declared dependency is the slot, so refilling the list alone doesn't
    * invalidate the entry.
    */
   internal val inputDuplicatedPorts : List<BooleanBinding> = listOf(
      Bindings.createBooleanBinding({ SafetyIoViewInputDuplicatedPorts(normalInfo) }, normalInfo),
      Bindings.createBooleanBinding(
         {
            // The list is read when the binding is evaluated, not when it is created. Before the
            // first onDock the list is empty, the count is 0 and the entry is false.
            normalIoInputList.filter { it.function == safetyIoModel.inputFunction1.value.name && safetyIoModel.inputFunction1.value.name != NormalIoInput.NOT_USED.name}.size > 1
         }, safetyIoModel.inputFunction1
      ),
      Bindings.createBooleanBinding(
         {
            normalIoInputList.filter { it.function == safetyIoModel.inputFunction2.value.name && safetyIoModel.inputFunction2.value.name != NormalIoInput.NOT_USED.name }.size > 1
         }, safetyIoModel.inputFunction2
      ),
      Bindings.createBooleanBinding(
         {
            normalIoInputList.filter { it.function == safetyIoModel.inputFunction3.value.name && safetyIoModel.inputFunction3.value.name != NormalIoInput.NOT_USED.name}.size > 1
         }, safetyIoModel.inputFunction3
      ),
      Bindings.createBooleanBinding(
         {
            normalIoInputList.filter { it.function == safetyIoModel.inputFunction4.value.name && safetyIoModel.inputFunction4.value.name != NormalIoInput.NOT_USED.name}.size > 1
         }, safetyIoModel.inputFunction4
      ),
      Bindings.createBooleanBinding(
         {
            normalIoInputList.filter { it.function == safetyIoModel.inputFunction5.value.name && safetyIoModel.inputFunction5.value.name != NormalIoInput.NOT_USED.name}.size > 1
         }, safetyIoModel.inputFunction5
      ),
      Bindings.createBooleanBinding(
         {
            normalIoInputList.filter { it.function == safetyIoModel.inputFunction6.value.name && safetyIoModel.inputFunction6.value.name != NormalIoInput.NOT_USED.name}.size > 1
         }, safetyIoModel.inputFunction6
      ),
      Bindings.createBooleanBinding(
         {
            normalIoInputList.filter { it.function == safetyIoModel.inputFunction7.value.name && safetyIoModel.inputFunction7.value.name != NormalIoInput.NOT_USED.name}.size > 1
         }, safetyIoModel.inputFunction7
      ),
      Bindings.createBooleanBinding(
         {
            normalIoInputList.filter { it.function == safetyIoModel.inputFunction8.value.name && safetyIoModel.inputFunction8.value.name != NormalIoInput.NOT_USED.name}.size > 1
         }, safetyIoModel.inputFunction8
      )
   )

   /**
    * Entries 1 to 8 count input configs whose signalName matches the slot's name. Because
    * signalName returns function, each entry yields the same value as the matching
    * inputDuplicatedPorts entry. Entry 0 follows remoteInputs instead of normalInfo.
    */
   internal val remoteInputBindings : List<BooleanBinding> = listOf(
      Bindings.createBooleanBinding({ SafetyIoViewRemoteInputBindings(remoteInputs) }, remoteInputs),
      Bindings.createBooleanBinding(
         {
            // Same rule as above: NOT_USED never counts, and a single match gives 1, which is not
            // > 1, so the entry is false.
            normalIoInputList.filter {
               it.signalName == safetyIoModel.inputFunction1.value.name &&
                     safetyIoModel.inputFunction1.value.name != NormalIoInput.NOT_USED.name
            }.size > 1
         }, safetyIoModel.inputFunction1
      ),
      Bindings.createBooleanBinding(
         {
            normalIoInputList.filter {
               it.signalName == safetyIoModel.inputFunction2.value.name &&
                     safetyIoModel.inputFunction2.value.name != NormalIoInput.NOT_USED.name
            }.size > 1
         }, safetyIoModel.inputFunction2
      ),
      Bindings.createBooleanBinding(
         {
            normalIoInputList.filter {
               it.signalName == safetyIoModel.inputFunction3.value.name &&
                     safetyIoModel.inputFunction3.value.name != NormalIoInput.NOT_USED.name
            }.size > 1
         }, safetyIoModel.inputFunction3
      ),
      Bindings.createBooleanBinding(
         {
            normalIoInputList.filter {
               it.signalName == safetyIoModel.inputFunction4.value.name &&
                     safetyIoModel.inputFunction4.value.name != NormalIoInput.NOT_USED.name
            }.size > 1
         }, safetyIoModel.inputFunction4
      ),
      Bindings.createBooleanBinding(
         {
            normalIoInputList.filter {
               it.signalName == safetyIoModel.inputFunction5.value.name &&
                     safetyIoModel.inputFunction5.value.name != NormalIoInput.NOT_USED.name
            }.size > 1
         }, safetyIoModel.inputFunction5
      ),
      Bindings.createBooleanBinding(
         {
            normalIoInputList.filter {
               it.signalName == safetyIoModel.inputFunction6.value.name &&
                     safetyIoModel.inputFunction6.value.name != NormalIoInput.NOT_USED.name
            }.size > 1
         }, safetyIoModel.inputFunction6
      ),
      Bindings.createBooleanBinding(
         {
            normalIoInputList.filter {
               it.signalName == safetyIoModel.inputFunction7.value.name &&
                     safetyIoModel.inputFunction7.value.name != NormalIoInput.NOT_USED.name
            }.size > 1
         }, safetyIoModel.inputFunction7
      ),
      Bindings.createBooleanBinding(
         {
            normalIoInputList.filter {
               it.signalName == safetyIoModel.inputFunction8.value.name &&
                     safetyIoModel.inputFunction8.value.name != NormalIoInput.NOT_USED.name
            }.size > 1
         }, safetyIoModel.inputFunction8
      )
   )

   /**
    * Counts output configs in normalIoOutputList whose signalName matches the slot's name. The
    * excluded name is taken from NormalIoInput.NOT_USED even though these are output slots. No
    * entry is bound in init; onDock only invalidates them.
    */
   val remoteOutputBindings : List<BooleanBinding> = listOf(
      Bindings.createBooleanBinding({ SafetyIoViewRemoteOutputBindings(remoteOutputs) }, remoteOutputs),
      Bindings.createBooleanBinding(
         {
            // Evaluated lazily against whatever the output list holds at that moment, so the
            // result depends on onDock having refilled it.
            normalIoOutputList.filter {
               it.signalName == safetyIoModel.outputFunction1.value.name &&
                     safetyIoModel.outputFunction1.value.name != NormalIoInput.NOT_USED.name
            }.size > 1
         }, safetyIoModel.outputFunction1
      ),
      Bindings.createBooleanBinding(
         {
            normalIoOutputList.filter {
               it.signalName == safetyIoModel.outputFunction2.value.name &&
                     safetyIoModel.outputFunction2.value.name != NormalIoInput.NOT_USED.name
            }.size > 1
         }, safetyIoModel.outputFunction2
      ),
      Bindings.createBooleanBinding(
         {
            normalIoOutputList.filter {
               it.signalName == safetyIoModel.outputFunction3.value.name &&
                     safetyIoModel.outputFunction3.value.name != NormalIoInput.NOT_USED.name
            }.size > 1
         }, safetyIoModel.outputFunction3
      ),
      Bindings.createBooleanBinding(
         {
            normalIoOutputList.filter {
               it.signalName == safetyIoModel.outputFunction4.value.name &&
                     safetyIoModel.outputFunction4.value.name != NormalIoInput.NOT_USED.name
            }.size > 1
         }, safetyIoModel.outputFunction4
      ),
      Bindings.createBooleanBinding(
         {
            normalIoOutputList.filter {
               it.signalName == safetyIoModel.outputFunction5.value.name &&
                     safetyIoModel.outputFunction5.value.name != NormalIoInput.NOT_USED.name
            }.size > 1
         }, safetyIoModel.outputFunction5
      ),
      Bindings.createBooleanBinding(
         {
            normalIoOutputList.filter {
               it.signalName == safetyIoModel.outputFunction6.value.name &&
                     safetyIoModel.outputFunction6.value.name != NormalIoInput.NOT_USED.name
            }.size > 1
         }, safetyIoModel.outputFunction6
      ),
      Bindings.createBooleanBinding(
         {
            normalIoOutputList.filter {
               it.signalName == safetyIoModel.outputFunction7.value.name &&
                     safetyIoModel.outputFunction7.value.name != NormalIoInput.NOT_USED.name
            }.size > 1
         }, safetyIoModel.outputFunction7
      ),
      Bindings.createBooleanBinding(
         {
            normalIoOutputList.filter {
               it.signalName == safetyIoModel.outputFunction8.value.name &&
                     safetyIoModel.outputFunction8.value.name != NormalIoInput.NOT_USED.name
            }.size > 1
         }, safetyIoModel.outputFunction8
      )
   )

   /**
    * Entry n is true when more than one output config has a function equal to outputFunction n's
    * name and that name isn't NOT_USED. Example: three configs share function Y and
    * outputFunction8 holds Y, so 3 > 1 and the 1516 output icon shows.
    */
   val outputDuplicatedPorts : List<BooleanBinding> = listOf(
      Bindings.createBooleanBinding({ SafetyIoViewOutputDuplicatedPorts(normalInfo) }, normalInfo),
      Bindings.createBooleanBinding(
         {
            // Depends only on outputFunction1, so onDock must invalidate it after the list
            // changes.
            normalIoOutputList.filter {
               it.function == safetyIoModel.outputFunction1.value.name &&
                     safetyIoModel.outputFunction1.value.name != NormalIoInput.NOT_USED.name
            }.size > 1
         }, safetyIoModel.outputFunction1
      ),
      Bindings.createBooleanBinding(
         {
            normalIoOutputList.filter {
               it.function == safetyIoModel.outputFunction2.value.name &&
                     safetyIoModel.outputFunction2.value.name != NormalIoInput.NOT_USED.name
            }.size > 1
         }, safetyIoModel.outputFunction2
      ),
      Bindings.createBooleanBinding(
         {
            normalIoOutputList.filter {
               it.function == safetyIoModel.outputFunction3.value.name &&
                     safetyIoModel.outputFunction3.value.name != NormalIoInput.NOT_USED.name
            }.size > 1
         }, safetyIoModel.outputFunction3
      ),
      Bindings.createBooleanBinding(
         {
            normalIoOutputList.filter {
               it.function == safetyIoModel.outputFunction4.value.name &&
                     safetyIoModel.outputFunction4.value.name != NormalIoInput.NOT_USED.name
            }.size > 1
         }, safetyIoModel.outputFunction4
      ),
      Bindings.createBooleanBinding(
         {
            normalIoOutputList.filter {
               it.function == safetyIoModel.outputFunction5.value.name &&
                     safetyIoModel.outputFunction5.value.name != NormalIoInput.NOT_USED.name
            }.size > 1
         }, safetyIoModel.outputFunction5
      ),
      Bindings.createBooleanBinding(
         {
            normalIoOutputList.filter {
               it.function == safetyIoModel.outputFunction6.value.name &&
                     safetyIoModel.outputFunction6.value.name != NormalIoInput.NOT_USED.name
            }.size > 1
         }, safetyIoModel.outputFunction6
      ),
      Bindings.createBooleanBinding(
         {
            normalIoOutputList.filter {
               it.function == safetyIoModel.outputFunction7.value.name &&
                     safetyIoModel.outputFunction7.value.name != NormalIoInput.NOT_USED.name
            }.size > 1
         }, safetyIoModel.outputFunction7
      ),
      Bindings.createBooleanBinding(
         {
            normalIoOutputList.filter {
               it.function == safetyIoModel.outputFunction8.value.name &&
                     safetyIoModel.outputFunction8.value.name != NormalIoInput.NOT_USED.name
            }.size > 1
         }, safetyIoModel.outputFunction8
      )
   )


   /**
    * onDock fills this with the configs whose type equals the INPUT packet code. It is a plain
    * ArrayList, so bindings that read it are not told when it changes. It is declared before init,
    * so it already exists when init binds the icons.
    */
   private val normalIoInputList = arrayListOf<NormalIoConfig>()

   /**
    * Holds the configs whose type equals the OUTPUT packet code. Configs of any other type go into
    * neither list.
    */
   private val normalIoOutputList = arrayListOf<NormalIoConfig>()

   /**
    * True when at least one config's function differs from the NOT_USED name; an empty list yields
    * false.
    */
   private fun List<NormalIoConfig>.containsUsed(): Boolean =
      this.find { it.function !=  NormalIoInput.NOT_USED.name } != null

   /**
    * Loads the safety io configuration into the model when [SafetyIoView] docks
    */
   override fun onDock() {
      super.onDock()
      // Cleared on every dock, so an error flagged earlier doesn't carry over into this showing.
      robotInfo.isSafetyIoError.setValue(false)

      // Through the bidirectional binding set up in init, this also updates the label text.
      speedReductionRatioProperty.value = parameter.item.speedReductionRatio.toString()

      // Fetched fresh on each dock, so edits stored since the last showing appear in the model.
      val record = repository.safetyIoConfig()
      val normalIoConfigs = NormalIoRepository.normalIoConfig()
      // The lists are cleared before refilling so a repeat dock doesn't double their entries. They
      // are filled before the model slots are assigned, so any binding the assignments recompute
      // already sees the new lists.
      normalIoInputList.clear()
      // The type column is an Int, so the packet code is converted before comparing.
      normalIoInputList.addAll(normalIoConfigs.filter { it.type == NormalIoType.INPUT.packetCode.toInt() })
      normalIoOutputList.clear()
      normalIoOutputList.addAll(normalIoConfigs.filter { it.type == NormalIoType.OUTPUT.packetCode.toInt() })
      // An assignment that leaves a slot's value unchanged fires no invalidation, yet its count
      // may differ because the lists were refilled. The invalidate calls after this block cover
      // that case for the four list-reading binding groups; the null-check bindings depend only on
      // the slots and need no extra call.
      safetyIoModel.apply {
         inputFunction1.value = record.inputFunction1
         inputFunction2.value = record.inputFunction2
         inputFunction3.value = record.inputFunction3
         inputFunction4.value = record.inputFunction4
         inputFunction5.value = record.inputFunction5
         inputFunction6.value = record.inputFunction6
         inputFunction7.value = record.inputFunction7
         inputFunction8.value = record.inputFunction8
         outputFunction1.value = record.outputFunction1
         outputFunction2.value = record.outputFunction2
         outputFunction3.value = record.outputFunction3
         outputFunction4.value = record.outputFunction4
         outputFunction5.value = record.outputFunction5
         outputFunction6.value = record.outputFunction6
         outputFunction7.value = record.outputFunction7
         outputFunction8.value = record.outputFunction8
         // inputList comes from the model just filled, so it reflects this dock's record and not
         // an earlier one.
         val safetyIoInputList = this.inputList()
         // Reset first so a true value left by an earlier dock doesn't survive when the record no
         // longer holds REDUCED_SPEED_STATUS. Any single match then sets it true.
         speedReductionRatioState.value = false
         safetyIoInputList.forEach {
            if (it == SafetyIoInput.REDUCED_SPEED_STATUS) {
               speedReductionRatioState.value = true
            }
         }
      }
      (inputDuplicatedPorts + remoteInputBindings + remoteOutputBindings + outputDuplicatedPorts).forEach { it.invalidate() }

   }

   /**
    * Sends the speed reduction ratio of [item] to the engine client
    */
   override suspend fun onEnable(item: SafetyIo, enable: Boolean, isPopup: Boolean): Boolean {
      // enable and isPopup are not read; every call converts the ratio to Float, sends it, and
      // returns the client's Boolean result unchanged.
      return io.engine.client.sendSafetyIoInputSlowDown(item.speedReductionRatio.toFloat())
   }

    init {
        // bindBidirectional first copies the property's value into the label, and that value is
        // null until the first onDock sets it.
        speedReductionRatio.textProperty().bindBidirectional(speedReductionRatioProperty)

        // One-way binding from each slot to its field's text. The !! means a null slot throws when
        // the string binding evaluates, so every slot must hold a value whenever the binding is
        // read.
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
        // Only indices 1 to 8 drive icons, so index 0 of inputDuplicatedPorts never affects what
        // is shown.
        inputPort0102ErrIcon.visibleWhen(inputDuplicatedPorts[1] )
        inputPort0304ErrIcon.visibleWhen(inputDuplicatedPorts[2] )
        inputPort0506ErrIcon.visibleWhen(inputDuplicatedPorts[3] )
        inputPort0708ErrIcon.visibleWhen(inputDuplicatedPorts[4] )
        inputPort0910ErrIcon.visibleWhen(inputDuplicatedPorts[5] )
        inputPort1112ErrIcon.visibleWhen(inputDuplicatedPorts[6] )
        inputPort1314ErrIcon.visibleWhen(inputDuplicatedPorts[7] )
        inputPort1516ErrIcon.visibleWhen(inputDuplicatedPorts[8] )

        // Output fields follow the same slot-to-pair order and the same non-null rule as the
        // inputs.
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
        // Each output icon shows only while the outputDuplicatedPorts entry for its slot is true;
        // index 0 is skipped here too.
        outputPort0102ErrIcon.visibleWhen(outputDuplicatedPorts[1])
        outputPort0304ErrIcon.visibleWhen(outputDuplicatedPorts[2])
        outputPort0506ErrIcon.visibleWhen(outputDuplicatedPorts[3])
        outputPort0708ErrIcon.visibleWhen(outputDuplicatedPorts[4])
        outputPort0910ErrIcon.visibleWhen(outputDuplicatedPorts[5])
        outputPort1112ErrIcon.visibleWhen(outputDuplicatedPorts[6])
        outputPort1314ErrIcon.visibleWhen(outputDuplicatedPorts[7])
        outputPort1516ErrIcon.visibleWhen(outputDuplicatedPorts[8])

        // The ratio row is disabled whenever speedReductionRatioState is false, which is the case
        // before the first dock and whenever the stored inputs lack REDUCED_SPEED_STATUS.
        fxSpeedReductionRatioHBox.enableWhen(speedReductionRatioState)
    }
}

/** The text a port field shows: the label of the function assigned to that port pair. */
private fun SafetyIoInput.getIoPort() = toString()
/**
 * Output counterpart of the input getIoPort; it returns the value's toString, which the output
 * fields display.
 */
private fun SafetyIoOutput.getIoPort() = toString()

/** A normal I/O config's signal name: the name of the function assigned to its port. */
private val NormalIoConfig.signalName: String? get() = function
