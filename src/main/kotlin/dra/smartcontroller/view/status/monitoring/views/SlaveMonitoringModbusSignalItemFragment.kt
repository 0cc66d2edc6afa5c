/*
 * A list cell editor for one Modbus signal row: the row's controls are loaded from FXML and bound
 * to a ModbusSignalViewModel that wraps the cell's current item. Deleting the row goes through the
 * shared ModbusViewModel. Whenever the signal type changes, a type-specific text formatter is
 * installed on the address field to cap typed values. A single focus-loss listener, added the
 * first time a formatter is installed, snaps the address to allowed values based on the type
 * selected at that moment.
 */
package dra.smartcontroller.view.status.monitoring.views

import dra.common.Regexp
import dra.common.combobox.applySidePopup
import dra.common.view.fxml2
import dra.drcf.client.packet.ModbusIoNoType
import dra.fx.actionFx
import dra.fx.touchArm
import dra.keyboard.KeyboardInstance
import dra.smartcontroller.view.status.monitoring.models.ValueType
import dra.smartcontroller.view.status.monitoring.viewModels.ModbusSignalViewModel
import dra.smartcontroller.view.status.monitoring.models.ModbusSignal
import dra.smartcontroller.view.status.monitoring.viewModels.ModbusViewModel

import java.util.function.UnaryOperator

import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.TextField
import javafx.scene.control.TextFormatter
import javafx.util.StringConverter

import tornadofx.ListCellFragment
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.get
import tornadofx.onChange

@Suppress("NestedLambdaShadowedImplicitParameter")
class SlaveMonitoringModbusSignalItemFragment : ListCellFragment<ModbusSignal>() {

	/**
	 * The fxid-delegated controls below are resolved from this FXML root.
	 */
	override val root: Parent by fxml2("/fxml/status/fragment/StatusSlaveMonitoringModbusSignalItemFragment.fxml")

	private val fxBtnDelete: Button by fxid()
	private val fxCboType: ComboBox<ModbusIoNoType> by fxid()
	private val fxTxtAddress: TextField by fxid()
	private val fxCboValueType: ComboBox<ValueType> by fxid()
	private val fxTxtValue: TextField by fxid()
	private val fxTxtDesc: TextField by fxid()

	/**
	 * Shared through the fragment scope, so deletes reach the same list model that other rows use.
	 */
	private val viewModel: ModbusViewModel by inject(scope)
	/**
	 * Wrapping itemProperty lets the bindings follow whichever signal the cell is currently
	 * showing.
	 */
	private val model = ModbusSignalViewModel(itemProperty)
	/**
	 * Guards the numeric keyboard and focus listener so they are attached only once, while the
	 * text formatter is replaced on every type change.
	 */
	private var addressHooked = false

	init {
		startEdit()

		fxBtnDelete.touchArm()
		fxBtnDelete.actionFx {
			// The item is null when the cell is empty, so nothing is deleted then.
			model.item?.let { item ->
				viewModel.deleteSignal(item)
			}
		}

		val monostyle: String = messages["W_TP_00741_01"]
		fxCboType.applySidePopup(monostyle)
		fxCboType.items = listOf(ModbusIoNoType.DIGITAL_OUTPUT, ModbusIoNoType.REGISTER_OUTPUT).asObservable()
		fxCboType.converter = typeStringConverter()
		fxCboType.bind(model.type)
		fxTxtAddress.bind(model.address)

		val monostyle2: String = messages["W_TP_00180_01"]
		fxCboValueType.applySidePopup(monostyle2)
		// Float is left out of the value type choices.
		fxCboValueType.items = (ValueType.values().toList() - ValueType.Float).asObservable()
		fxCboValueType.converter = valueTypeStringConverter()
		fxCboValueType.bind(model.valueType)

		fxTxtValue.bind(model.value)
		fxTxtDesc.bind(model.description)
		// A change is rejected only while focused, when the new text is over 100 characters and
		// longer than before, so deletions still work on longer text.
		fxTxtDesc.textFormatter = TextFormatter<String>(UnaryOperator<TextFormatter.Change> { c ->
			if (fxTxtDesc.isFocused && c.controlNewText.length > 100 && c.controlNewText.length > c.controlText.length) null else c
		})

		// Only the two listed types install a formatter; this runs on changes, not for the initial
		// value.
		model.type.onChange {
			if(model.type.value == ModbusIoNoType.DIGITAL_OUTPUT) {
				applyStatusModbusSignal_Coil(fxTxtAddress)
			} else if(model.type.value == ModbusIoNoType.REGISTER_OUTPUT) {
				applyStatusModbusSignal(fxTxtAddress)
			}
		}
	}

	private fun typeStringConverter(): StringConverter<ModbusIoNoType> = object : StringConverter<ModbusIoNoType>() {
		override fun toString(value: ModbusIoNoType): String = value.message
		// The combo boxes are not editable, so text is never parsed back.
		override fun fromString(string: String?): ModbusIoNoType = throw UnsupportedOperationException()
	}

	private fun valueTypeStringConverter(): StringConverter<ValueType> = object : StringConverter<ValueType>() {
		override fun toString(value: ValueType): String = value.message
		override fun fromString(string: String?): ValueType = throw UnsupportedOperationException()
	}

	
	/**
	 * Caps typed register addresses at 435 and, on the first call, hooks the keyboard and the
	 * focus-loss snapping.
	 */
	private fun applyStatusModbusSignal(field: TextField) {
		val typedMaxNumber: Int? = "435".toIntOrNull()
		val unsignedIntegerRegex = Regexp.UNSIGNED_INTEGER

		field.textFormatter = TextFormatter<String>(UnaryOperator<TextFormatter.Change> { c ->
			val text = c?.controlNewText ?: ""
			val typedNumber = text.toIntOrNull()
			when {
				!unsignedIntegerRegex.matches(text) ->
					null

				text.isBlank() ->
					c
				typedNumber == null ->
					null

				// Typing 500 replaces the text with "435", moves the caret and rejects the edit
				// itself.
				typedMaxNumber != null && typedNumber > typedMaxNumber -> {
					field.text = "$typedMaxNumber"
					field.positionCaret(text.length)
					null
				}

				else -> c
			}
		})
		// Later calls only swap the formatter, so the focus listener installed first stays in
		// place.
		if (addressHooked) return
		addressHooked = true
		KeyboardInstance.numericKeyboard(field)
		// The snapping reads model.type when focus is lost, so it applies to whichever type is
		// current.
		field.focusedProperty().onChange {
			if(!it) {

				val output_4x_input_3x_input_1x = model.type.value == ModbusIoNoType.DIGITAL_OUTPUT

				//입력값이 null이거나 blank inputValue = 0으로 세팅
				var inputValue = 0
				// Blank text counts as 0 and is written back as "0".
				if (!field.text.isNullOrBlank()) {
					inputValue = field.text.toInt()
				}
				// For digital output, 100 becomes "260" and 300 becomes "265"; values such as 10
				// stay as typed.
				val modbusAddrGUI = if (output_4x_input_3x_input_1x) {
					when (inputValue) {
						0 -> "0"
						in 44..259 -> "260"
						in 265..Int.MAX_VALUE -> "265"
						else -> {
							field.text.toInt().toString()
						}
					}
				} else {
					// For register output, 10 becomes "16", 3 becomes "4" and 350 becomes "400"; 1
					// or 435 stay unchanged.
					when (inputValue) {
						0 -> "0"
						in 8..15 -> "16"
						in 2..3 -> "4"
						in 23..127 -> "128"
						in 265..269 -> "270"
						in 276..279 -> "280"
						in 286..289 -> "290"
						in 296..299 -> "300"
						in 306..309 -> "310"
						in 316..399 -> "400"
						in 406..409 -> "410"
						in 416..419 -> "420"
						in 426..429 -> "430"

						else -> {
							field.text.toInt().toString()
						}
					}
				}
				field.text = modbusAddrGUI
			}

		}
	}

	/**
	 * Does the same as applyStatusModbusSignal but caps typed coil addresses at 265.
	 */
	private fun applyStatusModbusSignal_Coil(field: TextField) {
		val typedMaxNumber: Int? = "265".toIntOrNull()
		val unsignedIntegerRegex = Regexp.UNSIGNED_INTEGER

		field.textFormatter = TextFormatter<String>(UnaryOperator<TextFormatter.Change> { c ->
			val text = c?.controlNewText ?: ""
			val typedNumber = text.toIntOrNull()
			when {
				!unsignedIntegerRegex.matches(text) ->
					null

				text.isBlank() ->
					c
				typedNumber == null ->
					null

				// Typing 300 replaces the text with "265" and rejects the edit.
				typedMaxNumber != null && typedNumber > typedMaxNumber -> {
					field.text = "$typedMaxNumber"
					field.positionCaret(text.length)
					null
				}

				else -> c
			}
		})
		// Once either method has run, this one only replaces the formatter.
		if (addressHooked) return
		addressHooked = true
		KeyboardInstance.numericKeyboard(field)
		field.focusedProperty().onChange {
			if(!it) {

				val output_4x_input_3x_input_1x = model.type.value == ModbusIoNoType.DIGITAL_OUTPUT

				//입력값이 null이거나 blank inputValue = 0으로 세팅
				var inputValue = 0
				if (!field.text.isNullOrBlank()) {
					inputValue = field.text.toInt()
				}
				val modbusAddrGUI = if (output_4x_input_3x_input_1x) {
					when (inputValue) {
						0 -> "0"
						in 44..259 -> "260"
						in 265..Int.MAX_VALUE -> "265"
						else -> {
							field.text.toInt().toString()
						}
					}
				} else {
					when (inputValue) {
						0 -> "0"
						in 8..15 -> "16"
						in 2..3 -> "4"
						in 23..127 -> "128"
						in 265..269 -> "270"
						in 276..279 -> "280"
						in 286..289 -> "290"
						in 296..299 -> "300"
						in 306..309 -> "310"
						in 316..399 -> "400"
						in 406..409 -> "410"
						in 416..419 -> "420"
						in 426..429 -> "430"

						else -> {
							field.text.toInt().toString()
						}
					}
				}
				field.text = modbusAddrGUI
			}

		}
	}
}
