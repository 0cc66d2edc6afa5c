/*
 * Holds a reflective reference to the voltageCorrection member of MoveCNode.
 */
package dra.node.motion

private val MoveCWeldingItemViewModelVoltageCorrection = MoveCNode::voltageCorrection
