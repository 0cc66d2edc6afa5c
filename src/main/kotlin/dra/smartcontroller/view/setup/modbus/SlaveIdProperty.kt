/*
 * Property reference to ModbusSignalModel's slaveId, giving its name, getter descriptor, owning
 * class and value.
 */
package dra.smartcontroller.view.setup.modbus

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object SlaveIdProperty : PropertyReference1() {
    override val name: String get() = "slaveId"
    /**
     * The trailing J means the getter returns a primitive long.
     */
    override fun getSignature(): String = "getSlaveId()J"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(ModbusSignalModel::class.java)
    override fun get(receiver: Any?): Any? {
        // The long is returned boxed; a non-model receiver makes the cast throw.
        return (receiver as ModbusSignalModel).slaveId
    }
}
