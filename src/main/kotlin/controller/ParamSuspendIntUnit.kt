package controller

import kotlin.TypeCastException
import tornadofx.Component
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Delegate that reads a suspending Int callback from the component's params, keyed by the
 * property's name, with an optional default.
 */
class ParamSuspendIntUnit(private val defaultValue: (suspend (Int) -> Unit)?) : ReadOnlyProperty<Component, suspend (Int) -> Unit> {
    /**
     * A params value that does not pass the function-type cast counts as absent, so the default is
     * used instead.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): suspend (Int) -> Unit {
        // The default is null in the last branch, so a nullable property still fails the non-null cast
        return thisRef.params[property.name] as? (suspend (Int) -> Unit) ?:
                defaultValue ?:
                if (property.returnType.isMarkedNullable) (defaultValue ?: throw TypeCastException("null cannot be cast to non-null type suspend (kotlin.Int) -> kotlin.Unit")) else throw IllegalStateException("param for name [${property.name}] has not been set")
    }
}
