/*
 * Describes ManageToolRowFragment's tryDelete property, which holds a one-argument function, as a
 * property reference with its name, getter signature, owner and reader.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private object ManageToolRowFragmentTryDeleteProperty : PropertyReference1() {
    public override fun getName(): String = "tryDelete"

    public override fun getSignature(): String = "getTryDelete()Lkotlin/jvm/functions/Function1;"

    public override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(ManageToolRowFragment::class.java)

    /**
     * Returns the function without invoking it; the cast throws for any receiver that is not a
     * ManageToolRowFragment.
     */
    public override fun get(receiver: Any?): Any? = (receiver as ManageToolRowFragment).tryDelete
}
