/*
 * Singleton KMutableProperty1 that delegates all of its members to WaitNode::modbusAnalogValue.
 */
package dra.node.other

import kotlin.reflect.KMutableProperty1

internal object ModbusAnalogValueProperty :
        KMutableProperty1<WaitNode, Int> by WaitNode::modbusAnalogValue
