/*
 * Exposes MoveJXNode's shoulder property on any Node through getObjectProperty.
 */
package dra.node.motion

val Node<*>.shoulder: ObjectProperty<Shoulder>
    get() = getObjectProperty(MoveJXNode::shoulder)
