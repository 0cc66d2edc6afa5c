/*
 * Builds the motion-node speed editor from an FXML layout and binds its controls to properties
 * supplied by the caller. Four radio buttons share one toggle group tied to the speed type, which
 * decides which of the local, separate and time panes is shown and enabled. The pose type decides
 * whether the joint pane or the two task panes appear, and which speed rows get wired. Each row
 * links a variable combo, range labels, a slider and a text field to one value, with limits taken
 * from the injected MoveAttributeModel. In task poses, translational changes drive the rotational
 * values unless the fixed flags are set.
 */
package dra.node.common

import dra.common.textfield.applyTwoDecimalPlaceField
import dra.common.twoDecimalPlace
import dra.common.view.SideView
import dra.engine.unit.extensions.DegreeAccelerationPerSecond
import dra.engine.unit.extensions.DegreePerSecond
import dra.engine.unit.extensions.MilliMeterAccelerationPerSecond
import dra.engine.unit.extensions.MillimeterPerSecond
import dra.engine.unit.extensions.UnitSystem
import dra.engine.unit.extensions.applyTwoDecimalPlaceValue
import dra.fx.setValue
import dra.fx.view.BaseFragment
import dra.node.MotionNode
import dra.node.MoveAttributeModel
import dra.node.PoseType
import dra.node.motion.MoveSpiralNode
import dra.node.motion.SpeedType
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ObservableValue
import javafx.collections.ObservableList
import javafx.collections.ObservableMap
import javafx.event.Event
import javafx.scene.Parent
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.RadioButton
import javafx.scene.control.Slider
import javafx.scene.control.TextField
import javafx.scene.control.ToggleGroup
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.hide
import tornadofx.onChange
import tornadofx.show
import tornadofx.stringBinding
import tornadofx.visibleWhen

/**
 * Most parameters are nullable because only some are needed for a given setup. TASK needs the four
 * translational and rotational value/name pairs, JOINT needs the velocity and acceleration pairs,
 * and useSeparate needs all twelve pose values. A missing one throws at its !! during init.
 * timeValue is always required and always wired.
 */
class SpeedView(
	node: MotionNode,
	useSeparate: Boolean = false,
	type: Property<SpeedType>,
	poseType: PoseType,
	availableVariables: ObservableMap<String, String>, availableVariableKeys: ObservableList<String>,
	velocityValue: Property<Double>? = null, velocityVariableName: Property<String>? = null,
	accelerationValue: Property<Double>? = null, accelerationVariableName: Property<String>? = null,
	translationalVelocityValue: Property<Double>? = null, translationalVelocityVariableName: Property<String>? = null,
	translationalAccelerationValue: Property<Double>? = null,
	translationalAccelerationVariableName: Property<String>? = null,
	rotationalVelocityValue: Property<Double>? = null, rotationalVelocityVariableName: Property<String>? = null,
	rotationalAccelerationValue: Property<Double>? = null,
	rotationalAccelerationVariableName: Property<String>? = null,
	velocityPose1Value: Property<Double>? = null,
	velocityPose2Value: Property<Double>? = null,
	velocityPose3Value: Property<Double>? = null,
	velocityPose4Value: Property<Double>? = null,
	velocityPose5Value: Property<Double>? = null,
	velocityPose6Value: Property<Double>? = null,
	accelerationPose1Value: Property<Double>? = null,
	accelerationPose2Value: Property<Double>? = null,
	accelerationPose3Value: Property<Double>? = null,
	accelerationPose4Value: Property<Double>? = null,
	accelerationPose5Value: Property<Double>? = null,
	accelerationPose6Value: Property<Double>? = null,
	timeValue: Property<Double>, isArcOn: Property<Boolean>? = null,
) : BaseFragment() {

	// Injected from this fragment's scope rather than the default one. It is internal so code
	// holding this fragment can reach it.
	internal val sideView: SideView by inject(scope)
	// Every fxid delegate below resolves against this layout, so each id string must exist in the
	// FXML file.
	override val root: Parent by fxml("/fxml/common/task/motion/Speed.fxml")

	// Supplies every default, minimum, maximum and derived rotational value used in init.
	private val moveAttributeModel: MoveAttributeModel by inject()

	// Created in code, not in FXML. init puts all four buttons in it and then binds it to type, so
	// the selected button and type follow each other.
	private val typeGroup = ToggleGroup()
	private val typeGlobal: RadioButton by fxid("typeGlobal")
	private val typeLocal: RadioButton by fxid("typeLocal")
	private val typeSeparate: RadioButton by fxid("typeSeparate")
	private val typeTime: RadioButton by fxid("typeTime")

	// Only localPane, separatePane and timePane follow the speed type. GLOBAL shows none of them.
	// jointPane and the task panes follow poseType instead.
	private val localPane: Parent by fxid("localPane")
	private val jointPane: Parent by fxid("jointPane")
	private val taskPane1: Parent by fxid("taskPane1")
	private val taskPane2: Parent by fxid("taskPane2")
	private val separatePane: Parent by fxid("separatePane")
	private val timePane: Parent by fxid("timePane")

	private val velocityVariable: ComboBox<String> by fxid("velocityVariable")
	private val velocityMin: Label by fxid("velocityMin")
	private val velocityMax: Label by fxid("velocityMax")
	private val velocity: Slider by fxid("velocity")
	private val velocityText: TextField by fxid("velocityText")

	private val accelerationVariable: ComboBox<String> by fxid("accelerationVariable")
	private val accelerationMin: Label by fxid("accelerationMin")
	private val accelerationMax: Label by fxid("accelerationMax")
	private val acceleration: Slider by fxid("acceleration")
	private val accelerationText: TextField by fxid("accelerationText")

	private val translationalVelocityVariable: ComboBox<String> by fxid("translationalVelocityVariable")
	private val translationalVelocityMin: Label by fxid("translationalVelocityMin")
	private val translationalVelocityMax: Label by fxid("translationalVelocityMax")
	private val translationalVelocity: Slider by fxid("translationalVelocity")
	private val translationalVelocityText: TextField by fxid("translationalVelocityText")

	private val translationalAccelerationVariable: ComboBox<String> by fxid("translationalAccelerationVariable")
	private val translationalAccelerationMin: Label by fxid("translationalAccelerationMin")
	private val translationalAccelerationMax: Label by fxid("translationalAccelerationMax")
	private val translationalAcceleration: Slider by fxid("translationalAcceleration")
	private val translationalAccelerationText: TextField by fxid("translationalAccelerationText")

	private val rotationalVelocityVariable: ComboBox<String> by fxid("rotationalVelocityVariable")
	private val rotationalVelocityMin: Label by fxid("rotationalVelocityMin")
	private val rotationalVelocityMax: Label by fxid("rotationalVelocityMax")
	private val rotationalVelocity: Slider by fxid("rotationalVelocity")

	// Read on every translational-velocity change, so setting it after construction takes effect
	// at the next change. While it is true, the rotational velocity is left as the user set it.
	internal var rotationalVelocityFixed = false
	private val rotationalVelocityText: TextField by fxid("rotationalVelocityText")

	private val rotationalAccelerationVariable: ComboBox<String> by fxid("rotationalAccelerationVariable")
	private val rotationalAccelerationMin: Label by fxid("rotationalAccelerationMin")
	private val rotationalAccelerationMax: Label by fxid("rotationalAccelerationMax")
	private val rotationalAcceleration: Slider by fxid("rotationalAcceleration")

	// While it is true, neither translational-velocity changes nor rotational-velocity changes
	// overwrite the rotational acceleration.
	internal var rotationalAccelerationFixed = false
	private val rotationalAccelerationText: TextField by fxid("rotationalAccelerationText")

	// Wired only when useSeparate is true. Otherwise these fields keep whatever the FXML gives
	// them.
	private val velocityPose1: TextField by fxid("velocityPose1")
	private val velocityPose2: TextField by fxid("velocityPose2")
	private val velocityPose3: TextField by fxid("velocityPose3")
	private val velocityPose4: TextField by fxid("velocityPose4")
	private val velocityPose5: TextField by fxid("velocityPose5")
	private val velocityPose6: TextField by fxid("velocityPose6")

	private val accelerationPose1: TextField by fxid("accelerationPose1")
	private val accelerationPose2: TextField by fxid("accelerationPose2")
	private val accelerationPose3: TextField by fxid("accelerationPose3")
	private val accelerationPose4: TextField by fxid("accelerationPose4")
	private val accelerationPose5: TextField by fxid("accelerationPose5")
	private val accelerationPose6: TextField by fxid("accelerationPose6")

	// Wired for every speed type and pose type, although timePane is only shown for TIME.
	private val timeMin: Label by fxid("timeMin")
	private val timeMax: Label by fxid("timeMax")
	private val time: Slider by fxid("time")
	private val timeText: TextField by fxid("timeText")

	// Holds only values that isArcOn changes to. Its initial value stays false even if isArcOn
	// already starts true.
	private val isWelding = SimpleBooleanProperty(false)

	init {
		// A null isArcOn leaves isWelding false permanently.
		isArcOn?.onChange { isWelding.value = it }

		// Each button gets its SpeedType through setValue and joins the group before bind(type)
		// links the group's selection to type.
		with(typeGroup) {
			typeGlobal.setValue(SpeedType.GLOBAL)
			typeGlobal.toggleGroup = this
			typeLocal.setValue(SpeedType.LOCAL)
			typeLocal.toggleGroup = this
			typeSeparate.setValue(SpeedType.SEPARATE)
			typeSeparate.toggleGroup = this
			typeTime.setValue(SpeedType.TIME)
			typeTime.toggleGroup = this
			bind(type)
		}

		// Visibility and enablement use the same condition, so a hidden pane also cannot take
		// focus or input.
		localPane.visibleWhen(type.booleanBinding { it == SpeedType.LOCAL })
		localPane.enableWhen(type.booleanBinding { it == SpeedType.LOCAL })

		separatePane.visibleWhen(type.booleanBinding { it == SpeedType.SEPARATE })
		separatePane.enableWhen(type.booleanBinding { it == SpeedType.SEPARATE })

		timePane.visibleWhen(type.booleanBinding { it == SpeedType.TIME })
		timePane.enableWhen(type.booleanBinding { it == SpeedType.TIME })

		// hide only affects display and layout. The button stays in the group, so a type of
		// SEPARATE still selects it.
		if (!useSeparate) {
			typeSeparate.hide()
		}

		// Any other PoseType leaves these panes as the FXML defines them.
		when (poseType) {
			PoseType.TASK -> {
				jointPane.hide()
				taskPane1.show()
				taskPane2.show()
			}
			PoseType.JOINT -> {
				jointPane.show()
				taskPane1.hide()
				taskPane2.hide()
			}
			else -> {}
		}

		// Wires one speed row: variable selector, min/max labels, slider and text field
		val setSpeed: (
			SpeedValueType, Property<String>, Property<Double>,
			SimpleObjectProperty<Double>, SimpleObjectProperty<Double>, SimpleObjectProperty<Double>,
			String, ComboBox<String>, Label, Label, Slider, TextField, UnitSystem
		) -> Unit = { _, variableName, speedValue, defaultValue, minValue, maxValue, unit,
					  variableBox, minLabel, maxLabel, slider, text, unitSystem ->
			if (speedValue.value == null) speedValue.value = defaultValue.value
			variableBox.items = availableVariableKeys
			variableBox.bind(variableName)
			// Opened, the box shows its variables in the side popup, those outside min-max greyed out.
			@Suppress("UNCHECKED_CAST")
			variableBox.addEventFilter(ComboBox.ON_SHOWN, ComboRangeFilterHandler<Event>(this, availableVariableKeys, availableVariables,
				variableName as Property<String?>, unitSystem, minValue, maxValue, variableBox))
			variableName.onChange { key ->
				availableVariables[key ?: return@onChange]?.toDoubleOrNull()?.let { speedValue.value = it }
			}
			minLabel.bind(stringBinding(minValue) { "${value.twoDecimalPlace()} $unit" })
			maxLabel.bind(stringBinding(maxValue) { "${value.twoDecimalPlace()} $unit" })
			slider.minProperty().bind(minValue)
			slider.maxProperty().bind(maxValue)
			@Suppress("UNCHECKED_CAST")
			slider.bind(speedValue as ObservableValue<Number>)
			slider.applyTwoDecimalPlaceValue()
			text.text = speedValue.value.twoDecimalPlace()
			text.applyTwoDecimalPlaceField(slider)
		}
		// Each row starts from the model default when its value is null. Picking a variable
		// overwrites the value only if that key exists and its text parses as a double. The
		// setSpeed lambda ignores its SpeedValueType argument, its UnitSystem only converts the
		// range the variable popup greys by, and the label unit comes from the message text.
		when (poseType) {
			// All four rows are wired before the listeners below are added. Filling a null value
			// with its default here therefore does not trigger the derived rotational updates.
			PoseType.TASK -> {
				// Translational velocity uses the millimetre speed range from the model.
				setSpeed(
					SpeedValueType.TRANSITIONAL_VELOCITY, translationalVelocityVariableName!!, translationalVelocityValue!!,
					moveAttributeModel.mmDefaultSpeed, moveAttributeModel.mmMinSpeed, moveAttributeModel.mmMaxSpeed,
					messages["W_TP_00428_01"],
					translationalVelocityVariable, translationalVelocityMin, translationalVelocityMax, translationalVelocity,
					translationalVelocityText, MillimeterPerSecond
				)
				setSpeed(
					SpeedValueType.TRANSITIONAL_ACCELERATION, translationalAccelerationVariableName!!, translationalAccelerationValue!!,
					moveAttributeModel.mmDefaultAcc, moveAttributeModel.mmMinAcc, moveAttributeModel.mmMaxAcc,
					messages["W_TP_02704_01"],
					translationalAccelerationVariable, translationalAccelerationMin, translationalAccelerationMax,
					translationalAcceleration,
					translationalAccelerationText, MilliMeterAccelerationPerSecond
				)
				// Rotational rows get their own model range, but both listeners below can
				// overwrite their values.
				setSpeed(
					SpeedValueType.ROTATIONAL_VELOCITY, rotationalVelocityVariableName!!, rotationalVelocityValue!!,
					moveAttributeModel.defaultRotationalSpeed, moveAttributeModel.minRotationalSpeed,
					moveAttributeModel.maxRotationalSpeed,
					messages["W_TP_00190_01"],
					rotationalVelocityVariable, rotationalVelocityMin, rotationalVelocityMax, rotationalVelocity,
					rotationalVelocityText, DegreePerSecond
				)
				setSpeed(
					SpeedValueType.ROTATIONAL_ACCELERATION, rotationalAccelerationVariableName!!, rotationalAccelerationValue!!,
					moveAttributeModel.defaultRotationalAcceleration, moveAttributeModel.minRotationalAcceleration,
					moveAttributeModel.maxRotationalAcceleration,
					messages["W_TP_00191_01"],
					rotationalAccelerationVariable, rotationalAccelerationMin, rotationalAccelerationMax, rotationalAcceleration,
					rotationalAccelerationText, DegreeAccelerationPerSecond
				)

				translationalVelocityValue.onChange {
					if (!rotationalVelocityFixed) rotationalVelocityValue.value = moveAttributeModel.calculateRotationalSpeed(it ?: 0.0)
					if (!rotationalAccelerationFixed) rotationalAccelerationValue.value = moveAttributeModel.calculateRotationalAcceleration(it ?: 0.0)
				}
				rotationalVelocityValue.onChange {
					if (!rotationalAccelerationFixed) {
						rotationalAccelerationValue.value = (it ?: 0.0) * 4
					}
				}
			}
			// A MoveSpiralNode switches every range, label unit and UnitSystem in both rows from
			// degree to millimetre values. Each conditional argument takes the same branch, so the
			// six stay consistent.
			PoseType.JOINT -> {
				setSpeed(
					SpeedValueType.VELOCITY, velocityVariableName!!, velocityValue!!,
					if (node is MoveSpiralNode) moveAttributeModel.mmDefaultSpeed else moveAttributeModel.degreeDefaultSpeed,
					if (node is MoveSpiralNode) moveAttributeModel.mmMinSpeed else moveAttributeModel.degreeMinSpeed,
					if (node is MoveSpiralNode) moveAttributeModel.mmMaxSpeed else moveAttributeModel.degreeMaxSpeed,
					if (node is MoveSpiralNode) messages["W_TP_00428_01"] else messages["W_TP_00988_01"],
					velocityVariable, velocityMin, velocityMax, velocity,
					velocityText, if (node is MoveSpiralNode) MillimeterPerSecond else DegreePerSecond
				)
				setSpeed(
					SpeedValueType.ACCELERATION, accelerationVariableName!!, accelerationValue!!,
					if (node is MoveSpiralNode) moveAttributeModel.mmDefaultAcc else moveAttributeModel.degreeDefaultAcc,
					if (node is MoveSpiralNode) moveAttributeModel.mmMinAcc else moveAttributeModel.degreeMinAcc,
					if (node is MoveSpiralNode) moveAttributeModel.mmMaxAcc else moveAttributeModel.degreeMaxAcc,
					if (node is MoveSpiralNode) messages["W_TP_02704_01"] else messages["W_TP_00989_01"],
					accelerationVariable, accelerationMin, accelerationMax, acceleration,
					accelerationText, if (node is MoveSpiralNode) MilliMeterAccelerationPerSecond else DegreeAccelerationPerSecond
				)
			}
			else -> {}
		}

		// Wires one per-axis text field, keeping the entered value between its minimum and maximum
		val setPose = { poseValue: Property<Double>, minValue: ObservableValue<out Number>,
						maxValue: ObservableValue<out Number>, field: TextField ->
			field.text = poseValue.value.twoDecimalPlace()
			field.textProperty().onChange { input ->
				input?.toDoubleOrNull()?.let {
					// Clamps the parsed number into the range. With min 1 and max 180, input 250
					// stores 180 and -5 stores 1. The field text is not rewritten, so it still
					// shows the typed number. Text that does not parse, such as "abc" or an empty
					// field, changes nothing. If min exceeds max, min wins.
					poseValue.value = maxOf(minValue.value.toDouble(), minOf(maxValue.value.toDouble(), it))
				}
			}
		}

		// All six axes share one minimum but take their own maximum from the model. Property
		// values reach each field only once, at setup, so later changes to a pose value do not
		// update its field.
		if (useSeparate) {
			setPose(velocityPose1Value!!, moveAttributeModel.degreeMinSpeed, moveAttributeModel.degreeSpeedArr1, velocityPose1)
			setPose(velocityPose2Value!!, moveAttributeModel.degreeMinSpeed, moveAttributeModel.degreeSpeedArr2, velocityPose2)
			setPose(velocityPose3Value!!, moveAttributeModel.degreeMinSpeed, moveAttributeModel.degreeSpeedArr3, velocityPose3)
			setPose(velocityPose4Value!!, moveAttributeModel.degreeMinSpeed, moveAttributeModel.degreeSpeedArr4, velocityPose4)
			setPose(velocityPose5Value!!, moveAttributeModel.degreeMinSpeed, moveAttributeModel.degreeSpeedArr5, velocityPose5)
			setPose(velocityPose6Value!!, moveAttributeModel.degreeMinSpeed, moveAttributeModel.degreeSpeedArr6, velocityPose6)

			// Same wiring for per-axis acceleration, sharing degreeMinAcc as the lower bound.
			setPose(accelerationPose1Value!!, moveAttributeModel.degreeMinAcc, moveAttributeModel.degreeAccArr1, accelerationPose1)
			setPose(accelerationPose2Value!!, moveAttributeModel.degreeMinAcc, moveAttributeModel.degreeAccArr2, accelerationPose2)
			setPose(accelerationPose3Value!!, moveAttributeModel.degreeMinAcc, moveAttributeModel.degreeAccArr3, accelerationPose3)
			setPose(accelerationPose4Value!!, moveAttributeModel.degreeMinAcc, moveAttributeModel.degreeAccArr4, accelerationPose4)
			setPose(accelerationPose5Value!!, moveAttributeModel.degreeMinAcc, moveAttributeModel.degreeAccArr5, accelerationPose5)
			setPose(accelerationPose6Value!!, moveAttributeModel.degreeMinAcc, moveAttributeModel.degreeAccArr6, accelerationPose6)
		}

		// Both labels re-render whenever the model's time limits change, with two decimals
		// followed by the unit text from messages.
		timeMin.bind(stringBinding(moveAttributeModel.minMoveTime) {
			"${value.twoDecimalPlace()} ${messages["W_TP_00711_01"]}"
		})
		timeMax.bind(stringBinding(moveAttributeModel.maxMoveTime) {
			"${value.twoDecimalPlace()} ${messages["W_TP_00711_01"]}"
		})
		// The slider range tracks the model, so changing a limit moves the slider's bounds without
		// rebuilding the view.
		time.minProperty().bind(moveAttributeModel.minMoveTime)
		time.maxProperty().bind(moveAttributeModel.maxMoveTime)
		@Suppress("UNCHECKED_CAST")
		time.bind(timeValue as ObservableValue<Number>)
		time.applyTwoDecimalPlaceValue()
		// Sets the initial field text from timeValue before applyTwoDecimalPlaceField links the
		// field to the slider.
		timeText.text = timeValue.value.twoDecimalPlace()
		timeText.applyTwoDecimalPlaceField(time)
	}

	// Each setSpeed call receives one constant. TASK passes the first four and JOINT passes the
	// last two.
	internal enum class SpeedValueType {
		TRANSITIONAL_VELOCITY,
		TRANSITIONAL_ACCELERATION,
		ROTATIONAL_VELOCITY,
		ROTATIONAL_ACCELERATION,
		VELOCITY,
		ACCELERATION
	}
}
