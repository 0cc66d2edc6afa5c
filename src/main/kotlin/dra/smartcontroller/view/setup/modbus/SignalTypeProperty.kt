/*
 * Property reference to ModbusSignalModel's signalType, whose value is a ModbusIoNoType, with its
 * owner resolved from the model class.
 */
package dra.smartcontroller.view.setup.modbus

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object SignalTypeProperty : PropertyReference1() {
    override val name: String get() = "signalType"
    /**
     * The descriptor names ModbusIoNoType in slash form as the getter's return type.
     */
    override fun getSignature(): String = "getSignalType()Ldra/drcf/client/packet/ModbusIoNoType;"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(ModbusSignalModel::class.java)
    override fun get(receiver: Any?): Any? {
        // Gives the model's current ModbusIoNoType after casting the receiver.
        return (receiver as ModbusSignalModel).signalType
    }
}
