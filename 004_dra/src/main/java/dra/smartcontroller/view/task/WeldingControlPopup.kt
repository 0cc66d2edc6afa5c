package dra.smartcontroller.view.task

import dra.fx.view.BaseFragment

/**
 * Declares no members, so all behavior is inherited from BaseFragment.
 */
class WeldingControlPopup: BaseFragment() {

}
