package controller

import javafx.scene.layout.AnchorPane
import kotlin.TypeCastException
import tornadofx.Component
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Delegate that reads an AnchorPane from the component's params, keyed by the property's name,
 * with an optional default.
 */
class ParamAnchorPane(private val defaultValue: AnchorPane?) : ReadOnlyProperty<Component, AnchorPane> {
    /**
     * A missing, null or non-AnchorPane params value counts as absent and falls back to the
     * default before any exception.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): AnchorPane {
        // The default is null in the last branch, so a nullable property still fails the non-null cast
        return thisRef.params[property.name] as? AnchorPane ?:
                defaultValue ?:
                if (property.returnType.isMarkedNullable) (defaultValue ?: throw TypeCastException("null cannot be cast to non-null type javafx.scene.layout.AnchorPane")) else throw IllegalStateException("param for name [${property.name}] has not been set")
    }
}
