/*
 * Singleton property reference to DigitalConditionSettingModel.weldingMode with its List getter
 * signature; get casts the receiver, so other receivers fail.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import kotlin.jvm.internal.PropertyReference1Impl

internal object WeldingModeReference : PropertyReference1Impl(
    DigitalConditionSettingModel::class,
    "weldingMode",
    "getWeldingMode()Ljava/util/List;"
) {
    override fun get(receiver: Any?): Any? = (receiver as DigitalConditionSettingModel).weldingMode
}
