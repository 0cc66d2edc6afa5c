/*
 * Describes DistanceToolView's ervsTool property as a one-receiver property reference, giving its
 * name, JVM getter signature, owning class and a reader.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.smartcontroller.view.workcellmanager.vision.tools.DistanceToolView

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private object DistanceToolErvsToolProperty : PropertyReference1() {
    public override fun getName(): String = "ervsTool"

    public override fun getSignature(): String = "getErvsTool()Ldra/ervs/model/ErvsTool;"

    public override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(DistanceToolView::class.java)

    /**
     * The cast throws if the receiver is null or not a DistanceToolView.
     */
    public override fun get(receiver: Any?): Any? = (receiver as DistanceToolView).ervsTool
}
