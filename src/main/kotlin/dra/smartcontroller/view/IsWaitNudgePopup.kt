package dra.smartcontroller.view

import dra.common.view.WaitNudgePopup

/**
 * Matches only WaitNudgePopup instances. Null and any other value give false.
 */
object IsWaitNudgePopup : (Any?) -> Boolean {
    override fun invoke(it: Any?): Boolean {
        return it is WaitNudgePopup
    }
}
