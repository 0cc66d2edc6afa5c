/*
 * Singleton property reference to DigitalConditionSettingModel.conditionName, identified by its
 * JVM getter signature; get casts the receiver, so other types fail.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import kotlin.jvm.internal.PropertyReference1Impl

internal object ConditionNameReference : PropertyReference1Impl(
    DigitalConditionSettingModel::class,
    "conditionName",
    "getConditionName()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? = (receiver as DigitalConditionSettingModel).conditionName
}
