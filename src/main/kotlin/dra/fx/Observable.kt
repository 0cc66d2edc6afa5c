package dra.fx

import java.util.concurrent.Callable
import java.util.function.Predicate
import javafx.beans.Observable
import javafx.beans.binding.Bindings
import javafx.beans.binding.BooleanBinding
import javafx.beans.binding.BooleanExpression
import javafx.beans.binding.ObjectBinding
import javafx.beans.binding.ObjectExpression
import javafx.beans.property.BooleanProperty
import javafx.beans.property.ObjectProperty
import javafx.beans.property.adapter.JavaBeanObjectPropertyBuilder
import javafx.beans.value.ObservableValue
import javafx.beans.value.WritableValue
import javafx.collections.ObservableList
import javafx.collections.ObservableSet
import javafx.collections.transformation.FilteredList
import javafx.css.Styleable
import javafx.scene.Node
import kotlin.reflect.KFunction
import kotlin.reflect.jvm.javaMethod
import org.funktionale.either.Disjunction
import tornadofx.ListConversionListener
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.onChange
import tornadofx.toggleClass

/**
 * Returns a binding of a predicate built from [test], re-evaluated when any of the observables change.
 *
 */
fun <T> predicateBinding(vararg observables: Observable, test: (T) -> Boolean) =
        Bindings.createObjectBinding(Callable { Predicate<T>(test) }, *observables)

fun <E> ObservableList<E>.filtered(predicateProperty: ObjectBinding<Predicate<E>>): FilteredList<E> {
    val list = FilteredList<E>(this)
    // The predicate stays bound, so setting it directly on the returned list throws; change it
    // through the binding instead.
    list.predicateProperty().bind(predicateProperty)
    return list
}

/**
 * Each change to the observables produces a new Predicate, so the list filters again with the
 * current state.
 */
fun <E> ObservableList<E>.filtered(vararg observables: Observable, test: (E) -> Boolean) =
        filtered(predicateBinding(*observables, test = test))

/**
 * The identity conversion makes this list mirror sourceList element for element.
 */
fun <SourceType> MutableList<SourceType>.bind(sourceList: ObservableList<SourceType>): ListConversionListener<SourceType, SourceType> =
        bind(sourceList) { it }


fun <T: Node> T.toggleClass(className: String, observablePredicate: ObservableValue<Boolean?>) {
    val styleable = this as Styleable
    val value = observablePredicate.value

    // A null value counts as false, which removes the class.
    styleable.toggleClass(className, value ?: false)

    // userData must be null or already this kind of map, otherwise the cast to UserData below
    // throws ClassCastException.
    if (this.userData == null) {
        this.userData = mutableMapOf<Pair<String, Any>, Any>()
    }

    (this.userData as UserData)["dra.fx.ObservableKt.toggleClass" to className] = observablePredicate
    // The node's userData holds observablePredicate, which keeps it reachable as long as the node
    // is. Each call adds another listener, while a repeated className only replaces the map entry.
    observablePredicate.onChange {
        (this as Styleable).toggleClass(className, observablePredicate.value ?: false)
    }

}

/**
 * Builds a JavaBean-backed property from a getter (and optional setter). The property name is the
 * getter's name without its first three characters, decapitalized.
 *
 */
fun <S, T> S.ob(getter: KFunction<T>? = null, setter: KFunction<S>? = null): ObjectProperty<T> {
    val propName : String
    // The getter parameter defaults to null but is required.
    if (getter == null) throw AssertionError("getter must be provided")
    val name = getter.name
    // The first three characters are dropped, so "getUserName" becomes "userName". A name shorter
    // than three characters throws.
    propName = name.substring(3).decapitalize()

    val builder = JavaBeanObjectPropertyBuilder.create() as JavaBeanObjectPropertyBuilder<T>
    builder.bean(this)
    builder.name(propName)
    builder.getter(getter.javaMethod)

    if (setter != null) {
        builder.setter(setter.javaMethod)
    }

    return builder.build() as ObjectProperty<T>


}
/**
 *
 *  Utility extension to retrieve and set a WritableValue's value with call syntax.
 */
operator inline fun <T> WritableValue<T>.invoke(): T {
    return value
}

operator inline fun <T> WritableValue<T>.invoke(value: T) {
    this.value = value
}

/**
 *
 *  Returns a boolean expression that returns the underlying [Disjunction]'s isLeft value. Throws [IllegalStateException] if the value is null.
 *
 */
fun <T : ObjectExpression<out Disjunction<*, *>>> T.isLeft() : BooleanBinding = booleanBinding(this) {
    when {
        this.value == null -> throw IllegalStateException("Cannot decide is left for null value : $this ")
        else -> this.value.isLeft()
    }
}
/**
 *
 *  Returns a boolean expression that returns the underlying [Disjunction]'s isRight value. Throws [IllegalStateException] if the value is null.
 *
 */
fun <T : ObjectExpression<out Disjunction<*, *>>> T.isRight() : BooleanBinding = booleanBinding(this) {
    when {
        this.value == null -> throw IllegalStateException("Cannot decide is left for null value : $this ")
        else -> this.value.isRight()
    }
}


fun BooleanProperty.flip() {
    this.value = !this.value
}


/**
 * create a binding for a list of boolean expressions to detect if any of the
 * them are true
 *
 */
fun List<BooleanExpression>.hasTrue(): BooleanBinding {
    // Every element is a dependency. An empty list yields false.
    return Bindings.createBooleanBinding(Callable { map { it.value }.any { it } }, *toTypedArray())
}


/**
 * Binding that tells whether this set contains [element].
 *
 */
fun <T> ObservableSet<T>.containsBinding(element: T) =
        Bindings.createBooleanBinding(Callable {
            // The binding is evaluated again after any change to the set.
            contains(element)
        }, this)


/**
 * Values reach mapper in list order. An empty list gives a binding with no dependencies, so it is
 * never invalidated.
 */
fun <T, U> List<ObservableValue<T>>.createObjectBinding(mapper: (List<T>) -> U) =
        Bindings.createObjectBinding(Callable { mapper(map { it.value }) }, *toTypedArray())

/**
 *
 * create a object binding with 1 dependency
 *
 */
fun <T1, U> createObjectBinding1(o1: ObservableValue<T1>,mapper: (T1) -> U) =
        Bindings.createObjectBinding(Callable { mapper(o1.value) }, o1)

/**
 *
 * create a object binding with 2 dependencies
 *
 */
fun <T1, T2, U> createObjectBinding2(o1: ObservableValue<T1>, o2: ObservableValue<T2>, mapper: (T1, T2) -> U) =
        Bindings.createObjectBinding(Callable { mapper(o1.value, o2.value) }, o1, o2)



/**
 *
 * create a object binding with 3 dependencies
 *
 */
fun <T1, T2, T3, U> createObjectBinding3(o1: ObservableValue<T1>, o2: ObservableValue<T2>, o3: ObservableValue<T3>, mapper: (T1, T2, T3) -> U) =
        Bindings.createObjectBinding(Callable { mapper(o1.value, o2.value, o3.value) }, o1, o2, o3)
