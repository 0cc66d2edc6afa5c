/*
 * Formats a signal value can be shown in, each with a label; both signal models default to Signed.
 */
package dra.smartcontroller.view.status.monitoring.models

enum class ValueType(val message: String) {
    Signed("Signed Int"),
    Unsigned("Unsigned Int"),
    Binary("Binary"),
    Hexadecimal("Hexadecimal"),
    Float("Float")
}
