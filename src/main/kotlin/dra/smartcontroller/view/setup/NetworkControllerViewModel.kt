/*
 * Holds an editable network setting as a selected mode plus five address sub-models, and tracks
 * whether it differs from the stored mode and addresses. Changing the mode property clears or
 * reloads the sub-models, then commits each one. Bindings derived from the mode and the
 * sub-models' dirty flags decide whether the address fields, cancel and confirm are enabled.
 * rollback() restores the stored mode and sub-models, while commit() makes the current mode the
 * new reference.
 */
package dra.smartcontroller.view.setup

import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import tornadofx.booleanBinding
import tornadofx.onChange

class NetworkControllerViewModel(
        var netGroupType: NetGroup,
        var ipAddress: String,
        var subnetAddress: String,
        var gatewayAddress: String,
        var primaryDnsAddress: String,
        var secondaryDnsAddress: String
) {

    val ipModel = IpAddressViewModel(ipAddress.ip())
    val subnetModel = IpAddressViewModel(subnetAddress.ip())
    val gatewayModel = IpAddressViewModel(gatewayAddress.ip())
    val primaryDnsModel = IpAddressViewModel(primaryDnsAddress.ip())
    val secondaryDnsModel = IpAddressViewModel(secondaryDnsAddress.ip())

    /**
     * On each change, DISABLE empties all five sub-models, while STATIC and DHCP reload them from
     * the constructor strings; every sub-model is then committed, including when the new value is
     * null.
     */
    val group = SimpleObjectProperty<NetGroup>(netGroupType).apply {
        onChange {
            it?.let {
                when (it) {
                    NetGroup.DISABLE -> {
                        ipModel.clear()
                        subnetModel.clear()
                        gatewayModel.clear()
                        primaryDnsModel.clear()
                        secondaryDnsModel.clear()
                    }

                    NetGroup.STATIC -> {
                        setValueToModel()
                    }

                    NetGroup.DHCP -> {
                        setValueToModel()
                    }
                }
            }
            ipModel.model.commit()
            subnetModel.model.commit()
            gatewayModel.model.commit()
            primaryDnsModel.model.commit()
            secondaryDnsModel.model.commit()
        }
    }

    /**
     * Only STATIC allows editing the addresses; a null mode falls back to true.
     */
    val enableIpField = group.booleanBinding { group ->
        group?.let {
            when (it) {
                NetGroup.DISABLE -> false
                NetGroup.STATIC -> true
                NetGroup.DHCP -> false
            }
        } ?: true
    }

    /**
     * forceDirty() toggles this only to make the two bindings below re-evaluate; their bodies
     * never read its value.
     */
    private val forceDirty = SimpleBooleanProperty(false)
    val enableCancel = forceDirty.booleanBinding(
            group,
            ipModel.model.dirty, subnetModel.model.dirty, gatewayModel.model.dirty, primaryDnsModel.model.dirty, secondaryDnsModel.model.dirty) {
        (group.value != netGroupType) or ipModel.model.isDirty or subnetModel.model.isDirty or gatewayModel.model.isDirty or primaryDnsModel.model.isDirty or secondaryDnsModel.model.isDirty
    }

    val enableConfirm = forceDirty.booleanBinding(
            group,
            ipModel.model.dirty, subnetModel.model.dirty, gatewayModel.model.dirty, primaryDnsModel.model.dirty, secondaryDnsModel.model.dirty) {
        // DISABLE never confirms, and STATIC uses the same test as cancel. DHCP confirms only when
        // the mode changed, so with DHCP stored, edited addresses still give false. A null mode
        // gives false.
        group.value?.let {
            when (it) {
                NetGroup.DISABLE -> false
                NetGroup.STATIC -> {
                    (group.value != netGroupType) or ipModel.model.isDirty or subnetModel.model.isDirty or gatewayModel.model.isDirty or primaryDnsModel.model.isDirty or secondaryDnsModel.model.isDirty
                }
                NetGroup.DHCP -> {
                    group.value != netGroupType
                }
            }
        } ?: false
    }

    /**
     * The source strings are never changed by commit(), so a later switch to STATIC or DHCP
     * restores the constructor addresses.
     */
    fun setValueToModel() {
        ipModel.setIp(ipAddress)
        subnetModel.setIp(subnetAddress)
        gatewayModel.setIp(gatewayAddress)
        primaryDnsModel.setIp(primaryDnsAddress)
        secondaryDnsModel.setIp(secondaryDnsAddress)
    }

    fun forceDirty(){
        forceDirty.value = !forceDirty.value
    }

    fun rollback(){
        // If this changes the mode, the change listener reloads or clears the sub-models and
        // commits them before their own rollback runs.
        group.value = netGroupType
        ipModel.model.rollback()
        subnetModel.model.rollback()
        gatewayModel.model.rollback()
        primaryDnsModel.model.rollback()
        secondaryDnsModel.model.rollback()
    }

    fun commit(){
        // Only the mode becomes the new reference; the address strings keep their constructor
        // values.
        netGroupType = group.value
        ipModel.model.commit()
        subnetModel.model.commit()
        gatewayModel.model.commit()
        primaryDnsModel.model.commit()
        secondaryDnsModel.model.commit()
    }
}
