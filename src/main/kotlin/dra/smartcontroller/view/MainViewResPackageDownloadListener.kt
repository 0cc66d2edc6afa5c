/*
 * Receives package download states; a null state returns early and other states do nothing.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.ResPackageDownloadState

object MainViewResPackageDownloadListener: (ResPackageDownloadState?) -> Unit {
    override fun invoke(state: ResPackageDownloadState?) {
        state ?: return
    }
}
