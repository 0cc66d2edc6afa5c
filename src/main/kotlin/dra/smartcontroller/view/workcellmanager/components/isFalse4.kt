/*
 * Tests whether a SimpleBooleanProperty currently holds the value false.
 */
package dra.smartcontroller.view.workcellmanager.components

import javafx.beans.property.SimpleBooleanProperty

private val isFalse4: (SimpleBooleanProperty) -> Boolean = { it.value == false }
