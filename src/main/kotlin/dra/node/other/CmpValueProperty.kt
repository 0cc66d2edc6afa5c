/*
 * Singleton KMutableProperty1 that delegates all of its members to WaitNode::cmpvalue.
 */
package dra.node.other

import kotlin.reflect.KMutableProperty1

internal object CmpValueProperty :
        KMutableProperty1<WaitNode, Double> by WaitNode::cmpvalue
