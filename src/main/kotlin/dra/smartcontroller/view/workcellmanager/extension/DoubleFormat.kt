/*
 * Formats a Double with two decimal places, so 3.14159 becomes 3.14.
 */
package dra.smartcontroller.view.workcellmanager.extension

fun Double.toDoubleString() : String {
    return "%.2f".format(this)
}
