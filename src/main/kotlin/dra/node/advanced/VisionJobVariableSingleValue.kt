/*
 * Implemented by types that expose exactly one Float value.
 */
package dra.node.advanced

interface VisionJobVariableSingleValue {
    val value: Float
}
