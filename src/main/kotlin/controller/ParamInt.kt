package controller

import kotlin.TypeCastException
import tornadofx.Component
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Delegate that reads an Int from the component's params, keyed by the delegated property's name.
 */
class ParamInt(private val defaultValue: Int?) : ReadOnlyProperty<Component, Int> {
    /**
     * Order: a params value that is an Int, then the default, then an exception. A missing, null
     * or non-Int value falls through.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): Int {
        // The default is null in the last branch, so a nullable property still fails the non-null cast
        return thisRef.params[property.name] as? Int ?:
                defaultValue ?:
                if (property.returnType.isMarkedNullable) (defaultValue ?: throw TypeCastException("null cannot be cast to non-null type kotlin.Int")) else throw IllegalStateException("param for name [${property.name}] has not been set")
    }
}
