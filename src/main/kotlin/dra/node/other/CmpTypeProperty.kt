/*
 * Singleton KMutableProperty1 that delegates all of its members to WaitNode::cmpType.
 */
package dra.node.other

import kotlin.reflect.KMutableProperty1

internal object CmpTypeProperty :
        KMutableProperty1<WaitNode, String> by WaitNode::cmpType
