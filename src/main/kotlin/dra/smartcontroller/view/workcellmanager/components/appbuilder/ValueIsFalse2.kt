/*
 * A receiver predicate that is true only when the boolean property holds false.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

import javafx.beans.property.SimpleBooleanProperty

private val ValueIsFalse2: SimpleBooleanProperty.() -> Boolean = { value == false }
