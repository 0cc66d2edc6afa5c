package dra.smartcontroller.screensaver

import dra.fx.view.BaseView

/**
 * Screen Saver 전용 뷰
 * */
abstract class DraScreenSaverView : BaseView()
