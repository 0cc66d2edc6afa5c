/*
 * Lets a user edit a module's IP address, subnet mask and gateway as four separate text parts
 * each, kept in step with the dotted strings bound to the model's item. At construction, each
 * dotted value is split into its parts. Listeners are then attached, so any later change to a part
 * rebuilds the whole dotted string, which flows back through the bound property.
 */
package dra.smartcontroller.view.setup

import javafx.beans.property.Property
import javafx.beans.property.SimpleStringProperty
import tornadofx.ItemViewModel
import tornadofx.onChange

class SetupNetworkSmartVisionModuleModel : ItemViewModel<NetworkSmartVisionModule>() {
    /**
     * Bound to the item's matching field through the view model.
     */
    val ip: Property<String> = bind(NetworkSmartVisionModule::ip)
    val subnetmask: Property<String> = bind(NetworkSmartVisionModule::subnetmask)
    val gateway: Property<String> = bind(NetworkSmartVisionModule::gateway)
    val ip1 = SimpleStringProperty("")
    val ip2 = SimpleStringProperty("")
    val ip3 = SimpleStringProperty("")
    val ip4 = SimpleStringProperty("")
    val subnetmask1 = SimpleStringProperty("")
    val subnetmask2 = SimpleStringProperty("")
    val subnetmask3 = SimpleStringProperty("")
    val subnetmask4 = SimpleStringProperty("")
    val gateway1 = SimpleStringProperty("")
    val gateway2 = SimpleStringProperty("")
    val gateway3 = SimpleStringProperty("")
    val gateway4 = SimpleStringProperty("")

    init{
        // Runs before the listeners exist, so filling the parts here does not rebuild the address
        // from half-set parts.
        setList()
        // Any edited part rebuilds the full dotted address
        listOf(ip1, ip2, ip3, ip4).map{it.onChange { setIp() }}
        listOf(subnetmask1, subnetmask2, subnetmask3, subnetmask4).map{it.onChange { setSubnetmask() }}
        listOf(gateway1, gateway2, gateway3, gateway4).map{it.onChange { setGateway() }}

    }

    // Splits each dotted address into its four part properties
    fun setList() {
        // A non-empty value needs at least four dot-separated parts; any parts beyond the fourth
        // are ignored.
        if(!ip.value.isNullOrEmpty()){
            val str: List<String> = ip.value.split(".")
            ip1.value = str[0]
            ip2.value = str[1]
            ip3.value = str[2]
            ip4.value = str[3]
        }
        if(!subnetmask.value.isNullOrEmpty()){
            val str = subnetmask.value.split(".")
            subnetmask1.value = str[0]
            subnetmask2.value = str[1]
            subnetmask3.value = str[2]
            subnetmask4.value = str[3]
        }
        if(!gateway.value.isNullOrEmpty()){
            val str = gateway.value.split(".")
            gateway1.value = str[0]
            gateway2.value = str[1]
            gateway3.value = str[2]
            gateway4.value = str[3]
        }
    }

    private fun setIp(){
        // Empty parts are kept as they are: parts 10, 0, empty and 5 give "10.0..5".
        ip.value = "${ip1.value}.${ip2.value}.${ip3.value}.${ip4.value}"
    }

    private fun setSubnetmask(){
        subnetmask.value = "${subnetmask1.value}.${subnetmask2.value}.${subnetmask3.value}.${subnetmask4.value}"
    }

    private fun setGateway(){
        gateway.value = "${gateway1.value}.${gateway2.value}.${gateway3.value}.${gateway4.value}"
    }
}
