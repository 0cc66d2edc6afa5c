/*
 * Splits a dotted string into four IpAddress parts; an empty string gives a default IpAddress.
 */
package dra.smartcontroller.view.setup

fun String.ip(): IpAddress {
    return if (isEmpty()) IpAddress()
    else split(".").let {
        IpAddress(
                it[0],
                it[1],
                it[2],
                it[3]
        )
    }
}
