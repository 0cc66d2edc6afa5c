/*
 * Lets reflection read modbusSignalsRobotiq from a RobotiqEditRowView, with name, owner and the
 * JVM getter signature identifying that property.
 */
package controller

import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KDeclarationContainer

/* Ссылка на свойство modbusSignalsRobotiq класса RobotiqEditRowView */
internal object ModbusSignalsRobotiqProperty : PropertyReference1() {
    /**
     * Other receiver types throw ClassCastException, and the getter is declared to return a
     * java.util.List.
     */
    override fun get(receiver: Any?): Any? = (receiver as RobotiqEditRowView).modbusSignalsRobotiq
    override val name: String
        get() = "modbusSignalsRobotiq"
    override fun getOwner(): KDeclarationContainer = RobotiqEditRowView::class
    override fun getSignature(): String = "getModbusSignalsRobotiq()Ljava/util/List;"
}
