/*
 * Reformats numeric text to two decimals; empty text stays empty and unparsable text becomes 0.00.
 */
package dra.smartcontroller.view.workcellmanager.extension

fun String.toDoubleString(): String {
    if (this.isEmpty()) return ""
    return "%.2f".format(this.toDoubleOrNull() ?: 0.0)
}
