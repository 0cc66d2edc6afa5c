package dra.common.view

object HideWaitNudgePopupsFilter : (Any?) -> Boolean {
	override fun invoke(p1: Any?): Boolean {
		// True for WaitNudgePopup or any subclass; null always gives false.
		return p1 is WaitNudgePopup
	}
}
