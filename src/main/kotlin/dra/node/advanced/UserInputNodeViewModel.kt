/*
 * Wraps a UserInputNode item so that its type, message, variable name and boolean texts can be
 * edited through bound properties.
 */
package dra.node.advanced

import javafx.beans.property.Property
import tornadofx.ItemViewModel

class UserInputNodeViewModel : ItemViewModel<UserInputNode>() {
    /**
     * Edits stay in the view model until commit writes them to the item.
     */
    val variableType: Property<UserInputNode.VariableType> = bind(UserInputNode::variableType)
    val message: Property<String> = bind(UserInputNode::message)
    val variableName: Property<String> = bind(UserInputNode::variableName)
    val textBoolTrue: Property<String> = bind(UserInputNode::textBoolTrue)
    val textBoolFalse: Property<String> = bind(UserInputNode::textBoolFalse)
}
