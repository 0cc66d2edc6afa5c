/*
 * Holds a signal's mutable name and type, derives a port number from the name's digits, and
 * produces an independent copy.
 */
package dra.node

data class Signal(var name: String, var type: SignalType) {

    fun portNumber(): String {
        // Every non-digit is stripped and the digits are joined, so "a1b2" gives "12", and a name
        // without digits gives an empty string.
        val regex = "[^0-9]".toRegex()
        return name.replace(regex, "")
    }

    fun clone() = Signal(name, type)
}
