/*
 * Logs a database data error and shows the connection error popup inside an fx block, whatever the
 * connected flag is.
 */
package dra.smartcontroller.view

import dra.fx.fx
import dra.logger.Tag

internal class MainViewRegisterGlobalListener48(private val view: MainView): (Boolean)->Unit {
    override fun invoke(connected: Boolean) {
        view.logger.error(Tag.DATABASE.Error,"DataBase에 저장된 Data가 손상되었습니다.")
        fx {
            view.popupView.connectErrorPopup()
        }


    }

}
