/*
 * Describes DistanceToolView's reloadList property, which holds a zero-argument function, as a
 * one-receiver property reference with its name, getter signature, owner and reader.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.smartcontroller.view.workcellmanager.vision.tools.DistanceToolView

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private object DistanceToolReloadListProperty : PropertyReference1() {
    public override fun getName(): String = "reloadList"

    public override fun getSignature(): String = "getReloadList()Lkotlin/jvm/functions/Function0;"

    public override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(DistanceToolView::class.java)

    /**
     * Returns the function object without invoking it; any other receiver fails the cast.
     */
    public override fun get(receiver: Any?): Any? = (receiver as DistanceToolView).reloadList
}
