/*
 * Shows or hides the speed settings pane from a Boolean and shifts the scroll position to match.
 */
package dra.node.motion

import tornadofx.hide
import tornadofx.show

class SpeedPaneListener(private val view: MoveSXNodeView) : (Boolean?) -> Unit
{
    override fun invoke(oldValue: Boolean?)
    {
        // True hides, false or null shows; layout() runs first so vvalue is adjusted against the
        // new content height.
        if (oldValue == true)
        {
            view.speedPane.hide()          //隐藏速度设置面板
            view.fxViewScroll.layout()                  //更新滚动条属性
            view.fxViewScroll.vvalue -= 0.472
        }
        else
        {
            view.speedPane.show()          //显示速度设置面板
            view.fxViewScroll.layout()                  //更新滚动条属性
            view.fxViewScroll.vvalue += 0.358
        }
    }
}
