/*
 * Singleton property reference whose members all delegate to ForceNode::directionPose1.
 */
package dra.node.advanced

import kotlin.reflect.KMutableProperty1

internal object ForceNodeViewModelDirectionPose1 : KMutableProperty1<ForceNode, Boolean> by ForceNode::directionPose1
