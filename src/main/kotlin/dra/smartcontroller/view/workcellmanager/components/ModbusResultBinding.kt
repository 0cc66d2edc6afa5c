/*
 * Gives a boolean that is true only while the parameter is Modbus and the view's result is false;
 * boundProperty is never read.
 */
package dra.smartcontroller.view.workcellmanager.components

import javafx.beans.property.SimpleBooleanProperty

import kotlin.jvm.functions.Function1

internal class ModbusResultBinding(private val view: WciAppbuilderCommonPortEditView) :
    Function1<SimpleBooleanProperty, Boolean> {
    override fun invoke(boundProperty: SimpleBooleanProperty): Boolean {
        return view.parameter.isModbus.value && !view.result.value
    }
}
