/*
 * Singleton property reference whose members all delegate to ForceNode::directionPose3.
 */
package dra.node.advanced

import kotlin.reflect.KMutableProperty1

internal object ForceNodeViewModelDirectionPose3 : KMutableProperty1<ForceNode, Boolean> by ForceNode::directionPose3
