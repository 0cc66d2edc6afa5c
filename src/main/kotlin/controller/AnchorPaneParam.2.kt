/*
 * Supplies a Component's delegated AnchorPane property from the component's params map, keyed by
 * the property name. If the entry is absent or holds another type, it falls back to the default.
 */
package controller

import javafx.scene.layout.AnchorPane
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class AnchorPaneParam(private val defaultValue: AnchorPane?) : ReadOnlyProperty<Component, AnchorPane> {
    override fun getValue(thisRef: Component, property: KProperty<*>): AnchorPane {
        return thisRef.params[property.name] as? AnchorPane ?: defaultValue
        ?: if (property.returnType.isMarkedNullable) defaultValue as AnchorPane
        else throw IllegalStateException("param for name [${property.name}] has not been set")
    }
}
