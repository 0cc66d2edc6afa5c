/*
 * Exposes a StopNode's stop mode as a bindable, buffered property for form editing.
 */
package dra.node.other

import javafx.beans.property.Property

import tornadofx.ItemViewModel

class StopNodeViewModel : ItemViewModel<StopNode>() {

    val stopMode: Property<StopNode.StopMode> = bind(StopNode::stopMode)

}
