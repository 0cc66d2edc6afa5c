package dra.node.motion

// Reflective handle on the node's accelerationTime getter and setter
internal val accelerationTimeReference = MovePeriodicNode::accelerationTime
