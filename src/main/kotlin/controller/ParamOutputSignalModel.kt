package controller

import dra.wci.model.model.OutputSignalModel
import kotlin.TypeCastException
import tornadofx.Component
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Delegate that reads an OutputSignalModel from the component's params, keyed by the property's
 * name, with an optional default.
 */
class ParamOutputSignalModel(private val defaultValue: OutputSignalModel?) : ReadOnlyProperty<Component, OutputSignalModel> {
    /**
     * Order: a matching params value, then the default, then an exception. A missing, null or
     * wrongly typed value counts as absent.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): OutputSignalModel {
        // The default is null in the last branch, so a nullable property still fails the non-null cast
        return thisRef.params[property.name] as? OutputSignalModel ?:
                defaultValue ?:
                if (property.returnType.isMarkedNullable) (defaultValue ?: throw TypeCastException("null cannot be cast to non-null type dra.wci.model.model.OutputSignalModel")) else throw IllegalStateException("param for name [${property.name}] has not been set")
    }
}
