/*
 * Helpers around TornadoFX lookup and injection: re-docking a view found with property parameters,
 * a delegate that wraps an fx:id-injected node in a Container, and a typed lookup for
 * Parameterized components.
 */
package dra.fx.view

import javafx.scene.Parent
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1
import tornadofx.Component
import tornadofx.UIComponent
import tornadofx.DefaultScope
import tornadofx.find

/**
 * Docks the instance that find returns for the receiver's runtime class with these property pairs
 * as parameters, which need not be the receiver itself.
 */
fun <T : BaseView> T.onDock(vararg params: Pair<KProperty1<T, Any?>, Any?>) {
    (find(this::class, params.toMap()) as BaseView).onDock()
}

fun <T : Parent> UIComponent.fxContainer(propName: String? = null): ReadOnlyProperty<UIComponent, Container<T>> {
    val parentNodeProperty = fxid<T>(propName)

    // Re-creates the container whenever the injected node changes
    return object : ReadOnlyProperty<UIComponent, Container<T>> {
        // Cached across reads so the Container, and the item it holds, survives until the injected
        // node changes.
        var container: Container<T>? = null
        override fun getValue(thisRef: UIComponent, property: KProperty<*>): Container<T> {
            val parentNode: T = parentNodeProperty.getValue(thisRef, property)
            // On the first read container is null, so a new one is always built; after that, only
            // a different node replaces it.
            if (parentNode != container?.box) {
                container = Container(parentNode)
            }
            return container!!
        }
    }
}

/**
 * Wraps the single parameter in a one-entry map keyed by the parameter property and looks it up in
 * DefaultScope.
 */
fun <T : Component, P : Any> find(type: KClass<T>, parameter: P): T
        where T : Parameterized<P> =
    find(type, DefaultScope,
        mapOf(
            Parameterized<P>::parameter to parameter
        )
    )
