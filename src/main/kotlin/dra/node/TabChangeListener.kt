/*
 * Declares a single-method callback, tabChange, that implementers provide to be notified.
 */
package dra.node

interface TabChangeListener {

    fun tabChange()

}
