/*
 * Callback interface with one method, detach, which takes no arguments and returns nothing.
 */
package dra.node

interface DetachListener {
    fun detach()
}
