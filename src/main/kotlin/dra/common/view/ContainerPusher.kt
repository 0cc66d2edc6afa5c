/*
 * Contract for a holder that fragments are pushed onto and popped from.
 */
package dra.common.view

import tornadofx.Fragment

interface ContainerPusher {
    fun push(fragment: Fragment)

    fun pop(fragment: Fragment)
}
