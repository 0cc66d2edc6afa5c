/*
 * Represents the outputSignal property of onRobotRGEditViewRow as a property reference whose
 * getter signature returns an OutputSignalModel.
 */
package controller

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private object OutputSignalProperty : PropertyReference1() {
    override val name: String
        get() = "outputSignal"

    override fun getSignature(): String {
        return "getOutputSignal()Ldra/wci/model/model/OutputSignalModel;"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(onRobotRGEditViewRow::class.java)
    }

    /**
     * Reads the current value from the given row; a receiver of any other type makes the cast
     * throw.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as onRobotRGEditViewRow).outputSignal
    }
}
