/*
 * Lets reflection read outputSignal from a RobotiqEditRowView, with name, owner and the JVM getter
 * signature identifying that property.
 */
package controller

import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KDeclarationContainer

/* Ссылка на свойство outputSignal класса RobotiqEditRowView */
internal object OutputSignalProperty : PropertyReference1() {
    /**
     * Other receiver types throw ClassCastException, and the getter returns an OutputSignalModel.
     */
    override fun get(receiver: Any?): Any? = (receiver as RobotiqEditRowView).outputSignal
    override val name: String
        get() = "outputSignal"
    override fun getOwner(): KDeclarationContainer = RobotiqEditRowView::class
    override fun getSignature(): String = "getOutputSignal()Ldra/wci/model/model/OutputSignalModel;"
}
