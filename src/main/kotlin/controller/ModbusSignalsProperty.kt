/*
 * Property reference that reads modbusSignals from a Robotiq3fingerSimpleEditRowView, with name,
 * JVM getter signature and owner supplied for reflection.
 */
package controller

import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object ModbusSignalsProperty : PropertyReference1() {
    /**
     * The list is star-projected, so element types are not checked here.
     */
    override fun get(receiver: Any?): List<*>? { return (receiver as Robotiq3fingerSimpleEditRowView).modbusSignals }

    override val name: String get() { return "modbusSignals" }

    override fun getSignature(): String { return "getModbusSignals()Ljava/util/List;" }

    override fun getOwner(): KDeclarationContainer { return Robotiq3fingerSimpleEditRowView::class }
}
