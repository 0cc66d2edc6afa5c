package dra.smartcontroller.view

import dra.drcf.client.packet.ResPackageDownloadState

object MainViewResPackageDownloadListener: (ResPackageDownloadState?) -> Unit {
    override fun invoke(it: ResPackageDownloadState?) {
        // A null state returns early, and non-null states get no handling either.
        it ?: return
    }
}
