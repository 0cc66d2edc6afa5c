/*
 * Gives true only when the parameter is Modbus and the signal type is WRITE_COIL or
 * WRITE_REGISTER, so Modbus multiple writes give false; boundProperty is never read.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.dsl.workcell.ModbusSignalType

import javafx.beans.property.SimpleBooleanProperty

import kotlin.jvm.functions.Function1

internal class ModbusWriteBinding(private val view: WciAppbuilderCommonPortEditView) :
    Function1<SimpleBooleanProperty, Boolean> {
    override fun invoke(boundProperty: SimpleBooleanProperty): Boolean {
        return view.parameter.isModbus.value && (view.signalType.value == ModbusSignalType.WRITE_COIL || view.signalType.value == ModbusSignalType.WRITE_REGISTER)
    }
}
