/*
 * Singleton property reference whose members all delegate to ForceNode::directionPose5.
 */
package dra.node.advanced

import kotlin.reflect.KMutableProperty1

internal object ForceNodeViewModelDirectionPose5 : KMutableProperty1<ForceNode, Boolean> by ForceNode::directionPose5
