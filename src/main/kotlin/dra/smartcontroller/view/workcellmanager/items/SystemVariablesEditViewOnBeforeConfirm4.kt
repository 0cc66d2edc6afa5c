/*
 * Returns true when Keyword.validate rejects the name; a null name throws NullPointerException
 * through the !! operator.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.Keyword

internal object SystemVariablesEditViewOnBeforeConfirm4 : (String?) -> Boolean {
    override fun invoke(name: String?) : Boolean {
        return !Keyword.validate(name!!)
    }
}
