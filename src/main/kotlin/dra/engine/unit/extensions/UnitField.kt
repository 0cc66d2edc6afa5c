package dra.engine.unit.extensions

import javafx.beans.property.BooleanProperty
import javafx.beans.property.Property
import javafx.beans.property.StringProperty
import javafx.beans.value.ObservableValue
import javafx.collections.ObservableList
import javafx.scene.Node
import javafx.scene.control.Label
import javafx.scene.control.Labeled
import javafx.scene.control.TextField
import javafx.scene.control.TextInputControl
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.UIComponent
import tornadofx.bind as fxBind
import tornadofx.enableWhen as fxEnableWhen
import tornadofx.managedWhen
import tornadofx.stringBinding
import tornadofx.visibleWhen

/** A TextField or Label of a view's FXML that shows metric values in [unitSystem]. */
class UnitField<U : UnitSystem, N : Node>(val unitSystem: U, val node: N)

/** The FXML node whose fx:id is the property's name, as a field of [unitSystem]. */
private fun <U : UnitSystem, N : Node> unitField(unitSystem: U) =
    object : ReadOnlyProperty<UIComponent, UnitField<U, N>> {
        private var field: UnitField<U, N>? = null
        override fun getValue(thisRef: UIComponent, property: KProperty<*>): UnitField<U, N> =
            field ?: UnitField(unitSystem, thisRef.fxid<N>().getValue(thisRef, property)).also { field = it }
    }

fun <U : UnitSystem> UIComponent.fxidUnitTextField(unitSystem: U): ReadOnlyProperty<UIComponent, UnitField<U, TextField>> =
    unitField(unitSystem)

@JvmName("fxidUnitTextFieldOf")
fun <U : UnitSystem, N : TextField> fxidUnitTextField(unitSystem: U): ReadOnlyProperty<UIComponent, UnitField<U, N>> =
    unitField(unitSystem)

@JvmName("fxidUnitTextFieldIn")
@Suppress("UNUSED_PARAMETER")
fun <U : UnitSystem> fxidUnitTextField(component: UIComponent, unitSystem: U): ReadOnlyProperty<UIComponent, UnitField<U, TextField>> =
    unitField(unitSystem)

/** The unit is the object named by the declared type, e.g. `UnitField<Degree, TextField>`. */
inline fun <reified U : UnitSystem> UIComponent.fxidUnitTextField(): ReadOnlyProperty<UIComponent, UnitField<U, TextField>> =
    fxidUnitTextField(U::class.objectInstance!!)

fun <U : UnitSystem> fxidUnitLabel(unitSystem: U): ReadOnlyProperty<UIComponent, UnitField<U, Label>> = unitField(unitSystem)

fun UnitField<*, *>.textProperty(): StringProperty = when (val n = node) {
    is TextInputControl -> n.textProperty()
    is Labeled -> n.textProperty()
    else -> throw IllegalStateException("${n::class.simpleName} has no text")
}

/**
 * Shows the metric text of [property] in the field's unit. A TextField also writes what is typed
 * back, in metric; with [showUnit] the field only shows the value.
 */
fun UnitField<*, *>.bind(property: ObservableValue<String>, showUnit: Boolean) {
    val text = textProperty()
    if (!showUnit && node is TextInputControl && property is Property<*>) {
        @Suppress("UNCHECKED_CAST")
        text.bindBidirectional(property as Property<String>, unitSystem.converter)
    } else {
        text.bind(property.stringBinding { unitSystem.converter.toString(it) })
    }
}

infix fun UnitField<*, *>.bind(property: ObservableValue<String>) = bind(property, false)

@JvmName("bindDouble")
infix fun UnitField<*, *>.bind(property: Property<Double>) {
    if (node is TextInputControl) textProperty().bindBidirectional(property, unitSystem.doubleConverter)
    else textProperty().bind(property.stringBinding { unitSystem.doubleConverter.toString(it) })
}

/** Binds the node's text to [property], both ways when it is a writable property. */
inline infix fun <reified T : Any> TextInputControl.bind(property: ObservableValue<T>) = fxBind<T, T>(property)
inline infix fun <reified T : Any> Labeled.bind(property: ObservableValue<T>) = fxBind<T, T>(property)

fun UnitField<*, *>.enableWhen(predicate: ObservableValue<Boolean>) = node.fxEnableWhen(predicate)
fun UnitField<*, *>.visibleWhen(predicate: ObservableValue<Boolean>) = node.visibleWhen(predicate)
fun UnitField<*, *>.managedWhen(predicate: ObservableValue<Boolean>) = node.managedWhen(predicate)

val UnitField<*, *>.styleClass: ObservableList<String> get() = node.styleClass
fun UnitField<*, *>.styleClass(): ObservableList<String> = node.styleClass

var UnitField<*, *>.isDisable: Boolean
    get() = node.isDisable
    set(value) { node.isDisable = value }

@JvmName("disable")
fun UnitField<*, *>.setDisable(value: Boolean) { node.isDisable = value }
fun UnitField<*, *>.disableProperty(): BooleanProperty = node.disableProperty()
fun UnitField<*, *>.focusedProperty(): ObservableValue<Boolean> = node.focusedProperty()
fun UnitField<*, *>.focusTraversableProperty(): BooleanProperty = node.focusTraversableProperty()

fun Node.addStyleIfNotExist(style: String) {
    if (style !in styleClass) styleClass.add(style)
}

@JvmName("addStyleIfNotExistTo")
fun addStyleIfNotExist(node: Node, style: String) = node.addStyleIfNotExist(style)

/** The FXML TextField of fx:id [id] (a name other than the property's), as a field of [unitSystem]. */
fun <U : UnitSystem> UIComponent.fxidUnitTextField(unitSystem: U, id: String): ReadOnlyProperty<UIComponent, UnitField<U, TextField>> =
    object : ReadOnlyProperty<UIComponent, UnitField<U, TextField>> {
        private var field: UnitField<U, TextField>? = null
        override fun getValue(thisRef: UIComponent, property: KProperty<*>): UnitField<U, TextField> =
            field ?: UnitField(unitSystem, thisRef.fxid<TextField>(id).getValue(thisRef, property)).also { field = it }
    }
