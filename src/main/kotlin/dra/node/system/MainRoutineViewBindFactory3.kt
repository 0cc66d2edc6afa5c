/*
 * Wraps one Int field of the model's current MainRoutine item as a JavaFX property.
 */
package dra.node.system

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

/**
 * Without an item, invoke returns a new empty property whose value is null, not 0.
 */
internal class MainRoutineViewBindFactory3(
        private val model: ItemViewModel<MainRoutine>,
        private val property: KMutableProperty1<MainRoutine, Int>): () -> Property<Int> { override fun invoke(): Property<Int> = model.item?.observable(property) ?: SimpleObjectProperty() }
