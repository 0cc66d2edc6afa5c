/*
 * Binds an edit form's condition field to an ElseIfNode's condition.
 */
package dra.node.statement

import javafx.beans.property.Property
import tornadofx.ItemViewModel

class ElseIfNodeViewModel : ItemViewModel<ElseIfNode>() {
    val condition: Property<String> = bind(ElseIfNode::condition)
}
