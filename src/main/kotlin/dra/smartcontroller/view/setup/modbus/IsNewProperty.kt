/*
 * Property reference to ModbusSignalModel's isNew flag, for code that takes a KProperty1 over the
 * model.
 */
package dra.smartcontroller.view.setup.modbus

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object IsNewProperty : PropertyReference1() {
    override val name: String get() = "isNew"
    /**
     * The getter keeps the "is" name; Z marks a boolean return.
     */
    override fun getSignature(): String = "isNew()Z"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(ModbusSignalModel::class.java)
    override fun get(receiver: Any?): Any? {
        // A non-ModbusSignalModel receiver fails the cast.
        return (receiver as ModbusSignalModel).isNew
    }
}
