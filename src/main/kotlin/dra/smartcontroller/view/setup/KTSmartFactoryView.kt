/*
 * Edits one stored connection record (a used flag, an IP address split into four octet fields,
 * port, device id, password, gateway id and send period) on a setup screen. Values are read into
 * the view model when the view is built and again on every dock, and each field's text is bound
 * both ways to its model property. Edits mark the model dirty, which enables cancel (rollback) and
 * confirm. Confirm runs validation, which commits the model only when it passes. Only then does
 * dataConfirm save the record, send it to the engine client, show a result popup and reset the
 * model's item to the saved values.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.common.textfield.applyIpAddressField
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.textfield.applyThreeDecimalPlaceField
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.engine.IoController
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.keyboard.KeyboardInstance

import javafx.beans.property.Property
import javafx.beans.property.SimpleDoubleProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.PasswordField
import javafx.scene.control.TextField
import javafx.util.converter.FloatStringConverter
import javafx.util.converter.IntegerStringConverter

import tornadofx.ViewModel
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.get

import unnamed.KTSmartFactory

class KTSmartFactoryView : BaseFragment() {
	override val root: Parent by fxml2("/fxml/setup/SetupKTSmartFactoryView.fxml")
	private val io: IoController by inject()
	internal val popupView: PopupView by inject()
	internal val model: SetupKTSmartFactoryData by inject()

	private val cancel: Button by fxid()
	private val confirm: Button by fxid()

	// Communication Settings
	private val used: CheckBox by fxid()
	private val ip1: TextField by fxid()
	private val ip2: TextField by fxid()
	private val ip3: TextField by fxid()
	private val ip4: TextField by fxid()
	private val port: TextField by fxid()
	private val deviceId: TextField by fxid()
	private val devicePassword: PasswordField by fxid()
	private val gatewayId: TextField by fxid()
	private val sendPeriod: TextField by fxid()

	// Values for TextField
	private val portMinValue = SimpleDoubleProperty(1.0) as Property<Double>
	private val portMaxValue = SimpleDoubleProperty(65535.0) as Property<Double>

	init {
		// The model is filled before any binding, so each bidirectional binding below starts from
		// the stored value instead of the empty FXML text.
		dataInit()

		// Limit Range
		ip1.applyIpAddressField()
		ip2.applyIpAddressField()
		ip3.applyIpAddressField()
		ip4.applyIpAddressField()

		// Every field below is enabled only while model.used is true.
		this.used.bind(model.used)

		this.ip1.enableWhen(model.used)
		// Any earlier binding on the text is cleared before the model link is set up; the same
		// three steps repeat for each field.
		this.ip1.textProperty().unbind()
		ViewModel.register(ip1.textProperty(), model.ip1)
		this.ip1.textProperty().bindBidirectional(model.ip1)

		this.ip2.enableWhen(model.used)
		this.ip2.textProperty().unbind()
		ViewModel.register(ip2.textProperty(), model.ip2)
		this.ip2.textProperty().bindBidirectional(model.ip2)

		this.ip3.enableWhen(model.used)
		this.ip3.textProperty().unbind()
		ViewModel.register(ip3.textProperty(), model.ip3)
		this.ip3.textProperty().bindBidirectional(model.ip3)

		this.ip4.enableWhen(model.used)
		this.ip4.textProperty().unbind()
		ViewModel.register(ip4.textProperty(), model.ip4)
		this.ip4.textProperty().bindBidirectional(model.ip4)

		this.port.enableWhen(model.used)
		this.port.textProperty().unbind()
		ViewModel.register(port.textProperty(), model.port)
		// IntegerStringConverter turns empty text into null, not 0, which is why validation checks
		// port for null as well as for 0.
		this.port.textProperty().bindBidirectional(model.port, IntegerStringConverter())
		this.port.applyPositiveIntegerOnlyField(5, this.portMinValue, this.portMaxValue)
		KeyboardInstance.numericKeyboard(this.port)

		this.deviceId.enableWhen(model.used)
		this.deviceId.textProperty().unbind()
		ViewModel.register(deviceId.textProperty(), model.deviceId)
		this.deviceId.textProperty().bindBidirectional(model.deviceId)

		this.devicePassword.enableWhen(model.used)
		this.devicePassword.textProperty().unbind()
		ViewModel.register(devicePassword.textProperty(), model.devicePassword)
		this.devicePassword.textProperty().bindBidirectional(model.devicePassword)

		this.gatewayId.enableWhen(model.used)
		this.gatewayId.textProperty().unbind()
		ViewModel.register(gatewayId.textProperty(), model.gatewayId)
		this.gatewayId.textProperty().bindBidirectional(model.gatewayId)

		this.sendPeriod.enableWhen(model.used)
		this.sendPeriod.textProperty().unbind()
		ViewModel.register(sendPeriod.textProperty(), model.sendPeriod)
		// As with the port, cleared text becomes a null Float here, which validation rejects.
		this.sendPeriod.textProperty().bindBidirectional(model.sendPeriod, FloatStringConverter())
		this.sendPeriod.applyThreeDecimalPlaceField()
		KeyboardInstance.numericKeyboard(this.sendPeriod)

		// Both buttons stay disabled until a bound value differs from the model's committed state.
		this.cancel.enableWhen(model.dirty)
		this.cancel.touchArm()
		this.cancel.actionFx {
			model.rollback()
		}

		this.confirm.enableWhen(model.dirty)
		this.confirm.touchArm()
		this.confirm.actionFx {
			// A failed validation leaves the model uncommitted, so nothing is saved or sent.
			if (validation()) {
				dataConfirm()
			}
		}
	}

	override fun onDock() {
		super.onDock()

		dataInit()
	}

	private fun dataInit() {
		// Only the first row of the result is used.
		val ktSmartFactoryData = KTSmartFactory.selectKTSmartFactory()
		var splitIP = listOf("0", "0", "0", "0")

		// An empty stored address shows as four "0" fields; otherwise the address is split on dots
		// into one string per field.
		if (ktSmartFactoryData[0].ipAddr != "") {
			splitIP = ktSmartFactoryData[0].ipAddr.split(".")
		}

		// The same values are both wrapped as the model's item and written to each model property
		// below.
		val data = KTSmartFactoryData(ktSmartFactoryData[0].used, splitIP[0], splitIP[1], splitIP[2], splitIP[3], ktSmartFactoryData[0].port, ktSmartFactoryData[0].deviceId, ktSmartFactoryData[0].devicePassword, ktSmartFactoryData[0].gatewayId, ktSmartFactoryData[0].sendPeriod.toFloat())

		model.used.value = ktSmartFactoryData[0].used
		model.ip1.value = splitIP[0]
		model.ip2.value = splitIP[1]
		model.ip3.value = splitIP[2]
		model.ip4.value = splitIP[3]
		model.port.value = ktSmartFactoryData[0].port
		model.deviceId.value = ktSmartFactoryData[0].deviceId
		model.devicePassword.value = ktSmartFactoryData[0].devicePassword
		model.gatewayId.value = ktSmartFactoryData[0].gatewayId
		model.sendPeriod.value = ktSmartFactoryData[0].sendPeriod.toFloat()

		model.item = data
	}

	/**
	 * The record is saved before it is sent to the engine, and the popup shows only after the send
	 * call returns.
	 */
	internal suspend fun dataConfirm() {
		dataUpdate()

		// The used flag is sent as 1 or 0, and the four octet fields are joined back with dots.
		io.engine.client.setKTSmartFactoryInfo(if (model.used.value) 1 else 0, model.ip1.value + "." + model.ip2.value + "." + model.ip3.value + "." + model.ip4.value, model.port.value, model.deviceId.value, model.devicePassword.value, model.gatewayId.value, model.sendPeriod.value)

		popupView.infoMessage(template.get("MSG_COM_RESULT_005"))

		val ktSmartFactoryData =
		KTSmartFactoryData(model.used.value, model.ip1.value, model.ip2.value, model.ip3.value, model.ip4.value, model.port.value, model.deviceId.value, model.devicePassword.value, model.gatewayId.value, model.sendPeriod.value)

		// Committing after replacing the item makes the saved values the state that cancel rolls
		// back to.
		model.item = ktSmartFactoryData
		model.commit()
	}

	private fun dataUpdate() {
		val ipAddr = model.ip1.value + "." + model.ip2.value + "." + model.ip3.value + "." + model.ip4.value

		KTSmartFactory.updateKTSmartFactory(model.used.value, ipAddr, model.port.value, model.deviceId.value, model.devicePassword.value, model.gatewayId.value, model.sendPeriod.value)
	}

	internal fun validation(): Boolean {

		// Any blank text field, a null or zero port, or an empty send period gives the same
		// general warning; the popup is posted through fx.
		if ((model.ip1.value.isNullOrBlank()) || (model.ip2.value.isNullOrBlank()) || (model.ip3.value.isNullOrBlank()) || (model.ip4.value.isNullOrBlank()) || (model.port.value == null) || (model.port.value == 0) || (model.deviceId.value.isNullOrBlank()) || (model.devicePassword.value.isNullOrBlank() || (model.gatewayId.value.isNullOrBlank()) || (model.sendPeriod.value == null))) {
			fx {
				popupView.warningMessage(template.get("MSG_WORKCELL_VAL_097"))
			}
			return false
		}

		// The send period must be at least 0.1, so 0.05 is rejected with a message naming the
		// field and the minimum.
		if (model.sendPeriod.value.toDouble() < 0.1) {
			fx {
				popupView.warningMessage(template.get("MSG_COM_VAL_035", messages["W_TP_00546_01"], "0.1"))
			}
			return false
		}

		// The commit happens here on success, so dataConfirm works from committed values.
		model.commit()

		return true
	}
}
