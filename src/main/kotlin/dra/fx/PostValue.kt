package dra.fx

import javafx.application.Platform
import javafx.beans.property.Property
import javafx.beans.value.ObservableValue
import javafx.collections.FXCollections
import javafx.collections.ObservableList

/**
 * Sets the value later on the FX thread, so it may be called from any thread.
 */
fun <T> Property<T>.postValue(value: T) {
    Platform.runLater { this.value = value }
}

/**
 * Posts a plain list into a list property (e.g. a ComboBox's itemsProperty()) as a new observable list.
 */
fun <T> Property<ObservableList<T>>.postValue(value: List<T>) {
    Platform.runLater { this.value = FXCollections.observableArrayList(value) }
}

/**
 * Calls op with the current values of both lists, first list then second, each value kept with
 * its key: once now, and again whenever one of the values changes.
 */
fun <K, V> cMap(
    first: List<Pair<K, ObservableValue<out V>>>,
    second: List<Pair<K, ObservableValue<out V>>>,
    op: (List<Pair<K, V>>) -> Unit
) {
    val all = first + second
    val emit = { op(all.map { (key, value) -> key to value.value }) }
    all.forEach { (_, value) -> value.addListener { _, _, _ -> emit() } }
    emit()
}
