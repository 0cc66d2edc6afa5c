/*
 * Holds nine observable slots, each a pair of strings, that a JavaFX view can bind to or listen
 * on; each slot starts as a pair of two empty strings.
 */
package dra.smartcontroller.view.setup.cobosol

import javafx.beans.property.SimpleObjectProperty

/**
 * Every field is a var, so a whole property can be swapped for a new one; listeners or bindings on
 * the old property then miss later changes.
 */
data class DrawPanelData (
    var info1 : SimpleObjectProperty<Pair<String, String>> = SimpleObjectProperty(Pair("", "")),
    var info2 : SimpleObjectProperty<Pair<String, String>> = SimpleObjectProperty(Pair("", "")),
    var info3 : SimpleObjectProperty<Pair<String, String>> = SimpleObjectProperty(Pair("", "")),
    var info4 : SimpleObjectProperty<Pair<String, String>> = SimpleObjectProperty(Pair("", "")),
    var info5 : SimpleObjectProperty<Pair<String, String>> = SimpleObjectProperty(Pair("", "")),
    var info6 : SimpleObjectProperty<Pair<String, String>> = SimpleObjectProperty(Pair("", "")),
    var info7 : SimpleObjectProperty<Pair<String, String>> = SimpleObjectProperty(Pair("", "")),
    var info8 : SimpleObjectProperty<Pair<String, String>> = SimpleObjectProperty(Pair("", "")),
    var info9 : SimpleObjectProperty<Pair<String, String>> = SimpleObjectProperty(Pair("", ""))
)
