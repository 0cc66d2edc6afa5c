package dra.smartcontroller.view.test

import tornadofx.Fragment

/**
 * As a Fragment rather than a View, each lookup gets a fresh instance.
 */
class PacketTestView : Fragment(){

}
