/*
 * Singleton property reference that forwards every get, set and reflection call to
 * WaitNode::analogsignal.
 */
package dra.node.other

import dra.node.Signal
import kotlin.reflect.KMutableProperty1

internal object AnalogSignalProperty :
        KMutableProperty1<WaitNode, Signal?> by WaitNode::analogsignal
