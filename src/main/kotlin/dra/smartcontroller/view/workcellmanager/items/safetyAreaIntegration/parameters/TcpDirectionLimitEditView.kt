/*
 * Edits the TCP direction limit of a safety-area item: a direction vector (x, y, z) and an angle
 * margin, plus an enable flag that only Custom Zone robots can toggle. bindData copies the item's
 * stored limit into string and boolean properties. The FXML fields are bound to those properties.
 * toTcpDirectionLimit turns the properties back into a TcpDirectionLimit. onBeforeSave then checks
 * the item's limit and shows a warning popup for the first invalid value it finds. bindData must
 * run before observables(), because it sets enableMode, which decides whether enable is part of
 * the observed list.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters

import tornadofx.get
import dra.common.template
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.Direction
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpDirectionLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.TcpDirectionLimit
import dra.engine.HelpRepository
import dra.engine.helpPopup
import dra.engine.communicator.RobotInfoController
import dra.engine.unit.extensions.Degree
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.applyOneDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.enableWhen
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.actionFx
import dra.fx.toggleWhen
import dra.fx.touchArm
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.ANGLE_MARGIN_MAX
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.ANGLE_MARGIN_MIN
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.POSE_MAX
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.POSE_MIN
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.PropertyEditView

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.value.ObservableValue
import javafx.geometry.Point3D
import javafx.scene.Parent
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane

import tornadofx.bind
import tornadofx.enableWhen

/**
 * The type parameter ties this view to items that expose a tcpDirectionLimit, which bindData reads
 * and onBeforeSave validates.
 */
class TcpDirectionLimitEditView : PropertyEditView<HasTcpDirectionLimit>() {
	override val root: Parent by fxml2("/fxml/workcellmanager/safetyAreaIntegration/parameters/tcpDirectionLimitEditView.fxml")

	private val contentsRoot: AnchorPane by fxid()

	internal val robotInfo: RobotInfoController by inject()

	private val popupView: PopupView by inject()

	/**
	 * The robot category decides which help popups are attached in init, and in bindData it
	 * decides whether the enable flag is editable.
	 */
	val robotCategory: RobotCategory by param()

	private val fxEnable: CheckBox by fxid()
	internal val fxAccordion: Accordion by fxid()
	private val fxGetAxis: Button by fxid()
	private val fxReset: Button by fxid()
	private val pointPane: AnchorPane by fxid()
	private val fxFieldX: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
	private val fxFieldY: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
	private val fxFieldZ: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
	private val fxAngleMarginInfo: Button by fxid()
	private val fxAngleMargin: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
	private val fxDirectionInfo: Button by fxid()

	/**
	 * enableMode is true only for SaCustomZone; while it is false the checkbox cannot be toggled
	 * and enable stays true.
	 */
	private val enableMode = SimpleBooleanProperty()
	val enable = SimpleBooleanProperty()
	val x = SimpleStringProperty("")
	val y = SimpleStringProperty("")
	val z = SimpleStringProperty("")
	val angleMargin = SimpleStringProperty("")

	init {
		fxEnable.toggleWhen(enableMode)
		fxEnable.bind(enable)
		pointPane.enableWhen(enable)
		fxGetAxis.touchArm()
		fxGetAxis.actionFx {
			// Direction is taken from elements 2, 5 and 8 of the current matrix pose
			val matrixPos = robotInfo.deviceOperation.value.second.matrixPos
			// Values are written as Double strings, so the direction fields show the same format
			// that bindData produces.
			x.value = matrixPos[2].toDouble().toString()
			y.value = matrixPos[5].toDouble().toString()
			z.value = matrixPos[8].toDouble().toString()
			// Expands the first accordion pane after a capture, presumably so the newly filled
			// coordinates are visible.
			fxAccordion.expandedPane = fxAccordion.panes[0]
		}
		fxReset.touchArm()
		fxReset.actionFx {
			x.value = ""
			y.value = ""
			z.value = ""
		}
		fxFieldX.bind(x)
		fxFieldX.applyDecimalPlaceField(POSE_MIN, POSE_MAX)
		fxFieldY.bind(y)
		fxFieldY.applyDecimalPlaceField(POSE_MIN, POSE_MAX)
		fxFieldZ.bind(z)
		fxFieldZ.applyDecimalPlaceField(POSE_MIN, POSE_MAX)

		when (robotCategory) {
			RobotCategory.SaCustomZone -> {
				val s = messages["W_TP_01796_01"]
				fxAngleMarginInfo.helpPopup(contentsRoot, s, HelpRepository.wcm("Custom Zone Angle Margin"))
			}

			RobotCategory.SaToolOrientationRestrictedZone -> {
				val s = messages["W_TP_01796_01"]
				fxAngleMarginInfo.helpPopup(contentsRoot, s, HelpRepository.wcm("Tool Orientation Limit Zone Angle Margin"))
			}

			else -> {}
		}
		fxAngleMargin.enableWhen(enable)
		fxAngleMargin.bind(angleMargin)
		// The input bounds sit 0.1 inside ANGLE_MARGIN_MIN and ANGLE_MARGIN_MAX, matching the
		// strict comparison in onBeforeSave, which also rejects values equal to either limit.
		fxAngleMargin.applyOneDecimalPlaceField(SimpleObjectProperty(ANGLE_MARGIN_MIN.value.toDouble() + 0.1), SimpleObjectProperty(ANGLE_MARGIN_MAX.value.toDouble() - 0.1))
		when (robotCategory) {
			RobotCategory.SaCustomZone,
			RobotCategory.SaToolOrientationRestrictedZone,
				-> {
				val s = messages["W_TP_01033_01"]
				fxDirectionInfo.helpPopup(contentsRoot, s, HelpRepository.wcm("Direction"))
			}

			else -> {}
		}
	}

	override fun bindData(item: HasTcpDirectionLimit, isNew: Boolean) {
		val tcpDirectionLimit = item.tcpDirectionLimit
		enableMode.value = robotCategory == RobotCategory.SaCustomZone
		// For categories other than SaCustomZone the stored flag is ignored and the limit is
		// always treated as enabled.
		enable.value = if (robotCategory == RobotCategory.SaCustomZone) tcpDirectionLimit.enable else true
		// Parsing and re-printing normalises the text, for example "1" becomes "1.0". Unparseable
		// text becomes an empty field.
		x.value = tcpDirectionLimit.direction.x.toDoubleOrNull()?.toString() ?: ""
		y.value = tcpDirectionLimit.direction.y.toDoubleOrNull()?.toString() ?: ""
		z.value = tcpDirectionLimit.direction.z.toDoubleOrNull()?.toString() ?: ""
		// A missing or unparseable stored margin is shown as 90.0.
		angleMargin.value = (tcpDirectionLimit.angleMargin.toDoubleOrNull() ?: 90.0).toString()
	}

	override fun observables(): List<ObservableValue<*>> {
		val mainList = listOf<ObservableValue<*>>(x, y, z, angleMargin)
		// enable is observed only when the user can change it, that is, only for SaCustomZone.
		return if (enableMode.value) {
			mainList + listOf(enable)
		} else {
			mainList
		}
	}

	fun toTcpDirectionLimit(): TcpDirectionLimit {
		// Values are passed as raw strings with no parsing, so invalid text reaches the item and
		// is caught later by onBeforeSave.
		val direction = Direction(x.value, y.value, z.value)
		return TcpDirectionLimit(enable.value, direction, angleMargin.value)
	}

	override suspend fun onBeforeSave(isNew: Boolean, item: HasTcpDirectionLimit): Boolean {
		// Validation runs only for an enabled limit; a disabled limit is saved whatever its fields
		// contain.
		if (item.tcpDirectionLimit.enable) {
			val itemdirectionX = item.tcpDirectionLimit.direction.x
			val directionX = itemdirectionX.toDoubleOrNull()
			val itemdirectionY = item.tcpDirectionLimit.direction.y
			val directionY = itemdirectionY.toDoubleOrNull()
			val itemdirectionZ = item.tcpDirectionLimit.direction.z
			val directionZ = itemdirectionZ.toDoubleOrNull()
			val itemAngleMargin = item.tcpDirectionLimit.angleMargin
			val iAngleMargin = itemAngleMargin.toDoubleOrNull()

			// Checks run in a fixed order, X, Y, Z, then the margin. Only the first failure is
			// reported, and the save is refused.
			if (directionX == null) {
				val s = template.get("MSG_WORKCELL_VAL_037", messages["W_TP_01033_01"] + " X")
				popupView.warningMessage(s)
				return false
			}
			if (directionY == null) {
				val s = template.get("MSG_WORKCELL_VAL_037", messages["W_TP_01033_01"] + " Y")
				popupView.warningMessage(s)
				return false
			}
			if (directionZ == null) {
				val s = template.get("MSG_WORKCELL_VAL_037", messages["W_TP_01033_01"] + " Z")
				popupView.warningMessage(s)
				return false
			}
			if (iAngleMargin == null) {
				val s = template.get("MSG_WORKCELL_VAL_037", messages["W_TP_01796_01"])
				popupView.warningMessage(s)
				return false
			}
			// The range is exclusive at both ends, so a margin exactly equal to ANGLE_MARGIN_MIN
			// or ANGLE_MARGIN_MAX is rejected.
			if (iAngleMargin <= ANGLE_MARGIN_MIN.value.toDouble() || iAngleMargin >= ANGLE_MARGIN_MAX.value.toDouble()) {
				val s = template.get("MSG_WORKCELL_VAL_041")
				popupView.warningMessage(s)
				return false
			}
			val dir = Point3D(directionX, directionY, directionZ)
			// Point3D.normalize returns a unit vector, or the zero vector when the length is zero,
			// so this rejects only an all-zero direction. For example, (0, 0, 5) normalises to
			// length 1 and passes, while (0, 0, 0) stays at 0 and fails.
			if (dir.normalize().magnitude() < 1.0e-4) {
				val s = template.get("MSG_WORKCELL_VAL_042")
				popupView.warningMessage(s)
				return false
			}
		}
		return true
	}
}
