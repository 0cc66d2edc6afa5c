package controller

import javafx.beans.property.SimpleBooleanProperty
import kotlin.TypeCastException
import tornadofx.Component
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Delegate that reads a SimpleBooleanProperty from the component's params, keyed by the property's
 * name, with an optional default.
 */
class ParamSimpleBooleanProperty(private val defaultValue: SimpleBooleanProperty?) : ReadOnlyProperty<Component, SimpleBooleanProperty> {
    /**
     * A params value of another type is not rejected. It falls through to the default, and then to
     * an exception if there is no default.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): SimpleBooleanProperty {
        // The default is null in the last branch, so a nullable property still fails the non-null cast
        return thisRef.params[property.name] as? SimpleBooleanProperty ?:
                defaultValue ?:
                if (property.returnType.isMarkedNullable) (defaultValue ?: throw TypeCastException("null cannot be cast to non-null type javafx.beans.property.SimpleBooleanProperty")) else throw IllegalStateException("param for name [${property.name}] has not been set")
    }
}
