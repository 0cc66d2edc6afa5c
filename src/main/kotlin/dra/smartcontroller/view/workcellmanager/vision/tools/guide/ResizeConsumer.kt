/*
 * Scales the selected model's rectangle by a step typed into a text field: it passes
 * Rechteck.resize a point offset from the view model's cx and cy, and keeps the result only if the
 * boundary checker accepts it.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.function.BiConsumer

import javafx.beans.property.SimpleObjectProperty
import javafx.event.Event
import javafx.geometry.Point2D
import javafx.scene.control.TextField

internal class ResizeConsumer<T, U>(
    private val modelInfoProperty: SimpleObjectProperty<*>,
    private val thirdField: TextField
) :
    BiConsumer<Event, Int> {
    override fun accept(event: Event, direction: Int) {
        val sizeModelInfo = modelInfoProperty.get() as GuideTool.ModelInfo
        val step = GuideTool.toDouble(thirdField.text)
        // The same step times direction is added to both axes: cx 50, cy 40, step 5 and direction
        // -1 give the point (45, 35), so both coordinates shift by the same amount.
        val resized = Rechteck.resize(sizeModelInfo.vm.rechteck.get() as Rechteck,
            Point2D(sizeModelInfo.vm.cx.get() + step * direction,
                sizeModelInfo.vm.cy.get() + step * direction// 注意! 在此这里面我们默认调整图片大小时不会调整方向, 相当于放大缩小.
            ))
        if (sizeModelInfo.boundaryChecker.apply(resized)) {
            sizeModelInfo.vm.rechteck.set(resized)
        }
        event.consume()
    }
}
