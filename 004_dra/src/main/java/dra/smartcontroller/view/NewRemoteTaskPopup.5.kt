package dra.smartcontroller.view

import dra.common.template
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetyStateMode
import dra.fx.fx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.smartcontroller.screensaver.Screensaver
import dra.smartcontroller.view.common.PaginationView
import dra.smartcontroller.view.common.RobotStatus
import dra.smartcontroller.view.setup.SystemLogViewModel
import dra.smartcontroller.view.status.AnalogType
import javafx.beans.property.SimpleDoubleProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.control.CheckBox
import tornadofx.action
import tornadofx.childList
import tornadofx.plusAssign

class NewRemoteTaskPopup : BaseView()
{

	private val flangeanalogInputValue1 = SimpleDoubleProperty()
	private val flangeanalogInputValue2 = SimpleDoubleProperty()
	private val flangeanalogInputValue3 = SimpleDoubleProperty()
	private val flangeanalogInputValue4 = SimpleDoubleProperty()
	private val flangeanalogInputValue5 = SimpleDoubleProperty()
	private val flangeanalogInputValue6 = SimpleDoubleProperty()

	private val flangeinputType1 = SimpleObjectProperty<AnalogType>()
	private val flangeinputType2 = SimpleObjectProperty<AnalogType>()
	private val flangeinputType5 = SimpleObjectProperty<AnalogType>()
	private val flangeinputType6 = SimpleObjectProperty<AnalogType>()
	private val flangeinputType3 = SimpleObjectProperty<AnalogType>()
	private val flangeinputType4 = SimpleObjectProperty<AnalogType>()

	private val cCheck = CheckBox()

	/**
	 * Every type is set to VOLTAGE and every value is set to that type's min before the bars are
	 * drawn, so each bar shows calcAnalogValue at the minimum.
	 */
	fun initFlangeSignal()
	{
		flangeanalogInputValue1.value = robotInfo.flangeAnalogInfo[0].value.inputData
		flangeanalogInputValue2.value = robotInfo.flangeAnalogInfo[1].value.inputData
		flangeanalogInputValue3.value = robotInfo.flangeAnalogInfo[2].value.inputData
		flangeanalogInputValue4.value = robotInfo.flangeAnalogInfo[3].value.inputData
		flangeanalogInputValue5.value = robotInfo.flangeAnalogInfo[0].value.inputData
		flangeanalogInputValue6.value = robotInfo.flangeAnalogInfo[1].value.inputData

		flangeinputType1.value = AnalogType.VOLTAGE
		flangeanalogInputValue1.value = flangeinputType1.value.min

		flangeinputType2.value = AnalogType.VOLTAGE
		flangeanalogInputValue2.value = flangeinputType2.value.min

		flangeinputType5.value = AnalogType.VOLTAGE
		flangeanalogInputValue5.value = flangeinputType5.value.min

		flangeinputType6.value = AnalogType.VOLTAGE
		flangeanalogInputValue6.value = flangeinputType6.value.min

		flangeinputType3.value = AnalogType.VOLTAGE
		flangeanalogInputValue3.value = flangeinputType3.value.min

		flangeinputType4.value = AnalogType.VOLTAGE
		flangeanalogInputValue4.value = flangeinputType4.value.min

		flangefxAnalogInputValue1.progressProperty().value = calcAnalogValue(flangeanalogInputValue1.value, flangeinputType1.value)
		flangefxAnalogInputValue2.progressProperty().value = calcAnalogValue(flangeanalogInputValue2.value, flangeinputType2.value)
		flangefxAnalogInputValue3.progressProperty().value = calcAnalogValue(flangeanalogInputValue3.value, flangeinputType3.value)
		flangefxAnalogInputValue4.progressProperty().value = calcAnalogValue(flangeanalogInputValue4.value, flangeinputType4.value)
		flangefxAnalogInputValue5.progressProperty().value = calcAnalogValue(flangeanalogInputValue5.value, flangeinputType5.value)
		flangefxAnalogInputValue6.progressProperty().value = calcAnalogValue(flangeanalogInputValue6.value, flangeinputType6.value)

		// Each label tests the live inputData from robotInfo, not the property reset above. A
		// reading strictly above min gives "on2"; a reading equal to or below it gives "off".
		if (robotInfo.flangeAnalogInfo[0].value.inputData > flangeinputType1.value.min) {
			flangeanalogInputlabel1.styleClass.setAll("btn-markA", "on2", "size-2")
		} else {
			flangeanalogInputlabel1.styleClass.setAll("btn-markA", "off", "size-2")
		}
		if (robotInfo.flangeAnalogInfo[1].value.inputData > flangeinputType2.value.min) {
			flangeanalogInputlabel2.styleClass.setAll("btn-markA", "on2", "size-2")
		} else {
			flangeanalogInputlabel2.styleClass.setAll("btn-markA", "off", "size-2")
		}
		if (robotInfo.flangeAnalogInfo[2].value.inputData > flangeinputType3.value.min) {
			flangeanalogInputlabel3.styleClass.setAll("btn-markA", "on2", "size-2")
		} else {
			flangeanalogInputlabel3.styleClass.setAll("btn-markA", "off", "size-2")
		}
		if (robotInfo.flangeAnalogInfo[3].value.inputData > flangeinputType4.value.min) {
			flangeanalogInputlabel4.styleClass.setAll("btn-markA", "on2", "size-2")
		} else {
			flangeanalogInputlabel4.styleClass.setAll("btn-markA", "off", "size-2")
		}
		if (robotInfo.flangeAnalogInfo[0].value.inputData > flangeinputType5.value.min) {
			flangeanalogInputlabel5.styleClass.setAll("btn-markA", "on2", "size-2")
		} else {
			flangeanalogInputlabel5.styleClass.setAll("btn-markA", "off", "size-2")
		}
		if (robotInfo.flangeAnalogInfo[1].value.inputData > flangeinputType6.value.min) {
			flangeanalogInputlabel6.styleClass.setAll("btn-markA", "on2", "size-2")
		} else {
			flangeanalogInputlabel6.styleClass.setAll("btn-markA", "off", "size-2")
		}
	}


	override fun onDock()
	{
		// Coming back from remote control skips every refresh, including super.onDock(). The flag
		// is cleared first, so only this one dock is skipped.
		if (Screensaver.isReturningFromRemoteControl) {
			Screensaver.isReturningFromRemoteControl = false
			return
		}
		val isReturningFromSafetyIoEditView = robotInfo.isReturningFromSafetyIoEditView.value
		// Returning from the safety I/O edit view refreshes only the robot status and the I/O
		// marks. super.onDock() is skipped, and the flange signals and log tab keep their current
		// contents. The flag is cleared first so the next dock does a full refresh.
		if (isReturningFromSafetyIoEditView) {
			robotInfo.isReturningFromSafetyIoEditView.value = false
			updateRobotStatus()
			fx {
				updateInputOutput()
			}
			return
		}
		super.onDock()
		fx {
			updateRobotStatus()
			updateInputOutput()
			initFlangeSignal()
			updateLogTab()
		}
	}

	///////// log /////////

	private lateinit var paginationView: PaginationView

	val viewModel = SystemLogViewModel()

	private fun updateLogTab() {
		// Each query clears the table and the check box before loading, so rows and the check
		// state from another page never mix.
		val query = { page: Int ->
			table.items.clear() // 기존 목록을 비워줍니다.
			cCheck.isSelected = false
			val pageResult = logController.pagination(viewModel.searchForm(page))
			paginationView.pagination(pageResult)
			viewModel.items.setAll(pageResult.items.asSequence().map { it }.toList())
		}
		// The pane is emptied before a new PaginationView is added, so repeated full docks don't
		// stack pagination views.
		paginationPane.childList?.clear()
		paginationView = PaginationView(query, true)
		paginationPane += paginationView
		// The first page is loaded as soon as the tab is built.
		query(1)

		with(search) {
			touchArm()
			action {
				// Search reruns the query on the page currently shown, not on page 1.
				query(paginationView.page.value)
			}
		}
	}

	internal fun updateRobotStatus()
	{
		// If any of the three states is still null, the status text and icon keep their previous
		// values; the casts below would throw on null.
		if (robotInfo.safetyModeInfo.value == null || robotInfo.robotStatus.value == null || robotInfo.robotSafetyState.value == null) {
			return
		}
		val (style, messageCode) = RobotStatus.robotStatusStyleAndMessageCode(
			robotInfo.safetyModeInfo.value as SafetyModeType,
			robotInfo.robotStatus.value as RobotState,
			robotInfo.robotSafetyState.value as SafetyStateMode
		)
		// A blank message code leaves the text and icon untouched. A message with a blank style
		// clears all of the icon's style classes.
		if (messageCode.isNotBlank()) {
			status.text = template.get(messageCode)
			if (style.isBlank()) {
				fxRobotStatusIcon.styleClass.clear()
			} else {
				fxRobotStatusIcon.styleClass.setAll("status-mode", style)
			}
		}

	}

	internal fun updateInputOutput() {
		val fxDigitalOutputs = listOf(
			digitalOutput1, digitalOutput2, digitalOutput3, digitalOutput4,
			digitalOutput5, digitalOutput6, digitalOutput7, digitalOutput8,
			digitalOutput9, digitalOutput10, digitalOutput11, digitalOutput12,
			digitalOutput13, digitalOutput14, digitalOutput15, digitalOutput16
		)
		val fxDigitalInputs = listOf(
			digitalInput1, digitalInput2, digitalInput3, digitalInput4,
			digitalInput5, digitalInput6, digitalInput7, digitalInput8,
			digitalInput9, digitalInput10, digitalInput11, digitalInput12,
			digitalInput13, digitalInput14, digitalInput15, digitalInput16
		)
		val fxFlangeInputs = listOf(flangeInput1, flangeInput2, flangeInput3, flangeInput4)
		val fxFlangeOutputs = listOf(flangeOutput1, flangeOutput2, flangeOutput3, flangeOutput4)
		var index = 0
		robotInfo.digitalInputs.forEach { inputProperty ->
			val isActive = inputProperty.value
			if (isActive) {
				fxDigitalInputs[index].styleClass.setAll("btn-markA", "on2", "size-2")
			} else {
				fxDigitalInputs[index].styleClass.setAll("btn-markA", "off", "size-2")
			}
			index++
		}
		index = 0
		// The flange lists hold four widgets, and the size check skips any extra entries from
		// robotInfo. The digital loops have no such check, so digitalInputs and digitalOutputs
		// must hold at most 16 entries or indexing throws.
		robotInfo.flangeInputs.forEach { inputProperty ->
			val isActive = inputProperty.value
			if (isActive) {
				if (fxFlangeInputs.size > index) {
					fxFlangeInputs[index].styleClass.setAll("btn-markA", "on2", "size-2")
				}
			} else {
				if (fxFlangeInputs.size > index) {
					fxFlangeInputs[index].styleClass.setAll("btn-markA", "off", "size-2")
				}
			}
			index++
		}
		index = 0
		robotInfo.digitalOutputs.forEach { outputProperty ->
			val isActive = outputProperty.value
			if (isActive) {
				fxDigitalOutputs[index].styleClass.setAll("btn-markA", "on2", "size-2")
			} else {
				fxDigitalOutputs[index].styleClass.setAll("btn-markA", "off", "size-2")
			}
			index++
		}
		index = 0
		robotInfo.flangeOutputs.forEach { outputProperty ->
			val isActive = outputProperty.value
			if (isActive) {
				if (fxFlangeOutputs.size > index) {
					fxFlangeOutputs[index].styleClass.setAll("btn-markA", "on2", "size-2")
				}
			} else {
				if (fxFlangeOutputs.size > index) {
					fxFlangeOutputs[index].styleClass.setAll("btn-markA", "off", "size-2")
				}
			}
			index++
		}
	}

}
