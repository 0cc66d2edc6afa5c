/*
 * Property reference that reads the OutputSignalModel held in outputSignal of a
 * Robotiq3fingerSimpleEditRowView, exposing name, signature and owner.
 */
package controller

import dra.wci.model.model.OutputSignalModel
import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object OutputSignalProperty : PropertyReference1() {
    /**
     * Casting the receiver throws ClassCastException if it is not a row view.
     */
    override fun get(receiver: Any?): OutputSignalModel? { return (receiver as Robotiq3fingerSimpleEditRowView).outputSignal }

    override val name: String get() { return "outputSignal" }

    override fun getSignature(): String { return "getOutputSignal()Ldra/wci/model/model/OutputSignalModel;" }

    override fun getOwner(): KDeclarationContainer { return Robotiq3fingerSimpleEditRowView::class }
}
