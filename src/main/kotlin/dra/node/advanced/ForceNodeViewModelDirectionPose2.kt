/*
 * Singleton property reference whose members all delegate to ForceNode::directionPose2.
 */
package dra.node.advanced

import kotlin.reflect.KMutableProperty1

internal object ForceNodeViewModelDirectionPose2 : KMutableProperty1<ForceNode, Boolean> by ForceNode::directionPose2
