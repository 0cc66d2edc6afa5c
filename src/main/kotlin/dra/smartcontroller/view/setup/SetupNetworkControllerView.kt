/*
 * A TornadoFX fragment for network settings that loads its layout from FXML, binds named controls,
 * and gets a popup view, IoController and loading view from its own scope through the injector
 * delegates. Cancel and confirm are disabled at construction. On each dock it runs the package's
 * address-loading extension inside fx. checkValid and validate screen address strings; validate
 * checks five fields in a fixed order and reports only the first bad one through a popup warning.
 */
package dra.smartcontroller.view.setup

import dra.common.Regexp
import dra.common.template
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.engine.IoController
import dra.fx.fx
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.RadioButton
import javafx.scene.control.ToggleGroup
import javafx.scene.layout.AnchorPane
import tornadofx.Fragment
import tornadofx.get
import dra.smartcontroller.view.setup.onDock as loadAddresses

class SetupNetworkControllerView : Fragment() {
    /**
     * Passing this fragment's scope means every read returns what find gives for that scope,
     * because the delegate keeps no cached value.
     */
    internal val popupView: PopupView by PopupViewInjector(scope, null)
    internal val ioController: IoController by IoControllerInjector(scope, null)
    internal val loading: LoadingView by LoadingViewInjector(scope, null)

    override val root: Parent by fxml2("/fxml/setup/SetupNetworkControllView.fxml")
    private val cancel: Button by fxid()
    private val confirm: Button by fxid()

    internal val fxSetBtn: Button by fxid()
    internal val netGroup = ToggleGroup()
    internal val fxRootView: AnchorPane by fxid()
    internal val netStatic: RadioButton by fxid()
    internal val netDhcp: RadioButton by fxid()

    internal val row1: Parent by fxid()
    internal val row2: Parent by fxid()
    internal val row3: Parent by fxid()

    internal val networkDisabled = SimpleBooleanProperty(false)

    /**
     * Runs at construction, so both buttons begin disabled.
     */
    init {
        cancel.isDisable = true
        confirm.isDisable = true
    }

    internal fun checkValid(ipAddress: String?): Boolean {
        return !ipAddress.isNullOrBlank() && ipAddress != "0.0.0.0"
    }

    override fun onDock() {
        super.onDock()
        fx {
            // The aliased import keeps the package-level onDock extension apart from this
            // override, which would otherwise win the call.
            loadAddresses()
        }
    }

    /* Checks each non-empty address against the IPv4 pattern; warns and returns false on the first invalid one */
    internal suspend fun validate(
        ipAddress: String,
        subnetAddress: String,
        gatewayAddress: String,
        primaryDnsAddress: String,
        secondaryDnsAddress: String
    ): Boolean {
        // Empty fields skip the pattern check, so an unset address passes.
        if (ipAddress.isNotEmpty()) {
            if (!Regexp.IP_V4.matches(ipAddress)) {
                popupView.warningMessage(template["MSG_SETUP_VAL_035", messages["W_TP_00349_01"]])
                return false
            }
        }
        if (subnetAddress.isNotEmpty()) {
            if (!Regexp.IP_V4.matches(subnetAddress)) {
                popupView.warningMessage(template["MSG_SETUP_VAL_035", messages["W_TP_00806_01"]])
                return false
            }
        }
        if (gatewayAddress.isNotEmpty()) {
            if (!Regexp.IP_V4.matches(gatewayAddress)) {
                popupView.warningMessage(template["MSG_SETUP_VAL_035", messages["W_TP_00187_01"]])
                return false
            }
        }
        if (primaryDnsAddress.isNotEmpty()) {
            if (!Regexp.IP_V4.matches(primaryDnsAddress)) {
                popupView.warningMessage(template["MSG_SETUP_VAL_035", messages["W_TP_00603_01"]])
                return false
            }
        }
        if (secondaryDnsAddress.isNotEmpty()) {
            if (!Regexp.IP_V4.matches(secondaryDnsAddress)) {
                popupView.warningMessage(template["MSG_SETUP_VAL_035", messages["W_TP_00046_01"]])
                return false
            }
        }
        return true
    }
}
