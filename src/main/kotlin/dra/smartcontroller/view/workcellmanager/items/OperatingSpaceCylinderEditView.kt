/*
 * Edits a cylinder-shaped operating space, whose upper Z, lower Z and radius (an X/Y offset) come
 * from typed millimetre values or from the robot's current pose. String-based pose models hold the
 * field text: the init block wires fields, buttons and the help image to them, onDock seeds them
 * from the edited item and binds newItem so each edit rebuilds a copy of the item and redraws the
 * zone in the simulator. onBeforeSave then parses those strings and blocks the save with a warning
 * popup when a value is missing or the geometry is invalid.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.template
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.static_.robot.operationSpace.OperatingSpaceCylinder
import dra.engine.LanguageType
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
import javafx.geometry.Point2D
import javafx.scene.Parent
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.TextField
import javafx.scene.control.TitledPane
import javafx.scene.image.ImageView
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.StackPane
import javafx.scene.text.Text

import org.funktionale.either.Disjunction

import tornadofx.FX
import tornadofx.find
import tornadofx.nonNullObjectBinding

@Deprecated("안전영역 통합 / 수정화면은 제공하지 않는다.")
class OperatingSpaceCylinderEditView : BaseWorkcellItemWithSimulatorEditView<OperatingSpaceCylinder>() {

	override val root: Parent by fxml2("/fxml/workcellmanager/item/operatingSpaceCylinderEditView.fxml")

	/**
	 * Supplies the robot's live pose for the Get Pose buttons.
	 */
	val robotInfo: RobotInfoController by inject()

	/** 메시지 */
	private val popupView: PopupView by inject()

	/** 사용자 매뉴얼 */
	private val infoImage: StackPane by fxid()
	/**
	 * Overrides the base view's simulator host with the pane injected from the FXML.
	 */
	override val simulatorPane: Parent by fxid()
	private val inProperty: AnchorPane by fxid()

	// 위치설정
	internal val viewAccordion: Accordion by fxid()

	internal val pose1pane: TitledPane by fxid()
	internal val pose2pane: TitledPane by fxid()
	internal val pose4pane: TitledPane by fxid()

	private val btnPose1GetPose: Button by fxid()
	private val btnPose1Reset: Button by fxid()
	/**
	 * Holds the cylinder's upper Z, which onBeforeSave reads from pose1.z.
	 */
	private val pose1ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
	private val pose1ZSymbol: Text by fxid()

	private val btnPose2GetPose: Button by fxid()
	private val btnPose2Reset: Button by fxid()
	/**
	 * Holds the cylinder's lower Z, which onBeforeSave reads from pose2.z and requires to stay at
	 * or below 0 and below the upper Z.
	 */
	private val pose2ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
	private val pose2ZSymbol: Text by fxid()

	private val btnPose4GetPose: Button by fxid()
	private val btnPose4Reset: Button by fxid()
	/**
	 * pose4 X and Y together form the radius vector, and only its length from the origin is
	 * checked when saving.
	 */
	private val pose4XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
	private val pose4XSymbol: Text by fxid()
	private val pose4YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
	private val pose4YSymbol: Text by fxid()
	
	/**
	 * Each PoseModel keeps six string components, with an empty string meaning "not set", so one
	 * model can feed both the text fields and the Reset button's disabled state.
	 */
	internal val pose1 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
	internal val pose2 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
	/**
	 * Starts at "0.0" and is later overwritten from the item in onDock. No control in this view
	 * edits it, and the newItem binding reads it without listening to it.
	 */
	internal val pose3 = PoseModel(SimpleStringProperty("0.0"), SimpleStringProperty("0.0"), SimpleStringProperty("0.0"), SimpleStringProperty("0.0"), SimpleStringProperty("0.0"), SimpleStringProperty("0.0"))
	internal val pose4 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
	
	init {
		// The Reset button stays disabled only while all six components are empty, so a pose
		// captured from the robot (which fills every component) enables it even though only Z is
		// shown.
		btnPose1Reset.disableProperty().bind(
			pose1.x.isEmpty.and(pose1.y.isEmpty).and(pose1.z.isEmpty).and(pose1.a.isEmpty).and(pose1.b.isEmpty).and(pose1.c.isEmpty))

		pose1ZField.bind(pose1.z)
		// These are the bounds passed to the three-decimal field setup, and every field in this
		// view uses the same range.
		pose1ZField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
		pose1ZSymbol.text = Millimeter.symbol

		btnPose2Reset.disableProperty().bind(
			pose2.x.isEmpty.and(pose2.y.isEmpty).and(pose2.z.isEmpty).and(pose2.a.isEmpty).and(pose2.b.isEmpty).and(pose2.c.isEmpty))

		pose2ZField.bind(pose2.z)
		pose2ZField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
		pose2ZSymbol.text = Millimeter.symbol

		btnPose4Reset.disableProperty().bind(
			pose4.x.isEmpty.and(pose4.y.isEmpty).and(pose4.z.isEmpty).and(pose4.a.isEmpty).and(pose4.b.isEmpty).and(pose4.c.isEmpty))

		pose4XField.bind(pose4.x)
		pose4XField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
		pose4XSymbol.text = Millimeter.symbol
		pose4YField.bind(pose4.y)
		pose4YField.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
		pose4YSymbol.text = Millimeter.symbol

		// Clearing the pane first leaves exactly one help image, whatever the FXML placed there.
		infoImage.children.clear()
		// first throws NoSuchElementException if no LanguageType matches the locale's language, so
		// an unlisted locale fails view construction here.
		val currentLanguage = LanguageType.values().first { it.language == FX.locale.language }

		// The when is used as an expression over the enum, so each language constant must map to
		// an image path.
		val resourcePath = when (currentLanguage) {
			LanguageType.ENGLISH -> "/static/images/info/wcm/info_cylinder_en.png"
			LanguageType.KOREAN -> "/static/images/info/wcm/info_cylinder_ko.png"
			LanguageType.DUTCH -> "/static/images/info/wcm/info_cylinder_nl.png"
			LanguageType.ITALIAN -> "/static/images/info/wcm/info_cylinder_it.png"
			LanguageType.CHINESE -> "/static/images/info/wcm/info_cylinder_zh.png"
			LanguageType.GERMAN -> "/static/images/info/wcm/info_cylinder_de.png"
			LanguageType.FRENCH -> "/static/images/info/wcm/info_cylinder_fr.png"
			LanguageType.SPANISH -> "/static/images/info/wcm/info_cylinder_es.png"
			LanguageType.JAPANESE -> "/static/images/info/wcm/info_cylinder_ja.png"
			LanguageType.CZECH -> "/static/images/info/wcm/info_cylinder_cs.png"
			LanguageType.POLISH -> "/static/images/info/wcm/info_cylinder_pl.png"
			LanguageType.HUNGARIAN -> "/static/images/info/wcm/info_cylinder_hu.png"
		}

		infoImage.children.add(ImageView(ImageCache.loadImage(resourcePath)))

		inProperty.disable(true)

		/***************************** 위치설정 ***********************************/
		btnPose1GetPose.touchArm()
		btnPose1GetPose.actionFx {
			// Expanding the matching pane first shows the user which pose the captured values land
			// in.
			viewAccordion.expandedPane = pose1pane
			// The workspace task coordinate is converted to a workcell coordinate, and the robot
			// pose is read in that frame, so captured values are relative to the same frame the
			// item's coordinate is stored in.
			pose1.setValues(robotInfo.getCoordinatePose(taskToWorkcellCoordinate(workspaceController.workspaceTaskCoordinate.value)))
		}

		btnPose1Reset.touchArm()
		btnPose1Reset.actionFx {
			viewAccordion.expandedPane = pose1pane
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
		btnPose4GetPose.touchArm()
		btnPose4GetPose.actionFx {
			viewAccordion.expandedPane = pose4pane
			pose4.setValues(robotInfo.getCoordinatePose(taskToWorkcellCoordinate(workspaceController.workspaceTaskCoordinate.value)))
		}

		btnPose4Reset.touchArm()
		btnPose4Reset.actionFx {
			viewAccordion.expandedPane = pose4pane
			pose4.reset()
		}
	}

	/**
	 * Runs when the view is shown, and it must run after init because it seeds the models that the
	 * fields are already bound to.
	 */
	override fun onDock() {
		super.onDock()
		// The change flag is cleared before seeding. Any later evaluation of the newItem binding
		// sets it back to true.
		workspaceController.isChange.set(false)
		// The stored workcell coordinate is converted back to the task frame, and the reverse
		// conversion is applied whenever newItem is built.
		workspaceController.workspaceTaskCoordinate.set(workcellToTaskCoordinate(parameter.item.coordinate))
		pose1.z.set(parameter.item.pose1.z)
		pose2.z.set(parameter.item.pose2.z)
		pose3.x.set(parameter.item.pose3.x)
		pose3.y.set(parameter.item.pose3.y)
		pose4.x.set(parameter.item.pose4.x)
		pose4.y.set(parameter.item.pose4.y)

		// The binding depends only on the four editable strings, so typing in any of them
		// recomputes the item. Each recomputation hides every simulator zone and then schedules
		// the zone redraw inside fx.
		newItem.bind(nonNullObjectBinding(pose1.z, pose2.z, pose4.x, pose4.y) {
			val posePoint1 = PosePoint(z = pose1.z.get())
			val posePoint2 = PosePoint(z = pose2.z.get())
			val posePoint3 = PosePoint(x = pose3.x.get(), y = pose3.y.get())
			val posePoint4 = PosePoint(x = pose4.x.get(), y = pose4.y.get())
			val c = taskToWorkcellCoordinate(workspaceController.workspaceTaskCoordinate.value)
			WorkCellSimulator.hideAllZones()
			fx {
				simulateZone()
				find<WorkCellSimulatorView>().redrawZone()
			}
			workspaceController.isChange.set(true)

			// The result is always a right value holding a copy of the original item with the new
			// coordinate and four pose points. Validation is left to onBeforeSave.
			Disjunction.right(parameter.item.copy(coordinate = c, pose1 = posePoint1, pose2 = posePoint2, pose3 = posePoint3, pose4 = posePoint4))
		})
	}

 override suspend fun onBeforeSave(isNew: Boolean, item: OperatingSpaceCylinder): Boolean {

		val upperZ = item.pose1.z.toDoubleOrNull()
		val lowerZ = item.pose2.z.toDoubleOrNull()
		val radiusX = item.pose4.x.toDoubleOrNull()
		val radiusY = item.pose4.y.toDoubleOrNull()

		if (upperZ == null) {
			popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Upper Z"))
			return false
		}

		if (lowerZ == null) {
			popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Lower Z"))
			return false
		}

		if (radiusX == null) {
			popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Radius X"))
			return false
		}

		if (radiusY == null) {
			popupView.warningMessage(template.get("MSG_WORKCELL_VAL_037", "Radius Y"))
			return false
		}

		// 반경(radiusX, radiusY)이 0에 가까우면 저장하지 않는다
		val ps = Point2D(0.0, 0.0)
		val pe = Point2D(radiusX, radiusY)
		if (ps.distance(pe) < 0.0001) {
			popupView.warningMessage(template.get("MSG_WORKCELL_VAL_030"))
			return false
		}

		// Equal heights are rejected too. For example, upper 100 with lower 100 fails, while upper
		// 50 with lower -20 passes.
		if (upperZ <= lowerZ) {
			popupView.warningMessage(template.get("MSG_WORKCELL_VAL_035"))
			return false
		}

		// The bottom may not be above zero, so lower 10 fails even when upper is 200.
		if (lowerZ > 0) {
			popupView.warningMessage(template.get("MSG_WORKCELL_VAL_040"))
			return false
		}

		// A true result lets the save go ahead, and every earlier false return has already shown
		// exactly one warning.
		return true
	}
}
