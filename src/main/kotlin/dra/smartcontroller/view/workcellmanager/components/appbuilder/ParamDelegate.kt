package dra.smartcontroller.view.workcellmanager.components.appbuilder

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component

/**
 * Reads a Param from the component's params by property name
 *
 * @param defaultValue value returned when no Param has been set
 */
internal class ParamDelegate(private val defaultValue: Any?) :
    ReadOnlyProperty<Component, FocasSignalEditView.Param> {
    override fun getValue(
        thisRef: Component,
        property: KProperty<*>
    ): FocasSignalEditView.Param {
        // The key is the Kotlin property name, so renaming the property changes which param is
        // read.
        val obj: Any? = thisRef.params[property.name]
        return when {
            obj is FocasSignalEditView.Param -> {
                obj
            }
            // A non-null default is cast unchecked, so a default of another type throws
            // ClassCastException on read.
            defaultValue != null -> {
                defaultValue as FocasSignalEditView.Param
            }
            property.returnType.isMarkedNullable -> {
                defaultValue as FocasSignalEditView.Param
            }
            else -> {
                error("param for name [${property.name}] has not been set")
            }
        }
    }
}
