/*
 * Holds a module-internal reference to ConveyorNode's userConfirm member, unbound to any instance.
 */
package dra.node.conveyor

internal val conveyorNodeUserConfirm = ConveyorNode::userConfirm
