/*
 * Property reference for CobosolFragmentModel.workPieceItem that supplies its name, JVM getter
 * signature and owner class, so reflective code can read the value from a model.
 */
package dra.smartcontroller.view.setup

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private object WorkPieceItemProperty : PropertyReference1() {
    override fun getName() = "workPieceItem"
    override fun getSignature() = "getWorkPieceItem()Ldra/dsl/workcell/static/robot/robot/Part;"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(CobosolFragmentModel::class.java)

    /**
     * The receiver must be a CobosolFragmentModel, because any other object fails the cast.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as CobosolFragmentModel).workPieceItem
    }
}
