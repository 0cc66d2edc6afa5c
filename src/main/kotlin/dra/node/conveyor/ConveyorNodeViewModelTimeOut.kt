/*
 * Holds a module-internal reference to ConveyorNode's timeOut member, unbound to any instance.
 */
package dra.node.conveyor

internal val conveyorNodeTimeOut = ConveyorNode::timeOut
