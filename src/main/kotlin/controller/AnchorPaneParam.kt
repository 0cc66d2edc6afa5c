/*
 * Property delegate that resolves a TornadoFX component's AnchorPane parameter. It looks the value
 * up in params under the delegated property's name and falls back to defaultValue.
 */
package controller

import javafx.scene.layout.AnchorPane
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class AnchorPaneParam(
    val defaultValue: Any?
) : ReadOnlyProperty<Component, AnchorPane> {

    /**
     * A params entry of some other type is skipped by as? rather than reported, so the default is
     * used instead.
     */
    override operator fun getValue(thisRef: Component, property: KProperty<*>) = thisRef.params[property.name] as? AnchorPane
        ?: defaultValue as AnchorPane?
        ?: (
                if (property.returnType.isMarkedNullable)
                    defaultValue as AnchorPane
                else
                    throw IllegalStateException("param for name [${property.name}] has not been set")
                )
}
