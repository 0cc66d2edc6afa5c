package dra.dsl.workcell

import org.funktionale.either.Disjunction

/**
 * An IPv4 address kept as its four fields of text, as the four entry boxes show them. The
 * default 0.0.0.0 is the views' mark of an address not set yet.
 */
data class IpAddress(
    val ip1: String = "0",
    val ip2: String = "0",
    val ip3: String = "0",
    val ip4: String = "0"
) {
    fun ip(): String = "$ip1.$ip2.$ip3.$ip4"

    companion object {
        /**
         * Right when the text is four dot-separated decimal fields of 0 to 255, e.g.
         * "192.168.137.100"; Left with a message otherwise (a blank field included).
         */
        fun fromString(text: String): Disjunction<String, IpAddress> {
            val fields = text.split(".")
            val valid = fields.size == 4 && fields.all { field ->
                field.isNotEmpty() && field.length <= 3 && field.all { it in '0'..'9' } && field.toInt() <= 255
            }
            return if (valid) Disjunction.right(IpAddress(fields[0], fields[1], fields[2], fields[3]))
            else Disjunction.left("Invalid IP Address: $text")
        }
    }
}
