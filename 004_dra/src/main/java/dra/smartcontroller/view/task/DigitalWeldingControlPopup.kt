package dra.smartcontroller.view.task

import dra.fx.view.BaseFragment

/**
 * Declares no members of its own; all behavior comes from BaseFragment.
 */
class DigitalWeldingControlPopup : BaseFragment() {

}
