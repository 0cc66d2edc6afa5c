/*
 * Wraps an IpAddress in an IpAddressModel and derives two bindings from its four part properties,
 * so both update whenever any part changes: a flag for whether every part is filled and the
 * trimmed, dot-joined address text. setIp and clear write those part properties.
 */
package dra.smartcontroller.view.setup

import tornadofx.booleanBinding
import tornadofx.stringBinding

class IpAddressViewModel(ipAddress: IpAddress) {
    val model = IpAddressModel(ipAddress)
    /**
     * Only checks that each part is non-blank; "abc" still counts as valid.
     */
    val isVaild = booleanBinding(model.ip1, model.ip2, model.ip3, model.ip4){
        !model.ip1.value.isNullOrBlank() && !model.ip2.value.isNullOrBlank() && !model.ip3.value.isNullOrBlank() && !model.ip4.value.isNullOrBlank()
    }
    // With every field empty the joined text is "...", which is shown as 0.0.0.0
    val address = stringBinding(model.ip1, model.ip2, model.ip3, model.ip4){
        "${model.ip1.value.trim()}.${model.ip2.value.trim()}.${model.ip3.value.trim()}.${model.ip4.value.trim()}".let { if (it == "...") "0.0.0.0" else it }
    }

    fun clear(){
        model.ip1.value = ""
        model.ip2.value = ""
        model.ip3.value = ""
        model.ip4.value = ""
    }
    fun setIp(ip:String){
        // An empty string clears every part instead of splitting.
        if(ip.isEmpty()){
            clear()
        }
        else{
            val ips = ip.split(".")
            model.ip1.value = ips[0]
            model.ip2.value = ips[1]
            model.ip3.value = ips[2]
            model.ip4.value = ips[3]
        }
    }
}
