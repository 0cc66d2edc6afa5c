/*
 * Tests whether an hour property's value lies in 0..11, so 11 gives true and 12 false.
 */
package dra.smartcontroller.view.setup

import javafx.beans.property.Property

private val isAmBinding: (Property<Int>) -> Boolean = { hour -> hour.value in 0..11 }
