/*
 * Binds the text of the edited CommentNode to a JavaFX property for form editing.
 */
package dra.node.other

import javafx.beans.property.Property
import tornadofx.ItemViewModel

class CommentNodeViewModel : ItemViewModel<CommentNode>() {
    val text: Property<String> = bind(CommentNode::text)
}
