/*
 * Property reference to ModbusSignalModel's signalAlias, giving its name, getter descriptor,
 * owning class and value.
 */
package dra.smartcontroller.view.setup.modbus

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object SignalAliasProperty : PropertyReference1() {
    override val name: String get() = "signalAlias"
    /**
     * The getter takes no arguments and returns java.lang.String.
     */
    override fun getSignature(): String = "getSignalAlias()Ljava/lang/String;"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(ModbusSignalModel::class.java)
    override fun get(receiver: Any?): Any? {
        // Reads the alias after casting; a receiver of any other type throws.
        return (receiver as ModbusSignalModel).signalAlias
    }
}
