/*
 * Turns a change of the current tool center position name into a stored item id in
 * robotCurrentRepository, but only once robotInfo.isAfterBoot is true. A null, empty or blank
 * name, or a name that matches no work-cell item, stores null instead.
 */
package dra.smartcontroller.view

import dra.fx.fx
import dra.logger.Tag

internal class CurrentTcpListener(
    private val view: MainView
) : (String?) -> Unit {
    override fun invoke(tcpName: String?) {
        if (view.robotInfo.isAfterBoot.value) {
            fx {
                view.logger.info(Tag.UI.Common, "robotInfo.currentTcpInfo.onChange. currentTcp = $tcpName")
                if (tcpName.isNullOrEmpty()) {
                    view.robotCurrentRepository.updateTcp(null)
                    view.logger.warn(Tag.UI.Common, "Tool Center Position Item 이 초기화 처리(null) 되었습니다.")
                    return@fx
                }

                // Catches whitespace-only names such as " ", which pass the empty check above.
                if (tcpName.isNullOrBlank()) {
                    view.robotCurrentRepository.updateTcp(null)
                    view.logger.warn(Tag.UI.Common, "Tool Center Position Item 이 초기화 처리(null) 되었습니다.")
                    return@fx
                }

                // Names must match exactly; when several items share a name, the first one
                // returned by all() is used.
                val tcpInfo = view.io.engine.workCellManager.all().find { item ->
                    item.name == tcpName
                }

                if (tcpInfo == null) {
                    view.logger.warn(Tag.UI.Common, "Tool Center Position Item(name = $tcpName) 을 찾을 수 없습니다.")
                    view.robotCurrentRepository.updateTcp(null)
                } else {
                    view.robotCurrentRepository.updateTcp(tcpInfo.id)
                }

                view.logger.warn(Tag.UI.Common, "Tool Center Position Item 이 $tcpName 로 변경 되었습니다.")
            }
        }
    }
}
