/*
 * Builds the editor panel for a compliance-control skill node. It loads an FXML layout, wraps the
 * node in a ComplianceSkillNodeViewModel, and binds an on/off checkbox, six stiffness fields and a
 * time slider with its text field to that model. The checkbox sets the model's mode, and the mode
 * enables or disables the pose and time panes. canConfirm needs the model to be dirty and the time
 * and all six stiffness values to be non-null. confirm then range-checks the values and commits
 * only when asked.
 */
package dra.node.skill

import dra.common.template
import dra.common.textfield.applyThreeDecimalPlaceField
import dra.common.threeDecimalPlace
import dra.engine.unit.extensions.NewtonMeterPerRadian
import dra.engine.unit.extensions.NewtonPerMeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.disable
import dra.node.ControlMode
import dra.node.Pose
import dra.node.SkillComponentNodeView
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.CheckBox
import javafx.scene.control.Label
import javafx.scene.control.Slider
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import javafx.scene.text.Text
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.disableWhen
import tornadofx.get
import tornadofx.hide
import tornadofx.managedWhen
import tornadofx.onChange
import tornadofx.toBinding
import tornadofx.toProperty
import tornadofx.visibleWhen

class ComplianceSkillNodeView(node: ComplianceSkillNode, isDeprecated: Boolean, isDisabled: Boolean) : SkillComponentNodeView() {

	override val root: Parent by fxml("/fxml/common/task/TaskPropertyComplianceControlSkillView.fxml")

	private val usableCb: CheckBox by fxid()

	private val stiffnessRx: AnchorPane by fxid()
	private val stiffnessRy: AnchorPane by fxid()
	private val stiffnessRz: AnchorPane by fxid()

	private val label1: Label by fxid()
	private val label2: Label by fxid()
	private val label3: Label by fxid()
	private val label4: Label by fxid()
	private val label5: Label by fxid()
	private val label6: Label by fxid()

	private val pose1: UnitField<NewtonPerMeter, TextField> by fxidUnitTextField(NewtonPerMeter)
	private val pose2: UnitField<NewtonPerMeter, TextField> by fxidUnitTextField(NewtonPerMeter)
	private val pose3: UnitField<NewtonPerMeter, TextField> by fxidUnitTextField(NewtonPerMeter)
	private val pose4: UnitField<NewtonMeterPerRadian, TextField> by fxidUnitTextField(NewtonMeterPerRadian)
	private val pose5: UnitField<NewtonMeterPerRadian, TextField> by fxidUnitTextField(NewtonMeterPerRadian)
	private val pose6: UnitField<NewtonMeterPerRadian, TextField> by fxidUnitTextField(NewtonMeterPerRadian)
	private val unit1: Text by fxid()
	private val unit2: Text by fxid()
	private val unit3: Text by fxid()
	private val unit4: Text by fxid()
	private val unit5: Text by fxid()
	private val unit6: Text by fxid()

	private val timePane: Parent by fxid()
	private val time: Slider by fxid()
	private val timeMin: Label by fxid()
	private val timeMax: Label by fxid()
	private val timeText: TextField by fxid()
	/**
	 * Public so other code can change the slider's range. The slider's min and max are bound to
	 * these two properties below.
	 */
	val timeMinValue = SimpleObjectProperty(0.0)
	val timeMaxValue = SimpleObjectProperty(1)

	private val posePane: Parent by fxid()

	override val fxComponentView: Node = root
	override val canConfirm: BooleanBinding

	// Validates the stiffness values and commits the model when requested
	private val _confirm: (Boolean) -> List<String>

	private val usableProperty = usableCb.selectedProperty()

	override fun confirm(commit: Boolean): List<String> = _confirm(commit)

	init {
		// A node flagged as not visible still gets its full model and bindings; only its view is
		// hidden.
		if (!node.visible) {
			root.hide()
			fxComponentView.hide()
		}
		fxComponentView.disable(isDeprecated, true)

		// Default stiffness is seeded before the view model is built, so the model starts with
		// non-null values. Translation gets 3000 and rotation gets 200, both inside the ranges
		// confirm accepts.
		if (node.pose == null) {
			node.pose = Pose(3000.0, 3000.0, 3000.0, 200.0, 200.0, 200.0)
		}
		val model = ComplianceSkillNodeViewModel(node)

		// A null or false onOffValue both start the model in OFF mode.
		if (model.onOffValue.value == true) {
			model.mode.value = ControlMode.ON
		} else {
			model.mode.value = ControlMode.OFF
		}

		// mode is listed as a dependency even though the expression does not read it, so the
		// binding is also re-evaluated when the mode changes.
		val valid = booleanBinding(model.mode, model.time, model.pose.pose1, model.pose.pose2, model.pose.pose3, model.pose.pose4, model.pose.pose5, model.pose.pose6) {
			model.time.value != null && model.pose.pose1.value != null && model.pose.pose2.value != null && model.pose.pose3.value != null &&
					model.pose.pose4.value != null && model.pose.pose5.value != null && model.pose.pose6.value != null
		}

		// A deprecated node can never be confirmed, whatever its values.
		canConfirm = if (isDeprecated) {
			false.toProperty().toBinding()
		} else {
			model.dirty.and(valid)
		}

		// The checks run in order from pose1 to pose6, and only the first failure is reported as a
		// single message. The ranges are inclusive: 20000.0 passes for X but 20000.5 fails. An
		// empty list means success, and the model is committed only when commit is true.
		_confirm = { commit: Boolean ->
			if (model.pose.pose1.value == null || model.pose.pose1.value!!.toDouble() !in 0.0..20000.0) {
				listOf(template.get("MSG_COM_VAL_006", label1.text, 0.0.toString(), 20000.0.toString()))
			} else if (model.pose.pose2.value == null || model.pose.pose2.value!!.toDouble() !in 0.0..20000.0) {
				listOf(template.get("MSG_COM_VAL_006", label2.text, 0.0.toString(), 20000.0.toString()))
			} else if (model.pose.pose3.value == null || model.pose.pose3.value!!.toDouble() !in 0.0..20000.0) {
				listOf(template.get("MSG_COM_VAL_006", label3.text, 0.0.toString(), 20000.0.toString()))
			} else if (model.pose.pose4.value == null || model.pose.pose4.value!!.toDouble() !in 0.0..1000.0) {
				listOf(template.get("MSG_COM_VAL_006", label4.text, 0.0.toString(), 1000.0.toString()))
			} else if (model.pose.pose5.value == null || model.pose.pose5.value!!.toDouble() !in 0.0..1000.0) {
				listOf(template.get("MSG_COM_VAL_006", label5.text, 0.0.toString(), 1000.0.toString()))
			} else if (model.pose.pose6.value == null || model.pose.pose6.value!!.toDouble() !in 0.0..1000.0) {
				listOf(template.get("MSG_COM_VAL_006", label6.text, 0.0.toString(), 1000.0.toString()))
			} else {
				if (commit) {
					model.commit()
				}
				listOf()
			}

		}
		// This listener is registered before the checkbox is set from the mode below. Setting the
		// checkbox to a new value therefore also runs the listener and updates mode and
		// onOffValue.
		usableProperty.onChange {
			model.mode.value = if (it) ControlMode.ON else ControlMode.OFF
			model.onOffValue.value = it
		}

		// Puts the checkbox in step with the mode derived above. onOffValue is also set directly,
		// because the listener does not fire when the checkbox value does not change.
		if (model.mode.value == ControlMode.ON) {
			usableProperty.value = true
			model.onOffValue.value = true
		} else {
			usableProperty.value = false
			model.onOffValue.value = false
		}
		// confirm reads these label texts when it is called, so its messages name the axes X to
		// Rz.
		label1.text = "X"
		label2.text = "Y"
		label3.text = "Z"
		label4.text = "Rx"
		label5.text = "Ry"
		label6.text = "Rz"

		// Hiding the rotational panes does not exclude their values; confirm still range-checks
		// pose4 to pose6.
		if (isDisabled) {
			stiffnessRx.hide()
			stiffnessRy.hide()
			stiffnessRz.hide()
		}

		// Stiffness fields can be edited only while the mode is ON.
		posePane.disableWhen(booleanBinding(model.mode) { value != ControlMode.ON })

		// Each field is bound to its model property before its decimal formatting is applied.
		pose1.bind(model.pose.pose1)
		pose1.applyDecimalPlaceField()
		pose2.bind(model.pose.pose2)
		pose2.applyDecimalPlaceField()
		pose3.bind(model.pose.pose3)
		pose3.applyDecimalPlaceField()
		pose4.bind(model.pose.pose4)
		pose4.applyDecimalPlaceField()
		pose5.bind(model.pose.pose5)
		pose5.applyDecimalPlaceField()
		pose6.bind(model.pose.pose6)
		pose6.applyDecimalPlaceField()
		unit1.text = NewtonPerMeter.symbol
		unit2.text = NewtonPerMeter.symbol
		unit3.text = NewtonPerMeter.symbol
		unit4.text = NewtonMeterPerRadian.symbol
		unit5.text = NewtonMeterPerRadian.symbol
		unit6.text = NewtonMeterPerRadian.symbol

		timePane.disableWhen(booleanBinding(model.mode) { value != ControlMode.ON })
		// timeVariable is compared as the string "true". Visibility and managed state follow the
		// same test, so a hidden time pane also takes no layout space.
		timePane.visibleWhen(booleanBinding(model.timeVariable) { value == "true" })
		timePane.managedWhen(booleanBinding(model.timeVariable) { value == "true" })

		time.minProperty().bind(timeMinValue)
		time.maxProperty().bind(timeMaxValue)
		// The slider and text field start from the model's time. The text is shown with three
		// decimals before the text field is bound to model.time.
		time.value = model.time.value
		// The end labels are fixed text set once here and are not bound to timeMinValue or
		// timeMaxValue.
		timeMin.text = "0.000 " + messages.get("W_TP_00711_01")
		timeMax.text = "1 " + messages.get("W_TP_00711_01")
		timeText.text = model.time.value.threeDecimalPlace()
		timeText.applyThreeDecimalPlaceField(time)
		timeText.bind(model.time)

	}
}
