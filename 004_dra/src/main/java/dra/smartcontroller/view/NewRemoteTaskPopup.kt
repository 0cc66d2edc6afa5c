package dra.smartcontroller.view

import dra.fx.view.BaseView

/**
 * Declares no members of its own, so all behaviour comes from BaseView.
 */
class NewRemoteTaskPopup : BaseView() {
}
