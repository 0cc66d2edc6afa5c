/*
 * Predicate that is true unless the property's value equals -1; null passes.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.beans.property.SimpleObjectProperty

val intValueIsSetPredicate37: (it: SimpleObjectProperty<Int>) -> Boolean = { it.value == null || it.value != -1 }
