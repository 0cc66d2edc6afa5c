/*
 * Holds observable JavaFX properties for four welding digital outputs (feed forward, feed
 * backward, gas and arc), each pairing an enabled flag with an output port number.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty

/**
 * Every port starts at -1 and every flag at false except arc, which starts enabled; callers can
 * pass in their own property objects in place of the defaults.
 */
class WeldingDigitalOutputModel (
    val feedForwardEnabled: SimpleBooleanProperty = SimpleBooleanProperty(false),
    val feedForwardPort: SimpleObjectProperty<Int> = SimpleObjectProperty(-1),
    val feedBackwardEnabled: SimpleBooleanProperty = SimpleBooleanProperty(false),
    val feedBackwardPort: SimpleObjectProperty<Int> = SimpleObjectProperty(-1),
    val gasEnabled: SimpleBooleanProperty = SimpleBooleanProperty(false),
    val gasPort: SimpleObjectProperty<Int> = SimpleObjectProperty(-1),
    val arcEnabled: SimpleBooleanProperty = SimpleBooleanProperty(true),
    val arcPort: SimpleObjectProperty<Int> = SimpleObjectProperty(-1)
)
