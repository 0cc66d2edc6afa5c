/*
 * Edits a cuboid operating space given by two corner points, whose X, Y and Z values are held as
 * strings in two PoseModel objects bound to millimetre text fields. Construction picks a
 * locale-specific info image, then wires each point's buttons: "get pose" fills the point from the
 * robot's current pose in the workcell frame, and "reset" clears it. onDock copies the stored item
 * into those properties, then binds newItem to a binding that rebuilds the item from the
 * coordinate and the six values, refreshes the simulator zones and raises the change flag.
 * onBeforeSave runs the checks that must pass before the edited item is saved.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.template
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.static_.robot.operationSpace.OperatingSpaceCuboid
import dra.engine.IoController
import dra.engine.LanguageType
import dra.engine.communicator.CockpitPoseButtonSetHandler
import dra.engine.communicator.RobotInfoController
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.actionFx
import dra.fx.disable
import dra.fx.fx
import dra.fx.image.ImageCache
import dra.fx.touchArm
import dra.smartcontroller.simulator.WorkCellSimulator
import dra.smartcontroller.view.workcellmanager.WorkCellSimulatorView
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemWithSimulatorEditView
import dra.smartcontroller.view.workcellmanager.components.taskToWorkcellCoordinate
import dra.smartcontroller.view.workcellmanager.components.workcellToTaskCoordinate
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel

import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.TextField
import javafx.scene.control.TitledPane
import javafx.scene.image.ImageView
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.StackPane
import javafx.scene.text.Text

import kotlin.math.abs
import kotlin.math.min

import org.funktionale.either.Disjunction
import tornadofx.FX
import tornadofx.nonNullObjectBinding

@Deprecated("안전영역 통합 / 수정화면은 제공하지 않는다.")
class OperatingSpaceCuboidEditView : BaseWorkcellItemWithSimulatorEditView<OperatingSpaceCuboid>() {

  override val root: Parent by fxml2("/fxml/workcellmanager/item/operatingSpaceCuboidEditView.fxml")
  internal val robotInfo: RobotInfoController by inject()
  private val io: IoController by inject()
  private val popupView: PopupView by inject()
  private val infoImage: StackPane by fxid()
  override val simulatorPane: Parent by fxid()
  private val inProperty: AnchorPane by fxid()
  internal val viewAccordion: Accordion by fxid()
  internal val pose1pane: TitledPane by fxid()
  internal val pose2pane: TitledPane by fxid()
  private val btnPose1GetPose: Button by fxid()
  private val btnPose1Reset: Button by fxid()
  private val pose1XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
  private val pose1YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
  private val pose1ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
  private val pose1XSymbol: Text by fxid()
  private val pose1YSymbol: Text by fxid()
  private val pose1ZSymbol: Text by fxid()
  private val btnPose2GetPose: Button by fxid()
  private val btnPose2Reset: Button by fxid()
  private val pose2XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
  private val pose2YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
  private val pose2ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
  private val pose2XSymbol: Text by fxid()
  private val pose2YSymbol: Text by fxid()
  private val pose2ZSymbol: Text by fxid()
  /**
   * Starts with six empty strings; this view binds and reads only x, y and z, and reset stays
   * disabled while those three are empty.
   */
  internal val pose1 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
                                 SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
  internal val pose2 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
                                 SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))

  /**
   * The three lists follow the same point order, with point 1 first and point 2 second, so
   * position pairs each button with its pane.
   */
  private val cockpitHandler: CockpitPoseButtonSetHandler =
    CockpitPoseButtonSetHandler(
      listOf(btnPose1GetPose, btnPose2GetPose),
      listOf(btnPose1Reset, btnPose2Reset),
      listOf(pose1pane, pose2pane)
    )

  init {
    infoImage.children.clear()
    // first throws NoSuchElementException if the FX locale's language matches no LanguageType, so
    // an unsupported locale fails while the view is built.
    val currentLanguage = LanguageType.values().first { it.language == FX.locale.language }

    // Used as an expression without else, so the when must cover every LanguageType, and adding a
    // language means adding its image path here.
    val s = when (currentLanguage) {
      LanguageType.ENGLISH -> "/static/images/info/wcm/info_cuboid_en.png"
      LanguageType.KOREAN -> "/static/images/info/wcm/info_cuboid_ko.png"
      LanguageType.DUTCH -> "/static/images/info/wcm/info_cuboid_nl.png"
      LanguageType.ITALIAN -> "/static/images/info/wcm/info_cuboid_it.png"
      LanguageType.CHINESE -> "/static/images/info/wcm/info_cuboid_zh.png"
      LanguageType.GERMAN -> "/static/images/info/wcm/info_cuboid_de.png"
      LanguageType.FRENCH -> "/static/images/info/wcm/info_cuboid_fr.png"
      LanguageType.SPANISH -> "/static/images/info/wcm/info_cuboid_es.png"
      LanguageType.JAPANESE -> "/static/images/info/wcm/info_cuboid_ja.png"
      LanguageType.CZECH -> "/static/images/info/wcm/info_cuboid_cs.png"
      LanguageType.POLISH -> "/static/images/info/wcm/info_cuboid_pl.png"
      LanguageType.HUNGARIAN -> "/static/images/info/wcm/info_cuboid_hu.png"
    }

    val view = ImageView(ImageCache.loadImage(s)).apply {
      // Picking on bounds lets clicks over transparent pixels still hit the image, and the
      // preserved ratio keeps the picture undistorted when it is resized.
      isPickOnBounds = true
      isPreserveRatio = true
    }

    infoImage.children.add(view)

    // Disabled only when all three components are empty; a single filled value, such as x alone,
    // enables reset.
    btnPose1Reset.disableProperty().bind(pose1.x.isEmpty().and(pose1.y.isEmpty()).and(pose1.z.isEmpty()))
    pose1XField.bind(pose1.x)
    // Each field accepts three decimal places within ±99999.999 mm, and the same bounds are
    // repeated for all six fields.
    pose1XField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
    pose1XSymbol.text = Millimeter.symbol
    pose1YField.bind(pose1.y)
    pose1YField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
    pose1YSymbol.text = Millimeter.symbol
    pose1ZField.bind(pose1.z)
    pose1ZField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
    pose1ZSymbol.text = Millimeter.symbol
    btnPose2Reset.disableProperty().bind(pose2.x.isEmpty().and(pose2.y.isEmpty()).and(pose2.z.isEmpty()))
    pose2XField.bind(pose2.x)
    pose2XField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
    pose2XSymbol.text = Millimeter.symbol
    pose2YField.bind(pose2.y)
    pose2YField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
    pose2YSymbol.text = Millimeter.symbol
    pose2ZField.bind(pose2.z)
    pose2ZField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
    pose2ZSymbol.text = Millimeter.symbol
    // Disabling a JavaFX parent also disables every node inside it.
    inProperty.disable(true)

    btnPose1GetPose.touchArm()
    btnPose1GetPose.actionFx {
      // The point's pane is expanded first, so the user sees which point is being overwritten.
      viewAccordion.expandedPane = pose1pane
      // The workspace task coordinate is converted to the workcell frame, and robotInfo reports
      // the current pose in that frame.
      pose1.setValues(robotInfo.getCoordinatePose(taskToWorkcellCoordinate(workspaceController.workspaceTaskCoordinate.value)))
    }
    btnPose1Reset.touchArm()
    btnPose1Reset.actionFx {
      viewAccordion.expandedPane = pose1pane
      // Clearing the values through reset() empties the bound fields and, once x, y and z are
      // empty, disables this button again.
      pose1.reset()
    }

    btnPose2GetPose.touchArm()
    btnPose2GetPose.actionFx {
      viewAccordion.expandedPane = pose2pane
      pose2.setValues(robotInfo.getCoordinatePose(taskToWorkcellCoordinate(workspaceController.workspaceTaskCoordinate.value)))
    }
    btnPose2Reset.touchArm()
    btnPose2Reset.actionFx {
      viewAccordion.expandedPane = pose2pane
      pose2.reset()
    }
  }

  override fun onDock() {
    super.onDock()

    // The flag is cleared before loading, and only the newItem binding below sets it back to true.
    workspaceController.isChange.set(false)

    // The item stores a workcell coordinate, while the workspace controller holds a task
    // coordinate, so it is converted here and converted back when the item is rebuilt.
    workspaceController.workspaceTaskCoordinate.set(workcellToTaskCoordinate(parameter.item.coordinate))

    // The stored values are loaded before newItem is bound, so the binding starts from the saved
    // points.
    pose1.x.value = parameter.item.pose1.x
    pose1.y.value = parameter.item.pose1.y
    pose1.z.value = parameter.item.pose1.z

    pose2.x.value = parameter.item.pose2.x
    pose2.y.value = parameter.item.pose2.y
    pose2.z.value = parameter.item.pose2.z

    // The binding depends on the coordinate and all six components, and every evaluation runs the
    // side effects below as well as building a new item.
    newItem.bind(nonNullObjectBinding(workspaceController.workspaceTaskCoordinate,
                                      pose1.x, pose1.y, pose1.z,
                                      pose2.x, pose2.y, pose2.z) {
      val posePoint1 = PosePoint(pose1.x.value, pose1.y.value, pose1.z.value)
      val posePoint2 = PosePoint(pose2.x.value, pose2.y.value, pose2.z.value)

      val workcellCoordinate = taskToWorkcellCoordinate(workspaceController.workspaceTaskCoordinate.value)

      // Zone hiding runs directly, while simulating and redrawing the zone are wrapped in fx.
      WorkCellSimulator.hideAllZones()
      fx {
        simulateZone()
        find<WorkCellSimulatorView>().redrawZone()
      }

      workspaceController.isChange.set(true)

      // The copy keeps the stored item's other fields and replaces only the coordinate and both
      // points; the raw strings pass through unparsed, so invalid input reaches onBeforeSave.
      Disjunction.right(parameter.item.copy(coordinate = workcellCoordinate,
                                            pose1 = posePoint1,
                                            pose2 = posePoint2))

    })
  }

  /**
   * Checks run in a fixed order, and the first failure shows a warning and returns false: all six
   * values must parse, then no axis may be flat, then the Z rule applies.
   */
  override suspend fun onBeforeSave(isNew: Boolean, item: OperatingSpaceCuboid): Boolean {

    val x1 = item.pose1.x.toDoubleOrNull()
    val y1 = item.pose1.y.toDoubleOrNull()
    val z1 = item.pose1.z.toDoubleOrNull()

    val x2 = item.pose2.x.toDoubleOrNull()
    val y2 = item.pose2.y.toDoubleOrNull()
    val z2 = item.pose2.z.toDoubleOrNull()

    if (x1 == null) {
      popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Point 1 X"])
      return false
    }

    if (y1 == null) {
      popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Point 1 Y"])
      return false
    }

    if (z1 == null) {
      popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Point 1 Z"])
      return false
    }

    if (x2 == null) {
      popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Point 2 X"])
      return false
    }

    if (y2 == null) {
      popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Point 2 Y"])
      return false
    }

    if (z2 == null) {
      popupView.warningMessage(template["MSG_WORKCELL_VAL_037", "Point 2 Z"])
      return false
    }

    // A flat axis would give the cuboid no volume; for example, x1 = 100.0 and x2 = 100.00005
    // differ by 0.00005, which is under 0.0001, so saving is refused.
    if (abs(x1 - x2) < 0.0001) {
      popupView.warningMessage(template["MSG_WORKCELL_VAL_033", "X"])
      return false
    }

    if (abs(y1 - y2) < 0.0001) {
      popupView.warningMessage(template["MSG_WORKCELL_VAL_033", "Y"])
      return false
    }

    if (abs(z1 - z2) < 0.0001) {
      popupView.warningMessage(template["MSG_WORKCELL_VAL_033", "Z"])
      return false
    }

    // at least one of the two points must lie at or below zero on Z
    if (min(z1, z2) > 0) {
      // For example, with z1 = 50 and z2 = -10 the minimum is -10 and the check passes, while with
      // z1 = 5 and z2 = 20 the minimum is 5 and saving is refused.
      popupView.warningMessage(template["MSG_WORKCELL_VAL_040"])
      return false
    }

    // Reached only when all six values are numeric, every axis has extent and the lower Z is not
    // above zero.
    return true
  }
}
