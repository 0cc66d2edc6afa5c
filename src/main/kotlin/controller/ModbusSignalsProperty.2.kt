/*
 * Holds a callable reference to the row view's modbusSignals member.
 */
package controller

object ModbusSignalsProperty {

    val reference = weissRoboticsGripKitCrEditRowView::modbusSignals

}
