package dra.node.motion

// Reflective handle on the node's annotation getter and setter
internal val annotationReference = MovePeriodicNode::annotation
