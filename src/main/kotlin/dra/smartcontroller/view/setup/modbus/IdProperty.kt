/*
 * Property reference to ModbusSignalModel's id, exposing its name, getter descriptor, owning class
 * and value.
 */
package dra.smartcontroller.view.setup.modbus

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object IdProperty : PropertyReference1() {
    override val name: String get() = "id"
    /**
     * Descriptor for a no-argument getter returning java.util.UUID.
     */
    override fun getSignature(): String = "getId()Ljava/util/UUID;"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(ModbusSignalModel::class.java)
    override fun get(receiver: Any?): Any? {
        // The receiver must be a ModbusSignalModel, otherwise the cast throws.
        return (receiver as ModbusSignalModel).id
    }
}
