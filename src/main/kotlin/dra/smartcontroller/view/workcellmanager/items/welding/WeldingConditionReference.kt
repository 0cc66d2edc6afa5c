/*
 * Singleton property reference to DigitalConditionSettingModel.weldingCondition with its List
 * getter signature; get casts the receiver, so any other receiver fails.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import kotlin.jvm.internal.PropertyReference1Impl

internal object WeldingConditionReference : PropertyReference1Impl(
    DigitalConditionSettingModel::class,
    "weldingCondition",
    "getWeldingCondition()Ljava/util/List;"
) {
    override fun get(receiver: Any?): Any? = (receiver as DigitalConditionSettingModel).weldingCondition
}
