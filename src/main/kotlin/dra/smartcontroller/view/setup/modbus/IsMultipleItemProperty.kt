/*
 * Property reference to ModbusSignalModel's boolean isMultipleItem, resolving its owner through
 * Reflection on the model class.
 */
package dra.smartcontroller.view.setup.modbus

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object IsMultipleItemProperty : PropertyReference1() {
    override val name: String get() = "isMultipleItem"
    /**
     * The getter keeps the "is" name unchanged, and the trailing Z marks a boolean return.
     */
    override fun getSignature(): String = "isMultipleItem()Z"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(ModbusSignalModel::class.java)
    override fun get(receiver: Any?): Any? {
        // The boolean comes back boxed as Any.
        return (receiver as ModbusSignalModel).isMultipleItem
    }
}
