/*
 * Singleton KMutableProperty1 that delegates all of its members to WaitNode::onOff.
 */
package dra.node.other

import dra.node.OnOff
import kotlin.reflect.KMutableProperty1

internal object OnOffProperty :
        KMutableProperty1<WaitNode, OnOff> by WaitNode::onOff
