/*
 * Shows a label and four text fields for the parts of an IP address, laid out from an FXML
 * resource, with each field tied to the matching property of the passed view model's model.
 */
package dra.smartcontroller.view.setup

import dra.common.textfield.applyIpAddressField
import dra.common.view.fxml2
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.TextField
import tornadofx.Fragment
import tornadofx.bind

class IpAddressFragment: Fragment() {
    /**
     * Both params must be supplied when the fragment is created, because init reads them at once.
     */
    val viewModel: IpAddressViewModel by param()
    val labelText: String by param()

    override val root: Parent by fxml2("/fxml/setup/fragment/IpAddressFragment.fxml")

    private val label: Label by fxid()
    private val ip1: TextField by fxid()
    private val ip2: TextField by fxid()
    private val ip3: TextField by fxid()
    private val ip4: TextField by fxid()

    /**
     * Runs once at construction; the fxid lookups depend on the FXML defining matching ids.
     */
    init {
        label.text = labelText

        with(ip1) {
            bind(viewModel.model.ip1)
            applyIpAddressField()
        }
        with(ip2) {
            bind(viewModel.model.ip2)
            applyIpAddressField()
        }
        with(ip3) {
            bind(viewModel.model.ip3)
            applyIpAddressField()
        }
        with(ip4) {
            bind(viewModel.model.ip4)
            applyIpAddressField()
        }
    }
}
