/*
 * Exposes MoveJXNode's userCoordinateId UUID on any Node through getObjectProperty.
 */
package dra.node.motion

import javafx.beans.property.ObjectProperty
import java.util.UUID

val Node<*>.userCoordinateId: ObjectProperty<UUID>
    get() = getObjectProperty(MoveJXNode::userCoordinateId)
