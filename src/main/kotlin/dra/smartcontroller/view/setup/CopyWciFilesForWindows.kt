package dra.smartcontroller.view.setup

import java.io.File
import java.nio.file.Files
import java.nio.file.Path

// Returns the path of the copied model file.
internal fun copyWciFilesForWindows(
    wciLoader: File,
    copyLoader: File,
    wciModel: File,
    copyModel: File
): Path {
    Files.copy(wciLoader.toPath(), copyLoader.toPath())
    return Files.copy(wciModel.toPath(), copyModel.toPath())
}
