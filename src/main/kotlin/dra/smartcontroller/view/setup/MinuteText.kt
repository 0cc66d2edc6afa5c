/*
 * Formats a minute property as two zero-padded digits, so 5 becomes 05.
 */
package dra.smartcontroller.view.setup

import javafx.beans.property.Property

private val minuteText: (Property<Int>) -> String = { minute -> "%02d".format(minute.value) }
