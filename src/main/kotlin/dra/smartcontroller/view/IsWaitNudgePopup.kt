/*
 * Function object that tests whether a value is a WaitNudgePopup; null gives false.
 */
package dra.smartcontroller.view

import dra.common.view.WaitNudgePopup

object IsWaitNudgePopup : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return value is WaitNudgePopup
    }
}
