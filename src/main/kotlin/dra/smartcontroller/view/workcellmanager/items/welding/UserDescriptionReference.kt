/*
 * Singleton property reference to DigitalConditionSettingModel.userDescription with its String
 * getter signature; get casts the receiver, so any other receiver fails.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import kotlin.jvm.internal.PropertyReference1Impl

internal object UserDescriptionReference : PropertyReference1Impl(
    DigitalConditionSettingModel::class,
    "userDescription",
    "getUserDescription()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? = (receiver as DigitalConditionSettingModel).userDescription
}
