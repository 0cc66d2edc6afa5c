package dra.smartcontroller.view.workcellmanager.components

import dra.fx.touchEventToMouseEvent
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.Button
import javafx.scene.input.TouchEvent

/**
 * 터치 이벤트를 마우스 이벤트로 변경해주는 핸들러
 *
 * @param T 이벤트 타입
 * @property thisWith 타겟 버튼
 */
internal class TouchToMouseHandler<T : Event>(
    private val thisWith: Button,
) : EventHandler<TouchEvent> {
    /**
     * Turns each touch event received into a mouse event aimed at thisWith.
     */
    override fun handle(event: TouchEvent) {
        event.touchEventToMouseEvent(thisWith)
    }
}
