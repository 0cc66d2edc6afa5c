/*
 * Property reference to ModbusSignalModel's signalAddress, letting callers read the field through
 * a KProperty1.
 */
package dra.smartcontroller.view.setup.modbus

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object SignalAddressProperty : PropertyReference1() {
    override val name: String get() = "signalAddress"
    override fun getSignature(): String = "getSignalAddress()I"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(ModbusSignalModel::class.java)
    override fun get(receiver: Any?): Any? {
        // Casts the receiver first; null or another type throws before the read.
        return (receiver as ModbusSignalModel).signalAddress
    }
}
