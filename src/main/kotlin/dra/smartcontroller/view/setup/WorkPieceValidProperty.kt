/*
 * Property reference for CobosolFragmentModel.workPieceValid that reports its name, getter
 * signature and owning class, letting reflection-based code fetch the value.
 */
package dra.smartcontroller.view.setup

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private object WorkPieceValidProperty : PropertyReference1() {
    override fun getName() = "workPieceValid"
    override fun getSignature() = "getWorkPieceValid()Ldra/smartcontroller/view/setup/cobosol/WCIValidType;"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(CobosolFragmentModel::class.java)

    /**
     * Works only on a CobosolFragmentModel receiver, since other types fail the cast.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as CobosolFragmentModel).workPieceValid
    }
}
