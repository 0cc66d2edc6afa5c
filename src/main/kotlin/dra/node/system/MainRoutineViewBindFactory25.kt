/*
 * Wraps one String field of the model's current MainRoutine item as a JavaFX property.
 */
package dra.node.system

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

/**
 * Without an item, invoke returns a new empty property holding null.
 */
internal class MainRoutineViewBindFactory25(
        private val model: ItemViewModel<MainRoutine>,
        private val property: KMutableProperty1<MainRoutine, String>): () -> Property<String> { override fun invoke(): Property<String> = model.item?.observable(property) ?: SimpleObjectProperty() }
