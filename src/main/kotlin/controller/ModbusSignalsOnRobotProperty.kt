/*
 * Represents the modbusSignalsOnRobot property of onRobotRGEditViewRow as a property reference
 * that reports its name, its JVM getter signature returning a List, its owning class and a reader.
 */
package controller

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private object ModbusSignalsOnRobotProperty : PropertyReference1() {
    override val name: String
        get() = "modbusSignalsOnRobot"

    override fun getSignature(): String {
        return "getModbusSignalsOnRobot()Ljava/util/List;"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(onRobotRGEditViewRow::class.java)
    }

    /**
     * Any receiver that is not an onRobotRGEditViewRow makes this cast throw ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as onRobotRGEditViewRow).modbusSignalsOnRobot
    }
}
