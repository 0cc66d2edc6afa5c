/*
 * Tells ANALOG signals from DIGITAL ones; declaration order sets each ordinal.
 */
package dra.dsl.workcell

enum class SignalType {
    ANALOG,
    DIGITAL
}
