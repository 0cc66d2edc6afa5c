/*
 * Declares a single-method callback, sidePop, that implementers provide to be notified.
 */
package dra.node

interface SidePopListener {

    fun sidePop()

}
