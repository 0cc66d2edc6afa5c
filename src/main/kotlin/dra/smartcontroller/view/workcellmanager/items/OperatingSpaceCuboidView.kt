/*
 * Shows and edits a cuboid operating space as two poses whose x, y and z are entered in
 * millimeters, beside a simulator pane. At construction the six unit text fields are bound to the
 * x, y and z properties of two pose models, and each field's neighbouring Text is set to the
 * millimeter symbol. When the view is docked, it copies the item's pose values into those models,
 * sets the workspace task coordinate from the item's coordinate, and redraws the simulator zones.
 * Enabling or disabling the item goes to the client manager as a single virtual wall set.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.ClientManager
import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.operationSpace.OperatingSpaceCuboid
import dra.engine.IoController
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.fx
import dra.smartcontroller.simulator.WorkCellSimulator
import dra.smartcontroller.view.workcellmanager.WorkCellSimulatorView
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemWithSimulatorView
import dra.smartcontroller.view.workcellmanager.components.workcellToTaskCoordinate
import dra.smartcontroller.view.workcellmanager.extension.buildSingleSetVirtualWall
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.TextField
import javafx.scene.text.Text

class OperatingSpaceCuboidView : BaseWorkcellItemWithSimulatorView<OperatingSpaceCuboid>() {
  override val root: Parent by fxml2("/fxml/workcellmanager/item/operatingSpaceCuboidView.fxml")
  private val io: IoController by inject()
  internal val loading: LoadingView by inject()
  override val simulatorPane: Parent by fxid()

  /**
   * Each coordinate field is paired with the Text after it, which only shows the unit symbol and
   * gets its text in init.
   */
  private val pose1XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
  private val pose1XSymbol: Text by fxid()
  private val pose1YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
  private val pose1YSymbol: Text by fxid()
  private val pose1ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
  private val pose1ZSymbol: Text by fxid()

  private val pose2XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
  private val pose2XSymbol: Text by fxid()
  private val pose2YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
  private val pose2YSymbol: Text by fxid()
  private val pose2ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
  private val pose2ZSymbol: Text by fxid()

  /**
   * Only x, y and z of each pose are bound to fields and loaded from the item; a, b and c stay
   * empty strings here.
   */
  internal val pose1 = PoseModel(
          x = SimpleStringProperty(""),
          y = SimpleStringProperty(""),
          z = SimpleStringProperty(""),
          a = SimpleStringProperty(""),
          b = SimpleStringProperty(""),
          c = SimpleStringProperty("")
  )
  internal val pose2 = PoseModel(
          x = SimpleStringProperty(""),
          y = SimpleStringProperty(""),
          z = SimpleStringProperty(""),
          a = SimpleStringProperty(""),
          b = SimpleStringProperty(""),
          c = SimpleStringProperty("")
  )

  init {
    // These bindings are made once at construction. onDock writes only the model properties and
    // relies on these bindings to update the fields.
    with(pose1XField) { bind(pose1.x, true) }
    with(pose1XSymbol) { text = Millimeter.symbol }

    with(pose1YField) { bind(pose1.y, true) }
    with(pose1YSymbol) { text = Millimeter.symbol }

    with(pose1ZField) { bind(pose1.z, true) }
    with(pose1ZSymbol) { text = Millimeter.symbol }

    with(pose2XField) { bind(pose2.x, true) }
    with(pose2XSymbol) { text = Millimeter.symbol }

    with(pose2YField) { bind(pose2.y, true) }
    with(pose2YSymbol) { text = Millimeter.symbol }

    with(pose2ZField) { bind(pose2.z, true) }
    with(pose2ZSymbol) { text = Millimeter.symbol }
  }

  override fun onDock() {
    super.onDock()
    fx {
      loading {
        // The item's coordinate is converted with workcellToTaskCoordinate before it is published
        // to the workspace controller, so the workspace holds the task-coordinate form and not the
        // raw workcell value.
        workspaceController.workspaceTaskCoordinate.set(workcellToTaskCoordinate(parameter.item.coordinate))
        pose1.x.value = parameter.item.pose1.x
        pose1.y.value = parameter.item.pose1.y
        pose1.z.value = parameter.item.pose1.z

        pose2.x.value = parameter.item.pose2.x
        pose2.y.value = parameter.item.pose2.y
        pose2.z.value = parameter.item.pose2.z

        // This step comes after all six pose values are assigned, so hiding, redrawing and
        // simulating the zone happen only once the models hold the docked item's values.
        WorkCellSimulator.hideAllZones()
        val view = find<WorkCellSimulatorView>()
        view.redrawZone()
        simulateZone()
      }
    }
  }

  /**
   * The method returns whatever buildSingleSetVirtualWall returns for this item and enable flag.
   */
  override suspend fun onEnable(item: OperatingSpaceCuboid, enable: Boolean, isPopup: Boolean) =
    ClientManager.buildSingleSetVirtualWall(item, enable)
}
