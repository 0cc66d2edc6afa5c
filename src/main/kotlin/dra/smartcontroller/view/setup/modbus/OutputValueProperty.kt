/*
 * Property reference to ModbusSignalModel's outputValue, giving its name, getter descriptor,
 * owning class and value.
 */
package dra.smartcontroller.view.setup.modbus

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object OutputValueProperty : PropertyReference1() {
    override val name: String get() = "outputValue"
    override fun getSignature(): String = "getOutputValue()I"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(ModbusSignalModel::class.java)
    override fun get(receiver: Any?): Any? {
        // The int is returned boxed; the receiver must be a ModbusSignalModel.
        return (receiver as ModbusSignalModel).outputValue
    }
}
