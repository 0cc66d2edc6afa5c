/*
 * Holds four address parts as text; ip() joins them with dots, unvalidated.
 */
package dra.smartcontroller.view.setup

data class IpAddress(
    var ip1 : String = "",
    var ip2 : String = "",
    var ip3 : String = "",
    var ip4 : String = ""
){
    fun ip(): String{
        return "$ip1.$ip2.$ip3.$ip4"
    }
}
