/*
 * Pairs a mutable JavaFX string property with a fixed variable string.
 */
package dra.smartcontroller.view.setup.cobosol

import javafx.beans.property.SimpleStringProperty

data class SystemVariableInfo(val stringProperty: SimpleStringProperty, val variable: String)
