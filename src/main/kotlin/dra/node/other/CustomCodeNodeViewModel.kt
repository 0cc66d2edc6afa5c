/*
 * Wraps a CustomCodeNode for form editing, exposing its type, single and script fields as
 * properties whose edits stay buffered until commit.
 */
package dra.node.other

import javafx.beans.property.Property
import tornadofx.ItemViewModel

class CustomCodeNodeViewModel : ItemViewModel<CustomCodeNode>() {

    val type: Property<CustomCodeNode.CustomCodeType> = bind(CustomCodeNode::type)
    val single: Property<String> = bind(CustomCodeNode::single)
    val script: Property<String> = bind(CustomCodeNode::script)
}
